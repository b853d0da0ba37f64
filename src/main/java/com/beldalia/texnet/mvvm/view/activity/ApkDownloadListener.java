/*
 * Click handler that asks the main activity's download binder to start downloading the app package
 * from a fixed address.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.view.View;

class ApkDownloadListener implements View.OnClickListener {

    final MainActivity activity;

    ApkDownloadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String downloadUrl = "http://im5.filehost.example/down/app.apk";
        activity.downloadBinder.startDownload(downloadUrl);
    }
}
