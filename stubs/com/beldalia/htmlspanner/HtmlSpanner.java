// Stand-in for the HTML renderer HtmlSpanner (com.beldalia.htmlspanner): renders HTML through android.text.Html, images as ClickedImageSpans.
package com.beldalia.htmlspanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.beldalia.htmlspanner.spans.ClickedImageSpan;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class HtmlSpanner {
    private static final int IMAGE_TIMEOUT_MILLIS = 10000;
    private final Context context;

    public HtmlSpanner(Context context) {
        this.context = context;
    }

    /** Renders html (null as empty). Images load only off the main thread; on it, or when loading fails, they get a grey placeholder. */
    public Spannable fromHtml(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, this::loadImage, null));
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            if (span instanceof ClickedImageSpan) continue;
            int start = text.getSpanStart(span), end = text.getSpanEnd(span), flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ClickedImageSpan(span.getDrawable(), span.getSource()), start, end, flags);
        }
        return text;
    }

    private Drawable loadImage(String source) {
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        if (source != null && !source.isEmpty() && Looper.myLooper() != Looper.getMainLooper()) {
            try {
                URLConnection connection = new URL(source).openConnection();
                connection.setConnectTimeout(IMAGE_TIMEOUT_MILLIS);
                connection.setReadTimeout(IMAGE_TIMEOUT_MILLIS);
                Bitmap bitmap;
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) throw new IllegalStateException("not an image: " + source);
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                if (w > maxWidth) {
                    h = h * maxWidth / w;
                    w = maxWidth;
                }
                drawable.setBounds(0, 0, w, h);
                return drawable;
            } catch (Exception e) {
                // falls through to the placeholder
            }
        }
        Drawable placeholder = new ColorDrawable(Color.LTGRAY);
        placeholder.setBounds(0, 0, maxWidth / 2, maxWidth * 3 / 8);
        return placeholder;
    }
}
