/*
 * An activity that only inflates a fixed layout and has no other behaviour.
 */
package com.galnelix.com.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Test extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558753);
    }
}
