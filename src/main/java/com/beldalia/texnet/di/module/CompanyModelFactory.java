/*
 * Supplies ICompanyModel instances by taking a ServerApi from its provider and passing it to
 * AppModule.provideCompanyModel, rejecting a null result.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.mode.ICompanyModel;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompanyModelFactory implements Factory<ICompanyModel> {
    private final AppModule module;

    private final Provider<ServerApi> apiProvider;

    public CompanyModelFactory(AppModule module, Provider<ServerApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    /**
     * Each call queries the provider again and the module returns a new CompanyModelImpl; if the
     * module ever returns null, NullPointerException is thrown with the message below.
     */
    @Override
    public ICompanyModel get() {
        return Preconditions.checkNotNull(
            module.provideCompanyModel(apiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ICompanyModel> create(AppModule module, Provider<ServerApi> apiProvider) {
        return new CompanyModelFactory(module, apiProvider);
    }
}
