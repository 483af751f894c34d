/*
 * Moves an order to the pre-comment step (won, then status 5) and sends a text with five photos
 * through the screen. The text is checked before sending. On success the screen closes, opens the
 * tips screen and moves the order to status 6.
 */
package com.dalvivia.tiantianling.business.taste;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.tiantianling.R;

import org.junit.Test;

public class PreCommentActivityTest extends TasteTest {

    @Test
    public void preCommentWithTextAndFivePhotos() throws Exception {
        signIn("13914000031");
        String order = apply("5004");
        backend.advanceOrder(order, 3, null);
        backend.advanceOrder(order, 5, null);
        main();
        PreCommentActivity screen = open(PreCommentActivity.class, order, s -> s.binding.getOrderBuyer() != null);
        click(screen, R.id.iv_upload_img);
        pick(screen, 1, 5);
        assertEquals("批量上传(5)", screen.binding.moreTv.getText().toString());
        // Five finished uploads leave five "url," entries, so splitting with limit -1 gives six
        // parts, the last one empty.
        waitForUploads(screen, "imgUrl", 5);
        click(screen, R.id.tv_commit_pre_comment);
        waitForToast("请输入预评价内容");

        screen.binding.edContent.setText("颜色很正，很滋润");
        click(screen, R.id.tv_commit_pre_comment);
        waitFor(() -> screen.isFinishing());
        assertEquals(TasteTipsActivity.class.getName(), nextScreen().getComponent().getClassName());
        JSONObject o = order(order);
        assertEquals(6, o.getIntValue("status"));
        assertEquals("颜色很正，很滋润", o.getString("preComment"));
        assertHeld(o.getString("preCommentImages"), 5);
    }
}
