/*
 * Carries the result of creating company information: the new cid, a success flag and exp, which
 * checkExp maps to a message.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class GetCreateCompanyResponse extends BaseResponse {
    private String cid;
    private int success;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    @Override
    public String checkExp() {
        // A null or empty exp yields the literal success, which also keeps null out of the string
        // switch.
        if (TextUtils.isEmpty(exp)){
            return "success";
        }
        switch (exp) {
            case "data_error":
                return "数据错误（参数错误或为空） ";
            case "mobile_credit_error":
                return "账号未手机认证 ";
            case "company_exist":
                return "公司名称已存在 ";
            case "company_poster_exist":
                return "账号已存在公司信息 ";
            case "create_failed":
                return "添加企业信息失败 ";
            case "token_error":
                return "token错误";
            case "state_error":
                return "token状态错误 ";
            case "expires_error":
                return "token已过期 ";
            case "refuse_login":
                return "拒绝登陆（账号未激活 或者账号错误）";
            default:
                // Unlike the sibling responses, an unlisted code is not hidden behind generic text
                // but appended to the error prefix. For exp equal to foo, the result is that
                // prefix followed by foo.
                return "错误:" + exp;
        }
    }
}
