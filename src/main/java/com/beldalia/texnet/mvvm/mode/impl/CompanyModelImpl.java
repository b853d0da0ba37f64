/*
 * Turns company lookups into ServerApi requests and returns the server LiveData unchanged for the
 * caller to observe. getCompanyId sends login and token, while getCompanyInfo sends only a company
 * id.
 */
package com.beldalia.texnet.mvvm.mode.impl;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.ICompanyModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyIdRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCompanyInfoRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyIdResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCompanyInfoResponse;

/**
 * 公司数据
 */
public class CompanyModelImpl implements ICompanyModel {

    private ServerApi mApi;

    public CompanyModelImpl(ServerApi api) {
        mApi = api;
    }

    @Override
    public LiveData<GetCompanyIdResponse> getCompanyId(String login, String token) {
        GetCompanyIdRequest request = new GetCompanyIdRequest(login, token);
        return mApi.getCompanyIdResponse(request);
    }

    /**
     * No credentials go with this request; the id alone selects the company and is handed to the
     * request constructor as is.
     */
    @Override
    public LiveData<GetCompanyInfoResponse> getCompanyInfo(String companyId) {
        GetCompanyInfoRequest request = new GetCompanyInfoRequest(companyId);
        return mApi.getCompanyInfoResponse(request);
    }
}
