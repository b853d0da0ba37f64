/*
 * Injector for TextilesActivity; its nested abstract builder uses AndroidInjector.Builder to seed
 * the activity and build the subcomponent.
 */
package com.beldalia.texnet.di.module;

import com.beldalia.texnet.mvvm.view.activity.TextilesActivity;

import dagger.android.AndroidInjector;

public interface TextilesActivitySubcomponent extends AndroidInjector<TextilesActivity> {

    abstract class TextilesActivitySubcomponentBuilder extends AndroidInjector.Builder<TextilesActivity> {
    }
}
