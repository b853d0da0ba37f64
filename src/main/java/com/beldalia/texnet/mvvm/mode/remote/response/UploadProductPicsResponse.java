/*
 * Holds the result of a product picture upload: a success flag, login, product pid and up to five
 * picture names, with getters and setters that only copy values. checkExp maps the inherited exp
 * code to a Chinese message and treats null as success. getExp and setExp override the base
 * accessors with direct access to that same inherited field.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

/**
 * Result of a product picture upload. Its checkExp reads the inherited exp field.
 */
public class UploadProductPicsResponse extends BaseResponse {

    private int success;
    private String login;
    private String pid;
    private String pic_name1;
    private String pic_name2;
    private String pic_name3;
    private String pic_name4;
    private String pic_name5;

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

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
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

    /**
     * Returns the inherited exp field unchanged, with no mapping to a message.
     */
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
        // Only null counts as success here; an empty string goes on to the switch, matches no case
        // and lands in the default branch.
        if (exp == null) {
            return "上传成功";
        }
        // Codes are compared with equals. This set uses product_id_error where the company upload
        // response uses company_id_error.
        switch (exp) {
            case "data_error":
                return "数据错误（参数错误或为空）";
            case "file_error":
                return "图片错误（error值不为0）";
            case "product_id_error":
                return "产品id找不到产品信息";
            case "login_error":
                return "账号信息不存在";
            case "refuse_login":
                return "拒绝登陆（账号未激活 或者账号错误）";
            case "token_error":
                return "token错误";
            case "state_error":
                return "token状态错误";
            case "expires_error":
                return "token已过期";
            default:
                // An unknown code follows the prefix and a space; for example, "timeout" yields
                // the prefix, a space, then timeout, while an empty exp yields only the prefix and
                // the space.
                return "其他错误 " + exp;
        }
    }
}
