package com.galnelix.viewmodel.common

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * State of the "add new product" entry: its title and visibility.
 */
class CommonAddNewProductVM {
    val title = ObservableField("")
    val visibility = ObservableInt(View.VISIBLE)
}
