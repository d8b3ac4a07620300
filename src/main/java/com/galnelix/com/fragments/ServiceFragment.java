/*
 * Drives the screen where a user asks for service on a product. It lists the user's installed
 * products, or a form to add a new product, and builds and sends the request. Every network call
 * passes this fragment as the callback and a request code, and onResponse branches on that code to
 * run the next step. So the steps run as a chain: fetchInstalledProducts, then selectProduct, then
 * validateForm, then submitServiceRequest or submitAnotherProductRequest, then the confirmation or
 * history screen. A product marked inactive first opens a dialog that cannot be cancelled, which
 * runs uploadImage, then updateProductInfo, then a fresh fetch. Local database rows throttle
 * repeats: a case row blocks a second request for the same product for about five minutes, and an
 * inactive-product row makes a repeated dialog submit show the success dialog instead of uploading
 * again for twelve hours.
 */
package com.galnelix.com.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.galnelix.com.activity.AddressChangeActivity;
import com.galnelix.com.activity.EditAddress1;
import com.galnelix.com.activity.HomeActivity;
import com.galnelix.com.activity.ServiceHistoryActivity;
import com.galnelix.com.activity.ServiceRequestActivity;
import com.galnelix.com.adapters.CustomDatePickerDialog;
import com.galnelix.com.adapters.CustomerAdapter1;
import com.galnelix.com.adapters.InstallationTypeAdapter;
import com.galnelix.com.adapters.InstalledProductAdapter;
import com.galnelix.com.beans.AWSResponse;
import com.galnelix.com.beans.AddressList;
import com.galnelix.com.beans.InstallationModel;
import com.galnelix.com.beans.InstalledProduct;
import com.galnelix.com.beans.Instype;
import com.galnelix.com.beans.ProductData;
import com.galnelix.com.beans.ProductDetails;
import com.galnelix.com.beans.ProductInfoUpdateResponse;
import com.galnelix.com.beans.ServiceResponse;
import com.galnelix.com.beans.ServiceSyncResponse;
import com.galnelix.com.beans.VerifyPincodeResponse;
import com.galnelix.com.beans.productdelete.AnotherProductServiceResponse;
import com.galnelix.com.camerautils.ActivityGalleryCamera;
import com.galnelix.com.camerautils.SaveImage;
import com.galnelix.com.database.DataGenerator;
import com.galnelix.com.database.KentServiceAppDatabase;
import com.galnelix.com.database.entity.InActiveProductReq;
import com.galnelix.com.database.entity.caserequest;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.interfaces.SubmitClick;
import com.galnelix.com.request.AnotherProductServiceData;
import com.galnelix.com.request.AnotherProductServiceReq;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.CreateReqData;
import com.galnelix.com.request.CreateRequestReq;
import com.galnelix.com.request.RequestService;
import com.galnelix.com.request.RequestServiceData;
import com.galnelix.com.request.UpdateProInfoData;
import com.galnelix.com.request.UpdateProInfoReq;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.retrofit.ResponseParser;
import com.galnelix.com.upload_image.AwsUpload;
import com.galnelix.com.utils.AnalyticsApplication;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.GenericTextWatcher;
import com.galnelix.com.utils.URLEndPointsConst;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Implementing ResponseParserIF is what lets each request below hand `this` to the network layer,
 * so every result lands in onResponse together with the request code it was sent with.
 */
public class ServiceFragment extends MasterFragment implements View.OnClickListener,
        ResponseParserIF
{


    /**
     * Request codes sent with network calls and matched again in onResponse; the values in a call
     * must equal the branch that handles its reply.
     */
    private static final int INSTALL_CODE = 100;
    private static final int FEEDBACK_CODE = 101;
    private static final int ADD_ADDRESS_CODE = 102;
    private static final int UPDATE_PRO_INFO_CODE = 103;
    private static final int ANOTHER_PRODUCT_SERVICE_CODE = 104;
    private static final int SYNC_INSTALL_CODE = 105;
    private static final int VERIFY_PINCODE_CODE = 106;
    private static final int AWS_IMAGE_UPLOAD_CODE = 200;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult to tell a gallery pick
     * from a camera capture.
     */
    private static final int pick_image = 1;
    private static final int OPEN_CAMERA = 2;
    /**
     * Result codes for the two address screens; CHANGE_ADDRESS_REQUEST copies three address fields
     * back, EDIT_ADDRESS_REQUEST copies six.
     */
    private static final int CHANGE_ADDRESS_REQUEST = 121;
    private static final int EDIT_ADDRESS_REQUEST = 1999;
    /**
     * Kept across onCreateView calls so the layout, its listeners and the dialog are built only
     * once per fragment instance.
     */
    View rootView;
    private EditText nameEdit, remarksEdit,
            contactNameEdit, contactNumberEdit, visitDateEdit;
    private EditText purchaseDateEdit;
    private EditText invoiceEdit;
    private EditText codeEdit;
    private EditText installDateEdit;
    private Button dialogCancelButton;
    private Button dialogOkButton;
    private Button uploadButton;
    private Button submitOtpButton;
    private Button addressButton;
    private Button backButton;
    /* Products */
    private InstalledProductAdapter installedProductAdapter;
    private InstallationTypeAdapter installTypeAdapter;
    private InstalledProduct installedProduct;
    private Instype instype;
    private File tempFile;
    private ProductClicks productClicks;
    private Bitmap bitmap;
    private View listContainer;
    private Button submitButton;
    private Context context, appContext;
    private SubmitClick submitClick;
    private TextInputLayout productLayout, instypeLayout, customerLayout, extraLayout;
    private EditText instypeEdit;
    private TextView productDetailsView;
    private TextInputLayout otpLayout;
    private EditText pincodeEdit;
    private TextInputLayout purchaseLayout;
    private EditText cityEdit, stateEdit, landmarkEdit;
    private LinearLayout addressContainer;
    private View serviceContainer;
    private TextInputLayout installedLayout, dateLayout;
    private CheckBox sameAddressBox;
    private TextInputLayout referenceLayout;
    private EditText referenceEdit;
    private RadioButton radioButton;
    /**
     * purchasePicker and installPicker hold the dialog's date choices; pickerDate holds the date
     * picked from visitDateEdit, which submitAnotherProductRequest sends as the installation date.
     */
    private CustomDatePickerDialog.DateTime purchasePicker, installPicker, pickerDate;
    /**
     * Holds the visit date chosen through nameEdit's picker; a new instance is made on each tap of
     * nameEdit, and both submit paths read getDateValue from it.
     */
    private CustomDatePickerDialog.DateTime visitDate;
    private NestedScrollView scrollView;
    /**
     * Despite its name, holds the pincode text that validateForm reads from pincodeEdit;
     * submitAnotherProductRequest sends it as the pincode.
     */
    private String otpCode;
    private TextInputLayout remarksLayout;
    private EditText extraEdit;
    private PopupWindow popupWindow;

    private TextView addressView;
    private TextView serialView;
    private TextView modelView;
    private TextView purchaseView;
    private TextView warrantyView;
    private ImageView imageView;
    private TextView productNameView;
    private TextView dialogProductView;
    private LinearLayout detailsLayout;
    private AutoCompleteTextView productSpinner;
    /**
     * serialNumber and productCode come from the selected installed product; when serialNumber is
     * empty, productCode stands in as the key for both the server request and the local case row.
     */
    private String serialNumber = "", productCode = "", productName;
    /**
     * The ispid of an inactive product whose dialog is open; after a successful update, the
     * refreshed list uses it to reselect that same product.
     */
    private String pendingProductId = "";
    /**
     * True between a successful product-info update and the end of the next INSTALL_CODE response;
     * while it is set, the first product is not auto-selected and the inactive dialog is not
     * reopened.
     */
    private boolean pendingSelect = false;
    /**
     * imageBase64 carries the picked invoice image for uploadImage; imageName is the label built
     * in the dialog OK handler.
     */
    private String imageBase64 = "", imageName = "";
    /**
     * URL returned by the image upload; once set, a later OK tap in the dialog skips the upload
     * and calls updateProductInfo directly.
     */
    private String imageUrl = "";
    private AutoCompleteTextView productAutoComplete;
    /**
     * Catalogue product picked in the add-new-product form; validateForm requires it whenever
     * installedLayout is visible.
     */
    private ProductDetails selectedProduct = null;
    /**
     * Set only by a VERIFY_PINCODE_CODE reply that has both city and state, and cleared by any
     * edit of pincodeEdit after that; the new-product form cannot pass validateForm without it.
     */
    private boolean pincodeVerified = false;
    /**
     * Inactive-product dialog, built once in initDialogViews; selectProduct shows it, and the
     * success paths dismiss it.
     */
    private AlertDialog dialog = null;
    private EditText dialogSerialEdit;
    private EditText dialogExtraEdit;
    private TextInputLayout dialogSerialLayout;
    private TextInputLayout dialogPurchaseLayout;
    private TextInputLayout dialogInstallLayout;
    private String invoiceNo, dealerCode;
    private String dialogProductName = "", dialogPurchaseDate = "", dialogInstallDate = "", dialogSerialNo = "";
    /**
     * Local database for the throttling rows; it is set in onCreateView, so the submit and cleanup
     * methods depend on the view having been created first.
     */
    private KentServiceAppDatabase database;
    private Uri photoUri = null;
    private String customerName, installDate, remarks, contactName, contactNumber;
    /**
     * Runs when a catalogue product is picked in the add form. Its type decides which fields
     * follow: "No" asks for a reference and an installation date, and any other type asks for
     * purchase details. It then draws the product name with a thumbnail in productAutoComplete.
     */
    CustomerAdapter1.OnItemClick productItemClick = new CustomerAdapter1.OnItemClick() {
        @Override
        public void onItemClick(ViewGroup parent, View view, int position, long viewType, ProductDetails item) {
            // These visibilities matter later: validateForm checks referenceLayout and dateLayout
            // only while they are visible, and submitAnotherProductRequest sends a reference or an
            // installation date only in those cases.
            if (item.getType().equalsIgnoreCase("No")) {
                purchaseLayout.setVisibility(View.GONE);
                referenceLayout.setVisibility(View.VISIBLE);
                dateLayout.setVisibility(View.VISIBLE);
            } else {
                purchaseLayout.setVisibility(View.VISIBLE);
                referenceLayout.setVisibility(View.GONE);
                dateLayout.setVisibility(View.GONE);
            }

            selectedProduct = item;
            productLayout.setError("");
            productLayout.setErrorEnabled(false);
            // The five leading spaces leave room for the image span that setProductImageSpan lays
            // over the first four characters, so one plain space separates the image from the
            // name.
            String str = "     " + selectedProduct.getProductName();
            final SpannableString label = new SpannableString(str);
            if (context == null) {
                context = AnalyticsApplication.Companion.getInstance();
            }
            try {
                // The same dimension is used for Picasso's resize and for the drawable bounds, so
                // the thumbnail is square and fits the span exactly.
                final int size = (int) context.getResources().getDimension(2131165994);
                final ImageView thumbnail = new ImageView(getActivity());
                final Picasso picasso = Picasso.get();
                // With no image URL, or if the load fails, setProductImageSpan falls back to a
                // built-in drawable, so the label always gets an icon.
                if (!TextUtils.isEmpty(selectedProduct.getImage())) {
                    RequestCreator requestCreator = picasso.load(selectedProduct.getImage());
                    requestCreator.resize(size, size);
                    requestCreator.centerCrop();
                    requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                    requestCreator.into(thumbnail, new Callback() {
                        @Override
                        public void onSuccess() {
                            final Drawable drawable = thumbnail.getDrawable();
                            setProductImageSpan(drawable, size, label);
                        }

                        @Override
                        public void onError(Exception e) {
                            setProductImageSpan(null, size, label);
                        }
                    });
                } else {
                    setProductImageSpan(null, size, label);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    };

    /**
     * Attaches an empty argument bundle; nothing is read from it in this class.
     */
    public static ServiceFragment newInstance() {
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Parses both strings as dd-MM-yyyy and returns true when the first is the same day as the
     * second or earlier; for example, 05-01-2023 against 10-01-2023 gives true. Any string that
     * cannot be parsed makes the result false.
     */
    public static boolean isDateOnOrBefore(String startDateString, String endDateString) {

        boolean bool = false;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date startDate = new Date();
        Date endDate = new Date();

        try {
            // SimpleDateFormat is lenient by default, so an out-of-range value such as 32-01-2023
            // rolls over to 01-02-2023 instead of failing.
            startDate = sdf.parse(startDateString);
            endDate = sdf.parse(endDateString);
            if (startDate.compareTo(endDate) <= 0) {
                bool = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return bool;

    }

    /**
     * Selecting a service type stores it, copies its description into instypeEdit and closes the
     * popup.
     */
    private AdapterView.OnItemClickListener createInstypeItemListener() {
        return (parent, v, position, id) -> {
            instype = (Instype) parent.getItemAtPosition(position);
            instypeLayout.setError("");
            instypeLayout.setErrorEnabled(false);
            instypeEdit.setText(instype.getDesc());
            // Clears the visit date text in nameEdit, so the user must pick again with the picker
            // that matches the new type; the nameEdit click case chooses a different picker for
            // "AMC Requested".
            nameEdit.setText("");
            dismissPopup();
        };
    }

    /**
     * The chosen image comes back in onActivityResult under pick_image; failing to start the
     * picker is only logged.
     */
    private void openImagePicker() {
        try {
            Intent pickPhoto = new Intent(Intent.ACTION_PICK);
            pickPhoto.setType("image/*");
            startActivityForResult(pickPhoto, pick_image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a focusable white popup listing the service types. It is as wide as the screen minus
     * an inset and has a fixed height from resources. Every call makes a new PopupWindow and
     * stores it in popupWindow, so dismissPopup closes only the latest one.
     */
    private PopupWindow showInstypePopup(final Activity context, InstallationTypeAdapter listData) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // inflate the custom popup layout
        View popupView = inflater.inflate(2131558708, null, false);
        final Display display = context.getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height;
        final ListView searchListView = popupView.findViewById(2131362696);
        // create the popup window
        popupWindow = new PopupWindow(context);
        popupWindow.setFocusable(true);
        int widthInset = (int) getResources().getDimension(2131166009);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(19);
            popupWindow.setWidth(width - widthInset);
        } else {
            popupWindow.setWidth(width - widthInset);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // set the list view as pop up window content
        height = (int) getResources().getDimension(2131165970);
        popupWindow.setHeight(height);
        searchListView.setAdapter(listData);
        searchListView.setOnItemClickListener(createInstypeItemListener());

        popupWindow.setContentView(popupView);

        return popupWindow;
    }

    /**
     * Non-cancellable warning used when a response carries status "10"; its positive button leaves
     * the screen.
     */
    public void showSessionDialog(String message) {
        new AwesomeWarningDialog(getActivity(),
                new AwesomeWarningDialog.TwoButtonLisner() {
                    @Override
                    public void onPositiveClick() {
                        // appContext is the hosting activity set in onCreate; on HomeActivity this
                        // goes back, on ServiceRequestActivity it finishes, and on any other host
                        // it does nothing.
                        if (appContext instanceof HomeActivity) {
                            ((HomeActivity) appContext).onBackPressed();
                        } else if (appContext instanceof ServiceRequestActivity) {
                            ((ServiceRequestActivity) appContext).finish();
                        }

                    }
                },
                getString(2131952014), 2131099710, 2131231005, 2131099981, 2131099710,
                getResources().getString(com.razorpay.R.string.app_name), message, false).show();
    }

    /**
     * caseTime is stored in Date.toString form, which deleteOldCaseRequests parses back to judge
     * the row's age.
     */
    public void saveCaseRequest(String serialNo) {
        caserequest request = new caserequest();
        request.caseTime = Calendar.getInstance().getTime().toString();
        request.prdserialno = serialNo;
        DataGenerator.getInstance(database).insertCaseRequest(request);
    }

    /**
     * Sends a service request for the selected installed product, unless a local case row for the
     * same serial, or product id, still exists. The type comes from instype and the visit date
     * from visitDate. The contact details are taken from the saved profile, not from the form
     * fields.
     */
    public void submitServiceRequest() {
        WebServiceHandler handler = new WebServiceHandler(getActivity());
        CreateRequestReq req = new CreateRequestReq();
        CreateReqData data = new CreateReqData();
        data.setServiceType(instype.getCode());
        // The same serial-or-product-code choice is repeated below for the local lookup and in
        // deleteCaseRequest, so all three use one key.
        if (TextUtils.isEmpty(serialNumber)) {
            data.setSerialNumber(productCode);
        } else {
            data.setSerialNumber(serialNumber);
        }
        // visitDate is filled by the picker opened from nameEdit; validateForm's check that
        // nameEdit is not empty ensures a date was picked.
        data.setVisitDate(visitDate.getDateValue());
        data.setRemarks(remarks);

        UserPerference perference = new UserPerference(getActivity());
        data.setMobileNumber(perference.getProfileMobile());
        data.setContactNumber(perference.getProfileMobile());
        data.setContactName(perference.getProfileName());
        req.setAuthentication(WebServiceHandler.buildAuthentication(appContext, "ServiceSync"));
        req.setData(data);

        // Stale rows must be purged before the lookup; otherwise a row older than five minutes
        // would still block the request.
        deleteOldCaseRequests();

        // a request for the same product is blocked while a recent one is stored locally
        if (!TextUtils.isEmpty(serialNumber)) {
            caserequest getSrRequest = database.caseRequestDao().getCaseByPrdSerialNo(serialNumber);
            if (getSrRequest == null) {
                // The literal 102 equals ADD_ADDRESS_CODE, so the reply is handled in that branch
                // of onResponse.
                handler.createServiceRequest(appContext, 102, req, this);
                // The row is written as soon as the request is sent, not when the reply arrives,
                // so a second tap while the first request is in flight hits showAlertDialog.
                saveCaseRequest(serialNumber);
            } else {
                showAlertDialog();
            }
        } else {
            caserequest getServiceRequest = database.caseRequestDao().getCaseByPrdSerialNo(productCode);
            if (getServiceRequest == null) {
                handler.createServiceRequest(appContext, 102, req, this);
                saveCaseRequest(productCode);
            } else {
                showAlertDialog();
            }
        }
    }

    /**
     * The current time string goes into serialNo and the given id into mobileNo;
     * deleteOldInactiveRequests later parses serialNo as that time.
     */
    private void saveInactiveProductRequest(String serialNo) {
        InActiveProductReq request = new InActiveProductReq();
        request.serialNo = Calendar.getInstance().getTime().toString();
        request.mobileNo = serialNo;
        DataGenerator.getInstance(database).insertInActiveProductReq(request);
    }

    /**
     * Arguments handed to ServiceConfirmationFragment after a case id comes back. It reads
     * instype, visitDate and installedProduct, so it must only be called after an existing product
     * was selected and the form passed validation.
     */
    public Bundle buildRequestBundle(String caseId) {
        Bundle bundle = new Bundle();
        bundle.putString("ProductName", productName);
        bundle.putString("ReportProblem", instype.getDesc());
        bundle.putString("SerialNumber", serialNumber);
        bundle.putString("VisitDate", visitDate.getDateValue());
        bundle.putString("Remarks", remarks);
        bundle.putString("ContactName", contactName);
        bundle.putString("ContactNumber", contactNumber);
        bundle.putString("CaseId", caseId);
        bundle.putString("Address1", installedProduct.getAddress1());
        bundle.putString("Address2", installedProduct.getAddress2());
        bundle.putString("Landmark", installedProduct.getLandMark());
        bundle.putString("State", installedProduct.getState());
        bundle.putString("City", installedProduct.getCity());
        bundle.putString("Pincode", installedProduct.getPincode());

        return bundle;
    }

    /**
     * A null serial becomes an empty string; "HideMenu" is passed as the string "Yes", not a
     * boolean.
     */
    public Bundle buildSerialBundle(String serialNo) {
        String serial = serialNo == null ? "" : serialNo;
        Bundle bundle = new Bundle();
        bundle.putString("SerialNumber", serial);
        bundle.putString("HideMenu", "Yes");
        return bundle;
    }


    /**
     * Sends a request for a product not yet registered to the user, built from the add form. The
     * pincode, dealer code and invoice come from the fields cached by validateForm, so
     * validateForm must run first.
     */
    private void submitAnotherProductRequest() {
        WebServiceHandler handler = new WebServiceHandler(getActivity());

        AnotherProductServiceReq req = new AnotherProductServiceReq();
        AnotherProductServiceData data = new AnotherProductServiceData();
        UserPerference perference = new UserPerference(getActivity());
        if (selectedProduct != null)
            data.setProductCode(selectedProduct.getProductCode());
        else
            data.setProductCode("");
        // dateLayout is visible only for catalogue items of type "No", or after showAddProductForm
        // before any item is picked; otherwise an empty installation date is sent.
        if (dateLayout.getVisibility()==View.VISIBLE)
            data.setInstallationDate(pickerDate.getDateValue());
        else
            data.setInstallationDate("");
        data.setMobileNumber(perference.getProfileMobile());

        data.setCustomerName(perference.getProfileName());
        data.setRemarks(remarks);
        data.setServiceType(instype.getCode());
        data.setVisitDate(visitDate.getDateValue());
        data.setPincode(otpCode);
        data.setDealerCode(dealerCode);
        data.setInvoiceNumber(invoiceNo);
        // Reference and landmark exclude each other: a filled, visible reference sends an empty
        // landmark, and in every other case the landmark text is sent with an empty reference.
        if (referenceLayout.getVisibility() == View.VISIBLE && !referenceEdit.getText().toString().isEmpty()) {
            data.setReference(referenceEdit.getText().toString());
            data.setLandmark("");
        } else {
            data.setReference("");
            data.setLandmark(landmarkEdit.getText().toString());
        }
        // The authentication is built with the old-customer endpoint key, unlike the "ServiceSync"
        // key used by submitServiceRequest.
        req.setAuthentication(WebServiceHandler.buildAuthentication(appContext, URLEndPointsConst.oldCustomerServiceEndpoint));
        req.setData(data);
        handler.sendAnotherProductService(appContext, ANOTHER_PRODUCT_SERVICE_CODE, req, this);
    }

    /**
     * Single callback for every request this fragment starts; the code tells which response type
     * to cast to. It returns early when the activity is gone, because every branch touches views
     * or resources.
     */
    @Override
    public void onResponse(Object response, int code, int statusCode) {
        if (!Common.isActivityAlive(getActivity())) {
            return;
        }
        // Installed-products list: if it is empty, the add form opens; otherwise the list is
        // sorted, an "add product" entry is appended, and a product is auto-selected.
        if (code == INSTALL_CODE) {
            ServiceSyncResponse data = (ServiceSyncResponse) response;
            ArrayList<InstalledProduct> products = data.getListProd();
            if (products.size() == 0) {
                showAddProductForm();
            } else {
                // The extra item has only a name and is always last; the item click listener below
                // treats the last position as "add a new product".
                Collections.sort(products, InstalledProduct.SortInstallProducts);
                InstalledProduct add = new InstalledProduct();
                add.setProductName(getActivity().getResources().getString(2131952122));
                products.add(add);
                installedProductAdapter = new InstalledProductAdapter(getActivity(), products);
                productSpinner.setAdapter(installedProductAdapter);
                // Always true here because the extra item was just added; with pendingSelect off,
                // the first real product after sorting is selected.
                if(products.size()>0) {
                    if (!pendingSelect) {
                        selectProduct(products.get(0), 0,true);
                    }
                }
                // reselect the product whose information was just updated
                if ((pendingProductId != null) && (!pendingProductId.equals("")) && pendingSelect) {
                    String strIndex = "";
                    if(products.size() > 0) {
                        try {
                            for (int i = 0; i < products.size(); i++) {
                                if (products.get(i).getIspid().equalsIgnoreCase(pendingProductId)) {
                                    strIndex = String.valueOf(i);
                                    break;
                                }
                            }
                            if (!strIndex.isEmpty()) {
                                int index = Integer.parseInt(strIndex);
                                selectProduct(products.get(index), index,true);
                            }
                        } catch (NumberFormatException ne) {
                            ne.printStackTrace();
                        }
                        // Both flags are cleared only when the list was non-empty and
                        // pendingSelect was set, whether or not a match was found.
                        pendingProductId = "";
                        pendingSelect = false;
                    }
                }

                // The listener captures this response's list, so the "last position" test follows
                // the list that was last set on the adapter.
                productSpinner
                        .setOnItemClickListener((parent, view, position, id) -> {
                            if (position == products.size() - 1) {
                                showAddProductForm();
                            } else {
                                selectProduct((InstalledProduct) parent
                                        .getItemAtPosition(position), position,false);
                            }
                        });

            }

            // The service types are built on both branches; instypeEdit's popup uses this adapter,
            // so types exist even when the add form is shown.
            installTypeAdapter = new InstallationTypeAdapter(getActivity(),
                    data.getListSERType());
            listContainer.setVisibility(View.VISIBLE);
        } else if (code == ADD_ADDRESS_CODE) {
            Common.hideKeyboard(getActivity());
            ServiceResponse responses = (ServiceResponse) response;
            Common.logMessage("ServiceFragment");
            // A null reply, or a reply without a status, shows the default message, which includes
            // the help-desk text from preferences.
            if (responses == null) {
                deleteCaseRequest();
                showMessageDialog(null);
                return;
            }
            if (TextUtils.isEmpty(responses.getResponseStatus())) {
                deleteCaseRequest();
                showMessageDialog(responses.getMessage());
                return;
            }
            // A session-expired reply does not remove the case row, so the product stays blocked
            // until deleteOldCaseRequests finds the row older than five minutes.
            if (responses.getResponseStatus().equals("10")) {
                showSessionDialog(responses.getMessage());
                return;
            }
            // Status "0" and "2" show the server's message; any other status needs a case id
            // before moving on.
            deleteCaseRequest();
            if (responses.getResponseStatus().equals("0")) {
                showMessageDialog(responses.getMessage());
            } else if (responses.getResponseStatus().equals("2")) {
                String message = responses.getMessage();
                showMessageDialog(responses.getMessage());
            } else {
                if (!TextUtils.isEmpty(responses.getCaseid())) {
                    try {
                        Fragment fragment = ServiceConfirmationFragment.newInstance(this.submitClick);
                        fragment.setArguments(buildRequestBundle(responses.getCaseid()));
                        FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setCustomAnimations(2130772011, 2130772014);
                        transaction.replace(2131362327, fragment);
                        // The transaction is not added to the back stack and is committed allowing
                        // state loss, so the confirmation screen replaces this one and Back does
                        // not return to the form.
                        transaction.disallowAddToBackStack();
                        transaction.commitAllowingStateLoss();
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), getResources().getString(2131952108), Toast.LENGTH_SHORT).show();
                        AppLogger.logInfo("ERROR", e.getLocalizedMessage());
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(2131952108), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (code == FEEDBACK_CODE) {
            ProductInfoUpdateResponse updateResponse = (ProductInfoUpdateResponse) response;
            if (updateResponse != null) {
                submitServiceRequest();
            }
        } else if (code == UPDATE_PRO_INFO_CODE) {
            ProductInfoUpdateResponse updateResponse = (ProductInfoUpdateResponse) response;
            if ((updateResponse != null) && (updateResponse.getMessage() != null)) {
                if (updateResponse.getResponseStatus().equals("1")) {
                    Common.logMessage("ServiceFragment");
                    // Text match, ignoring case: if the server changes this wording, the else
                    // branch runs instead.
                    if (updateResponse.getMessage().equalsIgnoreCase("Product information updated successfully")) {
                        if (dialog != null && dialog.isShowing())
                            try {
                                dialog.dismiss();
                                Common.showFilteredToast(this.appContext, updateResponse.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        // Set before fetchInstalledProducts, so the INSTALL_CODE branch reselects
                        // the updated product and does not jump to the first one.
                        pendingSelect = true;
                        fetchInstalledProducts();
                    } else {
                        // The stored row makes a later OK in the dialog for this ispid skip the
                        // upload and show the success dialog, until deleteOldInactiveRequests
                        // removes it after 720 minutes.
                        if(!installedProduct.getIspid().isEmpty())
                            saveInactiveProductRequest(installedProduct.getIspid());
                        showSuccessDialog(updateResponse.getMessage());
                    }
                } else {
                    Common.showFilteredToast(this.appContext, updateResponse.getMessage());
                }
            } else {
                Toast.makeText(this.appContext, this.appContext.getResources().getString(2131952142), Toast.LENGTH_SHORT).show();
            }
        } else if (code == AWS_IMAGE_UPLOAD_CODE) {
            AWSResponse fileResponse = (AWSResponse) response;
            if (fileResponse.getStatus().equals("1")) {
                imageUrl = fileResponse.getUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    updateProductInfo();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(2131952273), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), getResources().getString(2131952273), Toast.LENGTH_SHORT).show();
            }
        } else if (code == 104) {
            AnotherProductServiceResponse anotherServiceResponse = (AnotherProductServiceResponse) response;
            if (anotherServiceResponse.getResponseStatus().equals("10"))
                showSessionDialog(anotherServiceResponse.getMessage());
            else if (anotherServiceResponse.getResponseStatus().equalsIgnoreCase("1")) {
                // A status "1" without a case id is shown with the session dialog, which also
                // leaves the screen.
                if (TextUtils.isEmpty(anotherServiceResponse.getCaseid()))
                    showSessionDialog(anotherServiceResponse.getMessage());
                else {
                    // Inside ServiceRequestActivity the history is opened through the activity;
                    // under any other host a ServiceHistoryActivity is started with the same
                    // serial bundle.
                    if (getActivity() instanceof ServiceRequestActivity) {
                        ((ServiceRequestActivity) getActivity()).openServiceHistory(buildSerialBundle(anotherServiceResponse.getSerialnumber()));
                    }
                    else {
                        Intent intent = new Intent(getActivity(), ServiceHistoryActivity.class);
                        intent.putExtras(buildSerialBundle(anotherServiceResponse.getSerialnumber()));
                        startActivity(intent);
                    }
                }
            } else {
                showMessageDialog(anotherServiceResponse.getMessage());
            }
        } else if (code == SYNC_INSTALL_CODE) {
            InstallationModel model = (InstallationModel) response;
            CustomerAdapter1 productAdapter = new CustomerAdapter1(getActivity(), model.getListProd(), productItemClick);
            productAutoComplete.setAdapter(productAdapter);
            productAdapter.notifyDataSetChanged();
        } else if (code == VERIFY_PINCODE_CODE) {
            VerifyPincodeResponse respon = (VerifyPincodeResponse) response;
            String status = respon.getResponseStatus();
            if (status.equals("1")) {
                if (!respon.getCity().equals("") && !respon.getState().equals("")) {
                    serviceContainer.setVisibility(View.VISIBLE);
                    cityEdit.setText(respon.getState());
                    stateEdit.setText(respon.getCity());
                    codeEdit.requestFocus();
                    submitOtpButton.setVisibility(View.VISIBLE);
                    // Disabling the button while it shows its "verified" text stops a second
                    // lookup; the pincode watcher turns it back on when the pincode is edited.
                    submitOtpButton.setEnabled(false);
                    submitOtpButton.setText(getResources().getString(2131952312));
                    submitOtpButton.setTextColor(ContextCompat.getColor(getActivity(), 2131099813));
                    submitOtpButton.setBackgroundColor(Color.TRANSPARENT);
                    pincodeVerified = true;
                } else {
                    otpLayout.setErrorEnabled(true);
                    otpLayout.setError(getResources().getString(2131951869));
                    pincodeVerified = false;
                }

            } else {
                Toast.makeText(getActivity(), getResources().getString(2131952294), Toast.LENGTH_SHORT).show();
            }
        } else if (code == 404) {
            Toast.makeText(this.appContext, this.appContext.getResources().getString(2131952142), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Loads the user's installed products and service types for the saved mobile number; the reply
     * arrives in onResponse under INSTALL_CODE. It is called from onCreateView and again after a
     * successful product-info update.
     */
    public void fetchInstalledProducts() {
        RequestService requestService = new RequestService();
        Authentication authentication = WebServiceHandler.buildAuthentication(appContext, "ServiceSync");
        RequestServiceData requestData = new RequestServiceData();
        UserPerference perference = new UserPerference(getActivity());
        requestData.setMobileNumber(perference.getProfileMobile());
        requestService.setAuthentication(authentication);
        requestService.setData(requestData);
        // TypeTokens give Gson the full types for serialising the request and parsing the reply
        // into ServiceSyncResponse.
        Type type = new TypeToken<RequestService>() {
        }.getType();
        Type responseType = new TypeToken<ServiceSyncResponse>() {
        }.getType();
        String jsonRequest = Common.toJson(requestService, type);
        ResponseParser.getInstance().postRequest(jsonRequest, appContext, responseType, INSTALL_CODE
                , "ServiceSync", this);
    }

    /**
     * Shows the detail card and fills six text views from the product's address fields, through
     * setTextOrHide, so empty fields take no space.
     */
    private void showProductDetails(InstalledProduct product) {
        detailsLayout.setVisibility(View.VISIBLE);
        productDetailsView.setVisibility(View.VISIBLE);
        setTextOrHide(productNameView, product.getAddress1());
        setTextOrHide(addressView, product.getAddress2());
        setTextOrHide(modelView, product.getCity());
        setTextOrHide(purchaseView, product.getState());
        setTextOrHide(warrantyView, product.getPincode());
        setTextOrHide(serialView, product.getLandMark());
    }

    /**
     * Copies the selected product into the parcel sent to AddressChangeActivity; it needs
     * installedProduct to be non-null, which the address button checks first.
     */
    public void fillProductData(ProductData product) {
        product.setProductCode(this.installedProduct.getItemCode());
        product.setSerialNumber(this.installedProduct.getSerialNum());
        product.setProductName(this.installedProduct.getProductName());
        product.setImageUrl(this.installedProduct.getImage());
        product.setPurchaseDate(this.installedProduct.getPurchaseDate());
        product.setInstallationDate(this.installedProduct.getInstallationDate());
        product.setAddress1(this.installedProduct.getAddress1());
        product.setAddress2(this.installedProduct.getAddress2());
        product.setState(this.installedProduct.getState());
        product.setCity(this.installedProduct.getCity());
        product.setPincode(this.installedProduct.getPincode());
        product.setMachineStatus(this.installedProduct.getMachineStatus());
        product.setAmcStatus(this.installedProduct.getUnderMaintenenceContract());
        product.setAmcContractType(this.installedProduct.getAMCContractType());
        product.setAmcExpiryDate(this.installedProduct.getAmcExpiryDate());
        product.setIsIOT(this.installedProduct.getIsIOT());
        product.setProductId(this.installedProduct.getProductid());

    }

    /**
     * Makes a product the current one: caches name, id and serial, and shows its label, image and
     * details. If the product is inactive, it opens the mandatory update dialog pre-filled with
     * the product's data. bFirstProduct and position are not read.
     */
    public void selectProduct(InstalledProduct product, int position, boolean bFirstProduct) {
        // Clearing this first means the id set below survives only when the inactive dialog is
        // actually shown.
        pendingProductId = ""; //reset the pending product.
        installedProduct = product;
        productName = installedProduct.getProductName();
        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        productCode = installedProduct.getProductid();
        serialNumber = installedProduct.getSerialNum();
        // A text-only label is shown at once; the Target below replaces it with an image-span
        // label once the bitmap loads, and a failed load leaves the text-only label.
        String str = "     " + installedProduct.getProductName();
        final SpannableString label = new SpannableString(str);
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                if (context == null) {
                    context = AnalyticsApplication.Companion.getInstance();
                }
                try {
                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                    final int size = (int) context.getResources().getDimension(2131165994);
                    drawable.setBounds(0, 0, size, size);
                    String str = "     " + installedProduct.getProductName();
                    SpannableString label = new SpannableString(str);
                    // The span covers characters 0 to 4, the first four of the five spaces, so the
                    // drawable sits before the name with one space after it.
                    label.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    productSpinner.setText(label);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable drawable) {
                System.out.println("onBitmapFailed");
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {
                System.out.println("onPrepareLoad");
            }
        };
        productSpinner.setText(label);
        showProductDetails(installedProduct);
        // A null image would throw here; only an empty string is skipped.
        if (!installedProduct.getImage().isEmpty()) {
            Picasso.get().load(installedProduct.getImage()).into(target);
        }
        try {
            UserPerference perference = new UserPerference(getActivity());
            contactNameEdit.setText(perference.getProfileName());
            // validateForm removes the first four characters of this field, which is exactly this
            // "+91 " prefix, to get the bare mobile number.
            contactNumberEdit.setText("+91 " + perference.getProfileMobile());
        } catch (Exception e) {

        }

        // inactive products must be updated through the dialog first
        if (installedProduct.getMachineStatus().equalsIgnoreCase("inactive") && !pendingSelect) {

            // The dialog is only filled and shown when it exists and is not already showing, so
            // reselecting the same inactive product does not stack it.
            if (dialog != null && !dialog.isShowing()) {
                dialogSerialEdit.setText(installedProduct.getSerialNum());
                // The purchase field is filled from the installation date and the install field
                // from the purchase date; updateProductInfo sends them back the same way crossed
                // over, so each value returns to the field it came from.
                purchaseDateEdit.setText(installedProduct.getInstallationDate());
                dialogExtraEdit.setText(installedProduct.getInvoiceNumber());
                installDateEdit.setText(installedProduct.getPurchaseDate());
                dialogProductView.setText(installedProduct.getProductName());
                imageView.setVisibility(View.GONE);
                uploadButton.setText(getResources().getString(2131952236));
                // Remembered so the list reloaded after a successful update can reselect this
                // product.
                pendingProductId = installedProduct.getIspid();
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets the catalogue product's label in productAutoComplete. Any given drawable is scaled to
     * size by size; null uses a default icon. The image covers the first four leading spaces.
     */
    public void setProductImageSpan(Drawable drawable, int size, SpannableString label) {
        if (context == null) {
            context = AnalyticsApplication.Companion.getInstance();
        }
        try {
            ImageSpan imageSpan = null;
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            } else {
                // appContext, not context, is used for the fallback, so this must run after
                // onCreate.
                drawable = AppCompatResources.getDrawable(appContext, 2131231082);
                drawable.setBounds(0, 0, size, size);
                imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
            }
            label.setSpan(imageSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            productAutoComplete.setText(label);
            // setText on an AutoCompleteTextView runs its filter and can open the drop-down, so
            // the cursor is moved to the end and the list is closed again.
            productAutoComplete.setSelection(productAutoComplete.length());
            productAutoComplete.dismissDropDown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Storing the activity here lets later code cast it to HomeActivity or ServiceRequestActivity,
     * and lets dialogs be built in initDialogViews, which onCreateView calls after this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getActivity();
    }


    /**
     * Handles the image sources and the two address screens. Cancelled results are ignored, and
     * results that arrive after the activity has gone are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent imageReturnedIntent) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        //handling the result
        if (!Common.isActivityAlive(appContext)) {
            return;
        }
        // Gallery pick: the content URI is resolved to a file path, then decoded to fit within 900
        // by 900 pixels.
        if (requestCode == pick_image) {
            try {
                Uri imageFilePath = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imageFilePath = imageReturnedIntent.getData();
                    tempFile = new File(Common.getRealPathFromUri(imageFilePath, appContext));
                } else {
                    tempFile = new File(Common.getRealPathFromUri(imageReturnedIntent.getData(), appContext));
                }
                File file = new File(Common.getDataColumnPath(imageReturnedIntent.getData(), appContext));
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inJustDecodeBounds = true;
                String filePath = file.getAbsolutePath();
                BitmapFactory.decodeFile(filePath, bmOptions);
                if (filePath != null) {
                    // The sampled bitmap is what validateDialog checks for and what is
                    // Base64-encoded for upload; decoding at reduced size keeps that string small.
                    bitmap = Common.decodeSampledBitmap(filePath, 900, 900);
                    byte[] imageByteArray = Common.bitmapToByteArray(bitmap);
                    imageBase64 = Base64.encodeToString(imageByteArray, 0);
                    // The EXIF-corrected copy replaces bitmap and is shown as the preview, and the
                    // upload button text changes to show an image is attached.
                    Bitmap rotatedBitmap = Common.rotateImageByExif(filePath, bitmap);
                    bitmap = rotatedBitmap;
                    if (rotatedBitmap != null) {
                        imageView.setImageBitmap(rotatedBitmap);
                        imageView.setVisibility(View.VISIBLE);
                        uploadButton.setText(getResources().getString(2131952311));
                    }
                }
            } catch (Exception e) {
                Log.e("ServiceFragment"
                        , "Error while creating temp file", e);
            }
        } else if (requestCode == OPEN_CAMERA) {
            try {
                File oldImageFile = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    oldImageFile = new File(
                            getActivity().getFilesDir()
                            , "customer_temp"
                    );
                } else {
                    String mCurrentPhotoPath = SaveImage
                            .getImageFilePath(getActivity()
                                    , "customer_temp"
                                    , "jpg"
                                    , "KCA");
                    oldImageFile = new File(mCurrentPhotoPath);
                }
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inJustDecodeBounds = true;
                String filePath = oldImageFile.getAbsolutePath();
                if (filePath != null) {
                    BitmapFactory.decodeFile(filePath, bmOptions);
                    bitmap = Common.decodeSampledBitmap(filePath, 900, 900);
                    byte[] imageByteArray = Common.bitmapToByteArray(bitmap);
                    imageBase64 = Base64.encodeToString(imageByteArray, 0);
                    Bitmap rotatedBitmap = Common.rotateImageByExif(filePath, bitmap);
                    bitmap = rotatedBitmap;
                    if (rotatedBitmap != null) {
                        imageView.setImageBitmap(rotatedBitmap);
                        imageView.setVisibility(View.VISIBLE);
                        uploadButton.setText(getResources().getString(2131952311));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CHANGE_ADDRESS_REQUEST) {
            if (imageReturnedIntent != null) {

                ProductData data = imageReturnedIntent.getParcelableExtra("data");
                this.installedProduct.setAddress2(data.getAddress2());
                this.installedProduct.setAddress1(data.getAddress1());
                this.installedProduct.setPincode(data.getPincode());
                // Passing null data here would throw on the first getter, since only the intent is
                // checked for null.
                installedProductAdapter.notifyDataSetChanged();
            }
        } else if(requestCode == EDIT_ADDRESS_REQUEST) {
            if (imageReturnedIntent != null) {
                InstalledProduct install = imageReturnedIntent.getParcelableExtra("Address");
                if (this.installedProduct != null && install != null) {
                    this.installedProduct.setAddress1((install.getAddress1() != null) ? install.getAddress1() : "");
                    this.installedProduct.setAddress2((install.getAddress2() != null) ? install.getAddress2() : "");
                    this.installedProduct.setState((install.getState() != null) ? install.getState() : "");
                    this.installedProduct.setCity((install.getCity() != null) ? install.getCity() : "");
                    this.installedProduct.setPincode((install.getPincode() != null) ? install.getPincode() : "");
                    this.installedProduct.setLandMark((install.getLandMark() != null) ? install.getLandMark() : "");
                    showProductDetails(installedProduct);
                }
            }
        }
        // The base call runs for every handled result, but not for cancelled results or a dead
        // activity, which return first.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }

    /**
     * Empty or null values hide the view with GONE, so the card's layout closes the gap.
     */
    private void setTextOrHide(TextView field, String value) {
        if (!TextUtils.isEmpty(value)) {
            field.setVisibility(View.VISIBLE);
            field.setText(value);
        } else {
            field.setVisibility(View.GONE);
        }

    }

    /**
     * Switches to the add-new-product form: it hides the installed-product picker and card, shows
     * the new-product fields, clears every error, fills contact fields from the profile, and loads
     * the catalogue (SYNC_INSTALL_CODE).
     */
    private void showAddProductForm() {
        productLayout.setVisibility(View.GONE);
        installedLayout.setVisibility(View.VISIBLE);
        dateLayout.setVisibility(View.VISIBLE);
        purchaseLayout.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.GONE);
        productDetailsView.setVisibility(View.GONE);
        otpLayout.setVisibility(View.VISIBLE);
        installedLayout.setError("");
        installedLayout.setErrorEnabled(false);
        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        instypeLayout.setError("");
        instypeLayout.setErrorEnabled(false);
        customerLayout.setError("");
        customerLayout.setErrorEnabled(false);
        dateLayout.setError("");
        dateLayout.setErrorEnabled(false);
        extraLayout.setError("");
        extraLayout.setErrorEnabled(false);
        extraLayout.setError("");
        extraLayout.setErrorEnabled(false);
        otpLayout.setError("");
        otpLayout.setErrorEnabled(false);
        remarksLayout.setError("");
        remarksLayout.setErrorEnabled(false);
        referenceLayout.setError("");
        referenceLayout.setErrorEnabled(false);

        try {
            UserPerference perference = new UserPerference(getActivity());
            contactNameEdit.setText(perference.getProfileName());
            contactNumberEdit.setText("+91 " + perference.getProfileMobile());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // installedLayout being visible is what later sends the submit button down the
        // submitAnotherProductRequest path.
        WebServiceHandler handler = new WebServiceHandler(getActivity());
        handler.syncInstallation(appContext, SYNC_INSTALL_CODE, this);
    }

    /**
     * Shown when a case row for the same product is still stored; the local variable hides the
     * dialog field, so the inactive-product dialog is not touched.
     */
    public void showAlertDialog() {
        AlertDialog dialog = null;
        // Creating alert Dialog with one Button
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        alertDialog.setCancelable(true);

        alertDialog.setTitle("Alert");

        // Setting Dialog Message
        alertDialog.setMessage(getResources().getString(2131951813));
        alertDialog.setInverseBackgroundForced(true);

        // Setting OK Button
        alertDialog.setPositiveButton("OK", (dialog1, which) -> {
            dialog1.dismiss();
        });
        dialog = alertDialog.create();

        // Showing Alert Message
        dialog.show();
    }


    /**
     * Non-cancellable notice whose button dismisses the inactive dialog, if open, and restarts
     * HomeActivity as a new task, so this screen cannot be reached again with Back.
     */
    public void showSuccessDialog(String message) {
        new AwesomeWarningDialog(appContext,
                new AwesomeWarningDialog.TwoButtonLisner() {
                    @Override
                    public void onPositiveClick() {
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The NEW_TASK and CLEAR_TASK flags together clear the existing activity
                        // stack before HomeActivity starts.
                        Intent redirectHome = new Intent(appContext, HomeActivity.class);
                        redirectHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(redirectHome);
                    }
                },
                getString(2131952014), 2131099710, 2131231005, 2131099981, 2131099710, getResources()
                .getString(com.razorpay.R.string.app_name), message, true).show();
    }


    /**
     * Manufacturer and model are passed to the camera helper; the photo comes back in
     * onActivityResult as OPEN_CAMERA, and a missing camera app shows a toast.
     */
    private void openCamera() {
        try {
            String brand = Build.MANUFACTURER;
            String model = Build.MODEL;
            ActivityGalleryCamera.openCameraFromFragment(ServiceFragment.this
                    , getActivity(), brand, model, OPEN_CAMERA);

        } catch (ActivityNotFoundException anfe) {
            //display an error message
            String errorMessage = getResources().getString(2131952318);
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Routes clicks by view id; every id here is one that bindViews sets this fragment as the
     * listener for.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // backButton's id.
            case 2131361966:
                Objects.requireNonNull(getActivity()).onBackPressed();
                break;
            // submitButton's id. A visible installedLayout means the add-new-product form is
            // active, so the other request type is sent.
            case 2131361970:
                Common.hideKeyboard(Objects.requireNonNull(getActivity()));
                if (validateForm()) {
                    if (installedLayout.getVisibility() == View.VISIBLE) {
                        submitAnotherProductRequest();
                    } else {
                        submitServiceRequest();
                    }
                }

                break;
            // addressContainer's id: it opens the address editor for the current product; the
            // result returns as EDIT_ADDRESS_REQUEST.
            case 2131362251:
                Intent intent = new Intent(getActivity(), EditAddress1.class);
                intent.putExtra("Address",installedProduct);
                intent.putExtra("position",0);
                intent.putExtra("Type", 3002);
                startActivityForResult(intent, EDIT_ADDRESS_REQUEST);
                break;
            // visitDateEdit's id: the chosen date is stored in pickerDate, which
            // submitAnotherProductRequest sends as the installation date, and the formatted text
            // goes into visitDateEdit.
            case 2131362272:
                CustomDatePickerDialog.showDatePicker(getActivity(), getResources().
                        getString(2131952285), pickerDate, new CustomDatePickerDialog
                        .SelectionListener() {
                    @Override
                    public void onDateSelected(CustomDatePickerDialog.DateTime selectedDate) {
                        visitDateEdit.setText(selectedDate.getFormattedDate());
                    }

                    @Override
                    public void onCancel() {

                    }
                }, 0, Boolean.FALSE);
                break;
            // instypeEdit's id: it builds a fresh popup anchored under the tapped view.
            case 2131362749:
                showInstypePopup(getActivity(), installTypeAdapter).showAsDropDown(v, 0, 0);
                break;
            // productAutoComplete's id: it opens the catalogue drop-down.
            case 2131363234:
                if (productAutoComplete != null) {
                    productAutoComplete.showDropDown();
                }
                break;
            // nameEdit's id: it picks the visit date into a fresh visitDate. "AMC Requested" uses
            // showDatePicker and every other type uses showVisitDatePicker. Both need automatic
            // device time, and neither opens before a service type is chosen.
            case 2131363243:
                visitDate = new CustomDatePickerDialog.DateTime();
                if (instype != null) {
                    if (instype.getDesc().equalsIgnoreCase("AMC Requested")) {
                        if (Common.isAutoTimeEnabled(getActivity())) {
                            CustomDatePickerDialog.showDatePicker(getActivity(), getResources()
                                            .getString(2131952315), visitDate,
                                    new CustomDatePickerDialog.SelectionListener() {
                                        @Override
                                        public void onDateSelected(CustomDatePickerDialog.DateTime selectedDate) {
                                            nameEdit.setText(selectedDate.getFormattedDate());
                                            customerLayout.setError("");
                                            customerLayout.setErrorEnabled(false);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    }, 2, Boolean.FALSE);
                        } else {
                            Common.showAutoDateTimeAlert(getActivity());
                        }
                    } else {
                        visitDate = new CustomDatePickerDialog.DateTime();
                        if (Common.isAutoTimeEnabled(getActivity())) {
                            CustomDatePickerDialog.showVisitDatePicker(getActivity(), getResources()
                                            .getString(2131952315), visitDate,
                                    new CustomDatePickerDialog.SelectionListener() {
                                        @Override
                                        public void onDateSelected(CustomDatePickerDialog.DateTime selectedDate) {
                                            nameEdit.setText(selectedDate.getFormattedDate());
                                            customerLayout.setError("");
                                            customerLayout.setErrorEnabled(false);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    }, 2, Boolean.FALSE);
                        } else {
                            Common.showAutoDateTimeAlert(getActivity());
                        }
                    }
                } else {
                    Toast.makeText(getActivity(),
                            getResources().getString(2131952268), Toast.LENGTH_LONG)
                            .show();
                }

                break;
            // submitOtpButton's id: a blank pincode shows an error, otherwise the pincode is
            // verified; the watcher in bindViews also verifies automatically at six characters.
            case 2131363279:
                String pincode = pincodeEdit.getText().toString();
                if (pincode.trim().equals("")) {
                    otpLayout.setErrorEnabled(true);
                    otpLayout.setError(getResources().
                            getString(2131951868));

                } else {
                    verifyPincode(pincode);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Does nothing when the view lies inside the scroll view's window bounds, and otherwise moves
     * to the view's bottom or top edge.
     */
    public void scrollToView(View view, final NestedScrollView scrollView) {

        // Determine if scroll needs to happen
        final Rect scrollBounds = new Rect();
        // Both rectangles are in window coordinates from getLocationInWindow, so they can be
        // compared directly even though the view sits deep inside the scroll content.
        final int[] scrollPos = new int[]{0, 0};
        scrollView.getLocationInWindow(scrollPos);
        scrollBounds.set(scrollPos[0], scrollPos[1],
                scrollPos[0] + scrollView.getWidth(), scrollPos[1] + scrollView.getHeight());

        final int[] pos = new int[]{
                0, 0
        };
        view.getLocationInWindow(pos);

        final float top = pos[1];
        final float bottom = pos[1] + view.getHeight();

        // For example, with the scroll view spanning y 200 to 1400, a view at 1350 to 1450 starts
        // inside but ends outside, so the second branch scrolls to its bottom; a view at 100 to
        // 180 takes the last branch and scrolls to its top.
        if (scrollBounds.top <= top && scrollBounds.bottom >= bottom) {
            // Do nothing
        } else if (scrollBounds.top < top) {
            // Need to scroll down
            scrollView.smoothScrollTo(0, view.getBottom());
        } else {
            // Record the view position
            final float y = view.getY();
            final float height = view.getHeight();

            // Need to scroll up
            scrollView.smoothScrollTo(0, view
                    .getTop());
        }
    }

    /**
     * Reads every form field into the fields used by the submit methods, clears all errors, then
     * checks rules in order and stops at the first failure. An existing product needs a selected
     * product and a type. A new product needs a catalogue item, any visible reference and date, a
     * type, a verified pincode of six or more characters, and a dealer code. Both need the visit
     * date in nameEdit.
     */
    public boolean validateForm() {
        // customerName holds nameEdit's text, which is the visit date chosen through the picker,
        // not a typed name.
        customerName = nameEdit.getText().toString()
                .trim();
        installDate = visitDateEdit.getText().toString().trim();
        remarks = remarksEdit.getText().toString()
                .trim();
        contactName = contactNameEdit.getText()
                .toString().trim();
        String mobile = contactNumberEdit.getText().toString().trim();
        // Drops the first four characters, the "+91 " prefix; for example, "+91 " followed by ten
        // digits leaves the ten digits, and four characters or fewer give an empty string.
        contactNumber = (mobile.length() > 4) ? mobile.substring(4, mobile.length()) : "";
        otpCode = pincodeEdit.getText().toString().trim();
        String city = cityEdit.getText().toString().trim();
        String state = stateEdit.getText().toString().trim();
        dealerCode = codeEdit.getText().toString().trim();
        invoiceNo = invoiceEdit.getText().toString().trim();
        String extra = extraEdit.getText().toString().trim();

        installedLayout.setError("");
        installedLayout.setErrorEnabled(false);
        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        instypeLayout.setError("");
        instypeLayout.setErrorEnabled(false);
        customerLayout.setError("");
        customerLayout.setErrorEnabled(false);
        dateLayout.setError("");
        dateLayout.setErrorEnabled(false);
        extraLayout.setError("");
        extraLayout.setErrorEnabled(false);
        extraLayout.setError("");
        extraLayout.setErrorEnabled(false);
        otpLayout.setError("");
        otpLayout.setErrorEnabled(false);
        remarksLayout.setError("");
        remarksLayout.setErrorEnabled(false);
        referenceLayout.setError("");
        referenceLayout.setErrorEnabled(false);

        // installedLayout hidden means the installed-product form is active.
        if ((installedLayout.getVisibility() == View.GONE) && installedProduct == null) {
            productLayout.setErrorEnabled(true);
            productLayout.setError(getResources().
                    getString(2131952139));
            return false;
        }
        // The chain below checks only the first failing rule, so some checks are never reached in
        // one form. For example, with installedLayout hidden and instype set, the chain goes
        // straight to the reference, date and name checks.
        if ((installedLayout.getVisibility() == View.GONE) && instype == null) {
            instypeLayout.setErrorEnabled(true);
            instypeLayout.setError(getResources().
                    getString(2131952138));
            return false;
        } else if ((installedLayout.getVisibility() == View.VISIBLE) && (selectedProduct == null)) {
            installedLayout.setErrorEnabled(true);
            installedLayout.setError(getResources().
                    getString(2131951870));
            productAutoComplete.requestFocus();
            scrollToView(this.productLayout, this.scrollView);
            return false;
        } else if (referenceLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(referenceEdit.getText().toString())) {
            referenceLayout.setErrorEnabled(true);
            referenceLayout.setError(getResources().
                    getString(2131951882));
            return false;
        } else if (dateLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(installDate)) {
            dateLayout.setErrorEnabled(true);
            dateLayout.setError(getResources().getString(2131951871));
            return false;
        } else if ((installedLayout.getVisibility() == View.VISIBLE) && instype == null) {
            instypeLayout.setErrorEnabled(true);
            instypeLayout.setError(getResources().
                    getString(2131952138));
            return false;

        }
        else if (TextUtils.isEmpty(customerName)) {
            // Fails when nameEdit is empty, that is, when no visit date has been picked.
            customerLayout.setErrorEnabled(true);
            customerLayout.setError(getResources().getString(2131952140));
            return false;
        }
        // Pincode and dealer rules apply only to the new-product form, whose fields are inside the
        // scrolling area.
        if(installedLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(otpCode)) {
                otpLayout.setErrorEnabled(true);
                otpLayout.setError(getResources().getString(2131951868));
                // Posting defers the scroll until the error text has been laid out, so the view's
                // measured position includes it.
                otpLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToView(otpLayout, scrollView);
                    }
                });
                return false;
            }
            // Accepts six or more characters; a six-character code that has not been verified
            // fails on the next check.
            if (otpCode.length() < 6) {
                otpLayout.setErrorEnabled(true);
                otpLayout.setError(getResources().getString(2131951860));
                otpLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToView(otpLayout, scrollView);
                    }
                });
                return false;
            } else if (!pincodeVerified) {
                otpLayout.setErrorEnabled(true);
                otpLayout.setError(getResources().getString(2131951866));
                otpLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollToView(otpLayout, scrollView);
                    }
                });
                return false;
            }
            // The missing dealer code is reported on remarksLayout.
            if (TextUtils.isEmpty(dealerCode)) {
                remarksLayout.setErrorEnabled(true);
                remarksLayout.setError(getResources().
                        getString(2131951864));
                scrollToView(remarksLayout, scrollView);
                return false;
            }
        }
        // On success, every error is cleared again, so no error text from before is left showing.
        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        instypeLayout.setError("");
        instypeLayout.setErrorEnabled(false);
        customerLayout.setError("");
        customerLayout.setErrorEnabled(false);
        dateLayout.setError("");
        dateLayout.setErrorEnabled(false);
        extraLayout.setError("");
        extraLayout.setErrorEnabled(false);
        extraLayout.setError("");
        extraLayout.setErrorEnabled(false);
        installedLayout.setError("");

        installedLayout.setErrorEnabled(false);
        otpLayout.setError("");
        otpLayout.setErrorEnabled(false);
        remarksLayout.setError("");
        remarksLayout.setErrorEnabled(false);
        referenceLayout.setError("");
        referenceLayout.setErrorEnabled(false);
        return true;
    }

    /**
     * Purges case rows whose stored time is more than five minutes old by
     * Common.getTimeDifferenceMinutes; this sets the length of the duplicate-request block in
     * submitServiceRequest.
     */
    public void deleteOldCaseRequests() {
        // get the case requests
        caserequest[] caseRequests = database.caseRequestDao().getAllCases();
        if (caseRequests != null) {
            for (caserequest caseRequest : caseRequests) {
                if (caseRequest.caseTime != null) {
                    // The current time is turned into Date.toString form and parsed back, so both
                    // dates go through the same pattern with whole seconds. Date.toString always
                    // uses English day and month names, which is why the format is fixed to
                    // Locale.ENGLISH.
                    String currentTime = Calendar.getInstance().getTime().toString();
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy"
                            , Locale.ENGLISH);
                    try {

                        // A row whose time cannot be parsed is skipped and never deleted, so it
                        // keeps blocking its product.
                        Date dt1 = sdf.parse(caseRequest.caseTime);
                        Date dt2 = sdf.parse(currentTime);
                        long diff = Common.getTimeDifferenceMinutes(dt1, dt2);
                        if (diff > 5) {
                            database.caseRequestDao()
                                    .deleteCaseByTime(caseRequest.caseTime);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Removes the row for the current product, using the same serial-or-product-code key as
     * submitServiceRequest; any database error is only logged.
     */
    public void deleteCaseRequest() {
        try {
            if (!TextUtils.isEmpty(serialNumber)) {
                database.caseRequestDao().deleteCaseByPrdSerialNo(serialNumber);
            } else {
                database.caseRequestDao().deleteCaseByPrdSerialNo(productCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same age check as deleteOldCaseRequests, applied to inactive-product rows, with their time
     * read from serialNo and a limit of 720 minutes, that is twelve hours.
     */
    public void deleteOldInactiveRequests() {
        // get the stored inactive product requests
        InActiveProductReq[] inactiveRequests = database.inActiveProductDao().getAll();
        if (inactiveRequests != null) {
            for (InActiveProductReq productRequest : inactiveRequests) {
                if (productRequest.serialNo != null) {
                    String currentTime = Calendar.getInstance().getTime().toString();
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy"
                            , Locale.ENGLISH);
                    try {

                        Date dt1 = sdf.parse(productRequest.serialNo);
                        Date dt2 = sdf.parse(currentTime);
                        long diff = Common.getTimeDifferenceMinutes(dt1, dt2);
                        if (diff > 720) {
                            database.inActiveProductDao()
                                    .deleteByCaseTime(productRequest.serialNo);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Checks the inactive-product dialog in order: serial, install date, purchase date, date
     * order, then an attached image. It caches the trimmed text for updateProductInfo.
     * dialogProductName and dialogSerialNo hold the serial and invoice fields despite their names.
     */
    private boolean validateDialog() {
        dialogProductName = dialogSerialEdit.getText().toString().trim();
        dialogPurchaseDate = purchaseDateEdit.getText().toString().trim();
        dialogInstallDate = installDateEdit.getText().toString().trim();
        dialogSerialNo = dialogExtraEdit.getText().toString().trim();
        dialogPurchaseLayout.setError("");
        dialogPurchaseLayout.setErrorEnabled(false);
        dialogSerialLayout.setError("");
        dialogSerialLayout.setErrorEnabled(false);
        dialogInstallLayout.setError("");
        dialogInstallLayout.setErrorEnabled(false);
        dialogPurchaseLayout.setError("");
        dialogPurchaseLayout.setErrorEnabled(false);
        if (TextUtils.isEmpty(dialogProductName)) {
            dialogSerialLayout.setErrorEnabled(false);
            dialogSerialLayout.setError(getResources().getString(2131952043));
            dialogSerialEdit.requestFocus();
            return false;
        }

        else if (TextUtils.isEmpty(dialogInstallDate)) {
            dialogInstallLayout.setErrorEnabled(false);
            dialogInstallLayout.setError(getResources().getString(2131951871));
            installDateEdit.requestFocus();

            return false;
        } else if (TextUtils.isEmpty(dialogPurchaseDate)) {
            dialogPurchaseLayout.setErrorEnabled(false);
            dialogPurchaseLayout.setError(getResources().getString(2131951865));
            purchaseDateEdit.requestFocus();

            return false;
        } else if(!isDateOnOrBefore(dialogInstallDate, dialogPurchaseDate)) {
                Toast.makeText(appContext, "installation date should be greater or equal to purchase date", Toast.LENGTH_LONG).show();
                return false;

        } else if (this.bitmap == null) {
            Toast.makeText(getContext(), getResources().getString(2131952264), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            dialogPurchaseLayout.setError("");
            dialogPurchaseLayout.setErrorEnabled(false);
            dialogSerialLayout.setError("");
            dialogSerialLayout.setErrorEnabled(false);
            dialogInstallLayout.setError("");
            dialogInstallLayout.setErrorEnabled(false);
            dialogPurchaseLayout.setError("");
            dialogPurchaseLayout.setErrorEnabled(false);
        }

        return true;
    }

    /**
     * An empty or null message is replaced by a default text plus the help-desk line from
     * preferences; the button does nothing besides closing the dialog.
     */
    public void showMessageDialog(String message) {
        AwesomeWarningDialog awesomeWarningDialog = null;
        if (TextUtils.isEmpty(message)) {
            UserPerference perference = new UserPerference(getActivity());
            message = getResources().getString(2131952387) + "\n" + perference.getHelpdesk();
        }
        awesomeWarningDialog = new AwesomeWarningDialog(getActivity(), new AwesomeWarningDialog.TwoButtonLisner() {
            @Override
            public void onPositiveClick() {

            }
        }, getString(2131952014), 2131099710, 2131231005, 2131099981, 2131099710, getResources().getString(com.razorpay.R.string
                .app_name), message, false);
        awesomeWarningDialog.show();

    }

    /**
     * Builds the view once and reuses it, since rootView is checked first. It wires the listeners,
     * builds the dialog, and starts the first product fetch. The database must be opened before
     * fetchInstalledProducts, because its reply can lead to submits that read the database.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(2131558574, container, false);
            try {
                context = container.getContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            listContainer = rootView.findViewById(2131362539);
            addressButton = rootView.findViewById(2131362054);
            // Uses the container's context; if container was null, context is still null here.
            database = KentServiceAppDatabase.getInstance(context);
            // bindViews also casts the activity to ProductClicks and throws if it does not
            // implement it, so this fragment can only be hosted by such an activity.
            bindViews(rootView);
            initDialogViews();
            FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
            fontChanger.applyFontToViews((ViewGroup) rootView);
            getBaseActivity().setToolbarTitle(getResources().getString(2131952343));
            fetchInstalledProducts();
            // The address-change screen needs a selected product; its result returns as
            // CHANGE_ADDRESS_REQUEST.
            addressButton.setOnClickListener(view -> {
                if (installedProduct != null) {
                    Intent changeAddress = new Intent(getActivity(), AddressChangeActivity.class);
                    ProductData product = new ProductData();
                    fillProductData(product);
                    changeAddress.putExtra("product_detail", product);
                    startActivityForResult(changeAddress, CHANGE_ADDRESS_REQUEST);
                } else
                    Toast.makeText(getActivity(),getResources().
                            getString(2131952269),Toast.LENGTH_SHORT).show();
            });
        }

        return rootView;
    }

    /**
     * Closes only the latest popup made by showInstypePopup.
     */
    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Converts dd-MM-yyyy to the server's yyyy-MM-dd HH:mm:ss with zero time, so "15-03-2023"
     * becomes "2023-03-15 00:00:00"; text that cannot be parsed returns null, which
     * updateProductInfo turns into "".
     */
    private String formatDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat outputFormat;
        try {
            Date parsedDate;
            parsedDate = inputFormat.parse(date);
            outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return outputFormat.format(parsedDate);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Bottom sheet with gallery, camera and remove choices; the layout chosen depends on whether
     * photoUri is set, and a missing activity shows nothing.
     */
    public void showImagePicker() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(getActivity());
        Activity activity = getActivity();
        if (activity != null) {
            View sheetView;
            if (photoUri != null) {
                sheetView = activity.getLayoutInflater().inflate(2131558606, null);
            } else {
                sheetView = activity.getLayoutInflater().inflate(2131558605, null);
            }
            new FontChangeCrawler(getActivity().getAssets()).applyFontToViews((ViewGroup) sheetView);
            sheetDialog.setContentView(sheetView);
            ImageButton galleryButton = sheetView.findViewById(2131362341);
            ImageButton mCameraButton = sheetView.findViewById(2131362024);
            ImageButton removeButton = sheetView.findViewById(2131362194);
            galleryButton.setOnClickListener(v -> {
                openImagePicker();
                sheetDialog.dismiss();
            });

            mCameraButton.setOnClickListener(v -> {
                openCamera();
                sheetDialog.dismiss();
            });

            // Removing clears the preview, the bitmap and the encoded string, so validateDialog
            // will demand a new image.
            removeButton.setOnClickListener(v -> {
                imageView.setImageResource(0);
                photoUri = null;
                bitmap = null;
                imageBase64 = "";
                sheetDialog.dismiss();
            });

            sheetDialog.show();
        }
    }


    /**
     * Asks for storage first (code 1001) and then the camera (code 1000), one at a time; the
     * picker sheet opens only when both are granted.
     */
    public void checkPermissionsAndPick() {
        if (!Common.isActivityAlive(getActivity())) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission
                .READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission
                    .CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1000);

            } else {
                showImagePicker();

            }

        }
    }


    /**
     * Clears the pincode error before asking the server; the result arrives as
     * VERIFY_PINCODE_CODE.
     */
    public void verifyPincode(String pin) {
        otpLayout.setErrorEnabled(false);
        otpLayout.setError("");
        WebServiceHandler handler = new WebServiceHandler(getActivity());
        handler.verifyPincode(appContext, VERIFY_PINCODE_CODE, pin, this);
    }

    /**
     * Builds the inactive-product dialog and its handlers once. Cancel sends the user home, so the
     * only way to stay is a successful update. OK runs validateDialog, then the upload and update
     * chain, or the success dialog if a recent request is stored.
     */
    private void initDialogViews() {
        AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
        View dialogView = getLayoutInflater().inflate(2131558555, null);
        builder.setView(dialogView);
        dialog = builder.create();
        // With no cancel on Back or outside touch, the dialog can only be left through its two
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialogSerialEdit = dialogView.findViewById(2131362294);
        purchaseDateEdit = dialogView.findViewById(2131362278);
        dialogExtraEdit = dialogView.findViewById(2131362279);
        installDateEdit = dialogView.findViewById(2131362290);
        dialogCancelButton = dialogView.findViewById(2131362033);
        dialogOkButton = dialogView.findViewById(2131363276);
        dialogSerialLayout = dialogView.findViewById(2131363258);
        dialogPurchaseLayout = dialogView.findViewById(2131363249);
        TextInputLayout dialogNameLayout = dialogView.findViewById(2131363251);
        dialogInstallLayout = dialogView.findViewById(2131363257);
        purchasePicker = new CustomDatePickerDialog.DateTime();
        installPicker = new CustomDatePickerDialog.DateTime();
        pickerDate = new CustomDatePickerDialog.DateTime();
        dialogProductView = dialogView.findViewById(2131363163);
        uploadButton = dialogView.findViewById(2131361961);
        imageView = dialogView.findViewById(2131362439);
        // The purchase field's picker stores its choice in installPicker, and the install field's
        // picker (below) stores its choice in purchasePicker; each picker writes only its own
        // field's text, and both need automatic device time.
        purchaseDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Common.isAutoTimeEnabled(appContext)) {
                    CustomDatePickerDialog.showDatePicker(appContext, getResources()
                                    .getString(2131952232),
                            installPicker, new CustomDatePickerDialog.SelectionListener() {
                                @Override
                                public void onDateSelected(CustomDatePickerDialog.DateTime selectedDate) {
                                    purchaseDateEdit.setText(selectedDate.getFormattedDate());
                                    dialogPurchaseLayout.setError("");
                                    dialogPurchaseLayout.setErrorEnabled(false);
                                }

                                @Override
                                public void onCancel() {
                                }
                            }, 0, Boolean.FALSE);
                } else {
                    Common.showAutoDateTimeAlert(appContext);
                }
            }
        });
        installDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Common.isActivityAlive(appContext)) {
                    return;
                }
                if (Common.isAutoTimeEnabled(appContext)) {
                    CustomDatePickerDialog.showDatePicker(appContext, getResources()
                                    .getString(2131952286),
                            purchasePicker, new CustomDatePickerDialog.SelectionListener() {
                                @Override
                                public void onDateSelected(CustomDatePickerDialog.DateTime selectedDate) {
                                    installDateEdit.setText(selectedDate.getFormattedDate());
                                    dialogInstallLayout.setError("");
                                    dialogInstallLayout.setErrorEnabled(false);
                                }

                                @Override
                                public void onCancel() {
                                }
                            }, 0, Boolean.FALSE);
                } else {
                    Common.showAutoDateTimeAlert(appContext);
                }
            }
        });
        // Leaving without updating restarts HomeActivity as a new task and clears the stack.
        dialogCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Common.isActivityAlive(getActivity())) {
                    return;
                }
                if (getActivity() != null) {
                    Common.hideKeyboard(getActivity());
                }
                Intent redirectHome = new Intent(getActivity(), HomeActivity.class);
                redirectHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(redirectHome);
            }
        });

        dialogOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateDialog()) {
                    if (getActivity() != null) {
                        Common.hideKeyboard(getActivity());
                    }
                    // Checked after validation, so field errors show even when offline.
                    if (!Common.isNetworkAvailable(appContext)) {
                        Common.showErrorToast(appContext, "Internet connection is not available.");

                    } else {
                        // Purged first so a stored row older than twelve hours does not stop a new
                        // update.
                        deleteOldInactiveRequests();
                        // With an empty ispid the OK tap does nothing after validation.
                        if(!installedProduct.getIspid().isEmpty()) {
                            //check for previous update product info request if present then do the update info only
                            InActiveProductReq productRequest = database.inActiveProductDao().getByGuId(installedProduct.getIspid());
                            if (productRequest == null) {
                                //update the request
                                if (imageUrl.isEmpty()) {
                                    UserPerference mPreference = new UserPerference(appContext);
                                    // The upload is labelled with the username, the fixed type
                                    // inactiveInvoice, the product's ispid and its serial.
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append("Username: ");
                                    stringBuilder.append(mPreference.getUsername());
                                    stringBuilder.append(" ImageType: inactiveInvoice  ProductCode: " + " ");
                                    stringBuilder.append(installedProduct.getIspid() + " " + "Serial: ");
                                    stringBuilder.append(installedProduct.getSerialNum());
                                    imageName = stringBuilder.toString();
                                    // The reply arrives as AWS_IMAGE_UPLOAD_CODE and on success
                                    // goes on to updateProductInfo, so the upload must finish
                                    // before the update is sent.
                                    uploadImage();
                                } else
                                    updateProductInfo();
                            } else {
                                //show dialog
                                try {
                                    // A stored row means an update for this product was already
                                    // accepted within twelve hours, so the success notice is shown
                                    // instead of sending again.
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                showSuccessDialog(getResources().getString(2131951888));
                            }
                        }
                    }
                }

            }
        });
        // From Android M the runtime permission path is used; before that the sheet opens
        // directly.
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissionsAndPick();
                } else {
                    showImagePicker();
                }

            }
        });
    }


    /**
     * A granted camera permission (1000) opens the camera at once; a granted storage permission
     * (1001) runs the check again, which may then ask for the camera. A denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode
            , String[] permissions, int[] grantResults) {
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toast.makeText(getActivity(), getResources()
                        .getString(2131952193), Toast.LENGTH_LONG).show();

            }
        }
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissionsAndPick();
            } else {
                Toast.makeText(getActivity(),
                        getResources().getString(2131952287), Toast.LENGTH_LONG)
                        .show();

            }
        }
    }

    /**
     * Resets the toolbar icon and title each time the fragment resumes, since the host may have
     * changed them while another screen was shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setHomeAsUpIndicator(AppCompatResources.getDrawable(appContext, 2131230981));
        getBaseActivity().setToolbarTitle(getResources().getString(2131952343));
    }

    /**
     * Sends the inactive product's update: address fields from installedProduct, and serial,
     * dates, invoice and image URL from the dialog. imageUrl must already hold the uploaded URL,
     * which both callers ensure. The reply arrives as UPDATE_PRO_INFO_CODE.
     */
    private void updateProductInfo() {
        //Update Product Info to server if the current product machine status is Inactive
        WebServiceHandler handler = new WebServiceHandler(appContext);
        UpdateProInfoReq feedbackReq = new UpdateProInfoReq();
        // Authentication is built with the "SignUpOTP" key, unlike the other requests in this
        // class.
        feedbackReq.setAuthentication(WebServiceHandler.buildAuthentication(appContext, "SignUpOTP"));
        UpdateProInfoData data = new UpdateProInfoData();
        UserPerference perference = new UserPerference(appContext);
        data.setAddress1(installedProduct.getAddress1());
        data.setAddress2(installedProduct.getAddress2());
        data.setLandmark(installedProduct.getLandMark());
        data.setPincode(installedProduct.getPincode());
        data.setProductId(installedProduct.getIspid());
        data.setState(installedProduct.getState());
        data.setCity(installedProduct.getCity());
        data.setMobileNumber(perference.getProfileMobile());


        // dialogProductName holds the trimmed serial field from validateDialog.
        data.setSerialNumber(dialogProductName);
        // The purchase field's date is sent as the installation date and the install field's as
        // the purchase date, the reverse of how selectProduct filled them; both are turned into
        // server format by formatDate.
        if (dialogPurchaseDate != null && dialogPurchaseDate.length() != 0) {
            String finalDateTime = formatDate(dialogPurchaseDate);
            if (finalDateTime != null)
                data.setInstallationDate(finalDateTime.trim());
            else
                data.setInstallationDate("");
        } else
            data.setInstallationDate("");

        if (dialogInstallDate != null && dialogInstallDate.length() != 0) {
            String finalDateTime = formatDate(dialogInstallDate);
            if (finalDateTime != null)
                data.setPurchaseDate(finalDateTime);
            else
                data.setPurchaseDate("");

        } else
            data.setPurchaseDate("");
        // dialogSerialNo holds the invoice field that selectProduct filled from getInvoiceNumber.
        data.setInvoiceNumber(dialogSerialNo);
        data.setEmail(perference.getEmail());
        data.setInvoiceImageUrl(imageUrl);
        feedbackReq.setData(data);
        handler.updateProductInfo(appContext, UPDATE_PRO_INFO_CODE, feedbackReq, this);
    }


    /**
     * Uploads imageBase64 under imageName; the reply arrives as AWS_IMAGE_UPLOAD_CODE, where the
     * returned URL is stored in imageUrl.
     */
    private void uploadImage() {
        /*Upload Machine response image to AWS*/
        AwsUpload.getInstance().upload(appContext, imageBase64, imageName
                , true, true, this, AWS_IMAGE_UPLOAD_CODE);
    }

    /**
     * Finds and wires every view of the main layout. It also takes the host as ProductClicks and
     * calls onAddClick, builds the SubmitClick handed to the confirmation screen, and adds the
     * text watchers that drive pincode checks.
     */
    private void bindViews(View layout) {
        sameAddressBox = layout.findViewById(2131362044);
        productLayout = layout.findViewById(2131363236);
        instypeLayout = (TextInputLayout) layout.findViewById(2131362750);
        customerLayout = (TextInputLayout) layout.findViewById(2131363244);
        extraLayout = (TextInputLayout) layout.findViewById(2131363218);
        productDetailsView = layout.findViewById(2131363075);
        remarksEdit = (EditText) layout.findViewById(2131362115);
        nameEdit = layout.findViewById(2131363243);
        nameEdit.setOnClickListener(this);
        submitButton = layout.findViewById(2131361970);
        submitButton.setOnClickListener(this);
        backButton = layout.findViewById(2131361966);
        backButton.setOnClickListener(this);
        productSpinner = layout.findViewById(2131363235);
        instypeEdit = layout.findViewById(2131362749);
        instypeEdit.setOnClickListener(this);
        contactNameEdit = (EditText) layout.findViewById(2131363217);
        contactNumberEdit = (EditText) layout.findViewById(2131363219);
        // Product Details
        detailsLayout = layout.findViewById(2131362524);
        productNameView = layout.findViewById(2131363076);
        addressView = layout.findViewById(2131363077);
        serialView = layout.findViewById(2131363133);
        modelView = layout.findViewById(2131363092);
        purchaseView = layout.findViewById(2131363189);
        warrantyView = layout.findViewById(2131363153);
        // Product Details Address Container
        addressContainer = (LinearLayout) layout
                .findViewById(2131362251);
        radioButton = layout.findViewById(2131362735);
        addressContainer.setOnClickListener(this);
        installedLayout = layout.findViewById(2131362960);
        dateLayout = (TextInputLayout) layout.findViewById(2131362961);
        purchaseLayout = layout.findViewById(2131362962);
        visitDateEdit = (EditText) layout.findViewById(2131362272);
        visitDateEdit.setOnClickListener(this);
        productAutoComplete = layout.findViewById(2131363234);
        productAutoComplete.setOnClickListener(this);
        scrollView = layout.findViewById(com.razorpay.R.id.scrollView);
        landmarkEdit = (EditText) layout.findViewById(2131362271);
        otpLayout = layout.findViewById(2131363267);
        pincodeEdit = layout.findViewById(2131363266);
        serviceContainer = layout.findViewById(2131361894);
        cityEdit = layout.findViewById(2131363269);
        stateEdit = (EditText) layout.findViewById(2131363261);
        submitOtpButton = layout.findViewById(2131363279);
        submitOtpButton.setOnClickListener(this);
        remarksLayout = layout.findViewById(2131363214);
        codeEdit = layout.findViewById(2131363213);
        invoiceEdit = layout.findViewById(2131363215);
        extraEdit = layout.findViewById(2131363229);
        referenceEdit = layout.findViewById(2131362270);
        referenceLayout = layout.findViewById(2131362959);
        // Tapping the field toggles the installed-product list open or closed.
        productSpinner.setOnClickListener(v -> {
            if (productSpinner != null) {
                if (!productSpinner.isPopupShowing()) {
                    productSpinner.showDropDown();
                } else {
                    productSpinner.dismissDropDown();
                }
            }
        });
        // Gives visitDate an instance before any pick, so the submit methods can read it; the
        // nameEdit click replaces it.
        visitDate = new CustomDatePickerDialog.DateTime();

        // A host that does not implement ProductClicks makes this rethrow with a clearer message,
        // so creating the view fails.
        try {
            productClicks = (ProductClicks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement ProductClicks");
        }
        if (productClicks != null) {
            productClicks.onAddClick();
        }

        // Passed to ServiceConfirmationFragment; its submit action calls submitServiceRequest
        // again with this fragment's current state.
        submitClick = new SubmitClick() {
            @Override
            public void onSubmit() {
                submitServiceRequest();
            }

            @Override
            public void onAddressAction(AddressList address, int position, int flagAction) {

            }
        };
        radioButton.setVisibility(View.GONE);
        contactNumberEdit
                .addTextChangedListener(new GenericTextWatcher(contactNumberEdit));
        // The submit button is visible only while the checkbox is ticked.
        sameAddressBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    submitButton.setVisibility(View.VISIBLE);
                } else {
                    submitButton.setVisibility(View.GONE);
                }
            }
        });
        productAutoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                System.out.println("Editable beforeTextChanged" + charSequence);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                System.out.println("Editable onTextChanged" + charSequence);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Once the label is fully cleared, the end icon is set back on the field.
                if (editable.length() == 0) {
                    productAutoComplete
                            .setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231007, 0);
                }

            }
        });
        // Returning false lets the touch go on to normal handling, so focus and cursor still work
        // while the drop-down opens.
        productAutoComplete.setOnTouchListener((view, motionEvent) -> {
            if (productAutoComplete != null) {
                productAutoComplete.showDropDown();
            }
            return false;
        });
        // verify the pincode automatically once six digits are typed; editing resets a verified pincode
        pincodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit after a successful check resets the lookup: the city and state are
                // cleared, the flag is turned off, and the verify button is restored. The
                // keystroke that does this does not start a new check; the next edit does.
                if (serviceContainer.getVisibility() == View.VISIBLE) {

                    cityEdit.setText("");
                    stateEdit.setText("");
                    pincodeVerified = false;
                    serviceContainer.setVisibility(View.GONE);
                    submitOtpButton.setVisibility(View.GONE);
                    submitOtpButton.setText(getResources().getString(2131952313));
                    submitOtpButton.setBackgroundResource(2131230870);
                    submitOtpButton.setTextColor(AppCompatResources.getColorStateList(appContext, 2131099964));
                    submitOtpButton.setEnabled(true);
                } else {
                    // A length above five, that is six characters, sends the lookup without a
                    // button tap; for example, typing the sixth digit sends the whole six-digit
                    // code.
                    if (charSequence.length() > 5) {
                        verifyPincode(charSequence.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Contact fields are read-only because they are filled from the saved profile.
        contactNameEdit.setEnabled(false);
        contactNumberEdit.setEnabled(false);
    }
}
