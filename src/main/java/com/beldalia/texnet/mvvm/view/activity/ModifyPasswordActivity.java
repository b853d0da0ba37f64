/*
 * Changes the password in two steps driven by the view model: request a captcha for the account
 * number, then submit. The captcha button countdown uses CaptchaCountdown slot 2, so a countdown
 * still running from an earlier visit resumes here. While the view model's password step is
 * visible, toolbar navigation and Back both call hidePassword instead of leaving. A successful
 * change shows the server message and then schedules FinishOnUiTask one second later on a Timer,
 * which onDestroy cancels.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.ModifyPasswordBinding;
import com.beldalia.texnet.mvvm.viewmodel.ModifyPasswordViewModel;
import com.beldalia.texnet.utils.CaptchaCountdown;

import java.util.Timer;

public class ModifyPasswordActivity extends AacBaseActivity<ModifyPasswordBinding, ModifyPasswordViewModel> {

    /**
     * Created on the first successful change and reused for any later success; onDestroy cancels
     * it.
     */
    private Timer finishTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(ModifyPasswordViewModel.class);
        binding.setViewModel(viewModel);
        // Resumes the button countdown when slot 2 is still counting from before this screen
        // opened.
        if (CaptchaCountdown.isCountingDown(2)) {
            CaptchaCountdown.startCountdown(2, binding.btnCaptcha);
        }
        binding.etCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The next step stays disabled until some captcha text is entered.
                viewModel.nextEnabled.set(!TextUtils.isEmpty(s));
            }
        });
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (viewModel.passwordVisible.get()) {
                viewModel.hidePassword();
            } else {
                super.onBackPressed();
            }
        });
        binding.btnCaptcha.setOnClickListener(v -> {
            // A captcha is only requested when an account is entered; otherwise the mobile field
            // shows an error and takes focus.
            if (TextUtils.isEmpty(viewModel.account.get())) {
                binding.etMobile.setError("手机号码不能为空");
                binding.etMobile.requestFocus();
            } else {
                viewModel.requestCaptcha();
            }
        });
        binding.btnSubmit.setOnClickListener(v -> viewModel.modifyPassword());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        viewModel.getCaptchaResult().observe(this, response -> {
            if (response != null) {
                if (response.getSuccess() == 1) {
                    // The countdown starts only on success == 1, so a failed request leaves the
                    // button usable.
                    CaptchaCountdown.startCountdown(2, binding.btnCaptcha);
                }
                if (response.getExp() != null) {
                    showMessage(response.checkExp());
                }
            }
        });
        viewModel.getModifyResult().observe(this, response -> {
            if (response != null) {
                showMessage(response.checkExp());
                if (response.getSuccess() == 1) {
                    if (finishTimer == null) {
                        finishTimer = new Timer();
                    }
                    // FinishOnUiTask runs 1000 ms after the success message is shown.
                    finishTimer.schedule(new FinishOnUiTask(this), 1000);
                }
            }
        });
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no scheduled task runs for a destroyed activity.
        if (finishTimer != null) {
            finishTimer.cancel();
            finishTimer = null;
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        if (viewModel.passwordVisible.get()) {
            viewModel.hidePassword();
        } else {
            super.onBackPressed();
        }
    }
}
