/*
 * Checks WeChat login. With no WeChat app installed the user is told to install it. With WeChat
 * present and an account unknown to the backend, the user binds a phone (picture and SMS codes,
 * password), is signed in, and the openid is stored on the backend user.
 */
package com.dalvivia.tiantianling.business.login.ttl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.login.ScreenTest;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

public class LoginActivityTest extends ScreenTest {

    @After
    public void noWeChatAccount() {
        // Clears the WeChat test account after each test, so the next one starts without a
        // signed-in WeChat user.
        UMShareAPI.setTestAccount(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void withoutWeChatInstalledItAsksToInstallIt() {
        // No activity for the WeChat package is registered here, so tapping login shows the
        // install prompt instead of starting authorisation.
        click(start(LoginActivity.class, new Intent(app, LoginActivity.class)), R.id.btn_login);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("请先安装手机微信", dialog.getContentView().getText().toString());
    }

    @Test
    public void anUnboundWeChatAccountBindsAPhoneAndSignsIn() throws Exception {
        final String phone = "13915000001", device = "wechat-device";
        device(device);
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // Registers a launcher activity under the WeChat package, so the app's package manager
        // lookup finds WeChat installed.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(weChat);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(weChat, launcher);
        Map<String, String> account = new HashMap<>();
        account.put("openid", "wx-open-15001");
        account.put("unionid", "wx-union-15001");
        account.put("name", "微信用户");
        account.put("iconurl", "http://127.0.0.1/img/wx.png");
        // The account map is the reply UMShareAPI gives for WeChat authorisation: openid, unionid,
        // name and icon url.
        UMShareAPI.setTestAccount(SHARE_MEDIA.WEIXIN, account);

        click(start(LoginActivity.class, new Intent(app, LoginActivity.class)), R.id.btn_login);
        // The openid is not bound to any user, so login leads to the bind-phone screen.
        WxBindPhoneActivity screen = start(WxBindPhoneActivity.class, next());
        waitFor(() -> backend.lastPictureCode(device) != null);
        type(screen, R.id.create_input_phone, phone);
        type(screen, R.id.ed_pic_verifycode, backend.lastPictureCode(device));
        click(screen, R.id.create_send_code);
        waitForToast("发送成功");
        type(screen, R.id.create_input_code, backend.lastSmsCode(phone));
        type(screen, R.id.input_password, "secret5");
        click(screen, R.id.create_commit_bt);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        waitForToast("绑定成功");
        // Binding stores the WeChat openid on the backend user and saves that user's id locally as
        // the signed-in user.
        assertEquals("wx-open-15001", backend.user(phone).getString("openid"));
        assertEquals(backend.user(phone).getString("userid"), SpUtil.find("key_userid"));
    }
}
