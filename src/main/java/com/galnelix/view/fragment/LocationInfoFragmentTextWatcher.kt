/*
 * Logs the current text at error level for each text-change callback, ignoring the position
 * arguments; onTextChanged uses a different tag from the other two.
 */
package com.galnelix.view.fragment

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

class LocationInfoFragmentTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        Log.e("TextWatcher", "afterTextChanged: $s")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Log.e("TextWatcher", "beforeTextChanged: $s")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.e("KENT_RO_PLACES", "onTextChanged: $s")
    }
}
