/*
 * Timer task that closes the feedback screen when it fires, calling finish() directly on the
 * thread the timer runs it on.
 */
package com.beldalia.texnet.mvvm.view.activity;

import java.util.TimerTask;

class FinishActivityTask extends TimerTask {

    final FeedBackActivity activity;

    FinishActivityTask(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
