/*
 * Hosts DisplayProductFragment in frameLayout, adding it once, 300 ms after the first onStart.
 * Back presses go to the fragment first via canGoBack and goBack. They fall back to the usual back
 * behaviour only when the fragment has nothing to go back to. The toolbar's up arrow instead marks
 * HaveProduct as "YES" in UserPerference and restarts HomeActivity as a fresh task.
 */
package com.galnelix.com.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.galnelix.com.fragments.DisplayProductFragment;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;

import github.nisrulz.qreader.R;

public class DisplayProduct extends BaseMasterActivity {
    public boolean fragmentShown = false;
    public ProgressDialog progressDialog;
    public Context context;

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored once the activity is no longer alive, so no fragment lookup or finish
        // runs on a closing screen.
        if (!Common.isActivityAlive(this)) {
            return;
        }

        // The cast assumes frameLayout holds a DisplayProductFragment. The lookup returns null
        // until the delayed add has run, and back then takes the default path.
        DisplayProductFragment demo = (DisplayProductFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (demo != null && demo.canGoBack()) {
            demo.goBack();
        } else {
            // default behavior
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558498);
        Common.hideKeyboard(this);
        context = this;
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(findViewById(android.R.id.content));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupUI(findViewById(R.id.reg_parent_ll));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task before HomeActivity
            // starts, so it becomes the root of a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The flag is written before startActivity so HomeActivity can read it when it starts.
            new UserPerference(this).setHaveProduct("YES");
            startActivity(intent);
        });
    }


    @Override
    public void onDestroy() {
        // Closes any showing dialog before destruction so it does not outlive the window.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!fragmentShown) {
            new Handler().postDelayed(() -> {
                DisplayProductFragment storeRegFragment = DisplayProductFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, storeRegFragment, "t11");
                // commitAllowingStateLoss avoids the exception a plain commit throws if state was
                // saved during the delay.
                transaction.commitAllowingStateLoss();
            }, 300);
            fragmentShown = true;
        }
    }

    /**
     * Every non-EditText view, containers included, gets a touch listener that hides the keyboard
     * and returns false so the touch is still handled normally. Any earlier touch listeners on
     * those views are replaced, and the method recurses into children.
     */
    public void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((view1, motionEvent) -> {
                hideKeyboard(view1);
                return false;
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUI(innerView);
            }
        }
    }

    /**
     * Dismisses only when the activity is alive and the dialog exists and is showing. Any
     * exception is printed and swallowed.
     */
    public final void dismissProgressDialog() {
        try {
            if (Common.isActivityAlive(context)) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
