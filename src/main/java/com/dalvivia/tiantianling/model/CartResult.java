/*
 * Server reply holding the cart rows as an ArrayList of CartData, beside the inherited code and
 * message.
 */
package com.dalvivia.tiantianling.model;

import java.util.ArrayList;

public class CartResult extends BaseResult {
    private ArrayList<CartData> data;

    public ArrayList<CartData> getData() {
        return data;
    }

    public void setData(ArrayList<CartData> data) {
        this.data = data;
    }
}
