/*
 * Lets AacBaseActivity ask whether to register the screen with the default EventBus in onCreate
 * and unregister it in onDestroy.
 */
package com.beldalia.texnet.app.base;

public interface EventBusAware {
    boolean needsEventBus();
}
