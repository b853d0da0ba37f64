/*
 * Holds one news article's title, subtitle, origin, time and HTML body, and turns its exp code
 * into display text through checkExp.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

/**
 * 资讯详情. maintext is HTML; ctime is "YYYY-MM-DD HH:MM:SS".
 */
public class GetNewsDetailResponse extends BaseResponse {
    private String title;
    private String sub_title;
    private String origin;
    private String ctime;
    private String maintext;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getOrigin() {
        return origin;
    }

    public String getCtime() {
        return ctime;
    }

    public String getMaintext() {
        return maintext;
    }

    @Override
    public String checkExp() {
        // A null or empty exp means success and yields the literal "success". news_empty and
        // data_error each get their own message, and any other code falls back to the
        // unknown-error text, so exp = "timeout" returns 未知错误.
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
