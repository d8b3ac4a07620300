/*
 * Exposes a single file, kent_customer_temp in the app's internal files directory, through
 * CONTENT_URI so another app can write into it. onCreate creates the file if it is missing.
 * openFile hands out a read-write descriptor for that file. getType maps .jpg and .jpeg suffixes
 * to image/jpeg, and every query, insert, update and delete throws.
 */
package com.galnelix.com.camerautils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

public class MyFileContentProvider extends ContentProvider {

    /**
     * Every Uri passed to openFile resolves to the same file, whatever follows this base.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.galnelix.com/");
    private static final HashMap<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put(".jpg", "image/jpeg");
        MIME_TYPES.put(".jpeg", "image/jpeg");
    }

    @Override
    public boolean onCreate() {
        try {
            // Creating the empty file here lets openFile find it; an exception makes onCreate
            // return false.
            File file = new File(getContext().getFilesDir(), "kent_customer_temp");
            if (!file.exists()) {
                file.createNewFile();
            }
            getContext().getContentResolver().notifyChange(CONTENT_URI, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.toString();
        for (String extension : MIME_TYPES.keySet()) {
            if (path.endsWith(extension)) {
                return (MIME_TYPES.get(extension));
            }
        }
        return (null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Both the Uri and the requested mode are ignored; the file is always opened read-write,
        // or FileNotFoundException is thrown when it has been removed.
        File f = new File(getContext().getFilesDir(), "kent_customer_temp");
        if (f.exists()) {
            return (ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_WRITE));
        }
        throw new FileNotFoundException(uri.getPath());
    }


    @Override
    public Cursor query(Uri url, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // Row-based access is not offered; this provider serves only raw file descriptors.
        throw new RuntimeException("Operation not supported");
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        throw new RuntimeException("Operation not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        throw new RuntimeException("Operation not supported");
    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        throw new RuntimeException("Operation not supported");
    }
}
