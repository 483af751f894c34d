/*
 * Checks the paged lists reached from the Mine tab: money details, gold details and collected
 * goods. Each test builds entries through the API and the backend, opens the list, and uses
 * checkPages to check signed, coloured rows on the first page and the loading of the rest when
 * laid out at its last position.
 */
package com.dalvivia.tiantianling.business.mine.ttl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailActivity;
import com.dalvivia.tiantianling.business.mine.ttl.MineTest;

import org.junit.Test;

public class AccountListsTest extends MineTest {

    /** The first page shows the newest entries, signed and coloured; the end of the list loads the rest. */
    private void checkPages(RecyclerView list, String out, String in, int entries) throws Exception {
        // More than 10 rows must show before the first page counts as loaded.
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        layout(list, 0);
        // Outgoing amounts are coloured red_ef and incoming ones text_55.
        assertEquals(app.getResources().getColor(R.color.red_ef), textView(list, out).getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.text_55), textView(list, in).getCurrentTextColor());
        // Laying the list out at its last row asks for the next page, and the adapter's data must
        // then reach the expected count.
        layout(list, list.getAdapter().getItemCount() - 1);
        waitFor(() -> ((com.dalvivia.common.widget.superadapter.BaseQuickAdapter<?>) list.getAdapter()).getData().size() == entries);
    }

    @Test
    public void moneyDetailsArePaged() throws Exception {
        String phone = "13915000061";
        signIn(phone);
        verified(phone, true);
        // Eleven earnings of 1.00 and one withdrawal of all 11.00 give 12 entries, with "+1.00"
        // and "-11.00" rows.
        for (int i = 0; i < 11; i++) earn(phone, "1.00");
        ok(api().getMoneyCode());
        // Withdraws through the API with the SMS code the backend just sent.
        ok(api().getMoney(backend.lastSmsCode(phone)));
        click(fromMine(R.id.sure_money, CanWithDrawalActivity.class), R.id.normal_right);
        checkPages(follow(MoneyDetailActivity.class).binding.moneyDetailRec, "-11.00", "+1.00", 12);
    }

    @Test
    public void goldDetailsArePaged() throws Exception {
        String phone = "13915000062";
        signIn(phone);
        for (int i = 0; i < 10; i++) {
            String id = order(phone, "5001");
            backend.advanceOrder(id, 12, null);
            backend.advanceOrder(id, 11, null);
        }
        // Converts gold for goods 5009 and closes that order, which adds the "-200" row.
        backend.advanceOrder(String.valueOf(ok(api().wingConvert("5009", "")).getData().getOrderBuyerId()), 11, null);
        MyWingActivity wing = fromMine(R.id.wing, MyWingActivity.class);
        // The checks below expect the list to reach 12 entries, with "+10" and "-200" rows.
        assertTrue(texts(wing).contains("|400|"));
        click(wing, R.id.normal_right);
        checkPages(follow(WingDetailActivity.class).binding.wingDetailRec, "-200", "+10", 12);
    }

    @Test
    public void collectedGoodsArePagedAndOpenTheirDetail() throws Exception {
        signIn("13915000071");
        for (int id = 5001; id <= 5010; id++) ok(api().collection(String.valueOf(id)));
        RecyclerView list = fromMine(R.id.my_collection, MyCollectionActivity.class).binding.collectionRec;
        // With 10 collected goods the adapter first reports 11 rows, and 10 once the list is laid
        // out at position 10.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        layout(list, 10);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        tapRow(list, "运动棉袜5双");
        // The tapped row is goods 5010, passed to the detail screen as "orderSellerId".
        assertEquals(5010L, started(FindGoodDetailActivity.class).getLongExtra("orderSellerId", 0));
    }
}
