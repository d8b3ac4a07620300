/*
 * Holds state for the delete-product bottom sheet: the target product id, a preferences helper and
 * three bound visibility flags. It starts in a loading state, with the loader shown and both the
 * delete button and the content hidden.
 */
package com.galnelix.viewmodel.dialog

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import com.galnelix.remote.ResourceProvider
import app.prefs.SharedPrefsHelper
import base.BaseViewModel

class DeleteProductBottomsheetVM(application: Application, private val resourcesProvider: ResourceProvider) : BaseViewModel(application) {


    var productId: String? = null
    val preferenceManager: SharedPrefsHelper =  SharedPrefsHelper(resourcesProvider.getContext())

    val loadingVisibility = ObservableInt(View.VISIBLE)
    val deleteButtonVisibility = ObservableInt(View.GONE)
    val contentVisibility = ObservableInt(View.GONE)
}
