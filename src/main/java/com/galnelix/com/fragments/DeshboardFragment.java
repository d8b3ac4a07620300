/*
 * Builds the home dashboard as a two-column grid of tappable tiles and routes each tap to another
 * screen. onCreateView picks the logged-in grid or the guest grid based on whether any stored
 * users exist. It records a dashboard mode in UserPerference and may then jump straight to a
 * screen named in the arguments. Both grid builders collect UserTabModel entries through addTab,
 * choose a height divisor from the tile count, and size the tiles with createTabInfo from the
 * screen metrics. onItemClick switches on each tile's stored code to swap the content frame's
 * fragment or start an activity, usually after a network check.
 */
package com.galnelix.com.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.activity.AmcButtonViewController;
import com.galnelix.com.activity.DemoRequestActivity;
import com.galnelix.com.activity.MainActivity;
import com.galnelix.com.adapters.MyRecyclerViewAdapter;
import com.galnelix.com.adapters.RecyclerViewItemDecorator;
import com.galnelix.com.beans.TabInfoModel;
import com.galnelix.com.beans.UserTabModel;
import com.galnelix.com.interfaces.DrawerSet;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.utils.AnalyticsApplication;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.MarginSetting;
import com.galnelix.com.utils.UserPerference;
import com.razorpay.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The fragment is its own grid click listener. Its public fields are filled in onCreateView and
 * the grid builders, then read again by the click, menu and toggle handlers.
 */
public class DeshboardFragment extends MasterFragment implements View.OnClickListener, MyRecyclerViewAdapter.ItemClickListener {

    public RecyclerView recyclerView;
    public ProductClicks productClicks;
    /**
     * Set from getActivity() in onCreateView. It is the host used for fragment transactions,
     * network checks and toasts.
     */
    public FragmentActivity activity;
    /**
     * Taken from the container, with the application instance as a fallback. Preferences, the AMC
     * intent and logout are built from this context rather than from activity.
     */
    public Context context;
    public GridLayoutManager gridLayoutManager;
    public MyRecyclerViewAdapter adapter;
    public DrawerSet drawerSet;
    /**
     * Only flipped by toggleSelection. Every new instance starts at false, so it tracks toggles on
     * one fragment object only.
     */
    public boolean toggled = false;

    /**
     * Gives the fragment a non-null, initially empty argument Bundle. openScreenArgument reads its
     * "screen_name" key and clears it again.
     */
    public static DeshboardFragment newInstance() {
        DeshboardFragment fragment = new DeshboardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        context = container.getContext();
        if (context == null) {
            // Falls back to the application context so later preference and intent calls still
            // have a context.
            context = AnalyticsApplication.Companion.getInstance();
        }
        try {
            // If the host does not implement DrawerSet, the cast error is swallowed and drawerSet
            // keeps its previous value. When that happens on a fresh instance, drawerSet stays
            // null for the selectDrawerItem calls below.
            drawerSet = (DrawerSet) getContext();
        } catch (ClassCastException e) {
            // host does not implement DrawerSet
        }

        View view = null;
        UserPerference userPerference = new UserPerference(activity);
        // A non-empty stored user list counts as logged in. That branch uses the logged-in grid,
        // dashboard mode "2" and drawer item 1. Otherwise the guest grid, mode "3" and drawer item
        // 2 are used. Both branches inflate the same layout.
        if (userPerference.getUserList().size()>0){
            view = inflater.inflate(R.layout.fragment_deshboard, container, false);
            initLoggedInGrid(view);
            userPerference.setDashboardMode("2");
            drawerSet.selectDrawerItem(1);
        }else{
            view = inflater.inflate(R.layout.fragment_deshboard, container, false);
            initGuestGrid(view);
            userPerference.setDashboardMode("3");
            drawerSet.selectDrawerItem(2);
        }
        // Applies the asset font to every view in the freshly inflated layout before it is
        // returned.
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
        fontChanger.applyFontToViews((ViewGroup) view);
        getBaseActivity().setToolbarTitle(getResources().getString(R.string.menu_home));
        // Without this flag, onPrepareOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);

        try {
            // Unlike the DrawerSet cast, a host that is not a ProductClicks fails fast with a
            // descriptive exception. A null activity casts to null and simply skips onAddClick.
            productClicks = (ProductClicks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement ProductClicks");
        }

        if (productClicks != null) {
            productClicks.onAddClick();
        }

        // Runs last, once the grid exists. A screen it pushes replaces the dashboard and is added
        // to the back stack, so Back returns to the dashboard.
        openScreenArgument();
        return view;
    }

    public final void initLoggedInGrid(View view){
        // Returns before touching the view if the activity is gone, which leaves recyclerView and
        // adapter unset for this call.
        if (!Common.isActivityAlive(getActivity())) {
            return;
        }
        recyclerView = view.findViewById(R.id.rv_numbers);
        NestedScrollView nestedScrollView = view.findViewById(R.id.nsv_content);

        ArrayList<UserTabModel> arrayList = new ArrayList<>();
        UserPerference userPerference = new UserPerference(context);
        // The fourth argument is the code that onItemClick switches on, not the tile's place in
        // the grid. Tiles appear in the order they are added. For example, code 1 opens
        // InstallationFragment and code 2 opens ServiceFragment.
        addTab(1, getString(R.string.tab_service_request), R.drawable.ic_service_request, 1, arrayList, false, false);
        addTab(1, getString(R.string.tab_locate_service_center), R.drawable.ic_join_demo_request, 2, arrayList, false, false);
        addTab(1, getString(R.string.tab_join_demo_request), R.drawable.ic_products, 4, arrayList, false, false);
        addTab(1, getString(R.string.tab_installation_request), R.drawable.ic_service_historybb, 3, arrayList, false, false);
        // An AMC flag of 1 adds the Buy AMC tile (code 11) and 0 adds the stockist locator tile
        // (code 8). Any other value adds neither, which leaves five tiles.
        if (userPerference.getAmcFlag() == 1) {
            addTab(1, getString(R.string.tab_buy_amc), R.drawable.ic_amc, 11, arrayList, false, false);
        }
        // This value is using for hiding stockist locator button.
        if (userPerference.getAmcFlag() == 0) {
            addTab(1, getString(R.string.tab_delar_stockist_locator), R.drawable.ic_stockist_locator, 8, arrayList, false, false);
        }

        // A logout flag of 0 shows customer care (code 6). Any other value replaces it with a
        // logout tile (code 12), so exactly one of the two is present.
        if (userPerference.getLogoutFlag() == 0) {
            addTab(1, getString(R.string.tab_customer_care), R.drawable.ic_customer_care, 6, arrayList, false, false);

        }else{
            addTab(1, getString(R.string.tab_logout), R.drawable.logout, 12, arrayList, false, false);
        }

        // This grid always holds 5 or 6 tiles: four fixed, at most one of AMC or stockist, and one
        // of customer care or logout. Both counts give 2.7. The ratio divides the height left for
        // tiles in createTabInfo, so a larger value makes each tile shorter. A count of 4, or of
        // 10 and above, falls to the default of 3.0.
        float tabSizeRatio = 2.7f;
        int tabListSize = arrayList.size();
        switch (tabListSize) {
            case 1:
            case 2:
                tabSizeRatio = 2.5f;
                break;
            case 3:
                tabSizeRatio = 3.2f;
                break;
            case 5:
            case 6:
                tabSizeRatio = 2.7f;
                break;
            case 7:
            case 8:
            case 9:
                tabSizeRatio = 2.9f;
                break;
            default:
                tabSizeRatio = 3.0f;
                break;
        }
        TabInfoModel tabInfoModel = createTabInfo(tabSizeRatio);
        // Two columns, so six tiles form three rows.
        gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MyRecyclerViewAdapter(activity, arrayList,tabInfoModel);
        adapter.setItemClickListener(this);
        // The RecyclerView does not scroll on its own; the surrounding NestedScrollView scrolls
        // the whole dashboard.
        recyclerView.setNestedScrollingEnabled(false);
        // Each call adds a decorator, but the view is freshly inflated for every onCreateView, so
        // only one is attached per RecyclerView.
        recyclerView.addItemDecoration(new RecyclerViewItemDecorator(tabInfoModel.getItemSpacing()));
        recyclerView.setAdapter(adapter);
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The home item is hidden for logged-in users and shown to guests, using the same
        // stored-user test as onCreateView.
        MenuItem item = menu.findItem(R.id.home);
        UserPerference userPerference = new UserPerference(activity);
        if (userPerference.getUserList().size()>0){
            item.setVisible(false);
        }
        else {
            item.setVisible(true);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unlike initLoggedInGrid, this builder has no activity-alive check before reading the view.
     */
    public final void initGuestGrid(View view) {

        recyclerView = view.findViewById(R.id.rv_numbers);
        NestedScrollView nestedScrollView = view.findViewById(R.id.nsv_content);

        ArrayList<UserTabModel> arrayList = new ArrayList<>();
        // The guest grid always has these six tiles. The retailer signup tile uses code 10, which
        // onItemClick maps to DemoRequestActivity.
        addTab(1, getString(R.string.tab_service_request), R.drawable.ic_service_request, 1, arrayList, false, false);
        addTab(1, getString(R.string.tab_locate_service_center), R.drawable.ic_join_demo_request, 2, arrayList, false, false);
        addTab(1, getString(R.string.tab_join_demo_request), R.drawable.ic_products, 4, arrayList, false, false);
        addTab(1, getString(R.string.tab_delar_stockist_locator), R.drawable.ic_stockist_locator, 8, arrayList, false, false);
        addTab(1, getString(R.string.tab_retailer_signup), R.drawable.ic_retailer_signup, 10, arrayList, false, false);
        addTab(1, getString(R.string.tab_customer_care), R.drawable.ic_customer_care, 6, arrayList, false, false);

        // With six tiles the result is 2.7, the same as the logged-in grid. The other cases only
        // apply if the list changes. Note that a count of 5 gives 4.0 here but 2.7 in
        // initLoggedInGrid.
        float tabSizeRatio = 2.7f;
        int tabListSize = arrayList.size();
        switch (tabListSize) {
            case 1:
            case 2:
                tabSizeRatio = 2.5f;
                break;
            case 3:
                tabSizeRatio = 3.2f;
                break;
            case 6:
                tabSizeRatio = 2.7f;
                break;
            case 7:
            case 8:
            case 9:
                tabSizeRatio = 2.9f;
                break;
            case 5:
                tabSizeRatio = 4.0f;
                break;
            default:
                tabSizeRatio = 3.0f;
                break;
        }
        TabInfoModel tabInfoModel = createTabInfo(tabSizeRatio);
        gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MyRecyclerViewAdapter(activity, arrayList,tabInfoModel);
        adapter.setItemClickListener(this);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RecyclerViewItemDecorator(tabInfoModel.getItemSpacing()));
        recyclerView.setAdapter(adapter);
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
        });
    }

    /**
     * Only tabType 1 builds a model; null or any other type appends nothing. The last flag is
     * stored through setHasPendingCount. Duplicate codes are not checked, so two tiles could route
     * to the same screen.
     */
    public void addTab(Integer tabType, String name, int iconId, final int position, ArrayList<UserTabModel> arrayList, boolean hasPending, boolean hasPendingLeaveApprovalCount) {
            UserTabModel userTabModel = null;
            if (tabType!= null && tabType == 1) {
                userTabModel = new UserTabModel();
                userTabModel.setName(name);
                userTabModel.setIconId(iconId);
                userTabModel.setPosition(position);
                userTabModel.setHasPending(hasPending);
                userTabModel.setHasPendingCount(hasPendingLeaveApprovalCount);
            }
            if (userTabModel != null) {
                arrayList.add(userTabModel);
            }
    }

    /**
     * Sizes tiles from the screen in pixels. For example, a 1080x2340 screen at density 3 gives a
     * 135 px margin, tabWidth (1080 - 270) / 3 = 270 and padding 135. With a 72 px status bar and
     * 168 px action bar, the base height is 2340 - (72 + 336) = 1932. Subtracting 5 * 270 = 1350
     * leaves 582, and 582 / 2.7 gives a tab height of about 215.6.
     */
    public TabInfoModel createTabInfo(float tabSize) {
        int tabWidth;
        // The 45dp side margin is converted to pixels and counted twice, once for each side of the
        // screen.
        int LayoutMargin = (int) MarginSetting.dpToPx(activity, 45f);
        int LayoutwidthRatio = 2;
        int photowidthRatio = 3;
        int paddingRatio = 2;
        int spanRatio = 5;
        int LayoutWidth = MarginSetting.getScreenWidth(activity);

        int paddingFactor = LayoutWidth - (LayoutMargin * LayoutwidthRatio);

        // Integer division, so the width is rounded down. The image uses the same value for width
        // and height, making it square.
        tabWidth = paddingFactor / photowidthRatio;

        int padding = (tabWidth / paddingRatio);
        int LayoutHeight = MarginSetting.getScreenHeight(activity);
        // Removes the status bar and twice the action bar height, then five tile widths, from the
        // usable height.
        int tabBaseHeight = LayoutHeight - (Common.getStatusBarHeight(activity) + (Common.getActionBarSize(activity) * 2));
        tabBaseHeight = tabBaseHeight - (spanRatio * tabWidth);
        // An int divided by a float gives a fractional tile height. No lower bound is applied to
        // the remaining height.
        float tabHeight = tabBaseHeight / tabSize;

        TabInfoModel tabInfoModel = new TabInfoModel();
        tabInfoModel.setTabWidth(tabWidth);
        tabInfoModel.setPadding(padding);
        tabInfoModel.setImageWidth(tabWidth);
        tabInfoModel.setLayoutMargin(LayoutMargin);
        tabInfoModel.setTabHeight(tabHeight);
        tabInfoModel.setImageHeight(tabWidth);
        return tabInfoModel;
    }

    @Override
    public void onItemClick(View view, int position, UserTabModel username) {

        try {
            if (Common.isActivityAlive(activity)) {
                FragmentManager fManager = activity.getSupportFragmentManager();
                // Switches on the code stored by addTab, not on the adapter position, so
                // reordering tiles does not change where they lead.
                switch (username.getPosition()) {
                    case 1:
                        // Without a network connection, an error toast is shown and the method
                        // returns before any transaction is built.
                        if (!Common.isNetworkAvailable(activity)) {
                            Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                            return;
                        }
                        if (Common.isActivityAlive(activity)) {
                            InstallationFragment installationFragment = InstallationFragment.newInstance();
                            FragmentTransaction transaction = fManager.beginTransaction();
                            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                            transaction.replace(R.id.content_frame, installationFragment);
                            // Adding to the back stack makes Back pop this screen and restore the
                            // dashboard.
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                        break;
                    case 2:
                        if (!Common.isNetworkAvailable(activity)) {
                            Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                            return;
                        }
                        if (Common.isActivityAlive(activity)) {
                            ServiceFragment serviceFragment = ServiceFragment.newInstance();
                            FragmentTransaction transaction = fManager.beginTransaction();
                            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                            transaction.replace(R.id.content_frame, serviceFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                        break;
                    case 3:
                        if (!Common.isNetworkAvailable(activity)) {
                            Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                            return;
                        }
                        if (Common.isActivityAlive(activity)) {
                            ServiceHistoryFragmentNew serviceHistoryFragment = ServiceHistoryFragmentNew.newInstance();
                            FragmentTransaction transaction = fManager.beginTransaction();
                            transaction.replace(R.id.content_frame, serviceHistoryFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                        break;
                    case 4:
                        if (!Common.isNetworkAvailable(activity)) {
                            Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                            return;
                        }
                        if (Common.isActivityAlive(activity)) {
                            ProductFragment productFragment = ProductFragment.newInstance();
                            FragmentTransaction transaction = fManager.beginTransaction();
                            transaction.replace(R.id.content_frame, productFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                        break;
                    case 5:
                        if (!Common.isNetworkAvailable(activity)) {
                            Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                            return;
                        }
                        if (Common.isActivityAlive(activity)) {
                            PromotionFragment pFragment = PromotionFragment.newInstance();
                            FragmentTransaction transaction = fManager.beginTransaction();
                            transaction.replace(R.id.content_frame, pFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                        break;
                    case 6:
                        // Customer care opens without a network check, unlike the other fragment
                        // tiles.
                        if (Common.isActivityAlive(activity)) {
                            CustomerCareFragment customerCareFragmentFragment = CustomerCareFragment.newInstance();
                            FragmentTransaction transaction = fManager.beginTransaction();
                            transaction.replace(R.id.content_frame, customerCareFragmentFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                        break;
                    case 7:
                        // Code 7 does not navigate; it flips the dashboard mode and rebuilds this
                        // fragment's view.
                        toggleSelection();
                        break;
                    case 8: // dealer / stockist locator
                        if (!Common.isNetworkAvailable(activity)) {
                            Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                            return;
                        }
                        if (Common.isActivityAlive(activity)) {
                            DelarLocatorServiceFragment_Test delarLocatorServiceFragment = DelarLocatorServiceFragment_Test.newInstance();
                            FragmentTransaction transaction = fManager.beginTransaction();
                            transaction.replace(R.id.content_frame, delarLocatorServiceFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                        break;
                    case 9:
                        if (!Common.isNetworkAvailable(activity)) {
                            Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                            return;
                        }
                        if (Common.isActivityAlive(activity)) {
                            DisplayProductFragment displayProductFragment = DisplayProductFragment.newInstance();
                            FragmentTransaction transaction = fManager.beginTransaction();
                            transaction.replace(R.id.content_frame, displayProductFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();
                        }
                        break;
                    case 10:
                        if (!Common.isNetworkAvailable(activity)) {
                            Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                            return;
                        }
                        if (Common.isActivityAlive(activity)) {
                            Intent intent = new Intent(getActivity(), DemoRequestActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 11:
                        if (!Common.isNetworkAvailable(activity)) {
                            Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                            return;
                        }
                        // This branch uses context rather than activity and does not repeat the
                        // activity-alive check.
                        Intent intent = new Intent(context, AmcButtonViewController.class);
                        startActivity(intent);
                        break;
                    case 12:
                        if (Common.isActivityAlive(context)) {
                            // Clears every stored preference, including the user list, and then
                            // starts MainActivity. The current activity is not finished here.
                            new UserPerference(context).clearAll();
                            Intent mainIntent = new Intent(context, MainActivity.class);
                            startActivity(mainIntent);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Only the exception message is logged. A failed navigation leaves the user on the
            // dashboard.
            AppLogger.logInfo("ERROR:", e.getMessage());


        }
    }

    @Override
    public void onClick(View v) {

    }

    public final void openScreenArgument() {
        // Requires an arguments Bundle with a non-null "screen_name". Unknown names match no case
        // and do nothing.
        if (getArguments() != null && getArguments().containsKey("screen_name") && getArguments().getString("screen_name") != null) {
            FragmentManager fManager = activity.getSupportFragmentManager();
            switch (getArguments().getString("screen_name")) {
                case "service_request_screen":
                    // Returning here skips clearing the key, so the same screen is tried again the
                    // next time the view is created.
                    if (!Common.isNetworkAvailable(activity)) {
                        Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                        return;
                    }

                    if (Common.isActivityAlive(activity)) {
                        ServiceFragment serviceFragment = ServiceFragment.newInstance();
                        FragmentTransaction transaction = fManager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                        transaction.replace(R.id.content_frame, serviceFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                    // The key is cleared after handling so that recreating the view, for example
                    // after a detach and attach, does not navigate again.
                    getArguments().putString("screen_name", null);
                    break;

                case "demo_request_screen":
                    if (!Common.isNetworkAvailable(activity)) {
                        Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                        return;
                    }

                    if (Common.isActivityAlive(activity)) {
                        Intent intent = new Intent(getActivity(), DemoRequestActivity.class);
                        startActivity(intent);
                    }
                    getArguments().putString("screen_name", null);
                    break;

                case "buy_amc_screen":
                    if (!Common.isNetworkAvailable(activity)) {
                        Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                        return;
                    }

                    // This deep link starts BuyAMCActivity, whereas the Buy AMC tile (code 11)
                    // starts AmcButtonViewController.
                    Intent intent = new Intent(context, BuyAMCActivity.class);
                    startActivity(intent);
                    getArguments().putString("screen_name", null);
                    break;

                case "service_history_screen":
                    if (!Common.isNetworkAvailable(activity)) {
                        Common.showErrorToast(activity, getResources().getString(R.string.error_no_internet_conn));
                        return;
                    }

                    if (Common.isActivityAlive(activity)) {
                        ServiceHistoryFragmentNew serviceHistoryFragment = ServiceHistoryFragmentNew.newInstance();
                        FragmentTransaction transaction = fManager.beginTransaction();
                        transaction.replace(R.id.content_frame, serviceHistoryFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                    getArguments().putString("screen_name", null);
                    break;
            }
        }

    }
    /**
     * Alternates the stored dashboard mode between "1" and "-1" on each call, based on the toggled
     * field.
     */
    public final void toggleSelection() {
        UserPerference userPerference = new UserPerference(context);
        if (!toggled) {
            toggled = true;
            userPerference.setDashboardMode("1");
        } else {
            toggled = false;
            userPerference.setDashboardMode("-1");
        }

        // detach and re-attach to rebuild this fragment's view
        FragmentTransaction fTransaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
        // A detach followed by an attach in one transaction recreates the view, so onCreateView
        // runs again. That rerun writes mode "2" or "3" over the value stored above.
        fTransaction.detach(DeshboardFragment.this);
        fTransaction.attach(DeshboardFragment.this);
        fTransaction.commit();
    }
}
