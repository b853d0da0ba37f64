package com.beldalia.texnet.mvvm.mode;

import java.util.List;

/**
 * One smart mail, as a row of the smart-mail list and as the unwrapped smart-mail detail.
 * arr_pic holds bare picture names.
 */
public class SmartMailBean implements IMessage {
    private String id;
    private String title;
    private String content;
    private String date;
    private String pic;
    private String cate1;
    private List<String> arr_pic;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public String getPic() {
        return pic;
    }

    public String getCate1() {
        return cate1;
    }

    public List<String> getArr_pic() {
        return arr_pic;
    }
}
