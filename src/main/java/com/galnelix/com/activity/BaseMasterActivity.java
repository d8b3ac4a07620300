package com.galnelix.com.activity;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galnelix.com.R;

/**
 * Base of the legacy screens: each screen sets its own layout; this class puts its toolbar in
 * place and writes the screen title into the toolbar's title view (tv_title), or into the action
 * bar when the layout has none.
 */
public class BaseMasterActivity extends AppCompatActivity {

    /** The screen's toolbar, for the screens that set it up themselves. */
    public Toolbar appToolbar;

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setToolbarTitle(String title) {
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        } else {
            setTitle(title);
        }
    }

    public void setScreenTitle(String title) {
        setToolbarTitle(title);
    }

    public void setActionBarTitle(String title) {
        setToolbarTitle(title);
    }
}
