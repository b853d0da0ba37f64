/*
 * Injector for MessageCenterFragment; the nested abstract builder extends AndroidInjector.Builder,
 * which binds the fragment instance before building the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.fragment.MessageCenterFragment;

import dagger.android.AndroidInjector;

public interface MessageCenterFragmentSubcomponent extends AndroidInjector<MessageCenterFragment> {

    abstract class MessageCenterFragmentSubcomponentBuilder extends AndroidInjector.Builder<MessageCenterFragment> {

    }
}
