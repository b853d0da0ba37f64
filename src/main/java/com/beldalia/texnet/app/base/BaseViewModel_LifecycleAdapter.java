/*
 * Dispatches lifecycle events to BaseViewModel. The onAny pass returns at once, since no ON_ANY
 * method is declared. On ON_CREATE it calls target.onStart, asking the logger first when one is
 * given so the method is not run twice for one event, and other events do nothing.
 */
package com.beldalia.texnet.app.base;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class BaseViewModel_LifecycleAdapter implements GeneratedAdapter {

    final BaseViewModel target;

    BaseViewModel_LifecycleAdapter(BaseViewModel receiver) {
        this.target = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                  boolean onAny,
                  MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                target.onStart();
            }
            return;
        }
    }
}
