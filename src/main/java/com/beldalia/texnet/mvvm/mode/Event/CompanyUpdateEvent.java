/*
 * Carries a company id with a CREATE or UPDATE tag, so a receiver can tell a newly created company
 * from an edited one.
 */
package com.beldalia.texnet.mvvm.mode.Event;

public class CompanyUpdateEvent {
    private Type type;
    private String companyId;

    public enum Type {
        CREATE, UPDATE
    }

    public CompanyUpdateEvent(String companyId, Type type) {
        this.companyId = companyId;
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public String getCompanyId() {
        return companyId;
    }
}
