/*
 * Shows the IoT status of one product as four rows in a two-column grid, with an error banner
 * above them. bindViews picks the product directly from the product_detail argument, or by
 * matching the device id in the iotData argument against the product list kept in UserPerference.
 * When no list is stored, it fetches the list first (reply tag 100). Once a product is selected, a
 * Timer polls the validation endpoint every minute while the fragment is resumed (reply tag 104),
 * and onResponse routes both replies. The iotKey, iotValue, iotDate, iotLevel and iotErrorCode
 * fields hold the shown values; updateIotDetails refreshes them and then redraws the banner and
 * the rows.
 */
package com.galnelix.com.fragments;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Fade;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.galnelix.com.R;
import com.galnelix.com.adapters.IOTProduct;
import com.galnelix.com.adapters.IOTProductAdapter;
import com.galnelix.com.beans.IOTResponse;
import com.galnelix.com.beans.IOTResponseData;
import com.galnelix.com.beans.IotError;
import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.IotData;
import com.galnelix.com.request.ProductListRequest;
import com.galnelix.com.request.ProductReqData;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.retrofit.ResponseParser;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.Constant;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.URLEndPointsConst;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IOTProductFragment extends MasterFragment implements ResponseParserIF {

    public TextView iotProductNameText;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public View errorBanner;
    public TextView errorText;
    public TextView productName, productCode;
    public ImageView productImage;
    public FrameLayout emptyLayout;
    public Bundle arguments;
    /**
     * Must be set before polling starts, because sendIotValidation reads its serial number.
     */
    public ProductDetailsResponse.ProductData selectedProduct;
    public WebServiceHandler webServiceHandler;
    /**
     * Non-null only while polling; startPolling creates it, and onPause cancels and clears it.
     */
    public Timer pollTimer;
    /**
     * Latest validation reply; updateIotDetails reads it when its flag is false.
     */
    public IOTResponse iotResponse;
    public ProgressBar progressBar;
    /**
     * Shown values. populateProductList only runs once key, value, date and level are all
     * non-empty; the error code may stay empty.
     */
    public String iotKey = "", iotValue = "", iotDate = "", iotLevel = "", iotErrorCode = "";

    public IOTProductFragment() {

    }

    /**
     * The Bundle is empty, so bindViews takes the stored-list path unless keys are added to it
     * later.
     */
    public static IOTProductFragment newInstance() {
        IOTProductFragment fragment = new IOTProductFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResponse(Object result, int tag, int responseCode) {
        // Tag 104 is the tag sendIotValidation posts with. Only status 1 updates the values, and
        // the time label takes the datetime of the first item.
        if (tag == 104) {

            iotResponse = (IOTResponse) result;
            if (iotResponse != null && iotResponse.getStatus() != null) {
                if (iotResponse.getStatus() == 1) {
                    if (iotResponse.getItem().size() > 0) {
                        iotProductNameText.setText(iotResponse.getItem().get(0).getDatetime());
                    }
                    // With the flag false, the string arguments are ignored. With status 1 but no
                    // items, the previous values stay and the banner and rows are redrawn with
                    // them.
                    updateIotDetails(false, "0", "1", "0", "0", "");
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    // Any other status, a null status or a null reply shows the empty layout but
                    // leaves the last rows in place.
                    emptyLayout.setVisibility(View.VISIBLE);
                }


            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else if (tag == 100) {
            // Tag 100 is the product-list request. The list is saved to preferences, so later
            // bindViews calls find it, and is then matched against iotData.
            ProductDetailsResponse details = (ProductDetailsResponse) result;
            ArrayList<ProductDetailsResponse.ProductData> data = details.getInspData();
            UserPerference perfence = new UserPerference(getActivity());
            perfence.setProductDetails(data);
            selectProductFromIotData(data);


        }
    }

    /**
     * Only one timer exists at a time. A call while polling is already running does nothing,
     * including ignoring initDelay. A call while the fragment is not resumed does nothing either;
     * onResume starts polling for the selected product. The Handler binds to the calling thread's
     * looper, so the timer's work runs on that thread.
     */
    public void startPolling(long initDelay) {
        // Created on the calling thread before the checks, so the timer's work is posted back to
        // that thread instead of running on the Timer's background thread.
        final Handler handler = new Handler();
        if (pollTimer == null && isResumed()) {
            pollTimer = new Timer();

            // With initDelay 0 the task runs at once and then about 60000 ms after each previous
            // run, because Timer.schedule uses fixed-delay execution.
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The network check, request and toast go through the handler, because the
                    // Timer thread is not the thread that owns the views.
                    handler.post(new Runnable() {
                        public void run() {
                            try {

                                if (Common.isNetworkAvailable(getActivity())) {
                                    sendIotValidation();
                                } else {
                                    Common.showErrorToast(getActivity(), getResources()
                                            .getString(R.string.no_internet_error));
                                }
                            } catch (Exception e) {
                                // errors while polling are ignored
                            }
                        }
                    });
                }
            };

            // poll the IoT status every 60 seconds
            pollTimer.schedule(timerTask, initDelay, 60 * 1000);

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter transition waits until startPostponedEnterTransition is called. From Lollipop
        // on, the fragment fades in with a shared-element move.
        postponeEnterTransition();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ) {
            setEnterTransition(new Fade());
            setSharedElementEnterTransition(TransitionInflater.from(getContext())
                    .inflateTransition(android.R.transition.move));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_iot_product, container, false);
        // All view fields are assigned here, so every method that touches views assumes
        // onCreateView has already run.
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        // cancel stops future runs and purge drops the cancelled task. Clearing the field lets the
        // next startPolling build a new timer; a stale non-null timer would block polling forever.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume runs after onCreateView. A product taken from the arguments, or matched before
        // the fragment resumed, therefore starts polling with no delay.
        if (selectedProduct != null) {
            startPolling(0);
        }
        super.onResume();
    }

    public final void bindViews(View rootView) {
        // Kept in a field because selectProductFromIotData reads iotData from it later, including
        // after the product list arrives.
        arguments = getArguments();
        iotProductNameText = rootView.findViewById(R.id.iotProductNameText);
        emptyText = rootView.findViewById(R.id.emptyText);
        errorBanner = rootView.findViewById(R.id.errorBanner);
        errorText = rootView.findViewById(R.id.errorText);
        productName = rootView.findViewById(R.id.productNameText);
        productCode = (TextView) rootView.findViewById(R.id.productCodeText);
        productImage = rootView.findViewById(R.id.productImage);
        progressBar = rootView.findViewById(R.id.progressBar);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
        fontChanger.applyFontToViews((ViewGroup) rootView);
        recyclerView = rootView.findViewById(R.id.productRecyclerView);
        // Two columns, so the four rows appear as a 2x2 grid.
        GridLayoutManager dealsLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(dealsLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        webServiceHandler = new WebServiceHandler(getContext());
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        // Both paths first show placeholders: status "0", value "1", date "0", level "0" and an
        // empty error code. The empty code takes the lookup branch of updateErrorBanner. The other
        // four are non-empty, so the rows are drawn at once.
        if (arguments != null && arguments.containsKey("product_detail")) {
            selectedProduct = arguments.getParcelable("product_detail");
            showSelectedProduct();
            updateIotDetails(true, "0", "1", "0", "0", "");
        } else {
            updateIotDetails(true, "0", "1", "0", "0", "");
            UserPerference userData = new UserPerference(getActivity());

            List<ProductDetailsResponse.ProductData> data = userData.getProductDetails();
            // A stored non-empty list is matched at once. Otherwise the list is fetched and
            // matched when the tag 100 reply arrives.
            if (data != null && data.size() > 0) {
                selectProductFromIotData(data);
            } else {
                // Hidden here because only showSelectedProduct hides it on the other paths, after
                // the image load.
                progressBar.setVisibility(View.INVISIBLE);
                requestProducts();
            }
        }

    }


    /**
     * Only reached through polling, which starts only once selectedProduct is set. The serial is
     * upper-cased before sending, and tag 104 routes the reply to onResponse.
     */
    public final void sendIotValidation() {
        IotData data = new IotData();
        UserPerference userData = new UserPerference(getActivity());
        data.setMobile(userData.getProfileMobile());
        data.setSerialNumber(selectedProduct.getSerialNum().toUpperCase());
        webServiceHandler.sendIotData(getContext(), 104, data, this, "", "https://api.example/iotvalidate");
    }

    /**
     * Posts the user's mobile number with authentication built for "Products". The two TypeTokens
     * give the JSON type of the request and the type the reply is parsed into, and tag 100 routes
     * the reply back to onResponse.
     */
    public void requestProducts() {
        ProductListRequest detailsRequest = new ProductListRequest();
        Authentication authentication = WebServiceHandler.buildAuthentication(getActivity(), "Products");
        ProductReqData data = new ProductReqData();

        UserPerference perfence = new UserPerference(getActivity());
        data.setMobile(perfence.getProfileMobile());

        detailsRequest.setAuthentication(authentication);
        detailsRequest.setData(data);

        Type fromRetrofitLoginRequest = new TypeToken<ProductListRequest>() {
        }.getType();
        Type expectingUsers = new TypeToken<ProductDetailsResponse>() {
        }.getType();

        String finalData = Common.toJson(detailsRequest, fromRetrofitLoginRequest);
        ResponseParser.getInstance().postRequest(finalData, getActivity(), expectingUsers, 100, URLEndPointsConst.productsEndpoint, this);
    }

    /**
     * Does nothing without a non-null iotData argument. The argument's string form is parsed as a
     * list of IOTResponseData, and only its first entry is used. Its device id is compared with
     * each product's serial number, ignoring case.
     */
    public final void selectProductFromIotData(List<ProductDetailsResponse.ProductData> productsList) {
        if (arguments != null && arguments.containsKey("iotData") && arguments.get("iotData") != null) {
            Type typeOfTasksList = new TypeToken<Collection<IOTResponseData>>() {
            }.getType();
            ArrayList<IOTResponseData> list = (ArrayList<IOTResponseData>) Common.parseJson(arguments.get("iotData").toString(), typeOfTasksList);
            String serialNo = list.get(0).getDeviceId();
            if (productsList != null && productsList.size() > 0) {
                for (int i = 0; i < productsList.size(); i++) {
                    String responseSerilNo = productsList.get(i).getSerialNum();
                    if (serialNo != null && !serialNo.isEmpty() && responseSerilNo.equalsIgnoreCase(serialNo)) {
                        emptyLayout.setVisibility(View.GONE);
                        selectedProduct = productsList.get(i);
                        showSelectedProduct();
                        String iotKey = list.get(0).getPumpstatus();
                        String iotValue = list.get(0).getTds();
                        String iotDate = String.valueOf(list.get(0).getLph());
                        int iotLevel = list.get(0).getHours();
                        String error = list.get(0).getError();
                        String time = list.get(0).getDatetime();
                        iotProductNameText.setText(time);
                        int level = 0;
                        if (iotLevel > 0) {
                            try {
                                // The integer arithmetic runs before rounding. For example, hours
                                // 50 gives 50 * 760 / 100 = 380, and hours 3 gives 2280 / 100 = 22
                                // with the .8 dropped. Hours of zero or less keep level 0.
                                level = Math.round(iotLevel * 760 / 100);

                            } catch (Exception e) {
                                e.printStackTrace();
                                level = iotLevel;
                            }
                        }
                        updateIotDetails(true, iotKey, iotValue, iotDate, "" + level, error);
                        // The first poll waits 60000 ms because fresh values were just shown from
                        // iotData. This does nothing if a timer already runs or the fragment is not
                        // resumed (as in onCreateView); onResume then starts polling with no delay.
                        startPolling(60000L);
                        break;
                    } else {
                        // A non-matching product shows the unmatched message once. A later match
                        // in the same loop hides the layout again, so the message only stays when
                        // no product matches.
                        if (emptyLayout.getVisibility() != View.VISIBLE) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyText.setText(getResources().getString(R.string.serial_num_unmatached_message));
                        }
                    }
                }
            } else {
                // An empty or null product list also shows the unmatched message.
                if (emptyLayout.getVisibility() != View.VISIBLE) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyText.setText(getResources().getString(R.string.serial_num_unmatached_message));
                }
            }
        }
    }

    public final void updateErrorBanner(String errorCode) {
        // A poll reply can arrive after the fragment is detached; without an activity there are
        // no preferences or resources to read, so the banner is left as it is.
        if (getActivity() == null)
            return;

        // Only the exact code "0" means no error and turns the banner green. Any other code,
        // including an empty one, is looked up in the stored IotError list, and the first equal
        // code sets the text and turns the banner red. With no match, the banner keeps its
        // previous text and colour.
        if (errorCode.isEmpty() || !(errorCode.equals("0"))) {
            UserPerference userData = new UserPerference(getActivity());

            List<IotError> iotErrors = userData.getIotErrors();
            for (int i = 0; i < iotErrors.size(); i++) {
                if (iotErrors.get(i).getCode().equals(errorCode)) {
                    errorText.setText(iotErrors.get(i).getMsg());
                    errorBanner.setBackgroundColor(Color.RED);
                    break;
                }
            }


        } else {
            errorBanner.setBackgroundColor(getResources().getColor(R.color.green));

            errorText.setText("");
        }
    }

    /**
     * With the flag true, the arguments become the shown values. With false, they are ignored and
     * the first item of iotResponse is read instead, so onResponse must set iotResponse first. An
     * empty or null item list leaves the values unchanged.
     */
    public void updateIotDetails(boolean fromSelectedProductForm, String iotKey, String iotValue, String iotDate, String iotLevelStr, String iotError) {
        if (fromSelectedProductForm) {
            this.iotKey = iotKey;
            this.iotValue = iotValue;
            this.iotDate = iotDate;
            this.iotLevel = iotLevelStr;
            this.iotErrorCode = iotError;
        } else {

            List<IOTResponseData> iota = iotResponse.getItem();
            if (iota != null && iota.size() > 0) {
                this.iotKey = iota.get(0).getPumpstatus();

                this.iotValue = iota.get(0).getTds();

                this.iotDate = iota.get(0).getLph().toString();

                int iotLevel = iota.get(0).getHours();
                if (iotLevel > 0) {
                    try {
                        // The product is computed in int and only then cast, so hours 50 gives
                        // "380.0" here. The iotData path in selectProductFromIotData gives "380"
                        // for the same hours.
                        this.iotLevel = String.valueOf((float) (iotLevel * 760 / 100));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    this.iotLevel = "0";
                }

                this.iotErrorCode = iota.get(0).getError();
            }
        }
        updateErrorBanner(iotErrorCode);
        // The banner is redrawn above on every call, but the rows are only rebuilt when status,
        // value, date and level are all non-empty.
        if (this.iotKey != null && !this.iotKey.isEmpty() &&
                this.iotValue != null && !this.iotValue.isEmpty() && this.iotDate != null && !this.iotDate.isEmpty()
                && this.iotLevel != null && !this.iotLevel.isEmpty()) {
            // Both static limits are set to 760 and 15 each time the rows are rebuilt.
            Constant.MAX_FILTER_LIFE = Integer.valueOf("760");
            Constant.MAX_RO_FLOW_RATE = Integer.valueOf("15");
            populateProductList();
        }

    }

    public final void showSelectedProduct() {

        if (selectedProduct != null) {
            productName.setText(selectedProduct.getProductName());
            productCode.setText("(" + selectedProduct.getSerialNum() + ")");
        }
        // An empty image string gets the default icon with no network load. A failed load shows
        // the same icon through error(), and the progress bar is hidden in every case.
        if (selectedProduct != null && !selectedProduct.getImage().isEmpty()) {
            RequestCreator requestCreator = Picasso.get()
                    .load(selectedProduct.getImage());
            requestCreator.error(R.drawable.ic_no_image_icon);
            requestCreator.into((ImageView) productImage, new Callback() {
                @Override
                public void onSuccess() {
                    progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            productImage.setImageResource(R.drawable.ic_no_image_icon);
            progressBar.setVisibility(View.INVISIBLE);
        }

    }

    public void populateProductList() {
        // Once detached there is no activity to read the labels or build the adapter with, so the
        // rows are dropped.
        if (getActivity() == null)
            return;
        ArrayList<IOTProduct> rowItems = new ArrayList<IOTProduct>();
        // Row order and view-type indexes 0 to 3 are fixed: status, date, value, level. Each call
        // builds a new adapter that replaces the previous one.
        rowItems.add(new IOTProduct(getResources().getString(R.string.iot_plant_status), iotKey, 0));
        rowItems.add(new IOTProduct(getResources().getString(R.string.date_data), iotDate, 1));
        rowItems.add(new IOTProduct(getResources().getString(R.string.netpressure), iotValue, 2));
        rowItems.add(new IOTProduct(getResources().getString(R.string.tank_level), iotLevel, 3));
        IOTProductAdapter iOTProductAdapter = new IOTProductAdapter(getActivity(), rowItems);
        // recyclerView is null until bindViews has run, so an earlier call only builds the rows.
        if (recyclerView != null) {
            recyclerView.setAdapter(iOTProductAdapter);
        }
    }


}
