/*
 * Drives phone registration. Every edit in the form fields runs onTextChanged, which recomputes
 * two view model flags: captchaEnabled for the SMS code button and registerEnabled for submitting.
 * A captcha response starts a countdown on the code button, and a successful registration leads
 * through a dialog to CertificationActivity. When that activity returns RESULT_OK for request code
 * 100, MainActivity opens and this screen finishes; errors from either request are shown as
 * messages.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.RegisterBinding;
import com.beldalia.texnet.mvvm.viewmodel.RegisterViewModel;
import com.beldalia.texnet.utils.CaptchaCountdown;
import com.beldalia.texnet.utils.UiUtils;
import com.beldalia.widget.CodeUtils;
import com.beldalia.widget.CustomDialog;

public class RegisterActivity extends AacBaseActivity<RegisterBinding, RegisterViewModel> implements TextWatcher {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(RegisterViewModel.class);
        binding.setViewModel(viewModel);

        // All fields share this activity as their watcher, including the image code field, so
        // typing the image code can enable the SMS button.
        binding.phoneEdit.addTextChangedListener(this);
        binding.mobileCaptchaEdit.addTextChangedListener(this);
        binding.verifyCaptchaEdit.addTextChangedListener(this);
        binding.mobileCaptchaEdit.addTextChangedListener(this);
        binding.passwordEdit.addTextChangedListener(this);
        binding.confirmPasswordEdit.addTextChangedListener(this);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Restarts the button's countdown display while countdown 1 is still running, for example
        // when the screen is reopened during the wait.
        if (CaptchaCountdown.isCountingDown(1)) {
            CaptchaCountdown.startCountdown(1, binding.captchaButton);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getRegisterData().observe(this, response -> {
            if (response != null) {
                if (response.getSuccess() == 1) {
                    // A successful registration still needs phone certification; confirming the
                    // dialog starts CertificationActivity for a result with request code 100.
                    CustomDialog.showDialog(getFragmentManager(), "该账号还未认证手机，请先进行手机认证", val -> {
                        Intent intent = new Intent(this, CertificationActivity.class);
                        startActivityForResult(intent, 100);
                    });
                } else {
                    showMessage(response.checkExp());
                }
            }
        });

        viewModel.getCaptchaData().observe(this, response -> {
            if (response != null) {
                // Hides the keyboard for any non-null captcha response, whether it succeeded or
                // failed.
                UiUtils.hideSoftInput(this);

                // A non-null exp is reported even when success is set; the countdown starts only
                // when exp is null and success is 1.
                if (response.getExp() != null) {
                    showMessage(response.checkExp());
                } else if (response.getSuccess() == 1) {
                    CaptchaCountdown.startCountdown(1, binding.captchaButton);
                }
            }
        });
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful certification under request code 100 leaves this screen; any other
        // result keeps the form open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        // Runs after a change in any watched field, so both flags are recomputed from the current
        // view model values.
        String verifyCode = binding.verifyCaptchaEdit.getText().toString();
        // The image code is compared case-insensitively, so "aB3d" matches "AB3D". captchaEnabled
        // is set to true only if the mobile field is also non-empty.
        if (verifyCode.toLowerCase().equals(CodeUtils.code().toLowerCase()) && !TextUtils.isEmpty(viewModel.mobile.get())) {
            viewModel.captchaEnabled.set(true);
        } else {
            viewModel.captchaEnabled.set(false);
        }

        // registerEnabled is true only when mobile, SMS code, password and confirmation are all
        // non-empty.
        if (TextUtils.isEmpty(viewModel.mobile.get()) || TextUtils.isEmpty(viewModel.mobileCode.get()) || TextUtils.isEmpty(viewModel.newPassword.get()) || TextUtils.isEmpty(viewModel.confirmPassword.get())) {
            viewModel.registerEnabled.set(false);
        } else {
            viewModel.registerEnabled.set(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
