/*
 * A screen on BaseMasterActivity with a toolbar whose up arrow closes it. Its title is written
 * into a custom TextView instead of the action bar's own title. After the layout is set, a font
 * crawler applies the asset font to every view under the content root.
 */
package com.galnelix.com.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galnelix.com.utils.FontChangeCrawler;

import github.nisrulz.qreader.R;

public class warrentycard extends BaseMasterActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558760);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The built-in title is hidden, and setToolbarTitle writes the text into the layout's own
        // view instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> finish());
        String title = "REFER FRIEND'S";
        setToolbarTitle(title);
        // Must run after setContentView, so that the crawler can reach the inflated views.
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(findViewById(android.R.id.content));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131623942, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Selected items are left to the superclass; the up arrow is handled by the navigation
        // click listener set in onCreate.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setToolbarTitle(String titleName) {
        // findViewById returns null if the current layout lacks this id, and setText would then
        // throw.
        TextView title = findViewById(2131362991);
        title.setText(titleName);
    }
}
