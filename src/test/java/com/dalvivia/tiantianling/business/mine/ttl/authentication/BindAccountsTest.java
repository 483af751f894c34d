/*
 * Binds a QQ number and a WeChat account from the account-auth page and checks that both reach the
 * backend user record. It then opens the account manager through settings and waits until both
 * accounts show. The WeChat login answer comes from the share SDK's test account, which is set
 * just before the tap and cleared after each test.
 */
package com.dalvivia.tiantianling.business.mine.ttl.authentication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.MineTest;
import com.dalvivia.tiantianling.business.mine.ttl.activities.SettingActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class BindAccountsTest extends MineTest {

    /**
     * Clears the WeChat test account so that a later test starts with no WeChat login answer.
     */
    @After
    public void noWeChatAccount() {
        UMShareAPI.setTestAccount(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void qqAndWeChatAreBoundAndTheAccountManagerShowsThem() throws Exception {
        String phone = "13915000031";
        signIn(phone);
        View mine = mineTab().getView();
        mine.findViewById(R.id.account_authentication).performClick();
        AccountAuthActivity auth = follow(AccountAuthActivity.class);
        // Taps on the auth page are made only once its data has loaded.
        waitFor(() -> auth.data != null);
        click(auth, R.id.bind_qq);
        BindQqActivity qq = follow(BindQqActivity.class);
        ((EditText) qq.findViewById(R.id.qq_input)).setText("123456789");
        click(qq, R.id.go_bind);
        waitFor(qq::isFinishing);
        assertEquals("123456789", backend.user(phone).getString("qq"));

        // The WeChat bind path needs the package manager to report WeChat as installed. For that,
        // a launcher activity with a MAIN/LAUNCHER filter is registered under its package.
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(weChat, launcher);
        Map<String, String> account = new HashMap<>();
        account.put("openid", "wx-open-31");
        account.put("name", "微信小明");
        UMShareAPI.setTestAccount(SHARE_MEDIA.WEIXIN, account);
        // Resetting toasts stops the QQ step's toast from satisfying the wait below.
        ShadowToast.reset();
        click(auth, R.id.bind_wx);
        waitFor(() -> "绑定成功".equals(toast()));
        assertEquals("wx-open-31", backend.user(phone).getString("openid"));

        mine.findViewById(R.id.setting).performClick();
        click(follow(SettingActivity.class), R.id.lin_change_pwd);
        AccountManagerActivity manager = follow(AccountManagerActivity.class);
        // texts ends each view's text with '|', so wrapping the values in bars matches whole
        // entries rather than substrings.
        waitFor(() -> texts(manager).contains("|123456789|") && texts(manager).contains("|微信小明|"));
    }
}
