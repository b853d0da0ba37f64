/*
 * Supplies IMessageModel instances by taking a ServerApi from its provider and passing it to
 * AppModule.provideMessageModel, rejecting a null result.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.mode.IMessageModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageModelFactory implements Factory<IMessageModel> {
    private final AppModule module;

    private final Provider<ServerApi> apiProvider;

    public MessageModelFactory(AppModule module, Provider<ServerApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Each call queries the provider again and the module returns a new MessageModelImpl; a null
     * from the module throws NullPointerException carrying the message below.
     */
    @Override
    public IMessageModel get() {
        return Preconditions.checkNotNull(
            module.provideMessageModel(apiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IMessageModel> create(AppModule module, Provider<ServerApi> apiProvider) {
        return new MessageModelFactory(module, apiProvider);
    }
}
