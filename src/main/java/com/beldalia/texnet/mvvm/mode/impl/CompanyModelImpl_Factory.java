/*
 * Dagger Factory that builds a fresh CompanyModelImpl on every get(), asking the ServerApi
 * provider for an instance each time.
 */
package com.beldalia.texnet.mvvm.mode.impl;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyModelImpl_Factory implements Factory<CompanyModelImpl> {
    private final Provider<ServerApi> mApiProvider;

    public CompanyModelImpl_Factory(Provider<ServerApi> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    /**
     * Calls mApiProvider.get() per call, so whether the api instance is shared depends on how that
     * provider is scoped.
     */
    @Override
    public CompanyModelImpl get() {
        return new CompanyModelImpl(mApiProvider.get());
    }

    public static Factory<CompanyModelImpl> create(Provider<ServerApi> mApiProvider) {
        return new CompanyModelImpl_Factory(mApiProvider);
    }
}
