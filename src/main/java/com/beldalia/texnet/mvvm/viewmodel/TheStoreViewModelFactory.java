package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class TheStoreViewModelFactory implements c_2<TheStoreViewModel> {
    private final a<ServerApi> serverApiProvider;

    public TheStoreViewModelFactory(a<ServerApi> mApiProvider) {
        serverApiProvider = mApiProvider;
    }

    /**
     * Builds a new TheStoreViewModel on every call from whatever serverApiProvider.get() returns
     * at that moment.
     */
    @Override
    public TheStoreViewModel get() {
        return new TheStoreViewModel(serverApiProvider.get());
    }

    public static c_2<TheStoreViewModel> create(a<ServerApi> mApiProvider) {
        return new TheStoreViewModelFactory(mApiProvider);
    }


}
