/*
 * Base view model that takes its Application from AppContext.getInstance(), so subclasses need no
 * constructor argument; onStart is an empty hook run on ON_CREATE when the model observes a
 * lifecycle.
 */
package com.beldalia.texnet.app.base;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.beldalia.texnet.app.AppContext;

public class BaseViewModel extends AndroidViewModel implements ViewModelContract, LifecycleObserver {

    public BaseViewModel() {
        super(AppContext.getInstance());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onStart() {

    }
}
