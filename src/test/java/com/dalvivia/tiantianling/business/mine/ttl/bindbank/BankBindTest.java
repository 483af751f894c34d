/*
 * Binds a bank card from the account-auth page. The form opens with the verified real name filled
 * in, takes a place from a two-level picker and a bank from a list, then saves and shows the card
 * number grouped in fours. The form is held in an ActivityController so that picker results,
 * started as new intents, can be delivered back to the same form with newIntent. A second test
 * checks that an unverified user is stopped, and that save refuses each missing field in a fixed
 * order.
 */
package com.dalvivia.tiantianling.business.mine.ttl.bindbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.commonui.place.PlaceSelectActivity;
import com.dalvivia.tiantianling.business.mine.ttl.MineTest;
import com.dalvivia.tiantianling.business.mine.ttl.authentication.AccountAuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BankBindTest extends MineTest {

    /**
     * Signs in, marks the user as real-name verified when asked to, and opens account auth from
     * the mine tab.
     */
    private AccountAuthActivity accountAuth(String phone, boolean verified) throws Exception {
        signIn(phone);
        if (verified) verified(phone, false);
        return fromMine(R.id.account_authentication, AccountAuthActivity.class);
    }

    /**
     * Picks a province and then a city. The intent the city list starts is handed to the form with
     * newIntent, which is how the choice reaches the form here.
     */
    private void pickPlace(ActivityController<BankBindActivity> bind) throws Exception {
        click(bind.get(), R.id.btn_place);
        PlaceSelectActivity provinces = follow(PlaceSelectActivity.class);
        tapRow((RecyclerView) provinces.findViewById(R.id.recyclerview), "浙江省");
        tapRow((RecyclerView) follow(PlaceSelectActivity.class).findViewById(R.id.recyclerview), "杭州市");
        bind.newIntent(started());
    }

    /**
     * Picks a bank the same way, handing the picker's intent back through newIntent.
     */
    private void pickBank(ActivityController<BankBindActivity> bind) throws Exception {
        click(bind.get(), R.id.btn_bank_name);
        tapRow((RecyclerView) follow(BankSelectActivity.class).findViewById(R.id.recyclerview), "招商银行");
        bind.newIntent(started());
    }

    @Test
    public void aCardIsBoundWithPlaceThenBankAndCanBeChanged() throws Exception {
        String phone = "13915000041";
        AccountAuthActivity auth = accountAuth(phone, true);
        click(auth, R.id.bind_bank_card);
        // The form is built from the intent the auth page started instead of being followed, so
        // later picker results can reach it through the controller.
        ActivityController<BankBindActivity> bind = Robolectric.buildActivity(BankBindActivity.class, started()).setup();
        assertTrue(texts(bind.get()).contains("张三"));
        pickPlace(bind);
        pickBank(bind);
        bind.get().binding.etBankBranch.setText("杭州西湖支行");
        bind.get().binding.etBankAccounts.setText("6225880212345678");
        click(bind.get(), R.id.btn_save);
        String shown = texts(follow(BandSuccessActivity.class));
        // The 16-digit number 6225880212345678 is shown in groups of four as 6225 8802 1234 5678.
        assertTrue(shown, shown.contains("招商银行") && shown.contains("6225 8802 1234 5678"));
        JSONObject bank = backend.user(phone).getJSONObject("bindBank");
        assertEquals("6225880212345678", bank.getString("cardNo"));
        // The saved city is the name picked on the second level, together with its code.
        assertEquals("杭州市 330100", bank.getString("city") + " " + bank.getString("code"));

        click(auth, R.id.bind_bank_card);
        BankBindInfoActivity info = follow(BankBindInfoActivity.class);
        shown = texts(info);
        assertTrue(shown, shown.contains("招商银行") && shown.contains("6225 8802 1234 5678"));
        // The right header button on the info page opens the bind form again so the card can be
        // changed.
        info.binding.header.btnBarRight.performClick();
        assertTrue(texts(follow(BankBindActivity.class)).contains("张三"));
    }

    @Test
    public void theFormIsCheckedAndRealNameComesFirst() throws Exception {
        click(accountAuth("13915000042", false), R.id.bind_bank_card);
        // Without real-name verification, the bank-card entry only shows a toast.
        waitFor(() -> "为了您的账户安全，请先实名认证".equals(toast()));

        AccountAuthActivity auth = accountAuth("13915000043", true);
        click(auth, R.id.bind_bank_card);
        ActivityController<BankBindActivity> bind = Robolectric.buildActivity(BankBindActivity.class, started()).setup();
        BankBindActivity form = bind.get();
        // Save checks bank, branch, city and card number in that order, then the number's format.
        // An 8-digit number is refused as incorrect.
        click(form, R.id.btn_save);
        assertEquals("请选择开户银行", toast());
        pickBank(bind);
        click(form, R.id.btn_save);
        assertEquals("请输入开户行", toast());
        form.binding.etBankBranch.setText("杭州西湖支行");
        click(form, R.id.btn_save);
        assertEquals("请选择城市", toast());
        pickPlace(bind);
        click(form, R.id.btn_save);
        assertEquals("请输入银行卡号", toast());
        form.binding.etBankAccounts.setText("62258802");
        click(form, R.id.btn_save);
        assertEquals("请输入正确的银行卡号", toast());
    }
}
