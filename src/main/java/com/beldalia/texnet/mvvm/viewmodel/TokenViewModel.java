/*
 * Drives a login form: it prefills the account and password from the last stored login, asks the
 * server for a token, and on success stores the credentials and token. The constructor restores
 * the form state, login() starts the request, and the result reaches the UI through the
 * loginResponse mediator.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.local.Account;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetTokenRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetTokenResponse;
import com.beldalia.texnet.utils.AccountRepository;

public class TokenViewModel extends BaseViewModel {
    public ObservableBoolean loginEnabled = new ObservableBoolean();

    public ObservableBoolean loading = new ObservableBoolean();

    public ObservableField<String> account = new ObservableField<>();

    public ObservableField<String> password = new ObservableField<>();

    private SharedPreferences preferences;

    private ServerApi serverApi;

    /**
     * Observers of this mediator receive every login outcome, including null and failed responses.
     */
    private MediatorLiveData<GetTokenResponse> loginResponse = new MediatorLiveData<>();

    public TokenViewModel(SharedPreferences preferences, ServerApi serverApi) {
        this.preferences = preferences;
        this.serverApi = serverApi;
        loading.set(false);
        this.loginEnabled.set(false);
        // An empty default means no earlier login, which leaves both fields blank.
        String sAccount = preferences.getString("account", "");
        if (!TextUtils.isEmpty(sAccount)) {
            Account account = AccountRepository.findAccount(sAccount);
            this.account.set(sAccount);
            // The account name is shown even when no stored Account matches it; only the password
            // depends on the lookup.
            if (account != null) {
                this.password.set(account.getPassword());
            }
        }
    }

    public void login() {
        // Cleared again inside the response handler whatever the outcome.
        loading.set(true);
        final LiveData<GetTokenResponse> tokenData = serverApi.getTokenResponse(new GetTokenRequest(this.account.get(), password.get()));
        // On the first emission the source is re-registered with the observer that handles the response
        loginResponse.addSource(tokenData, first -> {
            // Removal is needed because MediatorLiveData rejects adding the same source again with
            // a different observer.
            loginResponse.removeSource(tokenData);
            loginResponse.addSource(tokenData, response -> {
                loading.set(false);
                if (response != null) {
                    // TextUtils.equals treats a null exp as a failure, so only an exact "success"
                    // stores anything.
                    if (TextUtils.equals(response.getExp(), "success")) {
                        Account account = new Account();
                        account.setAccount(this.account.get());
                        account.setPassword(this.password.get());
                        account.setToken(response.getToken());
                        AccountRepository.saveAccount(account);
                        // apply() writes asynchronously; the stored account name is what the
                        // constructor reads back on the next launch.
                        preferences.edit().putString("account", this.account.get())
                                .putString("login", response.getLogin())
                                .putString("token", response.getToken()).apply();
                    }
                }
                // Published after any saving, so an observer that reacts to success finds the
                // token already in the repository.
                loginResponse.setValue(response);
            });
        });
    }

    public MediatorLiveData<GetTokenResponse> getLoginResponse() {
        return loginResponse;
    }
}
