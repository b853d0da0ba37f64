/*
 * Shared helpers for the product tests. start points the intent at the activity class before
 * launching it. api builds a new server client, with its own HTTP client and Gson, so tests can
 * read stored data directly.
 */
package com.beldalia.texnet.product;

import android.app.Activity;
import android.content.Intent;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.app.AppContext;
import com.beldalia.texnet.mvvm.mode.remote.OkHttpUtil;
import com.beldalia.texnet.mvvm.mode.remote.impl.ServerApiImpl;
import com.google.gson.Gson;

/** Helpers of the product tests. */
abstract class ProductCase extends AppTestCase {

    static <T extends Activity> T start(Class<T> type, Intent extras) {
        return launch(type, extras.setClass(AppContext.getContext(), type));
    }

    static ServerApiImpl api() {
        return new ServerApiImpl(OkHttpUtil.newOkHttpClient(), new Gson());
    }
}
