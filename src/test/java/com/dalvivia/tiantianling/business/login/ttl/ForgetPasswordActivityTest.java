/*
 * Resets the password of a signed-in account through the change-password row of the account
 * manager. It fills the phone, the picture code and the SMS code that the backend issued, then
 * checks that the phone login accepts the new password.
 */
package com.dalvivia.tiantianling.business.login.ttl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.SignIn;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.login.ScreenTest;
import com.dalvivia.tiantianling.business.mine.ttl.authentication.AccountManagerActivity;

import org.junit.Test;

public class ForgetPasswordActivityTest extends ScreenTest {

    @Test
    public void theNewPasswordSignsIn() throws Exception {
        final String phone = "13914000001", device = "forget-device";
        // Picture codes are looked up by device id, so the test sets one before the screen asks
        // for a code.
        device(device);
        SignIn.as(backend, phone);
        click(start(AccountManagerActivity.class, new Intent(app, AccountManagerActivity.class)), R.id.lin_change_pwd);
        ForgetPasswordActivity screen = start(ForgetPasswordActivity.class, next());
        // The screen requests a picture code when it opens, so the test waits until the backend
        // has issued one for this device.
        waitFor(() -> backend.lastPictureCode(device) != null);
        type(screen, R.id.create_input_phone, phone);
        type(screen, R.id.ed_pic_verifycode, backend.lastPictureCode(device));
        click(screen, R.id.create_send_code);
        waitForToast("发送成功");
        type(screen, R.id.create_input_code, backend.lastSmsCode(phone));
        type(screen, R.id.input_password, "newpass1");
        click(screen, R.id.change_login);
        waitForToast("密码修改成功");

        // After the change the app opens the phone login, where the new password must lead to the
        // main screen.
        PhoneLoginActivity login = start(PhoneLoginActivity.class, next());
        type(login, R.id.login_phone_input, phone);
        type(login, R.id.login_input_password, "newpass1");
        click(login, R.id.phone_login);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }
}
