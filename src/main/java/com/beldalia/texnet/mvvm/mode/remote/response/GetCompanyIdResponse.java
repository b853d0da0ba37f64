/*
 * Plain model for a company lookup: a company_exist flag, the cid and the raw exp code. It does
 * not extend BaseResponse, so exp is its own field and no message mapping exists for it.
 */
package com.beldalia.texnet.mvvm.mode.remote.response;

public class GetCompanyIdResponse {
    private int company_exist;
    private String cid;
    private String exp;

    public int getCompany_exist() {
        return company_exist;
    }

    public void setCompany_exist(int company_exist) {
        this.company_exist = company_exist;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }
}
