package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IMessageModel;

import d.b.c_2;

import e.a.a;

/**
 * Each get() builds a fresh EnquiryDetailViewModel; this class keeps no instance.
 */
public final class EnquiryDetailViewModelFactory implements c_2<EnquiryDetailViewModel> {
    private final a<SharedPreferences> preferencesProvider;
    private final a<IMessageModel> messageModelProvider;

    public EnquiryDetailViewModelFactory(a<SharedPreferences> preferencesProvider, a<IMessageModel> messageModelProvider) {
        this.preferencesProvider = preferencesProvider;
        this.messageModelProvider = messageModelProvider;
    }

    @Override
    public EnquiryDetailViewModel get() {
        // Arguments follow the view model's constructor order: preferences first, then the message
        // model.
        return new EnquiryDetailViewModel(preferencesProvider.get(), messageModelProvider.get());
    }

    public static c_2<EnquiryDetailViewModel> create(a<SharedPreferences> preferencesProvider, a<IMessageModel> messageModelProvider) {
        return new EnquiryDetailViewModelFactory(preferencesProvider, messageModelProvider);
    }

}
