/*
 * Moves focus along a row of one-character code fields. After each edit, if this watcher's field
 * is one of etCode1 to etCode5 and now holds exactly one character, focus moves to nextView. Any
 * other view id does nothing.
 */
package com.galnelix.com.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.galnelix.com.R

class OtpTextWatcher(
    private val currentView: View,
    private val nextView: View?
) : TextWatcher {
    /**
     * beforeTextChanged and onTextChanged do nothing; TextWatcher requires them, and all logic is
     * in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action
    }

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        when (currentView.id) {
            R.id.etCode1 -> {
                // Only a length of exactly 1 moves focus, so clearing the field or pasting several
                // characters leaves focus in place; nextView must be non-null here, or the !!
                // throws.
                if (text.length == 1) {
                    nextView!!.requestFocus()
                }
            }

            R.id.etCode2 -> {
                if (text.length == 1) {
                    nextView!!.requestFocus()
                }
            }

            R.id.etCode3 -> {
                if (text.length == 1) {
                    nextView!!.requestFocus()
                }
            }

            R.id.etCode4 -> {
                if (text.length == 1) {
                    nextView!!.requestFocus()
                }
            }

            R.id.etCode5 -> {
                if (text.length == 1) {
                    nextView!!.requestFocus()
                }
            }


            else -> {

            }
        }
    }
}
