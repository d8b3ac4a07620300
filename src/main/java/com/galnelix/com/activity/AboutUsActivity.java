package com.galnelix.com.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.galnelix.com.R;
import com.galnelix.com.utils.Common;

/**
 * The About-us screen that the home menu opens: the app's name and version.
 */
public class AboutUsActivity extends BaseMasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setToolbarTitle(getString(R.string.about_us));
        TextView aboutText = findViewById(R.id.tv_about);
        aboutText.setText(getString(R.string.app_name) + " " + Common.getAppVersion(this));
    }
}
