/*
 * Supplies the fixed texts of a product verification screen. Status, genuine-product message,
 * button caption and hint are each read from string resources once, in init, and held in
 * observable fields for binding.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import androidx.databinding.ObservableField
import base.BaseViewModel
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider

class ProductVerifyVM(
    application: Application,
    private val repository: RepositoryImpl,
    private val resourcesProvider: ResourceProvider
) : BaseViewModel(application) {

     val txtStatus = ObservableField("")
     val txtGenuineProduct = ObservableField("")

     val buttonTextField = ObservableField("")

     val hintField = ObservableField("")

    /**
     * Runs after the four fields above exist, since Kotlin runs initializers in declaration order;
     * moving this block above them would fail.
     */
    init {
        loadLabels()
    }

    private fun loadLabels() {
        txtStatus.set(resourcesProvider.getString(2131952785))
        txtGenuineProduct.set(resourcesProvider.getString(2131952189))
        buttonTextField.set(resourcesProvider.getString(2131952480))
        hintField.set(resourcesProvider.getString(2131952413))

    }

}
