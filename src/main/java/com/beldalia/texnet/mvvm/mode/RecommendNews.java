package com.beldalia.texnet.mvvm.mode;

import android.text.Spannable;
import android.text.TextUtils;

import com.beldalia.htmlspanner.HtmlSpanner;
import com.beldalia.texnet.app.AppContext;

/**
 * One recommended news row of the market tab (JSON key list_recommend). content is HTML.
 */
public class RecommendNews implements News {
    private String id;
    private String title;
    private String content;
    private String date;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns null for a null or empty body, like ProductNews.
     */
    public Spannable getContent() {
        return TextUtils.isEmpty(content) ? null : new HtmlSpanner(AppContext.getContext()).fromHtml(content);
    }

    public String getDate() {
        return date;
    }
}
