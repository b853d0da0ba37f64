/*
 * Shows a short Toast from any thread by posting it to a Handler bound to the main looper, using
 * the application context, so worker threads need no looper of their own.
 */
package com.beldalia.texnet.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.beldalia.texnet.app.AppContext;

/**
 * 工具类，用于在io线程中弹出Toast显示信息
 */

public class ToastUtils {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static void showToast(final CharSequence text) {
        mainHandler.post(() -> Toast.makeText(AppContext.getContext().getApplicationContext(), text, Toast.LENGTH_SHORT).show());
    }
}
