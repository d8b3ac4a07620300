/*
 * Template base activity: onCreate inflates a shared frame holding the toolbar, swaps its stub for
 * the subclass layout, then sets up the toolbar and hands over to the subclass. Subclasses supply
 * getLayoutId, getTitleText and setupViews, which onCreate calls in that order.
 */
package com.galnelix.com.activity;

import android.os.Bundle;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import github.nisrulz.qreader.R;

public abstract class MasterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is rethrown as a RuntimeException, so a bad layout id or a
        // missing view stops creation instead of leaving the screen half built.
        try {
            setContentView(R.layout.activity_master_layout);
            //inflate the layout supplied by the subclass
            ViewStub trackStub = findViewById(R.id.activity_content_stub);
            trackStub.setLayoutResource(getLayoutId());
            // The stub is inflated before setupViews so the subclass can find its own views; a
            // ViewStub can be inflated only once.
            trackStub.inflate();
            setToolbarTitle(getTitleText());
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setElevation(0);
            toolbar.setNavigationOnClickListener(v -> finish());

            setupViews();
            // Keeps the soft keyboard hidden when the window opens, even if a text field takes
            // focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Relies on tv_title from the inflated layout, so it only works after setContentView.
     */
    public void setToolbarTitle(String title) {
        TextView txtTitle = findViewById(R.id.tv_title);
        txtTitle.setText(title);
    }

    //Override this method to inflate the specific layout
    public abstract int getLayoutId();

    //Override this method to set the Toolbar's title
    public abstract String getTitleText();

    //Called once the layout and toolbar are set up
    public abstract void setupViews();


}
