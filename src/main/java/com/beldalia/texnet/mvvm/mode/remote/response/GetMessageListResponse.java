/*
 * Models a message list reply: poster, orderby and a list of MessageBean bound from list_message,
 * with checkExp mapping the inherited exp code to text. Unlike the other list replies here, it
 * overrides getExp and setExp, and these read and write the inherited exp field directly.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.beldalia.texnet.mvvm.mode.MessageBean;

import java.util.List;

public class GetMessageListResponse extends BaseListResponse {
    private String poster;

    private String orderby;

    /**
     * Gson reads this from the JSON key list_message, so renaming the field does not affect
     * parsing.
     */
    @SerializedName("list_message")
    private List<MessageBean> messages;

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }


    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public List<MessageBean> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageBean> messages) {
        this.messages = messages;
    }

    @Override
    public String getExp() {
        return exp;
    }

    @Override
    public void setExp(String exp) {
        this.exp = exp;
    }

    @Override
    public String checkExp() {
        // Both a null and a zero-length exp count as success and give "success". For example, exp
        // "token_error" returns the token-error text, while "abc" matches no case and returns the
        // unknown-error text.
        if (TextUtils.isEmpty(exp)) {
            return "success";
        }
        switch (exp) {
            case "data_error":
                return "数据错误（参数错误或为空）";
            case "mobile_credit_error":
                return "账号未手机认证";
            case "company_info_empty":
                return "企业信息为空";
            case "token_error":
                return "token错误";
            case "state_error":
                return "token状态错误";
            case "expires_error":
                return "token已过期";
            case "refuse_login":
                return "拒绝登陆（账号未激活 或者账号错误）";
        }
        return "未知错误";
    }
}
