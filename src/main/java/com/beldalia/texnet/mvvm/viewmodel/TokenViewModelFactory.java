package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

/**
 * One new TokenViewModel per get(); nothing is cached here.
 */
public final class TokenViewModelFactory implements c_2<TokenViewModel> {
    private final a<SharedPreferences> preferencesProvider;
    private final a<ServerApi> apiProvider;

    public TokenViewModelFactory(a<SharedPreferences> preferencesProvider, a<ServerApi> apiProvider) {
        this.preferencesProvider = preferencesProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public TokenViewModel get() {
        // Preferences go first and the server API second, matching TokenViewModel's constructor.
        return new TokenViewModel(preferencesProvider.get(), apiProvider.get());
    }

    public static c_2<TokenViewModel> create(a<SharedPreferences> preferencesProvider, a<ServerApi> apiProvider) {
        return new TokenViewModelFactory(preferencesProvider, apiProvider);
    }
}
