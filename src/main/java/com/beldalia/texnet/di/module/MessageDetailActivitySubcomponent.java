/*
 * Injector for MessageDetailActivity; the nested abstract builder extends AndroidInjector.Builder,
 * which binds the activity instance before building the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.MessageDetailActivity;

import dagger.android.AndroidInjector;

public interface MessageDetailActivitySubcomponent extends AndroidInjector<MessageDetailActivity> {

    abstract class MessageDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<MessageDetailActivity> {
    }


}
