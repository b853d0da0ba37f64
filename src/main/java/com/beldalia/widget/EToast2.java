/*
 * Each makeText builds a platform Toast on the application context rather than the caller's
 * context, and show simply forwards to it.
 */
package com.beldalia.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Thin wrapper over Toast with the same makeText/show calls.
 */
public class EToast2 {

    private final Toast toast;

    private EToast2(Toast toast) {
        this.toast = toast;
    }

    public static EToast2 makeText(Context context, CharSequence text, int duration) {
        return new EToast2(Toast.makeText(context.getApplicationContext(), text, duration));
    }

    public void show() {
        toast.show();
    }
}
