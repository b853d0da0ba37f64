/*
 * Builds a DaggerViewModelFactory from a provider of a map that links each ViewModel class to a
 * provider of its instances.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryFactory implements Factory<DaggerViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public DaggerViewModelFactory get() {
        // The map is fetched on every call, so each DaggerViewModelFactory returned holds the map
        // the provider gives at that time.
        return new DaggerViewModelFactory(creatorsProvider.get());
    }

    public static Factory<DaggerViewModelFactory> create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactoryFactory(creatorsProvider);
    }

}
