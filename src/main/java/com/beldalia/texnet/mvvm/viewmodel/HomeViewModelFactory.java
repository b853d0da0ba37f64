package com.beldalia.texnet.mvvm.viewmodel;

import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import d.b.c_2;

import e.a.a;

public final class HomeViewModelFactory implements c_2<HomeViewModel> {
    private final a<ServerApi> apiProvider;

    public HomeViewModelFactory(a<ServerApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * Builds a new HomeViewModel per call from apiProvider.get(); nothing is cached between calls.
     */
    @Override
    public HomeViewModel get() {
        return new HomeViewModel(apiProvider.get());
    }

    public static c_2<HomeViewModel> create(a<ServerApi> apiProvider) {
        return new HomeViewModelFactory(apiProvider);
    }

}
