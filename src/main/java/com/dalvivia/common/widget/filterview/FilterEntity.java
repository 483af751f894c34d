package com.dalvivia.common.widget.filterview;

/**
 * One filter choice, as handed to FilterView's item listeners. Nothing invokes those listeners,
 * so no field of it is read.
 */
public class FilterEntity {
}
