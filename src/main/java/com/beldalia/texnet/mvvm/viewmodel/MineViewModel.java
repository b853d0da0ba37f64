/*
 * Holds the stored login and token for the personal page. The constructor loads them from
 * preferences, and loadCredentials can be called again to refresh them after preferences change.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.MediatorLiveData;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.ICompanyModel;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyIdResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;

public class MineViewModel extends BaseViewModel {
    private ObservableField<String> displayName = new ObservableField<>();
    private ObservableBoolean loggedIn = new ObservableBoolean();

    IAccountModel accountModel;
    ICompanyModel companyModel;

    public SharedPreferences preferences;

    private String login;
    private String token;

    private MediatorLiveData<GetCompanyIdResponse> firstResponse = new MediatorLiveData<>();

    private MediatorLiveData<GetCompanyIdResponse> companyIdResult = new MediatorLiveData<>();
    private MediatorLiveData<GetCompanyInfoResponse> companyInfoResult = new MediatorLiveData<>();

    public MineViewModel(SharedPreferences preferences) {
        this.preferences = preferences;
        loadCredentials();
    }

    /**
     * Missing keys give null for both values.
     */
    public void loadCredentials() {
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
    }
}
