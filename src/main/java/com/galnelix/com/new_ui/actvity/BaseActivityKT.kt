package com.galnelix.com.new_ui.actvity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the new_ui splash screen: it knows whether the screen is in the foreground and whether
 * it has already opened another screen, so a late animation does not route twice.
 */
open class BaseActivityKT : AppCompatActivity() {

    var isActivityInForeground = false
        private set

    private var otherActivityOpened = false

    fun isOtherActivityOpen(): Boolean = otherActivityOpened

    override fun startActivity(intent: Intent?, options: Bundle?) {
        otherActivityOpened = true
        super.startActivity(intent, options)
    }

    override fun onResume() {
        super.onResume()
        isActivityInForeground = true
    }

    override fun onPause() {
        isActivityInForeground = false
        super.onPause()
    }
}
