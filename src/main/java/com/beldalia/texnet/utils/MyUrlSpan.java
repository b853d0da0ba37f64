/*
 * A link span that hands clicks to a supplied listener and draws in a fixed blue without an
 * underline.
 */
package com.beldalia.texnet.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public class MyUrlSpan extends URLSpan{

    private View.OnClickListener clickListener;
    public MyUrlSpan(String url,View.OnClickListener listener) {
        super(url);
        clickListener = listener;
    }

    /**
     * The URLSpan default is not called, so the URL itself is never opened; with a null listener a
     * click does nothing.
     */
    @Override
    public void onClick(View widget) {
        if (clickListener!=null){
            clickListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#3064C1"));
        ds.setUnderlineText(false);
    }
}
