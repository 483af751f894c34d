/*
 * Opens the tips screen for orders in different states and checks its status line, detail text,
 * button and winners list. Orders reach each state through the API or are moved directly by the
 * backend. The screen is opened anew for every check, so it shows the state as loaded.
 */
package com.dalvivia.tiantianling.business.taste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.dalvivia.common.utils.ClipboardUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.constant.ApiConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

public class TasteTipsActivityTest extends TasteTest {

    private TasteTipsActivity tips(String order) throws Exception {
        return open(TasteTipsActivity.class, order, s -> s.binding.getOrderBuyer() != null);
    }

    @Test
    public void waitingForTheDrawOffersInviteAndShowsTheEmptyWinnersList() throws Exception {
        signIn("13914000061");
        String order = apply("5009");
        // The order goes through cart, then two minutes on the clock, then the collection and
        // follow screenshots, since the backend refuses that second step any sooner. After it the
        // order waits for the draw at status 2.
        api().addCart(order, "").toBlocking().first();
        backend.advanceClock(2 * 60 * 1000);
        api().addFav(order, "a?picname=collection,b?picname=focus").toBlocking().first();
        TasteTipsActivity screen = tips(order);
        assertEquals("已递交收藏关注", screen.binding.tvStatusInfo.getText().toString());
        // Any positive number of applications still needed before the draw.
        assertTrue(screen.binding.tvStatusDetail.getText().toString().matches("再集齐[1-9][0-9]*人申请，即可开奖"));
        assertEquals(View.VISIBLE, screen.binding.inviteTv.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.prizeList.getVisibility());
        assertEquals("这个商品还没有人中过奖哦，快快邀请好友来申请吧！", ((TextView) screen.findViewById(R.id.foot_tv)).getText().toString());

        assertEquals("邀请好友来申请", screen.binding.tvSure.getText().toString());
        click(screen, R.id.tv_sure);
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The share sheet's third item is the one that copies the goods' link.
        assertEquals("复制链接", board.getItems()[2].toString());
        board.clickOnItem(2);
        waitForToast("复制成功");
        assertTrue(ClipboardUtils.getText(screen).toString().endsWith(ApiConstant.getGoodDetailCopyLink("1.4.2", "5009")));
    }

    @Test
    public void theTextForEachStatusAndTheWinners() throws Exception {
        signIn("13914000062");
        // A first user wins this goods so the winners list has an entry later; a second user then
        // applies for the same goods.
        backend.advanceOrder(apply("5010"), 3, null);
        signIn("13914000063");
        String order = apply("5010");
        api().addCart(order, "").toBlocking().first();
        assertEquals("已递交加购", tips(order).binding.tvStatusInfo.getText().toString());

        HashMap<String, String> cancel = new HashMap<>();
        cancel.put("orderBuyerId", order);
        cancel.put("cancelType", "取消任务");
        cancel.put("reason", "找不到商品");
        api().cancelOrder(cancel).toBlocking().first();
        TasteTipsActivity screen = tips(order);
        assertEquals("取消任务", screen.binding.tvStatusInfo.getText().toString());
        assertEquals("找不到商品", screen.binding.tvStatusDetail.getText().toString());
        assertEquals(View.GONE, screen.binding.tvSure.getVisibility());

        String[] texts = {"已递交付款订单", "已递交预评价", "已递交评价", "恭喜完成任务"};
        int[] statuses = {4, 6, 8, 9};
        for (int i = 0; i < statuses.length; i++) {
            // The backend sets each status directly, without checking the one before.
            backend.advanceOrder(order, statuses[i], null);
            assertEquals(texts[i], tips(order).binding.tvStatusInfo.getText().toString());
        }
        // The deposit returned at status 9 is the advance plus postage. Neither was sent for this
        // order, so it is 0.00.
        assertTrue(tips(order).binding.tvStatusDetail.getText().toString().endsWith("前返回押金\n¥0.00"));

        backend.advanceOrder(order, 12, null);
        TasteTipsActivity lost = tips(order);
        assertEquals("哎呀！这次没有中奖！", lost.binding.tvStatusInfo.getText().toString());
        assertEquals("作为奖励,系统将额外赠送您10元宝,\n已发送至您的账号!", lost.binding.tvStatusDetail.getText().toString());
        assertEquals(View.VISIBLE, lost.binding.prizeList.getVisibility());
        waitFor(() -> lost.binding.bottomRec.getChildCount() > 0);
        // The winner has no nickname, so the list shows the phone masked: first three digits, four
        // stars, last four.
        assertEquals("139****0062", ((TextView) lost.findViewById(R.id.item_task_nick_name)).getText().toString());
    }
}
