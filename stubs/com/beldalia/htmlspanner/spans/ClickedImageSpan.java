// Stand-in for the HTML renderer's ClickedImageSpan (com.beldalia.htmlspanner.spans): an image in rendered HTML that keeps its source URL for click handling.
package com.beldalia.htmlspanner.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class ClickedImageSpan extends ImageSpan {

    public ClickedImageSpan(Drawable drawable, String source) {
        super(drawable, source);
    }
}
