/*
 * Converts dp and sp values to pixels from the display metrics and reads the screen width. It also
 * keeps at most one progress dialog in a static field: showProgress closes any earlier one before
 * creating its own, and closeProgress dismisses it and clears the field.
 */
package com.beldalia.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Screen size and unit conversions, plus one shared progress dialog.
 */
public class ScreenUtils {

    private static ProgressDialog progressDialog;

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating: 10dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float sp2px(Context context, float spValue) {
        return spValue * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Replaces a dialog still showing from an earlier call.
     */
    public static void showProgress(Context context) {
        closeProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void closeProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The field is cleared even when the dialog was no longer showing, so a later close
            // does nothing.
            progressDialog = null;
        }
    }
}
