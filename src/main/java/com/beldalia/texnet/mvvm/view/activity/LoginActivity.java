/*
 * Signs a user in with the account and password held in the data-bound TokenViewModel. Text
 * watchers keep loginEnabled in step with both fields. The Done key or the sign-in button runs
 * attemptLogin, which validates locally and only then calls login. A "success" reply with no
 * mobile number opens a dialog leading to CertificationActivity (request 111); a RESULT_OK from
 * that screen also counts as success. onLoginSuccess opens MainActivity, or, when a "request"
 * extra was given, returns RESULT_OK and posts a LoginStatusEvent; both paths finish.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.beldalia.texnet.R;
import com.beldalia.texnet.app.base.AacBaseActivity;
import com.beldalia.texnet.databinding.LoginBinding;
import com.beldalia.texnet.mvvm.mode.Event.LoginStatusEvent;
import com.beldalia.texnet.mvvm.viewmodel.TokenViewModel;
import com.beldalia.texnet.utils.UiUtils;
import com.beldalia.widget.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends AacBaseActivity<LoginBinding, TokenViewModel> implements TextWatcher {
  /**
   * Time of the last back-key release; it is 0 before the first press, so the first press only
   * shows the hint.
   */
  private long lastBackPressTime;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  protected boolean isFullScreen() {
    return true;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(TokenViewModel.class);
    binding.setViewModel(viewModel);

    // Any editor action on the account field moves focus to the password with the cursor at its
    // end; returning false leaves the keyboard's own handling in place.
    binding.accountEditText.setOnEditorActionListener((textView, id, keyEvent) -> {
      binding.passwordEditText.requestFocus();
      binding.passwordEditText.setSelection(binding.passwordEditText.length());
      return false;
    });

    binding.passwordEditText.setOnEditorActionListener((textView, id, keyEvent) -> {
      // IME_NULL covers the Enter key of a hardware keyboard, so it submits like Done.
      if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
        UiUtils.hideSoftInput(this);
        attemptLogin();
        return true;
      }
      return false;
    });

    binding.accountEditText.addTextChangedListener(this);
    binding.passwordEditText.addTextChangedListener(this);

    binding.registerView.setOnClickListener(view -> startActivity(new Intent(this, RegisterActivity.class)));

    binding.forgetView.setOnClickListener(view -> {
      final Intent intent = new Intent(this, ModifyPasswordActivity.class);
      startActivity(intent);
    });

    binding.signInButton.setOnClickListener(view -> attemptLogin());
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    viewModel.getLoginResponse().observe(this, response -> {
      if (response != null) {
        if ("success".equals(response.getExp())) {
          // An empty mobile number blocks login until certification returns RESULT_OK for request
          // 111.
          if (TextUtils.isEmpty(response.getMobile())) {
            CustomDialog.showDialog(getFragmentManager(), "账号未认证手机，请先进行手机认证",
              v -> startActivityForResult(new Intent(LoginActivity.this, CertificationActivity.class), 111));
          } else {
            onLoginSuccess();
          }
        } else {
          showMessage(response.checkExp());
        }
      }
    });

    // With a prefilled account, focus goes straight to the password field.
    if (!TextUtils.isEmpty(viewModel.account.get())) binding.passwordEditText.requestFocus();
  }

  @Override
  public boolean needsEventBus() {
    return false;
  }

  private void attemptLogin() {
    binding.accountEditText.setError(null);
    binding.passwordEditText.setError(null);

    // focusView ends up as the last field flagged, and the account check runs after the password
    // check, so an account error wins. Example: account "a" with password "abcd" fails only the
    // password check, and focus goes to the password field.
    boolean cancel = false;
    View focusView = null;

    if (!TextUtils.isEmpty(viewModel.account.get())) {
      // Check for a valid password once an account is entered.
      if (!isPasswordValid(viewModel.password.get())) {
        binding.passwordEditText.setError(getString(R.string.error_invalid_password));
        focusView = binding.passwordEditText;
        cancel = true;
      }
    }

    // Check for a valid account.
    if (TextUtils.isEmpty(viewModel.account.get())) {
      binding.accountEditText.setError(getString(R.string.error_field_required));
      focusView = binding.accountEditText;
      cancel = true;
    } else if (!isLoginValid(viewModel.account.get())) {
      binding.accountEditText.setError(getString(R.string.error_invalid_login));
      focusView = binding.accountEditText;
      cancel = true;
    }

    // cancel is set only together with focusView, so focusView is non-null here.
    if (cancel) {
      // There was an error; don't attempt login and focus the first
      // form field with an error.
      focusView.requestFocus();
    } else {
      viewModel.login();
    }
  }

  private boolean isLoginValid(String login) {
    // Any non-empty login is accepted.
    return true;
  }

  private boolean isPasswordValid(String password) {
    // Length must exceed 4, so "abcd" is rejected and "abcde" accepted; null or empty fails first.
    return !TextUtils.isEmpty(password) && password.length() > 4;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Other request codes and cancelled certification leave the user on the login screen.
    if (resultCode == RESULT_OK && 111 == requestCode) {
      onLoginSuccess();
    }
  }

  private void onLoginSuccess() {
    // -1 is the default when no "request" extra exists, meaning a normal launch rather than a
    // login requested by another screen.
    if (getIntent().getIntExtra("request", -1) == -1) {
      startActivity(new Intent(this, MainActivity.class));
    } else {
      setResult(RESULT_OK);
      LoginStatusEvent event = new LoginStatusEvent(true);
      EventBus.getDefault().post(event);
    }
    finish();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable edit) {
    // loginEnabled is turned on only while both account and password are non-empty.
    if (TextUtils.isEmpty(viewModel.account.get()) || TextUtils.isEmpty(viewModel.password.get())) {
      viewModel.loginEnabled.set(false);
    } else {
      viewModel.loginEnabled.set(true);
    }
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // A second back key release within 800 ms exits the app
    if (keyCode != KeyEvent.KEYCODE_BACK) return false;
    if (event.getAction() == KeyEvent.ACTION_UP) {
      // Example: releases at 1000 ms and 1500 ms differ by 500, so the process exits. Releases at
      // 1000 ms and 1900 ms differ by 900, so the time is reset to 1900 and the hint shows again.
      if (System.currentTimeMillis() - lastBackPressTime < 800) {
        System.exit(0);
      } else {
        lastBackPressTime = System.currentTimeMillis();
        showMessage("再按一次退出程序");
      }
    }
    return false;
  }
}
