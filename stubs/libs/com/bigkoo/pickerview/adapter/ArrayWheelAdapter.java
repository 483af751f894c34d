// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves here.
package com.bigkoo.pickerview.adapter;

import java.util.List;

/**
 * The items of a WheelView, taken from a list; each is shown by its toString.
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
