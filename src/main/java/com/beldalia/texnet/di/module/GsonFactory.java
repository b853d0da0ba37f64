/*
 * Supplies Gson by calling AppModule.provideGson, with no provider inputs, and fails with
 * NullPointerException if the module returns null.
 */
package com.beldalia.texnet.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Every call runs a new GsonBuilder in the module, so each call returns a separate Gson
     * instance.
     */
    @Override
    public Gson get() {
        return Preconditions.checkNotNull(
            module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(AppModule module) {
        return new GsonFactory(module);
    }
}
