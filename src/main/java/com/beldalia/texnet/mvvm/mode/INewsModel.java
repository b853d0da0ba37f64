/*
 * News contract returning LiveData: paged news tied to a product id, paged recommended news with
 * no id, and one article's detail by its news id.
 */
package com.beldalia.texnet.mvvm.mode;

import android.arch.lifecycle.LiveData;

import com.beldalia.texnet.mvvm.mode.remote.response.GetNewsDetailResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetProductNewsListResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.GetRecommendNewsListResponse;

public interface INewsModel {

    LiveData<GetProductNewsListResponse> getProductNews(String productId, int page);

    LiveData<GetRecommendNewsListResponse> getRecommendNews(int page);

    LiveData<GetNewsDetailResponse> getNewsDetail(String newsId);
}
