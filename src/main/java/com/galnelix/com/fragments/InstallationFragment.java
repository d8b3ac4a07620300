/*
 * Collects an installation request for a product and sends it to the server, then opens a
 * confirmation screen with the returned case id. onCreateView inflates the layout and binds its
 * views once, and loadProducts asks for the product list and saved addresses. Typing a pincode
 * sends a verification request. Submit runs validateInputs, and submitInstallation then checks the
 * local database for an unexpired request with the same key before it sends anything. Every reply
 * comes back through onResponse, which tells them apart by request code: 100 for products, 101 for
 * creation, 102 for pincode and 103 for sign-in. Shared member state carries the form snapshot,
 * the picked product, the pincode flag and the kept creation reply between these steps.
 */
package com.galnelix.com.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.com.R;
import com.galnelix.com.activity.HomeActivity;
import com.galnelix.com.adapters.AddressAdpter;
import com.galnelix.com.adapters.CustomDatePickerDialog;
import com.galnelix.com.adapters.CustomerAdapter1;
import com.galnelix.com.beans.AddressList;
import com.galnelix.com.beans.InstallationCreateResponse;
import com.galnelix.com.beans.InstallationModel;
import com.galnelix.com.beans.ProductDetails;
import com.galnelix.com.beans.VerifyPincodeResponse;
import com.galnelix.com.database.DataGenerator;
import com.galnelix.com.database.KentServiceAppDatabase;
import com.galnelix.com.database.entity.caserequest;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.interfaces.SubmitClick;
import com.galnelix.com.request.SaveInsReq;
import com.galnelix.com.request.SaveInsReqData;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.AnalyticsApplication;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.LowertoUpperConvert;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.galnelix.response.LoginResponse;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the click listener for its buttons and date fields, as the TextWatcher for the first
 * address line and as the ResponseParserIF for every web call, so all replies share the one
 * onResponse entry point.
 */
public class InstallationFragment extends MasterFragment implements View.OnClickListener, TextWatcher, ResponseParserIF {
    /**
     * rootView caches the inflated layout so that a later onCreateView returns it without binding
     * or loading again; contentView is made visible once the product reply has filled the form.
     */
    private View rootView, contentView, addressContainer, pincodeResultContainer;
    public NestedScrollView scrollView;
    public EditText pincodeEditText, serialEditText, purchaseDateEditText, preferredDateEditText, stateEditText, cityEditText;
    public AutoCompleteTextView productAutoComplete;
    public EditText address1EditText, address2EditText, landmarkEditText;
    /**
     * Each date is replaced by a new DateTime when its field is clicked; submitInstallation sends
     * their server dates, while the confirmation bundle uses the text shown in the boxes.
     */
    public CustomDatePickerDialog.DateTime purchaseDate, preferredDate;
    private TextView toggleText, addressHintText;
    private Button toggleButton, verifyButton, submitButton ,backButton;
    private CheckBox sameAddressCheckBox;

    /**
     * Snapshots of the form taken by validateInputs; submitInstallation and buildResultArguments
     * read these copies, not the live fields.
     */
    private String purchaseDateText = "", preferredDateText = "", state, city;
    private String address1, address2, landmark, pincode, serialNumber;
    /**
     * Set to true only by a 102 reply that has both a city and a state, and set back to false when
     * the pincode text changes after that; validateInputs refuses a typed address until it is
     * true.
     */
    private boolean pincodeVerified = false;
    /**
     * Static, so the one-second submit debounce is shared by every instance of this fragment.
     */
    public static long lastClickTime = 0;
    public CustomerAdapter1 custAdapter;
    private Context activityContext, appContext;
    private TextInputLayout productLayout, serialLayout, purchaseDateLayout, preferredDateLayout, pincodeLayout, addressLayout;
    private AddressAdpter addressAdapter;
    private RecyclerView addressRecycler;
    public Drawable productImage;
    public ProductClicks productClicksListener;
    /**
     * Null until a product is picked from the dropdown; validateInputs rejects the form while it
     * is null, and its product code keys the duplicate guard when no serial number was entered.
     */
    private ProductDetails selectedProduct = null;
    public SubmitClick submitListener;
    /**
     * Kept from a valid 101 reply so the later 103 sign-in reply can still open the confirmation
     * screen with its case id.
     */
    private InstallationCreateResponse createResponse;
    public KentServiceAppDatabase database;
    /**
     * Starts empty so size() can be called before the product reply arrives; onInstallationLoaded
     * replaces it with the addresses from the reply.
     */
    private ArrayList<AddressList> addressList = new ArrayList<>();

    /**
     * Creates the fragment with an empty argument bundle.
     *
     * @return InstallationFragment
     */
    public static InstallationFragment newInstance() {
        InstallationFragment fragment = new InstallationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the starting address mode. With saved addresses, the typed-address fields are hidden
     * and the link offers to enter a new address. With none, the fields are shown. In both cases
     * the label is underlined and coloured from its fourth character to the end, leaving the first
     * three plain, so the string must be at least three characters long.
     */
    private void updateAddressToggle() {
        if (addressList.size() > 0) {
            addressContainer.setVisibility(View.GONE);
            SpannableString toggleLabel = new SpannableString(getResources().getString(R.string.orenteranewaddress));
            toggleLabel.setSpan(new UnderlineSpan(), 3, toggleLabel.length(), 0);
            ForegroundColorSpan redForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orenter_color));
            toggleLabel.setSpan(redForegroundColorSpan, 3, toggleLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Html.fromHtml(getResources().getString(R.string.oraddress));
            toggleText.setText(toggleLabel);
        } else {
            addressContainer.setVisibility(View.VISIBLE);
            SpannableString toggleLabel = new SpannableString(getResources().getString(R.string.oraddress));
            toggleLabel.setSpan(new UnderlineSpan(), 3, toggleLabel.length(), 0);
            ForegroundColorSpan redForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orenter_color));
            toggleLabel.setSpan(redForegroundColorSpan, 3, toggleLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Html.fromHtml(getResources().getString(R.string.orenteranewaddress));
            toggleText.setText(toggleLabel);
        }
    }

    @Override
    public void onResponse(Object responseObject, int responseCode, int errorCode) {
        // A reply that arrives after the activity is gone, or a null reply, returns here before
        // any view is touched.
        if (!Common.isActivityAlive(getActivity()) || responseObject == null) return;
        // An exception while handling any reply, such as a failed cast to the expected type, is
        // caught below and only logged, so the screen stays as it was.
        try {
            // product list and saved addresses
            if (responseCode == 100) {
                onInstallationLoaded(responseObject);
            // pincode verification
            } else if (responseCode == 102) {
                VerifyPincodeResponse response = (VerifyPincodeResponse) responseObject;
                // Status "1" with both city and state filled marks the pincode verified: the
                // result fields appear, focus moves to the first address line and the verify
                // button becomes a disabled green label. Status "1" with an empty city or state is
                // shown as an invalid pincode, and any other status only shows a toast.
                if (response.getStatus().equals("1")) {
                    if (!response.getCity().equals("") && !response.getState().equals("")) {
                        pincodeResultContainer.setVisibility(View.VISIBLE);
                        stateEditText.setText(response.getState());
                        cityEditText.setText(response.getCity());
                        address1EditText.requestFocus();
                        verifyButton.setVisibility(View.VISIBLE);
                        verifyButton.setEnabled(false);
                        verifyButton.setText(getResources().getString(R.string.verified));
                        verifyButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.green_color));
                        verifyButton.setBackgroundColor(0x00000000);
                        pincodeVerified = true;
                    } else {
                        pincodeLayout.setErrorEnabled(true);
                        pincodeLayout.setError(getResources().getString(R.string.invalid_pincode));
                        // The scroll is posted so that it runs on a later pass of the main thread,
                        // after the error text has been laid out.
                        pincodeLayout.post(() -> scrollView.scrollTo(0, pincodeLayout.getBottom()));
                        pincodeVerified = false;
                    }

                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.valid_pincode), Toast.LENGTH_SHORT).show();
                }
            // installation request created
            } else if (responseCode == 101) {
                InstallationCreateResponse response = (InstallationCreateResponse) responseObject;
                // The progress dialog is dismissed before any outcome of the creation call is
                // shown.
                Common.dismissProgressDialog(getActivity());
                if (response == null) {
                    clearCaseRequests();
                    showErrorDialog(null);
                    return;
                }
                // Status "10" returns before clearCaseRequests, so the stored record for this
                // serial or product stays and a repeat submit meets the duplicate dialog until the
                // record expires.
                if (response.getStatus().equals("10")) {
                    // already registered
                    showAlreadyRegisteredDialog(response.getMessage());
                    return;
                }
                // clear the stored case request for this product
                clearCaseRequests();
                // Any other status, an empty case id or a case id of the wrong shape ends at the
                // error dialog with the server's message. By then the stored record is already
                // cleared, so the user can submit again straight away.
                if (!response.getStatus().equalsIgnoreCase("1")) {
                    showErrorDialog(response.getMessage());
                    return;
                }
                // validation for the case id
                if (TextUtils.isEmpty(response.getCaseId())) {
                    showErrorDialog(response.getMessage());
                    return;
                }
                // case id must be six digits, optionally followed by a dash and five digits
                Pattern p = Pattern.compile("^\\d{6}(-\\d{5})?$");
                // For example, "123456" and "123456-12345" pass, while "12345" and "123456-1234"
                // fail; because the pattern is anchored at both ends, find() works as a
                // whole-string match here.
                Matcher m = p.matcher(response.getCaseId());
                if (!m.find()) {
                    showErrorDialog(response.getMessage());
                    return;
                }
                // Stored before the branch below so that the sign-in path can reuse the case id
                // later.
                createResponse = response;
                // check installed machine list size
                if (new UserPerference(appContext).getInstalledMachineList().size() > 0) {
                    Fragment inserviceFragment = InstallationConfirmFragment.newInstance(submitListener);
                    // addressAdapter exists only after setupAddressList has run; the selected
                    // address is read by buildResultArguments only when the saved-address list is
                    // the mode in use.
                    inserviceFragment.setArguments(buildResultArguments(addressAdapter.getSelectedAddress(), response.getCaseId()));
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                    ft.replace(R.id.fragmentContainer, inserviceFragment);
                    // The screen is replaced without a back stack entry, so pressing back on the
                    // confirmation screen does not return to this filled form.
                    ft.disallowAddToBackStack();
                    ft.commit();
                } else {
                    // sign in again to load the installed machine list
                    loadUserProfile();
                }
            } else if (responseCode == 404) {
                // Code 404 shows a generic error toast and changes nothing else.
                Toast.makeText(getActivity(), activityContext.getResources().getString(R.string.exception), Toast.LENGTH_SHORT).show();
            // sign in
            } else if (responseCode == 103) {
                LoginResponse lr = (LoginResponse) responseObject;
                // On status "1" the new login details are saved before the confirmation screen
                // opens; if no creation reply was kept, nothing opens.
                if (lr.getStatus().equals("1")) {
                    Common.saveLoginDetails(lr, getActivity());
                    if (createResponse != null) {
                        Fragment inserviceFragment = InstallationConfirmFragment.newInstance(submitListener);
                        inserviceFragment.setArguments(buildResultArguments(addressAdapter.getSelectedAddress(), createResponse.getCaseId()));
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                        ft.replace(R.id.fragmentContainer, inserviceFragment);
                        ft.disallowAddToBackStack();
                        ft.commit();
                    }
                } else {
                    // Any other sign-in status is left to Common.handleLoginFailure.
                    Common.handleLoginFailure(getActivity());
                }
            }
        } catch (Exception e) {
            if (e.getMessage() != null) {
                AppLogger.logInfo("Error", e.getMessage());
            }

        }

    }


    /**
     * Deletes the duplicate-guard record under the same key that submitInstallation used: the
     * serial number when one was entered, otherwise the product code. A failing delete, including
     * one caused by a null product, is printed and ignored.
     */
    public void clearCaseRequests() {
        database.caseRequestDao().getAllCases();

        try {
            if (!TextUtils.isEmpty(serialNumber))
                database.caseRequestDao().deleteCaseByPrdSerialNo(serialNumber);
            else database.caseRequestDao().deleteCaseByPrdSerialNo(selectedProduct.getProductCode());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // drops stored case requests whose time difference to now is above 5
    public void removeExpiredCaseRequests() {
        // Stored times come from saveCaseRequest as Date.toString(), whose English layout this
        // pattern matches. Records with no time are skipped, and a record whose time fails to
        // parse is kept while the error is printed.
        caserequest model[] = database.caseRequestDao().getAllCases();
        if (model != null) {
            for (caserequest model1 : model) {
                if (model1.caseTime == null)
                    continue;

                // The current time is formatted and parsed again, not used directly, so it drops
                // its milliseconds just as the stored time did.
                String currentDateandTime = Calendar.getInstance().getTime().toString();
                DateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                try {
                    Date beforeTime = formatter.parse(model1.caseTime);
                    Date currentTime = formatter.parse(currentDateandTime);
                    long difference = Common.getDateDifference(beforeTime, currentTime);
                    if (difference > 5) {
                        database.caseRequestDao().deleteCaseByTime(model1.caseTime);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A null or empty message is replaced by a generic invalid-details text, followed on a new
     * line by the help desk number from preferences. The dialog's OK handler does nothing further.
     */
    public void showErrorDialog(String message) {
        if (TextUtils.isEmpty(message)) {
            UserPerference userPerference = new UserPerference(getActivity());
            String helpDeskNumber = userPerference.getHelpdesk();
            message = getResources().getString(R.string.invalide_details) + "\n" + helpDeskNumber;
        }
        new AwesomeWarningDialog(getActivity(), new AwesomeWarningDialog.TwoButtonLisner() {

            @Override
            public void onPositiveClick() {

            }
        }, getString(R.string.ok), R.color.orenter_color,
                R.drawable.ok_btn_rounded_corners, R.color.dialog_cancel_btn_text_color,
                R.color.orenter_color, getResources().getString(com.razorpay.R.string.app_name),
                message, false).show();
    }

    /**
     * Scrolls only when the view is not wholly inside the visible window bounds of the scroll
     * view; it then moves toward whichever edge the view lies past.
     */
    public void scrollToView(View yourView, NestedScrollView nestedScrollView) {
        Rect scrollBounds = new Rect();
        int[] scrollLocation = new int[]{0, 0};
        nestedScrollView.getLocationInWindow(scrollLocation);
        scrollBounds.set(scrollLocation[0], scrollLocation[1],
                scrollLocation[0] + nestedScrollView.getWidth(), scrollLocation[1] + nestedScrollView.getHeight());

        int[] location = new int[]{0, 0};
        yourView.getLocationInWindow(location);
        // The view covers its window y position down to one height below it. For example, y 700
        // and height 100 give the range 700 to 800, which must lie inside the scroll view's
        // window bounds to count as visible.
        float viewtop = location[1];
        float viewBottom = location[1] + yourView.getHeight();

        if (scrollBounds.top <= viewtop && scrollBounds.bottom >= viewBottom) {
            // yourView is already visible
        } else {
            // A view whose top is below the visible top, so it spills past the bottom edge, is
            // scrolled to by its bottom. A view above the top edge is scrolled to by its top.
            if (scrollBounds.top < viewtop) {
                nestedScrollView.smoothScrollTo(0, yourView.getBottom());
            } else {
                yourView.getY();
                yourView.getHeight();
                nestedScrollView.smoothScrollTo(0, yourView.getTop());
            }
        }
    }

    /**
     * Must run after onCreateView has set activityContext, appContext and scrollView, because the
     * listeners wired here use them. The pincode watcher refers to pincodeResultContainer and
     * verifyButton, which are found further down; this works because the watcher only fires on
     * later typing.
     */
    public void bindViews(View rootView) {
        purchaseDate = new CustomDatePickerDialog.DateTime();
        preferredDate = new CustomDatePickerDialog.DateTime();
        addressRecycler = rootView.findViewById(R.id.rvservicecenteraddress);
        submitButton = (Button) rootView.findViewById(R.id.btnNextService);
        submitButton.setOnClickListener(this);
        backButton=(Button) rootView.findViewById(R.id.back);
        backButton.setOnClickListener(this);
        productLayout = rootView.findViewById(R.id.inlayoutProduct);
        sameAddressCheckBox = rootView.findViewById(R.id.checkboxmapaddress);
        address2EditText = (EditText) rootView.findViewById(R.id.edittextAddressLine2);
        landmarkEditText = (EditText) rootView.findViewById(R.id.edittextLandMark);
        addressHintText = (TextView) rootView.findViewById(R.id.textviewofaddress);
        serialEditText = (EditText) rootView.findViewById(R.id.edittextSerialNo);
        // The serial number input is passed through LowertoUpperConvert on every change.
        serialEditText.addTextChangedListener(new LowertoUpperConvert(serialEditText));
        preferredDateEditText = (EditText) rootView.findViewById(R.id.edittextPrefferedDate);
        preferredDateEditText.setOnClickListener(this);
        purchaseDateEditText = (EditText) rootView.findViewById(R.id.edittextPurchaceDate);
        purchaseDateEditText.setOnClickListener(this);
        productAutoComplete = rootView.findViewById(R.id.autocompleteviewproduct);
        productAutoComplete.setOnClickListener(this);
        serialLayout = (TextInputLayout) rootView.findViewById(R.id.inlayoutSerialNo);
        purchaseDateLayout = (TextInputLayout) rootView.findViewById(R.id.inlayoutPurchaceDate);
        preferredDateLayout = (TextInputLayout) rootView.findViewById(R.id.inlayoutPrefferedDate);
        pincodeLayout = (TextInputLayout) rootView.findViewById(R.id.inlayoutPincode);
        addressLayout = (TextInputLayout) rootView.findViewById(R.id.inlayoutAddress);
        // inflating the listener from parent activity
        try {
            // The host activity must implement ProductClicks. Otherwise the cast fails and a new
            // ClassCastException naming the activity is thrown, which stops the fragment from
            // being built.
            productClicksListener = (ProductClicks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement ProductClicks");
        }
        if (productClicksListener != null) {
            // onAddClick is called once per inflation, as soon as the views are found.
            productClicksListener.onAddClick();
        }


        // Handed both to the address adapter and to the confirmation fragment. onSubmit leaves the
        // current screen with a back press, then submits again with the address selected in the
        // adapter. It does not call validateInputs, so it sends the last snapshot of the form.
        submitListener = new SubmitClick() {


            @Override
            public void onSubmit() {
                getActivity().onBackPressed();
                AddressList list = addressAdapter.getSelectedAddress();
                submitInstallation(list);
            }

            @Override
            public void onAddressAction(AddressList list, int flag, int position) {
            }
        };

        // autocomplete view handler
        productAutoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("Editable beforeTextChanged" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // When the product text is emptied, the dropdown arrow is drawn again at the right
                // end of the field.
                if (s.length() == 0)
                    productAutoComplete.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_spinner, 0);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                System.out.println("Editable onTextChanged" + s);
            }
        });
        pincodeEditText = rootView.findViewById(R.id.edittextPincode);
        pincodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // While a verified result is shown, any edit clears city and state, resets the
                // flag, hides the result and restores the verify button, then returns. That edit
                // does not itself start a new lookup; the next edit does.
                if (pincodeResultContainer.getVisibility() == View.VISIBLE) {
                    stateEditText.setText("");
                    cityEditText.setText("");
                    pincodeVerified = false;
                    pincodeResultContainer.setVisibility(View.GONE);
                    verifyButton.setVisibility(View.GONE);
                    verifyButton.setText(getResources().getString(R.string.verify));
                    verifyButton.setBackgroundResource(R.drawable.button_background_with_border_four_color);
                    verifyButton.setTextColor(AppCompatResources.getColorStateList(activityContext, R.color.white_color));
                    verifyButton.setEnabled(true);
                    return;
                }
                // From six characters on, every change sends a lookup. For example, typing a
                // seventh digit sends a second request with seven characters.
                if (s.length() > 5) {
                    verifyPincode(s.toString());
                }
            }
        });
        address1EditText = rootView.findViewById(R.id.edittextAddressLine1);
        address1EditText.addTextChangedListener(this);
        stateEditText = (EditText) rootView.findViewById(R.id.edittextState);
        cityEditText = (EditText) rootView.findViewById(R.id.edittextCity);
        toggleButton = rootView.findViewById(R.id.addressToggle);
        toggleText = rootView.findViewById(R.id.textviewofselectaddress);
        verifyButton = (Button) rootView.findViewById(R.id.btnVerify);
        verifyButton.setOnClickListener(this);
        addressContainer = rootView.findViewById(R.id.addressFields);
        pincodeResultContainer = rootView.findViewById(R.id.pincodeData);
        toggleButton.setOnClickListener(this);
        toggleText.setOnClickListener(this);
        // Touching the field opens the dropdown; returning false lets the normal touch handling,
        // such as focus and cursor placement, go on.
        productAutoComplete.setOnTouchListener((v, event) -> {
            if (productAutoComplete != null) {
                productAutoComplete.showDropDown();
            }
            return false;
        });
        // checkbox click change listener
        sameAddressCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                                                           @Override
                                                           public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                               // The submit button is shown only while the checkbox
                                                               // is ticked.
                                                               if (isChecked) {
                                                                   submitButton.setVisibility(View.VISIBLE);
                                                               } else {
                                                                   submitButton.setVisibility(View.GONE);
                                                               }
                                                           }
                                                       }
        );
    }


    /**
     * Used for status "10"; OK goes back from this screen only when the host context is
     * HomeActivity.
     */
    public void showAlreadyRegisteredDialog(String message) {
        new AwesomeWarningDialog(getActivity(), new AwesomeWarningDialog.TwoButtonLisner() {

            @Override
            public void onPositiveClick() {
                if (activityContext instanceof HomeActivity) {
                    ((HomeActivity) activityContext).onBackPressed();
                }
            }
        }, getString(R.string.ok), R.color.orenter_color,
                R.drawable.ok_btn_rounded_corners, R.color.dialog_cancel_btn_text_color,
                R.color.orenter_color, getResources().getString(com.razorpay.R.string.app_name),
                message, false).show();
    }

    /**
     * Builds the request from the profile name and mobile, the picked product, the snapshot
     * strings and the two DateTime server dates. In typed-address mode it sends the typed address
     * with IsSameAddress "No". In saved-address mode it copies the adapter's selection with "Yes",
     * and a null selection leaves those fields unset.
     */
    public void submitInstallation(AddressList selectedAddress) {
        WebServiceHandler webServiceHandler = new WebServiceHandler(getActivity());
        SaveInsReq saveInsReq = new SaveInsReq();
        SaveInsReqData data = new SaveInsReqData();
        UserPerference userPerference = new UserPerference(getActivity());
        data.setCustomerName(userPerference.getProfileName());
        data.setMobile(userPerference.getProfileMobile());
        data.setProductCode(selectedProduct.getProductCode());
        data.setInstallationType("101");
        data.setSerialNumber(serialNumber);
        data.setPurchaseDate(purchaseDate.getServerDate());
        data.setVisitDate(preferredDate.getServerDate());
        if (addressContainer.getVisibility() == View.VISIBLE) {
            data.setPincode(pincode);
            data.setInsAddress1(address1);
            data.setInsAddress2(address2);
            data.setLandmark(landmark);
            data.setIsSameAddress("No");

        } else {
            if (selectedAddress != null) {
                data.setPincode(selectedAddress.getPincode());
                data.setInsAddress1(selectedAddress.getAddress1());
                data.setInsAddress2(selectedAddress.getAddress2());
                data.setLandmark(selectedAddress.getLandmark());
                data.setIsSameAddress("Yes");
            }
        }
        saveInsReq.setAuthentication(WebServiceHandler.buildAuthentication(activityContext, "InstallationSync"));
        saveInsReq.setData(data);


        // Expired records are removed first, so an old submit under the same key does not block
        // this one.
        removeExpiredCaseRequests();
        if (!TextUtils.isEmpty(serialNumber)) {
            caserequest model = database.caseRequestDao().getCaseByPrdSerialNo(serialNumber);
            // send only if no request for this serial number is stored
            if (model == null) {
                webServiceHandler.createInstallation(activityContext, 101, saveInsReq, this);
                // The record is saved right after the call is made, so a second tap before the
                // reply arrives meets the duplicate dialog; the 101 handler clears the record
                // again.
                saveCaseRequest(serialNumber);
            } else {
                showDuplicateDialog();
            }
        } else {
            // With no serial number, the product code is the key, so a second request for the same
            // product counts as a duplicate until its record expires or a reply clears it.
            caserequest model = database.caseRequestDao().getCaseByPrdSerialNo(selectedProduct.getProductCode());
            if (model == null) {
                webServiceHandler.createInstallation(activityContext, 101, saveInsReq, this);
                saveCaseRequest(selectedProduct.getProductCode());
            } else {
                showDuplicateDialog();
            }
        }


    }

    /**
     * The argument is the guard key, either a serial number or a product code, and it is stored in
     * prdserialno. The time is stored as Date.toString() so that removeExpiredCaseRequests can
     * parse it back.
     */
    public void saveCaseRequest(String caseId) {
        caserequest model = new caserequest();
        model.caseTime = Calendar.getInstance().getTime().toString();
        model.prdserialno = caseId;
        DataGenerator.getInstance(database).insertCaseRequest(model);
    }

    /**
     * Packs the details for the confirmation screen, using the dates as shown in the form rather
     * than the server format. selectedProduct must be set. In saved-address mode selectedAddress
     * must not be null, and state and city come from it; in typed-address mode they come from the
     * verified pincode fields.
     */
    public Bundle buildResultArguments(AddressList selectedAddress, String caseId) {
        Bundle bundle = new Bundle();
        bundle.putString("product", selectedProduct.getProductName());
        bundle.putString("serial_number", serialNumber);
        bundle.putString("purchase_date", purchaseDateText);
        bundle.putString("preferred_installation_date", preferredDateText);
        bundle.putString("caseid", caseId);
        if (addressContainer.getVisibility() == View.VISIBLE) {
            bundle.putString("pincode", pincode);
            bundle.putString("InsAddress1", address1);
            bundle.putString("InsAddress2", address2);
            bundle.putString("LandMark", landmark);
            bundle.putString("State", state);
            bundle.putString("City", city);
            bundle.putString("IsSameAddress", "No");
        } else {
            bundle.putString("pincode", selectedAddress.getPincode());
            bundle.putString("InsAddress1", selectedAddress.getAddress1());
            bundle.putString("InsAddress2", selectedAddress.getAddress2());
            bundle.putString("LandMark", selectedAddress.getLandmark());
            bundle.putString("State", selectedAddress.getState());
            bundle.putString("City", selectedAddress.getCity());
            bundle.putString("IsSameAddress", "Yes");
        }
        return bundle;
    }

    /**
     * Fills the product dropdown, replaces addressList, sets the address mode and builds the saved
     * list when there is one, then shows the form. setupAddressList runs after custAdapter is
     * created because it calls notifyDataSetChanged on it.
     */
    private void onInstallationLoaded(Object responseObject) {
        InstallationModel installationModel = (InstallationModel) responseObject;
        custAdapter = new CustomerAdapter1(getActivity(), installationModel.getProducts(), productClickListener);
        productAutoComplete.setAdapter(custAdapter);
        custAdapter.notifyDataSetChanged();
        addressList = installationModel.getAddresses();
        updateAddressToggle();
        if (addressList != null)
            setupAddressList(addressList);
        contentView.setVisibility(View.VISIBLE);
    }

    private void setupAddressList(ArrayList<AddressList> addressList) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        addressRecycler.setLayoutManager(layoutManager);
        // addressAdapter is created only here, so the submit click and the result bundle both
        // depend on the 100 reply having carried an address list.
        addressAdapter = new AddressAdpter(getActivity(), getContext(), addressList, 1, submitListener);
        addressRecycler.setAdapter(addressAdapter);
        addressRecycler.setNestedScrollingEnabled(false);
        custAdapter.notifyDataSetChanged();
    }

    /**
     * Click Change listener for Product autocomplete adapter
     */
    public CustomerAdapter1.OnItemClick productClickListener = new CustomerAdapter1.OnItemClick() {
        @Override
        public void onItemClick(ViewGroup parent, View view, int position, long id, ProductDetails model) {
            // A product whose type is "No", compared without regard to case, hides the serial
            // number field; any other type shows it.
            if (model.getType().equalsIgnoreCase("No")) {
                serialLayout.setVisibility(View.GONE);
            } else {
                serialLayout.setVisibility(View.VISIBLE);
            }
            selectedProduct = model;
            productLayout.setError("");
            productLayout.setErrorEnabled(false);
            // The five leading spaces reserve room for the icon: setProductIcon puts the image
            // over the first four, and the fifth separates it from the name.
            String text = "     " + selectedProduct.getProductName();
            final SpannableString text_ = new SpannableString(text);
            // appContext is normally set in onCreateView; the application instance is only a
            // fallback.
            if (appContext == null) {
                appContext = AnalyticsApplication.Companion.getInstance();
            }
            try {
                // The icon is a square of this dimension in pixels, and the placeholder uses the
                // same size.
                final int resourceWidthAndHeight = (int) appContext.getResources().getDimension(R.dimen.space_small_20);
                ImageView img = new ImageView(getActivity());
                Picasso picasso = Picasso.get();
                if (!TextUtils.isEmpty(selectedProduct.getImageUrl())) {
                    RequestCreator rc = picasso.load(selectedProduct.getImageUrl());
                    rc.resize(resourceWidthAndHeight, resourceWidthAndHeight);
                    rc.centerCrop();
                    // NO_CACHE skips the memory cache lookup, so each pick loads the image again
                    // instead of reusing one held in memory.
                    rc.memoryPolicy(MemoryPolicy.NO_CACHE);
                    // Picasso calls back on the main thread once the image is in img, and its
                    // drawable is then reused for the span. On failure, or when there is no URL,
                    // the placeholder is used.
                    rc.into(img, new Callback() {
                        @Override
                        public void onSuccess() {
                            productImage = img.getDrawable();
                            setProductIcon(productImage, resourceWidthAndHeight, text_);
                        }

                        @Override
                        public void onError(Exception e) {
                            setProductIcon(null, resourceWidthAndHeight, text_);
                        }
                    });
                } else {
                    setProductIcon(null, resourceWidthAndHeight, text_);
                }
            } catch (Exception es) {
                es.printStackTrace();
            }

        }
    };

    // set product icon to auto complete single item

    public void setProductIcon(final Drawable drawable, final int resourceWidthAndHeight, final SpannableString ssb) {
        if (appContext == null) {
            appContext = AnalyticsApplication.Companion.getInstance();
        }
        try {
            ImageSpan imageSpan;

            if (drawable != null) {
                drawable.setBounds(0, 0, resourceWidthAndHeight, resourceWidthAndHeight);
                imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);

            } else {
                Drawable dr = AppCompatResources.getDrawable(activityContext, R.drawable.place_holder);
                dr.setBounds(0, 0, resourceWidthAndHeight, resourceWidthAndHeight);
                imageSpan = new ImageSpan(dr, ImageSpan.ALIGN_BOTTOM);
            }
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at index 0 joins the span and text
            // inserted at index 4 does not.
            ssb.setSpan(imageSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            productAutoComplete.setText(ssb);
            productAutoComplete.setSelection(productAutoComplete.length());
            productAutoComplete.dismissDropDown();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDuplicateDialog() {
        // Cancelable, with a single OK that closes it; the title and button text are fixed English
        // strings.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appContext);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("Alert");
        alertDialogBuilder.setMessage(getResources().getString(R.string.dup_case_request));
        alertDialogBuilder.setInverseBackgroundForced(true);
        alertDialogBuilder.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Signs the user in again when no installed machines are stored
     */
    public void loadUserProfile() {
        // check active activity context
        if (!Common.isActivityAlive(activityContext)) return;
        // get user preference
        UserPerference userPerference = new UserPerference(appContext);
        // check  size of installation list
        if (userPerference.getInstalledMachineList().size() <= 0) {
            // Sign-in runs only while the installed machine list is still empty, and its reply
            // comes back to onResponse under code 103.
            WebServiceHandler webServiceHandler = new WebServiceHandler(getActivity());
            userPerference.getUsername();
            userPerference.getPassword();
            webServiceHandler.login(activityContext, 103, this);
        }
    }

    //Validating the input fields...................................
    private boolean validateInputs() {
        // Copies every field into the member strings first and then clears all six errors, so each
        // call starts clean and the later steps all read the same snapshot.
        purchaseDateText = purchaseDateEditText.getText().toString().trim();
        preferredDateText = preferredDateEditText.getText().toString().trim();
        state = stateEditText.getText().toString().trim();
        city = cityEditText.getText().toString().trim();
        address1 = address1EditText.getText().toString().trim();
        address2 = address2EditText.getText().toString().trim();
        landmark = landmarkEditText.getText().toString().trim();
        serialNumber = serialEditText.getText().toString().trim();
        pincode = pincodeEditText.getText().toString().trim();

        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        serialLayout.setError("");
        serialLayout.setErrorEnabled(false);
        purchaseDateLayout.setError("");
        purchaseDateLayout.setErrorEnabled(false);
        preferredDateLayout.setError("");
        preferredDateLayout.setErrorEnabled(false);
        pincodeLayout.setError("");
        pincodeLayout.setErrorEnabled(false);
        addressLayout.setError("");
        addressLayout.setErrorEnabled(false);

        // Checks run in screen order and stop at the first failure, which gets the error, the
        // focus and a scroll. The order is product, purchase date and preferred date, then, only
        // in typed-address mode, pincode presence, length, verification and first address line.
        // The serial number is not checked.
        if (selectedProduct == null) {
            productLayout.setErrorEnabled(true);
            productLayout.setError(getResources().getString(R.string.invalide_product));
            productAutoComplete.requestFocus();
            scrollToView(productLayout, scrollView);
            return false;
        }
        if (TextUtils.isEmpty(purchaseDateText)) {
            purchaseDateLayout.setErrorEnabled(true);
            purchaseDateLayout.setError(getResources().getString(R.string.invalid_date));
            purchaseDateEditText.requestFocus();
            scrollToView(purchaseDateLayout, scrollView);
            return false;
        }
        if (TextUtils.isEmpty(preferredDateText)) {
            preferredDateLayout.setErrorEnabled(true);
            preferredDateLayout.setError(getResources().getString(R.string.preferredDate));
            preferredDateEditText.requestFocus();
            scrollToView(preferredDateLayout, scrollView);
            return false;
        }
        if (addressContainer.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(pincode)) {
                pincodeLayout.setErrorEnabled(true);
                pincodeLayout.setError(getResources().getString(R.string.pincode));
                pincodeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, pincodeLayout.getBottom());
                    }
                });
                return false;
            }
            // For example, "11000" fails here. With six or more characters, only the verified flag
            // decides.
            if (pincode.length() < 6) {
                pincodeLayout.setErrorEnabled(true);
                pincodeLayout.setError(getResources().getString(R.string.pin_limit));
                pincodeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, pincodeLayout.getBottom());
                    }
                });
                return false;
            }
            if (pincodeVerified == false) {
                pincodeLayout.setErrorEnabled(true);
                pincodeLayout.setError(getResources().getString(R.string.pin_not_verify));
                pincodeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, pincodeLayout.getBottom());
                    }
                });
                return false;
            }
            if (TextUtils.isEmpty(address1)) {
                addressLayout.setErrorEnabled(true);
                addressLayout.setError(getResources().getString(R.string.address));
                scrollToView(addressLayout, scrollView);
                return false;
            }
        }
        // Clears every error once more before reporting success.
        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        serialLayout.setError("");
        serialLayout.setErrorEnabled(false);
        purchaseDateLayout.setError("");
        purchaseDateLayout.setErrorEnabled(false);
        preferredDateLayout.setError("");
        preferredDateLayout.setErrorEnabled(false);
        pincodeLayout.setError("");
        pincodeLayout.setErrorEnabled(false);
        addressLayout.setError("");
        addressLayout.setErrorEnabled(false);
        return true;
    }


    //Calling webservice to load the products.........................
    public void loadProducts() {
        // Request 100 returns the products and saved addresses that onInstallationLoaded puts into
        // the form.
        new WebServiceHandler(getActivity()).syncInstallation(activityContext, 100, this);
    }


    //Calling webservice to verify pincode......................
    public void verifyPincode(String pincode) {
        // Clears the old pincode error before request 102 is sent; the reply arrives in
        // onResponse.
        pincodeLayout.setErrorEnabled(false);
        pincodeLayout.setError("");
        new WebServiceHandler(getActivity()).verifyPincode(activityContext, 102, pincode, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // One switch serves every view that bindViews gave this listener, telling them apart by
        // id.
        switch (v.getId()) {
            case R.id.btnVerify:
                String enteredPincode = pincodeEditText.getText().toString();
                // Whitespace-only input gets the empty-pincode error; any other input is sent as
                // typed, without trimming.
                if (enteredPincode.trim().equals("")) {
                    pincodeLayout.setErrorEnabled(true);
                    pincodeLayout.setError(getResources().getString(R.string.pincode));
                    pincodeLayout.post(() -> scrollView.scrollTo(0, pincodeLayout.getBottom()));
                } else {
                    verifyPincode(enteredPincode);
                }
                break;
            case R.id.addressToggle:
                // The toggle button always switches to the saved-address list and styles itself as
                // selected.
                addressContainer.setVisibility(View.GONE);
                addressRecycler.setVisibility(View.VISIBLE);
                toggleButton.setBackgroundResource(R.drawable.button_background_with_border_otp_selected);
                toggleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_cancel_btn_text_color));
                pincodeEditText.clearFocus();
                break;
            case R.id.autocompleteviewproduct:
                if (productAutoComplete != null) {
                    productAutoComplete.showDropDown();
                }
                break;
            case R.id.textviewofselectaddress:
                // With saved addresses, the link flips between the typed-address fields and the
                // saved list, swapping its label, the hint text and the toggle button style. With
                // none, it only shows a toast.
                if (addressList.size() > 0) {
                    if (addressContainer.getVisibility() == View.GONE) {
                        SpannableString toggleLabel = new SpannableString(getResources().getString(R.string.oraddress));
                        toggleLabel.setSpan(new UnderlineSpan(), 3, toggleLabel.length(), 0);
                        ForegroundColorSpan redForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orenter_color));
                        toggleLabel.setSpan(redForegroundColorSpan, 3, toggleLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        toggleText.setText(toggleLabel);
                        addressHintText.setText(getResources().getString(R.string.addnewaddresstype));
                        addressRecycler.setVisibility(View.GONE);
                        addressContainer.setVisibility(View.VISIBLE);
                        toggleButton.setBackgroundResource(R.drawable.button_background_with_border_otp);
                        toggleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.orenter_color));
                        pincodeEditText.requestFocus();
                    } else {
                        SpannableString toggleLabel = new SpannableString(getResources().getString(R.string.orenteranewaddress));
                        toggleLabel.setSpan(new UnderlineSpan(), 3, toggleLabel.length(), 0);
                        ForegroundColorSpan redForegroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.orenter_color));
                        toggleLabel.setSpan(redForegroundColorSpan, 3, toggleLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        Html.fromHtml(getResources().getString(R.string.oraddress));
                        toggleText.setText(toggleLabel);
                        addressHintText.setText(getResources().getString(R.string.selectaddresstype));
                        addressContainer.setVisibility(View.GONE);
                        addressRecycler.setVisibility(View.VISIBLE);
                        toggleButton.setBackgroundResource(R.drawable.button_background_with_border_otp_selected);
                        toggleButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.dialog_cancel_btn_text_color));
                        pincodeEditText.requestFocus();
                    }
                } else Toast.makeText(getActivity(), getResources().getString(R.string.choosetype), Toast.LENGTH_SHORT).show();
                break;

            case R.id.back:
                getActivity().onBackPressed();
                break;
            case R.id.btnNextService:
                // Taps less than 1000 ms apart are ignored. For example, a tap at 5000 ms followed
                // by one at 5600 ms drops the second, because 600 is below 1000.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return;
                lastClickTime = SystemClock.elapsedRealtime();
                if (validateInputs()) {
                    // addressAdapter must exist here; setupAddressList creates it when the 100
                    // reply carried an address list.
                    AddressList selectedAddress = addressAdapter.getSelectedAddress();
                    submitInstallation(selectedAddress);
                }
                break;
            case R.id.edittextPurchaceDate:
                // A fresh DateTime is made each time the picker opens. submitInstallation later
                // reads its server date, while the text box shows the formatted date.
                purchaseDate = new CustomDatePickerDialog.DateTime();
                CustomDatePickerDialog.showPastDatePicker(getActivity(), getResources().getString(R.string.purchce_date), purchaseDate, new CustomDatePickerDialog.SelectionListener() {
                    @Override
                    public void onDateSelected(CustomDatePickerDialog.DateTime selected) {
                        purchaseDateEditText.setText(selected.getFormattedDate());
                        purchaseDateLayout.setError("");
                        purchaseDateLayout.setErrorEnabled(false);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, 0, false);


                break;
            case R.id.edittextPrefferedDate:
                // The preferred date works the same way through the future-date picker.
                preferredDate = new CustomDatePickerDialog.DateTime();
                CustomDatePickerDialog.showFutureDatePicker(getActivity(), getResources().getString(R.string.date_pref), preferredDate, new CustomDatePickerDialog.SelectionListener() {
                    @Override
                    public void onDateSelected(CustomDatePickerDialog.DateTime selected) {

                        preferredDateEditText.setText(selected.getFormattedDate());
                        preferredDateLayout.setError("");
                        preferredDateLayout.setErrorEnabled(false);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, 2, false);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //Creating the view.....................................
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached view when there is one, so binding and the product request happen only
        // on the first inflation.
        View view = rootView;
        if (rootView == null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_installation, container, false);
            // appContext comes from the container and activityContext from the host activity;
            // listeners and replies use both later.
            appContext = container.getContext();
            contentView = view.findViewById(R.id.loadFormRL);
            scrollView = view.findViewById(R.id.scrollingView);
            // getting the context of parent activity
            activityContext = getActivity();
            try {
                // A failure to open the database is swallowed, which leaves database null.
                database = KentServiceAppDatabase.getInstance(appContext);
            } catch (Exception e) {
            }
            FontChangeCrawler fontChangeCrawler = new FontChangeCrawler(getActivity().getAssets());
            fontChangeCrawler.applyFontToViews((ViewGroup) view);
            getHostActivity().setToolbarTitle(getResources().getString(R.string.installationoperation));
            bindViews(view);
            // Products are requested only here, so a returning view keeps the form it already
            // loaded.
            loadProducts();
            rootView = view;
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // set the back arrow icon on the action bar
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setHomeAsUpIndicator(AppCompatResources.getDrawable(activityContext, (R.drawable.ic_back_arrow)));
        getHostActivity().setToolbarTitle(getResources().getString(R.string.installationoperation));
    }

    // on address edit text change listener
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Registered only on the first address line, so typing there clears the address error.
        addressLayout.setError("");
        addressLayout.setErrorEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
