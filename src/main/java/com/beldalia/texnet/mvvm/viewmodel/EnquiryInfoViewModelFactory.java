/*
 * Creates EnquiryInfoViewModel instances, handing each one a ServerApi taken from a provider.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnquiryInfoViewModelFactory implements Factory<EnquiryInfoViewModel> {
    private final Provider<ServerApi> apiProvider;

    public EnquiryInfoViewModelFactory(Provider<ServerApi> mApiProvider) {
        apiProvider = mApiProvider;
    }

    @Override
    public EnquiryInfoViewModel get() {
        // The provider is asked on each call and a new view model is returned every time.
        return new EnquiryInfoViewModel(apiProvider.get());
    }

    public static Factory<EnquiryInfoViewModel> create(Provider<ServerApi> mApiProvider) {
        return new EnquiryInfoViewModelFactory(mApiProvider);

    }
}
