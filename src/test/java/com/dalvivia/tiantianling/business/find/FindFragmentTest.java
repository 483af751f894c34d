/*
 * Tests the find tab: its category tabs, the goods list of each tab, the filter and the no-network
 * view. openFind starts the main screen and taps the bottom bar button that brings up the fragment
 * tagged "wish"; page finds the current page's list by matching a pager child's left edge to the
 * pager's scroll offset. Tests wait on tab texts and adapter counts because the data arrives from
 * the backend after the screen is built.
 */
package com.dalvivia.tiantianling.business.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.Shopper;

import org.junit.Test;

public class FindFragmentTest extends AppTest {

    private View openFind() {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.rb_bar_wish).performClick();
        idleFor(100);
        return main.getSupportFragmentManager().findFragmentByTag("wish").getView();
    }

    private RecyclerView page(View find) {
        ViewPager pager = find.findViewById(R.id.find_svp);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The ViewPager keeps neighbouring pages as children too; the current one is the child
            // whose left edge equals the scroll offset. Null is returned while none matches, e.g.
            // before layout, which the waits allow for.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i).findViewById(R.id.recyclerview);
        }
        return null;
    }

    @Test
    public void oneTabPerCategoryEachListingItsGoods() throws Exception {
        View find = openFind();
        ViewGroup tabs = find.findViewById(R.id.find_fiv);
        waitFor(() -> Shopper.texts(tabs).equals("全部|数码|美妆|服饰|食品|家居|"));
        waitFor(() -> page(find) != null && page(find).getAdapter().getItemCount() == 11);
        assertTrue(Shopper.texts(page(find)).startsWith("无线蓝牙耳机|￥59.00|限量|5|机械键盘青轴|"));
        // Scrolling to index 10, the last of the 11 items, lets the list react to reaching its
        // end; the count is then expected to settle at 10.
        page(find).scrollToPosition(10);
        waitFor(() -> page(find).getAdapter().getItemCount() == 10);

        find.findViewById(R.id.ll_filter).performClick();
        // With the filter open, the cb_by box narrows the list to 8 items, and none of them is the
        // face mask goods.
        find.findViewById(R.id.cb_by).performClick();
        waitFor(() -> page(find).getAdapter().getItemCount() == 8);
        assertTrue(!Shopper.texts(page(find)).contains("面膜"));

        // Child 1 is the second tab, "数码", whose list is exactly the three goods matched below.
        tabs.getChildAt(1).performClick();
        idleFor(100);
        waitFor(() -> Shopper.texts(page(find)).equals("无线蓝牙耳机|￥59.00|限量|5|机械键盘青轴|￥129.00|限量|5|快充移动电源|￥99.00|限量|3|"));
    }

    @Test
    public void noNetworkShowsTheRetryView() throws Exception {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo connected = network.getActiveNetworkInfo();
        // The active network is kept to be restored later; with none, the fragment shows the retry
        // layout and hides the normal one.
        shadowOf(network).setActiveNetworkInfo(null);
        View find = openFind();
        assertEquals(View.VISIBLE, find.findViewById(R.id.ll_no_network).getVisibility());
        assertEquals(View.GONE, find.findViewById(R.id.ll_nomal).getVisibility());

        shadowOf(network).setActiveNetworkInfo(connected);
        // The network is restored before the refresh tap so that the retry loads the tabs and the
        // first page and hides the retry layout.
        find.findViewById(R.id.btn_refresh).performClick();
        ViewGroup tabs = find.findViewById(R.id.find_fiv);
        waitFor(() -> Shopper.texts(tabs).equals("全部|数码|美妆|服饰|食品|家居|"));
        assertEquals(View.GONE, find.findViewById(R.id.ll_no_network).getVisibility());
        waitFor(() -> page(find) != null && page(find).getAdapter().getItemCount() == 11);
    }
}
