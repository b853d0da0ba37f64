/*
 * Wraps the account endpoints of ServerApi. login builds a token request, observes the reply and
 * reports success or failure to the listener; logout hands back the server LiveData so the caller
 * observes it itself.
 */
package com.beldalia.texnet.mvvm.mode.impl;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetTokenRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.LogoutRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetLogoutResponse;

public class AccountModelImpl implements IAccountModel {

    private ServerApi mApi;

    public AccountModelImpl(ServerApi api) {
        mApi = api;
    }

    @Override
    public void login(String login, String password, OnLoginListener listener) {
        GetTokenRequest request = new GetTokenRequest(login, password);
        // observeForever needs no lifecycle owner; null emissions get no callback, an exp of
        // exactly "success" calls onLoginSuccess, and any other exp, null included, goes to
        // onLoginFailed.
        mApi.getTokenResponse(request).observeForever(response -> {
            if (response != null) {
                if ("success".equals(response.getExp())) {
                    listener.onLoginSuccess(response.getLogin(), response.getToken());
                } else {
                    listener.onLoginFailed(response.getExp());
                }
            }
        });
    }

    @Override
    public LiveData<GetLogoutResponse> logout(String login, String token) {
        LogoutRequest request = new LogoutRequest(login, token);
        return mApi.getLogoutResponse(request);
    }
}
