package com.dalvivia.common.widget.filterview;

/**
 * A filter category, as handed to FilterView.OnItemCategoryClickListener. Nothing invokes that
 * listener, so no field of it is read.
 */
public class FilterTwoEntity {
}
