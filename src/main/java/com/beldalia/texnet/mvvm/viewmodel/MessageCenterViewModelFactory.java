/*
 * Builds a new MessageCenterViewModel on each get() call, passing preferences and the message
 * model from its providers in constructor order.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.content.SharedPreferences;

import com.beldalia.texnet.mvvm.mode.IMessageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterViewModelFactory implements Factory<MessageCenterViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<IMessageModel> messageModelProvider;

  public MessageCenterViewModelFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<IMessageModel> messageModelProvider) {
    this.preferencesProvider = preferencesProvider;
    this.messageModelProvider = messageModelProvider;
  }

  @Override
  public MessageCenterViewModel get() {
    // Both providers are read per call; whether the message model is shared with other message
    // screens depends on its binding, not on this factory.
    return new MessageCenterViewModel(preferencesProvider.get(), messageModelProvider.get());
  }

  public static Factory<MessageCenterViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<IMessageModel> messageModelProvider) {
    // Forwards to the constructor; each call gives a separate factory instance.
    return new MessageCenterViewModelFactory(preferencesProvider, messageModelProvider);
  }
}
