package com.dalvivia.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dalvivia.TtlApplication;

import java.io.File;

public class FileUtils {

    /**
     * Root of the external storage when it is mounted, else the app's own files folder.
     */
    public static String getRootPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getPath();
        }
        return TtlApplication.getInstance().getFilesDir().getPath();
    }

    /**
     * Opens the camera to take a picture into file; the result comes back to activity under
     * requestCode.
     */
    public static void startActionCapture(Activity activity, File file, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, requestCode);
    }
}
