package com.beldalia.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * File uris that may be handed to other apps: a FileProvider content uri from Android 7 on, where
 * file uris are refused, and a plain file uri before. The provider must be declared in the
 * manifest with the authority "<package>.android7.fileprovider".
 */
public class FileProvider7 {

    public static Uri getUriforFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
