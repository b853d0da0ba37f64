/*
 * Dagger Factory that builds a fresh AccountModelImpl on every get(), asking the ServerApi
 * provider for an instance each time.
 */
package com.beldalia.texnet.mvvm.mode.impl;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModelImpl_Factory implements Factory<AccountModelImpl> {
    private final Provider<ServerApi> mApiProvider;

    public AccountModelImpl_Factory(Provider<ServerApi> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    /**
     * Calls mApiProvider.get() per call, so whether the api instance is shared depends on how that
     * provider is scoped.
     */
    @Override
    public AccountModelImpl get() {
        return new AccountModelImpl(mApiProvider.get());
    }

    public static Factory<AccountModelImpl> create(Provider<ServerApi> mApiProvider) {
        return new AccountModelImpl_Factory(mApiProvider);
    }
}
