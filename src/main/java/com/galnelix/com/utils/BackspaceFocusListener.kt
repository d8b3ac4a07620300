package com.galnelix.com.utils

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.galnelix.com.R

/**
 * Backspace in an empty OTP box clears the previous box and focuses it. Every box except etCode1
 * needs a non-null previousView.
 */
class BackspaceFocusListener(
    private val currentView: EditText,
    private val previousView: EditText?
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // This acts only on key-down of DEL and consumes the event only when it moves focus. A
        // null event throws.
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            // Check if the current edit text is empty
            if (currentView.id!=R.id.etCode1 && currentView.text.isEmpty()) {
                // Move focus to the previous edit text and clear it
                previousView!!.setText(null)
                previousView.requestFocus()
                return true
            }
        }
        return false
    }
}
