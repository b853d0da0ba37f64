package com.beldalia.texnet.mvvm.mode;

/**
 * Attribute definition of a leaf system category. tag is a Java-only slot for the row's view
 * holder and is not part of the JSON.
 */
public class CategoryAttr {
    private String cate_id;
    private String attr_id;
    private String title;
    private String type;
    private String value;
    private String unit;
    private Object tag;

    public String getCate_id() {
        return cate_id;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
