package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IMessageModel;

import d.b.c_2;

import e.a.a;

public final class MessageViewModelFactory implements c_2<MessageViewModel> {
  private final a<IMessageModel> messageModelProvider;

  private final a<SharedPreferences> preferencesProvider;

  public MessageViewModelFactory(a<IMessageModel> messageModelProvider,
      a<SharedPreferences> preferencesProvider) {
    this.messageModelProvider = messageModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MessageViewModel get() {
    return new MessageViewModel(messageModelProvider.get(), preferencesProvider.get());
  }

  public static c_2<MessageViewModel> create(a<IMessageModel> messageModelProvider,
      a<SharedPreferences> preferencesProvider) {
    return new MessageViewModelFactory(messageModelProvider, preferencesProvider);
  }
}
