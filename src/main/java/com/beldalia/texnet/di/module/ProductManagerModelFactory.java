/*
 * Supplies IProductManagerModel instances by obtaining a ServerApi from its provider and handing
 * it to AppModule.provideProductManagerModel, refusing a null result.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.mode.IProductManagerModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductManagerModelFactory implements Factory<IProductManagerModel> {
    private final AppModule module;

    private final Provider<ServerApi> apiProvider;

    public ProductManagerModelFactory(AppModule module, Provider<ServerApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * The ServerApi provider is consulted on every call and the module constructs a fresh
     * ProductManagerModelImpl each time; a null from the module throws NullPointerException with
     * the message below.
     */
    @Override
    public IProductManagerModel get() {
        return Preconditions.checkNotNull(
            module.provideProductManagerModel(apiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IProductManagerModel> create(AppModule module, Provider<ServerApi> apiProvider) {
        return new ProductManagerModelFactory(module, apiProvider);
    }
}
