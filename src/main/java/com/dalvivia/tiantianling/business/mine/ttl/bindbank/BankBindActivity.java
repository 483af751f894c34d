/*
 * Form for binding a bank card to the verified identity passed in as the "realInfo" extra. The
 * bank and place pickers run as separate activities and return their choices through onNewIntent.
 * The bank name and the province and city go into the view model's BankBindData, the "code" extra
 * goes into the code field, and the bank icon is stored through SpUtil. bandSure checks the form,
 * calls bindBank and, on result code 1000, opens BandSuccessActivity with the card details and
 * closes this form.
 */
package com.dalvivia.tiantianling.business.mine.ttl.bindbank;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.business.commonui.place.PlaceSelectActivity;
import com.dalvivia.tiantianling.databinding.ActivityBankBindBinding;
import com.dalvivia.tiantianling.helper.BaseHelper;
import com.dalvivia.tiantianling.model.BankBindData;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.model.ttl.mine.BindIdCardModel;
import com.dalvivia.tiantianling.net.BaseDataSubscriber;
import com.dalvivia.tiantianling.net.HttpManager;
import com.dalvivia.tiantianling.net.ProgressHandler;
import com.bumptech.glide.Glide;

public class BankBindActivity extends BaseActivity {
    ActivityBankBindBinding binding;
    BankBindViewModel viewModel;
    BindIdCardModel idCard;



    /**
     * Set only from an incoming intent that has a "code" extra; bandSure will not submit while it
     * is empty.
     */
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_bind);
        viewModel = new BankBindViewModel();
        binding.setViewModel(viewModel);
        // Must be non-null, because initView reads the name and ID number from it straight away.
        idCard = (BindIdCardModel) getIntent().getSerializableExtra("realInfo");
        initView();
        initBar();
        initButtonObserver();
    }
    private void initView()
    {
        binding.realName.setText(idCard.getName());
        binding.idCard.setText(idCard.getIdcard());
    }

    @Override
    protected void initBar() {
        super.initBar();
        RxUtil.clickThrottle(binding.header.ivBack).subscribe(backNormalAction);
        binding.header.tvTitle.setText("绑定银行卡");
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        // Groups the account digits in fours as the user types; bandSure removes the spaces before
        // checking the length.
        BaseHelper.addSpaceEach4Chars(binding.etBankAccounts);
        binding.btnPlace.setOnClickListener(this);
        binding.btnBankName.setOnClickListener(this);

        binding.btnSave.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_bank_name:
                // 选择银行
                Intent bankIntent = new Intent(getApplicationContext(), BankSelectActivity.class);
                startActivity(bankIntent);
                break;
            case R.id.btn_place:
                // 地址
                Intent placeIntent = new Intent( getApplicationContext(), PlaceSelectActivity.class);
                placeIntent.putExtra("endType", 3);
                startActivity(placeIntent);
                break;
            case R.id.btn_save:
                // 保存信息
                bandSure();
                break;
        }
    }

    private void bandSure()
    {
        // Checks run in this order: bank, branch, province and city, account, account length,
        // code. Each failure shows a toast and returns, except a missing code, which returns
        // without a message.
        BankBindData bankBindData = viewModel.getBankData();
        String bankName = bankBindData.getName();
        if(TextUtils.isEmpty(bankName)){
            ToastUtils.showShortToast(getApplicationContext(),"请选择开户银行");
            return;
        }
        String bankBranch = binding.etBankBranch.getText().toString();
        if(TextUtils.isEmpty(bankBranch)){
            ToastUtils.showShortToast(getApplicationContext(),"请输入开户行");
            return;
        }
        String province = bankBindData.getProvince();
        String city = bankBindData.getCity();
        if(TextUtils.isEmpty(province) || TextUtils.isEmpty(city)){
            ToastUtils.showShortToast(getApplicationContext(),"请选择城市");
            return;
        }
        String accounts = binding.etBankAccounts.getText().toString();
        if(TextUtils.isEmpty(accounts)){
            ToastUtils.showShortToast(getApplicationContext(),"请输入银行卡号");
            return;
        }
        // Only 16 to 20 digits pass once spaces are removed: "6222 0000 0000 0000 123" becomes 19
        // digits and is accepted.
        String bankAccounts = accounts.replaceAll(" ","");
        if(bankAccounts.length() < 16 || bankAccounts.length() > 20)
        {
            ToastUtils.showShortToast(getBaseContext(),"请输入正确的银行卡号");
            return;
        }
        if(TextUtils.isEmpty(code)){
            return;
        }

        HttpManager.getInstance().getApi().bindBank(bankName,bankBranch,bankAccounts,province,city,code).compose(RxUtil.<BaseResult>bindLifecycleAndApplySchedulers(this))
                .subscribe(new BaseDataSubscriber<BaseResult>(httpErrorHandlerImp, new ProgressHandler() {
                    @Override
                    public void loadingStart() {
                    }

                    @Override
                    public void loadingComplete() {
                    }
                }) {
                    @Override
                    public void onDataNext(BaseResult data) {
                        // The success screen opens only when the result code is 1000. Otherwise
                        // the message is shown and the form stays open.
                        if(data.getCode() == 1000)
                        {
                            ToastUtils.showShortToast(getApplicationContext(),"绑定成功");
                        }else {
                            ToastUtils.showShortToast(getApplicationContext(),data.getMessage());
                            return;
                        }
                        Intent intent = new Intent(BankBindActivity.this, BandSuccessActivity.class);
                        // The success screen gets the bank data, the account text as typed (spaces
                        // included), and the icon saved by onNewIntent.
                        intent.putExtra("bankData", bankBindData);
                        intent.putExtra("bankNum", accounts);
                        intent.putExtra("bankIcon", SpUtil.find("bankIcon"));
                        startActivity(intent);
                        finish();
                    }
                });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes the getIntent calls below read this picker result and not the
        // extras from the first launch.
        setIntent(intent);
        String province = getIntent().getStringExtra("province");
        String city = getIntent().getStringExtra("city");
        // Province and city are applied only together, so a result carrying just one of them
        // changes nothing.
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            binding.btnPlace.setText(String.format("%s%s", province, city));
            viewModel.getBankData().setProvince(province);
            viewModel.getBankData().setCity(city);
        }
        String bankName = getIntent().getStringExtra("bankName");
        String bankIcon = getIntent().getStringExtra("bankIcon");
        // Only the place picker sends "code"; an intent from the bank picker keeps the chosen one.
        if (intent.hasExtra("code")) code = getIntent().getStringExtra("code");
        Log.e("onNewIntent","===哈哈===" +code);
        if(!TextUtils.isEmpty(bankName)) {
            binding.btnBankName.setText(bankName);
        }
        if(!TextUtils.isEmpty(bankIcon)) {
            // The icon address is persisted here so that bandSure can forward it to the success
            // screen later.
            SpUtil.saveOrUpdate("bankIcon", bankIcon);
            binding.bankIcon.setVisibility(View.VISIBLE);
           Glide.with(BankBindActivity.this).load(bankIcon).into(binding.bankIcon);
        }
    }

}
