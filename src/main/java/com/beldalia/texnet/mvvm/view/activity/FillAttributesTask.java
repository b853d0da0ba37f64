/*
 * Timer task that switches to the activity's UI thread, hands the pending attributes to its
 * attribute adapter, then clears them and the pending flag.
 */
package com.beldalia.texnet.mvvm.view.activity;

import java.util.TimerTask;

class FillAttributesTask extends TimerTask {

    final ReleaseProductActivity activity;

    FillAttributesTask(ReleaseProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            activity.attrAdapter.fillAttributes(activity.attributes);

            activity.attributes = null;
            activity.attrsPending = false;
        });
    }
}
