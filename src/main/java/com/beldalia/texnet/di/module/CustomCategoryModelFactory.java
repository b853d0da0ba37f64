/*
 * Supplies ICustomCategoryModel instances by obtaining a ServerApi from its provider and handing
 * it to AppModule.provideCustomCategoryModel, refusing a null result.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.mode.ICustomCategoryModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomCategoryModelFactory implements Factory<ICustomCategoryModel> {
    private final AppModule module;

    private final Provider<ServerApi> apiProvider;

    public CustomCategoryModelFactory(AppModule module, Provider<ServerApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * The ServerApi provider is consulted on every call and the module constructs a fresh
     * CustomCategoryModelImpl each time; a null from the module throws NullPointerException with
     * the message below.
     */
    @Override
    public ICustomCategoryModel get() {
        return Preconditions.checkNotNull(
            module.provideCustomCategoryModel(apiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ICustomCategoryModel> create(AppModule module, Provider<ServerApi> apiProvider) {
        return new CustomCategoryModelFactory(module, apiProvider);
    }
}
