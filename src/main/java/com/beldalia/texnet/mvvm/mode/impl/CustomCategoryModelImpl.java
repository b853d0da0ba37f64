/*
 * Builds custom-category requests for ServerApi and returns the server LiveData. getList pages
 * through categories with an optional search term, getAllList fetches the whole set as a String,
 * and create, update and delete change single entries; update differs from create only by also
 * carrying an id.
 */
package com.beldalia.texnet.mvvm.mode.impl;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.request.CreateCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.DeleteCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.GetCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.UpdateCustomClassificationRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.CreateCustomClassificationResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.DeleteCustomClassificationResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCustomClassifyListResponse;

import timber.log.Timber;

public class CustomCategoryModelImpl implements ICustomCategoryModel {

    private ServerApi mApi;

    public CustomCategoryModelImpl(ServerApi api) {
        mApi = api;
    }

    /**
     * Fills the request through setters rather than a constructor so that terms can be left unset.
     */
    @Override
    public LiveData<GetCustomClassifyListResponse> getList(String login, String token, String terms, int page) {
        GetCustomClassificationRequest request = new GetCustomClassificationRequest();
        request.setLogin(login);
        request.setToken(token);
        // A null terms leaves the field unset, while an empty string is still set.
        if (terms != null)
            request.setTerms(terms);
        // The page goes out as text, so page 2 becomes "2".
        request.setP(String.valueOf(page));
        return mApi.getCustomClassifyListResponse(request);
    }

    /**
     * Sends login and token directly with no request object; no paging or terms apply, and the
     * answer arrives as a String LiveData.
     */
    @Override
    public LiveData<String> getAllList(String login, String token) {
        return mApi.getCustomCategory(login, token);
    }

    @Override
    public LiveData<CreateCustomClassificationResponse> create(String login, String token, String name, String rank, String intro) {
        CreateCustomClassificationRequest request = new CreateCustomClassificationRequest();
        request.setLogin(login);
        request.setToken(token);
        request.setName(name);
        request.setRank(rank);
        request.setIntro(intro);
        return mApi.getCreateCustomClassificationResponse(request);
    }

    @Override
    public LiveData<CreateCustomClassificationResponse> update(String login, String token, String id, String name, String rank, String intro) {
        UpdateCustomClassificationRequest request = new UpdateCustomClassificationRequest();
        request.setLogin(login);
        request.setToken(token);
        request.setId(id);
        request.setName(name);
        request.setRank(rank);
        request.setIntro(intro);
        // Debug log under tag "update" records id, login, name and rank; token and intro are left
        // out.
        Timber.tag("update").d("id is %s login is %s name is %s rank is %s", id, login, name, rank);
        return mApi.getUpdateCustomClassificationResponse(request);
    }

    /**
     * delete passes login, token and id straight into the request constructor instead of using
     * setters.
     */
    @Override
    public LiveData<DeleteCustomClassificationResponse> delete(String login, String token, String id) {
        DeleteCustomClassificationRequest request = new DeleteCustomClassificationRequest(login, token, id);
        return mApi.getDeleteCustomClassificationResponse(request);
    }
}
