package com.beldalia.widget;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image with Glide unless the activity is already finishing or destroyed, when Glide
 * would throw.
 */
public class GlideLoadUtils {

    private static GlideLoadUtils instance;

    public static GlideLoadUtils getInstance() {
        if (instance == null) {
            instance = new GlideLoadUtils();
        }
        return instance;
    }

    public void glideLoad(Activity activity, String url, ImageView imageView, int placeholderRes) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Glide.with(activity).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
