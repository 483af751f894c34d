/*
 * Tests the goods detail screen against the backend: its texts, pictures and bottom bar,
 * collecting, applying for free or with gold, the refusals, and the share board. open builds the
 * screen for a goods id and optional special id, waits for both its detail and user data, then
 * settles so the second load from onResume is in as well; confirm taps the apply button, checks
 * the dialog text and presses its right button; started and toast wait for the next screen or
 * toast. Each test signs in its own phone number so orders and collections on the backend do not
 * mix; applying needs signInBound.
 */
package com.dalvivia.tiantianling.business.find.gooddetail;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.Shopper;
import com.dalvivia.tiantianling.business.mine.ttl.authentication.BindTbAccountActivity;
import com.dalvivia.tiantianling.business.taste.TasteFragment;
import com.dalvivia.tiantianling.business.taste.UnRewardActivity;
import com.dalvivia.tiantianling.constant.ApiConstant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class FindGoodDetailActivityTest extends AppTest {

    /** The user allowed the app's permissions before, so no screen asks for them. */
    @Before
    public void allowPermissions() {
        // Granting these before each test keeps permission dialogs away, so the latest dialog the
        // tests read is the screen's own.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, CAMERA);
    }

    private ActivityController<FindGoodDetailActivity> open(long goods, String special) throws Exception {
        Intent intent = new Intent(app, FindGoodDetailActivity.class).putExtra("orderSellerId", goods).putExtra("specialId", special);
        ActivityController<FindGoodDetailActivity> detail = Robolectric.buildActivity(FindGoodDetailActivity.class, intent).setup();
        // Both fields are read straight from the activity; waiting on them means both the detail
        // and the user requests have returned.
        waitFor(() -> detail.get().detailData != null && detail.get().userInfo != null);
        settle();
        return detail;
    }

    /** Lets the second load (onCreate and onResume both ask) arrive too. */
    private void settle() throws InterruptedException {
        // The sleep gives the background request real time to answer, and idling then runs its
        // result on the main looper.
        Thread.sleep(300);
        idleFor(10);
    }

    /** Taps the apply/convert button, checks the dialog's title and confirms. */
    private void confirm(FindGoodDetailActivity detail, String title) {
        detail.findViewById(R.id.btn_convert).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Shopper.texts(dialog.getWindow().getDecorView()).contains(title));
        dialog.findViewById(R.id.two_right).performClick();
    }

    private Intent started(Class<?> screen) throws Exception {
        Intent[] next = new Intent[1];
        // The intent that ended the wait is kept in the array, so the same one is checked and
        // returned.
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private String toast() throws Exception {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theDetailShowsItsPicturesOnceAndCollects() throws Exception {
        Shopper.signIn(backend, "13713500001");
        ActivityController<FindGoodDetailActivity> detail = open(5001, null);
        FindGoodDetailActivity screen = detail.get();
        // The applied count and the time left change with other tests and the clock, so they are
        // matched by digit patterns; the trailing .* takes whatever follows the collect label.
        assertTrue(Shopper.texts(screen.getWindow().getDecorView()).matches(
                "无线蓝牙耳机\\|免费试用\\|59.00\\|包邮\\|规格：黑色\\|试用总数：5份\\|已申请：\\d+人\\|距结束还剩\\|0\\d天\\d\\d时\\d\\d分\\|商品详情\\|收藏\\|.*"));
        // The loop adapter's real count, 2, is the number of goods pictures without the looping
        // copies.
        assertEquals(2, screen.loopAdapter.getRealCount());
        Object first = screen.detailData;
        // Pausing and resuming makes the screen load its detail again; a new detail object plus a
        // bottom bar still with two children shows the second load does not add its views twice.
        detail.pause().resume();
        waitFor(() -> screen.detailData != first);
        settle();
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.bottom_container)).getChildCount());

        TextView collect = screen.findViewById(R.id.collection_tv);
        screen.findViewById(R.id.good_detail_save).performClick();
        waitFor(() -> collect.getText().toString().equals("取消收藏"));
        // The backend's collection list for this user holds exactly the goods id after the first
        // tap and is empty after the second.
        assertEquals("[5001]", backend.collections("13713500001").toString());
        screen.findViewById(R.id.good_detail_save).performClick();
        waitFor(() -> collect.getText().toString().equals("收藏"));
        assertEquals("[]", backend.collections("13713500001").toString());
    }

    @Test
    public void applyingForFreeOpensTheOrdersStep() throws Exception {
        Shopper.signInBound(backend, "13713500002");
        FindGoodDetailActivity detail = open(5001, null).get();
        confirm(detail, "确定申请免费试用吗？");
        // The order step screen is started with the buyer order id the backend created for this
        // application.
        Intent step = started(UnRewardActivity.class);
        assertEquals("试用申请成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = backend.orders("13713500002").getJSONObject(0);
        assertEquals(order.getString("orderBuyerId"), step.getStringExtra("orderId"));
        assertEquals("5001", order.getString("orderSellerId"));
    }

    @Test
    public void convertingWithGoldOpensTheOrdersStep() throws Exception {
        Shopper.signInBound(backend, "13713500003");
        // Goods 5009 under special "5" is converted with gold; the confirmation names 200, and 300
        // gold left afterwards shows it was deducted.
        confirm(open(5009, "5").get(), "确定进行免费兑换吗？将扣除您200元宝");
        started(UnRewardActivity.class);
        assertEquals("元宝兑换成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = backend.orders("13713500003").getJSONObject(0);
        assertEquals("1", order.getString("isGoldApply"));
        assertEquals("5", order.getString("specialId"));
        assertEquals(300, backend.user("13713500003").getIntValue("gold"));
    }

    @Test
    public void aRemainingTaskLeadsToTheTasteTabAndAnAppliedGoodsToAToast() throws Exception {
        Shopper.signInBound(backend, "13713500004");
        FindGoodDetailActivity applied = open(5003, null).get();
        // Applying for 5003 through the API first, as another device, makes the screen's own apply
        // end in the already-applied toast.
        Shopper.ok(Shopper.api().applyTry("5003", "other device").toBlocking().single());
        confirm(applied, "确定申请免费试用吗？");
        assertEquals("你已申请过但是未完成任务，请选择其他商品进行申请", toast());

        // Cleared so the next toast wait cannot be met by the earlier toast.
        ShadowToast.reset();
        confirm(open(5002, null).get(), "确定申请免费试用吗？");
        Dialog asked = ShadowDialog.getLatestDialog();
        // The user now has an unfinished application, so after the confirmation a second dialog
        // opens; waiting for a dialog other than asked skips the confirmation.
        waitFor(() -> ShadowDialog.getLatestDialog() != asked);
        Dialog remaining = ShadowDialog.getLatestDialog();
        assertTrue(Shopper.texts(remaining.getWindow().getDecorView()).contains("您已有申请中的任务还没完成"));
        remaining.findViewById(R.id.two_right).performClick();
        // The remaining-task dialog's right button leads to the main screen, which then has the
        // taste fragment current.
        MainActivity main = start(MainActivity.class, started(MainActivity.class));
        idleFor(100);
        assertTrue(main.currentFragment instanceof TasteFragment);
    }

    @Test
    public void notEnoughGoldDoesNothingAndNoTaobaoAccountLeadsToBinding() throws Exception {
        Shopper.signInBound(backend, "13713500005");
        // Converting and cancelling 5008 through the API leaves one order; the count of 1 below
        // shows the screen's convert tap added none and opened no dialog.
        long id = Shopper.ok(Shopper.api().wingConvert("5008", null).toBlocking().single()).getData().getOrderBuyerId();
        HashMap<String, String> cancel = new HashMap<>();
        cancel.put("orderBuyerId", String.valueOf(id));
        Shopper.ok(Shopper.api().cancelOrder(cancel).toBlocking().single());
        FindGoodDetailActivity dear = open(5008, "5").get();
        dear.findViewById(R.id.btn_convert).performClick();
        idleFor(100);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, backend.orders("13713500005").size());

        // A user signed in without signInBound gets the binding prompt instead of the apply
        // question, and is sent to the binding screen.
        Shopper.signIn(backend, "13713500006");
        confirm(open(5001, null).get(), "您还未绑定淘宝号");
        started(BindTbAccountActivity.class);
    }

    @Test
    public void theShareBoardCopiesTheLinkAndWeChatReportsItsError() throws Exception {
        Shopper.signIn(backend, "13713500007");
        FindGoodDetailActivity screen = open(5001, null).get();
        // Choices index the board's four items: 2 copies the link, while 0 and 3 end in the
        // share-failed toast here.
        for (int choice : new int[]{2, 0, 3}) {
            screen.findViewById(R.id.good_detail_share).performClick();
            ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals("微信|微信朋友圈|复制链接|分享小程序", String.join("|", board.getItems()));
            board.clickOnItem(choice);
            assertEquals(choice == 2 ? "复制成功" : "分享失败了", toast());
            ShadowToast.reset();
        }
        // The copied text ends with the goods' copy link, built from the version string and goods
        // id 5001.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .endsWith("地址:" + ApiConstant.getGoodDetailCopyLink("1.4.2", "5001")));
    }
}
