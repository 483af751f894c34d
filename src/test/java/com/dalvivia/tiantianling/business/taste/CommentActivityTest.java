/*
 * Walks through the comment step of a trial order. Commit is refused without a screenshot, and the
 * pre-comment refusal line stays hidden. The copy-comment button needs the Taobao app installed
 * before it launches it. After one picked image is uploaded, commit closes the screen and moves
 * the order to status 8. The backend moves the order through statuses 3 and 7 before the screen
 * opens.
 */
package com.dalvivia.tiantianling.business.taste;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.tiantianling.R;

import org.junit.Test;

public class CommentActivityTest extends TasteTest {

    @Test
    public void commentScreenshotIsSent() throws Exception {
        signIn("13914000041");
        String order = apply("5005");
        backend.advanceOrder(order, 3, null);
        backend.advanceOrder(order, 7, null);
        main();
        // The screen is opened on this order and used only once its binding has the order loaded.
        CommentActivity screen = open(CommentActivity.class, order, s -> s.binding.getOrderBuyer() != null);
        // The button waits for the upload; its listener still guards against a tap without one.
        screen.binding.tvCommitComment.performClick();
        waitForToast("请上传相关图片");

        // The pre-comment passed before this step: its refusal line stays hidden.
        TextView refusal = (TextView) ((ViewGroup) screen.binding.tvCopy.getParent().getParent()).getChildAt(0);
        // The refusal line is found as the first child two levels above the copy button.
        assertTrue(refusal.getText().toString().startsWith("预评价审核不通过"));
        assertEquals(View.GONE, refusal.getVisibility());

        click(screen, R.id.tv_copy_comment);
        waitForToast("请先安装淘宝客户端");
        // Without a Taobao launcher activity, no intent is started and only a toast shows.
        assertNull(nextStarted());
        ComponentName taobao = new ComponentName("com.taobao.taobao", "com.taobao.Home");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(taobao);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(taobao, launcher);
        click(screen, R.id.tv_copy_comment);
        // Once a launcher for the Taobao package is registered, the same tap starts that
        // component.
        assertEquals(taobao, nextStarted().getComponent());

        click(screen, R.id.iv_upload_img);
        pick(screen, 1, 1);
        // Commit becomes enabled only after the picked image is in place, so the wait comes before
        // the tap.
        waitFor(() -> screen.binding.tvCommitComment.isEnabled());
        click(screen, R.id.tv_commit_comment);
        waitFor(() -> screen.isFinishing());
        // Leaving the screen opens the tips screen.
        assertEquals(TasteTipsActivity.class.getName(), nextScreen().getComponent().getClassName());
        JSONObject o = order(order);
        assertEquals(8, o.getIntValue("status"));
        // assertHeld checks the stored comment images against a count of 1.
        assertHeld(o.getString("commentImages"), 1);
    }
}
