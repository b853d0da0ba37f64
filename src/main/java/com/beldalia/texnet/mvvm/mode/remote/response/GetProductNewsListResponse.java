/*
 * Carries a list of ProductNews items together with a pid, and turns the inherited exp code into a
 * message through checkExp.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.beldalia.texnet.mvvm.mode.ProductNews;

import java.util.List;

public class GetProductNewsListResponse extends BaseListResponse{
    private String pid;

    /**
     * Gson fills newsList from the JSON key list_pro, not from the field name, and the getNews and
     * setNews names play no part in that mapping.
     */
    @SerializedName(value = "list_pro")
    private List<ProductNews> newsList;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public List<ProductNews> getNews() {
        return newsList;
    }

    public void setNews(List<ProductNews> news) {
        this.newsList = news;
    }

    /**
     * TextUtils.isEmpty treats null and an empty exp alike and yields the literal "success" rather
     * than a message. news_empty and data_error get their own messages, and any other code falls
     * to the generic one.
     */
    @Override
    public String checkExp() {
        if (TextUtils.isEmpty(exp)){
            return "success";
        } else switch (exp) {
            case "news_empty":
                return "资讯不存在";
            case "data_error":
                return "数据错误（参数错误或为空）";
            default:
                return "未知错误";
        }
    }
}
