/*
 * Loads a company's info by id into a MediatorLiveData for the screen, and fetches the signed-in
 * user's own company detail using the login and token read from SharedPreferences at construction.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.Company;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyInfoRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;

public class CompanyInfoViewModel extends BaseViewModel {
    private String login;
    private String token;

    private MediatorLiveData<GetCompanyInfoResponse> companyInfoResult;

    private ServerApi serverApi;

    public CompanyInfoViewModel(SharedPreferences preferences, ServerApi mApi) {
        companyInfoResult = new MediatorLiveData<>();

        serverApi = mApi;
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
    }

    public void loadCompanyInfo(String company_id) {
        // An empty or null id sends no request and leaves companyInfoResult unchanged.
        if (TextUtils.isEmpty(company_id)) {
            return;
        }

        GetCompanyInfoRequest request = new GetCompanyInfoRequest(company_id);
        final LiveData<GetCompanyInfoResponse> response = serverApi.getCompanyInfoResponse(request);

        // The first emission swaps the placeholder observer for a forwarding one, and the re-added
        // observer still receives that first reply.
        companyInfoResult.addSource(response, first -> {
            companyInfoResult.removeSource(response);
            companyInfoResult.addSource(response, reply -> companyInfoResult.setValue(reply));
        });
    }

    public MediatorLiveData<GetCompanyInfoResponse> getCompanyInfoResult() {
        return companyInfoResult;
    }

    /**
     * Returns whatever serverApi gives back without going through a mediator, so callers observe
     * the returned LiveData directly.
     */
    public LiveData<Company> getCompanyDetail() {
        return serverApi.getCompanyDetail(login, token);
    }
}
