/*
 * Supplies IAccountModel instances by pulling a ServerApi from its provider and handing it to
 * AppModule.provideAccountModel, rejecting a null result.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.mode.IAccountModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountModelFactory implements Factory<IAccountModel> {
    private final AppModule module;

    private final Provider<ServerApi> apiProvider;

    public AccountModelFactory(AppModule module, Provider<ServerApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * The provider is queried on every call and the module constructs a new AccountModelImpl each
     * time; a null from the module throws NullPointerException carrying the message below.
     */
    @Override
    public IAccountModel get() {
        return Preconditions.checkNotNull(
            module.provideAccountModel(apiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IAccountModel> create(AppModule module, Provider<ServerApi> apiProvider) {
        return new AccountModelFactory(module, apiProvider);
    }
}
