/*
 * Maps a token check code to a message, taking either an instance's exp or a raw string passed to
 * the static overload. Both paths recognise the same five codes and fall back to an unknown-error
 * message.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

/**
 * token认证
 */
public class GetCheckTokenResponse extends BaseResponse {

    public GetCheckTokenResponse() {
    }

    /**
     * Lets callers wrap a code they already hold, so the instance checkExp can map it.
     */
    public GetCheckTokenResponse(String exp) {
        this.exp = exp;
    }

    @Override
    public String checkExp() {
        int result = -1;
        // Null becomes an empty string because switching on a null String throws
        // NullPointerException. Unlike the sibling responses, only the explicit code success
        // counts as passed, so a null or empty exp ends as unknown.
        switch (exp == null ? "" : exp){
            case "success":
                result = 0;
                break;
            case "token_error":
                result = 1;
                break;
            case "state_error":
                result = 2;
                break;
            case "expires_error":
                result = 3;
                break;
            case "refuse_login":
                result = 4;
                break;
        }
        switch (result){
            case 0:
                return "验证通过";
            case 1:
                return "token错误";
            case 2:
                return "token状态错误";
            case 3:
                return "token已过期";
            case 4:
                return "拒绝登陆（账号未激活 或者账号错误）";
            default:
                return "未知错误";
        }
    }

    /**
     * Static version for a bare code. Calling equals on the literals lets a null argument fall
     * through to the unknown-error message instead of throwing.
     */
    public static String checkExp(String exp) {
        if ("success".equals(exp)) {
            return "验证通过";
        } else if ("token_error".equals(exp)) {
            return "token错误";
        } else if ("state_error".equals(exp)) {
            return "token状态错误";
        } else if ("expires_error".equals(exp)) {
            return "token已过期";
        } else if ("refuse_login".equals(exp)) {
            return "拒绝登陆（账号未激活 或者账号错误）";
        } else {
            return "未知错误";
        }
    }
}
