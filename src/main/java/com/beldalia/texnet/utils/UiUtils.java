/*
 * Static helpers that keep text size preferences and a data-ready flag in the app's
 * SharedPreferences, and that show or hide the soft keyboard. Font sizes are written in one step:
 * applyFontSize derives title, sub and content sizes from a base and stages them in static fields,
 * then saveFontSizes persists all three. getTitleSize and getContentSize read the stored
 * preferences, not the fields.
 */
package com.beldalia.texnet.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.beldalia.texnet.app.AppContext;

public class UiUtils {

    private static float titleSize;
    private static float subSize;
    private static float contentSize;

    /**
     * False until setDataReady has run; nothing here sets the flag back to false.
     */
    public static boolean isDataReady() {
        return AppContext.getInstance().getPreferences().getBoolean("DataReady", false);
    }

    public static void setDataReady() {
        AppContext.getInstance().getPreferences().edit().putBoolean("DataReady", true).apply();
    }


    public static float getTitleSize() {
        SharedPreferences sharedPreferences = AppContext.getInstance().getPreferences();
        // The defaults 18 and 16 match what applyFontSize stores for the medium base of 16.
        return sharedPreferences.getFloat("title_size", 18);
    }

    public static void setTitleSize(float size) {
        titleSize = size;
    }

    public static void setSubSize(float subSize) {
        UiUtils.subSize = subSize;
    }

    public static float getContentSize() {
        return AppContext.getInstance().getPreferences().getFloat("content_size", 16);
    }

    public static void setContentSize(float contentSize) {
        UiUtils.contentSize = contentSize;
    }

    public static void setBiggestFontSize(Context context) {
        applyFontSize(20);
    }

    public static void setBigFontSize(Context context) {
        applyFontSize(18);
    }

    public static void setSmallFontSize(Context context) {
        applyFontSize(14);
    }

    public static void setMediumFontSize(Context context) {
        applyFontSize(16);
    }

    /**
     * The base is truncated to an int and the other sizes are offsets from it: 16 gives title 18,
     * sub 14 and content 16.
     */
    public static void applyFontSize(float fontSize) {
        int size = (int) fontSize;
        setTitleSize(size + 2);
        setSubSize(size - 2);
        setContentSize(size);

        saveFontSizes();
    }

    /**
     * Writes whatever the three static fields hold, so it stores the last values staged in this
     * process.
     */
    public static void saveFontSizes() {
        SharedPreferences sharedPreferences = AppContext.getInstance().getPreferences();
        sharedPreferences.edit()
                .putFloat("title_size", titleSize)
                .putFloat("sub_size", subSize)
                .putFloat("content_size", contentSize)
                .apply();
    }

    public static boolean hasFocusedView(Activity activity){
        if (activity == null){
            return false;
        }
        // Returns true only when the input method service is available and the window has a
        // focused view.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (manager != null && activity.getWindow().getCurrentFocus() != null){
            return true;
        }else {
            return false;
        }
    }

    public static void hideSoftInput(Activity activity){
        if (activity == null){
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The focused view supplies the window token, so the call is skipped when nothing has
        // focus.
        if (manager != null && activity.getWindow().getCurrentFocus() != null){
            manager.hideSoftInputFromWindow(activity.getWindow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showSoftInput(Activity activity, View editText){
        if (activity == null){
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (manager != null){
            // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
            manager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }
}
