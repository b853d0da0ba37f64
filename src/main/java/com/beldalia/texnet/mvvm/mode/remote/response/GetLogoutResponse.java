/*
 * Interprets a logout reply that has no fields of its own. Success is signalled by an explicit exp
 * code rather than by the code being absent.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

public class GetLogoutResponse extends BaseResponse {

    @Override
    public String checkExp() {
        if (exp == null) {
            return "未知错误";
        }
        switch (exp){
            case "logout_success":
                return "success";
            case "login_error":
                return "账号错误";
        }
        return "未知错误";
    }
}
