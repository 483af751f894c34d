/*
 * Screen that RouteActivity opens for any status it does not map. onCreate sets no layout and runs
 * only the base setup and initButtonObserver, and setData ignores its argument.
 */
package com.dalvivia.tiantianling.business.taste;

import android.os.Bundle;
import android.view.View;

import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.model.ttl.taste.TasteModel;

public class TaseteDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initButtonObserver();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    public void setData(TasteModel data) {
    }
}
