/*
 * Builds the ServerApi from an OkHttpClient and a Gson drawn from two providers, delegating
 * construction to AppModule.provideServerApi and rejecting a null result.
 */
package com.beldalia.texnet.di.module;

import com.google.gson.Gson;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ServerApiFactory implements Factory<ServerApi> {
    private final AppModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

    public ServerApiFactory(
        AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Both providers are queried on every call, the client before the Gson because Java evaluates
     * arguments left to right, and the module returns a new ServerApiImpl each time; a null result
     * throws NullPointerException.
     */
    @Override
    public ServerApi get() {
        return Preconditions.checkNotNull(
            module.provideServerApi(clientProvider.get(), gsonProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServerApi> create(
        AppModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new ServerApiFactory(module, clientProvider, gsonProvider);
    }
}
