/*
 * Checks registration opened from the login screen, where every test starts once both the picture
 * code and its image are present. A new phone registers with another user's invite code and is
 * signed in. Sending the SMS code is refused step by step: no phone, no picture code, a wrong
 * picture code (which loads a new picture), and an already registered phone, which leads to the
 * phone login.
 */
package com.dalvivia.tiantianling.business.login.ttl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.SignIn;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.login.ScreenTest;
import com.dalvivia.tiantianling.dialog.TtlOneButtonDialog;
import com.dalvivia.tiantianling.helper.UserDataHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegisterActivityTest extends ScreenTest {

    private static final String DEVICE = "register-device";
    private RegisterActivity screen;

    @Before
    public void openFromLogin() throws Exception {
        device(DEVICE);
        click(start(LoginActivity.class, new Intent(app, LoginActivity.class)), R.id.phone_register);
        screen = start(RegisterActivity.class, next());
        // The backend issuing the code and the ImageView showing it happen separately, so the test
        // waits for both.
        waitFor(() -> backend.lastPictureCode(DEVICE) != null && picture() != null);
    }

    @Test
    public void aNewPhoneIsRegisteredAndSignedIn() throws Exception {
        // Another user is registered only to provide an invite code, then signed out locally so
        // the new phone registers from scratch.
        SignIn.as(backend, "13913000009");
        UserDataHelper.clearUserData();
        String inviteCode = backend.user("13913000009").getString("inviteCode");
        String phone = "13913000001";
        type(screen, R.id.create_input_phone, phone);
        type(screen, R.id.ed_pic_verifycode, backend.lastPictureCode(DEVICE));
        click(screen, R.id.create_send_code);
        waitForToast("发送成功");
        type(screen, R.id.create_input_code, backend.lastSmsCode(phone));
        type(screen, R.id.input_password, "secret9");
        type(screen, R.id.input_invite_code, inviteCode);
        click(screen, R.id.create_commit_bt);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        waitForToast("注册成功");
        assertEquals(backend.user(phone).getString("userid"), SpUtil.find("key_userid"));
        // The invite code links the new user to the inviter: "invitedBy" holds the inviter's
        // userid.
        assertEquals(backend.user("13913000009").getLongValue("userid"), backend.user(phone).getLongValue("invitedBy"));
    }

    @Test
    public void sendingTheSmsCodeIsRefused() throws Exception {
        // Checks run in order: with no phone entered, the first refusal is about the phone.
        click(screen, R.id.create_send_code);
        waitForToast("请填写手机号码");
        // Registers this phone first, so the final step below meets an already registered number.
        SignIn.as(backend, "13913000002");
        type(screen, R.id.create_input_phone, "13913000002");
        click(screen, R.id.create_send_code);
        waitForToast("请填写图片验证码");

        final Drawable first = picture();
        type(screen, R.id.ed_pic_verifycode, "wrong");
        click(screen, R.id.create_send_code);
        waitForToast("图片验证码错误");
        // A wrong code makes the screen load a new picture, so the test waits until the drawable
        // is a different object.
        waitFor(() -> picture() != first);

        type(screen, R.id.ed_pic_verifycode, backend.lastPictureCode(DEVICE));
        click(screen, R.id.create_send_code);
        // With correct codes but an existing phone, a one-button dialog appears, and confirming it
        // opens the phone login.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TtlOneButtonDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.one_sure).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), next().getComponent().getClassName());
    }

    private Drawable picture() {
        return ((ImageView) screen.findViewById(R.id.iv_verify)).getDrawable();
    }
}
