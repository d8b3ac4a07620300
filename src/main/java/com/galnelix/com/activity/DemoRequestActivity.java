/*
 * Hosts the "Demo Request" screen and logs the class name on create. After the toolbar is set up,
 * onStart adds the ProductInfoActivity fragment into frameLayout once, 300 ms after the first
 * start.
 */
package com.galnelix.com.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;

import github.nisrulz.qreader.R;

public class DemoRequestActivity extends BaseMasterActivity {
    public boolean fragmentShown = false;
    /**
     * The fully qualified class name, passed to Common.logMessage.
     */
    public final String className = DemoRequestActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558498);
        Common.logMessage(className);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(findViewById(android.R.id.content));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        toolbar.setNavigationOnClickListener(view -> finish());
        setToolbarTitle("Demo Request");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!fragmentShown) {
            new Handler().postDelayed(() -> {
                // The activity may have finished during the 300 ms delay, and this check skips the
                // transaction in that case.
                if(Common.isActivityAlive(this)){
                    ProductInfoActivity fragment=ProductInfoActivity.newInstance();
                    FragmentTransaction fntr = getSupportFragmentManager().beginTransaction();
                    fntr.replace(R.id.frameLayout, fragment, "t11");
                    fntr.commitAllowingStateLoss();
                }
            }, 300);
            // The flag is set when the add is scheduled, not when it runs, so repeated onStart
            // calls on this instance schedule it only once.
            fragmentShown = true;
        }
    }
}
