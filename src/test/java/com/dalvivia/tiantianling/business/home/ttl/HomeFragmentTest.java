/*
 * Tests the home tab: the rows it builds from backend data, a refresh after the backend changes,
 * and where its search and message buttons lead. openHome starts the main screen, keeps the home
 * fragment's view and list in fields and waits for 24 child rows, which the tall screen lets lay
 * out at once. The first test applies for goods before opening so an application line is shown,
 * then moves that order on and pulls to refresh to see the updated line.
 */
package com.dalvivia.tiantianling.business.home.ttl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.Shopper;
import com.dalvivia.tiantianling.business.login.ttl.LoginActivity;
import com.dalvivia.tiantianling.business.notice.NoticeCenterActivity;
import com.dalvivia.tiantianling.business.search.SearchActivity;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w360dp-h4000dp")
public class HomeFragmentTest extends AppTest {

    private View home;
    private RecyclerView list;

    private void openHome() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        home = main.getSupportFragmentManager().findFragmentByTag("home").getView();
        list = home.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 24);
    }

    @Test
    public void homeShowsTheBackendsRowsAndRefreshes() throws Exception {
        Shopper.signInBound(backend, "13713200001");
        String order = Shopper.ok(Shopper.api().applyTry("5002", "dev").toBlocking().single()).getData().getOrderBuyerId() + "";
        openHome();
        ViewGroup banner = list.findViewById(R.id.loopviewpager);
        // The banner adapter loops, so its real count, 3, is the number of banners rather than its
        // page count.
        assertEquals(3, ((LoopPagerAdapter) ((ViewPager) banner.getChildAt(0)).getAdapter()).getRealCount());
        String shown = Shopper.texts(list);
        // Each part is looked for in the joined texts of the whole list, so the checks hold
        // whatever rows lie between them.
        for (String part : new String[]{"数码|美妆|服饰|食品|家居|元宝兑换|夏日专场|邀请好友|", "刚刚免费获得试用资格价值",
                "更多 >|运动棉袜5双|¥19.90|", "补水保湿面膜10片", "猜你喜欢|无线蓝牙耳机|¥59.00|限量|5|"}) {
            assertTrue(shown, shown.contains(part));
        }

        // The refreshed list must reflect the order's new state 3; pull sets zero close durations
        // so the refresh ends without scrolling time.
        backend.advanceOrder(order, 3, "");
        Shopper.pull(home.findViewById(R.id.ptr_frame));
        waitFor(() -> Shopper.texts(list).contains("137****0001刚刚免费获得试用资格价值129.00元的机械键盘青轴"));
        // Each inner list still has one decoration after the refresh, so refreshing does not add
        // them twice.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_new)).getItemDecorationCount());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.hlv_home)).getItemDecorationCount());

        // Signed in, the message button opens the notice centre; in the test below, without a
        // sign-in, it opens login.
        home.findViewById(R.id.tv_message).performClick();
        assertEquals(NoticeCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchOpensAndMessagesNeedASignIn() throws Exception {
        openHome();
        home.findViewById(R.id.tv_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.tv_message).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
