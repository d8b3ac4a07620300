/*
 * Hosts DelarLocatorServiceFragment_Test under a custom toolbar titled "Delar Locator". onCreate
 * sets up the toolbar, flips the soft keyboard, and makes every non-text view under reg_parent_ll
 * hide the keyboard when touched. onStart then adds the fragment once, 300 ms after the first
 * start.
 */
package com.galnelix.com.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.galnelix.com.fragments.DelarLocatorServiceFragment_Test;
import com.galnelix.com.utils.FontChangeCrawler;

import github.nisrulz.qreader.R;

public class DelarLocatorService extends BaseMasterActivity{
    /**
     * This is set as soon as the delayed add is scheduled, so later onStart calls on the same
     * instance schedule nothing more. A recreated activity starts again from false.
     */
    public boolean fragmentShown = false;

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager)getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // The touched view's token identifies the window whose keyboard is closed; flags 0 adds no
        // extra conditions.
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558498);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(findViewById(android.R.id.content));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toggleKeyboard();
        setupUI(findViewById(R.id.reg_parent_ll));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setToolbarTitle("Delar Locator");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!fragmentShown) {
            // commitAllowingStateLoss lets the transaction go through even if state was saved
            // during the 300 ms delay, where a plain commit would throw.
            new Handler().postDelayed(() -> {
                DelarLocatorServiceFragment_Test delarLocatorServiceFragment_test=DelarLocatorServiceFragment_Test.newInstance();
                FragmentTransaction fntr = getSupportFragmentManager().beginTransaction();
                fntr.replace(R.id.frameLayout, delarLocatorServiceFragment_test, "t11");
                fntr.commitAllowingStateLoss();
            }, 300);
            fragmentShown = true;
        }
    }

    /**
     * Walks the view tree depth first. Every view that is not an EditText, containers included,
     * gets a touch listener that hides the keyboard and returns false, so the touch still reaches
     * normal handling. This replaces any touch listener set on that view before. Text fields are
     * skipped so tapping them can still bring the keyboard up.
     */
    public void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if(!(view instanceof EditText)) {

            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard(v);
                    return false;
                }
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

    @Override
    public void setToolbarTitle(String title) {
        TextView toolbar_title = findViewById(R.id.txt_heading);
        toolbar_title.setText(title);
    }

    /**
     * This toggles rather than shows: a hidden keyboard is shown and a visible one is hidden.
     */
    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService
                (Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
    }
}
