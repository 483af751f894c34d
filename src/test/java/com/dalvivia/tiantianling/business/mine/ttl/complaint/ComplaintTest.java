/*
 * Exercises the complaint centre. An appeal the user raised through the API and one the seller
 * raised appear in the initiated and received tabs. The detail page shows text, pictures and
 * replies, and the platform-intervention, end and appeal-again buttons change the backend record.
 * centre creates all the data before opening the centre from the mine tab. list waits until a tab
 * fragment has a view before returning its recycler.
 */
package com.dalvivia.tiantianling.business.mine.ttl.complaint;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.MineTest;
import com.dalvivia.tiantianling.business.mine.ttl.activities.BigImageActivity;
import com.dalvivia.tiantianling.business.taste.CreateAppealActivity;
import com.dalvivia.tiantianling.constant.ApiConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ComplaintTest extends MineTest {

    /**
     * Two picture URLs on the app's base URL. They are joined by a comma for the appeal and
     * expected back in the same order in the big-image viewer.
     */
    private final String[] pictures = {ApiConstant.BASE_URL + "img/appeal-1.png", ApiConstant.BASE_URL + "img/appeal-2.png"};

    /** An appeal the user started on one order and one the seller started on another; the centre opened. */
    private ActivityController<ComplaintCenterActivity> centre(String phone) throws Exception {
        // The user's own appeal goes through the app API on the first order, which is then moved
        // on to status 4. The seller's appeal is written straight into the backend on a second
        // order.
        signIn(phone);
        String mine = order(phone, "5001");
        ok(api().addAppeal(mine, "", "商家未发货", "一直没有发货", "0", pictures[0] + "," + pictures[1]));
        backend.advanceOrder(mine, 4, null);
        backend.sellerAppeal(order(phone, "5002"), "未按要求评价", "评价没有图片");
        mineTab().getView().findViewById(R.id.center_appeal).performClick();
        // The centre is built in a controller from the started intent, so the second test can
        // pause and resume it to reload its lists.
        return Robolectric.buildActivity(ComplaintCenterActivity.class, started()).setup();
    }

    private RecyclerView list(ComplaintCenterActivity centre, Class<? extends Fragment> tab) throws Exception {
        // A one-element array lets the lambda record the fragment it finds, because captured
        // locals must be effectively final. The wait ends only once a fragment of the requested
        // class also has a view.
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : centre.getSupportFragmentManager().getFragments()) if (tab.isInstance(f)) page[0] = f;
            return page[0] != null && page[0].getView() != null;
        });
        return page[0].getView().findViewById(R.id.initiate_rec);
    }

    @Test
    public void bothListsAndADetailWithPicturesAndReplies() throws Exception {
        String phone = "13915000081";
        ComplaintCenterActivity centre = centre(phone).get();
        tapRow(list(centre, GetComplaintFragment.class), "未按要求评价");
        ComplaintDetailActivity received = follow(ComplaintDetailActivity.class);
        waitFor(() -> texts(received).contains("评价没有图片"));
        // The received appeal's detail page carries the received-appeal title.
        assertTrue(texts(received).contains("我收到的申诉"));

        tapRow(list(centre, InitiateComplaintFragment.class), "商家未发货");
        ComplaintDetailActivity mine = follow(ComplaintDetailActivity.class);
        // Both uploaded pictures must be in the grid before one is tapped.
        waitFor(() -> mine.detailData != null && mine.binding.imgsGrid.getCount() == 2);
        // Tapping position 1 opens the big-image viewer on page 1 with the full picture array.
        mine.binding.imgsGrid.performItemClick(null, 1, 1);
        Intent big = started(BigImageActivity.class);
        assertArrayEquals(pictures, big.getStringArrayExtra("images"));
        assertEquals(1, big.getIntExtra("page", 0));

        click(mine, R.id.reply_complaint);
        // The reply dialog is the latest dialog shown after the tap.
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.reply_dialog_edit)).setText("请尽快发货");
        reply.findViewById(R.id.reply_sure).performClick();
        waitFor(() -> {
            // Each poll lays the list out again, so the new reply row is bound before its texts
            // are read.
            layout(mine.binding.applyList, 0);
            return texts(mine.binding.applyList).contains("申诉者:请尽快发货");
        });
        // The reply is stored as the first entry in the first appeal's replies array.
        assertEquals("请尽快发货", backend.appeals(phone).getJSONObject(0).getJSONArray("replies").getJSONObject(0).getString("replyContent"));
    }

    @Test
    public void platformAfterSixHoursThenEndAndAppealAgain() throws Exception {
        String phone = "13915000082";
        ActivityController<ComplaintCenterActivity> controller = centre(phone);
        ComplaintCenterActivity centre = controller.get();
        tapRow(list(centre, InitiateComplaintFragment.class), "商家未发货");
        ComplaintDetailActivity detail = follow(ComplaintDetailActivity.class);
        click(detail, R.id.by_platform);
        dialog("确定申请平台介入吗？").findViewById(R.id.two_right).performClick();
        // Asking within the first six hours brings up only the advice dialog.
        dialog("建议您先与商家沟通，请平台介入需要在申诉发起后6小时");

        // Moving the backend clock on by 7 hours (7 × 3,600,000 = 25,200,000 ms) passes the
        // six-hour limit, so the same request is then accepted.
        backend.advanceClock(7 * 3600_000L);
        click(detail, R.id.by_platform);
        dialog("确定申请平台介入吗？").findViewById(R.id.two_right).performClick();
        waitFor(detail::isFinishing);
        assertEquals("平台已经介入", toast());
        // platJoin "1" marks the intervention on the stored appeal.
        assertEquals("1", backend.appeals(phone).getJSONObject(0).getString("platJoin"));

        tapRow(list(centre, InitiateComplaintFragment.class), "商家未发货");
        ComplaintDetailActivity again = follow(ComplaintDetailActivity.class);
        click(again, R.id.end_complaint);
        dialog("确定完结申诉吗？").findViewById(R.id.two_right).performClick();
        waitFor(again::isFinishing);
        // Ending the appeal sets appealStatus to 2.
        assertEquals(2, backend.appeals(phone).getJSONObject(0).getIntValue("appealStatus"));

        // Pausing and resuming the centre reloads the list, so the ended appeal shows as 已完结.
        controller.pause().resume();
        tapRow(list(centre, InitiateComplaintFragment.class), "已完结");
        ComplaintDetailActivity closed = follow(ComplaintDetailActivity.class);
        // On a closed appeal, the end button becomes the appeal-again button.
        assertEquals("重新申诉", closed.binding.endComplaint.getText().toString());
        waitFor(() -> closed.detailData != null);
        click(closed, R.id.end_complaint);
        // Appealing again starts the create screen with type "1" and the closed appeal's order id.
        Intent create = started(CreateAppealActivity.class);
        assertEquals("1", create.getStringExtra("type"));
        assertEquals(closed.orderBuyerId, create.getStringExtra("orderId"));
    }
}
