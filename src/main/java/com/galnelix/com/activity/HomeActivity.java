/*
 * Runs the signed-in home screen: a toolbar with a navigation drawer, a single content_frame that
 * holds the current fragment, a circular-reveal panel of account buttons, and a draggable chat
 * button. initViews builds all of this and is called again after a language change, so every step
 * in it must work when run a second time. Drawer selections either start another activity or clear
 * the whole fragment back stack and push a single new fragment, and a back-stack listener switches
 * the toolbar between hamburger and back arrow. onResume re-applies the menu visibility rules and
 * the profile header on every resume, while the revealEnabled and firstReveal flags link
 * animateRevealLayout with dispatchTouchEvent. Permission results are kept in pendingRunnable and
 * run in onPostResume.
 */
package com.galnelix.com.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.reflect.TypeToken;
import com.galnelix.com.R;
import com.galnelix.com.beans.IOTResponseData;
import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.fragments.AddProductFragment;
import com.galnelix.com.fragments.CustomerCareFragment;
import com.galnelix.com.fragments.DelarLocatorServiceFragment_Test;
import com.galnelix.com.fragments.DeshboardFragment;
import com.galnelix.com.fragments.DisplayProductFragment;
import com.galnelix.com.fragments.InstallationFragment;
import com.galnelix.com.fragments.NormalProductFragmentNew;
import com.galnelix.com.fragments.ProductFragment;
import com.galnelix.com.fragments.ServiceFragment;
import com.galnelix.com.fragments.ServiceHistoryFragment;
import com.galnelix.com.fragments.ServiceHistoryFragmentNew;
import com.galnelix.com.interfaces.DrawerSet;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.interfaces.ProductListener;
import com.galnelix.com.language.LanguageChangeAdapter;
import com.galnelix.com.language.LocalManageUtil;
import com.galnelix.com.menu.MoveAbleView;
import com.galnelix.com.new_ui.login.LoginNewActivity;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.HorizontalTwoButtonDialog;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.com.utilsclass.CommonModelClass;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Besides the drawer and click listeners, it implements the product, drawer and language
 * callbacks, so fragments and the language adapter call back into this activity rather than into
 * one another.
 */
public class HomeActivity extends BaseMasterActivity implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener, ProductListener, ProductClicks, DrawerSet, LanguageChangeAdapter.LanguageChange {
    /**
     * Created in initViews. setBackNavigation uses it, so toolbar navigation cannot be switched
     * until initViews has run.
     */
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Null until initViews assigns it. applyMenuVisibility skips all work for a null view, so an
     * early call is a no-op rather than a crash.
     */
    public NavigationView navigationView = null;
    /**
     * Assigned in onCreate and again in initViews. Both come from getSupportFragmentManager(), so
     * both point to the same manager.
     */
    public FragmentManager fragmentManager;
    public TextView userNameView;
    public LinearLayout revealLayout;
    public ImageButton myAccountButton, chatBoatButton, changePasswordButton, aboutUsButton;
    public Button chatButton;
    /**
     * Set to this inside initViews. The Common.isActivityAlive(context) checks used throughout
     * rely on that assignment having happened.
     */
    public Context context;
    public Toolbar toolbar;
    public ProgressBar profileProgress;
    public CircleImageView profileImage;
    /**
     * Set by the first back press on an empty back stack or on the dashboard. A second press within 7000 ms finishes
     * the activity.
     */
    public boolean backPressedOnce = false;
    /**
     * True when the reveal panel is closed and the next animateRevealLayout call will open it.
     * False while it is open, so the next call closes it.
     */
    public boolean firstReveal = true;
    /**
     * Cleared as soon as a reveal animation starts and set again when it ends. While it is false,
     * animateRevealLayout returns at once and dispatchTouchEvent drops touches outside the panel.
     */
    public boolean revealEnabled = true;

    /**
     * Updated in onResume (true when the installed machine list is non-empty) and sent to the
     * dashboard as the "isprofile" argument. initViews first runs from onCreate, before any
     * onResume, so the first dashboard always receives false.
     */
    public boolean isProfile = false;
    /**
     * Permission-result work waits here until onPostResume runs it once and clears it. That way
     * fragment transactions and activity starts happen only after the activity has fully resumed.
     */
    public Runnable pendingRunnable;

    /**
     * Calls onBackPressed first so the fragment under the current one comes back, then reloads it
     * if that fragment is the product list. If the drawer was open, the back press only closes the
     * drawer, and the reload check then looks at the unchanged current fragment.
     */
    @Override
    public void onProductsLoaded() {
        onBackPressed();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment instanceof ProductFragment) {
            ((ProductFragment) fragment).reloadProducts();
            System.out.println("HomeActivity_call");
        } else {
            System.out.println("HomeActivity_call_fa");

        }
    }

    //=====================     handle drawer and back arrow etc...... start====================================


    public final void setBackNavigation(boolean showBack) {
        // true hides the hamburger and sends toolbar navigation clicks to onBackPressed. false
        // restores the drawer indicator and removes that listener. Both branches need the support
        // action bar that initViews sets, or requireNonNull throws.
        if (showBack) {
            //Remove hamburger
            drawerToggle.setDrawerIndicatorEnabled(false);
            //Show back button
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            //When back button is pressed, onBackPressed() will be called
            drawerToggle.setToolbarNavigationClickListener(v -> {
                onBackPressed();

            });

        } else {
            //Show hamburger
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
            //Remove back button
            drawerToggle.setDrawerIndicatorEnabled(true);
            //Remove the listener for the back button.
            drawerToggle.setToolbarNavigationClickListener(null);
        }
    }

    /**
     * Returns whatever fragment is in content_frame now, or null when the container is empty. All
     * drawer and back-press decisions check the type of this fragment.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

//=================================                end==============================================================

    @Override
    public void selectDrawerItem(int type) {
        // Uses a Handler on the calling thread's looper and waits 100 ms before applying the menu
        // rules. A new UserPerference is built at run time, so it reads whatever preferences are
        // saved by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                applyMenuVisibility(type, new UserPerference(HomeActivity.this), navigationView);
            }
        }, 100);

    }

    /**
     * Asks for permissions one at a time. Fine location uses request 1100 and coarse location uses
     * 1101, and each request returns right away. A grant for 1100 calls this method again, which
     * moves on to the coarse check. Example with neither permission granted: request 1100, then
     * grant, then onPostResume re-enters here, then request 1101, then grant, then
     * DelarLocatorService starts.
     */
    public void requestLocationAndOpenLocator() {
        // Fine location permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1100);
            return;
        }

        // Coarse location permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1101);
            return;
        }

        // Permission already granted
        startActivity(new Intent(this, DelarLocatorService.class));

    }


    /**
     * Chooses one of three menu layouts. Layout one: the dashboard preference is "1" or type is 0,
     * and most items are hidden. Layout two: type is 1 with installed machines, and the service
     * items are shown. Layout three: anything else. In all three layouts the AMC and spare items
     * follow the same rule. Items a branch does not touch keep the visibility they had before.
     */
    public final void applyMenuVisibility(int type, UserPerference perference, NavigationView view) {
        if (view != null) {
            // A dashboard preference of "1" wins over any type. For example, onResume passing type
            // 1 still ends up here when getDashboard() returns "1".
            if (perference.getDashboard().equalsIgnoreCase("1") || type == 0) {
                Menu menu = view.getMenu();
                menu.findItem(R.id.nav_dealer_locator).setVisible(false);
                menu.findItem(R.id.nav_service).setVisible(false);
                menu.findItem(R.id.nav_service_history).setVisible(false);
                menu.findItem(R.id.nav_installation).setVisible(false);
                menu.findItem(R.id.nav_product).setVisible(false);
                menu.findItem(R.id.nav_referral).setVisible(false);
                menu.findItem(R.id.nav_display_product).setVisible(false);
                // AMC is shown only when at least one machine is installed and the AMC flag is
                // non-zero. Example: one machine with AMC flag 0 hides it, and zero machines hide
                // it whatever the flag.
                if (perference.getInstalledMachineList().size() != 0 && perference.getAmcEnabled() != 0) {
                    menu.findItem(R.id.nav_amc).setVisible(true);
                } else {
                    menu.findItem(R.id.nav_amc).setVisible(false);
                }
                // Spare follows the same rule, but uses the validate-spare flag instead of the AMC
                // flag.
                if (perference.getInstalledMachineList().size() != 0 && perference.getValidateSpare() != 0) {
                    menu.findItem(R.id.nav_spare).setVisible(true);
                } else {
                    menu.findItem(R.id.nav_spare).setVisible(false);
                }

            } else if (perference != null && perference.getInstalledMachineList().size() > 0 && type == 1) {

                Menu menu = view.getMenu();
                if (perference.getInstalledMachineList().size() != 0 && perference.getAmcEnabled() != 0) {
                    menu.findItem(R.id.nav_amc).setVisible(true);
                } else {
                    menu.findItem(R.id.nav_amc).setVisible(false);
                }
                if (perference.getInstalledMachineList().size() != 0 && perference.getValidateSpare() != 0) {
                    menu.findItem(R.id.nav_spare).setVisible(true);
                } else {
                    menu.findItem(R.id.nav_spare).setVisible(false);
                }
                menu.findItem(R.id.nav_service).setVisible(true);
                menu.findItem(R.id.nav_service_history).setVisible(true);
                menu.findItem(R.id.nav_installation).setVisible(true);
                menu.findItem(R.id.nav_product).setVisible(true);
                menu.findItem(R.id.nav_referral).setVisible(true);
                menu.findItem(R.id.nav_display_product).setVisible(true);
                // The dealer locator is made visible here only when the AMC flag is 0. Otherwise
                // it keeps its earlier visibility, for example hidden by an earlier pass through
                // the first branch.
                if (perference.getAmcEnabled() == 0) {
                    menu.findItem(R.id.nav_dealer_locator).setVisible(true);
                }

            } else {
                // Reached, for example, from onResume with type 2 (no installed machines). Service
                // history and referral are hidden here, while the dealer locator and barcode
                // scanner are shown. Only this branch ever sets the barcode scanner visible.
                Menu menu = view.getMenu();
                if (perference.getInstalledMachineList().size() != 0 && perference.getAmcEnabled() != 0) {
                    menu.findItem(R.id.nav_amc).setVisible(true);
                } else {
                    menu.findItem(R.id.nav_amc).setVisible(false);
                }
                if (perference.getInstalledMachineList().size() != 0 && perference.getValidateSpare() != 0) {
                    menu.findItem(R.id.nav_spare).setVisible(true);
                } else {
                    menu.findItem(R.id.nav_spare).setVisible(false);
                }
                menu.findItem(R.id.nav_service).setVisible(true);
                menu.findItem(R.id.nav_service_history).setVisible(false);
                menu.findItem(R.id.nav_installation).setVisible(true);
                menu.findItem(R.id.nav_product).setVisible(true);
                menu.findItem(R.id.nav_referral).setVisible(false);
                menu.findItem(R.id.nav_dealer_locator).setVisible(true);
                menu.findItem(R.id.nav_display_product).setVisible(true);
                menu.findItem(R.id.nav_barcode_scanner).setVisible(true);


            }
        }
    }

    /**
     * Acts only when the launching intent carries an "iotData" JSON string. It parses the string
     * as a list of IOTResponseData and takes the guid of the first entry. If that guid equals one
     * of the installed machine entries, it sends the unchanged JSON string on to IotActivity.
     */
    public final void handleIotIntent() {
        if (getIntent().hasExtra("iotData")) {
            UserPerference perference = new UserPerference(this);
            ArrayList<String> macAddressList = perference.getInstalledMachineList();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson can build
            // IOTResponseData objects instead of plain maps.
            Type iotListType = new TypeToken<Collection<IOTResponseData>>() {
            }.getType();
            ArrayList<IOTResponseData> iotData = (ArrayList<IOTResponseData>)
                    Common.parseJson(Objects.requireNonNull(getIntent().getExtras()).getString("iotData"), iotListType);
            String macAddress = iotData.get(0).getGuid();
            if (macAddress != null && macAddressList != null && macAddressList.size() > 0) {

                for (int i = 0; i < macAddressList.size(); i++) {
                    if (macAddress.equals(macAddressList.get(i))) {
                        // Depends on initViews having assigned context before it calls this
                        // method.
                        if (Common.isActivityAlive(context)) {
                            Intent iot = new Intent(this, IotActivity.class);
                            iot.putExtra("iotData", getIntent().getStringExtra("iotData"));
                            startActivity(iot);
                        }
                        // Stops at the first matching entry, so duplicate entries in the list
                        // still start IotActivity only once.
                        break;
                    }
                }
            }
            // Removed whether or not a match was found. A later initViews run, such as after a
            // language change, then finds no extra and does not open IotActivity again.
            getIntent().removeExtra("iotData");
        }
    }

    /**
     * Shows the spinner, sets the header name from preferences, and loads the saved profile URL
     * into the round header image. Picasso falls back to loginicon on error, and both callbacks
     * hide the spinner. An empty URL skips the network and shows loginicon straight away.
     */
    public void loadProfileImage() {
        profileProgress.setVisibility(View.VISIBLE);
        UserPerference userPref = new UserPerference(HomeActivity.this);
        String profileImageUrl = userPref.getProfileUrl();
        userNameView.setText("" + userPref.getProfileName());

        if (!TextUtils.isEmpty(profileImageUrl)) {
            com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(profileImageUrl);
            requestCreator.error(R.drawable.loginicon);
            requestCreator.into(profileImage, new com.squareup.picasso.Callback() {
                @Override
                public void onError(Exception exception) {
                    profileProgress.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onSuccess() {
                    profileProgress.setVisibility(View.INVISIBLE);
                }
            });

        } else {
            profileProgress.setVisibility(View.INVISIBLE);
            profileImage.setImageResource(R.drawable.loginicon);
        }
    }

    /**
     * profileName only decides whether anything is loaded. The name that is shown comes from
     * preferences, and the image comes from the profileImageUrl argument. An empty name only hides
     * the progress bar and leaves the current image.
     */
    public void loadProfileDetails(String profileName, String profileImageUrl) {
        // Same loading steps as loadProfileImage, except the image URL comes from the argument
        // instead of being read from preferences.
        if (!TextUtils.isEmpty(profileName)) {
            profileProgress.setVisibility(View.VISIBLE);
            UserPerference userPref = new UserPerference(HomeActivity.this);

            userNameView.setText("" + userPref.getProfileName());

            if (!TextUtils.isEmpty(profileImageUrl)) {
                com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(profileImageUrl);
                requestCreator.error(R.drawable.loginicon);
                requestCreator.into(profileImage, new com.squareup.picasso.Callback() {
                    @Override
                    public void onError(Exception exception) {
                        profileProgress.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSuccess() {
                        profileProgress.setVisibility(View.INVISIBLE);
                    }
                });

            } else {
                profileProgress.setVisibility(View.INVISIBLE);
                profileImage.setImageResource(R.drawable.loginicon);
            }

        } else {
            profileProgress.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Rebuilds the whole screen: layout, reveal panel buttons, chat button, toolbar, dashboard
     * fragment, drawer toggle, navigation menu, and profile header. Order matters. setContentView
     * must come before every findViewById, context must be set before the listeners and
     * handleIotIntent use it, and the toolbar must be the support action bar before the drawer
     * toggle and getSupportActionBar() calls.
     */
    public void initViews() {
        setContentView(R.layout.activity_home);
        context = this;
        // Replaces the process-wide VM policy with one built without any detections, so no
        // VM-policy checks or penalties apply afterwards.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        revealLayout = findViewById(R.id.reveal_layout);
        aboutUsButton = findViewById(R.id.about_us_btn);
        aboutUsButton.setOnClickListener(this);
        chatBoatButton = findViewById(R.id.chat_boat_btn);
        chatBoatButton.setOnClickListener(this);
        changePasswordButton = findViewById(R.id.btn_change_password);
        changePasswordButton.setOnClickListener(this);
        myAccountButton = findViewById(R.id.my_account_btn);
        myAccountButton.setOnClickListener(this);

        chatButton = findViewById(R.id.floatingActionButton);
        // The chat screen opens only when a network is available. Otherwise a no-network error
        // toast is shown.
        chatButton.setOnClickListener(v -> {
            if (Common.isNetworkAvailable(context)) {
                startActivity(new Intent(context, ChatBoatActivity.class));
            } else {
                Common.showErrorToast(context, getResources().getString(R.string.no_network));
            }
        });
        MoveAbleView moveAbleView = new MoveAbleView(this, chatButton);

        // initStatusBarOffset runs only on versions before Lollipop, and placeAtBottomRight runs
        // on every version.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            moveAbleView.initStatusBarOffset(this);
        }

        moveAbleView.placeAtBottomRight();


        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        final ViewGroup contentView = findViewById(android.R.id.content);
        fontChanger.applyFontToViews(contentView);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0f);

        // Compared case-insensitively with "true". Any other stored value hides the chat button.
        UserPerference userPref = new UserPerference(this);
        if (userPref.getChat().equalsIgnoreCase("true")) {
            chatButton.setVisibility(View.VISIBLE);
        } else {
            chatButton.setVisibility(View.GONE);
        }
        // The parent view is hidden, not just the button, so any label or container around the
        // change-password button disappears with it.
        if (userPref.isFacebookOrGmailLogin()) {
            ((View) changePasswordButton.getParent()).setVisibility(View.GONE);
        }

        // The dashboard gets the current isProfile value, and gets "screen_name" only when the
        // launching intent has that extra.
        Fragment fragment = DeshboardFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isprofile", isProfile);
        if (getIntent().hasExtra("screen_name")) {
            bundle.putString("screen_name", getIntent().getStringExtra("screen_name"));
        }
        fragment.setArguments(bundle);


        setToolbarTitle("ACME");

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Every path ends with the dashboard replacing content_frame under the tag "MY_FRAGMENT"
        // and pushed onto the back stack. The back-stack listener finds it by that tag. After a
        // first launch the stack holds one entry, which is why onBackPressed also checks for
        // DeshboardFragment and not only the entry count.
        fragmentTransaction.detach(fragment);
        fragmentTransaction.remove(fragment);
        fragmentTransaction.attach(fragment);
        fragmentTransaction.replace(R.id.content_frame, fragment, "MY_FRAGMENT");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();

        // Runs the queued transaction now, so the dashboard is in place before the drawer setup
        // and the back-stack listener registered below.
        fragmentManager.executePendingTransactions();


        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        drawerToggle = new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.addDrawerListener(drawerToggle);
        // Syncs the hamburger icon with the drawer's current open or closed state right after the
        // toggle is created.
        drawerToggle.syncState();

        // On a second initViews run, this clears the menu of the NavigationView from the previous
        // layout before the field is pointed at the new one.
        if (navigationView != null) {
            navigationView.getMenu().clear();
        }
        navigationView = findViewById(R.id.nav_view);
        // The menu is inflated in code rather than by the layout. The selection listener is this
        // activity's onNavigationItemSelected.
        navigationView.inflateMenu(R.menu.activity_main_drawer);
        View headerView = navigationView.getHeaderView(0);
        navigationView.setNavigationItemSelectedListener(this);
        Spinner profileSpinner = headerView.findViewById(R.id.spinner_profile);
        profileImage = headerView.findViewById(R.id.profile_image);

        profileImage.setOnClickListener(v -> {
            startActivity(new Intent(context, MyAccountActivity.class));
        });
        profileProgress = headerView.findViewById(R.id.profile_image_progress);
        userNameView = headerView.findViewById(R.id.nav_header_sub_title);
        // A negative saved index means nothing was saved, and the spinner keeps its default
        // selection.
        int index = userPref.getSelectedProfile();
        if (index >= 0) {
            profileSpinner.setSelection(index);
        }
        profileSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the chosen position and refreshes the header name and image from
                // preferences.
                userPref.setSelectedProfile(position);
                loadProfileImage();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Both calls need the header views found above and the context field, which is why they
        // come this late.
        handleIotIntent();
        loadProfileImage();

        // Shows the hamburger while the tagged dashboard is visible. Otherwise it shows the back
        // arrow whenever the stack has any entries, and the hamburger when the stack is empty.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            Fragment currentFragment = (DeshboardFragment) fragmentManager.findFragmentByTag("MY_FRAGMENT");


            if (currentFragment != null && currentFragment.isVisible()) {
                setBackNavigation(false);

            } else {

                if (fragmentManager.getBackStackEntryCount() > 0) {
                    setBackNavigation(true);
                } else {
                    setBackNavigation(false);
                }

            }
        });
        // Hands this activity instance to the shared CommonModelClass instance, and does so again
        // on every initViews run.
        CommonModelClass.getInstance().attachActivity(this);

    }

    /**
     * Toggles the reveal panel with a circular animation centred on its top edge at seven eighths
     * of its right coordinate. Example: right 800 gives cx = 800 - 100 = 700 and cy = 0. The
     * radius is the larger of width and height, so the circle covers the panel. Before Lollipop it
     * uses the support animator and reverse(). From Lollipop on it uses the platform animator,
     * shrinking from finalRadius to 0 to close.
     */
    public void animateRevealLayout() {
        if (!revealEnabled) {
            return;
        }
        int cx = (revealLayout.getRight() - (revealLayout.getRight() / 8));
        int cy = 0;
        int finalRadius = Math.max(revealLayout.getWidth(), revealLayout.getHeight());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SupportAnimator animator =
                    ViewAnimationUtils.createCircularReveal(revealLayout, cx, cy, 0, finalRadius);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(300);

            // Opening: the panel is made visible before start so the reveal can be seen.
            // firstReveal and revealEnabled are both cleared once the animation is running.
            if (firstReveal) {
                revealLayout.setVisibility(View.VISIBLE);
                animator.start();
                animator.addListener(new SupportAnimator.AnimatorListener() {
                    @Override
                    public void onAnimationStart() {
                        revealEnabled = true;
                    }

                    @Override
                    public void onAnimationEnd() {
                        revealEnabled = true;
                    }

                    @Override
                    public void onAnimationCancel() {

                    }

                    @Override
                    public void onAnimationRepeat() {

                    }
                });
                firstReveal = false;
                revealEnabled = false;
            } else {
                // Closing builds a fresh opening animator and reverses it. On end it hides the
                // panel and sets both flags back, ready for the next open.
                SupportAnimator animatorReverse = animator.reverse();
                animatorReverse.addListener(new SupportAnimator.AnimatorListener() {
                    @Override
                    public void onAnimationStart() {
                        revealEnabled = true;
                    }

                    @Override
                    public void onAnimationEnd() {
                        revealLayout.setVisibility(View.INVISIBLE);
                        firstReveal = true;
                        revealEnabled = true;
                    }

                    @Override
                    public void onAnimationCancel() {

                    }

                    @Override
                    public void onAnimationRepeat() {

                    }
                });
                animatorReverse.start();
                revealEnabled = false;
            }
        } else {
            // Opening on Lollipop and later. revealEnabled returns to true only when the animation
            // ends, so calls made while it runs are ignored.
            if (firstReveal) {
                Animator anim =
                        android.view.ViewAnimationUtils.createCircularReveal(revealLayout, cx, cy, 0, finalRadius);
                revealLayout.setVisibility(View.VISIBLE);
                anim.start();
                firstReveal = false;

                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        revealEnabled = true;
                    }
                });
                revealEnabled = false;

            } else {
                // A platform circular reveal does not change visibility itself. The end listener
                // sets the panel INVISIBLE once the radius reaches 0, then resets the flags.
                Animator anim =
                        android.view.ViewAnimationUtils.createCircularReveal(revealLayout, cx, cy, finalRadius, 0);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        revealLayout.setVisibility(View.INVISIBLE);
                        firstReveal = true;
                        revealEnabled = true;
                    }
                });

                anim.start();
                revealEnabled = false;
            }
        }
    }

    /**
     * Kept as a field so onLanguageChanged can dismiss it. Whether it is null also decides whether
     * onLanguageChanged does anything.
     */
    public Dialog languageDialog;

    /**
     * Builds a new dialog on each call, listing the language string array in a RecyclerView. The
     * adapter receives this activity as its LanguageChange listener, so a selection comes back
     * through onLanguageChanged. The update, cancel and close controls all just dismiss. Any
     * exception during setup is printed, and the dialog is then not shown.
     */
    public void showLanguageDialog() {
        languageDialog = new Dialog(this);

        languageDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        try {
            LayoutInflater li = (LayoutInflater) getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);

            View dialogView = li.inflate(R.layout.lang_change_dialog, null, false);

            RecyclerView languageRecyclerView = dialogView.findViewById(R.id.language_rc);
            ImageView img_cancel = dialogView.findViewById(R.id.img_cancel);

            TextView updateBtnView = dialogView.findViewById(R.id.txt_subscribed);
            TextView cancelBtnView = dialogView.findViewById(R.id.txt_subscribesingle);

            languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            String[] languageList = getResources().getStringArray(R.array.language);
            LanguageChangeAdapter languageAdapter = new LanguageChangeAdapter(context, languageList, this);
            languageRecyclerView.setAdapter(languageAdapter);

            updateBtnView.setOnClickListener(v -> {
                languageDialog.dismiss();
            });
            cancelBtnView.setOnClickListener(v -> {
                languageDialog.dismiss();
            });
            img_cancel.setOnClickListener(v->{
                languageDialog.dismiss();
            });

            // The platform needs window features requested before content is set, so this must
            // stay ahead of setContentView.
            languageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            languageDialog.setContentView(dialogView);
            languageDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The negative-button callback handles logout and the positive callback does nothing. Logout
     * clears all preferences, pops the whole back stack (a null name with flag 1,
     * POP_BACK_STACK_INCLUSIVE, pops every entry), and starts the login screen with NEW_TASK and
     * CLEAR_TASK so this task's activities are removed.
     */
    public void showLogoutDialog() {
        HorizontalTwoButtonDialog.showThreeButtonDialog(this,
                getResources().getString(R.string.logout_sure),
                getResources().getString(R.string.logout), getResources().getString(R.string.cancel),
                getResources().getString(R.string.change_password), true, false, new HorizontalTwoButtonDialog.TwoButtonLisner() {
                    @Override
                    public void onPositiveClick() {

                    }

                    @Override
                    public void onNegativeClick() {
                        UserPerference userPerference = new UserPerference(context);
                        userPerference.clearAll();
                        fragmentManager.popBackStack(null, 1);
                        Intent logout = new Intent(context, LoginNewActivity.class);
                        logout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        logout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(logout);
                    }
                });


    }

    /**
     * Acts only when ProductFragment is in content_frame. Code 10002 opens the IoT screen when
     * getIsIot() is "yes" (any case) and the product detail otherwise. Code 10003 asks to confirm
     * removal. Any other code, or any other current fragment, is ignored.
     */
    @Override
    public void onProductClick(int position, int responsecode, ProductDetailsResponse.ProductData productData) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment instanceof ProductFragment) {
            if (responsecode == 10002) {

                if (productData.getIsIot().equalsIgnoreCase("yes")) {
                    ((ProductFragment) fragment).openIotActivity(position, productData);
                } else {
                    ((ProductFragment) fragment).openProductDetail(position, productData);
                }
            } else if (responsecode == 10003) {
                ((ProductFragment) fragment).showRemoveConfirmation(position, productData);
            }

        }
    }

    /**
     * Touches inside the reveal panel's on-screen bounds are dispatched normally. Outside it, a touch
     * while the panel is open and idle only starts the closing animation and is not dispatched.
     * While an animation runs (revealEnabled false), outside touches are dropped. When the panel
     * is closed, touches pass through if the pointer index is valid.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The panel bounds are taken in screen coordinates because getRawX and getRawY below are
        // screen-relative.
        Rect viewSize = new Rect();
        int[] location = new int[2];
        revealLayout.getLocationOnScreen(location);
        viewSize.set(location[0], location[1], location[0] + revealLayout.getWidth(),
                location[1] + revealLayout.getHeight());
        // While the activity is not alive, every touch is dropped before it reaches any view.
        if (!Common.isActivityAlive(context)) {
            return false;
        }
        int pointerCount = ev.getPointerCount();
        int actionIndex = ev.getActionIndex();
        int pointerId = ev.getPointerId(actionIndex);
        // The pointer index is checked to be in range before the raw coordinates are trusted. An
        // out-of-range index skips the in-panel test and moves on to the checks below.
        int pointerIndex = ev.findPointerIndex(pointerId);
        if (pointerIndex > -1 && pointerIndex < pointerCount) {
            if (viewSize.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return super.dispatchTouchEvent(ev);
            }
        }

        if (revealEnabled) {
            if (!firstReveal) {
                animateRevealLayout();
            } else {
                if (pointerIndex > -1 && pointerIndex < pointerCount) {
                    return super.dispatchTouchEvent(ev);
                } else {
                    return false;
                }
            }
        }

        return false;


    }

    /**
     * Despite its name, this only controls the chat button. The button is visible only when the
     * dashboard is current and the chat preference is "true", and is hidden in every other case.
     */
    @Override
    public void onAddClick() {
        if (!Common.isActivityAlive(context)) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        UserPerference perference = new UserPerference(this);
        if (fragment instanceof DeshboardFragment) {
            if (perference.getChat().equalsIgnoreCase("true")) {
                chatButton.setVisibility(View.VISIBLE);
            } else {
                chatButton.setVisibility(View.GONE);
            }
        } else {
            chatButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fragment destinations share one pattern. When offline they show a toast and return early,
     * which also leaves the drawer open. If the target is already current they do nothing.
     * Otherwise they pop everything up to and including the first back-stack entry (the dashboard
     * too) and push the new fragment. The pop and the commit run in the order they were queued, so
     * afterwards the stack holds just the new entry.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.nav_account:
                Intent intent = new Intent(this, MyAccountActivity.class);
                startActivity(intent);

                break;
            case R.id.nav_service:
                if (!Common.isNetworkAvailable(this)) {
                    Common.showErrorToast(this, "Internet connection is not available.");
                    return true;
                } else {
                    // Already current: break skips the rebuild, but still falls through to closing
                    // the drawer.
                    if (getCurrentFragment() instanceof ServiceFragment) {
                        break;
                    } else {
                        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            FragmentManager.BackStackEntry first =
                                    getSupportFragmentManager().getBackStackEntryAt(0);
                            getSupportFragmentManager().popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                        ServiceFragment fragment = ServiceFragment.newInstance();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.content_frame, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();

                    }
                }
                break;
            case R.id.nav_service_history:
                if (!Common.isNetworkAvailable(this)) {
                    Common.showErrorToast(this, "Internet connection is not available.");
                    return true;
                } else {
                    if (getCurrentFragment() instanceof ServiceHistoryFragmentNew) {
                        break;
                    } else {
                        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            FragmentManager.BackStackEntry first =
                                    getSupportFragmentManager().getBackStackEntryAt(0);
                            getSupportFragmentManager().popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                        ServiceHistoryFragmentNew shfn = ServiceHistoryFragmentNew.newInstance();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.content_frame, shfn);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();

                    }
                }
                break;
            case R.id.nav_installation:
                if (!Common.isNetworkAvailable(this)) {
                    Common.showErrorToast(this, "Internet connection is not available.");
                    return true;
                } else {
                    if (getCurrentFragment() instanceof InstallationFragment) {
                        break;
                    } else {
                        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            FragmentManager.BackStackEntry first =
                                    getSupportFragmentManager().getBackStackEntryAt(0);
                            getSupportFragmentManager().popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                        InstallationFragment fragment = InstallationFragment.newInstance();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.content_frame, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();

                    }
                }
                break;
            case R.id.nav_product:
                if (!Common.isNetworkAvailable(this)) {
                    Common.showErrorToast(this, "Internet connection is not available.");
                    return true;
                } else {
                    if (getCurrentFragment() instanceof ProductFragment) {
                        break;
                    } else {
                        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            FragmentManager.BackStackEntry first =
                                    getSupportFragmentManager().getBackStackEntryAt(0);
                            getSupportFragmentManager().popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                        ProductFragment fragment = ProductFragment.newInstance();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.content_frame, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();

                    }
                }

                break;
            case R.id.nav_display_product:
                if (!Common.isNetworkAvailable(this)) {
                    Common.showErrorToast(this, "Internet connection is not available.");
                    return true;
                } else {
                    if (getCurrentFragment() instanceof DisplayProductFragment) {
                        break;
                    } else {
                        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                            FragmentManager.BackStackEntry first =
                                    getSupportFragmentManager().getBackStackEntryAt(0);
                            getSupportFragmentManager().popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        }
                        DisplayProductFragment fragment = DisplayProductFragment.newInstance();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.content_frame, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commitAllowingStateLoss();

                    }
                }
                break;
            case R.id.nav_barcode_scanner:
                // The barcode-scanner item opens DemoRequestActivity and needs no network check.
                startActivity(new Intent(this, DemoRequestActivity.class));

                break;
            case R.id.nav_logout:
                showLogoutDialog();
                break;
            case R.id.nav_lang:
                showLanguageDialog();
                break;
            case R.id.nav_amc:
                if (!Common.isNetworkAvailable(this)) {
                    Common.showErrorToast(this, "Internet connection is not available.");
                    return true;
                } else {
                    // The AMC screen is a separate activity, so the fragment back stack stays as
                    // it is.
                    startActivity(new Intent(context, AmcButtonViewController.class));
                }
                break;

            case R.id.nav_spare:
                // Opens MainActivity straight away, with no network check. Only the activity class
                // is set in the intent.
                UserPerference userPreference = new UserPerference(this);
                ArrayList<String> macAddressList = userPreference.getInstalledMachineList();
                Intent sparePart = new Intent(this, MainActivity.class);
                startActivity(sparePart);
                break;

            case R.id.nav_customer_care:
                // Same pattern as the other fragment destinations, but with no network check, so
                // customer care also opens offline.
                if (getCurrentFragment() instanceof CustomerCareFragment) {
                    break;
                } else {
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        FragmentManager.BackStackEntry first =
                                getSupportFragmentManager().getBackStackEntryAt(0);
                        getSupportFragmentManager().popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    CustomerCareFragment fragment = CustomerCareFragment.newInstance();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.content_frame, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();

                }
                break;

            case R.id.nav_referral:
                startActivity(new Intent(this, ReferralActivity.class));
                break;
            case R.id.nav_dealer_locator:
                // Runtime location permission is only needed from Android 6.0 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From Android 6.0 on, the permission chain in requestLocationAndOpenLocator
                    // starts the locator once both location permissions are granted. On older
                    // versions the locator starts directly.
                    requestLocationAndOpenLocator();
                    break;
                }
                startActivity(new Intent(this, DelarLocatorService.class));
                break;
            default:
                break;
        }
        // Every path that does not return early ends here, so the drawer closes even when nothing
        // new was opened.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Reloads the product list when it is current. When NormalProductFragmentNew is current, it
     * reloads through ProductFragment's static getInstance() instead.
     */
    @Override
    public void onProductSelected(ProductDetailsResponse.ProductData macDetails) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment instanceof ProductFragment) {
            ((ProductFragment) fragment).reloadProducts();
        }
        if (fragment instanceof NormalProductFragmentNew) {
            ProductFragment.getInstance().reloadProducts();
        }
    }

    /**
     * Order of checks: an open drawer is closed first. Otherwise, with entries on the stack and
     * something other than the dashboard showing, one entry is popped. Service history is the
     * exception: it queues one pop for every entry. Because popBackStack is asynchronous, the
     * count stays the same during the loop, so a count of 2 queues two pops. The double-press exit
     * applies only on the dashboard or with an empty stack.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (Common.isActivityAlive(context)) {
                try {
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0
                            && !(getCurrentFragment() instanceof DeshboardFragment)) {
                        if (getCurrentFragment() instanceof ServiceHistoryFragmentNew) {
                            for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                                getSupportFragmentManager().popBackStack();
                            }
                        } else {
                            // The immediate pop applies synchronously, so callers such as
                            // onProductsLoaded see the new current fragment straight after this
                            // returns.
                            getSupportFragmentManager().popBackStackImmediate();
                        }
                    } else {
                        if (backPressedOnce) {
                            finish();
                            return;
                        }
                        backPressedOnce = true;
                        Toast.makeText(context, "Please click back again to exit", Toast.LENGTH_SHORT).show();
                        // The reset runs on a Handler for the calling thread and clears the flag
                        // only if the activity is still alive at that time.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (Common.isActivityAlive(context)) {
                                    backPressedOnce = false;
                                }
                            }
                        }, 7000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * My account, change password and chat all toggle the reveal panel before leaving, while
     * about-us leaves the panel as it is. Without a network, chat only toggles the panel and
     * starts nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_password:
                animateRevealLayout();
                Intent changePassword = new Intent(context, ChangePasswordActivity.class);
                startActivity(changePassword);
                break;
            case R.id.chat_boat_btn:
                animateRevealLayout();
                if (Common.isNetworkAvailable(this)) {
                    Intent chatIntent = new Intent(this, ChatBoatActivity.class);
                    startActivity(chatIntent);
                }
                break;

            case R.id.my_account_btn:
                animateRevealLayout();
                Intent myIntent = new Intent(context, MyAccountActivity.class);
                startActivity(myIntent);
                break;
            case R.id.about_us_btn:
                Intent aboutIntent = new Intent(context, AboutUsActivity.class);
                startActivity(aboutIntent);
                break;

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


    }

    /**
     * Any exception from initViews is printed and swallowed, so onCreate itself always completes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserPerference userPerference = new UserPerference(this);
        fragmentManager = getSupportFragmentManager();
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the saved language locale before the options menu is inflated, so the menu is
     * created after the locale change.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        UserPerference userPerference = new UserPerference(this);
        LocalManageUtil.setLocale(this, UserPerference.getLanguage());

        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * android.R.id.home is the toolbar's up button and is sent to onBackPressed without returning,
     * so the code goes on to the checks below. R.id.home is the app's own menu item: it stores
     * haveProduct as "No" and restarts the task at ProductNotFoundActvity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        if (id == R.id.home) {
            Intent intent = new Intent(this, ProductNotFoundActvity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            UserPerference perference = new UserPerference(this);
            perference.setHaveProduct("No");
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * The deferred permission work runs here exactly once and is then cleared, so a later resume
     * does not repeat it.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        if (pendingRunnable != null) {
            pendingRunnable.run();
            pendingRunnable = null;
        }
    }

    /**
     * Location requests 1100, 1101, 11011 and 11000 are wrapped in pendingRunnable for
     * onPostResume. An empty grantResults array, as after a cancelled request, counts as a denial.
     * Requests 100 and 102 are handled straight away below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        pendingRunnable = () -> {
            if (!Common.isActivityAlive(context)) {
                return;
            }
            // Normal fragment / activity permissions
            if (requestCode == 1101) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted
                    startActivity(new Intent(context, DelarLocatorService.class));
                } else {
                    Toast.makeText(context, "Location permission denied", Toast.LENGTH_LONG).show();
                }
            }
            // A granted fine-location request re-enters the chain, which then asks for coarse
            // location (1101) if it is still missing.
            if (requestCode == 1100) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocationAndOpenLocator();
                } else {
                    Toast.makeText(context, "Location Permission Denied", Toast.LENGTH_LONG).show();
                }
            }
            if (requestCode == 11011) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        if (DelarLocatorServiceFragment_Test.getInstance() != null) {
                            DelarLocatorServiceFragment_Test.getInstance().fetchCurrentLocation();
                        }
                    } catch (Exception e) {
                        AppLogger.logInfo("ERROR", e.getMessage());
                    }
                } else {
                    Toast.makeText(context, "Location permission denied", Toast.LENGTH_LONG).show();
                    // On denial for this request or 11000, the whole back stack is popped as in
                    // logout: a null name with flag 1, POP_BACK_STACK_INCLUSIVE.
                    getSupportFragmentManager().popBackStack(null, 1);
                }
            }
            if (requestCode == 11000) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DelarLocatorServiceFragment_Test.getInstance().requestLocationPermission();

                } else {
                    Toast.makeText(context, "Location Permission Denied", Toast.LENGTH_LONG).show();
                    getSupportFragmentManager().popBackStack(null, 1);
                }
            }

        };
        // Fragment callback for AddProductFragment
        Fragment currentFragment = getCurrentFragment();
        // Requests 100 and 102 are handled immediately, not deferred. A grant for 100 opens the
        // image-source dialog, and a grant for 102 goes on to the storage permission request. A
        // denial does nothing here.
        if (currentFragment != null) {
            boolean isAddProductFragment = currentFragment instanceof AddProductFragment;
            if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ((AddProductFragment) currentFragment).showImageSourceDialog();
            }
            if (requestCode == 102 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ((AddProductFragment) currentFragment).requestStoragePermission();
            }
        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Runs on every resume, including the first one after onCreate. Example: no installed machines
     * and a dashboard preference other than "1" loads details from preferences and gives the third
     * menu branch. If the preference is "1", the first branch is used whatever the type.
     */
    @Override
    public void onResume() {
        super.onResume();

        UserPerference userPreference = new UserPerference(this);
        if (userPreference.getInstalledMachineList().size() > 0) {

            loadProfileImage();

            applyMenuVisibility(1, userPreference, navigationView);
            isProfile = true;
        } else {
            loadProfileDetails(userPreference.getProfileName(), userPreference.getProfileUrl());
            applyMenuVisibility(2, userPreference, navigationView);
            isProfile = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Does nothing unless the language dialog was created. Otherwise it dismisses the dialog, logs
     * the new locale, and runs initViews again to reload text. That run pushes a new tagged
     * dashboard entry on top of the existing back stack.
     */
    @Override
    public void onLanguageChanged() {
        if (languageDialog != null) {
            languageDialog.dismiss();

            // Get and log the current locale after language change
            String currentLocale = String.valueOf(LocalManageUtil.getCurrentLocale(this));
            AppLogger.logDebug("Log=====", " Selected Language: " + currentLocale);

            try {
                initViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The title is written into the toolbar_title view because initViews turns off the action
     * bar's own title display.
     */
    @Override
    public void setToolbarTitle(String title) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
    }
}
