/*
 * Verifies the user's mobile number in two steps: it first requests a captcha, then checks the
 * number and captcha together, and finishes with RESULT_OK when the check succeeds. Button clicks
 * validate the input fields locally and then call the view model. The two LiveData results are
 * observed in initViews: a successful captcha request starts the button countdown, a successful
 * check returns to the caller, and any failure shows the response's message. initViews
 * dereferences viewModel, so it depends on initData having assigned it first.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.CertificationBinding;
import com.beldalia.texnet.mvvm.viewmodel.CertificationViewModel;
import com.beldalia.texnet.utils.CaptchaCountdown;

/**
 * @Description: 认证
 */
public class CertificationActivity extends AacBaseActivity<CertificationBinding, CertificationViewModel> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(CertificationViewModel.class);

        binding.setViewModel(viewModel);

        binding.btnCaptcha.setOnClickListener(this);
        binding.btnOK.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Restores the countdown on the captcha button when one is still running, for example when
        // this screen is reopened during an earlier countdown. It passes the same argument 3 as
        // the start call in the captcha observer, so both refer to the same countdown.
        if (CaptchaCountdown.isCountingDown(3)) {
            CaptchaCountdown.startCountdown(3, binding.btnCaptcha);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getCheckMobileResult().observe(this, response -> {
            if (response != null) {
                // A success value of 1 means the number was verified; any other value counts as
                // failure, and its message is shown.
                if (response.getSuccess() == 1) {
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showMessage(response.checkExp());
                }
            }
        });
        viewModel.getCaptchaResult().observe(this, response -> {
            if (response != null) {
                if (response.getSuccess() == 1) {
                    CaptchaCountdown.startCountdown(3, binding.btnCaptcha);
                } else {
                    showMessage(response.checkExp());
                }
            }
        });
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCaptcha:
                // The captcha is requested only after the number passes the length check.
                if (checkPhoneInput()) {
                    viewModel.requestCaptcha();
                }
                break;
            case R.id.btnOK:
                // Because && short-circuits, an invalid number stops here and the captcha field is
                // not checked or flagged.
                if (checkPhoneInput() && checkCaptchaInput()) {
                    viewModel.checkMobile();
                }
                break;
            default:
                break;
        }
    }

    /**
     * check if the input of phone is valid
     *
     * @return true if input of phone is valid
     */
    private boolean checkPhoneInput() {
        // Only the length is checked, and 11 or more characters passes. For example, a 10-digit
        // entry fails and gets the error and focus, while a longer entry passes even if it is not
        // all digits.
        boolean flag = binding.etMobile.getText().length() >= 11;
        if (!flag) {
            binding.etMobile.setError("请输入正确的手机号码");
            binding.etMobile.requestFocus();
        }
        return flag;
    }

    private boolean checkCaptchaInput() {
        // Any non-empty captcha passes this local check.
        boolean flag = binding.etCaptcha.length() > 0;
        if (!flag) {
            binding.etCaptcha.setError("请输入正确的验证码");
            binding.etCaptcha.requestFocus();
        }
        return flag;
    }
}
