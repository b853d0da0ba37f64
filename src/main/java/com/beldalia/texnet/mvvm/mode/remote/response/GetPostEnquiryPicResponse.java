/*
 * Carries the reply to an enquiry picture upload: the success value, the enquiry id eid, and
 * pic_name1.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class GetPostEnquiryPicResponse extends BaseResponse {
    private int success;
    private String eid;
    private String pic_name1;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getPic_name1() {
        return pic_name1;
    }

    public void setPic_name1(String pic_name1) {
        this.pic_name1 = pic_name1;
    }

    @Override
    public String checkExp() {
        // Only three codes produce text. A null or zero-length exp, and any other code, fall
        // through and return null, so this result alone does not separate success from an unknown
        // code.
        if (!TextUtils.isEmpty(exp)) {
            switch (exp) {
                case "data_error":
                    return "数据错误（参数错误或为空）";
                case "file_error":
                    return "图片错误（error值不为0）";
                case "enquiry_error":
                    return "找不到询盘信息";
            }
        }
        return null;
    }
}
