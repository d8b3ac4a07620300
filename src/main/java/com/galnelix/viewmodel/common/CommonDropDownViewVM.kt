package com.galnelix.viewmodel.common

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * State of a drop-down field: its hint, end icon and visibility; typing in it goes to
 * afterTextChangedProduct.
 */
class CommonDropDownViewVM(val afterTextChangedProduct: (Editable) -> Unit) {
    val hint = ObservableField("")
    val icon = ObservableInt(0)
    val visibility = ObservableInt(View.VISIBLE)
}
