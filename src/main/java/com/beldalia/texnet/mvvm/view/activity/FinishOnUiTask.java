/*
 * Timer task that closes the password screen when it fires, posting finish() to the UI thread
 * because a Timer runs tasks on its own thread.
 */
package com.beldalia.texnet.mvvm.view.activity;

import java.util.TimerTask;

class FinishOnUiTask extends TimerTask {

    final ModifyPasswordActivity activity;

    FinishOnUiTask(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> activity.finish());
    }
}
