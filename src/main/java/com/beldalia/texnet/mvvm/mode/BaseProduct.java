package com.beldalia.texnet.mvvm.mode;

import java.io.Serializable;

/**
 * Product row shared by the product lists (JSON keys pid, product, pic, intro). Travels in an
 * Intent as a Serializable. Subclasses add their own fields, so none of theirs is declared here.
 */
public class BaseProduct implements Serializable {
    private String pid;
    private String product;
    private String pic;
    private String intro;

    public BaseProduct() {
    }

    public BaseProduct(String pid, String product) {
        this.pid = pid;
        this.product = product;
    }

    public String getPid() {
        return pid;
    }

    public String getProduct() {
        return product;
    }

    public String getPic() {
        return pic;
    }

    public String getIntro() {
        return intro;
    }
}
