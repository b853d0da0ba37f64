/*
 * Background thread that turns a news article's HTML main text into styled text with HtmlSpanner
 * and hands the result to the activity's LiveData.
 */
package com.beldalia.texnet.mvvm.view.activity;

import com.beldalia.htmlspanner.HtmlSpanner;
import com.beldalia.texnet.mvvm.mode.remote.response.GetNewsDetailResponse;

class NewsSpanThread extends Thread {

    final NewsDetailActivity newsActivity;
    final GetNewsDetailResponse response;

    NewsSpanThread(NewsDetailActivity newsActivity, GetNewsDetailResponse response) {
        this.newsActivity = newsActivity;
        this.response = response;
    }

    @Override
    public void run() {
        HtmlSpanner htmlSpanner = new HtmlSpanner(newsActivity);
        // postValue is needed here because this runs off the main thread, where setValue may not
        // be called.
        newsActivity.contentLiveData.postValue(htmlSpanner.fromHtml(response.getMaintext()));
    }
}
