package com.beldalia.texnet.mvvm.mode;

/**
 * One entry of a textile search filter. A KEY entry is a group heading; the VALUE entries after
 * it are the selectable values sent under that group's key.
 */
public class SearchAttr {
    private Type type;
    private String value;
    private String key;
    private boolean checked;

    public SearchAttr(Type type, String value, String key) {
        this.type = type;
        this.value = value;
        this.key = key;
    }

    public Type getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public enum Type {
        KEY, VALUE
    }
}
