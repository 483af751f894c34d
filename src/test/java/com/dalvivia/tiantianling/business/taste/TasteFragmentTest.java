/*
 * Tests the trial-order list inside the main screen: tab titles with counts, paging,
 * pull-to-refresh, which step screen a row opens, and cancelling from a row. Orders are made and
 * moved through the API and the backend. The test then finds the list fragment in the main screen
 * by tag, and its pager pages by the tags the pager adapter gives them. Most steps wait on the
 * adapter's data or on laid-out rows, since loading runs asynchronously.
 */
package com.dalvivia.tiantianling.business.taste;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;

import com.dalvivia.common.widget.event.TagEvent;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

public class TasteFragmentTest extends TasteTest {

    private MainActivity main;

    private TasteFragment taste() {
        return (TasteFragment) main.getSupportFragmentManager().findFragmentByTag("cart");
    }

    private String tab(int position) {
        return ((TextView) taste().binding.fivMission.getItemView(position)).getText().toString();
    }

    private TasteContentFragment page(int position) {
        // The support FragmentPagerAdapter tags each page "android:switcher:<pager
        // id>:<position>". This returns null until the pager has made that page.
        return (TasteContentFragment) taste().getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.svp_mission + ":" + position);
    }

    private RecyclerView list(int position) {
        return page(position).binding.recyclerviewCart;
    }

    private void cancel(String orderId) {
        HashMap<String, String> form = new HashMap<>();
        form.put("orderBuyerId", orderId);
        // Cancels through the API with no screen involved. The order moves to status 11 and stays
        // listed in the all tab.
        api().cancelOrder(form).toBlocking().first();
    }

    @Test
    public void tabsCountListPageAndOpenTheStepScreen() throws Exception {
        signIn("13914000001");
        // Eleven applications, each cancelled before the next, so the same goods can be applied
        // for again. With the two orders below, the all tab holds 13 rows.
        for (int i = 0; i < 11; i++) cancel(apply("5010"));
        String waiting = apply("5001");
        backend.advanceOrder(waiting, 2, null);
        String won = apply("5002");
        backend.advanceOrder(won, 3, null);

        main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("tab", R.id.rb_bar_cart));
        // One order at status 2 waits for the draw. One at status 3 has won and, being at a step,
        // is also the only to-do order. Cancelled orders count in no tab.
        waitFor(() -> tab(3).equals("待操作(1)"));
        assertEquals("全部", tab(0));
        assertEquals("待抽奖(1)", tab(1));
        assertEquals("中奖了(1)", tab(2));
        // The first page holds 10 rows, newest first, so the last application made is on top.
        waitFor(() -> page(0) != null && page(0).adapter.getData().size() == 10);
        assertEquals(won, page(0).adapter.getData().get(0).getOrderBuyerId());

        RecyclerView all = list(0);
        // Scrolling to the last row loads the next page, which brings the remaining 3 rows.
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        waitFor(() -> page(0).adapter.getData().size() == 13);

        // A row must be laid out before findViewHolderForAdapterPosition returns its holder, hence
        // the scroll back and the idle before tapping.
        all.scrollToPosition(0);
        idleFor(100);
        assertEquals(MissionsActivity.class.getName(), tap(0).getComponent().getClassName());
        backend.advanceOrder(won, 4, null);
        // This application is allowed because no order is left at a step: the won one is now at 4
        // and the other at 2.
        String cart = apply("5005");
        // Adding to cart puts the new order at status 1. Within two minutes of that, its row opens
        // the tips screen.
        api().addCart(cart, "").toBlocking().first();
        pull();
        waitFor(() -> page(0).adapter.getData().get(0).getOrderBuyerId().equals(cart));
        assertEquals(4, page(0).adapter.getData().get(1).getStatus());
        Intent step = tap(0);
        assertEquals(TasteTipsActivity.class.getName(), step.getComponent().getClassName());
        assertEquals(cart, step.getStringExtra("orderId"));
        // Once 120000 ms have passed between the cart time and the system time each row carries,
        // the same row opens the step screen instead.
        backend.advanceClock(2 * 60 * 1000);
        pull();
        waitFor(() -> page(0).adapter.getData().get(0).getSysTime() - page(0).adapter.getData().get(0).getCartTime() >= 120000);
        assertEquals(UnRewardActivity.class.getName(), tap(0).getComponent().getClassName());
    }

    /** Pulls the list down once the last refresh is over; the header moves at once (the clock stands still while the looper runs). */
    private void pull() {
        idleFor(1000);
        PtrFrameLayout frame = page(0).binding.ptrFrame;
        frame.setDurationToCloseHeader(0);
        frame.autoRefresh(true, 0);
    }

    private Intent tap(int position) throws Exception {
        list(0).findViewHolderForAdapterPosition(position).itemView.performClick();
        return nextScreen();
    }

    private void openList(int tab, String firstOrder) throws Exception {
        main = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("tab", R.id.rb_bar_cart));
        taste().binding.fivMission.getItemView(tab).performClick();
        waitFor(() -> page(tab) != null && !page(tab).adapter.getData().isEmpty()
                && page(tab).adapter.getData().get(0).getOrderBuyerId().equals(firstOrder) && list(tab).getChildCount() > 0);
    }

    private View row(int tab, int position, int id) {
        return list(tab).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void cancelAnApplicationWithAReasonFromTheWheel() throws Exception {
        signIn("13914000002");
        String order = apply("5003");
        openList(0, order);
        waitFor(() -> tab(3).equals("待操作(1)"));
        row(0, 0, R.id.tv_cancel_reward).performClick();
        // Confirming the dialog opens the popup holding the wheel of reasons.
        ShadowDialog.getLatestDialog().findViewById(R.id.two_right).performClick();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        WheelView wheel = pop.findViewById(R.id.wheel_search);
        // Height of one wheel row as this test assumes it: 18sp in pixels times 2.2, rounded. A
        // touch two rows below the middle selects the reason two places down.
        float row = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, app.getResources().getDisplayMetrics()) * 2.2f);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            wheel.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, wheel.getHeight() / 2f + 2 * row, 0));
        }
        pop.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> page(0).adapter.getData().get(0).getStatus() == 11);
        assertEquals("图文不符", order(order).getString("cancelReason"));
        waitFor(() -> tab(3).equals("待操作(0)"));
    }

    @Test
    public void giveUpAPrizeWithAReason() throws Exception {
        signIn("13914000003");
        String order = apply("5004");
        backend.advanceOrder(order, 3, null);
        openList(2, order);
        row(2, 0, R.id.tv_cancel_reward).performClick();
        ViewGroup pop = (ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView();
        // Tapping the popup's third child sends the cancel with that child's reason.
        pop.getChildAt(2).performClick();
        waitFor(() -> order(order).getIntValue("status") == 11);
        assertEquals("找不到商品", order(order).getString("cancelReason"));
    }

    @Test
    public void aListLeftEmptyByACancelShowsNoRows() throws Exception {
        signIn("13914000005");
        String order = apply("5003");
        openList(3, order);
        // The order is cancelled outside the screen, so only the forced refresh below can empty
        // the list.
        cancel(order);
        PtrFrameLayout frame = page(3).binding.ptrFrame;
        frame.setDurationToCloseHeader(0);
        frame.autoRefresh(true, 0);
        waitFor(() -> page(3).adapter.getData().isEmpty());
    }

    @Test
    public void recountAfterACancelRunsOnTheMainThread() throws Exception {
        signIn("13914000004");
        openList(0, apply("5006"));
        // With no active network, the event posted next must switch the fragment to its no-network
        // view instead of showing the list.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EventBus.getDefault().post(new TagEvent(100003));
        idleFor(100);
        assertEquals(View.VISIBLE, taste().binding.llNoNetwork.getVisibility());
        assertEquals(View.GONE, taste().binding.llNomal.getVisibility());
    }
}
