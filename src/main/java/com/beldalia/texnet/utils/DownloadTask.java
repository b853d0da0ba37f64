/*
 * Downloads a file on a background thread. A first request reads the remote size; a second asks
 * for the remaining bytes with a range header, and the bytes are written into a file named after
 * the URL's last path segment. Progress reaches the listener in per-mille steps, and the final
 * status becomes one listener callback. A paused download keeps its partial file, whose length
 * becomes the resume point of the next run, while a canceled one deletes it.
 */
package com.beldalia.texnet.utils;

import android.os.AsyncTask;
import android.os.Environment;

import com.beldalia.texnet.mvvm.mode.remote.OkHttpUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads urls[0] into the public Downloads folder, resuming from bytes already on disk;
 * isCanceled and isPaused are checked once per 1024-byte read.
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {

    /**
     * Status codes passed from doInBackground to onPostExecute.
     */
    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAILED = 1;
    private static final int TYPE_PAUSED = 2;
    private static final int TYPE_CANCELED = 3;
    private DownloadListener listener;
    private boolean isCanceled = false;
    private boolean isPaused = false;
    private int lastProgress;
    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... urls) {
        InputStream inputStream = null;
        RandomAccessFile saveFile = null;
        File file = null;
        try {
            long downLoadedLength = 0;
            String downLoadUrl = urls[0];
            // The substring keeps the leading slash, so a URL ending in /a.apk gives "/a.apk",
            // which joins to the directory below.
            String fileName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/"));
            String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            file = new File(directory + fileName);
            if (file.exists()){
                downLoadedLength = file.length();
            }
            long contentLength = fetchContentLength(downLoadUrl);
            // Zero, which fetchContentLength also returns for an unsuccessful response, means
            // failure; a local file already as long as the remote one counts as done.
            if (contentLength == 0){
                return TYPE_FAILED;
            }else if (contentLength == downLoadedLength){
                return TYPE_SUCCESS;
            }

            OkHttpClient client = OkHttpUtil.newOkHttpClient();
            Request request = new Request.Builder()
                    .addHeader("RANGE","bytes=" + downLoadedLength + "-")
                    .url(downLoadUrl).build();
            Response response = client.newCall(request).execute();
            if (response != null){
                // A 200 instead of a partial response means the range was ignored and the whole
                // file is coming, so writing restarts at offset 0.
                if (response.code() == 200){
                    downLoadedLength = 0;
                }
                inputStream = response.body().byteStream();
                saveFile = new RandomAccessFile(file, "rw");
                // Trims the file to the resume point: to 0 after a 200, otherwise unchanged
                // because downLoadedLength equals the file's length.
                saveFile.setLength(Math.min(saveFile.length(), downLoadedLength));
                saveFile.seek(downLoadedLength);
                byte[] bytes = new byte[1024];
                int total = 0;
                int len;
                while ((len = inputStream.read(bytes)) != -1){
                    // A chunk read when a flag is found set is dropped, not written; returning
                    // here still runs the finally block that closes the streams.
                    if (isCanceled){
                        return TYPE_CANCELED;
                    }else if (isPaused){
                        return TYPE_PAUSED;
                    }else {
                        total += len;
                        saveFile.write(bytes, 0,len);
                        // Counts bytes from earlier runs too: with contentLength 2000, 500 bytes
                        // resumed and total 1024, progress is 1524*1000/2000 = 762.
                        int progress = (int) ((total + downLoadedLength) * 1000 / contentLength);
                        publishProgress(progress);
                    }
                }
                response.body().close();
                return TYPE_SUCCESS;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null){
                    inputStream.close();
                }
                if (saveFile != null){
                    saveFile.close();
                }
                if (isCanceled && file != null){
                    file.delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return TYPE_FAILED;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        // Only increases are forwarded; because lastProgress starts at 0, a progress of 0 is not
        // reported.
        if (progress > lastProgress){
            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status){
            case TYPE_FAILED:
                listener.onFailed();
                break;
            case TYPE_PAUSED:
                listener.onPaused();
                break;
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_CANCELED:
                listener.onCanceled();
                break;
            default:
                break;
        }
    }



    /**
     * 获取下载的文件的长度
     */
    private long fetchContentLength(String downLoadUrl) throws IOException {
        // Uses a plain client, unlike doInBackground, and closes the body in finally so that only
        // the declared length is taken from it.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(downLoadUrl).build();
        Response response = client.newCall(request).execute();
        try {
            if (response != null && response.isSuccessful()){
                return response.body().contentLength();
            }
            return 0;
        } finally {
            if (response != null && response.body() != null){
                response.body().close();
            }
        }
    }
}
