/*
 * Inflates the activity_haptik layout and adds no behaviour of its own.
 */
package com.galnelix.com.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galnelix.com.R

class HaptikActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_haptik)
    }
}
