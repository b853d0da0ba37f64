package com.beldalia.texnet.mvvm.mode.Event;

/**
 * Result of a picture upload: which upload it was, the server's success value (1 = done) and its
 * message text.
 */
public class UpLoadPicEvent {
    private Operate operate;
    private int state;
    private String exp;

    public enum Operate {
        ENQUIRY, PRODUCT, COMPANY
    }

    public UpLoadPicEvent(Operate operate, int state, String exp) {
        this.operate = operate;
        this.state = state;
        this.exp = exp;
    }

    public Operate getOperate() {
        return operate;
    }

    public int getState() {
        return state;
    }

    public String getExp() {
        return exp;
    }
}
