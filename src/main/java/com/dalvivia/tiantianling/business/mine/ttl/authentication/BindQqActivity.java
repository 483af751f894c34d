/*
 * Lets the user type a QQ number and submit it to the bindQq endpoint. A text watcher switches the
 * submit button between red and gray backgrounds as the input becomes non-empty or empty. On
 * submit, empty input is rejected locally. A code-1000 response shows a toast and closes the
 * screen, and the screen that opened it reloads user info when it resumes. Other codes show the
 * server's message, and a failed request shows a generic failure toast.
 */
package com.dalvivia.tiantianling.business.mine.ttl.authentication;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalvivia.common.utils.RxUtil;
import com.dalvivia.common.utils.ToastUtils;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.base.BaseActivity;
import com.dalvivia.tiantianling.databinding.ActivityBindQqBinding;
import com.dalvivia.tiantianling.model.BaseResult;
import com.dalvivia.tiantianling.net.HttpManager;

import rx.functions.Action1;

public class BindQqActivity extends BaseActivity {

    ActivityBindQqBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_qq);
        initButtonObserver();
    }

    @Override
    protected void initButtonObserver() {
        super.initButtonObserver();
        binding.goBind.setOnClickListener(this);
        binding.title.setOnClick(this);
        binding.qqInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the background changes; the button stays clickable when empty, which is why
                // bindQq checks for empty input again.
                if (s.length() != 0) {
                    binding.goBind.setBackgroundResource(R.drawable.ttl_red_button);
                }else {
                    binding.goBind.setBackgroundResource(R.drawable.ttl_gray_button);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.go_bind:
                bindQq();
                break;
            // This is the last case, so the missing break does not cause fall-through.
            case R.id.normal_title_back:
                finish();
        }
    }

    private void bindQq() {
        String s = binding.qqInput.getText().toString();
        // Only an exactly empty string is rejected; input of spaces alone is sent to the server as
        // typed.
        if ("".equals(s)){
            ToastUtils.showShortToast(this,"请输入QQ号");
        }else {
            HttpManager.getInstance().getApi().bindQq(s).compose(RxUtil.<BaseResult>bindLifecycleAndApplySchedulers(this))
                    .subscribe(new Action1<BaseResult>() {
                        @Override
                        public void call(BaseResult baseResult) {
                            // Code 1000 counts as success and closes the screen; for any other
                            // code the screen stays open so the user can correct the number.
                            if (baseResult.getCode() == 1000){
                                ToastUtils.showShortToast(BindQqActivity.this,"绑定成功");
                                finish();
                            }else {
                                ToastUtils.showShortToast(BindQqActivity.this,baseResult.getMessage());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.showShortToast(BindQqActivity.this,"绑定失败");
                        }
                    });
        }
    }
}
