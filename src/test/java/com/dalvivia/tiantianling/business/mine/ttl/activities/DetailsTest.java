package com.dalvivia.tiantianling.business.mine.ttl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.MineTest;

import org.junit.Test;

public class DetailsTest extends MineTest {

    /** The first page shows the newest entries, signed and coloured; the end of the list loads the rest. */
    private void checkPages(RecyclerView list, String out, String in, int entries) throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        layout(list, 0);
        assertEquals(app.getResources().getColor(R.color.red_ef), textView(list, out).getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.text_55), textView(list, in).getCurrentTextColor());
        layout(list, list.getAdapter().getItemCount() - 1);
        waitFor(() -> ((com.dalvivia.common.widget.superadapter.BaseQuickAdapter<?>) list.getAdapter()).getData().size() == entries);
    }

    @Test
    public void moneyDetailsArePaged() throws Exception {
        String phone = "13915000061";
        signIn(phone);
        ok(api().realNameAuth("http://127.0.0.1/id.jpg", "33010619900101123X", "张三"));
        backend.reviewIdCard(phone, 2, "");
        ok(api().bindBank("招商银行", "西湖支行", "6225880212345678", "浙江省", "杭州市", "330100"));
        for (int i = 0; i < 11; i++) earn(phone, "1.00");
        ok(api().getMoneyCode());
        ok(api().getMoney(backend.lastSmsCode(phone)));
        mineTab().getView().findViewById(R.id.sure_money).performClick();
        click(follow(CanWithDrawalActivity.class), R.id.normal_right);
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
        backend.advanceOrder(String.valueOf(ok(api().wingConvert("5009", "")).getData().getOrderBuyerId()), 11, null);
        mineTab().getView().findViewById(R.id.wing).performClick();
        MyWingActivity wing = follow(MyWingActivity.class);
        assertTrue(texts(wing).contains("|400|"));
        click(wing, R.id.normal_right);
        checkPages(follow(WingDetailActivity.class).binding.wingDetailRec, "-200", "+10", 12);
    }
}
