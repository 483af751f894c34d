/*
 * Drives the prize-claim step of a won order through its screen. Each tap of commit with a field
 * still missing gets a toast naming that field, so the test fills the fields one at a time in the
 * order the screen checks them. Once all are filled, the order read back from the backend shows
 * what was sent.
 */
package com.dalvivia.tiantianling.business.taste;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.tiantianling.R;

import org.junit.Test;

public class MissionsActivityTest extends TasteTest {

    @Test
    public void claimThePrizeWithPaidAmountOrderNumberAndChatScreenshot() throws Exception {
        signIn("13914000021");
        String order = apply("5003");
        // Status 3 is a won order, the state at which this step is open.
        backend.advanceOrder(order, 3, null);
        main();
        MissionsActivity screen = open(MissionsActivity.class, order, s -> s.binding.getOrderSeller() != null);
        click(screen, R.id.iv_upload_order);
        pick(screen, 1, 1);
        waitFor(() -> screen.binding.tvCommitOrder.isEnabled());
        click(screen, R.id.tv_commit_order);
        waitForToast("请上传聊天截图");

        click(screen, R.id.iv_upload_chat);
        pick(screen, 0, 1);
        waitFor(() -> !screen.chatImgURL.isEmpty());
        click(screen, R.id.tv_commit_order);
        waitForToast("请填写垫付金额");

        screen.binding.edMoney.setText("39.90");
        screen.binding.edPostMoney.setText("6");
        click(screen, R.id.tv_commit_order);
        waitForToast("请填写或粘贴订单编号");

        ClipboardUtils.copyText(screen, "2026121688001");
        // The order number is taken from the clipboard set just above, so the next commit passes
        // the check.
        click(screen, R.id.tv_copy_tb_order_number);
        click(screen, R.id.tv_commit_order);
        assertEquals(TasteTipsActivity.class.getName(), next("成功"));
        JSONObject o = order(order);
        assertEquals(4, o.getIntValue("status"));
        assertEquals("39.90", o.getString("money"));
        // The postage typed as "6" is read back as "6.00", because the backend stores amounts in
        // fen and sends them as two-decimal yuan.
        assertEquals("6.00", o.getString("postMoney"));
        assertEquals("2026121688001", o.getString("tbOrderId"));
        assertEquals(true, o.getString("chatImages").startsWith(screen.chatImgURL + ","));
        assertHeld(o.getString("chatImages"), 2);
    }
}
