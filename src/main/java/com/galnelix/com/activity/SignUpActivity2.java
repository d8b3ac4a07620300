/*
 * Runs the sign-up form: the user enters a name, email and mobile number and may attach a profile
 * photo taken from the gallery or camera, cropped square and turned upright from its EXIF tag. The
 * sign-up button validates the fields, copies them into the static signupRequest and calls
 * sendOtp; results come back through onResponse, where identifier 105 leads to registerUser and
 * identifier 104 carries the OTP reply. Photo state lives in imageUri and profileBitmap, which the
 * crop result, the remove option and the delete button set or clear together. Storage and camera
 * permissions are requested one after the other before the picture options appear.
 */
package com.galnelix.com.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.com.beans.OTPDataModel;
import com.galnelix.com.beans.signupRequestModel;
import com.galnelix.com.utils.AppUtils;
import com.galnelix.com.utils.ServiceConstant;
import com.galnelix.com.utils.LogUtils;
import com.galnelix.com.utils.PhonePrefixWatcher;
import com.galnelix.com.utils.DialogUtils;
import com.galnelix.com.utils.TypefaceHelper;

import com.soundcloud.android.crop.Crop;

import de.hdodenhof.circleimageview.CircleImageView;

import github.nisrulz.qreader.R;

import app.api.ApiService;
import app.prefs.SharedPrefsHelper;
import com.galnelix.com.camerautils.ActivityGalleryCamera;
import com.galnelix.com.camerautils.SaveImage;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements ResponseParserIF so the ApiService calls made here can report back to onResponse.
 */
public class SignUpActivity2 extends AppCompatActivity implements View.OnClickListener, ResponseParserIF {

    public static final String TAG = SignUpActivity2.class.getName();

    public EditText nameField, emailField,passwordField,confirmPasswordField,mobileField;
    public CircleImageView profileImage;

    public String name,email, mobileNumber;

    /**
     * Static, so it is shared by every instance and outlives this activity; each accepted sign-up
     * tap overwrites its name, email, mobile and bitmap.
     */
    public static signupRequestModel signupRequest = new signupRequestModel();

    public TextInputLayout nameLayout,emailLayout,mobileLayout;

    /**
     * Same values as the literal identifiers used in sendOtp, registerUser and onResponse.
     */
    public final int otpRequestCode = 104;
    public final int signUpRequestCode = 105;

    /**
     * Decoded, rotated crop result, and the image the sign-up request carries; null when no photo
     * is chosen.
     */
    public Bitmap profileBitmap;

    /**
     * Location of the cropped image; a non-null value selects the options layout with a remove
     * action.
     */
    public Uri imageUri = null;
    public Context mContext;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup2);

        mContext = this;

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        TypefaceHelper typefaceHelper = new TypefaceHelper(getAssets());

        // Fonts are applied to the whole content view after setContentView, so every view in the
        // layout is covered.
        ViewGroup rootView = findViewById(android.R.id.content);

        typefaceHelper.applyTypeface(rootView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        // requireNonNull fails fast if the theme supplies no action bar; the calls after it rely
        // on that check.
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setTitle("Title");

        toolbar.setNavigationOnClickListener(this::onNavigateBack);

        // init must come before disableCopyPaste, which dereferences the fields init assigns.
        init();

        requestSmsPermissions();

        disableCopyPaste();
    }

    private void onNavigateBack(View v) {
        finish();
    }

    public final void init() {

        LinearLayout liner_layout_add_pic = findViewById(R.id.liner_layout_add_pic);

        profileImage = findViewById(R.id.profile_image);
        nameField = findViewById(R.id.full_name);
        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);
        confirmPasswordField = findViewById(R.id.confirm_password);
        mobileField = findViewById(R.id.mobile_number);
        Button signupButton = findViewById(R.id.btn_signup);


        nameLayout = findViewById(R.id.name_layout);
        emailLayout = findViewById(R.id.email_layout);
        mobileLayout = findViewById(R.id.mobile_layout);

        liner_layout_add_pic.setOnClickListener(this);
        (findViewById(R.id.pic_delete_liner_layout)).setOnClickListener(this);
        signupButton.setOnClickListener(this);

        // validateInputs and registerUser both drop the first four characters of this field's text
        // before checking or sending the number.
        mobileField.addTextChangedListener(new PhonePrefixWatcher(mobileField));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 102 (storage) on grant re-enters requestImagePermissions, which then asks for the
        // camera with 100; granting 100 opens the picture options. Code 1 from
        // requestSmsPermissions falls to default and has no follow-up.
        switch (requestCode) {
            case 100:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    showImageOptions();

                } else {
                    // Permission denied
                    int duration = Toast.LENGTH_LONG;
                    Toast toast = Toast.makeText(this, getResources().getString(R.string.permission_denied_need_permission), duration);
                    toast.show();
                }
                break;

            case 102:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestImagePermissions();
                } else {
                    // Permission denied
                    int duration = Toast.LENGTH_LONG;
                    Toast toast = Toast.makeText(this, getResources().getString(R.string.storage_permission_denied), duration);
                    toast.show();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Crop results pass even when not RESULT_OK, so handleCropResult can report
        // Crop.RESULT_ERROR; nothing runs when AppUtils.isActivityAlive reports false.
        if ((resultCode == Activity.RESULT_OK || requestCode == Crop.REQUEST_CROP) && AppUtils.isActivityAlive(mContext)) {

            switch (requestCode) {

                // Code 1 is the gallery pick started by openGallery.
                case 1:

                    try {
                        // If data or its URI is missing, the resulting exception is
                        // only logged.
                        startCrop(data.getData());
                    } catch (Exception e) {
                        LogUtils.logInfo(TAG, e.getMessage());
                    }

                    break;

                // Request code 2 is the one passed to ActivityGalleryCamera.openCamera. The temp file location
                // depends on the API level.
                case 2:

                    File tempFile;

                    //for Android 8.0 and above

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        tempFile = new File(getFilesDir(), "kent_customer_temp");
                    } else {

                        //for below Android 8.0

                        String filePath = SaveImage.getImageFilePath(this, "kent_customer_temp", "jpg", "KCA");

                        tempFile = new File(filePath);
                    }

                    // Camera output is cropped like gallery picks, so both routes end in
                    // handleCropResult.
                    startCrop(Uri.fromFile(tempFile));

                    break;

                case Crop.REQUEST_CROP :
                    // The picture is reset before the result is read, so a cancelled crop leaves
                    // no photo even if one was set earlier.
                    profileImage.setImageResource(R.drawable.ic_user_profile);
                    imageUri = null;
                    handleCropResult(resultCode,data);
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A null Uri is skipped silently. Every crop writes to the same cache file "cropped",
     * overwriting the previous one, and returns to onActivityResult under Crop.REQUEST_CROP.
     */
    public final void startCrop(Uri imageUri) {

        if (imageUri != null) {

            Uri destinationUri = Uri.fromFile(new File(getCacheDir(),"cropped"));

            Crop.of(imageUri,destinationUri)
                    .asSquare()
                    .start(this);
        }
    }

    /**
     * Reads EXIF through imageUri.getPath(), so it needs a file-path Uri such as the crop output.
     * A missing tag counts as normal and returns the input unchanged; 90, 180 and 270 return a new
     * rotated bitmap and recycle the input.
     */
    public static Bitmap correctImageOrientation(Bitmap bitmap, Uri imageUri) throws IOException {

        ExifInterface exif = new ExifInterface(imageUri.getPath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateBitmap(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateBitmap(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateBitmap(bitmap, 270);
            default:
                return bitmap;
        }
    }

    /**
     * Positive degrees rotate clockwise; with 90 or 270 a 400x300 bitmap comes back 300x400. The
     * input is recycled, so callers must keep only the returned bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap img, int degree) {

        Matrix matrix = new Matrix();

        matrix.postRotate(degree);

        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);

        img.recycle();

        return rotatedImg;
    }

    /**
     * Collects only the SMS permissions not yet held and asks for them in one request with code 1;
     * nothing is requested when all three are granted.
     */
    public final void requestSmsPermissions() {

        int sendSmsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS);

        int permissionReceiveSMS = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);

        int permissionReadSMS = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);

        List<String> permissions = new ArrayList<>();

        if (permissionReceiveSMS != PackageManager.PERMISSION_GRANTED) {

            permissions.add(Manifest.permission.RECEIVE_SMS);
        }

        if (permissionReadSMS != PackageManager.PERMISSION_GRANTED) {

            permissions.add(Manifest.permission.READ_SMS);
        }

        if (sendSmsPermission != PackageManager.PERMISSION_GRANTED) {

            permissions.add(Manifest.permission.SEND_SMS);
        }

        if (!permissions.isEmpty()) {

            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);
        }
    }

    /**
     * Both the selection action mode and long press are turned off on all five fields, so the text
     * menu cannot appear.
     */
    public void disableCopyPaste() {

        AppUtils.disableSelectionActionMode(nameField);
        AppUtils.disableSelectionActionMode(emailField);
        AppUtils.disableSelectionActionMode(mobileField);
        AppUtils.disableSelectionActionMode(passwordField);
        AppUtils.disableSelectionActionMode(confirmPasswordField);

        // Disable long click for copy and paste
        nameField.setLongClickable(false);
        emailField.setLongClickable(false);
        mobileField.setLongClickable(false);
        passwordField.setLongClickable(false);
        confirmPasswordField.setLongClickable(false);
    }

    /**
     * Permissions are asked one at a time: storage first with 102, then camera with 100. The
     * result handler calls back here or opens the options, so the sheet appears only once both are
     * held.
     */
    public void requestImagePermissions() {

        int permissionCheck1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 102);

        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 100);

        } else {

            showImageOptions();
        }
    }

    /**
     * On success the crop Uri is saved, its content decoded and turned upright; any failure clears
     * both imageUri and profileBitmap so they stay consistent. Other codes, such as a cancel, do
     * nothing here.
     */
    public final void handleCropResult(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {

            imageUri = Crop.getOutput(result);

            try {

                // try-with-resources closes the stream before the rotation step, which reads EXIF
                // separately from the file path.
                try (InputStream stream = getContentResolver().openInputStream(Crop.getOutput(result))) {

                    profileBitmap = BitmapFactory.decodeStream(stream);
                }

                profileBitmap = correctImageOrientation(profileBitmap, imageUri);

                profileImage.setImageBitmap(profileBitmap);

            } catch (Exception e) {
                e.printStackTrace();
                imageUri = null;
                profileBitmap = null;
            }

        } else if (resultCode == Crop.RESULT_ERROR) {

            AppUtils.showToast(SignUpActivity2.this, Crop.getError(result).getMessage());
        }
    }

    public final void showImageOptions() {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View dialogView;


        // The layout depends on whether a photo is already set.
        if (imageUri != null) {

            dialogView = getLayoutInflater().inflate(R.layout.layout_image_options_gallery_settings_remove, null);
        } else {
            dialogView = getLayoutInflater().inflate(R.layout.layout_image_options_gallery_settings, null);
        }

        TypefaceHelper typefaceHelper = new TypefaceHelper(getAssets());

        typefaceHelper.applyTypeface((ViewGroup) dialogView);

        bottomSheetDialog.setContentView(dialogView);

        ImageButton galleryButton = dialogView.findViewById(R.id.gallery_option);
        ImageButton settingsButton = dialogView.findViewById(R.id.settings_option);
        ImageButton removeButton = dialogView.findViewById(R.id.remove_option);

        // Each option starts its action and then dismisses the sheet.
        galleryButton.setOnClickListener(v -> onGalleryOptionClick(bottomSheetDialog, v));

        settingsButton.setOnClickListener(v -> onSettingsOptionClick(bottomSheetDialog, v));

        removeButton.setOnClickListener(v -> onRemoveImageClick(bottomSheetDialog, v));

        bottomSheetDialog.show();
    }

    private void onGalleryOptionClick(BottomSheetDialog bottomSheetDialog, View v) {

        openGallery();

        bottomSheetDialog.dismiss();
    }

    private void onSettingsOptionClick(BottomSheetDialog bottomSheetDialog, View v) {

        // The settings_option button starts camera capture through openAutoStartSettings; its
        // result comes back as request code 2.
        openAutoStartSettings();

        bottomSheetDialog.dismiss();
    }

    private void onRemoveImageClick(BottomSheetDialog bottomSheetDialog, View v) {

        // Resets the same fields as the pic_delete_liner_layout branch in onClick.
        profileImage.setImageResource(R.drawable.ic_user_profile);

        imageUri = null;
        profileBitmap = null;

        bottomSheetDialog.dismiss();
    }

    public final void openGallery() {

        // Nothing is started when AppUtils.isActivityAlive reports false; a pick returns as
        // request code 1.
        if (!AppUtils.isActivityAlive(mContext)) return;

        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");

        startActivityForResult(i, 1);
    }

    public final void openAutoStartSettings() {
        try {
            // Build.MANUFACTURER and Build.MODEL are passed through; an ActivityNotFoundException
            // is shown as a toast.
            ActivityGalleryCamera.openCamera(this, Build.MANUFACTURER, Build.MODEL, 2);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getResources().getString(R.string.failed_to_catch_event), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.liner_layout_add_pic: {

                requestImagePermissions();
                break;
            }

            case R.id.pic_delete_liner_layout: {

                System.out.println("pic_delete_liner_layout");
                profileImage.setImageResource(R.drawable.ic_user_profile);

                imageUri = null;
                profileBitmap = null;

                break;
            }

            case R.id.btn_signup: {

                // Taps within 2000 ms of the last recorded tap are ignored. The timestamp is a
                // static field in ServiceConstant, so any other code updating it also counts.
                if (System.currentTimeMillis() - ServiceConstant.lastClickTime < 2000) return;

                ServiceConstant.lastClickTime = System.currentTimeMillis();

                if (validateInputs()) {
                    try {
                        if (AppUtils.isNetworkAvailable(this)) {

                            signupRequest.setName(name);
                            signupRequest.setEmail(email);
                            // validateInputs has already required 13 or more characters, so
                            // substring(4) cannot run out of text.
                            signupRequest.setMobile(mobileNumber.substring(4));
                            signupRequest.setBitMapImage(profileBitmap);

                            // The reply arrives in onResponse with identifier 105.
                            sendOtp();

                        } else {

                            AppUtils.showErrorMessage(mContext, getResources().getString(R.string.no_internet));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            }


            default:
                break;
        }
    }

    /**
     * Reads all three fields into name, email and mobileNumber, which onClick then uses, clears
     * old errors and reports only the first failing check. For example, "Al" fails the
     * three-character rule and the email is never checked. A mobile entry needs at least 13
     * characters, must pass isValidPhone without its first four characters, and must pass it again
     * in full.
     */
    public final boolean validateInputs() {

        name = nameField.getText().toString();
        email = emailField.getText().toString();
        mobileNumber = mobileField.getText().toString();

        nameLayout.setError("");
        emailLayout.setError("");
        mobileLayout.setError("");



        if (TextUtils.isEmpty(name)) {

            nameLayout.setError(getResources().getString(R.string.name_required));

            return false;

        } else if (name.length() < 3) {

            nameLayout.setError(getResources().getString(R.string.minimum_three_character));

            return false;
        }

        if (TextUtils.isEmpty(email)) {

            nameLayout.setError("");
            emailLayout.setError(getResources().getString(R.string.email_required));

            return false;

        } else if (!AppUtils.isValidEmail(email)) {

            nameLayout.setError("");
            emailLayout.setError(getResources().getString(R.string.invalid_email));

            return false;
        }

        if (TextUtils.isEmpty(mobileNumber)) {

            nameLayout.setError("");
            emailLayout.setError("");
            mobileLayout.setError(getResources().getString(R.string.mobile_number_required));

            return false;

        } else if (mobileNumber.length() < 13) {

            nameLayout.setError("");
            emailLayout.setError("");
            mobileLayout.setError(getResources().getString(R.string.invalid_mobile_number));

            return false;

        } else if (!AppUtils.isValidPhone(mobileNumber.substring(4))) {

            nameLayout.setError("");
            emailLayout.setError("");
            mobileLayout.setError(getResources().getString(R.string.invalid_mobile_number));

            return false;
        } else if (!AppUtils.isValidPhone(mobileNumber)) {

            nameLayout.setError("");
            emailLayout.setError("");
            mobileLayout.setError("");
            mobileLayout.setError(getResources().getString(R.string.invalid_phone));

            return false;
        }

        nameLayout.setError("");
        emailLayout.setError("");
        mobileLayout.setError("");



        return true;
    }

    /**
     * The identifier 105 callback lands in onResponse, which then calls registerUser("yes").
     */
    public void sendOtp() {

        ApiService apiService = new ApiService(mContext);

        // Identifier 105 must match the check in onResponse.
        apiService.cancelPendingRequests(mContext, 105, this);

    }

    public void registerUser(String validateCustomer) {

        // Reads the field again rather than mobileNumber and drops its first four characters; on
        // the 105 path validateInputs has already checked the length.
        String onlyMobileNumber = mobileField.getText().toString().substring(4);

        ApiService apiService = new ApiService(this);

        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(mContext);

        // The same stripped number is written under three keys before the request is sent.
        sharedPrefsHelper.putString("user_mobile_number", onlyMobileNumber);

        sharedPrefsHelper.putString("user_name", onlyMobileNumber);

        sharedPrefsHelper.putString("user_password", onlyMobileNumber);

        // validateCustomer is "yes" on the 105 path; the reply returns to onResponse with
        // identifier 104.
        apiService.sendOtp(this, 104, onlyMobileNumber, validateCustomer, this);
    }

    public void showErrorDialog(String errorMessage) {

        // The message is shown with a trailing "?"; neither button handler runs any code.
        DialogUtils.showTwoButtonDialog(this,
                getResources().getString(R.string.error),
                errorMessage + "?",
                getResources().getString(R.string.retry),
                getResources().getString(R.string.cancel),
                false,
                false,
                new DialogUtils.TwoButtonListener() {
                    @Override
                    public void onFirstButtonClick() {

                    }

                    @Override
                    public void onSecondButtonClick() {

                    }
                });
    }

    @Override
    public void onResponse(Object response, int identifier, int failedServiceReqCode) {

        // Replies that arrive after the screen is gone are dropped.
        if (!AppUtils.isActivityAlive(this)) return;


        if (identifier == 104) {

            OTPDataModel otpDataModel = (OTPDataModel) response;

            // Status "1" shows nothing, "2" opens the two-button dialog, and any other value shows
            // the error text; the cast expects an OTPDataModel for identifier 104.
            if (!otpDataModel.getResponseStatus().equals("1")) {
                if (otpDataModel.getResponseStatus().equalsIgnoreCase("2")) {

                    showErrorDialog(otpDataModel.getErrorMsg());
                } else {
                    AppUtils.showErrorMessage(this, otpDataModel.getErrorMsg());
                }
            }
        }

        if (identifier == 105) {

            registerUser("yes");
        }
    }
}
