/*
 * Holds the result of a company picture upload: a success flag, login, cid, company_logo and up to
 * five picture names. checkExp turns the inherited exp code into a Chinese message for display. An
 * empty or null exp means success, listed codes get fixed messages, and any other code is reported
 * with the raw code appended.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class UploadCompanyPicsResponse extends BaseResponse {

    /**
     * Kept as an int from the response; checkExp looks only at exp, never at this value.
     */
    private int success;
    private String login;
    private String cid;
    private String company_logo;
    private String pic_name1;
    private String pic_name2;
    private String pic_name3;
    private String pic_name4;
    private String pic_name5;


    @Override
    public String checkExp() {
        // TextUtils.isEmpty treats both null and an empty string as success, which also keeps the
        // switch below from ever receiving null.
        if (TextUtils.isEmpty(exp)) {
            return "上传成功";
        }
        // A String switch compares with equals, so a code must match exactly, including case, to
        // get its fixed message.
        switch (exp) {
            case "data_error":
                return "数据错误（参数错误或为空）";
            case "file_error":
                return "图片错误（error值不为0）";
            case "company_id_error":
                return "企业id找不到企业信息";
            case "login_error":
                return "账号信息不存在";
            case "refuse_login":
                return "登陆验证失败";
            case "token_error":
                return "token错误";
            case "state_error":
                return "token状态错误";
            case "expires_error":
                return "token已过期";
            default:
                // Unlisted codes are appended directly to a fixed prefix with no separator; for
                // example, an exp of "timeout" yields the prefix immediately followed by timeout.
                return "未知错误" + exp;
        }
    }


    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getPic_name1() {
        return pic_name1;
    }

    public void setPic_name1(String pic_name1) {
        this.pic_name1 = pic_name1;
    }

    public String getPic_name2() {
        return pic_name2;
    }

    public void setPic_name2(String pic_name2) {
        this.pic_name2 = pic_name2;
    }

    public String getPic_name3() {
        return pic_name3;
    }

    public void setPic_name3(String pic_name3) {
        this.pic_name3 = pic_name3;
    }

    public String getPic_name4() {
        return pic_name4;
    }

    public void setPic_name4(String pic_name4) {
        this.pic_name4 = pic_name4;
    }

    public String getPic_name5() {
        return pic_name5;
    }

    public void setPic_name5(String pic_name5) {
        this.pic_name5 = pic_name5;
    }
}
