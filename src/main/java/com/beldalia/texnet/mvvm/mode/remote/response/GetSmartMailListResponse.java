/*
 * Holds a poster string and a list of SmartMailBean items read from the JSON key list_smartmail.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import com.google.gson.annotations.SerializedName;
import com.beldalia.texnet.mvvm.mode.SmartMailBean;

import java.util.List;

public class GetSmartMailListResponse extends BaseListResponse{
    private String poster;
    @SerializedName(value = "list_smartmail")
    private List<SmartMailBean> mails;

    public List<SmartMailBean> getMails() {
        return mails;
    }

    public void setMails(List<SmartMailBean> mails) {
        this.mails = mails;
    }

    /**
     * Returns null for every exp value, so no message is derived for this response.
     */
    @Override
    public String checkExp() {
        return null;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}
