/*
 * Shows the signed-in user's product list and handles searching, sorting, adding, opening and
 * removing products. loadProducts posts a list request with code 100, and onResponse stores the
 * result in products and hands that same list to a new ProductAdapter. Sorting and reloading then
 * change that list in place and notify the adapter. Removal goes showRemoveConfirmation →
 * deleteProduct → removeProduct (code 101), and selectedPosition holds the row until a successful
 * reply removes it. After each list load, refreshLoginIfNeeded may start a login (code 102), whose
 * reply onResponse also handles.
 */
package com.galnelix.com.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.galnelix.R;
import com.galnelix.com.activity.HomeActivity;
import com.galnelix.com.activity.IotActivity;
import com.galnelix.com.adapters.ProductAdapter;
import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.beans.productdelete.CommanResponse;
import com.galnelix.com.competator.StringDateComparator;
import com.galnelix.com.competator.warrentyStatusComp;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.ProductListRequest;
import com.galnelix.com.request.ProductReqData;
import com.galnelix.com.request.RemoveProductData;
import com.galnelix.com.request.RemoveProductReq;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.retrofit.ResponseParser;
import com.galnelix.com.serialvalidate.SerialNoCheck;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.HorizontalTwoButtonDialog;
import com.galnelix.com.utils.URLEndPointsConst;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.galnelix.response.LoginResponse;
import com.evnodex.svlibrary.interfaces.onSearchListener;
import com.evnodex.svlibrary.interfaces.onSimpleSearchActionsListener;
import com.evnodex.svlibrary.widgets.MaterialSearchView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

/**
 * Fragment to show products
 * A simple {@link Fragment} subclass.
 */
public class ProductFragment extends MasterFragment implements View.OnClickListener, onSimpleSearchActionsListener, onSearchListener, ResponseParserIF {
    /**
     * Set only by newInstance, so getInstance returns the most recent fragment built that way, or
     * null if none has been.
     */
    public static ProductFragment instance = null;
    public Context context;
    public MaterialSearchView searchView;
    /**
     * Null until the first code-100 reply, and onOptionsItemSelected returns false while it is
     * null. The adapter holds this same object, so in-place sorts and clears reach the list only
     * after notifyDataSetChanged.
     */
    public ArrayList<ProductDetailsResponse.ProductData> products;
    public RecyclerView recyclerView;
    public ProductAdapter adapter;
    public TextView emptyView;
    public Button serialButton, barcodeButton;
    /**
     * Row index written by showRemoveConfirmation and deleteProduct, and read by
     * removeSelectedProduct when the remove reply succeeds.
     */
    public int selectedPosition = 0;
    public ProductClicks productClicks;
    public FloatingActionButton addFab;
    /**
     * getContext() is null while the fragment is not yet attached, so this stays null until
     * onCreateView sets it to the container's context.
     */
    public Context appContext = getContext();
    public PopupMenu popupMenu;
    /**
     * Title of the last chosen sort item. While it is empty, applySortHighlight leaves the menu
     * colours unchanged.
     */
    public String sortOrder = "";

    public WindowManager windowManager;

    public View rootView;

    public Toolbar toolbar;

    /**
     * Stops the search view from being added to the window twice. onDestroy sets it back to false
     * after removing the view.
     */
    public boolean searchViewAdded = false;

    public ProductFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments Bundle is always non-null here, which is what makes onCreate turn on the
     * options menu.
     */
    public static ProductFragment newInstance() {
        instance = new ProductFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        return instance;
    }

    public static int getSelectedPosition(ProductFragment productFragment) {
        return productFragment.selectedPosition;
    }

    public static ProductFragment getInstance() {
        return instance;
    }

    @Override
    public void onSearchOpened() {
    }

    @Override
    public void onSearchClosed() {
    }

    @Override
    public void onTextSelected(String s) {
        // Filtering is left to the adapter's Filter, which works over the adapter's own data.
        adapter.getFilter().filter(s);
    }

    @Override
    public void onSearchSubmitted(String s) {
        // Submitting only redraws the list; the narrowing is done by onTextSelected.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchCleared() {
    }

    //fab clicks for add serial or barcode number
    @Override
    public void onClick(final View view) {

        // A detached fragment or invalid context ignores all three buttons.
        if (!Common.isContextValid(context) || getActivity() == null) {
            return;
        }
        final FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();

        switch (view.getId()) {
            case R.id.add_fab://fab click to add a product
                // Each button first calls onDismissed() on the search view, before the next screen or dialog
                // opens.
                onDismissed();
                // When offline, a toast is shown instead of opening the add screen.
                if (!Common.isNetworkAvailable(getActivity())) {
                    Common.showToast(getActivity(), getResources().getString(R.string.internet_err));
                } else {
                    Fragment addProductFragment;
                    Bundle bundle = new Bundle();
                    addProductFragment = AddProductFragment.newInstance();
                    addProductFragment.setArguments(bundle);
                    // Replaces the list in container_body and adds the change to the back stack,
                    // so Back returns here.
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container_body, addProductFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                break;

            case R.id.bt_serial_number: // click for serial number button click

                onDismissed();
                SerialNoCheck serialNoCheck = new SerialNoCheck();
                // Opens the serial-number dialog with an empty starting value.
                serialNoCheck.showDialog(getActivity(), "");

                break;

            case R.id.bt_barcode_number: // click for barcode number button click

                onDismissed();
                // The scan result comes back through onActivityResult.
                scanBarcode(view);

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The sort and search menu appears only when arguments are present.
            setHasOptionsMenu(true);

        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is cached, so when the fragment returns from the back stack the view is reused.
        // The search view, listeners and first load are set up only once; only the toolbar title
        // at the end runs every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_product, container, false);
            //Fetching window manager from the activity.
            windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            appContext = container.getContext();

            // The search view is not part of the layout. It floats in the activity window and is
            // added once the toolbar has been laid out.
            searchView = new MaterialSearchView(getActivity());
            searchView.setOnSearchListener(this);
            searchView.setSearchResultsListener(this);
            searchView.setHintText(getResources().getString(R.string.search));

            context = getActivity();

            //Here getting the toolbar of the activity.
            toolbar = ((HomeActivity) getActivity()).toolbar;
            if (toolbar != null) {
                //Adding the search view to the window once the toolbar is laid out.
                toolbar.post(() -> {
                    try {
                        if (!searchViewAdded && windowManager != null) {
                            if (getActivity() != null) {
                                windowManager.addView(searchView,
                                        MaterialSearchView.getSearchViewLayoutParams(getActivity()));
                            }
                            searchViewAdded = true;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            }


            //The host activity must implement ProductClicks.
            try {
                // productClicks is passed to every adapter this fragment creates. A host that does
                // not implement it fails here with a clearer message.
                productClicks = (ProductClicks) getActivity();
            } catch (ClassCastException e) {
                throw new ClassCastException(getActivity().toString() + " must implement ProductClicks");
            }
            if (productClicks != null) {
                // The host is told about this screen as soon as the view is first built.
                productClicks.onAddClick();
            }

            addFab = rootView.findViewById(R.id.add_fab);
            addFab.setOnClickListener(this);

            emptyView = rootView.findViewById(R.id.empty_view);

            serialButton = rootView.findViewById(R.id.bt_serial_number);
            serialButton.setOnClickListener(this);

            barcodeButton = (Button) rootView.findViewById(R.id.bt_barcode_number);
            barcodeButton.setOnClickListener(this);

            FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
            fontChanger.applyFontToViews((ViewGroup) rootView);

            recyclerView = rootView.findViewById(R.id.list);

            LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayout);

            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // The request runs asynchronously; the list, the empty view and the adapter are filled
            // in later by onResponse.
            loadProducts();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Any scroll in either direction brings the add button back.
                    addFab.show();
                }
            });

        }

        getHostActivity().setToolbarTitle(getResources().getString(R.string.products));
        return rootView;
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_product_fragment, menu);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for request codes other than the scanner's, so any
        // other activity result also shows the barcode error toast. The scanned text, which is
        // null if the scan was cancelled, is passed to the SerialNoCheck instance.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanningResult != null) {
            String scanContent = scanningResult.getContents();
            scanningResult.getFormatName();
            SerialNoCheck.getInstance().setSerialNo(scanContent);
        } else {
            Common.showToast(getActivity(), getResources().getString(R.string.barcode_err));
        }
    }

    /**
     * This function is used to open the barcode activity so that barcode can be scanned
     *
     * @param view View_Clicked
     */
    public void scanBarcode(View view) {
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
        integrator.setPrompt("Scan a barcode");
        integrator.setCameraId(0);
        // forSupportFragment starts the scan from this fragment, so the result is delivered to
        // this fragment's onActivityResult.
        IntentIntegrator.forSupportFragment(ProductFragment.this).initiateScan();
    }


    /**
     * Builds the list request with authentication tagged "Products" and the stored mobile number,
     * and turns it into JSON using Gson TypeTokens. It posts with code 100, and the reply is
     * parsed as ProductDetailsResponse and passed to onResponse.
     */
    public void loadProducts() {

        ProductListRequest productListRequest = new ProductListRequest();
        Authentication authentication = WebServiceHandler.buildAuthentication(context, "Products");
        ProductReqData reqData = new ProductReqData();
        reqData.setMobileNo(new UserPerference(context).getMobileNo());
        productListRequest.setAuthentication(authentication);
        productListRequest.setData(reqData);
        Type mainReq = new TypeToken<ProductListRequest>() {
        }.getType();
        Type cls = new TypeToken<ProductDetailsResponse>() {
        }.getType();
        String cmsJason = Common.toJson(productListRequest, mainReq);
        ResponseParser.getInstance().postRequest(cmsJason, context, cls, 100, URLEndPointsConst.productsEndpoint, ProductFragment.this);
    }


    /**
     * Branches on the response argument (100 list, 101 remove, 102 login, 404 server failure);
     * requestCode is not read. A null body or an invalid activity is ignored.
     */
    @Override
    public void onResponse(Object responseHandler, int response, int requestCode) {

        if (responseHandler != null) {
            if (Common.isContextValid(getActivity())) {
                if (response == 100) {
                    ProductDetailsResponse productResponse = (ProductDetailsResponse) responseHandler;
                    // Every load replaces the list, saves it to preferences and builds a new
                    // adapter, so any active filter or sort is lost.
                    products = productResponse.getProductList();

                    new UserPerference(getActivity()).saveProductList(products);
                    if (products.size() <= 0) {
                        // An empty list, size 0, shows the empty-state view; one or more products
                        // hide it.
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    adapter = new ProductAdapter(getActivity(), products, productClicks);
                    recyclerView.setAdapter(adapter);

                    // Checked after every successful list load.
                    refreshLoginIfNeeded();

                } else if (response == 101) {

                    CommanResponse productResponse = (CommanResponse) responseHandler;
                    // A status of "1" removes the row at selectedPosition before the server
                    // message is shown; any other status only shows the message.
                    if (productResponse.ResponseStatus.equals("1")) {
                        removeSelectedProduct();
                        Common.showAlert(getActivity(), productResponse.getMessage());

                    } else {
                        Common.showAlert(getActivity(), productResponse.getMessage());
                    }


                } else if (response == 102) {

                    LoginResponse loginResponse = (LoginResponse) responseHandler;
                    // A status of "1" saves the fresh login; anything else logs the user out.
                    if (loginResponse.getResponseStatus().equals("1")) {
                        Common.saveLoginResponse(loginResponse, getActivity());

                    } else {
                        Common.logout(getActivity());
                    }
                } else if (response == 404) {

                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.server_fail), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the menu icon and title each time the fragment resumes.
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setHomeAsUpIndicator(AppCompatResources.getDrawable(context, R.drawable.ic_menu));
        getHostActivity().setToolbarTitle(getResources().getString(R.string.products));

        if (getActivity() == null) {
            return;
        }
        Log.e("countttt", "" + getActivity().getSupportFragmentManager().getBackStackEntryCount());
    }

    @Override
    public void onDestroy() {
        // The view is removed only while it is attached (it has a parent), and the flag is cleared
        // so a later instance can add its own.
        if (windowManager != null && searchView != null && searchView.getParent() != null) {
            windowManager.removeViewImmediate(searchView);
            searchViewAdded = false;
        }
        super.onDestroy();
    }

    public final void removeSelectedProduct() {
        // Depends on selectedPosition still pointing at the row the remove request was sent for.
        adapter.removeProduct(getActivity(), selectedPosition);
    }


    /**
     * Hides the search view and the keyboard, then opens the detail screen with the product as a
     * Parcelable under "product_detail". On API 21 and up, the exit transition is cleared first.
     */
    public void openProductDetail(int position, ProductDetailsResponse.ProductData productData) {
        if (!Common.isContextValid(getActivity())) {
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        onDismissed();

        Common.hideKeyboard(getActivity());
        Fragment demoFragment = NormalProductFragmentNew.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_detail", productData);
        demoFragment.setArguments(bundle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setExitTransition(null);
        }

        FragmentTransaction fragmentTransaction = Objects.requireNonNull(fragmentManager).beginTransaction();
        fragmentTransaction.replace(R.id.container_body, demoFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void reloadProducts() {

        // Does nothing until a first load has set products. Otherwise the shared list is cleared
        // in place and then fetched again.
        if (products != null) {
            products.clear();
            loadProducts();
        }
    }

    public void removeProduct(String serial, String custmobileNo) {

        RemoveProductReq productReq = new RemoveProductReq();
        // Authentication is tagged "RemoveProduct".
        Authentication authen = WebServiceHandler.buildAuthentication(context, "RemoveProduct");
        RemoveProductData data = new RemoveProductData();
        data.setMobileNo(custmobileNo);
        data.setSerialNo(serial);
        // This second setMobileNo replaces custmobileNo, so the stored number is the one sent.
        data.setMobileNo(new UserPerference(getActivity()).getMobileNo());
        productReq.setAuthentication(authen);
        productReq.setData(data);


        Type mainReq = new TypeToken<RemoveProductReq>() {
        }.getType();
        Type cls = new TypeToken<CommanResponse>() {
        }.getType();

        String cmsJason = Common.toJson(productReq, mainReq);

        // Code 101 sends the CommanResponse reply to the remove branch of onResponse.
        ResponseParser.getInstance().postRequest(cmsJason, context, cls, 101, URLEndPointsConst.removeProductEndpoint, ProductFragment.this);

    }

    @Override
    public void onDismissed() {
        // Called before every navigation from this screen, so the window-level search view does
        // not stay over the next screen.
        searchView.hide();
    }

    public void openAddProduct(boolean isSerial, String value) {
        UserPerference preference = new UserPerference(getActivity());
        AddProductFragment addProductFragment;
        onDismissed();
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        // value is passed to the add screen as its serial; after the commit, the stored serial
        // number is reset to empty.
        addProductFragment = AddProductFragment.newInstanceWithSerial(value);
        FragmentTransaction fragmentManager = supportFragmentManager.beginTransaction();
        fragmentManager.replace(R.id.container_body, addProductFragment);
        fragmentManager.addToBackStack(null);
        fragmentManager.commit();
        preference.setSerialNumber("");
    }

    public void refreshLoginIfNeeded() {

        UserPerference preference = new UserPerference(appContext);
        // An empty saved list, size 0 or less, resets the token and the session and logs in again
        // with code 102.
        if (preference.getSavedList().size() <= 0) {

            WebServiceHandler serviceHandler = new WebServiceHandler<>(getActivity());

            preference.resetToken();
            preference.resetSession();
            serviceHandler.login(context, 102, ProductFragment.this);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false in every case, including before the first load.
        if (products == null) return false;
        switch (item.getItemId()) {
            case R.id.sort_order: {

                if (products.size() > 0) {
                    // The popup is anchored to the toolbar view of the sort action.
                    View view = getActivity().findViewById(R.id.sort_order);
                    if (Common.isContextValid(appContext))
                        showSortMenu(view, appContext);
                    else
                        Common.showToast(appContext, getResources().getString(R.string.no_product_err));
                }

                break;
            }
            case R.id.search:
                try {
                    // Search opens only when there is at least one product; any exception here is
                    // swallowed.
                    if (products.size() > 0) {

                        searchView.display();
                        focusSearchView();
                    } else {
                        if (Common.isContextValid(appContext)) {
                            Common.showToast(appContext, getResources().getString(R.string.no_product_err));
                        }
                    }
                } catch (Exception ee) {

                }
                break;
        }
        return false;
    }

    /**
     * Simulates a tap on the search field so that it takes focus
     */
    public final void focusSearchView() {
        // After 200 ms it sends a DOWN and an UP touch at (0,0) to the inner search field, so the
        // field receives a tap.
        new Handler().postDelayed(() -> {
            searchView.getSearchView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN, 0, 0, 0));
            searchView.getSearchView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP, 0, 0, 0));
        }, 200);
    }

    public void showSortMenu(View anchor, final Context context) {

        popupMenu = new PopupMenu(getContext(), anchor);
        popupMenu.getMenuInflater().inflate(R.menu.sort_menu, popupMenu.getMenu());
        MenuItem item = popupMenu.getMenu().getItem(0);
        SpannableString spanString = new SpannableString(getResources().getString(R.string.sort_by));
        // The colour resource is read as a string and parsed by Color.parseColor; item 0 holds the
        // "sort by" title in that colour.
        int color = Color.parseColor(getResources().getString(R.color.dark_blue_color));
        spanString.setSpan(new ForegroundColorSpan(color), 0, spanString.length(), 0);
        item.setTitle(spanString);
        Menu menuOpt = popupMenu.getMenu();
        // Marks the previously chosen sort, if any.
        applySortHighlight(menuOpt, sortOrder);
        popupMenu.setOnMenuItemClickListener(item1 -> {
            switch (item1.getItemId()) {
                case R.id.expiry_menu:
                    // sortOrder is saved before the network check, so the highlight follows this
                    // choice even when the offline toast is shown.
                    sortOrder = item1.getTitle().toString();
                    if (!Common.isNetworkAvailable(getActivity())) {
                        Common.showToast(getActivity(), getResources().getString(R.string.internet_err));
                    } else {
                        // Sorts the shared list in place by date using StringDateComparator.
                        Collections.sort(products, new StringDateComparator());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.name_menu:
                    sortOrder = item1.getTitle().toString();
                    if (!Common.isNetworkAvailable(getActivity())) {
                        Common.showToast(getActivity(), getResources().getString(R.string.internet_err));
                    } else {
                        if (products.size() > 0) {
                            Collections.sort(products, new Comparator<ProductDetailsResponse.ProductData>() {

                                @Override
                                public int compare(ProductDetailsResponse.ProductData contact1, ProductDetailsResponse.ProductData contact2) {
                                    // The name sort ignores case, so "apple" comes before
                                    // "Banana".
                                    return contact1.getProductName().compareToIgnoreCase(contact2.getProductName());

                                }
                            });

                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case R.id.warranty_menu:
                    sortOrder = item1.getTitle().toString();
                    if (!Common.isNetworkAvailable(getActivity())) {
                        Common.showToast(getActivity(), getResources().getString(R.string.internet_err));
                    } else {
                        // The grouped result is copied back into the same products object (clear,
                        // then addAll), which keeps the adapter's reference valid.
                        ArrayList<ProductDetailsResponse.ProductData> finalSize = (new warrentyStatusComp().groupByStatus(products));
                        products.clear();
                        products.addAll(finalSize);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }

            // Returning true marks the click as handled.
            return true;
        });
        popupMenu.show();
    }


    /**
     * Method to show remove warranty product dialog
     *
     * @param position    product position
     * @param productData product data
     */
    public void showRemoveConfirmation(int position, ProductDetailsResponse.ProductData productData) {
        // Saved here so that onPositiveClick, which reads it through getSelectedPosition, and
        // later removeSelectedProduct use the same row.
        selectedPosition = position;
        HorizontalTwoButtonDialog.showThreeButtonDialog(getActivity(),
                "", getResources().getString(R.string.remove_product),
                getResources().getString(R.string.yes), getResources().getString(R.string.no), true, false, new HorizontalTwoButtonDialog.TwoButtonLisner() {
                    @Override
                    public void onPositiveClick() {
                        deleteProduct(ProductFragment.getSelectedPosition(ProductFragment.this), productData);
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });

    }

    /**
     * Method to open iot activity
     *
     * @param position    product position
     * @param productData product data
     */
    public void openIotActivity(int position, ProductDetailsResponse.ProductData productData) {
        // Throws if the fragment has already been detached, before the validity check below runs.
        Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        if (!Common.isContextValid(getActivity())) {
            return;
        }

        // IotActivity gets the product as a Parcelable under "product_detail", the same key the
        // detail screen uses.
        Intent intent = new Intent(getActivity(), IotActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_detail",
                productData);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Method to remove warranty product
     *
     * @param selectedPosition selected product position
     * @param pd               product data object
     */
    public void deleteProduct(int selectedPosition, ProductDetailsResponse.ProductData pd) {
        // Overwrites the field, so the row removed on success is this position.
        this.selectedPosition = selectedPosition;

        UserPerference userPerference = new UserPerference(getActivity());
        String mobileNo = userPerference.getMobileNo();
        String serialNo = pd.getSerialNo();

        // A null or empty serial falls back to the product id; for example, serial "" sends
        // getProductId() instead.
        if (TextUtils.isEmpty(serialNo)) {
            serialNo = pd.getProductId();
        }
        removeProduct(serialNo, mobileNo);
    }

    /**
     * Apply colour to selected menu item
     *
     * @param menuOpt   menu option object
     * @param menuTitle menu title
     */
    public void applySortHighlight(Menu menuOpt, String menuTitle) {
        // Without a menu or a saved title, every item keeps its current colour.
        if (menuOpt == null || TextUtils.isEmpty(menuTitle)) {
            return;
        }

        for (int i = 0; i < menuOpt.size(); i++) {
            MenuItem item = menuOpt.getItem(i);

            // The item whose trimmed title equals menuTitle turns dark blue and every other item
            // turns black, so only one item stands out.
            if (item.getTitle().toString().trim().equals(menuTitle)) {
                SpannableString spanString = new SpannableString(menuOpt.getItem(i).getTitle().toString());
                int color = Color.parseColor(getResources().getString(R.color.dark_blue_color));
                spanString.setSpan(new ForegroundColorSpan(color), 0, spanString.length(), 0);
                item.setTitle(spanString);
            } else {
                SpannableString spanString = new SpannableString(menuOpt.getItem(i).getTitle().toString());
                int color = Color.parseColor("#000000");
                spanString.setSpan(new ForegroundColorSpan(color), 0, spanString.length(), 0);
                item.setTitle(spanString);
            }
        }
    }
}
