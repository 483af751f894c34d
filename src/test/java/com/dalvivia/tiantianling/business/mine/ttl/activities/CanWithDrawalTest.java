/*
 * Checks withdrawal from the Mine tab's withdrawable-money row. A user with a bank card and 20.00
 * earned can withdraw after a confirmation and an SMS code. A second withdrawal on the same day is
 * refused. Without a card the user is sent to account verification, and with less than 10 yuan the
 * withdrawal is refused.
 */
package com.dalvivia.tiantianling.business.mine.ttl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.MineTest;
import com.dalvivia.tiantianling.business.mine.ttl.authentication.AccountAuthActivity;
import com.dalvivia.tiantianling.business.mine.ttl.bindbank.BandSuccessActivity;

import org.junit.Test;

public class CanWithDrawalTest extends MineTest {

    private CanWithDrawalActivity withdrawal(String phone, boolean bank, String earned) throws Exception {
        signIn(phone);
        if (bank) verified(phone, true);
        if (earned != null) earn(phone, earned);
        CanWithDrawalActivity page = fromMine(R.id.can_withdrawal_money, CanWithDrawalActivity.class);
        // A positive limit shows the screen has loaded its settings, so the amounts and dialogs
        // can be checked.
        waitFor(() -> page.limit > 0);
        return page;
    }

    /** Taps "withdraw" until the screen, once it has the account, answers with the dialog. */
    private Dialog tapWithdraw(CanWithDrawalActivity page, String text) throws Exception {
        waitFor(() -> {
            click(page, R.id.go_withdrawal);
            return shownDialog(text) != null;
        });
        return shownDialog(text);
    }

    /** Confirms the amount and sends the SMS code the backend sent to the phone. */
    private void withdraw(CanWithDrawalActivity page, String phone, String amount) throws Exception {
        // String.valueOf turns a missing code into "null", so the comparison below works before
        // any code was sent.
        String before = String.valueOf(backend.lastSmsCode(phone));
        tapWithdraw(page, "确定提现" + amount + "元吗？").findViewById(R.id.two_right).performClick();
        waitFor(() -> !before.equals(backend.lastSmsCode(phone)) && "发送成功".equals(toast()));
        // The code dialog names the phone's last four digits: for "13915000051", substring(7)
        // gives "0051".
        Dialog code = dialog("尾号" + phone.substring(7));
        ((EditText) code.findViewById(R.id.account_edit)).setText(backend.lastSmsCode(phone));
        code.findViewById(R.id.account_sure).performClick();
    }

    @Test
    public void rulesConfirmationSmsCodeAndOncePerDay() throws Exception {
        String phone = "13915000051";
        CanWithDrawalActivity page = withdrawal(phone, true, "20.00");
        String shown = texts(page);
        assertTrue(shown, shown.contains("|20.00|") && shown.contains("1. 账户余额满10元可提现") && shown.contains("4. 提现1-3个工作日到账如有疑问请联系客服"));
        withdraw(page, phone, "20.00");
        assertTrue(texts(follow(BandSuccessActivity.class)).contains("提现申请已提交"));
        // The 20.00 withdrawn moves from money to freezeMoney, which the backend holds as 2000.
        assertEquals("0|2000", backend.user(phone).getString("money") + "|" + backend.user(phone).getString("freezeMoney"));

        earn(phone, "15.00");
        // onResume is called directly so the page reloads the 15.00 just earned.
        page.onResume();
        waitFor(() -> texts(page).contains("|15.00|"));
        withdraw(page, phone, "15.00");
        // The same-day limit is checked only after the SMS code, so the refusal comes at the end.
        dialog("今天已经提现过了，明日再来");
    }

    @Test
    public void noCardLeadsToBindingAndTooLittleIsRefused() throws Exception {
        CanWithDrawalActivity page = withdrawal("13915000052", false, "20.00");
        // Without a card, confirming the dialog opens account verification.
        tapWithdraw(page, "请先绑定银行卡").findViewById(R.id.two_right).performClick();
        follow(AccountAuthActivity.class);

        // Without earnings the balance is below 10 yuan, so a withdrawal is refused.
        page = withdrawal("13915000053", true, null);
        tapWithdraw(page, "满10元起提，目前不满10元");
    }
}
