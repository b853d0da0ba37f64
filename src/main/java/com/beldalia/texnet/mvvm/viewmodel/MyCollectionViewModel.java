/*
 * Fetches the collection list for the stored login and token one page at a time, and publishes
 * each response through collectionResult. Login and token are read from SharedPreferences once, at
 * construction. Page is the only state that changes between calls: requestCollectionList sends the
 * current page and advances it only after a response with no exp value.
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
import com.beldalia.texnet.mvvm.mode.remote.request.GetCollectListRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetCollectionListResponse;

public class MyCollectionViewModel extends BaseViewModel {
    /**
     * Each call adds its own response as a new source. Observers get each page in turn as a
     * replacement value, not as a growing list.
     */
    private MediatorLiveData<GetCollectionListResponse> collectionResult =new MediatorLiveData<>();
    private ServerApi api;
    private String login;
    private String token;

    /**
     * This is the next page to request and starts at 1. A response with an empty exp moves it from
     * 1 to 2, while a null or error response leaves it, so the same page is requested again on the
     * next call.
     */
    private int page=1;

    public MyCollectionViewModel(ServerApi mApi, SharedPreferences preferences) {
        this.api = mApi;
        login = preferences.getString("login", null);
        token = preferences.getString("token", null);
    }

    public void requestCollectionList() {
        GetCollectListRequest request=new GetCollectListRequest();
        request.setLogin(login);
        request.setToken(token);
        request.setType(GetCollectListRequest.Type.PRODUCT);
        request.setPage(page);
        final LiveData<GetCollectionListResponse> response = api.getCollectionList(request);
        collectionResult.addSource(response, new Observer<GetCollectionListResponse>() {
            @Override
            public void onChanged(@Nullable GetCollectionListResponse o) {
                // The first observer swaps itself for a second one on the same source. The new
                // observer receives the value the source already holds, so the first response is
                // still forwarded.
                collectionResult.removeSource(response);
                collectionResult.addSource(response, new Observer<GetCollectionListResponse>() {
                    @Override
                    public void onChanged(@Nullable GetCollectionListResponse data) {
                        // A null response is dropped, and both the published value and page stay
                        // unchanged.
                        if(data!=null){
                            collectionResult.setValue(data);
                            if(TextUtils.isEmpty(data.getExp()))page++;
                        }
                    }
                });
            }
        });
    }

    public MediatorLiveData<GetCollectionListResponse> getCollectionResult() {
        return collectionResult;
    }
}
