/*
 * Supplies SharedPreferences by fetching the Application from its provider and passing it to
 * AppModule.provideSharedPreferences, which opens the private preferences file named config.
 */
package com.beldalia.texnet.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;

    private final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The Application provider is queried on every call before the module runs; if the module
     * returns null, NullPointerException is thrown carrying the message below instead of a null
     * being handed out.
     */
    @Override
    public SharedPreferences get() {
        return Preconditions.checkNotNull(
            module.provideSharedPreferences(applicationProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(AppModule module, Provider<Application> applicationProvider
    ) {
        return new SharedPreferencesFactory(module, applicationProvider);
    }
}
