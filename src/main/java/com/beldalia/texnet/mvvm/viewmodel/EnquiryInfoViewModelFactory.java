package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class EnquiryInfoViewModelFactory implements c_2<EnquiryInfoViewModel> {
    private final a<ServerApi> apiProvider;

    public EnquiryInfoViewModelFactory(a<ServerApi> mApiProvider) {
        apiProvider = mApiProvider;
    }

    /**
     * Builds a new EnquiryInfoViewModel each call from the current apiProvider.get() result; no
     * instance is kept.
     */
    @Override
    public EnquiryInfoViewModel get() {
        return new EnquiryInfoViewModel(apiProvider.get());
    }

    public static c_2<EnquiryInfoViewModel> create(a<ServerApi> mApiProvider) {
        return new EnquiryInfoViewModelFactory(mApiProvider);

    }
}
