/*
 * Shows a short toast, skipping it when the activity is null or finishing or the message is null.
 */
package com.galnelix.com.utils

import android.app.Activity
import android.widget.Toast

object ToastUtils {

    @JvmStatic
    fun showToast(activity: Activity?, message: String?) {
        if (activity != null && !activity.isFinishing && message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
