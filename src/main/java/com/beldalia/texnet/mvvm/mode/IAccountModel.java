/*
 * Account contract: login reports its outcome through OnLoginListener, passing the username and
 * token on success and a message on failure. logout returns its response as LiveData.
 */
package com.beldalia.texnet.mvvm.mode;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.remote.response.GetLogoutResponse;

public interface IAccountModel {

    void login(String username, String password, OnLoginListener listener);
    LiveData<GetLogoutResponse> logout(String login, String token);


    interface OnLoginListener {

        void onLoginSuccess(String username, String token);

        void onLoginFailed(String message);
    }

}
