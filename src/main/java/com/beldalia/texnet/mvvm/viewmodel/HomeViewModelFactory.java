/*
 * Creates HomeViewModel instances, handing each one a ServerApi taken from a provider.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    private final Provider<ServerApi> apiProvider;

    public HomeViewModelFactory(Provider<ServerApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public HomeViewModel get() {
        // Asks the provider on every call and returns a new view model each time.
        return new HomeViewModel(apiProvider.get());
    }

    public static Factory<HomeViewModel> create(Provider<ServerApi> apiProvider) {
        return new HomeViewModelFactory(apiProvider);
    }

}
