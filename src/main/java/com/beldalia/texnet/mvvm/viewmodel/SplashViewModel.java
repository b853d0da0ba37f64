/*
 * Runs start-up work: it checks the stored login and token with the server, exposes the system
 * category request, and sets the three UiUtils font sizes. checkToken answers through
 * checkTokenResult in one of two ways. If credentials are missing, it answers at once with a
 * locally built state_error response. Otherwise it answers with each non-null server reply,
 * clearing the stored token whenever that reply's exp is not "success".
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCheckTokenRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetProductCategoryRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCheckTokenResponse;
import com.beldalia.texnet.utils.UiUtils;

import java.util.Objects;

public class SplashViewModel extends BaseViewModel {
    private ServerApi api;

    private MediatorLiveData<GetCheckTokenResponse> checkTokenResult =new MediatorLiveData<>();

    private SharedPreferences preferences;

    String login;

    String token;

    public SplashViewModel(SharedPreferences preferences, ServerApi api) {
        this.preferences = preferences;
        this.api = api;
        login= preferences.getString("login", null);
        token= preferences.getString("token", null);

    }

    public void checkToken() {
        // A missing login or a missing token is enough to skip the network call.
        if(TextUtils.isEmpty(token)||TextUtils.isEmpty(login)){
            // setValue runs on the calling thread, which must be the main thread. Active observers
            // get this response before checkToken returns.
            checkTokenResult.setValue(new GetCheckTokenResponse("state_error"));
            return;
        }
        LiveData<GetCheckTokenResponse> response =
                api.checkTokenResponse(new GetCheckTokenRequest(login, token));

        checkTokenResult.addSource(response, new Observer<GetCheckTokenResponse>() {
            @Override
            public void onChanged(@Nullable GetCheckTokenResponse first) {
                checkTokenResult.removeSource(response);
                checkTokenResult.addSource(response, new Observer<GetCheckTokenResponse>() {
                    @Override
                    public void onChanged(@Nullable GetCheckTokenResponse reply) {
                        if(reply!=null ){
                            // Objects.equals also treats a null exp as failure. Putting null is
                            // the same as removing the key, so a SplashViewModel built later reads
                            // no token and takes the state_error path. The token field in this
                            // instance keeps its value.
                            if(!Objects.equals(reply.getExp(), "success")){
                                preferences.edit().putString("token",null).apply();
                            }
                            // Published after the preference edit, so an observer that reads
                            // preferences already finds the token gone.
                            checkTokenResult.setValue(reply);
                        }
                    }
                });
            }
        });
    }

    public LiveData<String> loadSystemCategory() {
        // Returns the API's LiveData directly, with no mediator, so the caller must observe it
        // itself.
        return api.getSystemCategoryResponse(new GetProductCategoryRequest());
    }

    public MediatorLiveData<GetCheckTokenResponse> getCheckTokenResult() {
        return this.checkTokenResult;
    }

    /**
     * 初始化字体大小
     */
    public void initFontSizes(){
        UiUtils.setTitleSize(18.0F);
        UiUtils.setSubSize(14.0F);
        UiUtils.setContentSize(16.0F);
    }

}
