/*
 * Exposes a ProListModel's icon URL and category name to data binding as logoUrl and name. Both
 * getters return empty strings when the model is null, so a section header can bind before any
 * data exists.
 */
package com.dalvivia.tiantianling.business.home.ttl.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dalvivia.tiantianling.BR;
import com.dalvivia.tiantianling.model.ttl.home.ProListModel;

public class HomeSectionViewModel extends BaseObservable {

    private ProListModel model;

    public HomeSectionViewModel(ProListModel model) {
        this.model = model;
        notifyPropertyChanged(BR.logoUrl);
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getLogoUrl() {
        return model == null ? "" : model.getIcon();
    }

    @Bindable
    public String getName() {
        return model == null ? "" : model.getCategoryName();
    }
}
