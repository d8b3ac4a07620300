/*
 * Builds an absolute path for an image file. It prefers a folder on shared external storage when
 * that storage is mounted writable and otherwise falls back to an app-private directory, creating
 * the folder if needed.
 */
package com.galnelix.com.camerautils;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import java.io.File;

public class SaveImage {

    static int defaultFlag = 1;
    /**
     * method to check whether external storage is mounted and writable
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        int storageFlag;
        int statusFlag;

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            storageFlag = 1;
            statusFlag = 1;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            storageFlag = 1;
            statusFlag = 0;
        } else {
            storageFlag = 0;
            statusFlag = 0;
        }

        // Only MEDIA_MOUNTED sets both flags, so read-only and every other state return false.
        if (storageFlag == 1 && statusFlag == 1) {
            return true;
        } else {
            return false;
        }
    }

    public static String getImageFilePath(Context context, String fileName, String fileType, String folderName) {
        File directory;
        if (isExternalStorageWritable()) {
            String path = Environment.getExternalStorageDirectory().getPath();
            directory = new File(path, folderName);
        } else {
            ContextWrapper cw = new ContextWrapper(context);
            cw.getFilesDir().getPath();
            // getDir returns, and creates if absent, a private directory whose name starts with
            // "app_" followed by folderName.
            directory = cw.getDir(folderName, Context.MODE_PRIVATE);
        }

        // mkdirs also makes any missing parents; the path string is returned whether or not
        // creation succeeded.
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // Only the folder is created, not the file. For example, "kent_customer_temp", "jpg" and
        // "KCA" give <root>/KCA/kent_customer_temp.jpg.
        return directory.getAbsolutePath() + "/" + fileName + "." + fileType;
    }

}
