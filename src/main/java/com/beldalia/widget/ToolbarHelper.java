/*
 * Adds a new TextView holding the title to the toolbar with wrap-content size and
 * horizontal-centre gravity, so it sits in the middle; each call adds another view.
 */
package com.beldalia.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.TextView;

public class ToolbarHelper {

    public static void addMiddleTitle(Context context, CharSequence title, Toolbar toolbar) {
        TextView tv_title = new TextView(context);
        tv_title.setText(title);

        Toolbar.LayoutParams params_center = new Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT);
        params_center.gravity = Gravity.CENTER_HORIZONTAL;

        toolbar.addView(tv_title, params_center);
    }


}
