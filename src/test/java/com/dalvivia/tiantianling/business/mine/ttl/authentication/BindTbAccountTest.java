/*
 * Fills in the Taobao buyer-binding form: member name, reputation level from a popup, categories
 * from a flow layout, two screenshots, and an order number pasted from the clipboard. It then
 * checks what the backend stores and what the result page shows once the backend approves the
 * binding. Both tests use bindPage and screenshot. screenshot must run with the form already open,
 * because it answers the picker that the form's button starts.
 */
package com.dalvivia.tiantianling.business.mine.ttl.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.MineTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BindTbAccountTest extends MineTest {

    /**
     * Signs in, opens account auth from the mine tab, taps the Taobao entry and returns the
     * binding form that it starts.
     */
    private BindTbAccountActivity bindPage(String phone) throws Exception {
        signIn(phone);
        click(fromMine(R.id.account_authentication, AccountAuthActivity.class), R.id.bind_taobao);
        return follow(BindTbAccountActivity.class);
    }

    /**
     * Clicks an upload button and returns a picked image to the activity that the click started.
     * It then waits until imagesList holds the expected count and the latest dialog has closed, so
     * the upload is done before the next step.
     */
    private void screenshot(BindTbAccountActivity tb, int button, int uploaded) throws Exception {
        click(tb, button);
        shadowOf(tb).receiveResult(started(), Activity.RESULT_OK, picked());
        waitFor(() -> tb.imagesList.size() == uploaded && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theAccountIsSentForReviewAndShownOnceApproved() throws Exception {
        String phone = "13915000021";
        BindTbAccountActivity tb = bindPage(phone);
        tb.binding.tbNum.setText("小明的淘宝");
        click(tb, R.id.reputation_level);
        tb.popBinding.level3.performClick();
        // Choosing level three fills the flow layout with six category tags. Tapping the first two
        // gives the stored value "数码,美妆".
        waitFor(() -> tb.binding.flowlayout.getChildCount() == 6);
        tb.binding.flowlayout.getChildAt(0).performClick();
        tb.binding.flowlayout.getChildAt(1).performClick();
        screenshot(tb, R.id.upload_image_tb, 1);
        screenshot(tb, R.id.upload_image_real, 2);
        // A second pick for the Taobao slot replaces that slot's image, so the count stays at 2.
        screenshot(tb, R.id.upload_image_tb, 2);
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "2233445566"));
        // The copy button pastes the clipboard into the order-number field, which is why the
        // clipboard is set first.
        click(tb, R.id.click_copy);
        click(tb, R.id.bind_tb_account);
        waitFor(() -> !backend.user(phone).getJSONArray("bindBuyer").isEmpty());
        JSONObject buyer = backend.user(phone).getJSONArray("bindBuyer").getJSONObject(0);
        assertEquals("小明的淘宝", buyer.getString("account"));
        assertEquals(3, buyer.getIntValue("taobaoLevel"));
        assertEquals("数码,美妆", buyer.getString("tbcategory"));
        assertEquals("2233445566", buyer.getString("tborderid"));
        String[] images = buyer.getString("auditImg").split(",");
        // The entry keyed 101 in imagesList must be the second URL in the comma-joined auditImg.
        assertEquals(tb.imagesList.get(101), images[1]);
        // Each uploaded image must exist in the backend file store under the last path segment of
        // its URL.
        for (String image : images) assertTrue(backend.file(image.substring(image.lastIndexOf('/') + 1)) != null);
        Dialog done = dialog("你已成功提交淘宝号认证");

        // Review status 2 with an empty note approves the binding. After that, the auth page opens
        // the result screen instead of the form.
        backend.reviewBuyer(phone, 2, "");
        done.findViewById(R.id.close).performClick();
        click(follow(AccountAuthActivity.class), R.id.bind_taobao);
        String shown = texts(follow(BindTbResultActivity.class));
        for (String s : new String[]{"小明的淘宝", "已认证(尾号2233445566)", "|数码|", "|美妆|"}) assertTrue(s + " in " + shown, shown.contains(s));
    }

    @Test
    public void emptyFieldsAreRefusedInOrder() throws Exception {
        BindTbAccountActivity tb = bindPage("13915000022");
        click(tb, R.id.bind_tb_account);
        assertEquals("请输入淘宝会员名", toast());
        tb.binding.tbNum.setText("小红");
        click(tb, R.id.bind_tb_account);
        assertEquals("请选择信誉等级", toast());
        click(tb, R.id.reputation_level);
        tb.popBinding.level1.performClick();
        screenshot(tb, R.id.upload_image_tb, 1);
        click(tb, R.id.bind_tb_account);
        assertEquals("请选择两张认证图", toast());
        screenshot(tb, R.id.upload_image_real, 2);
        click(tb, R.id.bind_tb_account);
        assertEquals("请输入淘宝订单号", toast());
    }
}
