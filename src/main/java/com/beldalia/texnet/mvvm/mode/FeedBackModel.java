/*
 * Thin model that sends a feedback title and content for the account given by login and token
 * through ServerApi, and returns its LiveData response unchanged.
 */
package com.beldalia.texnet.mvvm.mode;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.response.GetFeedBackResponse;

public class FeedBackModel {

    private ServerApi mApi;

    public FeedBackModel(ServerApi mApi) {
        this.mApi = mApi;
    }

    public LiveData<GetFeedBackResponse> createFeedBack(String login, String token, String title, String content) {
        return mApi.getFeedBackResponse(login, token, title, content);
    }
}
