/*
 * Backs the main screen's session handling: it re-reads login and token from preferences, checks
 * the company id and then loads company info, queries the server version and logs out. Several
 * getters call loadSession first, so they see tokens written to preferences after construction.
 * Most requests publish through a MediatorLiveData field. getVersionLiveData instead returns a new
 * mediator on each call. logout clears the token both in memory and in preferences when the server
 * confirms success.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyIdRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyIdResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetLogoutResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetVersionResponse;

public class MainViewModel extends BaseViewModel {
    public ObservableField<String> displayName = new ObservableField<>();
    public ObservableBoolean loggedIn = new ObservableBoolean();

    IAccountModel accountModel;

    ICompanyModel companyModel;

    private ServerApi serverApi;
    private SharedPreferences preferences;

    private String login;
    private String token;

    private MediatorLiveData<GetCompanyIdResponse> companyIdLiveData = new MediatorLiveData<>();
    private MediatorLiveData<GetCompanyIdResponse> checkCompanyIdResult = new MediatorLiveData<>();
    private MediatorLiveData<GetCompanyInfoResponse> companyInfoResult = new MediatorLiveData<>();

    private MediatorLiveData<GetLogoutResponse> logoutResult = new MediatorLiveData<>();

    public MainViewModel(SharedPreferences preferences, ServerApi mApi) {
        this.preferences = preferences;
        this.serverApi = mApi;
        loadSession();
    }

    /**
     * Called again by getToken and isLoggedIn, so the cached login and token follow changes to
     * preferences, for example after a login on another screen.
     */
    public void loadSession() {
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
    }

    public String getToken() {
        loadSession();
        return token;
    }

    /**
     * Uses the cached token without reloading it, so call loadSession or isLoggedIn first when
     * preferences may have changed. An empty token means no request is made.
     */
    public void checkCompanyId() {
        if (TextUtils.isEmpty(token)) return;
        final LiveData<GetCompanyIdResponse> companyIdData = companyModel.getCompanyId(login, token);

        // The outer observer swaps itself for the inner one, and re-adding the source delivers its
        // current value again, so the first reply is handled.
        checkCompanyIdResult.addSource(companyIdData, o -> {
            checkCompanyIdResult.removeSource(companyIdData);
            checkCompanyIdResult.addSource(companyIdData, response -> {
                if (response != null) {
                    checkCompanyIdResult.setValue(response);
                    // An empty exp means success, and only then is company info requested using
                    // the returned cid.
                    if (TextUtils.isEmpty(response.getExp())) {
                        loadCompanyInfo(response.getCid());
                    }
                }
            });
        });
    }

    private void loadCompanyInfo(String company_id) {
        // An empty or null cid means no request and no emission on companyInfoResult.
        if (TextUtils.isEmpty(company_id)) return;
        final LiveData<GetCompanyInfoResponse> companyInfoData = companyModel.getCompanyInfo(company_id);
        companyInfoResult.addSource(companyInfoData, o -> {
            companyInfoResult.removeSource(companyInfoData);
            companyInfoResult.addSource(companyInfoData,
                    response -> {
                        if (response != null) {
                            companyInfoResult.setValue(response);
                        }
                    });
        });
    }

    /**
     * Unlike checkCompanyId, this sends the request even when the token is null or empty, and it
     * does not go on to load company info.
     */
    public void queryCompanyId() {
        final GetCompanyIdRequest request = new GetCompanyIdRequest(login, token);
        final LiveData<GetCompanyIdResponse> response = serverApi.getCompanyIdResponse(request);
        companyIdLiveData.addSource(response, first -> {
            companyIdLiveData.removeSource(response);
            companyIdLiveData.addSource(response, companyIdLiveData::setValue);
        });
    }

    public MediatorLiveData<GetCompanyIdResponse> getCompanyIdLiveData() {
        return companyIdLiveData;
    }

    /**
     * Each call issues a new version request and returns its own mediator, so a caller has to
     * observe the returned object; earlier mediators are not reused.
     */
    public MediatorLiveData<GetVersionResponse> getVersionLiveData() {
        final MediatorLiveData<GetVersionResponse> versionResult = new MediatorLiveData<>();
        final LiveData<GetVersionResponse> response = serverApi.getServerVersion();
        versionResult.addSource(response, getVersionResponse -> {
            versionResult.removeSource(response);
            versionResult.addSource(response, versionResult::setValue);
        });
        return versionResult;
    }

    /**
     * Returns the same object as companyInfoResult, typed as MutableLiveData.
     */
    public MutableLiveData<GetCompanyInfoResponse> getCompanyInfoLiveData() {
        return companyInfoResult;
    }

    public MediatorLiveData<GetCompanyIdResponse> getCheckCompanyIdResult() {
        return checkCompanyIdResult;
    }

    public MediatorLiveData<GetLogoutResponse> getLogoutResult() {
        return logoutResult;
    }

    /**
     * Reloads preferences first. An empty or null token counts as logged out.
     */
    public boolean isLoggedIn() {
        loadSession();
        if (TextUtils.isEmpty(token)) {
            return false;
        } else {
            return true;
        }
    }

    public void logout() {
        final LiveData<GetLogoutResponse> response = accountModel.logout(login, token);
        // The outer observer swaps itself for the inner one, and the re-added source delivers its
        // current value again.
        logoutResult.addSource(response, o -> {
            logoutResult.removeSource(response);
            logoutResult.addSource(response, getLogoutResponse -> {
                if (getLogoutResponse != null) {
                    logoutResult.setValue(getLogoutResponse);
                    // Only the exact exp "logout_success" clears the session. Any other reply is
                    // still published, but the token is kept.
                    if (getLogoutResponse.getExp().equals("logout_success")) {
                        token = null;
                        loggedIn.set(false);
                        // Storing null under "token" makes a later loadSession read null, so
                        // isLoggedIn then returns false.
                        preferences.edit().putString("token", null).apply();
                    }
                }
            });
        });
    }

}
