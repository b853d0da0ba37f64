/*
 * Forwards news queries to ServerApi without credentials and returns the LiveData as received:
 * product news by product id and page, recommended news by page, and one article by id.
 */
package com.beldalia.texnet.mvvm.mode.impl;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.INewsModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.response.GetNewsDetailResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductNewsListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetRecommendNewsListResponse;

public class NewsModelImpl implements INewsModel {

    private ServerApi mApi;

    public NewsModelImpl(ServerApi api) {
        mApi = api;
    }

    /**
     * pro_id and page pass through unchanged, with no range check on page.
     */
    @Override
    public LiveData<GetProductNewsListResponse> getProductNews(String pro_id, int page) {
        return mApi.getProductNews(pro_id, page);
    }

    @Override
    public LiveData<GetRecommendNewsListResponse> getRecommendNews(int page) {
        return mApi.getRecommendNews(page);
    }

    @Override
    public LiveData<GetNewsDetailResponse> getNewsDetail(String id) {
        return mApi.getNewsDetail(id);
    }
}
