/*
 * Drives a password change in two steps. requestCaptcha asks the server to send a captcha for the
 * entered account. modifyPassword sends the account, captcha and both passwords, and on success
 * stores the account through AccountRepository. Replies for both steps reach the screen through
 * captchaResult and modifyResult.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.local.Account;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCaptchaRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCaptchaResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetModifyPasswordResponse;
import com.beldalia.texnet.utils.AccountRepository;

/**
 * Both flags start false, which hides the password fields and disables the next button.
 */
public class ModifyPasswordViewModel extends BaseViewModel {
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> captcha = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    public ObservableBoolean passwordVisible = new ObservableBoolean();
    public ObservableBoolean nextEnabled = new ObservableBoolean();

    private ServerApi serverApi;
    private MediatorLiveData<GetCaptchaResponse> captchaResult = new MediatorLiveData<>();
    private MediatorLiveData<GetModifyPasswordResponse> modifyResult = new MediatorLiveData<>();

    public ModifyPasswordViewModel(ServerApi mApi) {
        this.serverApi = mApi;
        nextEnabled.set(false);
        passwordVisible.set(false);
    }

    /**
     * Only sets the bound flag; the layout decides what it shows or hides.
     */
    public void showPassword() {
        passwordVisible.set(true);
    }

    public void hidePassword() {
        passwordVisible.set(false);
    }

    /**
     * Does nothing, and emits nothing, when no account is entered.
     */
    public void requestCaptcha() {
        if (TextUtils.isEmpty(account.get())) {
            return;
        }
        GetCaptchaRequest request = new GetCaptchaRequest(GetCaptchaRequest.Operate.MODIFY_PASSWORD, account.get());
        final LiveData<GetCaptchaResponse> response = serverApi.getCaptchaResponse(request);
        // The outer observer swaps itself for the inner one, and the re-added source delivers its
        // current value again.
        captchaResult.addSource(response, o -> {
            captchaResult.removeSource(response);
            captchaResult.addSource(response, getCaptchaResponse -> captchaResult.setValue(getCaptchaResponse));
        });
    }

    /**
     * Returns without a request when any field is empty. The two passwords are not compared here;
     * both are sent to the server.
     */
    public void modifyPassword() {
        if (TextUtils.isEmpty(account.get())
                || TextUtils.isEmpty(captcha.get())
                || TextUtils.isEmpty(newPassword.get())
                || TextUtils.isEmpty(confirmPassword.get())) {
            return;
        }
        final LiveData<GetModifyPasswordResponse> response = serverApi.
                getModifyPasswordResponse(account.get(), captcha.get(), newPassword.get(), confirmPassword.get());
        // Replaces the outer observer with the inner one. Re-adding the source delivers its
        // current value again, so the first reply goes through the saving logic below.
        modifyResult.addSource(response, o -> {
            modifyResult.removeSource(response);
            // Runs on every emission. Only a successful reply is saved; a null (failed) reply is
            // passed on as it is. The stored password is the one returned by the server, not the
            // typed one, and it is saved before observers are notified.
            modifyResult.addSource(response, getModifyPasswordResponse -> {
                if (getModifyPasswordResponse != null && getModifyPasswordResponse.getSuccess() == 1) {
                    Account account = new Account();
                    account.setAccount(ModifyPasswordViewModel.this.account.get());
                    account.setPassword(getModifyPasswordResponse.getPasswd());
                    AccountRepository.saveAccount(account);
                }
                modifyResult.setValue(getModifyPasswordResponse);
            });
        });
    }

    public MediatorLiveData<GetCaptchaResponse> getCaptchaResult() {
        return captchaResult;
    }

    public MediatorLiveData<GetModifyPasswordResponse> getModifyResult() {
        return modifyResult;
    }
}
