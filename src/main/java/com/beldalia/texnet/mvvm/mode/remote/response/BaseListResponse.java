/*
 * Holds the paging metadata that list responses share. Gson fills it from the server's JSON
 * alongside each subclass's own list field. Each plain field reads the JSON key with the same
 * name, so renaming a field changes which key is read; only pageLoop is bound through an
 * annotation. Keys missing from the JSON leave int fields at 0 and reference fields at null. The
 * class adds no checkExp, so each concrete list response still supplies its own code-to-message
 * mapping.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import com.google.gson.annotations.SerializedName;
import com.beldalia.texnet.mvvm.mode.PwPageLoopBean;

import java.util.List;

/**
 * Abstract, so it is used only through subclasses that add their own items and implement checkExp.
 */
public abstract class BaseListResponse extends BaseResponse {
    private int curr_page;
    private String url_prefix;
    /**
     * Typed as Object, so Gson accepts any JSON value here and yields a String, a Double, a List
     * or a map depending on what arrives; callers must check the runtime type before using it.
     */
    private Object url_suffix;
    private int page_record;
    /**
     * The pw_ fields are copied as-is from keys with the same names. Nothing here computes or
     * checks them, so whether they agree with each other depends only on the server.
     */
    private int pw_curr_page;
    private int pw_rec_total;
    private int pw_page_total;
    private int pw_page_start;
    private int pw_page_end;
    private int pw_prev;
    private int pw_next;
    private int pw_prev1;
    private int pw_next1;
    private int pw_rec_first;
    private int pw_rec_last;
    private int pw_rec_first_points;
    private int pw_rec_last_points;
    private String pw_url_prefix;
    /**
     * Like url_suffix, this is an Object, so its runtime type follows whatever JSON value was
     * sent.
     */
    private Object pw_url_suffix;
    private String pw_escape_url_prefix;
    private int page_width;

    /**
     * The JSON key differs from the field name, so this annotation is what binds them. Without it
     * Gson would look for a key named pageLoop and leave the list null.
     */
    @SerializedName("pw_page_loop")
    private List<PwPageLoopBean> pageLoop;
    private String dbh;

    public int getCurr_page() {
        return curr_page;
    }

    public void setCurr_page(int curr_page) {
        this.curr_page = curr_page;
    }

    public String getUrl_prefix() {
        return url_prefix;
    }

    public void setUrl_prefix(String url_prefix) {
        this.url_prefix = url_prefix;
    }

    public Object getUrl_suffix() {
        return url_suffix;
    }

    public void setUrl_suffix(Object url_suffix) {
        this.url_suffix = url_suffix;
    }

    public int getPage_record() {
        return page_record;
    }

    public void setPage_record(int page_record) {
        this.page_record = page_record;
    }

    public int getPw_curr_page() {
        return pw_curr_page;
    }

    public void setPw_curr_page(int pw_curr_page) {
        this.pw_curr_page = pw_curr_page;
    }

    public int getPw_rec_total() {
        return pw_rec_total;
    }

    public void setPw_rec_total(int pw_rec_total) {
        this.pw_rec_total = pw_rec_total;
    }

    public int getPw_page_total() {
        return pw_page_total;
    }

    public void setPw_page_total(int pw_page_total) {
        this.pw_page_total = pw_page_total;
    }

    public int getPw_page_start() {
        return pw_page_start;
    }

    public void setPw_page_start(int pw_page_start) {
        this.pw_page_start = pw_page_start;
    }

    public int getPw_page_end() {
        return pw_page_end;
    }

    public void setPw_page_end(int pw_page_end) {
        this.pw_page_end = pw_page_end;
    }

    public int getPw_prev() {
        return pw_prev;
    }

    public void setPw_prev(int pw_prev) {
        this.pw_prev = pw_prev;
    }

    public int getPw_next() {
        return pw_next;
    }

    public void setPw_next(int pw_next) {
        this.pw_next = pw_next;
    }

    public int getPw_rec_first() {
        return pw_rec_first;
    }

    public void setPw_rec_first(int pw_rec_first) {
        this.pw_rec_first = pw_rec_first;
    }

    public int getPw_rec_last() {
        return pw_rec_last;
    }

    public void setPw_rec_last(int pw_rec_last) {
        this.pw_rec_last = pw_rec_last;
    }

    public int getPw_rec_first_points() {
        return pw_rec_first_points;
    }

    public void setPw_rec_first_points(int pw_rec_first_points) {
        this.pw_rec_first_points = pw_rec_first_points;
    }

    public int getPw_rec_last_points() {
        return pw_rec_last_points;
    }

    public void setPw_rec_last_points(int pw_rec_last_points) {
        this.pw_rec_last_points = pw_rec_last_points;
    }

    public String getPw_url_prefix() {
        return pw_url_prefix;
    }

    public void setPw_url_prefix(String pw_url_prefix) {
        this.pw_url_prefix = pw_url_prefix;
    }

    public Object getPw_url_suffix() {
        return pw_url_suffix;
    }

    public void setPw_url_suffix(Object pw_url_suffix) {
        this.pw_url_suffix = pw_url_suffix;
    }

    public String getPw_escape_url_prefix() {
        return pw_escape_url_prefix;
    }

    public void setPw_escape_url_prefix(String pw_escape_url_prefix) {
        this.pw_escape_url_prefix = pw_escape_url_prefix;
    }

    /**
     * Returns the deserialized list itself rather than a copy, so a change made by one caller is
     * seen by later callers. It is null when the key was absent.
     */
    public List<PwPageLoopBean> getPageLoop() {
        return pageLoop;
    }

    public void setPageLoop(List<PwPageLoopBean> pageLoop) {
        this.pageLoop = pageLoop;
    }

    public String getDbh() {
        return dbh;
    }

    public void setDbh(String dbh) {
        this.dbh = dbh;
    }

    public int getPage_width() {
        return page_width;
    }

    public void setPage_width(int page_width) {
        this.page_width = page_width;
    }
}
