/*
 * Creates FeedBackViewModel instances for injection, passing SharedPreferences and a FeedBackModel
 * taken from two providers.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.FeedBackModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackViewModelFactory implements Factory<FeedBackViewModel> {
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<FeedBackModel> feedBackModelProvider;

    public FeedBackViewModelFactory(Provider<SharedPreferences> preferencesProvider, Provider<FeedBackModel> modelProvider) {
        this.preferencesProvider = preferencesProvider;
        this.feedBackModelProvider = modelProvider;
    }

    @Override
    public FeedBackViewModel get() {
        // Both providers are asked again on every call and a new view model is built, so no
        // instance is shared between calls.
        return new FeedBackViewModel(preferencesProvider.get(), feedBackModelProvider.get());
    }

    public static Factory<FeedBackViewModel> create(Provider<SharedPreferences> preferencesProvider, Provider<FeedBackModel> modelProvider) {
        // Static shortcut that wraps the two providers in a new factory.
        return new FeedBackViewModelFactory(preferencesProvider, modelProvider);
    }

}
