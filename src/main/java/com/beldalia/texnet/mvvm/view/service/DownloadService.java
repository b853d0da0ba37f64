/*
 * Runs one download at a time. The binder starts a DownloadTask, and that task's listener
 * callbacks report back here. A non-null downloadTask marks a download in progress, and each
 * ending callback (success, failure, pause or cancel) sets it back to null so another download can
 * start. On success, the file path is rebuilt from the stored URL and opened with the package
 * installer.
 */
package com.beldalia.texnet.mvvm.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.beldalia.texnet.utils.DownloadListener;
import com.beldalia.texnet.utils.DownloadTask;
import com.beldalia.widget.FileProvider7;

import java.io.File;

/**
 * Downloads the app file through DownloadTask and, once it is complete, hands it to the package
 * installer. Bound by MainActivity, which calls DownloadBinder.startDownload.
 */
public class DownloadService extends Service {

    private final DownloadBinder binder = new DownloadBinder();
    private DownloadTask downloadTask;
    /**
     * Kept so onSuccess can locate the finished file. It is overwritten only when a new download
     * actually starts.
     */
    private String downloadUrl;

    private final DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onSuccess() {
            downloadTask = null;
            installApk(getDownloadFile(downloadUrl));
        }

        @Override
        public void onFailed() {
            downloadTask = null;
            Toast.makeText(DownloadService.this, "下载失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPaused() {
            downloadTask = null;
        }

        @Override
        public void onCanceled() {
            downloadTask = null;
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {

        /**
         * Ignored while a download is already running.
         */
        public void startDownload(String url) {
            // This null check is the one-at-a-time guard. A second call while a download is
            // running shows no toast and leaves downloadUrl unchanged.
            if (downloadTask == null) {
                downloadUrl = url;
                downloadTask = new DownloadTask(listener);
                downloadTask.execute(url);
                Toast.makeText(DownloadService.this, "开始下载", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The same place DownloadTask writes to: the public Downloads folder plus the url's last path
     * segment.
     */
    private File getDownloadFile(String url) {
        // lastIndexOf keeps the slash, so the name begins with "/" and joins the directory
        // directly. For example, ".../app.apk" gives "/app.apk". A URL with no slash makes
        // substring(-1) throw.
        String fileName = url.substring(url.lastIndexOf("/"));
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        return new File(directory + fileName);
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider7.getUriforFile(this, file), "application/vnd.android.package-archive");
        // NEW_TASK is needed because a Service has no activity task to launch from. The read grant
        // lets the installer open the URI returned by FileProvider7.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
