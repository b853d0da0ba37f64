/*
 * Holds a recommend int and a list of RecommendNews items read from the JSON key list_recommend.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import com.google.gson.annotations.SerializedName;
import com.beldalia.texnet.mvvm.mode.RecommendNews;

import java.util.List;

public class GetRecommendNewsListResponse extends BaseListResponse {
    private int recommend;
    @SerializedName(value = "list_recommend")
    private List<RecommendNews> newsList;

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setNewsList(List<RecommendNews> newsList) {
        this.newsList = newsList;
    }

    public List<RecommendNews> getNewsList() {
        return newsList;
    }

    /**
     * Returns null whatever exp holds, so no message can be derived from this response through
     * this method.
     */
    @Override
    public String checkExp() {
        return null;
    }
}
