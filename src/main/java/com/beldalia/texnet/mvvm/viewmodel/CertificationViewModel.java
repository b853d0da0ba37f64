/*
 * Holds the mobile number and captcha typed in the form and runs two server calls: requesting a
 * captcha for the number, and checking the number together with the captcha. Login and token are
 * read from SharedPreferences once, at construction. Each call hands its LiveData to a long-lived
 * MediatorLiveData that the screen observes through the getters.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.CheckMobileRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCaptchaRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.CheckMobileResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCaptchaResponse;

/**
 * 身份验证
 */
public class CertificationViewModel extends BaseViewModel {
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> captcha = new ObservableField<>();
    private ServerApi serverApi;
    private MediatorLiveData<CheckMobileResponse> checkMobileResult;
    private MediatorLiveData<GetCaptchaResponse> captchaResult;
    private String login;
    private String token;

    public CertificationViewModel(ServerApi mApi, SharedPreferences preferences) {
        checkMobileResult = new MediatorLiveData<>();
        captchaResult = new MediatorLiveData<>();
        serverApi = mApi;
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
    }

    public void checkMobile() {
        // All four values must be non-null, otherwise nothing is sent and no result is emitted.
        // Empty strings pass this check, unlike the isEmpty test in requestCaptcha.
        if (login == null || token == null || mobile.get() == null || captcha.get() == null) {
            return;
        }
        CheckMobileRequest request = new CheckMobileRequest();
        request.setLogin(login);
        request.setToken(token);
        request.setMobile(mobile.get());
        request.setCaptcha(captcha.get());

        final LiveData<CheckMobileResponse> result = serverApi.getCheckMobileResponse(request);
        // The first emission removes the placeholder observer and re-adds the source with a
        // forwarding one. The new observer has not yet seen the current value, so it receives that
        // value too, and the first response still reaches checkMobileResult, along with any later
        // ones.
        checkMobileResult.addSource(result, first -> {
            checkMobileResult.removeSource(result);
            checkMobileResult.addSource(result, response -> checkMobileResult.setValue(response));
        });

    }

    public void requestCaptcha() {
        if (TextUtils.isEmpty(mobile.get())) {
            return;
        }
        // Only the mobile number is validated here; login and token go into the request even if
        // they are null.
        GetCaptchaRequest request = new GetCaptchaRequest(GetCaptchaRequest.Operate.CREDIT, mobile.get());
        request.setLogin(login);
        request.setToken(token);

        final LiveData<GetCaptchaResponse> result = serverApi.getCaptchaResponse(request);

        // Same remove-and-re-add swap as in checkMobile, so the first response and any later ones
        // reach captchaResult.
        captchaResult.addSource(result, first -> {
            captchaResult.removeSource(result);
            captchaResult.addSource(result, response -> captchaResult.setValue(response));
        });
    }

    public MediatorLiveData<CheckMobileResponse> getCheckMobileResult() {
        return checkMobileResult;
    }

    public MediatorLiveData<GetCaptchaResponse> getCaptchaResult() {
        return captchaResult;
    }
}
