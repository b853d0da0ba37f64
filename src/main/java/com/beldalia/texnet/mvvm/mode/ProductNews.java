/*
 * Implements News for a product news entry filled by Gson from JSON. getDate returns post_date,
 * and getContent renders the HTML body in maintext1 into styled text on demand.
 */
package com.beldalia.texnet.mvvm.mode;

import android.text.Spannable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.beldalia.htmlspanner.HtmlSpanner;
import com.beldalia.texnet.app.AppContext;

public class ProductNews implements News {
    private String id;
    private String pid;
    private String title;
    /**
     * Gson maps the JSON key maintext1 onto this field.
     */
    @SerializedName("maintext1")
    private String maintext1;
    private String post_date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Builds a new HtmlSpanner with the application context and parses the HTML on every call, so
     * repeated calls repeat the work; null or empty text yields null rather than an empty
     * Spannable.
     */
    public Spannable getContent() {
        return TextUtils.isEmpty(maintext1) ? null : new HtmlSpanner(AppContext.getContext()).fromHtml(maintext1);
    }

    public String getDate() {
        return post_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getMaintext1() {
        return maintext1;
    }

    public void setMaintext1(String maintext1) {
        this.maintext1 = maintext1;
    }
}
