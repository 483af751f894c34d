/*
 * Empty observable type with no bindable properties or state.
 */
package com.dalvivia.tiantianling.business.taste.viewModel;

import android.databinding.BaseObservable;

public class TipsViewModel extends BaseObservable {
}
