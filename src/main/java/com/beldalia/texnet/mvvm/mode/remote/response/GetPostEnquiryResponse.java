/*
 * Holds the reply to posting an enquiry, with success, t and the new enquiry_id. checkExp
 * translates the exp code, which it reads through getExp.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class GetPostEnquiryResponse extends BaseResponse {
    private int success;
    private String t;
    private String enquiry_id;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getEnquiry_id() {
        return enquiry_id;
    }

    public void setEnquiry_id(String enquiry_id) {
        this.enquiry_id = enquiry_id;
    }

    @Override
    public String checkExp() {
        // A null or zero-length code means the enquiry was added. The equals calls below put the
        // literal first, so they would not throw even on a null code.
        if (TextUtils.isEmpty(getExp()))
            return "添加询盘成功";
        if ("data_error".equals(getExp()))
            return "数据错误（参数错误或为空）";
        if ("return_empty".equals(getExp()))
            return "数据不存在（要询盘的信息不存在）";
        if ("enquiry_error".equals(getExp()))
            return "添加询盘错误";
        return "未知错误";
    }
}
