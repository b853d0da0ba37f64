/*
 * Uploads sets of pictures in the background for a company, a product or an enquiry, picked by the
 * integer "type" extra (1, 2 or 3) of each intent. IntentService runs these intents one at a time
 * on a worker thread. Each upload reads its extras, builds the request and calls ServerApi. It
 * then observes the returned LiveData on the main looper and publishes an UpLoadPicEvent on
 * EventBus with the success flag and error info. Company and product uploads first rewrite each
 * file entry: an http URL is cut down to the part after a fixed prefix, and a local path goes
 * through compressImage.
 */
package com.beldalia.texnet.mvvm.view.service;

import android.app.IntentService;
import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.beldalia.texnet.mvvm.mode.Event.UpLoadPicEvent;
import com.beldalia.texnet.mvvm.mode.remote.ServerApi;
import com.beldalia.texnet.mvvm.mode.remote.impl.ServerApiImpl;
import com.beldalia.texnet.mvvm.mode.remote.request.PostEnquiryPicRequest;
import com.beldalia.texnet.mvvm.mode.remote.request.UploadCompanyPicsRequest;
import com.beldalia.texnet.mvvm.mode.remote.response.GetPostEnquiryPicResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.UploadCompanyPicsResponse;
import com.beldalia.texnet.mvvm.mode.remote.response.UploadProductPicsResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传图片服务
 */

public class UploadService extends IntentService {

    /**
     * The service builds its own ServerApiImpl, with a plain OkHttpClient and Gson, when it is
     * constructed.
     */
    private ServerApi serverApi;

    public UploadService() {
        super("UploadService");
        serverApi = new ServerApiImpl(new OkHttpClient.Builder().build(), new Gson());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        // intent 携带的参数
        int type = intent.getIntExtra("type", 0);
        // Any other value does nothing, including the default 0 used when the intent has no "type"
        // extra.
        switch (type) {
            case 1:
                uploadCompanyPics(intent);
                break;
            case 2:
                uploadProductPics(intent);
                break;
            case 3:
                uploadEnquiryPics(intent);
                break;
        }
    }

    /***
     * 询盘图片，不压缩直接上传
     */
    public void uploadEnquiryPics(Intent intent) {
        // Enquiry pictures skip the URL rewrite and compression: the "files" map goes into the
        // request as received, and "etype" fills the request's T field.
        String eid = intent.getStringExtra("id");
        String eType = intent.getStringExtra("etype");
        HashMap<String, String> files = (HashMap<String, String>) intent.getSerializableExtra("files");
        PostEnquiryPicRequest request = new PostEnquiryPicRequest();
        request.setEid(eid);
        request.setT(eType);
        request.setFiles(files);
        LiveData<GetPostEnquiryPicResponse> result = serverApi.postEnquiryPic(request);
        // observeForever must be called on the main thread, so the registration is posted to the
        // main looper. The worker thread returns without waiting for the server's answer.
        new Handler(Looper.getMainLooper()).post(() -> result.observeForever(response -> {
            // A null response posts no event, so subscribers hear nothing for that upload.
            if (response != null) {
                EventBus.getDefault().post(new UpLoadPicEvent(UpLoadPicEvent.Operate.ENQUIRY, response.getSuccess(), response.checkExp()));
            }
        }));
    }

    private void uploadProductPics(Intent intent) {
        String login = intent.getStringExtra("login");
        String token = intent.getStringExtra("token");
        String pid = intent.getStringExtra("pid");

        HashMap<String, String> files = (HashMap<String, String>) intent.getSerializableExtra("files");
        HashMap<String, String> param = new HashMap<>();
        for (Map.Entry<String, String> entry: files.entrySet()) {
            if (entry.getValue().contains("http://")) {
                param.put(entry.getKey(), entry.getValue().replace("http://images.catalog.example/product_cn/0-0/", ""));
            }else {
                param.put(entry.getKey(), compressImage(4, entry.getValue()));
            }
        }

        LiveData<UploadProductPicsResponse> result = serverApi.getUploadProductPicsResponse(login, token, pid, param);
        new Handler(Looper.getMainLooper()).post(() -> result.observeForever(response -> {
            if (response != null) {
                EventBus.getDefault().post(new UpLoadPicEvent(UpLoadPicEvent.Operate.PRODUCT, response.getSuccess(), response.checkExp()));
            }
        }));
    }

    private void uploadCompanyPics(@NonNull Intent intent) {
        UploadCompanyPicsRequest request = new UploadCompanyPicsRequest();
        String login = intent.getStringExtra("login");
        String token = intent.getStringExtra("token");
        String cid = intent.getStringExtra("cid");
        HashMap<String, String> files = (HashMap<String, String>) intent.getSerializableExtra("files");
        HashMap<String, String> param = new HashMap<>();
        for (Map.Entry<String, String> entry: files.entrySet()) {
            if (entry.getValue().contains("http://")) {
                param.put(entry.getKey(), entry.getValue().replace("http://img.album.example/company_cn/0-0/", ""));
            }else {
                param.put(entry.getKey(), compressImage(4, entry.getValue()));
            }
        }
        request.setLogin(login);
        request.setToken(token);
        request.setCid(cid);
        request.setFiles(param);

        LiveData<UploadCompanyPicsResponse> result = serverApi.getUploadCompanyPicResponse(request);
        new Handler(Looper.getMainLooper()).post(() -> result.observeForever(response -> {
            if (response != null) {
                EventBus.getDefault().post(new UpLoadPicEvent(UpLoadPicEvent.Operate.COMPANY, response.getSuccess(), response.checkExp()));
            }
        }));
    }

    /**
     * Decodes the image downsampled by scale and returns either the original path or the path of a
     * re-encoded copy. With scale 4, a 4000x3000 photo decodes to 1000x750, a sixteenth of its
     * pixels.
     */
    public String compressImage(int scale, String sourcePath) {
        File oldFile = new File(sourcePath);
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(oldFile.getAbsolutePath(), option);
        option.inJustDecodeBounds = false;
        option.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeFile(oldFile.getAbsolutePath(), option);
        // If the file cannot be decoded, the original path is returned and the caller uploads it
        // unchanged.
        if (bitmap == null) {
            return sourcePath;
        }
        // getByteCount is the decoded bitmap's memory size, not the file size. For example,
        // 1000x750 at 4 bytes per pixel is 3,000,000 bytes, which is over the 204,800 limit, so a
        // copy is written. A 100x75 result is 30,000 bytes, so the original full-size file is
        // sent.
        int bytes = bitmap.getByteCount();
        int targetSize = 200 * 1024;
        // 小于200K
        if (bytes < targetSize) {
            return sourcePath;
        }
        // The copy sits beside the source with "temp" added before the extension, so "/x/pic.png"
        // becomes "/x/pictemp.png". Its content is always JPEG at quality 100, whatever the
        // extension says.
        File newFile = new File(removeExtension(sourcePath) + "temp." + getExtension(sourcePath));
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // If the write fails, the method falls back to the original path, so the upload still goes
        // ahead.
        try (FileOutputStream fos = new FileOutputStream(newFile)) {
            fos.write(baos.toByteArray());
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return sourcePath;
        }
        return newFile.getPath();
    }

    /**
     * 去掉文件名的扩展名
     */
    public static String removeExtension(String str) {
        // Cuts at the last dot anywhere in the string, directories included. For example,
        // "/a/pic.jpg" becomes "/a/pic". A string without a dot, null or empty comes back
        // unchanged.
        if (str != null && str.length() > 0) {
            int i = str.lastIndexOf('.');
            if (i > -1 && i < str.length()) {
                return str.substring(0, i);
            }
        }
        return str;
    }

    /**
     * get the extension of a filename
     */
    public static String getExtension(String str) {
        // Returns the text after the last dot, so "/a/pic.jpg" gives "jpg". When there is no dot
        // or the dot is the last character, the whole input comes back unchanged.
        if (str != null && str.length() > 0) {
            int i = str.lastIndexOf('.');
            if (i > -1 && i < str.length() - 1) {
                return str.substring(i + 1);
            }
        }
        return str;
    }
}
