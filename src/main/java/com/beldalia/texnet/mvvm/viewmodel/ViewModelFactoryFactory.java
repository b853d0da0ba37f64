package com.beldalia.texnet.mvvm.viewmodel;

import android.arch.lifecycle.ViewModel;

import d.b.c_2;

import e.a.a;

import java.util.Map;

public final class ViewModelFactoryFactory implements c_2<DaggerViewModelFactory> {
    private final a<Map<Class<? extends ViewModel>, a<ViewModel>>> creatorsProvider;

    public ViewModelFactoryFactory(a<Map<Class<? extends ViewModel>, a<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    /**
     * Every call wraps the map from creatorsProvider, keyed by view model class, in a new
     * DaggerViewModelFactory; no factory is reused.
     */
    @Override
    public DaggerViewModelFactory get() {
        return new DaggerViewModelFactory(creatorsProvider.get());
    }

    public static c_2<DaggerViewModelFactory> create(a<Map<Class<? extends ViewModel>, a<ViewModel>>> creatorsProvider) {
        return new ViewModelFactoryFactory(creatorsProvider);
    }

}
