/*
 * Supplies INewsModel instances by taking a ServerApi from its provider and passing it to
 * AppModule.provideNewsModel, rejecting a null result.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.mode.INewsModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsModelFactory implements Factory<INewsModel> {
    private final AppModule module;

    private final Provider<ServerApi> apiProvider;

    public NewsModelFactory(AppModule module, Provider<ServerApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * The provider is queried on each call and the module builds a new NewsModelImpl every time; a
     * null from the module throws NullPointerException with the message below.
     */
    @Override
    public INewsModel get() {
        return Preconditions.checkNotNull(
            module.provideNewsModel(apiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<INewsModel> create(AppModule module, Provider<ServerApi> apiProvider) {
        return new NewsModelFactory(module, apiProvider);
    }
}
