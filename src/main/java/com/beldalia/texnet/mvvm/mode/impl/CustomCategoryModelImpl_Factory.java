/*
 * Dagger Factory that builds a fresh CustomCategoryModelImpl on every get(), asking the ServerApi
 * provider for an instance each time.
 */
package com.beldalia.texnet.mvvm.mode.impl;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomCategoryModelImpl_Factory implements Factory<CustomCategoryModelImpl> {
    private final Provider<ServerApi> mApiProvider;

    public CustomCategoryModelImpl_Factory(Provider<ServerApi> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    /**
     * Calls mApiProvider.get() per call, so whether the api instance is shared depends on how that
     * provider is scoped.
     */
    @Override
    public CustomCategoryModelImpl get() {
        return new CustomCategoryModelImpl(mApiProvider.get());
    }

    public static Factory<CustomCategoryModelImpl> create(Provider<ServerApi> mApiProvider) {
        return new CustomCategoryModelImpl_Factory(mApiProvider);
    }
}
