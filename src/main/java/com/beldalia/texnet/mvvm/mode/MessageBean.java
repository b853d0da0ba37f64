package com.beldalia.texnet.mvvm.mode;

/**
 * One system message, as a row of the message list and as the unwrapped message detail. content
 * is HTML.
 */
public class MessageBean implements IMessage {
    private String id;
    private String title;
    private String content;
    private String date;
    private String poster;
    private String pic;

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

    public String getPoster() {
        return poster;
    }

    @Override
    public String getPic() {
        return pic;
    }
}
