/*
 * Starts the system image-capture screen from an Activity or a Fragment. The public openCamera
 * methods pick one of two paths: a plain capture intent, whose result arrives in the
 * onActivityResult data, for one exact manufacturer and model pair, or a file-output intent for
 * every other device. The file-output path stores a target path from SaveImage in the static
 * imagePath and chooses the output Uri by API level. On O and above that Uri is
 * MyFileContentProvider's fixed content Uri, so the camera writes into the provider's file in the
 * app files directory rather than to imagePath.
 */
package com.galnelix.com.camerautils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.galnelix.com.fragments.AddProductFragment;

import java.io.File;

import javax.crypto.SecretKey;

public class ActivityGalleryCamera {

    /**
     * Default request codes exposed to callers; the launch methods take the code as a parameter
     * instead of reading these fields.
     */
    public static int cameraRequestCode = 69;
    public static int galleryRequestCode = 64;

    static String tag = "OpenGalleryCamera";

    /**
     * Shared static state overwritten by each file-output launch, so it holds only the most recent
     * target path.
     */
    public static String imagePath;
    static SecretKey secretKey;


    /**
     * launching camera without file output to get data at onActivityResult(Intent data)
     */
    public static void launchCameraFromActivity(Activity activity, int cameraRequestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activity.startActivityForResult(intent, cameraRequestCode);
    }

    /**
     * launching camera without file output to get data at onActivityResult(Intent data)
     */
    public static void launchCameraFromFragment(Fragment fragment, int cameraRequestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fragment.startActivityForResult(intent, cameraRequestCode);
    }


    /**
     * launching camera with a file output Uri so the captured image is written to a file
     */
    private static void launchCameraWithFileOutput(Activity activity, int CAMERA_REQUEST) {


        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Resolves to KCA/kent_customer_temp.jpg, under external storage when it is writable and
        // under an app-private directory otherwise.
        imagePath = SaveImage.getImageFilePath(activity, "kent_customer_temp", "jpg", "KCA");

        // Any failure while opening the file for its orientation tag is printed, and the launch
        // still proceeds.
        try {
            File imageFile = new File(imagePath);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Below M a plain file Uri is passed; from M to before O a FileProvider Uri is passed,
        // which needs a provider registered under the authority "<package>.provider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, MyFileContentProvider.CONTENT_URI);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(imagePath));
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imagePath)));
        }

        // The same request code comes back in onActivityResult, which lets the caller tell this
        // capture apart from other results.
        activity.startActivityForResult(cameraIntent, CAMERA_REQUEST);
    }

    /**
     * Mirrors the Activity version, but uses the given Context for the storage path and the
     * provider authority, and starts the intent from the Fragment so its own onActivityResult gets
     * the result.
     */
    private static void launchCameraWithFileOutputFromFragment(Fragment fragment, Context context, int CAMERA_REQUEST) {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        imagePath = SaveImage.getImageFilePath(context, "kent_customer_temp", "jpg", "KCA");

        try {
            File imageFile = new File(imagePath);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Uri contentUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, MyFileContentProvider.CONTENT_URI);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(imagePath));
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imagePath)));
        }

        if (fragment instanceof AddProductFragment) {
            fragment.startActivityForResult(cameraIntent, CAMERA_REQUEST);
        } else {
            fragment.startActivityForResult(cameraIntent, CAMERA_REQUEST);
        }


    }

    /**
     * parameters, Activity, manufacturer name,  Model name, Camera Request Code
     */
    public static void openCamera(Activity activity, String Manufacturer, String Model, int CAMERA_REQUEST) {
        // Manufacturer and Model must not be null, because equals is called on them; the match is
        // exact and case-sensitive.
        if (Manufacturer.equals("LGE") && Model.equals("LG-P970")) {
            launchCameraFromActivity(activity, CAMERA_REQUEST);
        } else {
            launchCameraWithFileOutput(activity, CAMERA_REQUEST);
        }
    }

    public static void openCameraFromFragment(Fragment fragment, Context context, String Manufacturer, String Model, int CAMERA_REQUEST) {
        if (Manufacturer.equals("LGE") && Model.equals("LG-P970")) {
            launchCameraFromFragment(fragment, CAMERA_REQUEST);
        } else {
            launchCameraWithFileOutputFromFragment(fragment, context, CAMERA_REQUEST);
        }
    }


}
