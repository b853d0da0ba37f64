/*
 * Injector for MessageActivity; its nested abstract builder uses AndroidInjector.Builder to seed
 * the activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.MessageActivity;

import dagger.android.AndroidInjector;

public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {

    abstract class MessageActivitySubcomponentBuilder extends AndroidInjector.Builder<MessageActivity> {
    }


}
