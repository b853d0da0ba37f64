package com.beldalia.texnet.mvvm.mode;

/**
 * One attribute row of the product page (JSON key list_attr).
 */
public class ProductAttr {
    private String title;
    private String val;

    public String getTitle() {
        return title;
    }

    public String getVal() {
        return val;
    }
}
