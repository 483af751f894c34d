/*
 * Wraps a taste detail model given at construction and an int status set later through setStatus,
 * and offers no bindable getters.
 */
package com.dalvivia.tiantianling.business.taste.viewModel;

import android.databinding.BaseObservable;

import com.dalvivia.tiantianling.model.ttl.taste.TasteDetailModel;

public class TasteDetailViewModel extends BaseObservable {

    private TasteDetailModel data;

    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public TasteDetailViewModel(TasteDetailModel data){
        this.data = data;

    }

}
