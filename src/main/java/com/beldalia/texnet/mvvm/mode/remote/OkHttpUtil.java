package com.beldalia.texnet.mvvm.mode.remote;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the app's OkHttp client. It keeps OkHttp's default proxy selector and Dns, so the JVM's
 * http.proxyHost / http.proxyPort settings apply to every call.
 */
public class OkHttpUtil {

    public static OkHttpClient newOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
