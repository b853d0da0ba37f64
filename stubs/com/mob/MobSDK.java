// Stand-in for MobSDK (com.mob): holds the app context, keys and the privacy-policy grant for the share stand-in.
package com.mob;

import android.content.Context;
import android.util.Log;

public class MobSDK {
    private static Context context;
    private static String appKey;
    private static String appSecret;
    private static Boolean policyGranted;

    public static void init(Context ctx, String key, String secret) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        appKey = key;
        appSecret = secret;
    }

    /** Records the user's answer to the privacy policy and reports success to the callback, if any. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        Log.i("MobSDK", "privacy policy grant: " + granted);
        if (callback != null) callback.onComplete(null);
    }

    public static Boolean isPolicyGranted() {
        return policyGranted;
    }
}
