/*
 * Dagger Factory that builds a fresh MessageModelImpl on every get(), asking the ServerApi
 * provider for an instance each time.
 */
package com.beldalia.texnet.mvvm.mode.impl;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModelImpl_Factory implements Factory<MessageModelImpl> {
    private final Provider<ServerApi> mServerApiProvider;

    public MessageModelImpl_Factory(Provider<ServerApi> mServerApiProvider) {
        this.mServerApiProvider = mServerApiProvider;
    }

    /**
     * Calls mServerApiProvider.get() per call, so whether the api instance is shared depends on
     * how that provider is scoped.
     */
    @Override
    public MessageModelImpl get() {
        return new MessageModelImpl(mServerApiProvider.get());
    }

    public static Factory<MessageModelImpl> create(Provider<ServerApi> mServerApiProvider) {
        return new MessageModelImpl_Factory(mServerApiProvider);
    }
}
