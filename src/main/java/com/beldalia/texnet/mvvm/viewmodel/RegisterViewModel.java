/*
 * Drives registration by mobile number. It covers a locally drawn captcha image, a server request
 * for a mobile code, and the register call that stores the new account. Form fields are bindable
 * observables read when each call runs, and two mediators publish the code and register responses.
 * After a successful register, the account is saved through AccountRepository, and account, login
 * and token are written to SharedPreferences, where other view models read login and token in
 * their constructors.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.local.Account;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCaptchaRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.RegisterRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCaptchaResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetRegisterResponse;
import com.beldalia.texnet.utils.AccountRepository;
import com.beldalia.widget.CodeUtils;

public class RegisterViewModel extends BaseViewModel {

    /**
     * CodeUtils regenerates this image at construction, on refreshCaptcha and after every code
     * response, each time replacing the previous image.
     */
    public ObservableField<Bitmap> captchaBitmap = new ObservableField<>();

    /**
     * Starts false, and the only change in this class sets it to false again. Enabling it happens
     * elsewhere.
     */
    public ObservableBoolean captchaEnabled = new ObservableBoolean();

    /**
     * Starts false and is not changed anywhere in this class.
     */
    public ObservableBoolean registerEnabled = new ObservableBoolean();

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> mobileCode = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();

    private MediatorLiveData<GetRegisterResponse> registerData = new MediatorLiveData<>();

    private MediatorLiveData<GetCaptchaResponse> captchaData = new MediatorLiveData<>();

    private SharedPreferences preferences;

    public RegisterViewModel(SharedPreferences pSharedPreferences, ServerApi pServerApi) {
        this.preferences = pSharedPreferences;
        // serverApiService has no initializer, so declaring it below the constructor does not
        // reset this assignment.
        serverApiService = pServerApi;

        captchaEnabled.set(false);
        registerEnabled.set(false);

        captchaBitmap.set(CodeUtils.getInstance().createBitmap());
    }

    public void refreshCaptcha() {
        captchaBitmap.set(CodeUtils.getInstance().createBitmap());
    }

    private ServerApi serverApiService;

    public void requestCaptcha() {
        // With no mobile number, no request is made and captchaData is unchanged.
        if (TextUtils.isEmpty(mobile.get())) return;
        GetCaptchaRequest request = new GetCaptchaRequest(GetCaptchaRequest.Operate.REGIESTER, mobile.get());
        final LiveData<GetCaptchaResponse> liveData = serverApiService.getCaptchaResponse(request);
        captchaData.addSource(liveData, new Observer<GetCaptchaResponse>() {
            @Override
            public void onChanged(@Nullable GetCaptchaResponse o) {
                captchaData.removeSource(liveData);
                captchaData.addSource(liveData, new Observer<GetCaptchaResponse>() {
                    @Override
                    public void onChanged(@Nullable GetCaptchaResponse data) {
                        captchaData.setValue(data);
                        // Runs for failed and null responses too, so every code response is
                        // followed by a fresh image.
                        captchaBitmap.set(CodeUtils.getInstance().createBitmap());
                        if (data != null && data.getSuccess() == 1) {
                            // A successful code request resets captchaEnabled to false.
                            captchaEnabled.set(false);
                        }

                    }
                });
            }
        });
    }

    public void register() {
        // All four fields must be non-empty, or the method returns silently. The two passwords are
        // not compared here, and both are sent as entered.
        if (TextUtils.isEmpty(mobile.get())) return;
        if (TextUtils.isEmpty(mobileCode.get())) return;
        if (TextUtils.isEmpty(newPassword.get())) return;
        if (TextUtils.isEmpty(confirmPassword.get())) return;

        RegisterRequest request = new RegisterRequest();
        request.setMobile(mobile.get());
        request.setMobile_vdate(mobileCode.get());
        request.setNpasswd(newPassword.get());
        request.setCpasswd(confirmPassword.get());


        final LiveData<GetRegisterResponse> source = serverApiService.getRegisterResponse(request);
        registerData.addSource(source, new Observer<GetRegisterResponse>() {
            @Override
            public void onChanged(@Nullable GetRegisterResponse o) {
                registerData.removeSource(source);
                registerData.addSource(source, new Observer<GetRegisterResponse>() {
                    @Override
                    public void onChanged(@Nullable GetRegisterResponse resp) {
                        // Published before the account is saved, so observers reacting to success
                        // may run before the preferences below are written.
                        registerData.setValue(resp);
                        if (resp != null && resp.getSuccess() == 1) {
                            Account account = new Account();
                            account.setAccount(mobile.get());
                            account.setPassword(newPassword.get());
                            account.setToken(resp.getToken());
                            AccountRepository.saveAccount(account);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background. View models built afterwards read the new login
                            // and token, while existing ones keep the values read in their
                            // constructors.
                            preferences.edit()
                                    .putString("account", mobile.get())
                                    .putString("login", resp.getLogin())
                                    .putString("token", resp.getToken())
                                    .apply();
                        }

                    }
                });
            }
        });
    }

    public MediatorLiveData<GetRegisterResponse> getRegisterData() {
        return registerData;
    }

    public MediatorLiveData<GetCaptchaResponse> getCaptchaData() {
        return captchaData;
    }
}
