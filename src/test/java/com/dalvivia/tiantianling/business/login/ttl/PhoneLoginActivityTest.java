/*
 * Checks phone-and-password login opened from the login screen. Before each test a user is
 * registered and the local data cleared, so the screen starts signed out. A right password must
 * save the user locally and let the running main screen fetch its upload token. Wrong inputs must
 * each give their own toast and leave the app signed out.
 */
package com.dalvivia.tiantianling.business.login.ttl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.SignIn;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.login.ScreenTest;
import com.dalvivia.tiantianling.helper.UserDataHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PhoneLoginActivityTest extends ScreenTest {

    private static final String PHONE = "13912000001";
    private PhoneLoginActivity screen;

    @Before
    public void openFromLogin() throws Exception {
        SignIn.as(backend, PHONE);
        // Registration leaves the user signed in locally, so the data is cleared to test logging
        // in from scratch.
        UserDataHelper.clearUserData();
        click(start(LoginActivity.class, new Intent(app, LoginActivity.class)), R.id.phone_login);
        screen = start(PhoneLoginActivity.class, next());
    }

    @Test
    public void theRightPasswordSignsIn() throws Exception {
        // With the token reset to null, the wait at the end proves that a new token was fetched
        // after login.
        MainActivity.fileToken = null;
        // The main screen is already running before login, as it is when login is opened from
        // inside the app.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        type(screen, R.id.login_phone_input, PHONE);
        type(screen, R.id.login_input_password, SignIn.PASSWORD);
        click(screen, R.id.phone_login);
        Intent back = next();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        waitForToast("登录成功");
        assertEquals(backend.user(PHONE).getString("userid"), SpUtil.find("key_userid"));
        assertEquals(PHONE, SpUtil.find("key_mobile"));
        // The running main screen (singleTask) gets the login's intent and fetches the upload token.
        main.newIntent(back);
        waitFor(() -> MainActivity.fileToken != null);
    }

    @Test
    public void wrongInputIsRefused() throws Exception {
        // A seven-digit number is refused before any request is made.
        type(screen, R.id.login_phone_input, "1391200");
        type(screen, R.id.login_input_password, SignIn.PASSWORD);
        click(screen, R.id.phone_login);
        waitForToast("请输入正确的手机号码哦");
        type(screen, R.id.login_phone_input, PHONE);
        // A four-character password is refused by the length check.
        type(screen, R.id.login_input_password, "1234");
        click(screen, R.id.phone_login);
        waitForToast("请输入五位以上密码");
        // A well-formed but wrong password reaches the backend, which refuses it, so the app stays
        // signed out.
        type(screen, R.id.login_input_password, "wrong-password");
        click(screen, R.id.phone_login);
        waitForToast("密码错误");
        assertFalse(UserDataHelper.checkIsLogin());
    }
}
