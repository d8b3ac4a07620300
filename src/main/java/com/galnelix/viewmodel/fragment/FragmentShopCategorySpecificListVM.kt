/*
 * Holds three ObservableInt visibility values, all starting as View.GONE, so bound views stay
 * hidden until code sets a value.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import base.BaseViewModel

class FragmentShopCategorySpecificListVM(application: Application) : BaseViewModel(application) {
    val progressVisibility = ObservableInt(View.GONE)
    val emptyVisibility = ObservableInt(View.GONE)
    val errorVisibility = ObservableInt(View.GONE)
}
