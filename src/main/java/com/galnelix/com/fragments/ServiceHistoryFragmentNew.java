/*
 * Lists the user's service cases in a RecyclerView, lets the user search, sort and cancel them,
 * and opens a detail screen for a tapped case. When the view is created, the fragment either loads
 * the history at once or, if the stored installed-machine list is empty, logs in first and loads
 * the history after a successful login. Every server call is posted through ResponseParser with
 * this fragment as the callback. onResponse tells the replies apart by request id: 100 for
 * history, 101 for cancelling a case and 102 for login. Sorting and cancelling both work on the
 * cases list and the adapter built from it. For the two host activities that show the search item,
 * a search view is added to the window over the toolbar.
 */
package com.galnelix.com.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.galnelix.com.R;
import com.galnelix.com.ExpandIConlib.ExpandIconView;
import com.galnelix.com.activity.HomeActivity;
import com.galnelix.com.activity.ServiceHistoryActivity;
import com.galnelix.com.activity.ServiceHistoryDetails;
import com.galnelix.com.adapters.HistoryAdapterNew;
import com.galnelix.com.beans.CaseData;
import com.galnelix.com.beans.ServiceHistoryResponse;
import com.galnelix.com.beans.cancelservice.CancelCaseResponse;
import com.galnelix.com.interfaces.CaseItemSelected;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.CancleReqData;
import com.galnelix.com.request.CancleRequest;
import com.galnelix.com.request.ProductHistoryReqData;
import com.galnelix.com.request.ProductHistoryRequest;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.retrofit.ResponseParser;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.HorizontalTwoButtonDialog;
import com.galnelix.com.utils.URLEndPointsConst;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.com.utils.ViewPagerArrowIndicator;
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
 * Implements the search view's listener interfaces and the network response callback, so its own
 * methods receive both search events and server replies.
 */
public class ServiceHistoryFragmentNew extends MasterFragment implements onSimpleSearchActionsListener, onSearchListener, ResponseParserIF {
    public RecyclerView recyclerView;
    public Context context;
    /**
     * Read from the fragment arguments in onCreate, where getString gives null for a missing key.
     * TextUtils.isEmpty treats null and "" alike, so a null caseId is sent as an empty string. A
     * non-empty hideMenu hides the sort item and switches the search hint to the serial-number
     * text.
     */
    public String serialNumber = "", caseId = "", hideMenu = "";
    public HistoryAdapterNew adapter;
    /**
     * Starts empty and is replaced only by a non-empty history reply, so the size checks in the
     * menu handlers keep sort and search from running before the adapter exists. The comparators
     * sort this list in place.
     */
    public ArrayList<CaseData> cases = new ArrayList<>();
    public UserPerference userPreference;
    public ProductClicks productClicks;
    public PopupMenu popupMenu;
    /**
     * Title of the sort option last picked in the popup; showSortMenu passes it to
     * highlightSortItem so that option is colored the next time the popup opens.
     */
    public String sortTitle = "";
    public MaterialSearchView searchView;


    public WindowManager windowManager;
    public Toolbar toolbar;
    /**
     * Ensures searchView is added to the window at most once, and lets onDestroyView remove it
     * only if it was actually added.
     */
    public boolean searchViewAdded = false;
    public ServiceHistoryResponse response;

    /**
     * Always sets an empty argument Bundle. As a result, onCreate finds non-null arguments and
     * enables the options menu, while the three argument fields become null because none of their
     * keys is present.
     */
    public static ServiceHistoryFragmentNew newInstance() {
        ServiceHistoryFragmentNew fragment = new ServiceHistoryFragmentNew();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the history request from the profile mobile number, the given serial number and the
     * caseId field. It serializes the request with Gson type tokens and posts it with request id
     * 100, and the reply arrives in onResponse. An empty or null serial number or case id is sent
     * as "": for example, loadHistory(null) with no caseID argument sends serial number "" and
     * case id "".
     */
    public void loadHistory(String srNumber) {

        ProductHistoryRequest productHistoryRequest = new ProductHistoryRequest();

        Authentication authentication = WebServiceHandler.buildAuthentication(context, "ServiceHistory");

        ProductHistoryReqData data = new ProductHistoryReqData();
        data.setMobile(new UserPerference(getActivity()).getProfileMobile());
        data.setSerialNumber(srNumber);

        if (!TextUtils.isEmpty(srNumber)) {
            data.setSerialNumber(srNumber);
        } else {
            data.setSerialNumber("");
        }
        if (!TextUtils.isEmpty(caseId)) {
            data.setCaseId(caseId);
        } else {
            data.setCaseId("");
        }
        productHistoryRequest.setAuthentication(authentication);
        productHistoryRequest.setData(data);

        Type type = new TypeToken<ProductHistoryRequest>() {
        }.getType();
        Type responseType = new TypeToken<ServiceHistoryResponse>() {
        }.getType();
        String jsonRequest = Common.toJson(productHistoryRequest, type);

        ResponseParser.getInstance().postRequest(jsonRequest, context, responseType, 100, "ServiceHistory", this);
    }

    @Override
    public void onTextSelected(String filter) {
        // Filtering is delegated to the adapter's Filter. The menu opens the search view only when
        // cases is non-empty, and that happens only after onResponse has built the adapter.
        adapter.getFilter().filter(filter);
    }

    //Function to Refresh Login Data
    public void refreshLoginIfNeeded() {

        // Logs in only when the stored installed-machine list is empty. The reply comes back to
        // onResponse under request id 102, which saves the login and then loads the history.
        UserPerference userPerference = new UserPerference(context);
        //Check if installed machine length is 0 , if yes refresh user data
        if (userPerference.getInstalledMachineList().size() <= 0) {

            WebServiceHandler<LoginResponse> webServiceHandler = new WebServiceHandler<>(context, false);


            String username = userPerference.getUsername();
            String password = userPerference.getPassword();

            webServiceHandler.login(context, 102, this);
        }

    }

    /**
     * Returns at once if the host activity is no longer alive, so replies that arrive late do not
     * touch views. Any exception while handling a reply, including a failed cast when the reply
     * type does not match the id, is caught and only its message is logged.
     */
    @Override
    public void onResponse(Object response, int requestId, int extras) {
        if (!Common.isActivityAlive(context))
            return;

        try {

            if (requestId == 100) {
                if (response != null && response instanceof ServiceHistoryResponse) {
                    this.response = (ServiceHistoryResponse) response;
                    // A status of "0" shows the server message and leaves the list and adapter
                    // unchanged; every other status is handled as success.
                    if (this.response.getStatus().equals("0")) {
                        String message = this.response.getMessage();
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    } else {
                        // A new adapter is built and installed for each non-empty reply. An empty
                        // case list only shows a toast, so cases from an earlier reply stay on
                        // screen.
                        if (this.response.getCasesAll().size() > 0) {
                            cases = this.response.getCasesAll();
                            adapter = new HistoryAdapterNew(getActivity(), "", cases, new CaseItemSelected() {
                                // Tapping a case first hides the search view, then opens the
                                // detail activity with the case passed as the "casedata" extra. A
                                // null case only hides the search view.
                                @Override
                                public void onCaseSelected(CaseData caseData) {
                                    onDismissed();
                                    if (caseData == null) {
                                        return;
                                    }
                                    Intent intent = new Intent(getActivity(), ServiceHistoryDetails.class);
                                    intent.putExtra("casedata", caseData);
                                    startActivity(intent);
                                }

                                @Override
                                public void onCaseItemAction(int index, CaseData caseData) {

                                    // The index and case are kept in fields because the cancel
                                    // reply arrives later in onResponse, and that handler needs
                                    // both to update the row.
                                    selectedPosition = index;
                                    selectedCase = caseData;

                                    // The prompt appends the case id to the confirmation text, and
                                    // submitting passes the entered reason to cancelCase as the
                                    // cancel remark.
                                    HorizontalTwoButtonDialog.showEditTextDialog(getActivity(), "", getResources().getString(R.string.ask_cancel_case_ticket) + " " + selectedCase.CaseId, getResources().getString(R.string.cancel_ticket), getResources().getString(R.string.cancel), false, false, new HorizontalTwoButtonDialog.TwoButtonLisnerEdit() {
                                                @Override
                                                public void onSubmit(String reason) {
                                                    cancelCase(selectedCase.CaseId, reason);
                                                }
                                            }
                                    );

                                }
                            });
                            recyclerView.setAdapter(adapter);
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.no_product_history), Toast.LENGTH_LONG).show();

                        }

                    }

                }
            } else if (101 == requestId) {
                // On success, marks the remembered case inactive locally and updates its row at the
                // stored position. The server message is shown either way.
                CancelCaseResponse cancelCaseResponse = (CancelCaseResponse) response;
                // Here only status "1" counts as success, unlike the history reply, where anything
                // but "0" does.
                if (selectedCase != null && "1".equals(cancelCaseResponse.getStatus())) {
                    selectedCase.setActive("0");
                    adapter.cancelCaseAt(selectedPosition, selectedCase);
                }
                Common.showFilteredToast(getActivity(), cancelCaseResponse.getMessage());

            } else if (requestId == 102) {

                LoginResponse loginResponse = (LoginResponse) response;

                // Only status "1" saves the login and then loads the history for the argument
                // serial number. Any other status goes to the shared login-failure handling, where
                // requireNonNull throws if the fragment is already detached; the surrounding catch
                // then logs that exception.
                if (loginResponse.getStatus().equals("1")) {

                    Common.saveLoginResponse(loginResponse, getActivity());

                    loadHistory(serialNumber);
                } else {

                    Common.handleLoginFailure(Objects.requireNonNull(getActivity()));

                }

            }

        } catch (Exception e) {
            AppLogger.logInfo("Error", e.getMessage());
        }


    }


    @Override
    public void onSearchSubmitted(String submittedQuery) {
        // Only redraws the list; onTextSelected does the actual filtering.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchClosed() {

    }

    @Override
    public void onSearchCleared() {

    }

    @Override
    public void onSearchOpened() {

    }

    @Override
    public void onDismissed() {
        // Called from the case-tap callback as well as by the search view; it does nothing once
        // the activity is gone.
        if (!Common.isActivityAlive(context))
            return;
        searchView.hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The options menu is enabled only when arguments exist, so a fragment created without
        // arguments shows no menu.
        if (getArguments() != null) {
            try {
                serialNumber = getArguments().getString("SerialNumber");
                caseId = getArguments().getString("caseID");
                hideMenu = getArguments().getString("HideMenu");

            } catch (Exception e) {
                e.printStackTrace();
            }
            setHasOptionsMenu(true);

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.service_menu, menu);
        MenuItem sortItem = menu.findItem(R.id.schedule_refresh);
        MenuItem searchItem = menu.findItem(R.id.menu_items);

        // A non-empty hideMenu hides the sort item, which matches the serial-number search hint
        // chosen in onCreateView.
        if (TextUtils.isEmpty(hideMenu)) {
            sortItem.setVisible(true);
        } else {
            sortItem.setVisible(false);

        }

        try {
            // Keeps the search item only for the two host activities that get the window-attached
            // search view in onCreateView; any error here is printed and the menu is still
            // created.
            if (!(getActivity() instanceof HomeActivity) && !(getActivity() instanceof ServiceHistoryActivity)) {
                searchItem.setVisible(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_service_history_new, container, false);
        // context is first set here, so loadHistory, onResponse and the other methods that use it
        // must run after onCreateView.
        context = getActivity();

        userPreference = new UserPerference(context);
        windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);


        // The search view is created for every host, but it is attached to the window only below,
        // for HomeActivity and ServiceHistoryActivity.
        searchView = new MaterialSearchView(getActivity());
        searchView.setOnSearchListener(this);
        searchView.setSearchResultsListener(this);

        if (TextUtils.isEmpty(hideMenu)) {
            searchView.setHintText(getResources().getString(R.string.search_case));
        } else {
            searchView.setHintText(getResources().getString(R.string.search_sn));
        }

        if (getActivity() instanceof HomeActivity || getActivity() instanceof ServiceHistoryActivity) {

            if (getActivity() instanceof HomeActivity) {
                toolbar = ((HomeActivity) getActivity()).toolbar;
            } else if (getActivity() instanceof ServiceHistoryActivity) {
                toolbar = ServiceHistoryActivity.Companion.getToolbar();
            }
            if (toolbar != null) {
                // The search view is attached to the window once the toolbar has been laid out
                toolbar.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the add if it already happened or if the fragment view was
                        // destroyed before the posted task ran, which keeps this add paired with
                        // the removal in onDestroyView.
                        if (!searchViewAdded && windowManager != null && getView() != null) {
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                windowManager.addView(searchView, MaterialSearchView.getSearchViewLayoutParams(activity));
                                searchViewAdded = true;
                            }
                        }
                    }
                });


            }
        }


        ViewPagerArrowIndicator viewPagerArrowIndicator = rootView.findViewById(R.id.circleLineView);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
        fontChanger.applyFontToViews((ViewGroup) rootView);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        rootView.findViewById(R.id.recordTextView);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        getBaseActivity().setToolbarTitle(getResources().getString(R.string.app_product_history));
        // The host must implement ProductClicks; otherwise the failed cast is rethrown with the
        // activity's name, which ends view creation.
        try {
            productClicks = (ProductClicks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement ProductClicks");
        }


        if (productClicks != null) {
            productClicks.onAddClick();
        }

        // A null installed-machine list skips the login and loads the history directly. Only an
        // empty, non-null list triggers the login, and loadHistory then runs from the login reply.
        if (userPreference.getInstalledMachineList() != null && userPreference.getInstalledMachineList().size() == 0) {
            refreshLoginIfNeeded();
        } else {
            loadHistory(serialNumber);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes the window-level search view before the fragment view goes away; resetting the
        // flag lets a recreated view add it again.
        if (searchViewAdded && windowManager != null) {
            windowManager.removeViewImmediate(searchView);
            searchViewAdded = false;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // expandIcon is assigned in onPrepareOptionsMenu, so this path depends on the menu
            // having been prepared. Toggling here and again in the popup's dismiss listener
            // returns the icon to its first state.
            case R.id.schedule_refresh:
                if (cases.size() > 0) {
                    showSortMenu(getActivity().findViewById(R.id.schedule_refresh), getContext());
                    expandIcon.toggle();
                } else {

                    Common.showErrorToast(getContext(), getResources().getString(R.string.no_cases_to_sort));

                }

                break;
            case R.id.menu_items:
                if (cases.size() > 0) {

                    // A failure to display the search view is only printed, and the synthetic tap
                    // below still follows.
                    try {
                        searchView.display();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tapSearchView();
                } else {

                    Common.showErrorToast(getContext(), getResources().getString(R.string.no_cases_to_sort));

                }
                break;
        }

        // Returns false for every item, so the event is never reported as consumed here.
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Each time the menu is prepared, the sort item's action view is looked up again, and
        // expandIcon and the click listener are rebound to that menu's views.
        MenuItem possibilityItem = menu.findItem(R.id.menu_items_sort);
        FrameLayout possibilityItemActionView = (FrameLayout) possibilityItem.getActionView();
        expandIcon = possibilityItemActionView.findViewById(R.id.expandIcon);
        expandIcon.setAnimationDuration(500L);

        actionView = possibilityItemActionView.findViewById(R.id.actionView);
        actionView.setOnClickListener((View v) -> {

            if (cases.size() > 0) {
                showSortMenu(v, getActivity());
                expandIcon.toggle();
            } else {

                Common.showErrorToast(getContext(), getResources().getString(R.string.no_cases_to_sort));

            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setHomeAsUpIndicator(AppCompatResources.getDrawable(context, R.drawable.back_arrow_icon));
        getBaseActivity().setToolbarTitle(getResources().getString(R.string.app_product_history));

    }


    /**
     * Builds a new PopupMenu anchored at v on each call. The first item holds the "sort by"
     * heading colored in the app blue, and highlightSortItem then colors the items according to
     * the last chosen title.
     */
    public void showSortMenu(View v, Context context) {
        if (!Common.isActivityAlive(context))
            return;
        popupMenu = new PopupMenu(context, v);
        popupMenu.getMenuInflater().inflate(R.menu.sort_menu, popupMenu.getMenu());

        //Hightlight Title FOR
        MenuItem menuItem = popupMenu.getMenu().getItem(0);
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.sort_by));
        // The color resource is read as text and turned into an int with Color.parseColor.
        int iColor = Color.parseColor(getResources().getString(R.color.app_blue_color));
        spannableString.setSpan(new ForegroundColorSpan(iColor), 0, spannableString.length(), 0);
        menuItem.setTitle(spannableString);


        highlightSortItem(popupMenu.getMenu(), sortTitle);


        // Callers toggle expandIcon when they open the popup, and this toggle on dismiss flips it
        // back, so the two toggles must stay paired.
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                expandIcon.toggle();
            }
        });

        popupMenu.setOnMenuItemClickListener((MenuItem item) -> {
            switch (item.getItemId()) {
                case R.id.products_sort:
                    // The title is stored before the network check, so an option picked while
                    // offline is highlighted next time even though the list was not sorted.
                    sortTitle = item.getTitle().toString();
                    if (!Common.isNetworkAvailable(context)) {
                        Common.showErrorToast(context, getResources().getString(R.string.no_internet_connection));
                    } else {
                        Collections.sort(cases, new ProductNameComparator(this));
                        adapter.notifyDataSetChanged();
                    }

                    break;
                case R.id.case_sort:
                    sortTitle = item.getTitle().toString();
                    if (!Common.isNetworkAvailable(context)) {
                        Common.showErrorToast(context, getResources().getString(R.string.no_internet_connection));
                    } else {
                        Collections.sort(cases, new CaseIdComparator(this));
                        adapter.notifyDataSetChanged();
                    }

                    break;

            }
            // Returns true for every item, marking the click as handled.
            return true;
        });
        popupMenu.show();
    }

    /**
     * Posts a cancel request for the given case id, with the reason as the remark, under request
     * id 101 to the cancel endpoint. onResponse then uses selectedCase and selectedPosition, which
     * onCaseItemAction sets before this is called.
     */
    public void cancelCase(String caseID, String reason) {
        CancleRequest request = new CancleRequest();

        Authentication authentication = WebServiceHandler.buildAuthentication(context, "ServiceHistory");

        CancleReqData data = new CancleReqData();
        data.setCaseId(caseID);
        data.setRemark(reason);

        request.setAuthentication(authentication);
        request.setData(data);
        Type type = new TypeToken<CancleRequest>() {
        }.getType();
        Type responseType = new TypeToken<CancelCaseResponse>() {
        }.getType();
        String jsonRequest = Common.toJson(request, type);
        ResponseParser.getInstance().postRequest(jsonRequest, context, responseType, 101, URLEndPointsConst.cancelCaseEndpoint, this);

    }

    /**
     * Hold only the latest case whose cancel was started; the 101 reply reads whatever these
     * contain when it arrives.
     */
    public int selectedPosition;
    public CaseData selectedCase;
    /**
     * Bound in onPrepareOptionsMenu and toggled when the sort popup opens and closes.
     */
    public ExpandIconView expandIcon;
    public View actionView;

    /**
     * Compares each item's trimmed title with highlightedText, coloring matches app blue and all
     * other items black. A null menu or empty text returns with no change, so nothing is recolored
     * until an option has been picked. For example, a stored "Name" matches an item titled " Name
     * " because only the item's title is trimmed.
     */
    public void highlightSortItem(Menu menu, String highlightedText) {
        if (menu == null || TextUtils.isEmpty(highlightedText))
            return;

        for (int i = 0; i < menu.size(); i++) {

            MenuItem menuItem = menu.getItem(i);

            boolean shouldColorText = menuItem.getTitle().toString().trim().equals(highlightedText);

            if (shouldColorText) {
                SpannableString spannableString = new SpannableString(menu.getItem(i).getTitle().toString());
                int iColor = Color.parseColor(getResources().getString(R.color.app_blue_color));
                spannableString.setSpan(new ForegroundColorSpan(iColor), 0, spannableString.length(), 0);
                menuItem.setTitle(spannableString);

            } else {
                SpannableString spannableString = new SpannableString(menu.getItem(i).getTitle().toString());
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableString.length(), 0);
                menuItem.setTitle(spannableString);

            }


        }
    }

    // Simulates a tap on the search field so that it takes focus
    public final void tapSearchView() {
        // Runs 200 ms later on the calling thread's looper. It sends an ACTION_DOWN and then an
        // ACTION_UP at coordinates 0,0, using the current uptime as both the down time and the
        // event time.
        new Handler().postDelayed(() -> {
            searchView.getSearchView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            searchView.getSearchView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        }, 200);

    }

    /**
     * Orders cases by product name with String.compareTo, which compares character codes and is
     * case-sensitive, so "Zeta" sorts before "alpha".
     */
    static class ProductNameComparator implements Comparator<CaseData> {
        public ProductNameComparator(ServiceHistoryFragmentNew fragment) {
        }

        @Override
        public int compare(CaseData caseData, CaseData t1) {
            return caseData.getPname().compareTo(t1.getPname());
        }
    }

    /**
     * Orders cases by case id as text rather than as numbers, so "C10" sorts before "C9" because
     * '1' is less than '9'.
     */
    static class CaseIdComparator implements Comparator<CaseData> {
        public CaseIdComparator(ServiceHistoryFragmentNew fragment) {
        }

        @Override
        public int compare(CaseData caseData, CaseData t1) {
            return caseData.getCaseId().compareTo(t1.getCaseId());
        }
    }
}
