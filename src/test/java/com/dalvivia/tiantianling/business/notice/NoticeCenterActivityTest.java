/*
 * Checks that the notice centre lists the latest system notice with its formatted time, and the
 * latest system message, which comes from an order progress note.
 */
package com.dalvivia.tiantianling.business.notice;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalvivia.common.utils.TimeUtils;
import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.business.Shopper;

import org.junit.Test;

public class NoticeCenterActivityTest extends AppTest {

    @Test
    public void theLatestNoticeAndMessageShowWithTheirTimes() throws Exception {
        Shopper.signInBound(backend, "13713700001");
        // Applies for a trial and reads back the created order id, so the expected message text
        // can include it.
        long order = Shopper.ok(Shopper.api().applyTry("5004", "dev").toBlocking().single()).getData().getOrderBuyerId();
        backend.advanceOrder(String.valueOf(order), 3, "恭喜中奖");
        NoticeCenterActivity notices = start(NoticeCenterActivity.class, new Intent(app, NoticeCenterActivity.class));
        // Moving the order to status 3 with a note must produce a message dated 刚刚. The notice's
        // time goes through TimeUtils.format.
        waitFor(() -> Shopper.texts(notices.getWindow().getDecorView()).contains("刚刚"));
        String shown = Shopper.texts(notices.getWindow().getDecorView());
        assertTrue(shown, shown.contains("系统公告|" + TimeUtils.format(1700000000000L) + "|欢迎来到天天领，每天都有新的免费试用！|"));
        assertTrue(shown, shown.contains("系统消息|刚刚|您的试用任务" + order + "有新进展：恭喜中奖|"));
    }
}
