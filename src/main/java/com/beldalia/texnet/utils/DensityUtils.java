package com.beldalia.texnet.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;

/**
 * Unit conversions and screen sizes, plus one shared loading dialog.
 */
public class DensityUtils {

    private static ProgressDialog loadingDialog;

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Width in pixels of text drawn with the given paint, rounded up.
     */
    public static int getTextWidth(String text, Paint paint) {
        return (int) Math.ceil(paint.measureText(text));
    }

    /**
     * Replaces a loading dialog still showing from an earlier call.
     */
    public static void showLoading(Context context) {
        dismissLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void hideLoading() {
        dismissLoading();
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
