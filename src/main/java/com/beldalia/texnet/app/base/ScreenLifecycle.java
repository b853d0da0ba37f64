/*
 * Declares a readiness check and callbacks that receive a Bundle when a screen is created or
 * restored.
 */
package com.beldalia.texnet.app.base;

import android.os.Bundle;

public interface ScreenLifecycle {

    boolean isScreenReady();

    void onRestoreScreen(Bundle state);

    void onCreateScreen(Bundle state);
}
