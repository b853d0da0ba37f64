/*
 * Creates EnquiryViewModel instances for injection, passing SharedPreferences and ServerApi taken
 * from two providers.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnquiryViewModelFactory implements Factory<EnquiryViewModel> {
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<ServerApi> apiProvider;

    public EnquiryViewModelFactory(Provider<SharedPreferences> preferencesProvider, Provider<ServerApi> mApiProvider) {
        this.preferencesProvider = preferencesProvider;
        this.apiProvider = mApiProvider;
    }

    @Override
    public EnquiryViewModel get() {
        // Both providers are asked on each call and a new view model is returned, so nothing is
        // cached.
        return new EnquiryViewModel(preferencesProvider.get(), apiProvider.get());
    }

    public static Factory<EnquiryViewModel> create(Provider<SharedPreferences> preferencesProvider, Provider<ServerApi> mApiProvider) {
        // Static shortcut that wraps the two providers in a new factory.
        return new EnquiryViewModelFactory(preferencesProvider, mApiProvider);
    }

}
