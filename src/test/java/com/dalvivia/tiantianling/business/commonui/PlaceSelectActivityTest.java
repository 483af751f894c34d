/*
 * Drives the place picker from the bank-binding screen through province and city, and from a bare
 * start through province, city and district. The pick helper opens each picker from the intent the
 * previous step started, waits for the list to show exactly the expected places, taps the matching
 * row and returns the next started intent, so each pick feeds the next one. Started by the bank
 * screen, the picker returns to it after the city with a code; started directly, it goes on to a
 * district list.
 */
package com.dalvivia.tiantianling.business.commonui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.Shopper;
import com.dalvivia.tiantianling.business.commonui.place.PlaceSelectActivity;
import com.dalvivia.tiantianling.business.mine.ttl.bindbank.BankBindActivity;
import com.dalvivia.tiantianling.model.ttl.mine.BindIdCardModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PlaceSelectActivityTest extends AppTest {

    /** Opens the picker from the intent, checks its title and places and taps the place named pick. */
    private Intent pick(Intent intent, String title, String places, String pick) throws Exception {
        PlaceSelectActivity picker = start(PlaceSelectActivity.class, intent);
        assertEquals(title, ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        // Rows arrive after the screen is built, so the whole list is compared, e.g. "浙江省|广东省|",
        // before any row is tapped.
        waitFor(() -> Shopper.texts(list).equals(places));
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's texts end with the separator, so a row matches only when its whole text
            // is the name, e.g. "浙江省|".
            if (Shopper.texts(list.getChildAt(i)).equals(pick + "|")) list.getChildAt(i).performClick();
        }
        return nextStarted();
    }

    @Test
    public void bankBindingPicksAProvinceThenACity() throws Exception {
        BindIdCardModel card = new BindIdCardModel();
        card.setName("张三");
        card.setIdcard("330106199001011234");
        // The controller is kept, not just the activity, so the picked result can later be
        // delivered to this same screen with newIntent.
        ActivityController<BankBindActivity> bank = Robolectric.buildActivity(BankBindActivity.class,
                new Intent(app, BankBindActivity.class).putExtra("realInfo", card)).setup();
        bank.get().findViewById(R.id.btn_place).performClick();
        Intent city = pick(nextStarted(), "选择省份", "浙江省|广东省|", "浙江省");
        Intent back = pick(city, "选择城市", "杭州市|宁波市|", "杭州市");
        assertEquals(BankBindActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("330100", back.getStringExtra("code"));
        // The city pick arrives as a new intent on the existing bank screen, which then shows
        // province and city joined without a space.
        bank.newIntent(back);
        assertEquals("浙江省杭州市", ((TextView) bank.get().findViewById(R.id.btn_place)).getText().toString());

        // Without the bank screen as caller, the city pick leads on to a district picker, and the
        // final result carries province, city, zone and code extras.
        Intent district = pick(pick(new Intent(app, PlaceSelectActivity.class), "选择省份", "浙江省|广东省|", "广东省"),
                "选择城市", "广州市|深圳市|", "深圳市");
        back = pick(district, "选择区", "南山区|", "南山区");
        assertEquals("广东省 深圳市 南山区 440305", back.getStringExtra("province") + " " + back.getStringExtra("city") + " "
                + back.getStringExtra("zone") + " " + back.getStringExtra("code"));
    }
}
