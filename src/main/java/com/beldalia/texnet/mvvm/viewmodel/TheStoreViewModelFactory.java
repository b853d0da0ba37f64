/*
 * Creates TheStoreViewModel instances, handing each one a ServerApi taken from a provider.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TheStoreViewModelFactory implements Factory<TheStoreViewModel> {
    private final Provider<ServerApi> serverApiProvider;

    public TheStoreViewModelFactory(Provider<ServerApi> mApiProvider) {
        serverApiProvider = mApiProvider;
    }

    @Override
    public TheStoreViewModel get() {
        // The provider is asked on each call, so every view model gets whatever ServerApi it
        // supplies at that moment.
        return new TheStoreViewModel(serverApiProvider.get());
    }

    public static Factory<TheStoreViewModel> create(Provider<ServerApi> mApiProvider) {
        return new TheStoreViewModelFactory(mApiProvider);
    }


}
