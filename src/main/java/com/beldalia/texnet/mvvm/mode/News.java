/*
 * Read-only view of a news item: id, title and date strings plus styled Spannable content.
 */
package com.beldalia.texnet.mvvm.mode;

import android.text.Spannable;

public interface News {

    String getId();

    String getTitle();

    Spannable getContent();

    String getDate();
}
