/*
 * Creates appeals for a trial order in three ways: from a step screen's header button, directly
 * with an order id and appellee id, and again from a closed complaint. The screen refuses a
 * missing type before a missing reason. A second picture pick replaces the first set. Each appeal
 * is checked against the backend's first appeal record.
 */
package com.dalvivia.tiantianling.business.taste;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.complaint.ComplaintDetailActivity;
import com.dalvivia.tiantianling.model.ttl.mine.ComplaintItemModel;

import org.junit.Test;

import java.lang.reflect.Field;

public class CreateAppealActivityTest extends TasteTest {

    /** Picks the type (the popup's row after its title), writes the reason and sends the appeal. */
    private void appeal(CreateAppealActivity screen, int type, String reason) throws Exception {
        // The popup's content view holds the rows, so indexing its children picks a type.
        click(screen, R.id.tv_type);
        ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(type).performClick();
        screen.binding.edContent.setText(reason);
        click(screen, R.id.tv_commit);
        waitForToast("申诉提交成功");
        // A successful submission shows a toast and then finishes the screen.
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void appealFromAStepScreenWithTypeTextAndTwoPhotos() throws Exception {
        signIn("13914000051");
        String order = apply("5006");
        backend.advanceOrder(order, 3, null);
        backend.advanceOrder(order, 5, null);
        main();
        PreCommentActivity step = open(PreCommentActivity.class, order, s -> s.binding.getOrderBuyer() != null);
        // The step screen's right header button starts the appeal screen, which is then built from
        // that intent.
        click(step, R.id.normal_right);
        CreateAppealActivity screen = start(CreateAppealActivity.class, nextScreen());
        click(screen, R.id.tv_commit);
        waitForToast("请选择申诉类型");
        click(screen, R.id.tv_type);
        ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1).performClick();
        // Row 1 of the popup sets the type text to 未收到返款.
        assertEquals("未收到返款", screen.binding.tvType.getText().toString());
        click(screen, R.id.tv_commit);
        waitForToast("请输入申诉说明");

        click(screen, R.id.ll_upload);
        pick(screen, 1, 2);
        // Picking two images must leave two uploaded URLs in the screen's urls field before the
        // appeal is sent.
        waitForUploads(screen, "urls", 2);
        appeal(screen, 1, "押金还没有退回");
        JSONObject a = (JSONObject) backend.appeals(phone).get(0);
        assertEquals(order, a.getString("orderBuyerId"));
        assertEquals("未收到返款", a.getString("appealType"));
        assertEquals("押金还没有退回", a.getString("appealReason"));
        // beAppealUserid is the same 900001 that the second test passes as the beAppealUserId
        // extra.
        assertEquals(900001, a.getLongValue("beAppealUserid"));
        assertHeld(a.getString("appealImg"), 2);
    }

    @Test
    public void picturesPickedAgainReplaceTheEarlierOnes() throws Exception {
        signIn("13914000053");
        String order = apply("5006");
        backend.advanceOrder(order, 3, null);
        main();
        CreateAppealActivity screen = start(CreateAppealActivity.class, new Intent(app, CreateAppealActivity.class)
                .putExtra("orderId", order).putExtra("beAppealUserId", "900001"));
        click(screen, R.id.ll_upload);
        pick(screen, 1, 2);
        waitForUploads(screen, "urls", 2);
        click(screen, R.id.ll_upload);
        pick(screen, 1, 1);
        // After the second pick, the urls field holds one entry, so the earlier two are dropped
        // rather than kept.
        waitForUploads(screen, "urls", 1);
        appeal(screen, 1, "押金还没有退回");
        assertHeld(((JSONObject) backend.appeals(phone).get(0)).getString("appealImg"), 1);
    }

    @Test
    public void appealAgainFromAClosedComplaint() throws Exception {
        signIn("13914000052");
        String order = apply("5006");
        backend.advanceOrder(order, 3, null);
        // The appeal is created and ended directly through the API. It is then read back from the
        // complaint centre, so the detail screen gets the same item it would get from the list.
        api().addAppeal(order, "900001", "商品问题", "与描述不符", "0", "").toBlocking().first();
        api().endComplaint(Long.valueOf(order)).toBlocking().first();
        ComplaintItemModel item = api().complaintCenter(SpUtil.find("key_userid"), SpUtil.find("key_app_sign"), "0", "1", "10")
                .toBlocking().first().getData().get(0);
        ComplaintDetailActivity detail = start(ComplaintDetailActivity.class, new Intent(app, ComplaintDetailActivity.class)
                .putExtra("order_buyer_id", order).putExtra("status", "2").putExtra("type", "0").putExtra("item_data", item));
        // detailData is read by reflection because this test sits in a different package from
        // ComplaintDetailActivity.
        Field shown = ComplaintDetailActivity.class.getDeclaredField("detailData");
        shown.setAccessible(true);
        waitFor(() -> shown.get(detail) != null);
        while (nextStarted() != null) ;
        // Started intents are drained just above, so nextScreen reads the one this tap starts.
        click(detail, R.id.end_complaint);
        // Row 3 of the type popup gives 其他问题.
        appeal(start(CreateAppealActivity.class, nextScreen()), 3, "还是没有解决");
        waitFor(detail::isFinishing);
        JSONObject a = (JSONObject) backend.appeals(phone).get(0);
        assertEquals("其他问题", a.getString("appealType"));
        // A new appeal on the ended order starts again at appealStatus 0.
        assertEquals(0, a.getIntValue("appealStatus"));
    }
}
