package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class EnquiryViewModelFactory implements c_2<EnquiryViewModel> {
    private final a<SharedPreferences> preferencesProvider;
    private final a<ServerApi> apiProvider;

    public EnquiryViewModelFactory(a<SharedPreferences> preferencesProvider, a<ServerApi> mApiProvider) {
        this.preferencesProvider = preferencesProvider;
        this.apiProvider = mApiProvider;
    }

    @Override
    public EnquiryViewModel get() {
        // Order matters: preferences, then server API, as EnquiryViewModel's constructor takes
        // them. A new view model is made on every call.
        return new EnquiryViewModel(preferencesProvider.get(), apiProvider.get());
    }

    public static c_2<EnquiryViewModel> create(a<SharedPreferences> preferencesProvider, a<ServerApi> mApiProvider) {
        return new EnquiryViewModelFactory(preferencesProvider, mApiProvider);
    }

}
