/*
 * Shows one registered product's details and its warranty or AMC status, taken from the
 * "product_detail" argument, and lets the user edit and resubmit the product's address details.
 * Tapping the address row opens the address editor; the edited product it returns is previewed and
 * held apart until the update button sends it to the server. When the server reports status "1",
 * the edited data replaces the shown product, is returned to the host activity as a result, and is
 * passed to the shared static listener. The fragment also opens the IoT product screen on the same
 * container, and an overflow popup leads to terms and service history screens.
 */
package com.galnelix.com.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galnelix.R;
import com.galnelix.com.activity.EditAddress1;
import com.galnelix.com.activity.ServiceHistoryListActivity;
import com.galnelix.com.activity.ViewAmcTermsActivity;
import com.galnelix.com.activity.ViewWarrantyTermActivity;
import com.galnelix.com.activity.WarrentyCall;
import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.beans.ProductInfoUpdateResponse;
import com.galnelix.com.beans.productdelete.CommanResponse;
import com.galnelix.com.interfaces.ProductListener;
import com.galnelix.com.request.UpdateProInfoData;
import com.galnelix.com.request.UpdateProInfoReq;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.AnalyticsApplication;
import com.galnelix.com.utils.AppUtills;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.com.warrentycard.views.CreditCardViewnew;
import com.galnelix.handler.WebServiceHandler;

import java.util.Objects;

/**
 * Acts as its own click listener for the views wired in initViews and as the callback for the
 * update request sent by submitProductUpdate.
 */
public class NormalProductFragmentNew extends MasterFragment implements View.OnClickListener, ResponseParserIF {

    /**
     * Rebuilt on every showPopupMenu call, so it only refers to the popup shown most recently.
     */
    public PopupMenu popupMenu;
    /**
     * Set from the container in onCreateView; onOptionsItemSelected falls back to the application
     * instance when this is still null.
     */
    public Context context;
    public CreditCardViewnew warrantyCardView;
    public TextView tvModelNumber, tvSerialNumber, tvPurchaseDate, tvWarrantyPeriod, tvInvoiceNumber, tvProductCode,
            tvContractType, tvWarrantyTitle, tvWarrantyStatus, tvExpiryDate, tvAmcExpiryDate;
    /**
     * productData is the product being shown; editedProductData holds the copy returned by the
     * address editor and only becomes productData after the server accepts it.
     */
    public ProductDetailsResponse.ProductData productData, editedProductData;
    /**
     * Elapsed-realtime stamp of the last accepted update tap; starting at zero lets the first tap
     * through unless the device has been up for less than three seconds.
     */
    public long lastClickTime = 0L;

    /**
     * The empty Bundle makes getArguments non-null, which is what enables the options menu in
     * onCreate; callers still have to add "product_detail", because onResume requires productData
     * to be set.
     */
    public static NormalProductFragmentNew newInstance() {
        NormalProductFragmentNew fragment = new NormalProductFragmentNew();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept so that onDestroyView can detach the inflated layout from its parent.
     */
    public View rootView;
    public LinearLayout layoutAddress, layoutAmc;
    public RelativeLayout layoutEditAddressDetails;
    public Button btnUpdate, btnIot;
    public RadioButton radioButton;

    @Override
    public void onResponse(Object data, int serviceType, int responseType) {
        // Responses that arrive after the activity has gone are dropped; service type 100 is the
        // one submitProductUpdate sends with.
        if (getActivity() != null && Common.isActivityAlive(context)) {
            if (serviceType == 100) {
                CommanResponse response = (ProductInfoUpdateResponse) data;
                if (response != null) {
                    if ((response.getStatus()).equals("1")) {
                        // Until this point productData keeps its original values, so a rejected
                        // update leaves the data used for the IoT screen and the address editor
                        // unchanged, even though the edited values are already on screen.
                        productData = editedProductData;
                        Intent intent = new Intent();
                        intent.putExtra("data", productData);
                        // The result must be set before onBackPressed closes the screen, otherwise
                        // the caller would not receive the "data" extra.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        Common.showErrorToast(getActivity(), getResources().getString(R.string.add_prod_success));
                        getActivity().onBackPressed();
                        // The listener is static and so shared by every instance; it is told about
                        // the product after the screen has already been popped.
                        if (productListener != null) {
                            productListener.onProductSelected(productData);
                        }
                    } else {
                        Common.showFilteredToast(context, response.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Anchors a popup built from warranty_term_menu to the given view; each entry checks that the
     * activity is alive and that there is a connection before it starts its screen.
     */
    public void showPopupMenu(View view, Context ctx) {
        popupMenu = new PopupMenu(getContext(), view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.warranty_term_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.tv_warranty_terms:
                    if (Common.isActivityAlive(getActivity())) {
                        if (!Common.isInternetConnected(context)) {
                            Common.showErrorToast(context, "Internet connection is not available.");
                        } else {
                            startActivity(new Intent(getActivity(), ViewWarrantyTermActivity.class));
                        }
                    }
                    break;
                case R.id.tv_amc_terms:
                    if (Common.isActivityAlive(getActivity())) {
                        if (!Common.isInternetConnected(context)) {
                            Common.showErrorToast(context, "Internet connection is not available.");
                        } else {
                            startActivity(new Intent(getActivity(), ViewAmcTermsActivity.class));
                        }
                    }
                    break;
                case R.id.tv_service_history:
                    if (Common.isActivityAlive(getActivity())) {
                        if (!Common.isInternetConnected(context)) {
                            Common.showErrorToast(context, "Internet connection is not available.");
                        } else {
                            Intent intent = new Intent(getActivity(), ServiceHistoryListActivity.class);
                            // Passes getSerialNumber, not getProductSerialNumber, under the
                            // "SerialNumber" extra.
                            intent.putExtra("SerialNumber", productData.getSerialNumber());
                            startActivity(intent);
                        }
                    }

                    break;
            }
            // Returning true marks every click as handled, including ids that no case matches.
            return true;
        });
        popupMenu.show();
    }

    /**
     * Looks up whatever fragment occupies fragment_container; it throws if the fragment is not
     * attached to an activity.
     */
    public Fragment getCurrentFragment() {
        return (Objects.requireNonNull(getActivity())).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * The edit-address panel and the radio button start hidden; the panel is shown only when
     * onActivityResult receives an edited product. The update button, address row and IoT button
     * registered here are the three ids that onClick handles.
     */
    public final void initViews(View rootView) {
        warrantyCardView = rootView.findViewById(R.id.warrantyCardView);

        layoutEditAddressDetails = rootView.findViewById(R.id.layoutEditAddressDetails);
        layoutEditAddressDetails.setVisibility(View.GONE);

        btnUpdate = rootView.findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(this);

        radioButton = rootView.findViewById(R.id.radioButton);
        radioButton.setVisibility(View.GONE);

        tvModelNumber = rootView.findViewById(R.id.tv_model_number);
        tvSerialNumber = rootView.findViewById(R.id.tv_serial_number);
        tvProductCode = rootView.findViewById(R.id.tv_product_code);
        tvPurchaseDate = rootView.findViewById(R.id.tv_purchase_date);
        tvWarrantyPeriod = rootView.findViewById(R.id.tv_warranty_period);
        tvInvoiceNumber = rootView.findViewById(R.id.tv_invoice_number);

        layoutAddress = rootView.findViewById(R.id.layout_address);
        layoutAddress.setOnClickListener(this);

        layoutAmc = rootView.findViewById(R.id.layout_amc);

        tvWarrantyTitle = rootView.findViewById(R.id.tvWarrantyTitle);
        tvContractType = rootView.findViewById(R.id.tvContractType);
        tvWarrantyStatus = rootView.findViewById(R.id.tvWarrantyStatus);
        tvExpiryDate = rootView.findViewById(R.id.tvExpiryDate);
        tvAmcExpiryDate = rootView.findViewById(R.id.tvAmcExpiryDate);

        btnIot = rootView.findViewById(R.id.btnIot);
        btnIot.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1999 is the request code used when the address editor is launched from onClick, and the
        // edited product comes back under the same "Address" key it was sent with.
        if (requestCode == 1999 && resultCode == Activity.RESULT_OK &&
                data != null) {
            editedProductData = data.getParcelableExtra("Address");

            if (layoutEditAddressDetails != null) {
                layoutEditAddressDetails.setVisibility(View.VISIBLE);
            }
            // Only the basic product fields are rebound here; the warranty and AMC section and the
            // card still show productData.
            bindProductData(editedProductData);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnIot) {
            // Replaces this fragment in the shared container and adds the transaction to the back
            // stack, so pressing back returns here.
            FragmentManager supportFragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
            Common.hideKeyboard(getActivity());
            Fragment fragment = IOTProductFragment.newInstance();
            Bundle mArgs = new Bundle();
            mArgs.putParcelable("product_detail", productData);
            fragment.setArguments(mArgs);
            // On API 21 and above the exit transition is cleared, so this fragment leaves without
            // an animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setExitTransition(null);
            }
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (viewId == R.id.btnUpdate) {
            // Ignore repeated taps within three seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 3000L) {
                return;
            }
            // The stamp is updated before the connection check, so a tap made while offline also
            // blocks further taps for three seconds.
            lastClickTime = SystemClock.elapsedRealtime();
            if (!Common.isInternetConnected(getActivity())) {
                Common.showErrorToast(getActivity(), "Internet connection is not available.");
            } else {
                submitProductUpdate();
            }
        } else if (viewId == R.id.layout_address) {
            Intent intent = new Intent(getActivity(), EditAddress1.class);
            intent.putExtra("Address", productData);
            intent.putExtra("position", 0);
            intent.putExtra("Type", 3003);
            // The result is handled in onActivityResult under request code 1999.
            startActivityForResult(intent, 1999);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always supplies a Bundle, so fragments created through it always get an
        // options menu.
        if (getArguments() != null) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.product_detail_menu, menu);
        try {
            // IoT products, marked by "yes" in any case, hide the show-more item. If productData
            // or its flag is null, the exception is caught and the item keeps its state from the
            // menu resource.
            if (Objects.requireNonNull(productData).getIsIotProduct().equalsIgnoreCase("yes")) {
                MenuItem item = menu.findItem(R.id.action_show_more);
                item.setVisible(false);
            }else{
                MenuItem item = menu.findItem(R.id.action_show_more);
                item.setVisible(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fonts are applied to the whole inflated tree before initViews looks up the individual
        // views.
        rootView = inflater.inflate(R.layout.fragment_normalproduct1, container, false);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
        fontChanger.applyFontToViews((ViewGroup) rootView);

        initViews(rootView);

        // Expects a non-null container, because the context is taken from it rather than from the
        // fragment.
        context = container.getContext();

        Bundle mArgs = getArguments();

        if (mArgs != null && mArgs.containsKey("product_detail")) {
            // Throws if the argument key is present but holds null; a missing key leaves
            // productData unset and skips binding.
            productData = Objects.requireNonNull(mArgs.getParcelable("product_detail"));
            if (Objects.requireNonNull(productData).getIsIotProduct().equalsIgnoreCase("yes")) {
            }
            bindWarrantyDetails();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes every child of the old parent before the view is destroyed, so the retained
        // rootView is not left attached when it is reused.
        if (rootView != null) {
            ViewGroup parentViewGroup = (ViewGroup) rootView.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeAllViews();
            }
        }
        super.onDestroyView();
    }

    /**
     * Static, so it is shared by every instance and outlives any single fragment; onResponse
     * checks it for null before use.
     */
    public static ProductListener productListener;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_show_more) {
            if (context == null) {
                context = AnalyticsApplication.Companion.getInstance();
            }
            // The popup is anchored to the toolbar view that has the menu item's id, found through
            // the activity.
            showPopupMenu(getActivity().findViewById(R.id.action_show_more), context);
        }

        // Returning false even for show-more lets the activity and other fragments process the
        // same item.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar title only for non-IoT products, and only while this fragment is the
        // one in the container; it throws if productData was never set.
        if (!Objects.requireNonNull(productData).getIsIotProduct().equalsIgnoreCase("yes")
                && getCurrentFragment() instanceof NormalProductFragmentNew) {
            getBaseActivity().setToolbarTitle(getResources().getString(R.string.selected_registration));
        }
    }

    public final void bindProductData(ProductDetailsResponse.ProductData product) {
        // Skips binding when the context's activity is no longer alive, so late results do not
        // touch views that are gone.
        if (!Common.isActivityAlive(context)) return;


        setTextOrHide(tvModelNumber, product.getModelNumber());
        setTextOrHide(tvSerialNumber, product.getProductSerialNumber());
        setTextOrHide(tvPurchaseDate, product.getPurchaseDate());
        setTextOrHide(tvWarrantyPeriod, product.getWarrantyPeriod());
        setTextOrHide(tvInvoiceNumber, product.getInvoiceNumber());
        setTextOrHide(tvProductCode, product.getProductCode());
    }

    public void bindWarrantyDetails() {

        bindProductData(productData);

        // Warranty details
        if (productData.getWarrantyEffectiveDate() != null && AppUtills.isNotBlank(productData.getWarrantyEffectiveDate())) {
            tvWarrantyTitle.setText(context.getResources().getString(R.string.warranty_st));
            setLabeledText(tvContractType, productData.getWarrantyEffectiveDate(), "Effective Date ");
            setLabeledText(tvExpiryDate, productData.getWarrantyExpiryDate(), "Expiry Date      ");
            tvAmcExpiryDate.setVisibility(View.GONE);
            tvWarrantyStatus.setVisibility(View.VISIBLE);
        } else if (productData.getAmcFlag() != null && productData.getAmcFlag().equalsIgnoreCase("true")) {
            layoutAmc.setVisibility(View.VISIBLE);
            setLabeledText(tvContractType, productData.getContractType(), "Contract Type ");
            setLabeledText(tvExpiryDate, productData.getAmcEffectiveDate(), "Effective Date");
            setLabeledText(tvAmcExpiryDate, productData.getAmcExpiryDate(), "AMC Expiry Date");
        } else {
            // With neither a warranty date nor the AMC flag, the AMC block is hidden and the
            // warranty text views keep their layout defaults.
            layoutAmc.setVisibility(View.GONE);
        }


        // The card is filled in every case, whichever branch ran above.
        WarrentyCall.populateCard(warrantyCardView, productData.getProductModel(), productData.getProductName(),
                productData.getCustomerName(), productData.getInstallationDate(), productData.getWarrantyStartDate(),
                productData.getWarrantyEndDate(), productData.getInvoiceNo(), productData.getProductSerialNumber(),
                productData.getExtwardate(), "yes");
    }

    public void setTextOrHide(TextView textView, String value) {
        // TextUtils.isEmpty treats null as empty, so a missing value hides the view; a value of
        // only spaces is still shown.
        if (!TextUtils.isEmpty(value)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(value);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * For example, label "Contract Type " with value "AMC" becomes "Contract Type  AMC", with only
     * the label coloured orange; an empty or null value hides the view instead.
     */
    public void setLabeledText(TextView textView, String value, String label) {
        if (!TextUtils.isEmpty(value)) {
            SpannableStringBuilder biggerText = new SpannableStringBuilder();
            SpannableString bold = new SpannableString(label);

            bold.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)),
                    0, label.length(), 0);
            biggerText.append(bold);
            biggerText.append(" " + value);

            textView.setVisibility(View.VISIBLE);
            textView.setText(biggerText);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Requires editedProductData, which only onActivityResult sets, so an update is meaningful
     * only after the address editor has returned. The request copies the edited product fields and
     * adds the stored user id.
     */
    public void submitProductUpdate() {
        WebServiceHandler mWebServiceHandler = new WebServiceHandler(getActivity());
        UpdateProInfoReq mReq = new UpdateProInfoReq();
        // The authentication block is built from the fragment's context and the fixed tag passed
        // here.
        mReq.setAuthentication(WebServiceHandler.buildAuthentication(context, "SignUpOTP"));

        UpdateProInfoData data = new UpdateProInfoData();

        UserPerference userPref = new UserPerference(getActivity());

        data.setModelNumber(editedProductData.getModelNumber());
        data.setProductSerialNumber(editedProductData.getProductSerialNumber());
        data.setProductCode(editedProductData.getProductCode());
        data.setInvoiceNumber(editedProductData.getInvoiceNumber());
        data.setSerialNumber(editedProductData.getSerialNumber());
        data.setWarrantyPeriod(editedProductData.getWarrantyPeriod());
        data.setPurchaseDate(editedProductData.getPurchaseDate());
        data.setUserId(userPref.getUserId());
        mReq.setData(data);

        // Service type 100 lets onResponse recognise the reply, which is delivered back to this
        // fragment.
        mWebServiceHandler.updateProductInfo(context, 100, mReq, this);

    }

}
