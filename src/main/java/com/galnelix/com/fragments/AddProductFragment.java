/*
 * A form for registering a product the user already owns: the user picks a product from a
 * server-loaded dropdown and enters a serial or invoice number, contact details, purchase date, a
 * server-checked pincode with address, and an optional invoice photo. On submit, validateForm
 * copies every field into String fields and checks them in a fixed order. Then either an image
 * upload, a serial validation or the final submit request is sent. Each network result comes back
 * through onResponse, keyed by its requestType, and that callback starts the next step: upload
 * leads to serial validation or submit, and a validated serial leads to submit or to an OTP
 * screen. State shared across these steps is selectedProduct, pincodeVerified, encodedImage and
 * imageBitmap, imageUrl, and the static prefilledSerial that newInstanceWithSerial sets before
 * initViews reads it.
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
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.galnelix.R;
import com.galnelix.com.activity.AddProductActivity;
import com.galnelix.com.activity.HomeActivity;
import com.galnelix.com.activity.OTPActivity;
import com.galnelix.com.adapters.CustomDatePickerDialog;
import com.galnelix.com.adapters.CustomerAdapter1;
import com.galnelix.com.beans.AWSResponse;
import com.galnelix.com.beans.AddProductResponse;
import com.galnelix.com.beans.InstallationModel;
import com.galnelix.com.beans.ProductDetails;
import com.galnelix.com.beans.SerialDataModel;
import com.galnelix.com.beans.VerifyPincodeResponse;
import com.galnelix.com.camerautils.ActivityGalleryCamera;
import com.galnelix.com.camerautils.SaveImage;
import com.galnelix.com.database.DataGenerator;
import com.galnelix.com.database.KentServiceAppDatabase;
import com.galnelix.com.database.entity.AddProductReq;
import com.galnelix.com.interfaces.ProductListener;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.OldCusInsProData;
import com.galnelix.com.request.OldCusInsProReq;
import com.galnelix.com.request.SerialNoValData;
import com.galnelix.com.request.SerialNoValReq;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.retrofit.ResponseParser;
import com.galnelix.com.upload_image.AwsUpload;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.GenericTextWatcher;
import com.galnelix.com.utils.LowertoUpperConvert;
import com.galnelix.com.utils.URLEndPointsConst;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as the click listener for the form's buttons and as the ResponseParserIF callback for every
 * web request it starts, so one onResponse serves products, pincode, upload, serial and submit
 * results.
 */
public class AddProductFragment extends MasterFragment implements View.OnClickListener,  ResponseParserIF {

    private RelativeLayout scanLayout;
    private View customerListView;

    private View detailsContainer;

    private Button uploadButton;
    ImageView previewImage;
    private Button verifyButton;
    CheckBox purchasedCheckBox;
    private ScrollView scrollView;

    /**
     * These codes serve three roles: activity-result codes (gallery 1, camera 2), permission
     * request codes (100, 102, and 101 reused by requestCameraPermission), and requestType tags
     * that web handlers echo back to onResponse.
     */
    private final static int REQUEST_CODE_QR_SCAN = 101;
    private static final int CAMERA_PERMISSION_REQUEST = 100;
    private static final int STORAGE_PERMISSION_REQUEST = 102;
    public static final int REQUEST_GALLERY_IMAGE = 1;
    public static final int REQUEST_CAMERA_IMAGE = 2;
    public final static int VERIFY_PINCODE = 104;
    public final static int SUBMIT_PRODUCT = 105;
    public final static int SERIAL_VALIDATION = 106;
    public final static int NO_INTERNET_CONNECT = 404;
    public static final int GET_PRODUCTS = 103;
    public static final int ATTACHMENT_REQUEST_CODE = 200;

    /**
     * Stays null unless initViews finds the activity alive; cleanupOldRequests, the duplicate
     * lookup on submit and saveProductRequest all read it.
     */
    KentServiceAppDatabase database = null;
    File tempFile;
    /**
     * Snapshot of the form taken by validateForm; submitVisitRequest, buildImageDescription and
     * the OTP intent read these, so they are only meaningful after a successful validateForm.
     * imageUrl starts as "" and is replaced by the upload response.
     */
    String mobileText, emailText, nameText, serialText, dateText, address1Text, address2Text, invoiceText,
            pincodeText, stateText, cityText, imageUrl;
    /**
     * Base64 text of the picked or captured image; a non-empty value makes submit upload the image
     * first instead of going straight to serial validation or submit.
     */
    private String encodedImage = "";
    /**
     * Static, so the value set by newInstanceWithSerial is read by whichever instance next runs
     * initViews, where a non-empty value fills and locks the serial field.
     */
    public static String prefilledSerial = "";
    CheckBox serialCheckBox;
    private Button submitButton, backButton;

    private TextInputLayout productLayout, serialLayout, dateLayout, pincodeLayout, address1Layout, invoiceLayout, emailLayout, mobileLayout, nameLayout;

    private EditText stateInput, cityInput, serialInput, dateInput, address1Input, address2Input, mobileInput, emailInput, nameInput, invoiceInput, pincodeInput;

    private AutoCompleteTextView customerDropdown;

    private RelativeLayout serialContainer;
    Context context;
    /**
     * submitVisitRequest reads getDateValue from this object for both the purchase date and the
     * installation date; it is also handed to the date picker.
     */
    public CustomDatePickerDialog.DateTime visitDateTime;
    public Uri imageUri = null;
    /**
     * Becomes true only after a VERIFY_PINCODE response with status "1" and non-empty city and
     * state; editing the pincode or an empty city/state result sets it back to false, and
     * validateForm refuses to pass while it is false.
     */
    private boolean pincodeVerified = false;
    private Drawable placeholderDrawable;
    /**
     * Set only by the dropdown click listener; validateForm stops at the first check while it is
     * null, and later steps call methods on it without checking again.
     */
    private ProductDetails selectedProduct = null;
    /**
     * Rotated invoice bitmap from onActivityResult; validateForm demands it unless
     * isPurchaseOverYearOld is true.
     */
    private Bitmap imageBitmap;
    private String imageDescription = "";
    private ProductListener productListener;
    private CustomerAdapter1 customerAdapter;

    /**
     * The host activity must implement ProductListener; any other host fails right here with a
     * ClassCastException whose message names the host activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            productListener = (ProductListener) context;
        } catch(ClassCastException e){
            throw new ClassCastException(getActivity().toString()+ " must implement AddProductListener");
        }
    }

    /**
     * Runs when a product row is chosen: stores the product, draws its image next to the name in
     * the dropdown text, and switches between the serial and invoice inputs based on the product's
     * type.
     */
    private CustomerAdapter1.OnItemClick itemClickListener = new CustomerAdapter1.OnItemClick() {
        @Override
        public void onItemClick(ViewGroup parent, View view, int position, long id, ProductDetails prod) {
            selectedProduct = prod;
            productLayout.setError("");productLayout.setErrorEnabled(false);

            // The five leading spaces are placeholders; setImageSpanOnText covers characters 0 to
            // 3 with the image, leaving one space before the name, so "     Filter" shows as icon,
            // space, "Filter".
            String displayImageName = "     " + selectedProduct.getProductName();

            SpannableString labelText = new SpannableString(displayImageName);

            try {
                // Height is set equal to width so the thumbnail and the span bounds set in
                // setImageSpanOnText are both a square of this dimension.
                int width = (int) context.getResources().getDimension(R.dimen.dropdown_width);
                int height = width;
               ImageView imageView = new ImageView(getActivity());

                Picasso imageLoader = Picasso.get();
                if(!TextUtils.isEmpty(selectedProduct.getImage())) {
                    RequestCreator reqCreator = imageLoader.load(selectedProduct.getImage());
                    reqCreator.resize(width, height);
                    reqCreator.centerCrop();
                    // NO_CACHE makes Picasso neither read nor write its memory cache for this
                    // request, so each selection loads the image again.
                    reqCreator.memoryPolicy(MemoryPolicy.NO_CACHE);

                    // Loading is asynchronous, so the label is written in the callback; on a load
                    // error the default icon is used instead, and a product with no image URL
                    // takes that same fallback at once.
                    reqCreator.into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            placeholderDrawable = imageView.getDrawable();
                            setImageSpanOnText(placeholderDrawable, width, labelText);
                        }

                        @Override
                        public void onError(Exception e) {
                            setImageSpanOnText(null, width, labelText);
                        }
                    });
                }else{
                    setImageSpanOnText(null, width, labelText);
                }

                // The cast works because onCreateView sets context to the host activity.
                hideKeyboard((Activity)context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Type "Yes" shows the serial container and hides the invoice field; "No" does the
            // reverse and also clears the serial text and error, so a value from an earlier
            // product is not sent. Any other type leaves both as they were.
            if(selectedProduct.getType().equalsIgnoreCase("Yes")) {
                serialContainer.setVisibility(View.VISIBLE);
                invoiceLayout.setVisibility(View.GONE);
                serialInput.setVisibility(View.VISIBLE);
                serialInput.requestFocus();
            } else if(selectedProduct.getType().equalsIgnoreCase("No")) {
                serialContainer.setVisibility(View.GONE);
                invoiceLayout.setVisibility(View.VISIBLE);

                serialInput.setVisibility(View.GONE);
                serialLayout.setError("");
                serialLayout.setErrorEnabled(false);
                serialInput.setText("");
            }
        }
    };

    /**
     * Hands manufacturer and model to ActivityGalleryCamera, which starts the capture for this
     * fragment; the result returns to onActivityResult as REQUEST_CAMERA_IMAGE. With no camera
     * app, a toast is shown instead.
     */
    public final void openCamera() {
        try {
            final String manufacturer = Build.MANUFACTURER;
            final String model = Build.MODEL;
            ActivityGalleryCamera.openCameraFromFragment(this,
                    getActivity(), manufacturer, model, REQUEST_CAMERA_IMAGE);
        } catch (ActivityNotFoundException e) {// there is no app that support this action
            final String errorMessage = getResources().getString(R.string.error_picture_capture);
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies every input into its String field, clears old errors, then checks the fields in a
     * fixed order: product, serial, name, mobile, email, date, invoice, pincode, address and
     * image. The first failure sets one error, scrolls to it and returns false, so only one error
     * shows at a time.
     */
    public final boolean validateForm() {
        dateText = dateInput.getText().toString().trim();
        stateText = stateInput.getText().toString().trim();
        cityText = cityInput.getText().toString().trim();
        address1Text = address1Input.getText().toString().trim();
        address2Text = address2Input.getText().toString().trim();
        serialText = serialInput.getText().toString().trim();
        pincodeText = pincodeInput.getText().toString().trim();
        nameText = nameInput.getText().toString().trim();
        emailText = emailInput.getText().toString().trim();
        mobileText = mobileInput.getText().toString().trim();
        invoiceText = invoiceInput.getText().toString().trim();

        // Errors from an earlier attempt are cleared first, so only the error found on this pass
        // remains visible.
        mobileLayout.setError("");mobileLayout.setErrorEnabled(false);
        emailLayout.setError("");emailLayout.setErrorEnabled(false);
        nameLayout.setError("");nameLayout.setErrorEnabled(false);
        productLayout.setError("");productLayout.setErrorEnabled(false);
        serialLayout.setError("");serialLayout.setErrorEnabled(false);
        dateLayout.setError("");dateLayout.setErrorEnabled(false);
        pincodeLayout.setError("");pincodeLayout.setErrorEnabled(false);
        address1Layout.setError("");address1Layout.setErrorEnabled(false);
        invoiceLayout.setError("");invoiceLayout.setErrorEnabled(false);
        if(selectedProduct == null) {
            productLayout.setErrorEnabled(true);
            productLayout.setError(this.getResources().getString(R.string.please_select_product));
            Common.scrollToView(productLayout, scrollView);
            return false;
        }

        // isShown is true only when the container and all its ancestors are visible, so the serial
        // is required only for products whose type showed the container.
        if(serialContainer.isShown()) {
            if (TextUtils.isEmpty(serialText)) {
                serialLayout.setErrorEnabled(true);
                serialLayout.setError(this.getResources().getString(R.string.enter_serial_number));
                serialLayout.requestFocus();
                Common.scrollToView(serialLayout, scrollView);
                return false;
            }
        }

        if (TextUtils.isEmpty(nameText)) {
            nameLayout.setErrorEnabled(true);
            nameLayout.setError(this.getResources().getString(R.string.enter_name));
            Common.scrollToView(nameLayout, scrollView);
            nameLayout.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(mobileText)) {
            mobileLayout.setErrorEnabled(true);
            mobileLayout.setError(this.getResources().getString(R.string.invalid_mobile_number));
            mobileLayout.requestFocus();
            Common.scrollToView(mobileLayout, scrollView);
            return false;
        }

        // fillSavedUserDetails writes the number as "+91 " plus digits, so a full entry is 14
        // characters; under 13 fails at once, and substring(4) below drops the 4-character prefix,
        // turning "+91 9876543210" into "9876543210" for isValidPhoneNumber.
        if (mobileText.length()<13) {
            mobileLayout.setErrorEnabled(true);
            mobileLayout.setError(this.getResources().getString(R.string.invalid_mobile_number));
            mobileLayout.requestFocus();
            Common.scrollToView(mobileLayout, scrollView);
            return false;
        }

        if (!Common.isValidPhoneNumber(mobileText.substring(4))) {
            mobileLayout.setErrorEnabled(true);
            mobileLayout.setError(this.getResources().getString(R.string.invalid_mobile_number));
            mobileLayout.requestFocus();
            Common.scrollToView(mobileLayout, scrollView);
            return false;
        }

        // A non-empty setError turns the TextInputLayout error on by itself, so the email checks
        // work without setErrorEnabled(true).
        if (TextUtils.isEmpty(emailText)) {
            emailLayout.setError("");
            emailLayout.setError(this.getResources().getString(R.string.enter_e_mail));
            emailLayout.requestFocus();
            Common.scrollToView(emailLayout, scrollView);
            return false;
        }

        if (!Common.isValidEmail(emailText)) {
            emailLayout.setError("");
            emailLayout.setError(this.getResources().getString(R.string.valid_e_mail));
            emailLayout.requestFocus();
            Common.scrollToView(emailLayout, scrollView);
            return false;
        }

        if(TextUtils.isEmpty(dateText)) {
            dateLayout.setErrorEnabled(true);
            dateLayout.setError(this.getResources().getString(R.string.enter_purchase_date));
            dateLayout.requestFocus();
            Common.scrollToView(dateLayout, scrollView);
            return false;
        }

        // Because && binds tighter than ||, both halves need the invoice field to be shown; then
        // an empty value or one under 3 characters fails, so "AB" is rejected and "ABC" passes.
        if(invoiceLayout.isShown() && TextUtils.isEmpty(invoiceText) || (invoiceLayout.isShown() && invoiceText.length() < 3 )) {
            invoiceLayout.setErrorEnabled(true);
            invoiceLayout.setError(this.getResources().getString(R.string.invoice_number_invalid));
            invoiceLayout.requestFocus();
            Common.scrollToView(invoiceLayout, scrollView);
            return false;
        }

        if(TextUtils.isEmpty(pincodeText)) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(getResources().getString(R.string.enter_pincode));
            // The scroll is posted so it runs on a later pass of the UI thread's queue, after the
            // error text has been applied to the layout.
            pincodeLayout.post(() -> scrollView.scrollTo(0, pincodeLayout.getBottom()));
            return false;
        }

        // Six characters is the minimum, so a five-digit entry such as "11000" is rejected before
        // the verification flag is even checked.
        if(pincodeText.length()<6) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(this.getResources().getString(R.string.enter_pincode_invalid));
            pincodeLayout.post(() -> scrollView.scrollTo(0, pincodeLayout.getBottom()));
            return false;
        }

        if(!pincodeVerified) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(this.getResources().getString(R.string.verify_pincode));
            pincodeLayout.post(() -> scrollView.scrollTo(0, pincodeLayout.getBottom()));
            return false;
        }

        if(TextUtils.isEmpty(address1Text)) {
            address1Layout.setErrorEnabled(true);
            address1Layout.setError(this.getResources().getString(R.string.enter_address1));
            address1Layout.requestFocus();
            Common.scrollToView(address1Layout, scrollView);
            return false;
        }

        // The invoice image is optional only for purchases more than a year old; if the date
        // cannot be parsed, isPurchaseOverYearOld returns false and the image is required.
        if(!isPurchaseOverYearOld() && imageBitmap == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.message_upload_invoice_image), Toast.LENGTH_SHORT).show();
            return false;
        }

        mobileLayout.setError("");mobileLayout.setErrorEnabled(false);
        emailLayout.setError("");emailLayout.setErrorEnabled(false);
        nameLayout.setError("");nameLayout.setErrorEnabled(false);
        productLayout.setError("");productLayout.setErrorEnabled(false);
        serialLayout.setError("");serialLayout.setErrorEnabled(false);
        dateLayout.setError("");dateLayout.setErrorEnabled(false);
        pincodeLayout.setError("");pincodeLayout.setErrorEnabled(false);
        address1Layout.setError("");address1Layout.setErrorEnabled(false);
        return true;
    }

    /**
     * One callback for every request, chosen by requestType. It returns early if the activity is
     * gone, and any exception from a cast or a missing value is caught and only logged, so a
     * malformed response leaves the form as it is.
     */
    @Override
    public void onResponse(Object response, int requestType, int requestCode) {
        if(getActivity() == null) return;
        if(!Common.isActivityAlive(getActivity())) return;
        try{
            // The product list feeds a new adapter bound to itemClickListener, and the list view
            // is shown only once products have arrived.
            if (requestType == GET_PRODUCTS) {
                final InstallationModel products = (InstallationModel)response;

                customerAdapter = new CustomerAdapter1(getActivity(), products.getListProd(), itemClickListener);
                customerDropdown.setAdapter(customerAdapter);
                customerAdapter.notifyDataSetChanged();
                customerListView.setVisibility(View.VISIBLE);
            } else if (requestType == VERIFY_PINCODE) {
                final VerifyPincodeResponse pincodeResponse = (VerifyPincodeResponse)response;
                if(pincodeResponse.getStatus().equals("1") ) {
                    if(!pincodeResponse.getCity().equals("") && !pincodeResponse.getState().equals("")) {
                        detailsContainer.setVisibility(View.VISIBLE);
                        stateInput.setText(pincodeResponse.getState());
                        cityInput.setText(pincodeResponse.getCity());
                        address1Input.requestFocus();
                        verifyButton.setVisibility(View.VISIBLE);
                        verifyButton.setEnabled(false);
                        verifyButton.setText(this.getResources().getString(R.string.verified));
                        verifyButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_80per));
                        verifyButton.setBackgroundColor(0);
                        pincodeVerified = true;
                    } else {
                        pincodeLayout.setErrorEnabled(true);
                        pincodeLayout.setError(this.getResources().getString(R.string.invalid_pincode));
                        pincodeLayout.post(() -> scrollView.scrollTo(0, pincodeLayout.getBottom()));
                        pincodeVerified = false;
                    }
                } else {
                    // Any status other than "1" only shows a toast; pincodeVerified keeps its
                    // previous value.
                    Toast.makeText(getActivity(), this.getResources().getString(2131952294), Toast.LENGTH_SHORT).show();
                }
            } else if (requestType == SUBMIT_PRODUCT) {

                // A null response or an empty status is reported as a connection problem. Status
                // "0" shows the server message, "2" and "10" record the invoice locally and show
                // the warning dialog, and "1" is success.
                final AddProductResponse productResponse = (AddProductResponse)response;
                if(productResponse == null) {
                    Common.showFilteredToast(getActivity(), getResources().getString(R.string.no_internet_connection));
                return;
                }
                if(TextUtils.isEmpty(productResponse.ResponseStatus)) {
                    Common.showFilteredToast(getActivity(), getResources().getString(R.string.no_internet_connection));
                return;
                }

                if(productResponse.getResponseStatus().equals("0")) {
                    Common.showFilteredToast(getActivity(), productResponse.getMessage());
                } else if(productResponse.getResponseStatus().equals("2")) {
                    // Stores the invoice number with a timestamp, so a repeat submit with the
                    // purchased box checked can find it through getByPrdSerialNo until
                    // cleanupOldRequests removes it.
                    saveProductRequest(invoiceText);
                    showErrorDialog(productResponse.getMessage());
                } else if(productResponse.getResponseStatus().equals("10")) {
                    saveProductRequest(invoiceText);
                    showErrorDialog(productResponse.getMessage());
                } else if(productResponse.getResponseStatus().equals("1")) {
                    // A case id counts as valid when it is six digits, optionally followed by a
                    // hyphen and five digits: "123456" and "123456-12345" match, while "ABC" does
                    // not. Without a match the product list is refreshed; with a match the service
                    // history for that case opens.
                    Pattern p = Pattern.compile("^\\d{6}(-\\d{5})?$");
                    Matcher m = p.matcher(productResponse.getCaseid());
                    if(!m.find()) {
                        Common.showFilteredToast(context, productResponse.getMessage());
                        // Inside AddProductActivity only the listener is told; under any other
                        // host the ProductFragment singleton also reloads its list.
                        if(productListener instanceof AddProductActivity) {
                            productListener.onProductsLoaded();
                        } else{
                            if(productListener!=null)
                                productListener.onProductsLoaded();
                            ProductFragment.getInstance().reloadProducts();
                        }
                    } else {
                        Common.showFilteredToast(context, productResponse.getMessage());
                        Fragment fragment = ServiceHistoryFragmentNew.newInstance();

                        fragment.setArguments(createCaseBundle(productResponse.caseid));

                        // Replaces the content frame with a slide animation and adds the
                        // transaction to the back stack, so Back returns to this form.
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.aniim_slide_out_left);
                        ft.replace(R.id.content_frame, fragment);
                        ft.addToBackStack(null);
                        ft.commit();
                    }
                }
            } else if (requestType == SERIAL_VALIDATION) {
                // Status "1" goes straight to submitVisitRequest. Status "2" hands off to
                // OTPActivity with the registered mobile from the response and the whole form as
                // extras. Any other status is shown as a toast.
                final SerialDataModel serialResponse = (SerialDataModel) response;
                if(serialResponse == null) {
                    Common.showFilteredToast(context, getResources().getString(R.string.no_internet_connection));
                    return;
                }
                if(TextUtils.isEmpty(serialResponse.getStatus())) {
                    Common.showFilteredToast(context, getResources().getString(R.string.no_internet_connection));
                    return;
                }

                if(serialResponse.getStatus().equalsIgnoreCase("1")) {
                    submitVisitRequest(imageUrl);
                } else if(serialResponse.getStatus().equalsIgnoreCase("2")) {
                    Intent intent = new Intent(context, OTPActivity.class);
                    intent.putExtra("ActivityCallByOTP", "HaveProductActivity");
                    intent.putExtra("show_successfull_signup", 10);
                    intent.putExtra("isCheck", purchasedCheckBox.isChecked());
                    intent.putExtra("MobileNumber" ,serialResponse.getRegMobile());
                    intent.putExtra("SerialNumber",serialText);

                    intent.putExtra("ProductName", selectedProduct.getProductName());
                    intent.putExtra("ReportProblem", "Routine Service");
                    intent.putExtra("SerialNumber", serialText);
                    // The visit time comes from getVisitDate, the same clock-based slot used
                    // elsewhere, not from the purchase date the user picked.
                    intent.putExtra("VisitDate", getVisitDate());
                    intent.putExtra("Remarks", "");
                    intent.putExtra("ContactName", nameText);
                    intent.putExtra("ContactNumber", mobileText);
                    intent.putExtra("Address1", address1Text);
                    intent.putExtra("Address2", address2Text);
                    intent.putExtra("Landmark", "");
                    intent.putExtra("State", stateText);
                    intent.putExtra("City", cityText);
                    intent.putExtra("Pincode", pincodeText);

                    startActivity(intent);
                } else {
                    Common.showFilteredToast(context, serialResponse.getStatus());
                }
            } else if (requestType == NO_INTERNET_CONNECT) {
                Toast toast = Toast.makeText(context, context.getResources().getString(2131952142), Toast.LENGTH_SHORT);
                toast.show();
            } else if(requestType == ATTACHMENT_REQUEST_CODE) {
                // After an upload with status "1", a returned URL continues to serial validation
                // when the serial container is visible, or straight to submit otherwise. An empty
                // URL still continues if the purchase is over a year old, because the image is
                // then optional; in every other case an upload error is shown.
                final AWSResponse awsResponse = (AWSResponse)response;
                if (awsResponse.getStatus().equals("1")) {
                    imageUrl = awsResponse.getUrl();
                    if(!TextUtils.isEmpty(imageUrl)) {
                        if(serialContainer.getVisibility() == View.VISIBLE) {
                            if(selectedProduct != null)
                                verifySerialNumber(context, SERIAL_VALIDATION, selectedProduct.ProductCode, serialInput.getText()+ "", this);
                        } else {
                            submitVisitRequest(imageUrl);
                        }
                    } else if(isPurchaseOverYearOld()){
                        if(serialContainer.getVisibility() == View.VISIBLE) {
                            if (selectedProduct != null)
                                verifySerialNumber(context, SERIAL_VALIDATION, selectedProduct.ProductCode, serialInput.getText() + "", this);
                        } else {
                            submitVisitRequest(imageUrl);
                        }
                    } else {
                        Toast.makeText(getActivity(), this.getResources().getString(R.string.error_uploading_image), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), this.getResources().getString(R.string.error_uploading_image), Toast.LENGTH_SHORT).show();
                }
            }
        }catch(Exception e){
            AppLogger.logInfo("Error", e.getMessage());
        }
    }

    /**
     * Builds a "yyyy-MM-dd HH:mm:ss" visit time from the device clock. From 10:00 to 18:59 it is
     * now plus 15 minutes: 14:20 gives 14:35:00, while 14:50 (50 + 15 = 65) falls back to
     * Common.getFormattedExpiryTime. Before 10:00 it is today at 10:00:00. From 19:00 it is
     * tomorrow at 10:00:00.
     */
    public String getVisitDate() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added before formatting.
        Integer month = cal.get(Calendar.MONTH) + 1;
        Integer day = cal.get(Calendar.DATE);
        Integer year = cal.get(Calendar.YEAR);
        Integer hour = cal.get(Calendar.HOUR_OF_DAY);
        Integer minut = cal.get(Calendar.MINUTE);

        String dateTime = "";

        if(hour>=10 && hour<19) {
            if(minut+15 > 59) {
                dateTime = Common.getFormattedExpiryTime();
            } else {
                minut = minut + 15;
                dateTime = year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day) + " " + String.format("%02d", hour) + ":" + String.format("%02d", minut) + ":00";
            }
        }
        else if(hour<10) {
            dateTime = year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day) + " " + "10:00:00";
        }
        else if(hour>=19) {
            // Adding to DAY_OF_YEAR rolls the month and year as needed, so on a month's last day
            // after 19:00 the result is the first of the next month.
            cal.add(Calendar.DAY_OF_YEAR, 1);
            month = cal.get(Calendar.MONTH) + 1;
            day = cal.get(Calendar.DATE);
            year = cal.get(Calendar.YEAR);
            dateTime = year + "-" + String.format("%02d", month) + "-" + String.format("%02d", day) + " " + "10:00:00";
        }

        return dateTime;
    }

    /**
     * True only when the CAMERA runtime permission is already granted; the barcode scan path calls
     * this on API 23 and above.
     */
    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Removes locally stored submit records whose stored creation time is more than 5 minutes old,
     * going by Common.getTimeDifferenceMinutes. Rows with a null time are skipped, and a row that
     * fails to parse only prints a stack trace while the loop continues with the next row.
     */
    public final void cleanupOldRequests() {
        final AddProductReq[] requests = database.addProductDao().getAll();

        if(requests != null) {
            for (AddProductReq request : requests) {
                if (request.serialNo != null) {
                    // The current time goes through the same Date.toString text and pattern as the
                    // stored values, so both sides are parsed the same way at one-second
                    // precision.
                    String currentDate = Calendar.getInstance().getTime().toString();
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                    try {
                        Date date1 = sdf.parse(request.serialNo);
                        Date date2 = sdf.parse(currentDate);
                        long diff = Common.getTimeDifferenceMinutes(date1, date2);

                        if(diff > 5) {
                            database.addProductDao().deleteByCaseTime(request.serialNo);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * An empty server message is replaced by the stock failure text plus the helpdesk number from
     * preferences. On the positive button, a HomeActivity host is sent back; under other hosts
     * this callback does nothing more.
     */
    public void showErrorDialog(String message) {
        if(TextUtils.isEmpty(message)) {
            UserPerference userPerference = new UserPerference(getActivity());
            message = getResources().getString(R.string.error_message_otp_failure) + "\n" + userPerference.getHelpdesk();
        }
        new AwesomeWarningDialog(getActivity(), new AwesomeWarningDialog.TwoButtonLisner() {
            @Override
            public void onPositiveClick() {
                if(context instanceof HomeActivity)
                    ((HomeActivity)context).onBackPressed();
            }
        }, getString(R.string.product_serial_validation_label), R.color.colorPrimary, R.drawable.warning_icon, R.color.white,
                R.color.colorPrimary, getResources().getString(R.string.app_name),  message, false).show();
    }


    /**
     * Returns null when the resolver gives no cursor; otherwise reads the DATA column of the first
     * row and closes the cursor in finally, even if the column lookup throws.
     */
    public String getPathFromUri(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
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

    /**
     * Checks storage first, then the camera: each missing permission is requested and the method
     * returns, so the image source sheet opens only when both are already granted.
     */
    public void requestStoragePermission() {
        if (!Common.isActivityAlive(getActivity())) return;
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_REQUEST);
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[] {Manifest.permission.CAMERA},
                        CAMERA_PERMISSION_REQUEST);
            } else {
                showImageSourceDialog();
            }
        }
    }

    /**
     * Without a cursor, a first row or a DATA column, the URI's own path is used.
     */
    public final String getFilePathFromUri(Uri uri, Context context) {
        String filePath;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            if (cursor.moveToFirst() && idx >= 0) {
                filePath = cursor.getString(idx);
            } else {
                filePath = uri.getPath();
            }
            // The cursor is closed on both branches, after its value has been read.
            cursor.close();
        }
        return filePath;
    }

    /**
     * Binds the form views and wires their listeners; it needs context already set, because the
     * database and saved user details use it. verifyButton is looked up later in onCreateView,
     * which works because the pincode watcher only touches it on later edits.
     */
    public  void initViews(View view) {
        try{
            if(Common.isActivityAlive(context))
                database = KentServiceAppDatabase.getInstance(context);
        } catch(Exception e){
            e.printStackTrace();
        }
        serialCheckBox = view.findViewById(R.id.checkbox_serial);
        visitDateTime = new CustomDatePickerDialog.DateTime();


        detailsContainer = view.findViewById(R.id.details_container);


        productLayout = view.findViewById(R.id.input_layout_product);
        serialLayout = view.findViewById(R.id.input_layout_serial);
        dateLayout = view.findViewById(R.id.input_layout_date);
        pincodeLayout = view.findViewById(R.id.input_layout_pincode);
        invoiceLayout = view.findViewById(R.id.input_layout_invoice);

        purchasedCheckBox = view.findViewById(R.id.checkbox_purchased);

        emailLayout = view.findViewById(R.id.input_layout_email1);
        mobileLayout = view.findViewById(R.id.input_layout_phone1);
        nameLayout = view.findViewById(R.id.input_layout_name);

        mobileInput = view.findViewById(R.id.input_phone1);
        emailInput = view.findViewById(R.id.input_email1);
        nameInput = view.findViewById(R.id.input_name);

        invoiceInput = view.findViewById(R.id.input_invoice);
        serialContainer = view.findViewById(R.id.ll_have_product_bottom);
        address1Layout = view.findViewById(R.id.input_layout_address1);

        submitButton = view.findViewById(R.id.buttonSubmit);
        submitButton.setOnClickListener(this);

        backButton = view.findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        serialInput = view.findViewById(R.id.input_serial);

        // Runs before the mobile watcher is attached below, so the prefilled "+91 " number does
        // not pass through GenericTextWatcher.
        fillSavedUserDetails();

        // Attached before the prefilled serial is set, so a scanned or passed-in serial goes
        // through the same watcher as typed text.
        LowertoUpperConvert lowertoUpperConvert = new LowertoUpperConvert(serialInput);
        serialInput.addTextChangedListener(lowertoUpperConvert);

        if(!TextUtils.isEmpty(prefilledSerial)) {
            serialInput.setText(prefilledSerial);
            serialInput.setEnabled(false);
        } else {
            serialInput.setEnabled(true);
        }
        dateInput = view.findViewById(R.id.input_date);
        dateInput.setOnClickListener(this);
        customerDropdown = view.findViewById(R.id.input_product);
        // A view keeps only one touch listener, so the identical one set further down replaces
        // this one. Returning false lets normal focus and cursor handling go on after the dropdown
        // opens.
        customerDropdown.setOnTouchListener((view1, motionEvent) -> {
            if(customerDropdown != null)
                customerDropdown.showDropDown();
            return false;
        });


        pincodeInput = view.findViewById(R.id.input_pincode);
        // After a verification, any edit resets the state and hides the details, without verifying
        // that edit. Otherwise, once the text has six or more characters, it verifies
        // automatically. For example, deleting the last digit of "110001" resets the form, and
        // typing a new sixth digit sends the check.
        pincodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if(detailsContainer.getVisibility() == View.VISIBLE) {
                    stateInput.setText("");
                    cityInput.setText("");
                    pincodeVerified = false;
                    detailsContainer.setVisibility(View.GONE);
                    verifyButton.setVisibility(View.GONE);
                    verifyButton.setText(getResources().getString(R.string.verify));
                    verifyButton.setBackgroundResource(R.drawable.gray_border);
                    verifyButton.setTextColor(AppCompatResources.getColorStateList(context, R.color.green_main));
                    verifyButton.setEnabled(true);
                } else {
                    if (charSequence.length() > 5) {
                        if(Common.isNetworkAvailable(context)) {
                            verifyPincode(charSequence.toString());
                        } else {
                            Common.showErrorToast(context, getResources().getString(R.string.error_no_internet));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        customerDropdown.setOnTouchListener((view1, event) -> {
            if(customerDropdown != null) {
                customerDropdown.showDropDown();
            }
            return false;
        });


        address1Input = view.findViewById(R.id.input_address1);
        address2Input = view.findViewById(R.id.input_address2);
        stateInput = view.findViewById(R.id.input_state);
        cityInput = view.findViewById(R.id.input_city);

        mobileInput.addTextChangedListener(new GenericTextWatcher(mobileInput));
        // Checking "purchased" shows the serial checkbox already ticked, whose own listener then
        // shows submit; unchecking hides it and shows submit. So submit is hidden only while
        // purchased is ticked and the serial box is not.
        purchasedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    serialCheckBox.setVisibility(View.VISIBLE);
                    serialCheckBox.setChecked(true);

                } else {
                    serialCheckBox.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                }

            }
        });

        serialCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if(b) {
                    submitButton.setVisibility(View.VISIBLE);
                    Common.scrollToView(serialCheckBox, scrollView);
                } else {
                    submitButton.setVisibility(View.GONE);
                    Common.scrollToView(serialCheckBox, scrollView);
                }
            }
        });
    }

    /**
     * The date field is read as dd-MM-yyyy and compared with the current time; a purchase 400 days
     * back gives 576000 minutes and counts as over a year. An empty or differently formatted date
     * throws ParseException, which is caught, leaving the result false.
     */
    public boolean isPurchaseOverYearOld() {
        boolean overOneYear = false;
        try {
            String currentDate = Calendar.getInstance().getTime().toString();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
            Date date1 = sdf.parse(dateInput.getText().toString().trim());
            Date date2 = sdf1.parse(currentDate);
            long diff = Common.getTimeDifferenceMinutes(date1, date2);
            // 525600 minutes = one year
            if (diff > 525600) {
                overOneYear = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return overOneYear;
    }

    /**
     * Offers gallery, camera and remove in a bottom sheet; the layout with the delete button is
     * used when imageUri is set. Remove clears the preview and imageUri.
     */
    public void showImageSourceDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        Activity _activity = getActivity();
        if(_activity != null) {
            View sheetView;
            if(imageUri != null) {
                sheetView = _activity.getLayoutInflater().inflate(R.layout.dialog_gallery_sheet_delete, null);

            } else {
                sheetView = _activity.getLayoutInflater().inflate(R.layout.dialog_gallery_sheet, null);
            }

            new FontChangeCrawler(getActivity().getAssets()).applyFontToViews((ViewGroup) sheetView);
            dialog.setContentView(sheetView);
            ImageButton gallery = sheetView.findViewById(R.id.button_gallery);
            ImageButton camera = sheetView.findViewById(R.id.button_camera);
            ImageButton remove = sheetView.findViewById(R.id.button_delete);
            gallery.setOnClickListener(view -> {
                openGallery();
                dialog.dismiss();
            });

            camera.setOnClickListener(view -> {
                openCamera();
                dialog.dismiss();
            });

            remove.setOnClickListener(view -> {
                previewImage.setImageResource(0);
                imageUri = null;
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * Asynchronous; the product list arrives in onResponse as GET_PRODUCTS, which builds the
     * dropdown adapter.
     */
    public void loadProducts() {
        WebServiceHandler whandler = new WebServiceHandler(getActivity());
        whandler.syncInstallation(context, GET_PRODUCTS, this);
    }

    /**
     * Clears the old pincode error before sending; the result comes back as VERIFY_PINCODE, which
     * sets or clears pincodeVerified.
     */
    public void  verifyPincode(String pincode) {
        pincodeLayout.setErrorEnabled(false);
        pincodeLayout.setError("");
        WebServiceHandler whandler = new WebServiceHandler(getActivity());
        whandler.verifyPincode(context, VERIFY_PINCODE, pincode, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scan result is parsed before the result code check, and it stays null for request
        // codes that do not belong to the scanner.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        Bitmap bitmap = null;


        switch (requestCode) {
            case REQUEST_GALLERY_IMAGE:
                try {
                    // The gallery path is resolved differently from API 26 on, but only tempFile
                    // uses it; the bitmap is decoded from getPathFromUri's result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Uri uri = data.getData();
                        tempFile = new File(getFilePathFromUri(uri, context));
                    } else {
                        tempFile = new File(Common.getRealPathFromUri(data.getData(), context));
                    }
                    File img = new File(getPathFromUri(data.getData()));
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode reads the image size without allocating pixels.
                    options.inJustDecodeBounds = true;

                    String imgPath = img.getAbsolutePath();
                    BitmapFactory.decodeFile(imgPath, options);
                    if (imgPath != null) {
                        int requiredWidth = 900;
                        int requiredHeight = 900;

                        imageBitmap = decodeSampledBitmap(imgPath, requiredWidth, requiredHeight);
                        // The Base64 text is made from the sampled bitmap. rotateBitmap then
                        // builds the preview copy; if it returns null, imageBitmap becomes null
                        // and the preview is left unchanged, which validateForm treats as no
                        // image.
                        encodedImage = Base64.encodeToString(bitmapToBytes(imageBitmap), Base64.DEFAULT);

                        bitmap = rotateBitmap(imgPath, imageBitmap);
                        this.imageBitmap = bitmap;
                        if (bitmap != null) {
                            previewImage.setImageBitmap(imageBitmap);
                            previewImage.setVisibility(View.VISIBLE);
                            this.uploadButton.setText(getResources().getString(R.string.change));
                        }
                    }
                } catch (Exception e) {
                    Log.e("AddProductFragment", "Error while creating temp file", e);
                }
                break;
            case REQUEST_CAMERA_IMAGE:
                try {
                    File imgFile;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The file is read from a location named "app_customer_temp": under the
                        // app's files directory from API 26, or through SaveImage on older
                        // versions; from there it follows the same decode steps as the gallery
                        // case.
                        File dir = new File(getActivity().getFilesDir(), "app_customer_temp");
                        imgFile = dir;
                    } else {
                        String imagePath = SaveImage.getImageFilePath(getActivity(), "app_customer_temp", "jpg", "KCA");
                        File img = new File(imagePath);
                        imgFile = img;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;

                    String imgPath = imgFile.getAbsolutePath();
                    if (imgPath != null) {
                        BitmapFactory.decodeFile(imgPath, options);

                        int requiredWidth = 900;
                        int requiredHeight = 900;

                        imageBitmap = decodeSampledBitmap(imgPath, requiredWidth, requiredHeight);
                        encodedImage = Base64.encodeToString(bitmapToBytes(imageBitmap), Base64.DEFAULT);

                        bitmap = rotateBitmap(imgPath, imageBitmap);
                        this.imageBitmap = bitmap;
                        if (bitmap != null) {
                            previewImage.setImageBitmap(imageBitmap);
                            previewImage.setVisibility(View.VISIBLE);
                            this.uploadButton.setText(getResources().getString(R.string.change));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }

        // A non-empty scan result fills the serial field; super is called last so the base class
        // also sees the result.
        if (scanResult != null) {
            String result = scanResult.getContents();
            if(!TextUtils.isEmpty(result) ) {
                if(serialInput != null)
                    serialInput.setText(result);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches clicks by view id. Upload goes through the permission chain from API 23, scan
     * needs the camera permission above API 22, and submit runs the chain described in the file's
     * opening comment.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_upload:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.requestStoragePermission();
                } else {
                    this.showImageSourceDialog();
                }
                break;
            case R.id.back_button:
                this.getActivity().onBackPressed();
                break;
            case R.id.input_layout_scan:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (hasCameraPermission()) {
                        openBarcodeScanner();
                    } else {
                        this.requestCameraPermission();
                    }
                } else {
                    openBarcodeScanner();
                }
                break;
            case R.id.buttonSubmit:
                hideKeyboard(getActivity());
                if (validateForm()) {
                    // cleanup old requests from dbase
                    this.cleanupOldRequests();

                    // With "purchased" checked, a row stored for this invoice by
                    // saveProductRequest blocks the submit with an alert; without a row, the flow
                    // is the same as the unchecked branch.
                    if(purchasedCheckBox.isChecked()) {
                        final AddProductReq pReq = database.addProductDao().getByPrdSerialNo(invoiceText);
                        if (pReq == null) {
                            // With an image, the upload runs first and the chain continues in the
                            // ATTACHMENT_REQUEST_CODE response. Without one, it goes to serial
                            // validation or straight to submit, where imageUrl is still the "" set
                            // in onCreateView.
                            if(!encodedImage.isEmpty()) {
                                buildImageDescription();
                                AwsUpload.getInstance().upload(context, encodedImage, imageDescription, true, true, this, ATTACHMENT_REQUEST_CODE);
                            } else {
                                if(serialContainer.getVisibility() == View.VISIBLE) {
                                    if(selectedProduct != null)
                                        verifySerialNumber(context, SERIAL_VALIDATION, selectedProduct.ProductCode, serialInput.getText()+ "", this);
                                } else {
                                    submitVisitRequest(imageUrl);
                                }
                            }

                        } else {
                            showAlertDialog();
                        }
                    } else {
                        if(!encodedImage.isEmpty()) {
                            new UserPerference(context);
                            buildImageDescription();
                            AwsUpload.getInstance().upload(context, encodedImage, imageDescription, true, true, this, ATTACHMENT_REQUEST_CODE);
                        } else {
                            if(serialContainer.getVisibility() == View.VISIBLE ) {
                                if(selectedProduct != null)
                                    verifySerialNumber(context, SERIAL_VALIDATION, selectedProduct.ProductCode, serialInput.getText()+ "", this);
                            } else {
                                submitVisitRequest(imageUrl);
                            }
                        }
                    }
                }
                break;
            case R.id.input_date:
                // The picker opens only when automatic date and time are on; otherwise an alert is
                // shown. The chosen display date must match isPurchaseOverYearOld's dd-MM-yyyy
                // pattern for the one-year rule to work.
                if (Common.isAutoTimeEnabled(getActivity())) {
                    CustomDatePickerDialog.show(getActivity(), this.getResources().getString(R.string.select_date), visitDateTime, new CustomDatePickerDialog.SelectionListener() {
                        @Override
                        public void onDateSelected(CustomDatePickerDialog.DateTime visitDateTime) {
                            dateInput.setText(visitDateTime.getDisplayDate());
                            dateLayout.setError("");
                            dateLayout.setErrorEnabled(false);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, 0, false);
                } else {
                    Common.showAutoDateTimeAlert(getActivity());
                }
                    break;

            case R.id.input_product:
                if(customerDropdown!=null) {
                    customerDropdown.showDropDown();
                }
                break;
            // A blank pincode shows an error; anything else, even under six digits, is sent for
            // verification and the server decides.
            case R.id.verify_button: hideKeyboard(getActivity());
                String pincode = pincodeInput.getText().toString();
                if(pincode.trim().equals("")) {
                    pincodeLayout.setErrorEnabled(true);
                    pincodeLayout.setError(this.getResources().getString(R.string.enter_pincode));
                    pincodeLayout.post(() -> scrollView.scrollTo(0, pincodeLayout.getBottom()));
                } else {
                    verifyPincode(pincode);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * context is assigned before initViews, which needs it for the database and the saved user
     * details. imageUrl starts as "" so a submit without an upload never sends null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_add_product, container, false);
        context = getActivity();

        imageUrl = "";

        scanLayout = view.findViewById(R.id.input_layout_scan);
        customerListView = view.findViewById(R.id.lv_territory);
        scrollView = view.findViewById(R.id.scrollView);
        previewImage = view.findViewById(R.id.preview_image);
        uploadButton = view.findViewById(R.id.button_upload);
        uploadButton.setOnClickListener(this);
        scanLayout.setOnClickListener(this);
        Bundle bundle = this.getArguments();

        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
        fontChanger.applyFontToViews((ViewGroup) view);
        // initViews must run after context is set above and before verifyButton is wired;
        // loadProducts follows so the response finds customerDropdown already bound.
        initViews(view);
        verifyButton = view.findViewById(R.id.verify_button);
        verifyButton.setOnClickListener(this);
        loadProducts();

        getHostActivity().setToolbarTitle(getResources().getString(R.string.your_product));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getHostActivity().setTitle(R.string.your_product);
    }

    /**
     * Builds the install request from the fields validateForm filled, so it needs a prior
     * successful validateForm and a non-null selectedProduct. The mobile loses its "+91 " prefix,
     * the uploaded image URL travels in the email body field, and the same visitDateTime value is
     * sent as both purchase and installation date. The result returns as SUBMIT_PRODUCT.
     */
    public void submitVisitRequest(String fileName) {
        final WebServiceHandler whandler = new WebServiceHandler(context);
        final OldCusInsProReq oReq = new OldCusInsProReq();
        final Authentication authentication = WebServiceHandler.buildAuthentication(context,"InstallationSync");
        final OldCusInsProData data = new OldCusInsProData();
        data.setProductName(selectedProduct.getProductName());
        data.setName(nameText);
        data.setSerialNo(serialText);
        data.setProductCode(selectedProduct.getProductCode());
        data.setPurchaseDate(visitDateTime.getDateValue());
        data.setAddress1(address1Text);
        data.setAddress2(address2Text);
        data.setState(stateText);
        data.setCity(cityText);
        data.setPin(pincodeText);
        data.setMobile(mobileText.substring(4).trim());
        data.setEmail(emailText);
        data.setInstallationDate(visitDateTime.getDateValue());
        data.setStatus("");
        data.setEmailBody(fileName);
        data.setType("Yes");
        data.setPid("");
        data.setInvoiceNo(invoiceText);
        data.setServiceCheck(purchasedCheckBox.isChecked() ? "yes" : "no");

        oReq.setAuthentication(authentication);
        oReq.setData(data);

        whandler.sendOldCustomerInstall(context, oReq, SUBMIT_PRODUCT, this);
    }

    /**
     * Empty arguments only; prefilledSerial is not changed here.
     */
    public static AddProductFragment newInstance() {
        final AddProductFragment fragment = new AddProductFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    /**
     * The chosen image returns to onActivityResult as REQUEST_GALLERY_IMAGE; a failure to start
     * the picker only prints a stack trace.
     */
    public final void openGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*"); // image/* will match all of android supported image types:
            // jpg, gif, png, bmp
            startActivityForResult(intent, REQUEST_GALLERY_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request goes through the activity with REQUEST_CODE_QR_SCAN as its code, so the
     * activity's permission callback receives the answer.
     */
    public final void requestCameraPermission() {
        ActivityCompat.requestPermissions(getActivity(),
                new String[] {Manifest.permission.CAMERA}, REQUEST_CODE_QR_SCAN);
    }

    /**
     * Sets the static serial before returning, so initViews on the new instance fills and locks
     * the serial field.
     */
    public static AddProductFragment newInstanceWithSerial(String serialNo) {
        final AddProductFragment fragment = new AddProductFragment();
        fragment.setArguments(new Bundle());
        AddProductFragment.prefilledSerial = serialNo;
        return fragment;
    }

    /**
     * Stores the current Date.toString time in serialNo and the invoice number in mobileNo;
     * cleanupOldRequests later parses serialNo as that time.
     */
    public void saveProductRequest(String invoiceNum) {
        AddProductReq productReq = new AddProductReq();
        productReq.serialNo = Calendar.getInstance().getTime().toString();
        productReq.mobileNo = invoiceNum;
        DataGenerator dataGenerator = DataGenerator.getInstance(database);
        dataGenerator.insertAddProductReq(productReq);
    }

    /**
     * forSupportFragment routes the scan result back to this fragment's onActivityResult; every
     * barcode format is accepted, and camera id 0 is used.
     */
    public void openBarcodeScanner() {
        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("Scan a barcode");
        integrator.setCameraId(0);
        integrator.initiateScan();
    }
    /**
     * A null case id becomes "", and HideMenu is always "Yes" for the service history screen.
     */
    public final Bundle createCaseBundle(String caseID) {
        final Bundle bundle = new Bundle();
        bundle.putString("caseID", caseID == null ? "" : caseID);
        bundle.putString("HideMenu", "Yes");
        return bundle;
    }

    /**
     * Picks a sample size from the height, then from the width if that is still too wide. For
     * 3000x4000 at 900, height gives round(4.44) = 4, and width 750 needs no change. For
     * 4000x3000, height gives 3, width 1333 still exceeds 900, so it becomes round(4.44) = 4. The
     * decoder rounds a non-power-of-two size down, and since Math.round can round down, a
     * 1300-pixel height stays full size. RGB_565 uses 2 bytes per pixel and has no alpha.
     */
    public static Bitmap decodeSampledBitmap(String pathName,
                                             int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        if (imageHeight > reqHeight) {
            inSampleSize = Math.round((float) imageHeight / (float) reqHeight);
        }
        if (imageWidth / inSampleSize > reqWidth) {
            inSampleSize = Math.round((float) imageWidth / (float) reqWidth);
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(pathName, options);
    }

    public static byte[] bitmapToBytes(Bitmap source) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 is ignored. Any exception, including a
            // null source, makes the method return null.
            source.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
        }
        return null;
    }
    /**
     * Serializes the request with Gson type tokens and posts it to the serial validation endpoint;
     * the reply is parsed as SerialDataModel and delivered to responseParser with the given
     * requestType.
     */
    public void verifySerialNumber(Context context, int requestType, String itemCode, String serialNumber, ResponseParserIF responseParser) {

        final TypeToken<SerialNoValReq> srq = new TypeToken<SerialNoValReq>() {
        };
        final TypeToken<SerialDataModel> sdm = new TypeToken<SerialDataModel>() {
        };

        SerialNoValReq serialReq = new SerialNoValReq();
        SerialNoValData serialData = new SerialNoValData();
        serialData.setItemCode(itemCode);
        serialData.setSerialNum(serialNumber);

        serialReq.setAuthentication(WebServiceHandler.buildAuthentication(context,"VerifyOtp"));
        serialReq.setData(serialData);

        final Type rtype = srq.getType();
        final Type atype = sdm.getType();
        final String jreq = Common.toJson(serialReq, rtype);
        ResponseParser.getInstance().postRequest(jreq, context, atype, requestType, URLEndPointsConst.validateSerialEndpoint, responseParser);
    }

    /**
     * Prefills email, name and mobile from saved preferences. The mobile gets a "+91 " prefix,
     * which validateForm's length check and substring(4) both rely on.
     */
    public final void fillSavedUserDetails() {
        UserPerference perference = new UserPerference(context);
        String savedEmail = perference.getEmail();
        String mobile = perference.getProfileMobile();
        String name = perference.getProfileName();

        if(!TextUtils.isEmpty(savedEmail))
            emailInput.setText(savedEmail);

        if(!TextUtils.isEmpty(mobile))
            mobileInput.setText("+91 " + mobile);

        if(!TextUtils.isEmpty(name))
            nameInput.setText(name);
    }

    /**
     * Needs selectedProduct and the snapshot from validateForm. With the serial container shown,
     * the text names the serial; the other two branches build the same text with the invoice
     * number.
     */
    public final void buildImageDescription() {
        final UserPerference perference = new UserPerference(context);
        if(serialContainer.isShown()) {
            imageDescription = "Username: " + perference.getUsername() + "  ImageType: Invoice  ProductCode: " +
                    selectedProduct.getProductCode() + " Serial: " + serialText;
        } else if(invoiceLayout.isShown()){
            imageDescription = "Username:" +  perference.getUsername() + " ImageType: Invoice  ProductCode: " +
                    selectedProduct.getProductCode() + " InvoiceNum: " + invoiceText;
        } else {
            imageDescription = "Username:" +  perference.getUsername() + " ImageType: Invoice  ProductCode: " +
                    selectedProduct.getProductCode() + " InvoiceNum: " + invoiceText;
        }
    }

    /**
     * Scales the drawable, or the default icon when it is null, to a square of imageDp and places
     * it over characters 0 to 3, which the caller's leading spaces provide. The caret goes to the
     * end, and the dropdown is dismissed so setting the text does not leave the list open.
     */
    public void setImageSpanOnText(Drawable imageDrawable, int imageDp, SpannableString labelText) {
        try {
            ImageSpan span;
            if(imageDrawable != null) {
                imageDrawable.setBounds(0, 0, imageDp, imageDp);
                span = new ImageSpan(imageDrawable, ImageSpan.ALIGN_BOTTOM);
            } else {
                Drawable img = AppCompatResources.getDrawable(context, R.drawable.default_icon);
                if(img == null) return;

                img.setBounds(0, 0, imageDp, imageDp);
                span = new ImageSpan(img, ImageSpan.ALIGN_BOTTOM);
            }
            labelText.setSpan(span, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            customerDropdown.setText(labelText);
            customerDropdown.setSelection(customerDropdown.length());
            customerDropdown.dismissDropDown();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when the invoice was already submitted recently; OK only dismisses, and nothing is
     * sent.
     */
    public void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setCancelable(true);
        builder.setTitle("Alert");
        builder.setMessage(getResources().getString(R.string.product_already_added_version_two));

        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton(
                "OK",
                (dialog, which) -> {
                    dialog.dismiss();
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Uses the focused view's window token; with no focus it falls back to a new, unattached View,
     * so getWindowToken is never called on null.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Reads the EXIF orientation and rotates by 90, 180 or 270; any other orientation gives 0. If
     * the EXIF data cannot be read, it returns null instead of the input bitmap, and the filter
     * flag smooths the rotated copy.
     */
    public static final Bitmap rotateBitmap(String photoPath, Bitmap bitmap) {
        ExifInterface ei;
        int orientation = 0;
        try {
            final File img = new File(photoPath);
            ei = new ExifInterface(img.getAbsolutePath());
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        int rotate = 0;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotate = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotate = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotate = 270;
                break;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
