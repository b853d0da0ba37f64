/*
 * Supplies OkHttpClient by delegating to AppModule.provideOkHttpClient, which returns
 * OkHttpUtil.newOkHttpClient(), and rejects a null result.
 */
package com.beldalia.texnet.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;

    public OkHttpClientFactory(AppModule module) {
        this.module = module;
    }

    /**
     * The module is invoked again on every call, so whether clients are shared depends on what
     * OkHttpUtil returns per call.
     */
    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(
            module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(AppModule module) {
        return new OkHttpClientFactory(module);
    }
}
