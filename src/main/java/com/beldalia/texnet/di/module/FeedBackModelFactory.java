/*
 * Supplies FeedBackModel instances, a concrete class rather than an interface, by passing a
 * ServerApi from its provider to AppModule.provideFeedBackModel.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.mode.FeedBackModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedBackModelFactory implements Factory<FeedBackModel> {
    private final AppModule module;

    private final Provider<ServerApi> apiProvider;

    public FeedBackModelFactory(AppModule module, Provider<ServerApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * The provider is queried per call and the module constructs a new FeedBackModel each time; a
     * null result throws NullPointerException carrying the message below.
     */
    @Override
    public FeedBackModel get() {
        return Preconditions.checkNotNull(
            module.provideFeedBackModel(apiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedBackModel> create(AppModule module, Provider<ServerApi> apiProvider) {
        return new FeedBackModelFactory(module, apiProvider);
    }
}
