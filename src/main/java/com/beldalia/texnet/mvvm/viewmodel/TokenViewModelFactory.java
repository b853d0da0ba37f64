/*
 * Creates TokenViewModel instances for injection, passing SharedPreferences and ServerApi taken
 * from two providers.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenViewModelFactory implements Factory<TokenViewModel> {
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<ServerApi> apiProvider;

    public TokenViewModelFactory(Provider<SharedPreferences> preferencesProvider, Provider<ServerApi> apiProvider) {
        this.preferencesProvider = preferencesProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public TokenViewModel get() {
        // Both providers are asked on each call and a new view model is returned; the preferences
        // come first and the API second, as the constructor expects.
        return new TokenViewModel(preferencesProvider.get(), apiProvider.get());
    }

    public static Factory<TokenViewModel> create(Provider<SharedPreferences> preferencesProvider, Provider<ServerApi> apiProvider) {
        // Static shortcut that wraps the two providers in a new factory.
        return new TokenViewModelFactory(preferencesProvider, apiProvider);
    }
}
