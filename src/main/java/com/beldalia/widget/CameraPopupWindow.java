/*
 * Small popup with two choices: pick an existing image through a content picker, or capture a new
 * photo with the camera into a timestamped file. Both start an activity for result on the host,
 * which must be an Activity, so results arrive in its onActivityResult with
 * REQUEST_CODE_TAKE_PHOTO or REQUEST_CODE_CAMERA. The popup dismisses itself after either tap.
 */
package com.beldalia.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraPopupWindow extends PopupWindow implements View.OnClickListener {

    private final Context context;

    public static final int REQUEST_CODE_TAKE_PHOTO = 0x100;
    public static final int REQUEST_CODE_CAMERA = 0x101;

    /**
     * Holds only the file name of the last camera capture, not its directory, and is shared by
     * every instance.
     */
    public static String mCurrentPhotoPath = null;

    public CameraPopupWindow(Context context) {
        this.context = context;

        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_camera_popup, null);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // 0xffffff has zero alpha, so the popup background is fully transparent.
        ColorDrawable dw = new ColorDrawable(0xffffff);
        setBackgroundDrawable(dw);

        initView(view);
    }

    private void initView(View layout) {
        TextView tvCamera = layout.findViewById(R.id.tvCamera);
        TextView tvPhoto = layout.findViewById(R.id.tvPhoto);

        tvCamera.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCamera) {
            takePhotoNoCompress();

            Log.i("CameraPopupWindow", "root-path: " + new File("/").getPath());
            Log.i("CameraPopupWindow", "files-path: " + context.getFilesDir().getPath());
            Log.i("CameraPopupWindow", "cache-path: " + context.getCacheDir().getPath());
            Log.i("CameraPopupWindow", "external-path: " + Environment.getExternalStorageDirectory().getPath());
        } else if (id == R.id.tvPhoto) {
            takePhoto();
        }

        dismiss();
    }


    /**
     * Lets the user pick an existing image of any type; the result comes back under
     * REQUEST_CODE_TAKE_PHOTO.
     */
    public void takePhoto() {
        Intent takePhotoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        takePhotoIntent.setType("image/*");
        ((Activity)context).startActivityForResult(takePhotoIntent, REQUEST_CODE_TAKE_PHOTO);
    }

    public void takePhotoNoCompress() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no activity can handle the capture intent, though onClick still
        // dismisses the popup.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {

            // Create the File where the photo should go
            String name = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date()) + ".jpg";

            File photoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/test/" + name);
            // mkdir creates only the last directory, so this relies on the external storage root
            // already existing.
            if (!photoFile.getParentFile().exists()) {

                photoFile.getParentFile().mkdir();
            }

            mCurrentPhotoPath = name;
            Uri photoUri = FileProvider7.getUriforFile(context, photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ((Activity)context).startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
        }
    }
}
