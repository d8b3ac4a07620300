/*
 * A form for requesting a product installation. It collects the product, customer name, phone,
 * email, serial number, purchase date, pincode and address, then sends the request through
 * WebServiceHandler. Each server reply comes back through onResponse, keyed by request code: 100
 * for pincode check, 101 for product list, 110 for create and 103 for login. Only a verified
 * pincode sets pincodeVerified, which validateForm requires before anything is sent. Before
 * sending, submitInstallationRequest looks in a local Room table of recent requests to block
 * repeats, then records the new one. A create reply with a well-formed case id swaps in a
 * confirmation fragment; a camera or gallery path decodes a downsampled, rotated image into
 * bitmap.
 */
package com.galnelix.com.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.com.activity.RegistarSuccessfullSplesh_Activity;
import com.galnelix.com.adapters.CustomDatePickerDialog;
import com.galnelix.com.adapters.CustomerAdapter;
import com.galnelix.com.beans.AddressList;
import com.galnelix.com.beans.InstallationCreateResponse;
import com.galnelix.com.beans.InstallationModel;
import com.galnelix.com.beans.ProductDetails;
import com.galnelix.com.beans.VerifyPincodeResponse;
import com.galnelix.com.camerautils.ActivityGalleryCamera;
import com.galnelix.com.camerautils.SaveImage;
import com.galnelix.com.database.DataGenerator;
import com.galnelix.com.database.KentServiceAppDatabase;
import com.galnelix.com.database.entity.caserequest;
import com.galnelix.com.interfaces.SubmitClick;
import com.galnelix.com.request.SaveInsReq;
import com.galnelix.com.request.SaveInsReqData;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.AnalyticsApplication;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.GenericTextWatcher;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.galnelix.response.LoginResponse;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public class RequestInstalltionFragment extends MasterFragment implements View.OnClickListener, ResponseParserIF, SubmitClick {
    /**
     * Request code handed to the camera helper and matched in onActivityResult.
     */
    private final static int CAMERA_RESULT = 2;
    /**
     * Request code for the gallery pick intent, matched in onActivityResult.
     */
    private static final int IMAGE_PICKER_SELECT = 1;
    public TextInputLayout customerNameLayout;
    public TextInputLayout serialNumberContainer;
    public AutoCompleteTextView productAutoComplete;
    public EditText pincodeInput;
    public EditText purchaseDateInput;
    public EditText addressLine2Input;
    public EditText addressLine1Input;
    public EditText stateInput;
    public EditText cityInput;
    public EditText serialNumberInput;
    public EditText emailInput;
    public EditText phoneInput;
    public EditText customerNameInput;
    public EditText landmarkInput;
    public View addressDetailsView;
    /**
     * Date state object handed to the date picker; its getRequestDate value is what gets sent as
     * the purchase date.
     */
    public CustomDatePickerDialog.DateTime preferredDateTime;
    /**
     * The string fields from here to pincode are snapshots of the inputs taken by validateForm;
     * the submit request and the confirmation bundle read these, not the live views.
     */
    public String purchaseDate;
    public String city;
    public String state;
    public String addressLine1;
    public String addressLine2;
    public String customerName;
    public String email;
    public String phone;
    /**
     * Also set from the "SerialNumber" argument in onCreateView before initViews, where a
     * non-empty value locks and hides the serial field.
     */
    public String serialNumber;
    public String pincode;
    public Button submitButton;
    /**
     * File resolved from a gallery pick in onActivityResult.
     */
    public File destination;
    /**
     * Holds the last picked or captured image after downsampling to about 500x375 and EXIF
     * rotation; null if decoding failed.
     */
    public Bitmap bitmap;
    public Button saveButton;
    public View productDetailsView;
    public Button backButton;
    /**
     * Room database whose case request table holds one row per recently sent request, keyed by
     * serial number or product code.
     */
    public KentServiceAppDatabase database;
    public Button firstTabButton;
    public Button secondTabButton;
    public Context context;
    public View firstTabPanel;
    public View secondTabPanel;
    /**
     * Set from the container's context in onCreateView; code that may run without it falls back to
     * the application instance.
     */
    public Context appContext;
    public ScrollView formScrollView;
    /**
     * Product passed in under "selectedIndex"; the product list reply uses its code to preselect
     * and lock the product.
     */
    public ProductDetails initialProduct;
    public TextInputLayout purchaseDateLayout;
    public CheckBox sameAddressCheckBox;
    public TextInputLayout productLayout;
    public TextInputLayout serialNumberLayout;
    public TextInputLayout pincodeLayout;
    public TextInputLayout addressLayout;
    public TextInputLayout emailLayout;
    public TextInputLayout phoneLayout;
    /**
     * Only decides which bottom sheet layout is shown; cleared by the sheet's remove button.
     */
    public Uri imageUri = null;
    /**
     * elapsedRealtime of the last accepted save tap, used for the two second tap guard in onClick.
     */
    public long lastClickTime = 0L;
    /**
     * True only after a pincode reply with status "1" and non-empty city and state; editing the
     * pincode while the address block is shown resets it.
     */
    public boolean pincodeVerified = false;
    /**
     * Null until a product is picked or preselected; validateForm stops at the product field while
     * it stays null.
     */
    public ProductDetails selectedProduct = null;

    /**
     * The bundle starts empty, and onCreateView reads "selectedIndex" and "SerialNumber" from it,
     * so the caller adds those before the fragment is shown.
     */
    public static RequestInstalltionFragment newInstance() {
        RequestInstalltionFragment fragment = new RequestInstalltionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Decodes in two passes: the first reads only the size, and the second decodes with a sample
     * size. The height ratio is tried first, and the width ratio replaces it when the width would
     * still be too large. For a 4000 wide by 1000 high file and a 500x375 target: round(1000/375)
     * = 3, 4000/3 = 1333 > 500, so the scale becomes round(4000/500) = 8.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int sampledWidth, int sampledHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, opts);
        int imageHeight = opts.outHeight;
        int imageWidth = opts.outWidth;
        // RGB_565 uses two bytes per pixel and drops alpha, halving memory against the default
        // config.
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        // Then compute the dimensions we would ideally like to decode to
        int desiredHeight = sampledHeight;
        int desiredWidth = sampledWidth;
        // Scale down by the height first
        int seSize = 1;
        // When the image is already no taller than the target, the height step keeps a scale of 1.
        if ((imageHeight > desiredHeight)) {
            seSize = Math.round((float) imageHeight / (float) desiredHeight);
        }
        // Now we check the width
        int requiredWidth = imageWidth / seSize;
        int finalScale;
        // if still greater than desired then scale by the width instead
        if (requiredWidth > desiredWidth) {
            finalScale = Math.round((float) imageWidth / (float) desiredWidth);
        } else {
            finalScale = seSize;
        }
        // BitmapFactory rounds inSampleSize down to a power of two, so a computed 3 decodes at
        // half size and 8 at one eighth.
        opts.inSampleSize = finalScale;
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, opts);
    }

    public static byte[] bitmapToPngBytes(Bitmap bmp) {
        byte[] byteArray;
        try {
            // PNG is lossless, so the quality argument is ignored; any exception, such as a null
            // bitmap, makes the method return null.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            (bmp).compress(Bitmap.CompressFormat.PNG, 0, stream);
            byteArray = stream.toByteArray();

        } catch (Exception ex) {
            return null;
        }
        return byteArray;
    }

    /**
     * Reads the EXIF orientation tag, defaulting to 1, which means normal. Only the 90, 180 and
     * 270 rotate values turn the image; every other value leaves the angle at 0. Returns null if
     * the EXIF data can't be read; otherwise it returns a bitmap drawn through the rotation matrix
     * with filtering on.
     */
    public static final Bitmap rotateBitmapByExif(String fileName, Bitmap originalBitmap) {
        int angleToRotate;
        try {
            File imageFile = new File(fileName);

            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angleToRotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    angleToRotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angleToRotate = 270;
                    break;
                default:
                    angleToRotate = 0;
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angleToRotate);
        return Bitmap.createBitmap(originalBitmap, 0, 0,
                originalBitmap.getWidth(), originalBitmap.getHeight(),
                matrix, true);
    }

    /**
     * With no focused view, a new View stands in so getWindowToken still has an object to be
     * called on.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        if (v == null)
            v = new View(activity);
        im.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    ///////// Get preferred installation date //////
    public String getPreferredInstallationDate() {
        // Returns "yyyy-MM-dd HH:mm:ss". From 10:00 to 18:59 it is now plus 15 minutes: 14:20
        // gives "14:35:00", but 14:50 overflows to 65 and defers to Common.getNextPreferredDate.
        // Before 10 it gives today at 10:00:00; from 19:00 it gives tomorrow at 10:00:00.
        String preferredDate = "";
        Calendar now = Calendar.getInstance();
        int month = (now.get(Calendar.MONTH) + 1);
        int day = (now.get(Calendar.DAY_OF_MONTH));
        int year = (now.get(Calendar.YEAR));
        int hour = (now.get(Calendar.HOUR_OF_DAY));
        int min = (now.get(Calendar.MINUTE));
        if ((hour >= 10) && hour < 19) {
            // Only the minutes are shifted here, so a result past 59 can't stay in the same hour
            // and takes the other branch.
            min = min + 15;
            if (min > 59) {
                preferredDate = Common.getNextPreferredDate();
            } else {
                preferredDate = year + "-" + String.format("%02d", (month)) + "-" + String.format("%02d", day)
                        + " " + String.format("%02d", (hour)) + ":" + String.format("%02d", (min)) + ":00";
            }
        } else if (hour < 10) {
            preferredDate = year + "-" + String.format("%02d", (month)) + "-" + String.format("%02d", day) + " 10:00:00";
        } else if (hour >= 19) {
            // Calendar.add rolls over month and year, so 31 December at 20:00 yields 1 January of
            // the next year at 10:00:00.
            now.add(Calendar.DAY_OF_YEAR, 1);
            month = (now.get(Calendar.MONTH) + 1);
            day = now.get(Calendar.DATE);
            year = now.get(Calendar.YEAR);
            preferredDate = year + "-" + String.format("%02d", (month)) + "-" + String.format("%02d", day) + " 10:00:00";
        }

        return preferredDate;
    }

    //// removes stored case requests older than 5 days /////////
    public void deleteOldCaseRequests() {
        // Each row's caseTime was written with Date.toString in saveCaseRequest. The current time
        // is formatted the same way and both are parsed with the matching English pattern, so they
        // compare at the same precision. Rows older than five days by Common.getDaysDifference are
        // deleted by their timestamp; rows with a null or unparsable time are skipped.
        caserequest[] listCaseRequest = database.caseRequestDao().getAllCases();
        if (listCaseRequest != null) {
            for (caserequest caserequest : listCaseRequest) {
                if (caserequest.caseTime != null) {
                    String currentDate = Calendar.getInstance().getTime().toString();
                    // Locale.ENGLISH keeps the day and month names parsable whatever the device
                    // language.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                    try {
                        Date dateOld = simpleDateFormat.parse(caserequest.caseTime);
                        Date dateCurrent = simpleDateFormat.parse(currentDate);
                        if (Common.getDaysDifference(dateOld, dateCurrent) > 5) {
                            database.caseRequestDao().deleteCaseByTime(caserequest.caseTime);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /////// removes the stored case request of the serial number or product //////
    public void deleteCaseRequest() {
        // Uses the same key saveCaseRequest stored: the serial number when present, else the
        // product code. Exceptions, including one from a null selectedProduct, are caught and
        // logged.
        database.caseRequestDao().getAllCases();
        try {
            if (!TextUtils.isEmpty(serialNumber)) {
                database.caseRequestDao().deleteCaseByPrdSerialNo(serialNumber);
            } else {
                database.caseRequestDao().deleteCaseByPrdSerialNo(selectedProduct.getProductCode());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs only while the activity is valid and the reply is non-null. The reply is cast by
     * request code, so a mismatched type throws and lands in the catch, which only logs. Code 100
     * fills the address from the pincode check, 101 fills and preselects the product list, 110
     * handles the create result, 404 shows a toast and 103 finishes a login.
     */
    @Override
    public void onResponse(Object respo, int reqCode, int respCode) {
        Activity activity = getActivity();
        if (Common.isContextValid(activity) && respo != null) {
            try {
                if (reqCode == 100) {//Verify Pincode Response
                    VerifyPincodeResponse verifyPincodeResponse = (VerifyPincodeResponse) respo;
                    // A status other than "1" is shown raw in a toast; a status of "1" with an
                    // empty city or state counts as an unserviceable pincode.
                    if (verifyPincodeResponse.getStatus().equals("1")) {
                        if (!verifyPincodeResponse.getCity().equals("")
                                && !verifyPincodeResponse.getState().equals("")) {
                            addressDetailsView.setVisibility(View.VISIBLE);
                            stateInput.setText(verifyPincodeResponse.getState());
                            cityInput.setText(verifyPincodeResponse.getCity());
                            addressLine1Input.requestFocus();
                            // The verify button stays visible but is disabled and restyled as a
                            // label; the pincode watcher restores it when the pincode is edited.
                            submitButton.setVisibility(View.VISIBLE);
                            submitButton.setEnabled(false);
                            submitButton.setText(getResources().getString(2131952312));
                            submitButton.setTextColor(ContextCompat.getColor(getActivity(), 2131099813));
                            submitButton.setBackgroundColor(Color.TRANSPARENT);
                            pincodeVerified = true;
                        } else {
                            pincodeLayout.setErrorEnabled(true);
                            pincodeLayout.setError(getResources().getString(2131951869));

                            // Posted so the scroll runs after the error text has been laid out and
                            // the layout's bottom includes it.
                            pincodeLayout.post(() -> formScrollView.scrollTo(0, pincodeLayout.getBottom()));
                            pincodeVerified = false;
                        }
                    } else {
                        Toast.makeText(activity, verifyPincodeResponse.getStatus(), Toast.LENGTH_SHORT).show();
                    }
                } else if (reqCode == 101) {//ProductList response
                    InstallationModel productList = (InstallationModel) respo;

                    if (productList.getStatus().equals("1")) {
                        CustomerAdapter customerAdapter = new CustomerAdapter(getActivity(), productList.getProductList());
                        productAutoComplete.setAdapter(customerAdapter);
                        // Picking a product shows the serial field unless the product says serial
                        // is "No" (any case), so validateForm then checks the serial only for such
                        // products.
                        productAutoComplete.setOnItemClickListener((parent, view, position, id) -> {

                            selectedProduct = (ProductDetails) parent.getItemAtPosition(position);
                            productLayout.setError("");
                            productLayout.setErrorEnabled(false);
                            // Five leading spaces leave room for the icon: once the image loads,
                            // the span over characters 0 to 4 replaces those spaces with it.
                            String s = "     " + selectedProduct.getProductName();
                            if (selectedProduct.getSerialRequired().equalsIgnoreCase("No")) {
                                serialNumberLayout.setVisibility(View.GONE);
                            } else {
                                serialNumberLayout.setVisibility(View.VISIBLE);
                            }
                            SpannableString ss = new SpannableString(s);

                            // Puts the product image in front of the product name once loaded
                            Target mTarget = new Target() {
                                @Override
                                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                                    // The callback can fire after the fragment loses its views'
                                    // context, so it falls back to the application context for
                                    // resources.
                                    if (appContext == null) {
                                        appContext = AnalyticsApplication.Companion.getInstance();
                                    }
                                    try {
                                        Drawable drawable = new BitmapDrawable(appContext.getResources(), bitmap);
                                        int iconSize = (int) appContext.getResources().getDimension(2131165994);
                                        drawable.setBounds(0, 0, iconSize, iconSize);
                                        String s = "     " + selectedProduct.getProductName();
                                        SpannableString ss = new SpannableString(s);
                                        ss.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        productAutoComplete.setText(ss);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                @Override
                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                }
                            };
                            productAutoComplete.setText(ss);
                            // Products with an empty image URL keep the plain, space-padded name.
                            if (!(selectedProduct.getImageUrl().isEmpty())) {
                                Picasso.get().load(selectedProduct.getImageUrl()).into(mTarget);
                            }
                        });
                        productDetailsView.setVisibility(View.VISIBLE);
                        // Walks the whole list, so when several entries share the initial
                        // product's code, the last one is selected. The dropdown is then disabled,
                        // locking the product to the one passed in.
                        if (productList.getProductList().size() > 0) {
                            for (ProductDetails productDetails : productList.getProductList()) {
                                if (initialProduct.getProductCode().equals(productDetails.ProductCode)) {
                                    selectedProduct = productDetails;
                                }
                            }

                            productLayout.setError("");
                            productLayout.setErrorEnabled(false);
                            String s = "     " + selectedProduct.getProductName();
                            final SpannableString ss = new SpannableString(s);
                            // Unlike the pick listener's target, this one reads resources from the
                            // fragment and has no catch around it.
                            Target mTarget = new Target() {
                                @Override
                                public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                                    Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                                    int iconSize = (int) getResources().getDimension(2131165994);
                                    drawable.setBounds(0, 0, iconSize, iconSize);
                                    String s = "     " + selectedProduct.getProductName();
                                    SpannableString ss = new SpannableString(s);
                                    ss.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    productAutoComplete.setText(ss);
                                }

                                @Override
                                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                }
                            };
                            productAutoComplete.setText(ss);
                            if (!(selectedProduct.getImageUrl().isEmpty())) {
                                Picasso.get().load(selectedProduct.getImageUrl()).into(mTarget);
                            }
                            productAutoComplete.setEnabled(false);
                        }
                    }
                } else if (reqCode == 110) {
                    // Runs before the status check, so any create reply lifts the local block on
                    // resending for this serial or product.
                    deleteCaseRequest();
                    InstallationCreateResponse installationCreateResponse = (InstallationCreateResponse) respo;
                    Common.dismissProgressDialog(getActivity());
                    if (installationCreateResponse.getStatus().equalsIgnoreCase("1")) {

                        if (!TextUtils.isEmpty(installationCreateResponse.getCaseId())) {
                            // A real case id is six digits, optionally followed by a hyphen and
                            // five digits, such as "123456" or "123456-12345". Any other text
                            // counts as a refusal, and the message chosen depends on whether the
                            // serial field is hidden.
                            Pattern pcode = Pattern.compile("^\\d{6}(-\\d{5})?$");
                            if (pcode.matcher(installationCreateResponse.getCaseId()).find()) {
                                UserPerference userPerference = new UserPerference(appContext);
                                // With no stored user details, it logs in again instead of
                                // navigating; that login's reply arrives as code 103.
                                if (userPerference.getUserDetails().size() > 0) {
                                    Fragment fragment = InstallationConfirmFragment.newInstance(this);
                                    fragment.setArguments(createInstallationBundle(installationCreateResponse.getCaseId()));
                                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                    ft.setCustomAnimations(2130772011, 2130772014);
                                    ft.replace(2131362327, fragment);
                                    // No back stack entry is added, so back from the confirmation
                                    // screen doesn't return to this filled form.
                                    ft.disallowAddToBackStack();
                                    ft.commit();
                                } else {
                                    ensureLoggedIn();
                                }
                            } else {
                                UserPerference user = new UserPerference(activity);
                                if (serialNumberLayout.getVisibility() == View.GONE) {
                                    showContactCareDialog("Unable to create your product's installation request, Please contact our customer care", user.getCustomerCareNumber());
                                } else {
                                    showContactCareDialog("Installation case already exists with entered serial number, Please contact our customer care ", user.getCustomerCareNumber());
                                }

                            }

                        }
                    } else {
                        UserPerference user = new UserPerference(activity);
                        showContactCareDialog(getResources().getString(2131952387), user.getCustomerCareNumber());
                    }
                } else if (reqCode == 404) {
                    Toast.makeText(context, context.getResources().getString(2131952142), Toast.LENGTH_SHORT).show();
                } else if (reqCode == 103) {

                    LoginResponse loginResponse = (LoginResponse) respo;
                    if (loginResponse.getStatus().equals("1")) {
                        Common.saveLoginResponse(loginResponse, getActivity());
                        Intent successIntent = new Intent(context, RegistarSuccessfullSplesh_Activity.class);
                        // NEW_TASK with CLEAR_TASK drops every activity below, and finishing the
                        // host then leaves the success screen alone.
                        successIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(successIntent);
                        ((Activity) context).finish();
                    } else {
                        Common.handleLoginFailure(Objects.requireNonNull(getActivity()));
                    }
                }
            } catch (Exception ex) {
                AppLogger.error("Error", ex.getMessage());
            }
        }
    }

    /**
     * The positive button opens the dialer with the number filled in rather than placing the call,
     * so no call permission is needed. The number is also shown on its own line under the message.
     */
    public void showContactCareDialog(String message, final String phoneNum) {
        new AwesomeWarningDialog(getActivity(), new AwesomeWarningDialog.TwoButtonLisner() {
            @Override
            public void onPositiveClick() {
                if (Common.isContextValid(appContext)) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + phoneNum));
                    startActivity(callIntent);
                }

            }
        }, getString(2131952014), 2131099710, 2131231005, 2131099981, 2131099710,
                getResources().getString(com.razorpay.R.string.app_name), message + "\n" + phoneNum, false).show();
    }

    /////// resolves the file path of an image picked from the gallery //////
    public String getRealPathFromUri(Uri contentUri) {
        // Reads the legacy DATA column for the picked image; returns null when the resolver gives
        // no cursor, and the finally block closes the cursor on every path.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }

    ////// request permission ////
    public void requestStoragePermissions() {
        // Asks for permissions in a chain: storage first (code 102), then camera (code 100), and
        // shows the image source sheet only once both are held. onRequestPermissionsResult calls
        // back into this method after storage is granted so the camera check runs next.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 102);
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            } else {
                showImageSourceSheet(getActivity());
            }
        }

    }

    /**
     * Returns the DATA column when the resolver has a row and the column exists; otherwise, or
     * when there is no cursor at all, it falls back to the Uri's own path.
     */
    public final String resolveUriPath(Uri uri, Context context) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String filePath;
        if (cursor == null) { // Source is Dropbox or other similar local file path
            filePath = uri.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            if (cursor.moveToFirst() && idx >= 0) {
                filePath = cursor.getString(idx);
            } else {
                filePath = uri.getPath();
            }
            cursor.close();
        }
        return filePath;
    }

    /**
     * Binds the form's views and listeners and prefills the user's details. The order matters only
     * where listeners run later: the product dropdown checks pincodeInput at click time, and the
     * pincode watcher uses submitButton, which onCreateView assigns after this returns.
     */
    public void initViews(View v) {
        sameAddressCheckBox = v.findViewById(2131362044);
        secondTabPanel = v.findViewById(2131362818);
        firstTabPanel = v.findViewById(2131362325);
        firstTabButton = v.findViewById(2131361807);
        secondTabButton = v.findViewById(2131361806);
        firstTabButton.setOnClickListener(this);
        secondTabButton.setOnClickListener(this);
        preferredDateTime = new CustomDatePickerDialog.DateTime();
        addressDetailsView = v.findViewById(2131361894);
        productLayout = v.findViewById(2131363236);
        serialNumberContainer = v.findViewById(2131363228);
        serialNumberLayout = v.findViewById(2131363239);
        purchaseDateLayout = v.findViewById(2131363241);
        pincodeLayout = v.findViewById(2131363267);
        emailLayout = v.findViewById(2131362258);
        phoneLayout = v.findViewById(2131362565);
        customerNameLayout = v.findViewById(2131363265);
        phoneInput = v.findViewById(2131362564);
        emailInput = v.findViewById(2131362257);
        customerNameInput = v.findViewById(2131363264);
        landmarkInput = v.findViewById(2131363262);
        ///// prefill the registered mobile number, name and email //-----
        UserPerference userPerference = new UserPerference(getActivity());
        // A non-empty updated mobile wins over the registered one. The "+91 " prefix is what
        // validateForm's length and substring(4) checks and the submit fallback expect.
        if (userPerference.getUpdatedMobile().equals("")) {
            phoneInput.setText("+91 " + userPerference.getMobile());
        } else {
            phoneInput.setText("+91 " + userPerference.getUpdatedMobile());
        }
        phone = phoneInput.getText().toString();
        if (!TextUtils.isEmpty(userPerference.getName())) {
            customerNameInput.setText(userPerference.getName());
            customerName = customerNameInput.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(userPerference.getEmail())) {
            emailInput.setText(userPerference.getEmail());
            email = emailInput.getText().toString().trim();
        }

        emailInput = v.findViewById(2131362257);

        customerNameInput = v.findViewById(2131363264);
        landmarkInput = v.findViewById(2131363262);
        addressLayout = v.findViewById(2131363214);
        phoneInput.addTextChangedListener(new GenericTextWatcher(phoneInput));

        saveButton = v.findViewById(2131361970);
        saveButton.setOnClickListener(this);
        backButton = v.findViewById(2131361966);
        backButton.setOnClickListener(this);
        serialNumberInput = v.findViewById(2131363238);
        purchaseDateInput = v.findViewById(2131363240);
        purchaseDateInput.setOnClickListener(this);
        productAutoComplete = v.findViewById(2131363235);
        // Tapping the field toggles the product dropdown open or closed instead of waiting for
        // typed text.
        productAutoComplete.setOnClickListener(view -> {
            if (pincodeInput != null) {
                if (productAutoComplete.isPopupShowing() == false) {
                    productAutoComplete.showDropDown();
                } else {
                    productAutoComplete.dismissDropDown();
                }
            }
        });
        pincodeInput = v.findViewById(2131363266);
        // Verification fires from the watcher once the text is six or more characters. When the
        // address block is showing, the edit only resets and doesn't verify. Example: a verified
        // "110001" edited to "11000" resets, and typing it back to "110002" then verifies.
        pincodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing a verified pincode resets the address and the verify button
                if (addressDetailsView.getVisibility() == View.VISIBLE) {
                    stateInput.setText("");
                    cityInput.setText("");
                    pincodeVerified = false;
                    addressDetailsView.setVisibility(View.GONE);
                    submitButton.setVisibility(View.GONE);
                    submitButton.setText(getResources().getString(2131952313));
                    submitButton.setBackgroundResource(2131230870);
                    submitButton.setTextColor(AppCompatResources.getColorStateList(appContext, 2131099964));
                    submitButton.setEnabled(true);
                } else {
                    // A network check comes first, so offline edits show a toast and leave
                    // pincodeVerified false.
                    if (s.length() > 5) {
                        if (Common.isNetworkAvailable(appContext)) {
                            verifyPincode(s.toString());
                        } else {
                            Common.showToast(appContext, getResources().getString(2131952234));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addressLine1Input = v.findViewById(2131363213);
        addressLine2Input = v.findViewById(2131363215);
        stateInput = v.findViewById(2131363269);
        cityInput = v.findViewById(2131363261);
        // A serial passed in is locked and its container hidden. Otherwise the container shows but
        // the serial layout stays hidden until a product that needs a serial is picked.
        if (!TextUtils.isEmpty(serialNumber)) {
            serialNumberInput.setText(serialNumber);
            serialNumberInput.setEnabled(false);
            serialNumberContainer.setVisibility(View.GONE);
        } else {
            serialNumberContainer.setVisibility(View.VISIBLE);
            serialNumberLayout.setVisibility(View.GONE);
        }
        // Only toggles the save button's visibility; the request always sends "No" for the same
        // address flag.
        sameAddressCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    saveButton.setVisibility(View.VISIBLE);

                } else {
                    saveButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The result returns to onActivityResult under IMAGE_PICKER_SELECT.
     */
    public final void openGalleryPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, IMAGE_PICKER_SELECT);
    }

    /**
     * Builds the create request from the snapshots validateForm just took, so it must run only
     * after validateForm returns true, as onClick ensures. Stale cases are purged first, so a
     * record older than five days no longer blocks. The request is sent and recorded at once,
     * before any reply, keyed by serial number or, failing that, product code.
     */
    public void submitInstallationRequest() {
        final WebServiceHandler webServiceHandler = new WebServiceHandler(getActivity());
        SaveInsReq saveInsReq = new SaveInsReq();
        SaveInsReqData saveInsReqData = new SaveInsReqData();
        UserPerference userPerference = new UserPerference(getActivity());
        saveInsReqData.setCustomerName("" + customerNameInput.getText());
        // The mobile number is taken from preferences in order: updated mobile, then registered
        // mobile. Only then is the phone field stripped of "+91 " when it is exactly 14
        // characters, as in "+91 9876543210" becoming "9876543210"; any other length leaves the
        // mobile unset.
        if (!userPerference.getUpdatedMobile().equals("")) {
            saveInsReqData.setMobile(userPerference.getUpdatedMobile());
        } else if (!userPerference.getMobile().equals("")) {
            saveInsReqData.setMobile(userPerference.getMobile());
        } else {
            // phone field holds "+91 " followed by the 10 digit number
            String mobNumber = "" + phoneInput.getText();
            if (mobNumber.length() == 14) {
                saveInsReqData.setMobile(mobNumber.substring(4, 14));
            }
        }
        saveInsReqData.setProductCode(selectedProduct.getProductCode());
        saveInsReqData.setRequestType("101");
        saveInsReqData.setSerialNumber(serialNumber);
        // The purchase date comes from the date state object handed to the picker, not from the
        // purchaseDate text snapshot.
        saveInsReqData.setPurchaseDate(preferredDateTime.getRequestDate());
        saveInsReqData.setPincode(pincode);
        saveInsReqData.setAddressLine1(addressLine1);
        saveInsReqData.setAddressLine2(addressLine2);
        saveInsReqData.setLandmark("");
        saveInsReqData.setIsSameAddress("No");
        saveInsReq.setAuthentication(WebServiceHandler.buildAuthentication(context, "InstallationCreate"));
        saveInsReq.setData(saveInsReqData);
        deleteOldCaseRequests();
        // a stored case request means the same request was already sent recently
        if (!TextUtils.isEmpty(serialNumber)) {
            if (database.caseRequestDao().getCaseByPrdSerialNo(serialNumber) == null) {
                webServiceHandler.createInstallation(context, 110, saveInsReq, this);
                saveCaseRequest(serialNumber);
            } else {
                showDuplicateAlert();
            }
        } else {
            if (database.caseRequestDao().getCaseByPrdSerialNo(selectedProduct.getProductCode()) == null) {
                webServiceHandler.createInstallation(context, 110, saveInsReq, this);
                saveCaseRequest(selectedProduct.getProductCode());
            } else {
                showDuplicateAlert();
            }
        }
    }

    /**
     * The parameter holds a serial number or product code, not a server case id. The timestamp
     * uses Date.toString so deleteOldCaseRequests can parse it back with its matching pattern.
     */
    public void saveCaseRequest(String caseId) {
        caserequest caserequest = new caserequest();
        caserequest.caseTime = Calendar.getInstance().getTime().toString();
        caserequest.prdserialno = caseId;
        DataGenerator.getInstance(database).insertCaseRequest(caserequest);
    }

    /**
     * Carries the submitted values to the confirmation fragment; the preferred installation date
     * is worked out at the moment of the reply, not at submit time.
     */
    public Bundle createInstallationBundle(String caseId) {
        Bundle bundle = new Bundle();
        bundle.putString("product", selectedProduct.getProductName());
        bundle.putString("serial_number", serialNumber);
        bundle.putString("purchase_date", purchaseDate);
        bundle.putString("preferred_installation_date", getPreferredInstallationDate());
        bundle.putString("caseid", caseId);
        bundle.putString("pincode", pincode);
        bundle.putString("InsAddress1", addressLine1);
        bundle.putString("InsAddress2", addressLine2);
        bundle.putString("LandMark", "");
        bundle.putString("State", state);
        bundle.putString("City", city);
        bundle.putString("IsSameAddress", "No");
        return bundle;
    }

    /**
     * Shown when a case record already exists for this serial or product, meaning the same request
     * was sent within the last five days.
     */
    public void showDuplicateAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appContext);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("Alert");
        alertDialogBuilder.setMessage(getResources().getString(2131951813));
        alertDialogBuilder.setInverseBackgroundForced(true);
        alertDialogBuilder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        alertDialogBuilder.create().show();
    }

    /**
     * Acts only when no user details are stored: it refreshes the session, reloads the user and
     * sends a login request with code 103, which onResponse handles.
     */
    public void ensureLoggedIn() {
        UserPerference userPerference = new UserPerference(appContext);
        if (userPerference.getUserDetails().size() <= 0) {
            WebServiceHandler webServiceHandler = new WebServiceHandler(getActivity());
            userPerference.refreshSession();
            userPerference.reloadUser();
            webServiceHandler.login(context, 103, this);
        }
    }

    /**
     * The layout depends on whether an image is already held, so the remove option applies only to
     * an existing image. Fonts are applied before the view is set as content, and each option
     * dismisses the sheet after starting its action.
     */
    public final void showImageSourceSheet(Context context) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getContext());
        View sheetView = null;
        if (imageUri != null) {
            sheetView = getActivity().getLayoutInflater().inflate(2131558606, null);
        } else {
            sheetView = getActivity().getLayoutInflater().inflate(2131558605, null);
        }
        new FontChangeCrawler(getActivity().getAssets()).applyFontToViews((ViewGroup) sheetView);
        mBottomSheetDialog.setContentView(sheetView);
        ImageButton pickfromGallery = sheetView.findViewById(2131362341);
        ImageButton btn_camera = sheetView.findViewById(2131362024);
        ImageButton remove_image = sheetView.findViewById(2131362194);
        pickfromGallery.setOnClickListener(view -> {
            openGalleryPicker();
            mBottomSheetDialog.dismiss();
        });
        btn_camera.setOnClickListener(view -> {
            openCamera();
            mBottomSheetDialog.dismiss();
        });
        remove_image.setOnClickListener(view -> {
            imageUri = null;
            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.show();
    }

    /**
     * The manufacturer and model go to the camera helper, and the result comes back under
     * CAMERA_RESULT; when no activity can handle the intent, a toast is shown instead.
     */
    public final void openCamera() {
        try {
            String brand = Build.MANUFACTURER;
            String model = Build.MODEL;
            ActivityGalleryCamera.openCameraFromFragment(this, getActivity(), brand, model, CAMERA_RESULT);
        } catch (ActivityNotFoundException anfe) {
            String errorMessage = getResources().getString(2131952318);
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the product list request, whose reply arrives in onResponse as code 101 and fills the
     * dropdown.
     */
    public void loadProducts() {
        new WebServiceHandler(getActivity()).syncInstallation(context, 101, this);
    }

    public final boolean validateForm() {
        purchaseDate = purchaseDateInput.getText().toString().trim();
        state = stateInput.getText().toString().trim();
        city = cityInput.getText().toString().trim();
        addressLine1 = addressLine1Input.getText().toString().trim();
        addressLine2 = addressLine2Input.getText().toString().trim();
        serialNumber = serialNumberInput.getText().toString().trim();
        pincode = pincodeInput.getText().toString().trim();
        customerName = customerNameInput.getText().toString().trim();
        email = emailInput.getText().toString().trim();
        phone = phoneInput.getText().toString().trim();
        landmarkInput.getText().toString().trim();
        phoneLayout.setError("");
        phoneLayout.setErrorEnabled(false);
        emailLayout.setError("");
        emailLayout.setErrorEnabled(false);
        customerNameLayout.setError("");
        customerNameLayout.setErrorEnabled(false);
        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        serialNumberLayout.setError("");
        serialNumberLayout.setErrorEnabled(false);
        purchaseDateLayout.setError("");
        purchaseDateLayout.setErrorEnabled(false);
        pincodeLayout.setError("");
        pincodeLayout.setErrorEnabled(false);
        addressLayout.setError("");
        addressLayout.setErrorEnabled(false);
        if (selectedProduct == null) {
            productLayout.setErrorEnabled(true);
            productLayout.setError(getResources().getString(2131951870));
            Common.scrollToView(productLayout, formScrollView);
            return false;
        }
        if (TextUtils.isEmpty(customerName)) {
            customerNameLayout.setErrorEnabled(true);
            customerNameLayout.setError(getResources().getString(2131951867));

            Common.scrollToView(customerNameLayout, formScrollView);
            customerNameLayout.requestFocus();
            return false;
        }
        // isShown is true only when the layout and all its parents are visible, so a hidden serial
        // field is skipped.
        if (serialNumberLayout.isShown()) {
            if (TextUtils.isEmpty(serialNumber)) {
                serialNumberLayout.setErrorEnabled(true);
                serialNumberLayout.setError(getResources().getString(2131951872));
                serialNumberLayout.requestFocus();
                Common.scrollToView(serialNumberLayout, formScrollView);
                return false;
            }
        }
        if (TextUtils.isEmpty(phone)) {
            phoneLayout.setErrorEnabled(true);
            phoneLayout.setError(getResources().getString(2131951821));
            phoneLayout.requestFocus();
            Common.scrollToView(phoneLayout, formScrollView);
            return false;
        }
        // Fewer than 13 characters means the "+91 " prefix holds fewer than 9 digits, and this
        // also stops substring(4) below from running on text shorter than the prefix.
        if ((phone.length() < 13)) {
            phoneLayout.setErrorEnabled(true);
            phoneLayout.setError(getResources().getString(2131951821));
            phoneLayout.requestFocus();
            Common.scrollToView(phoneLayout, formScrollView);
            return false;
        }
        if (!Common.isValidMobile(phone.substring(4))) {
            phoneLayout.setErrorEnabled(true);
            phoneLayout.setError(getResources().getString(2131951821));
            phoneLayout.requestFocus();
            Common.scrollToView(phoneLayout, formScrollView);

            return false;
        }
        if (TextUtils.isEmpty(email)) {
            emailLayout.setError("");
            emailLayout.setError(getResources().getString(2131951818));
            emailLayout.requestFocus();
            Common.scrollToView(emailLayout, formScrollView);
            return false;
        } else if (!Common.isValidEmail(email)) {
            emailLayout.setError("");
            emailLayout.setError(getResources().getString(2131951819));
            emailLayout.requestFocus();
            Common.scrollToView(emailLayout, formScrollView);
            return false;
        }

        if (TextUtils.isEmpty(purchaseDate)) {
            purchaseDateLayout.setErrorEnabled(true);
            purchaseDateLayout.setError(getResources().getString(2131951871));
            purchaseDateLayout.requestFocus();
            Common.scrollToView(purchaseDateLayout, formScrollView);
            return false;
        }

        if (TextUtils.isEmpty(pincode)) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(getResources().getString(2131951868));

            pincodeLayout.post(() -> formScrollView.scrollTo(0, pincodeLayout.getBottom()));
            return false;
        } else if (pincode.length() < 6) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(getResources().getString(2131951860));

            pincodeLayout.post(() -> formScrollView.scrollTo(0, pincodeLayout.getBottom()));
            return false;
        } else if (!pincodeVerified) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(getResources().getString(2131951866));
            pincodeLayout.post(() -> formScrollView.scrollTo(0, pincodeLayout.getBottom()));
            return false;
        }
        if (TextUtils.isEmpty(addressLine1)) {
            addressLayout.setErrorEnabled(true);
            addressLayout.setError(getResources().getString(2131951864));
            addressLayout.requestFocus();
            Common.scrollToView(addressLayout, formScrollView);
            return false;
        }
        phoneLayout.setError("");
        phoneLayout.setErrorEnabled(false);
        emailLayout.setError("");
        emailLayout.setErrorEnabled(false);
        customerNameLayout.setError("");
        customerNameLayout.setErrorEnabled(false);
        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        serialNumberLayout.setError("");
        serialNumberLayout.setErrorEnabled(false);
        purchaseDateLayout.setError("");
        purchaseDateLayout.setErrorEnabled(false);
        pincodeLayout.setError("");
        pincodeLayout.setErrorEnabled(false);
        addressLayout.setError("");
        addressLayout.setErrorEnabled(false);
        return true;
    }

    /**
     * The old error is cleared before the check goes out; the reply arrives in onResponse as code
     * 100.
     */
    public void verifyPincode(String pincode) {

        pincodeLayout.setErrorEnabled(false);
        pincodeLayout.setError("");
        WebServiceHandler webServiceHandler = new WebServiceHandler(getActivity());
        webServiceHandler.verifyPincode(context, 100, pincode, this);
    }

    /**
     * A result other than RESULT_OK returns before super is called. Both branches decode the image
     * at about 500x375, turn it by its EXIF orientation and keep the result in bitmap. The gallery
     * branch also sets destination, by a different path lookup on API 26 and up, and any exception
     * is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == IMAGE_PICKER_SELECT) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Uri selectedImage = data.getData();
                    if (appContext == null) {
                        appContext = AnalyticsApplication.Companion.getInstance();
                    }
                    destination = new File(resolveUriPath(selectedImage, appContext));
                } else {
                    destination = new File(Common.getRealPathFromUri(data.getData(), getActivity()));
                }
                // The bounds-only decode below fills options but decodes no pixels; the real
                // decode happens in decodeSampledBitmap.
                File picturePath = new File(getRealPathFromUri(data.getData()));
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                String path = picturePath.getAbsolutePath();
                BitmapFactory.decodeFile(path, options);
                if (path != null) {
                    Base64.encodeToString(bitmapToPngBytes(bitmap = decodeSampledBitmap(path, 500, 375)), Base64.DEFAULT);
                    bitmap = rotateBitmapByExif(path, bitmap);
                }

            } catch (Exception th) {
                Log.e("InstallationCheck", "Error while creating temp file", th);
            }
        } else if (requestCode == CAMERA_RESULT) {

            try {
                File file;
                // The camera file is looked up where the helper saves it: app-private storage from
                // API 26, else a path built by SaveImage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    file = new File(getActivity().getFilesDir(), "kent_customer_temp");
                } else {
                    String FilePath = SaveImage.getImageFilePath(getActivity(), "kent_customer_temp", "jpg", "KCA");
                    file = new File(FilePath);
                }
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inJustDecodeBounds = true;
                String path = file.getAbsolutePath();
                if (path != null) {
                    BitmapFactory.decodeFile(path, bmOptions);
                    Base64.encodeToString(bitmapToPngBytes(bitmap = decodeSampledBitmap(path, 500, 375)), Base64.DEFAULT);
                    // A failed decode leaves bitmap null, and rotation is skipped rather than
                    // called with a null source.
                    if (bitmap != null) {
                        bitmap = rotateBitmapByExif(path, bitmap);

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Dispatches on view id: the two tab buttons, back, save, the image button, the purchase date
     * field and the pincode verify button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The two tab cases swap which button gets the selected background and text colour;
            // both panels stay visible either way.
            case 2131361806:
                firstTabPanel.setVisibility(View.VISIBLE);
                secondTabPanel.setVisibility(View.VISIBLE);
                firstTabButton.setBackgroundResource(2131230877);
                firstTabButton.setTextColor(ContextCompat.getColor(getActivity(), 2131099710));
                secondTabButton.setBackgroundResource(2131230878);
                secondTabButton.setTextColor(ContextCompat.getColor(getActivity(), 2131099981));
                break;
            case 2131361807:
                firstTabPanel.setVisibility(View.VISIBLE);
                secondTabPanel.setVisibility(View.VISIBLE);
                firstTabButton.setBackgroundResource(2131230876);
                firstTabButton.setTextColor(ContextCompat.getColor(getActivity(), 2131099981));
                secondTabButton.setBackgroundResource(2131230879);
                secondTabButton.setTextColor(ContextCompat.getColor(getActivity(), 2131099710));
                break;
            case 2131361966:
                getActivity().onBackPressed();
                break;
            case 2131361970:
                // The keyboard is hidden before the tap guard, so even an ignored tap hides it.
                // lastClickTime moves only on an accepted tap: with taps at 0, 1500 and 2100 ms,
                // the second is ignored and the third goes through. elapsedRealtime is used
                // because changes to the wall clock don't move it.
                if (Common.isNetworkAvailable(getContext())) {

                    hideKeyboard(getActivity());
                    // ignore repeated taps within 2 seconds
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    if (validateForm()) {
                        submitInstallationRequest();
                    }
                } else {
                    Common.showToast(getContext(), getResources().getString(2131951879));
                }
                break;
            case 2131362408:
                // Runtime permissions exist only from API 23, so older devices go straight to the
                // source sheet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestStoragePermissions();
                } else {
                    showImageSourceSheet(getActivity());
                }
                break;
            case 2131363240:
                // The picker opens only when Common.isDateSettingValid accepts the device's date
                // settings; otherwise an alert is shown. A chosen date fills the field and clears
                // its error.
                if (Common.isDateSettingValid(getActivity())) {
                    CustomDatePickerDialog.show(
                            getActivity(),
                            getResources().getString(2131952077),
                            preferredDateTime,
                            new CustomDatePickerDialog.SelectionListener() {
                                @Override
                                public void onDateSelected(CustomDatePickerDialog.DateTime dateTime) {
                                    purchaseDateInput.setText(dateTime.getDisplayDate());
                                    purchaseDateLayout.setError("");
                                    purchaseDateLayout.setErrorEnabled(false);
                                }

                                @Override
                                public void onSelectionCancelled() {
                                }
                            },
                            0,
                            Boolean.FALSE);
                } else {
                    Common.showDateSettingAlert(getActivity());
                }
                break;
            case 2131363279:
                hideKeyboard(getActivity());
                // Only the emptiness check trims; verifyPincode gets the text as typed.
                String pincode = pincodeInput.getText().toString();
                if (pincode.trim().equals("")) {
                    pincodeLayout.setErrorEnabled(true);
                    pincodeLayout.setError(getResources().getString(2131951868));
                    pincodeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            formScrollView.scrollTo(0, pincodeLayout.getBottom());
                        }
                    });
                } else {
                    verifyPincode(pincode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is the host activity, used for web requests, toasts and the login flow.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read without a null check, so the fragment needs the bundle newInstance
        // sets. Fonts are applied to the whole tree before initViews, and loadProducts runs last,
        // once the views its reply fills are bound.
        View v = inflater.inflate(2131558612, container, false);
        Context context = this.appContext = container.getContext();
        database = KentServiceAppDatabase.getInstance(context);
        productDetailsView = v.findViewById(2131362539);
        formScrollView = v.findViewById(2131362830);
        Bundle bundle = getArguments();
        initialProduct = (ProductDetails) bundle.getParcelable("selectedIndex");
        serialNumber = bundle.getString("SerialNumber");
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
        fontChanger.applyFontToViews((ViewGroup) v);
        initViews(v);
        submitButton = v.findViewById(2131363279);
        submitButton.setOnClickListener(this);

        loadProducts();
        return v;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A camera grant (code 100) opens the camera directly. A storage grant (code 102)
        // re-enters requestStoragePermissions so the camera permission is checked next, and each
        // denial shows its own toast.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toast.makeText(getActivity(), getResources().getString(2131952193), Toast.LENGTH_LONG).show();
            }
        }
        if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestStoragePermissions();
            } else {
                Toast.makeText(getActivity(), getResources().getString(2131952287), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * SubmitClick callbacks are implemented with no action in this fragment.
     */
    @Override
    public void onSubmit() {

    }

    @Override
    public void onAddressAction(AddressList address, int type, int position) {

    }

}
