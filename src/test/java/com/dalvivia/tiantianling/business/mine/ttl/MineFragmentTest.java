/*
 * Checks the Mine tab, both signed out and signed in. Signed out, most rows open the login screen,
 * while help, feedback and follow open without signing in. Signed in, the tab shows account
 * figures the backend prepared, such as a collection, an appeal and the invite code. Picking an
 * avatar runs through the picker, the crop, the upload and the saved file, and the new url is kept
 * when the tab is shown again.
 */
package com.dalvivia.tiantianling.business.mine.ttl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.commonui.web.WebActivity;
import com.dalvivia.tiantianling.business.login.ttl.LoginActivity;
import com.dalvivia.tiantianling.business.mine.ttl.activities.AdviceBackActivity;
import com.dalvivia.tiantianling.constant.AppConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class MineFragmentTest extends MineTest {

    @Test
    public void signedOutRowsLeadToLoginButHelpFollowAndFeedback() throws Exception {
        MineFragment mine = mineTab();
        View root = mine.getView();
        assertTrue(texts(root).contains("点击登录"));
        // Each of these rows needs a signed-in user, so each tap must start LoginActivity.
        for (int id : new int[]{R.id.click_login, R.id.iv_avatar, R.id.wing, R.id.can_withdrawal_money, R.id.sure_money,
                R.id.account_authentication, R.id.center_appeal, R.id.my_collection, R.id.inivite_friend, R.id.setting}) {
            root.findViewById(id).performClick();
            started(LoginActivity.class);
        }
        root.findViewById(R.id.help_center).performClick();
        started(WebActivity.class);
        root.findViewById(R.id.back_advice).performClick();
        started(AdviceBackActivity.class);
        root.findViewById(R.id.focus_weixin).performClick();
        // Following WeChat shows a dialog in place of a new screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void signedInShowsTheAccountFromTheBackend() throws Exception {
        String phone = "13915000002";
        signIn(phone);
        // Gives the user one collected goods and one appeal, which the tab must count.
        ok(api().collection("5002"));
        backend.sellerAppeal(order(phone, "5001"), "1", "未按要求评价");
        MineFragment mine = mineTab();
        // The account is loaded after the tab opens, so the test waits for the masked phone number
        // to appear.
        waitFor(() -> texts(mine.getView()).contains("139****0002"));
        String shown = texts(mine.getView());
        String invite = backend.user(phone).getString("inviteCode");
        // The texts are joined with "|", so a value wrapped in bars matches a whole TextView and
        // not part of one.
        for (String s : new String[]{"|500|", "|0.00|", "你有1个申诉", "|1|", "邀请码 " + invite, "未实名认证"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    @Test
    public void theAvatarIsPickedCroppedUploadedAndSaved() throws Exception {
        String phone = "13915000003";
        signIn(phone);
        MineFragment mine = mineTab();
        Activity main = mine.getActivity();
        mine.binding.ivAvatar.performClick();
        // Answers the picker with a picked photo, and the fragment then starts a crop intent.
        shadowOf(main).receiveResult(started(MultiImageSelectorActivity.class), Activity.RESULT_OK, picked());
        Intent crop = started();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop returns a 174×174 bitmap under "data", which the app saves and uploads.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(174, 174, Bitmap.Config.ARGB_8888)));
        waitFor(() -> !backend.user(phone).getString("headImage").isEmpty());
        String url = backend.user(phone).getString("headImage");
        byte[] saved = Files.readAllBytes(new File(AppConstant.APP_DIR + "avatar_crop.jpg").toPath());
        // The url's path after "files/" (6 characters) is the backend's key for the stored bytes,
        // which must equal the saved crop file.
        assertArrayEquals(saved, backend.file(url.substring(url.indexOf("files/") + 6)));
        waitForToast("修改成功");
        // Leaving the tab and coming back reloads it, and the view model must then hold the
        // uploaded url.
        main.findViewById(R.id.rb_bar_home).performClick();
        idleFor(100);
        main.findViewById(R.id.rb_bar_user).performClick();
        waitFor(() -> url.equals(mine.viewModel.getHeadImgUrlString()));
    }
}
