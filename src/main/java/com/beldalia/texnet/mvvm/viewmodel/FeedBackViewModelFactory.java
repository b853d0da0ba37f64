package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.FeedBackModel;

import d.b.c_2;

import e.a.a;

public final class FeedBackViewModelFactory implements c_2<FeedBackViewModel> {
    private final a<SharedPreferences> preferencesProvider;
    private final a<FeedBackModel> feedBackModelProvider;

    public FeedBackViewModelFactory(a<SharedPreferences> preferencesProvider, a<FeedBackModel> modelProvider) {
        this.preferencesProvider = preferencesProvider;
        this.feedBackModelProvider = modelProvider;
    }

    @Override
    public FeedBackViewModel get() {
        // Preferences first, feedback model second, matching FeedBackViewModel's constructor. Each
        // call yields a distinct view model, so callers needing one shared instance must keep it
        // themselves.
        return new FeedBackViewModel(preferencesProvider.get(), feedBackModelProvider.get());
    }

    public static c_2<FeedBackViewModel> create(a<SharedPreferences> preferencesProvider, a<FeedBackModel> modelProvider) {
        return new FeedBackViewModelFactory(preferencesProvider, modelProvider);
    }

}
