/*
 * Tests the special screen from both its entry points: the special picture on the home list and
 * the convert button of the gold screen. Each waits for the special's goods in their order; the
 * second also checks that goods opened from it carry the special id to the detail screen.
 */
package com.dalvivia.tiantianling.business.home.ttl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.Shopper;
import com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailActivity;
import com.dalvivia.tiantianling.business.mine.ttl.activities.MyWingActivity;

import org.junit.Test;

/**
 * The tall screen lets the home list lay out far enough for the special picture to exist as a
 * view.
 */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h4000dp")
public class ProjectActivityTest extends AppTest {

    @Test
    public void aSpecialFromTheHomeListsItsGoods() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        RecyclerView home = main.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.recyclerview);
        waitFor(() -> home.findViewById(R.id.iv_special) != null);
        home.findViewById(R.id.iv_special).performClick();
        ProjectActivity special = start(ProjectActivity.class, nextStarted());
        RecyclerView list = special.findViewById(R.id.recyclerview);
        waitFor(() -> Shopper.texts(list).matches("补水保湿面膜10片.*纯棉短袖T恤.*不锈钢保温杯.*"));
        // The header picture arrives separately from the list, so its drawable is waited for on
        // its own.
        waitFor(() -> ((ImageView) special.findViewById(R.id.top_pic)).getDrawable() != null);
    }

    @Test
    public void convertWingsListsTheGoldGoodsAndOpensTheirDetail() throws Exception {
        start(MainActivity.class, new Intent(app, MainActivity.class));
        Shopper.signIn(backend, "13713400001");
        // The gold screen is given 500 as its amount; its convert button opens the special of gold
        // goods.
        MyWingActivity wing = start(MyWingActivity.class, new Intent(app, MyWingActivity.class).putExtra("myWing", 500L));
        wing.findViewById(R.id.go_convert).performClick();
        ProjectActivity special = start(ProjectActivity.class, nextStarted());
        RecyclerView list = special.findViewById(R.id.recyclerview);
        // Each gold goods row shows its cost after "兑换需": 300 and 200 here.
        waitFor(() -> Shopper.texts(list).matches("快充移动电源.*兑换需\\|300.*香薰蜡烛礼盒.*兑换需\\|200.*"));
        // Child 1, the second row, is goods 5009, and its detail intent carries special id "5".
        list.getChildAt(1).performClick();
        Intent detail = nextStarted();
        assertEquals(FindGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5009L, detail.getLongExtra("orderSellerId", 0));
        assertEquals("5", detail.getStringExtra("specialId"));
    }
}
