/*
 * Carries the result of adding a custom classification, with custom_id for the new entry. checkExp
 * turns exp into a message in two steps.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

public class CreateCustomClassificationResponse extends BaseResponse {
    private int success;
    private String custom_id;

    @Override
    public String checkExp() {
        if (TextUtils.isEmpty(exp)) {
            return "添加成功";
        }
        // The code is first reduced to an index from 0 to 3 and then turned into a message. A key
        // that is not listed leaves result at -1, which reaches the default. For example,
        // custom_limit sets result to 3 and returns the per-account limit message.
        int result = -1;
        switch (exp) {
            case "data_error":
                result = 0;
                break;
            case "mobile_credit_error":
                result = 1;
                break;
            case "company_info_empty":
                result = 2;
                break;
            case "custom_limit":
                result = 3;
                break;
        }
        switch (result) {
            case 0:
                return "数据错误（参数错误或为空）";
            case 1:
                return "账号未手机认证";
            case 2:
                return "企业信息为空";
            case 3:
                return "一个账号限30个分类";
            default:
                return "未知错误";
        }
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getCustom_id() {
        return custom_id;
    }

    public void setCustom_id(String custom_id) {
        this.custom_id = custom_id;
    }
}
