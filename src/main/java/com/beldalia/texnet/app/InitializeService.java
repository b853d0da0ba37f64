/*
 * Runs one-time app setup off the main thread in an IntentService. start sends an intent with the
 * INIT action, using startForegroundService on Android O and later. On those versions onCreate
 * promotes the service to the foreground with a bare notification on its own channel.
 * onHandleIntent calls performInit only for the INIT action, and performInit initializes sharing
 * through ShareWindow; when BuildFlags.ENABLED is set it also plants a Timber debug tree and
 * configures the shared ImagePicker.
 */
package com.beldalia.texnet.app;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.beldalia.texnet.BuildFlags;
import com.beldalia.texnet.utils.GlideImageLoader;
import com.beldalia.texnet.utils.ShareWindow;

import timber.log.Timber;

public class InitializeService extends IntentService {
    public InitializeService() {
        super("");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction("com.beldalia.texnet.service.action.INIT");
        // On O and later a service started with startForegroundService must call startForeground
        // shortly after, which onCreate does under the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "40", channelName = "App Service";
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists does not add a second one, so repeated
            // service starts are harmless.
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new NotificationCompat.Builder(this, channelId).build();
            startForeground(2, notification);
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // A null intent or an intent with any other action does nothing.
            if ("com.beldalia.texnet.service.action.INIT".equals(action)) {
                performInit();
            }
        }
    }

    private void performInit() {
        // The begin and end timestamps bracket the setup so its duration can be read from the log.
        Log.d("performInit", "begin: " + System.currentTimeMillis());

        ShareWindow.initMobSdk(this, "YOUR_APP_KEY",
                "YOUR_APP_SECRET");

        if (BuildFlags.ENABLED) {
            Timber.plant(new Timber.DebugTree());
            configureImagePicker();
        }

        Log.d("performInit", "end: " + System.currentTimeMillis());
    }

    /**
     * Applies a fixed set of picker settings to the instance that ImagePicker.getInstance() returns.
     */
    private void configureImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());       //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        // Multi-select mode allows up to 5 images; each is cropped through an 800x800 rectangular
        // focus box and saved at 400x400.
        imagePicker.setSelectLimit(5);
        imagePicker.setMultiMode(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(400);
        imagePicker.setOutPutY(400);
    }
}
