/*
 * Shows and edits the signed-in user's profile against a web service. onCreate binds the views and
 * calls fetchProfile, and its answer reaches onResponse, which calls populateProfile to fill the
 * read-only form. The fab unlocks the form for editing. A photo goes from the permission checks to
 * the picker sheet, then to the gallery or camera, then onActivityResult, startCrop and
 * handleCropResult, which leaves a bitmap in profileBitmap. On save, a pending bitmap is uploaded
 * through AwsUpload first, and the returned URL goes into updateProfile. A successful update
 * writes the new values to UserPerference and locks the form again.
 */
package com.galnelix.com.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.galnelix.com.R;
import com.galnelix.com.adapters.AddressAdpter;
import com.galnelix.com.adapters.CustomDatePickerDialog;
import com.galnelix.com.beans.AWSResponse;
import com.galnelix.com.beans.AddressList;
import com.galnelix.com.beans.ProfileImageResponse;
import com.galnelix.com.beans.ProfileResponse;
import com.galnelix.com.beans.productdelete.CommanResponse;
import com.galnelix.com.camerautils.ActivityGalleryCamera;
import com.galnelix.com.camerautils.SaveImage;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.LoginRequestData;
import com.galnelix.com.request.MyProfileRequest;
import com.galnelix.com.request.UpdateProfileDataReq;
import com.galnelix.com.request.UpdateProfileImageReq;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.retrofit.ResponseParser;
import com.galnelix.com.upload_image.AwsUpload;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Implements OnClickListener for the photo, delete, save and cancel views registered in initViews.
 * Implements ResponseParserIF so that ResponseParser and AwsUpload deliver their results to
 * onResponse, told apart by request code.
 */
public class MyAccountActivity extends AppCompatActivity implements View.OnClickListener,
        ResponseParserIF {


    //fornt end object declaration
    public LinearLayout picDeleteLayout, photoLayout;
    public CircleImageView profileImage;
    public EditText nameField, emailField, mobileField, dobField, anniversaryField;
    public TextInputLayout nameLayout, emailLayout;
    public Button saveButton, cancelButton;
    //activity relate object declaration
    public static final String TAG = MyAccountActivity.class.getName();
    /**
     * Request codes for startActivityForResult. onActivityResult switches on these together with
     * Crop.REQUEST_CROP, so the values must stay distinct from it.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 2;
    private static final int REQUEST_GALLERY_PHOTO = 1;
    /**
     * Permission request codes. onRequestPermissionsResult uses them to tell the camera request
     * from the storage request.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    private static final int GALLERY_REQUEST_CODE = 102;
    /**
     * These three codes tell onResponse which bean type to cast to: profile fetch, profile update
     * or image upload.
     */
    private static final int my_profile_request_code = 103;
    private static final int update_profile_request_code = 104;
    private static final int image_upload_request = 105;
    /**
     * Output URI of the last successful crop, or null when no new photo is pending. A non-null
     * value also makes the picker sheet use the layout with a delete button.
     */
    public Uri imageUri = null;
    public String nameText, emailText;
    /**
     * Assigned only on the gallery path of API 26 and up, from the path that getRealPathFromUri
     * resolves.
     */
    public File tempFile;
    /**
     * Decoded, orientation-corrected crop. When it is non-null, save uploads it before updating
     * the profile.
     */
    public Bitmap profileBitmap;
    public Context appContext;
    /**
     * Image URL the server returned with the profile. It is sent back unchanged when no new photo
     * is chosen, and the delete layout clears it so that the next save sends "".
     */
    public String profileImageUrl = null;
    /**
     * When set by the picker, updateProfile sends the picker's request date instead of
     * reformatting the field text.
     */
    public boolean dobChanged = false;
    public boolean anniversaryChanged = false;
    /**
     * Elapsed-realtime timestamp of the last accepted save tap, used for the 2000 ms debounce in
     * onClick.
     */
    public long lastClickTime = 0;

    public CustomDatePickerDialog.DateTime dobPicker;
    public CustomDatePickerDialog.DateTime anniversaryPicker;
    public RecyclerView addressList;
    public AddressAdpter addressAdapter;
    /**
     * URL returned by a successful upload. It is written to preferences only after the following
     * profile update succeeds.
     */
    public String uploadedImageUrl;
    public Menu optionsMenu;
    /**
     * When false, onPrepareOptionsMenu adds an Add action to the menu.
     */
    public boolean readOnly = true;
    public View contentView;
    public View actionsLayout;
    public ImageView changePasswordButton;
    public FloatingActionButton fab;
    /**
     * Sent with every upload so that the image can be traced to the stored user name.
     */
    public String uploadMetadata = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_updated);
        appContext = MyAccountActivity.this;

        Common.logScreen(TAG);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation arrow finishes the activity without saving anything.
        toolbar.setNavigationOnClickListener(v -> finish());

        // updateProfile reads each DateTime through getRequestDate, but only when the matching
        // changed flag is set.
        dobPicker = new CustomDatePickerDialog.DateTime();
        anniversaryPicker = new CustomDatePickerDialog.DateTime();
        actionsLayout = findViewById(R.id.layout_actions);
        dobField = findViewById(R.id.editTextDOB);
        anniversaryField = findViewById(R.id.editTextAnniversary);

        // A date picker opens only when Common.checkConnection passes; otherwise the connection
        // error is shown and the field stays as it was.
        anniversaryField.setOnClickListener(v -> {
            if (Common.checkConnection(MyAccountActivity.this)) {

                CustomDatePickerDialog.show(MyAccountActivity.this, getResources().getString(R.string.anniversary),
                        anniversaryPicker, new CustomDatePickerDialog.SelectionListener() {
                            @Override
                            public void onDateSelected(CustomDatePickerDialog.DateTime dateTime) {

                                anniversaryField.setText(dateTime.getDisplayDate());
                                anniversaryChanged = true;

                            }

                            @Override
                            public void onCancel() {


                            }
                        }, 0, true);
            } else {
                Common.showConnectionError(this);
            }
        });
        dobField.setOnClickListener(v -> {
            if (Common.checkConnection(MyAccountActivity.this)) {

                CustomDatePickerDialog.show(MyAccountActivity.this,
                        getResources().getString(R.string.date_of_birth), dobPicker,
                        new CustomDatePickerDialog.SelectionListener() {
                            @Override
                            public void onDateSelected(CustomDatePickerDialog.DateTime dateTime) {

                                // Marks the date as edited, so updateProfile uses dobPicker's
                                // request date instead of parsing the displayed text.
                                dobField.setText(dateTime.getDisplayDate());
                                dobChanged = true;
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, 0, true);
            } else {
                Common.showConnectionError(this);
            }
        });

        // Read once here. The value keeps the email locked in edit mode and hides the
        // change-password button.
        boolean socialLogin = new UserPerference(this).isSocialLogin();
        fab = findViewById(R.id.fab);
        // Edit mode starts only after populateProfile has made contentView visible, so tapping
        // before the profile loads does nothing. It shows save and cancel and unlocks the editable
        // fields.
        fab.setOnClickListener(view -> {

            if (contentView.getVisibility() == View.VISIBLE) {
                actionsLayout.setVisibility(View.VISIBLE);

                if (!socialLogin) {
                    emailField.setFocusableInTouchMode(true);
                    emailField.setFocusable(true);
                    emailField.setEnabled(true);
                    emailField.requestFocus();
                }

                nameField.setFocusableInTouchMode(true);
                nameField.setFocusable(true);
                nameField.setEnabled(true);
                // The name field takes focus after the email field, so edit mode always ends with
                // the name focused.
                nameField.requestFocus();

                anniversaryField.setEnabled(true);
                dobField.setEnabled(true);

                photoLayout.setVisibility(View.VISIBLE);


            }
        });

        changePasswordButton = findViewById(R.id.change_password_button);
        changePasswordButton.setOnClickListener(v ->
                startActivity(new Intent(MyAccountActivity.this, ChangePasswordActivity.class)));

        if (socialLogin) {
            // INVISIBLE rather than GONE, so the button keeps its layout space.
            changePasswordButton.setVisibility(View.INVISIBLE);
        }

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        contentView = findViewById(R.id.content_my_account);
        // The form stays hidden until populateProfile shows it, and the fab uses this visibility
        // as its ready signal.
        contentView.setVisibility(View.GONE);

        ViewGroup contentFrameLayout = findViewById(android.R.id.content);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(contentFrameLayout);

        // initViews must run before emailField is touched below and before any profile response
        // arrives. The email starts non-focusable for read-only mode.
        initViews();
        emailField.setFocusable(false);
        fetchProfile();
        uploadMetadata = "Username: " + new UserPerference(appContext).getUserName() + " ImageType: " +
                "Profile";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept in optionsMenu so that onPrepareOptionsMenu can add to it.
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (optionsMenu != null && !readOnly) {
            optionsMenu.add("Add").setIcon(R.drawable.ic_add_outline).
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        return super.onPrepareOptionsMenu(optionsMenu);
    }

    /**
     * Binds the form views and routes the photo, delete, save and cancel clicks to onClick. It
     * must run before any other method uses these fields.
     */
    public final void initViews() {
        photoLayout = findViewById(R.id.photo_choose_layout);
        picDeleteLayout = findViewById(R.id.profile_pic_delete_layout);
        profileImage = findViewById(R.id.img_user);
        nameField = findViewById(R.id.username_txtview);
        emailField = findViewById(R.id.email);
        mobileField = findViewById(R.id.mobileNo);
        saveButton = findViewById(R.id.btn_save);
        cancelButton = findViewById(R.id
                .btn_cancel);
        nameLayout = findViewById(R.id.name_layout);
        emailLayout = findViewById(R.id.email_layout);
        TextInputLayout mobileLayout = findViewById(R.id.mobileno_layout);

        photoLayout.setOnClickListener(this);
        picDeleteLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        addressList = findViewById(R.id.address_recycler_view);
    }


    /**
     * Builds a request with authentication for "MyProfile" and the user id and token from
     * preferences, and posts it asynchronously. The answer comes back in onResponse under
     * my_profile_request_code as a ProfileResponse.
     */
    public void fetchProfile() {

        MyProfileRequest myProfileRequest = new MyProfileRequest();
        Authentication authentication = WebServiceHandler.buildAuthentication(appContext,
                "MyProfile");
        LoginRequestData loginRequestData = new LoginRequestData();
        UserPerference perference = new UserPerference(this);
        loginRequestData.setUserId(perference.getUserId());
        loginRequestData.setToken(perference.getToken());

        myProfileRequest.setAuthentication(authentication);
        myProfileRequest.setData(loginRequestData);

        // The TypeTokens carry the generic runtime types that Common.toJson and the response
        // parser need to serialize the request and read back the response.
        Type requestType = new TypeToken<MyProfileRequest>() {
        }.getType();
        Type responseType = new TypeToken<ProfileResponse>() {
        }.getType();
        String requestJson = Common.toJson(myProfileRequest, requestType);
        ResponseParser.getInstance().postRequest(requestJson, appContext, responseType
                , my_profile_request_code, "MyProfile", this);
    }

    /**
     * Builds a new adapter on every call. Nested scrolling is turned off so the list scrolls with
     * the surrounding layout instead of on its own.
     */
    public final void showAddresses(ArrayList<AddressList> addresslist) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        addressList.setLayoutManager(layoutManager);
        addressAdapter = new AddressAdpter(MyAccountActivity.this, this, addresslist, 0);
        addressList.setAdapter(addressAdapter);
        addressList.setNestedScrollingEnabled(false);
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results that arrive when the activity is no longer running are dropped.
        if (!Common.isActivityRunning(appContext)) {
            return;
        }
        // A crop error does not carry RESULT_OK, so the gate below would discard it. It is shown
        // here first.
        if (requestCode == Crop.REQUEST_CROP && resultCode == Crop.RESULT_ERROR) {
            handleCropResult(resultCode, data);
        }
        // Cancelled picks, captures and crops end here and leave the current preview untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_GALLERY_PHOTO:
                try {
                    // On API 26 and up, the picked URI is resolved to a filesystem path for
                    // tempFile. On both branches the crop still starts from the picked content
                    // URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Uri file = data.getData();
                        tempFile = new File(getRealPathFromUri(file));
                    } else if (tempFile != null) {
                        try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
                             FileOutputStream newFile = new FileOutputStream(tempFile)) {
                        }
                    }

                    startCrop(data.getData());

                } catch (Exception e) {
                    AppLogger.error(TAG, "Error while creating temp file");
                }

                break;
            case REQUEST_IMAGE_CAPTURE:

                // The capture is read back from a fixed file named sample_customer_temp: in
                // getFilesDir() on API 26 and up, otherwise at the path SaveImage.getImageFilePath
                // builds. The crop starts from that file's URI.
                File capturedFile;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    capturedFile = new File(getFilesDir(), "sample_customer_temp");
                } else {
                    String state = SaveImage.getImageFilePath(this,
                            "sample_customer_temp", "jpg", "KCA");

                    capturedFile = new File(state);
                }
                startCrop(Uri.fromFile(capturedFile));

                break;
            case Crop.REQUEST_CROP:
                // The preview and imageUri are reset before handling the result, so a decode
                // failure in handleCropResult leaves the default icon instead of the previous
                // photo.
                profileImage.setImageResource(R.drawable.icon_profile_default);
                imageUri = null;

                handleCropResult(resultCode, data);
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the cropped image in the preview. If decoding throws, imageUri and profileBitmap are
     * cleared again.
     */
    public final void handleCropResult(int resultCode, Intent result) {

        if (resultCode == Activity.RESULT_OK) {
            // imageUri is set first because fixImageOrientation reads the EXIF data from this
            // URI's path.
            imageUri = Crop.getOutput(result);
            try {

                try (InputStream cropStream = getContentResolver().openInputStream
                        (Crop.getOutput(result))) {
                    profileBitmap = BitmapFactory.decodeStream(cropStream);
                }
                // If decoding throws, the catch below clears imageUri and profileBitmap, and save
                // then sends no new photo.
                profileBitmap = fixImageOrientation(profileBitmap, imageUri);

                profileImage.setImageBitmap(profileBitmap);

            } catch (Exception e) {
                e.printStackTrace();
                imageUri = null;
                profileBitmap = null;
            }
        } else if (resultCode == Crop.RESULT_ERROR) {
            // Reached only from the early branch in onActivityResult. It shows the crop library's
            // error message.
            Common.showMessage(this, Crop.getError(result).getMessage());
        }
    }

    /**
     * A null URI does nothing. Every crop writes to the same "cropped" file in the cache
     * directory, overwriting the previous one. asSquare forces a 1:1 aspect ratio, and the result
     * returns to onActivityResult under Crop.REQUEST_CROP.
     */
    public final void startCrop(Uri uri) {

        if (uri != null) {
            Crop crop = Crop.of(uri,
                    Uri.fromFile(new File(this.getCacheDir(), "cropped")));
            crop.asSquare();
            crop.start(this);
        }
    }

    /**
     * Rotates the bitmap through a Matrix into a new filtered bitmap and recycles the input, so
     * callers must use only the returned bitmap. For example, a 400x300 bitmap rotated by 90 comes
     * back as 300x400.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {

        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap bitmapRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return bitmapRotated;
    }

    /**
     * Reads the EXIF orientation from the URI's path, so it needs a file URI such as startCrop's
     * output. A missing tag counts as normal. Only the 90, 180 and 270 rotations are applied;
     * every other value returns the bitmap unchanged. An unreadable file throws IOException, which
     * handleCropResult catches.
     */
    public static Bitmap fixImageOrientation(Bitmap bitmap, Uri fileUri) throws IOException {

        ExifInterface exif = new ExifInterface(fileUri.getPath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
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
     * Asks for storage first, then camera, one at a time. A storage grant comes back through
     * onRequestPermissionsResult, which calls this method again, so the trace is: storage asked,
     * granted, camera asked, granted, sheet shown. The sheet opens only once both are granted.
     */
    public void checkPermissions() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission
                .READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    GALLERY_REQUEST_CODE);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest
                    .permission.CAMERA}, PERMISSION_REQUEST_CODE);
        } else {
            showImagePickerSheet(this);
        }
    }

    /**
     * Returns the URI's own path when the resolver gives no cursor. Otherwise it reads the DATA
     * column of the first row and closes the cursor in finally on every path.
     */
    public final String getRealPathFromUri(Uri contentUri) {

        Cursor cursor = getContentResolver().query(contentUri, null, null,
                null, null);

        if (cursor == null) {
            return contentUri.getPath();

        } else {
            try {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.getString(index);
            } finally {
                cursor.close();
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.photo_choose_layout:

                // Runtime permissions exist only from API 23, so older devices go straight to the
                // sheet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    checkPermissions();
                } else {
                    showImagePickerSheet(this);
                }
                break;
            case R.id.profile_pic_delete_layout:

                System.out.println("pic_delete_liner_layout");
                // Clears both the pending photo and the server URL, so the next save sends "" as
                // the profile image.
                profileImage.setImageResource(R.drawable.icon_profile_default);
                imageUri = null;
                profileBitmap = null;
                profileImageUrl = null;
                break;
            case R.id.btn_save:

                // Taps within 2000 ms of the last accepted tap are ignored. For example, with an
                // accepted tap at 10000 ms, a tap at 11500 is dropped and one at 12100 goes
                // through. The timestamp is stored before validation, so a failed validation also
                // starts the window.
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                    return;
                }

                lastClickTime = SystemClock.elapsedRealtime();
                if (validateInput()) {
                    // With a new bitmap, the upload goes first, and updateProfile runs later from
                    // onResponse with the returned URL. Without one, the existing server URL is
                    // sent, or "" when it is null or empty.
                    if (profileBitmap != null) {

                        String encYPicture = encodeImage(profileBitmap);
                        AwsUpload.getInstance().upload(appContext, encYPicture, uploadMetadata,
                                true, true, this, image_upload_request);

                    } else {
                        if (TextUtils.isEmpty(profileImageUrl)) {
                            updateProfile("");
                        } else
                            updateProfile(profileImageUrl);
                    }
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    /**
     * Copies the field texts into nameText and emailText and clears old errors. It then checks, in
     * order, that the name is non-empty, the email is non-empty and the email has a valid format.
     * The first failure sets the error, focuses that field and returns false.
     */
    public final boolean validateInput() {

        nameText = nameField.getText().toString();
        emailText = emailField.getText().toString();

        nameLayout.setError("");
        emailLayout.setError("");
        if (TextUtils.isEmpty(nameText)) {
            nameLayout.setError(getResources().getString(R.string.cannot_be_empty));
            nameField.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(emailText)) {
            emailLayout.setError(getResources().getString(R.string.email_cannot_be_empty));
            emailField.requestFocus();
            return false;
        }
        if (!Common.isValidEmail(emailText)) {
            emailLayout.setError(getResources().getString(R.string.email_format));
            emailField.requestFocus();
            return false;
        }
        nameLayout.setError("");
        emailLayout.setError("");

        return true;
    }

    /**
     * Compresses to JPEG at quality 50 and Base64-encodes with DEFAULT flags, which insert line
     * breaks into the output.
     */
    public final String encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        byte[] previewImage = byteArrayOutputStream.toByteArray();
        String encodedImage = Base64.encodeToString(previewImage, Base64.DEFAULT);
        AppLogger.debug("encodedImage", encodedImage);
        return encodedImage;
    }

    /**
     * The parameter shadows the profileImageUrl field and is what gets sent as the image; an empty
     * string means no image.
     */
    public void updateProfile(String profileImageUrl) {

        String dob = "";
        String annivarsary = "";
        if (dobChanged) {
            dob = dobPicker.getRequestDate();
        } else {
            // Unpicked dates are reformatted from the dd-MM-yyyy display pattern to the yyyy-MM-dd
            // HH:mm:ss request pattern, so 05-03-1990 corresponds to 1990-03-05 00:00:00.
            dob = Common.convertDateFormat(dobField.getText().toString(), "dd-MM-yyyy",
                    "yyyy-MM-dd HH:mm:ss");
        }
        if (anniversaryChanged) {
            annivarsary = anniversaryPicker.getRequestDate();
        } else {
            annivarsary = Common.convertDateFormat(anniversaryField.getText()
                    .toString(), "dd-MM-yyyy", "yyyy-MM-dd HH:mm:ss");
        }


        // TextUtils.isEmpty is also true for null, so a null date is sent as "".
        if (TextUtils.isEmpty(dob)) {
            dob = "";
        }
        if (TextUtils.isEmpty(annivarsary)) {
            annivarsary = "";
        }

        // Authentication is built for "UpdateProfileImage". The name and email are concatenated
        // with "" to turn the Editable text into Strings.
        UpdateProfileImageReq request = new UpdateProfileImageReq();
        Authentication authentication = WebServiceHandler.buildAuthentication(appContext,
                "UpdateProfileImage");
        LoginRequestData loginRequestData = new LoginRequestData();
        UpdateProfileDataReq updateProfileDataReq = new UpdateProfileDataReq();
        updateProfileDataReq.setAnniversary(annivarsary);
        updateProfileDataReq.setDob(dob);
        updateProfileDataReq.setName(nameField.getText() + "");
        updateProfileDataReq.setEmail(emailField.getText() + "");
        updateProfileDataReq.setProfileImage(profileImageUrl);
        loginRequestData.setUserId(new UserPerference(this).getUserId());
        request.setAuthentication(authentication);
        request.setData(updateProfileDataReq);
        Type requestType = new TypeToken<UpdateProfileImageReq>() {
        }.getType();
        Type responseType = new TypeToken<ProfileImageResponse>() {
        }.getType();
        String requestJson = Common.toJson(request, requestType);
        // The answer returns to onResponse under update_profile_request_code as a
        // ProfileImageResponse.
        ResponseParser.getInstance().postRequest(requestJson, appContext, responseType
                , update_profile_request_code, "UpdateProfileImage", this);
    }

    @Override
    public void onResponse(Object responseBean, int
            requestCode, int response) {

        // Responses are dropped when the activity is no longer running or the bean is null.
        // Otherwise the request code picks the branch and the cast.
        if (Common.isActivityRunning(appContext) && responseBean != null) {
            if (requestCode == my_profile_request_code) {
                ProfileResponse profileResponse = (ProfileResponse) responseBean;
                // A status of "1" means success; any other status shows the server's message and
                // leaves the form as it is.
                if (profileResponse.getResponseStatus().equals("1")) {

                    populateProfile(profileResponse);
                } else {

                    Common.showMessage(appContext, profileResponse.getMessage());
                }
            } else if (requestCode == update_profile_request_code) {
                // Read through its CommanResponse type, which exposes ResponseStatus and
                // getMessage.
                CommanResponse profileImageResponse =
                        (ProfileImageResponse) responseBean;
                if (profileImageResponse.ResponseStatus.equals("1")) {

                    UserPerference userPerference = new UserPerference(this);
                    // The stored image URL changes only when this activity uploaded a new image.
                    // The name and email always come from the fields.
                    if (uploadedImageUrl != null && !uploadedImageUrl.isEmpty())
                        userPerference.setProfileImage(uploadedImageUrl);
                    userPerference.setName(nameField.getText().toString());
                    userPerference.setEmail(emailField.getText().toString());
                    // Returns the form to read-only, undoing what the fab handler enabled.
                    actionsLayout.setVisibility(View.INVISIBLE);
                    emailField.setFocusableInTouchMode(false);
                    emailField.setFocusable(false);
                    emailField.setEnabled(false);

                    nameField.setFocusableInTouchMode(false);
                    nameField.setFocusable(false);
                    nameField.setEnabled(false);

                    anniversaryField.setEnabled(false);
                    dobField.setEnabled(false);

                    photoLayout.setVisibility(View.INVISIBLE);
                    Toast.makeText(this, getResources().getString(R.string.profile_upated_success),
                            Toast.LENGTH_LONG).show();
                } else {
                    Common.showMessage(this, profileImageResponse.getMessage());
                }
            } else if (requestCode == image_upload_request) {

                AWSResponse awsResponse = (AWSResponse) responseBean;

                // Only a status of "1" with a non-empty URL goes on to updateProfile. Every other
                // outcome shows the upload error, and the profile is not updated.
                if (awsResponse.getStatus().equals("1")) {
                    uploadedImageUrl = awsResponse.getImageUrl();
                    if (!TextUtils.isEmpty(uploadedImageUrl)) {

                        updateProfile(uploadedImageUrl);
                    } else {
                        Toast.makeText(this, this.getResources().getString(R.string.image_upload_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, this.getResources().getString(R.string.image_upload_error), Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * Fills the form from the server response. It shows the form, which is what lets the fab enter
     * edit mode, and keeps the image URL for saves made without a new photo.
     */
    public void populateProfile(ProfileResponse profileResponse) {

        nameField.setText(profileResponse.getName());
        emailField.setText(profileResponse.getEmail());
        if (new UserPerference(this).isSocialLogin()) {

            emailField.setEnabled(false);
        }
        // The stored mobile number is shown with a fixed "+91 " prefix.
        mobileField.setText("+91 " + profileResponse.getMobile());
        // Empty dates leave whatever text the field already holds.
        if (!TextUtils.isEmpty(profileResponse.getAnniversary())) {

            anniversaryField.setText(profileResponse.getAnniversary());
        }
        if (!TextUtils.isEmpty(profileResponse.getDob())) {

            dobField.setText(profileResponse.getDob());
        }

        contentView.setVisibility(View.VISIBLE);
        profileImageUrl = profileResponse.getProfileImage();
        if (!TextUtils.isEmpty(profileResponse.getProfileImage())) {

            // Picasso loads the image asynchronously and shows the error drawable if loading
            // fails. Both callbacks are empty.
            RequestCreator creator = Picasso.get().load(profileResponse.getProfileImage());
            creator.error(R.drawable.admin__048paint);
            creator.into(profileImage, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {

                }
            });
        }

        showAddresses(profileResponse.getAddressList());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String
            permissions[], int[] grantResults) {

        // Each request asks for a single permission, so only the first result is checked.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImagePickerSheet(this);
            } else {
                Toast.makeText(this, getResources().getString(R.string
                        .no_permission_camera), Toast.LENGTH_LONG).show();
            }

        }
        if (requestCode == GALLERY_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A storage grant re-runs checkPermissions, which then asks for the camera or
                // opens the sheet.
                checkPermissions();
            } else {
                Toast.makeText(this, getResources().getString(R.string
                        .permission_denied), Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void openGallery() {
        // Skips starting the picker when the activity is no longer running. The picked image comes
        // back under REQUEST_GALLERY_PHOTO.
        if (!Common.isActivityRunning(this))
            return;
        Intent pickPhoto = new Intent(Intent.ACTION_PICK);
        pickPhoto.setType("image/*");
        startActivityForResult(pickPhoto, REQUEST_GALLERY_PHOTO);
    }

    public final void openCamera() {
        try {
            // The capture result returns under REQUEST_IMAGE_CAPTURE. When no activity can handle
            // the request, a toast is shown instead.
            ActivityGalleryCamera.openCamera(MyAccountActivity.this, Build.MANUFACTURER, Build.MODEL, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getResources().getString(R.string.no_camera), Toast.LENGTH_SHORT).show();
        }
    }

    public final void showImagePickerSheet(final Context mContext) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = null;
        // The layout with a delete button is used only while a cropped photo is pending in
        // imageUri.
        if (imageUri != null) {
            view = getLayoutInflater().inflate(R.layout
                    .image_picker_bottom_sheet_with_delete, null);
        } else {
            view = getLayoutInflater().inflate(R.layout.image_picker_bottom_sheet,
                    null);
        }

        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews((ViewGroup) view);
        bottomSheetDialog.setContentView(view);
        ImageButton galleryButton = view.findViewById(R.id.media_gallery);
        ImageButton cameraButton = view.findViewById(R.id.media_camera);
        ImageButton deleteButton = view.findViewById(R.id.profile_delete);
        // Each action starts its flow and then dismisses the sheet.
        galleryButton.setOnClickListener(v -> {
            openGallery();
            bottomSheetDialog.dismiss();
        });
        cameraButton.setOnClickListener(v -> {

            openCamera();
            bottomSheetDialog.dismiss();
        });
        // Drops only the pending photo and leaves profileImageUrl as it is, so the next save sends
        // the server's existing image again, unlike the delete layout in onClick.
        deleteButton.setOnClickListener(v -> {

            profileImage.setImageResource(R.drawable.icon_profile_default);
            imageUri = null;
            profileBitmap = null;
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.show();
    }
}
