/*
 * Drives the settings screen, opened from the mine tab for a signed-in user. It covers the cache
 * readout and clearing, the about-us and change-password links, sign-out, and the feedback form,
 * whose text must reach the test backend. Each test signs in with its own phone number, and
 * backend state is then looked up under that number.
 */
package com.dalvivia.tiantianling.business.mine.ttl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bumptech.glide.Glide;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.commonui.web.WebActivity;
import com.dalvivia.tiantianling.business.mine.ttl.MineTest;
import com.dalvivia.tiantianling.business.mine.ttl.authentication.AccountManagerActivity;
import com.dalvivia.tiantianling.helper.UserDataHelper;
import com.igexin.sdk.PushManager;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class SettingTest extends MineTest {

    @Test
    public void cacheAboutAccountsAndLogOut() throws Exception {
        signIn("13915000101");
        // Writing 2048 zero bytes into Glide's photo cache makes the size readout end in KB before
        // clearing. After the click, the same readout must drop to 0B.
        Files.write(new File(Glide.getPhotoCacheDir(app), "picture.0").toPath(), new byte[2048]);
        SettingActivity setting = fromMine(R.id.setting, SettingActivity.class);
        assertTrue(setting.binding.tvCache.getText().toString().endsWith("KB"));
        click(setting, R.id.lin_cache);
        waitFor(() -> "0B".equals(setting.binding.tvCache.getText().toString()));
        assertEquals("缓存清理成功", toast());

        click(setting, R.id.lin_about_us);
        Intent about = started(WebActivity.class);
        assertEquals("关于我们", about.getStringExtra("title"));
        // The about page URL carries a userid query parameter, so only its fixed prefix is
        // matched.
        assertTrue(about.getStringExtra("url").contains("h5/aboutUs.html?userid="));
        click(setting, R.id.lin_change_pwd);
        started(AccountManagerActivity.class);

        click(setting, R.id.lin_exit_account);
        // Sign-out happens only after the right-hand button of the confirmation dialog is tapped.
        dialog("确定退出当前账号吗？").findViewById(R.id.two_right).performClick();
        MainActivity main = follow(MainActivity.class);
        assertFalse(UserDataHelper.checkIsLogin());
        // Signing out must also clear the push alias, not only the local login flag.
        assertNull(PushManager.getInstance().getAlias());
        main.findViewById(R.id.rb_bar_user).performClick();
        // A short idle lets the user fragment swap in before its texts are searched for the login
        // prompt.
        idleFor(100);
        assertTrue(texts(main.getSupportFragmentManager().findFragmentByTag("user").getView()).contains("点击登录"));
    }

    @Test
    public void feedbackIsSent() throws Exception {
        String phone = "13915000091";
        signIn(phone);
        AdviceBackActivity advice = fromMine(R.id.back_advice, AdviceBackActivity.class);
        advice.binding.suggestEt.setText("希望多上架数码商品");
        click(advice, R.id.commit);
        waitFor(advice::isFinishing);
        assertEquals("提交成功", toast());
        // The backend keeps feedback as an array, and this first submission is expected at index
        // 0.
        assertEquals("希望多上架数码商品", backend.user(phone).getJSONArray("feedbacks").getJSONObject(0).getString("content"));
    }
}
