// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves here.
package com.bigkoo.pickerview.listener;

/**
 * Told the index of the item a WheelView settled on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
