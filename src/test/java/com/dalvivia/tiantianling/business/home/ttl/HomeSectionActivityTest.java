/*
 * Opens a home section from the home list's second row and checks its goods list, its sort, its
 * price filter, and that opening goods needs a sign-in. Each check waits on the joined texts of
 * the list, since every change reloads it from the backend.
 */
package com.dalvivia.tiantianling.business.home.ttl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.Shopper;
import com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailActivity;
import com.dalvivia.tiantianling.business.login.ttl.LoginActivity;

import org.junit.Test;

public class HomeSectionActivityTest extends AppTest {

    @Test
    public void aSectionListsItsGoodsSortedAndFilteredByPrice() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        RecyclerView home = main.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.recyclerview);
        waitFor(() -> home.getChildCount() > 1);
        home.getChildAt(1).performClick();
        HomeSectionActivity section = start(HomeSectionActivity.class, nextStarted());
        RecyclerView list = section.findViewById(R.id.recyclerview);
        waitFor(() -> Shopper.texts(list).contains("无线蓝牙耳机|"));

        section.findViewById(R.id.ll_sort).performClick();
        ListView sorts = section.findViewById(R.id.lv_sort_content);
        // The third sort entry is picked; the expected order, earphones, power bank, keyboard,
        // follows their prices 59.00, 99.00 and 129.00 rising.
        sorts.performItemClick(sorts.getChildAt(2), 2, 2);
        waitFor(() -> Shopper.texts(list).matches(".*耳机.*移动电源.*键盘.*"));

        section.findViewById(R.id.ll_price_dis).performClick();
        ((EditText) section.findViewById(R.id.ed_min)).setText("60");
        ((EditText) section.findViewById(R.id.ed_max)).setText("100");
        section.findViewById(R.id.tv_sure).performClick();
        // Between 60 and 100 only the 99.00 power bank is left; after its name the pattern allows
        // no text with the earphone or keyboard characters.
        waitFor(() -> Shopper.texts(list).matches("快充移动电源\\|[^耳键]*"));
        section.findViewById(R.id.ll_price_dis).performClick();
        ((EditText) section.findViewById(R.id.ed_max)).setText("");
        section.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> Shopper.texts(list).matches("快充移动电源.*机械键盘青轴.*"));

        // With the filter on, the first row is the power bank, goods 5008; tapped without a
        // sign-in it opens login, and after sign-in its detail.
        list.getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        Shopper.signIn(backend, "13713300001");
        list.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(FindGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5008L, detail.getLongExtra("orderSellerId", 0));
    }
}
