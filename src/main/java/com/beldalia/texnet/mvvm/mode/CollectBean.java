package com.beldalia.texnet.mvvm.mode;

/**
 * One row of the collection list (JSON key list_collect). collect_id is the collected product's
 * pid; pic, product, company and address fill the row's picture, name, provider and address.
 */
public class CollectBean {
    private String collect_id;
    private String pic;
    private String product;
    private String company;
    private String address;

    public String getCollect_id() {
        return collect_id;
    }

    public String getPic() {
        return pic;
    }

    public String getProduct() {
        return product;
    }

    public String getCompany() {
        return company;
    }

    public String getAddress() {
        return address;
    }
}
