/*
 * Holds one item's bindable state: hidden by default, with a default drawable icon and empty text.
 */
package com.galnelix.viewmodel.common

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galnelix.R

class ItemViewState {
    val visibility = ObservableInt(View.GONE)
    val iconResId = ObservableInt(R.drawable.toshiba)
    val text = ObservableField("")
}
