/*
 * Creates EnquiryDetailViewModel instances for dependency injection, passing a SharedPreferences
 * and an IMessageModel taken from two providers.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IMessageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnquiryDetailViewModelFactory implements Factory<EnquiryDetailViewModel> {
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<IMessageModel> messageModelProvider;

    public EnquiryDetailViewModelFactory(Provider<SharedPreferences> preferencesProvider, Provider<IMessageModel> messageModelProvider) {
        this.preferencesProvider = preferencesProvider;
        this.messageModelProvider = messageModelProvider;
    }

    @Override
    public EnquiryDetailViewModel get() {
        // Both providers are asked again on every call and a new view model is returned, so
        // nothing is cached here; the preferences come first and the message model second, as the
        // constructor expects.
        return new EnquiryDetailViewModel(preferencesProvider.get(), messageModelProvider.get());
    }

    /**
     * Static shortcut that wraps the two providers in a new factory.
     */
    public static Factory<EnquiryDetailViewModel> create(Provider<SharedPreferences> preferencesProvider, Provider<IMessageModel> messageModelProvider) {
        return new EnquiryDetailViewModelFactory(preferencesProvider, messageModelProvider);
    }

}
