/*
 * Callbacks through which DownloadTask reports progress and its final outcome.
 */
package com.beldalia.texnet.utils;

public interface DownloadListener {
    void onProgress(int progress);

    void onSuccess();

    void onFailed();

    void onPaused();

    void onCanceled();
}
