/*
 * Holds state for the add-product list screen: a DBController built from the two repositories,
 * bound title text, visibility flags, a preferences helper, and a mutable product list with a
 * selection counter. Every visibility flag starts as GONE. Nothing in this class loads products or
 * changes those flags.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import base.BaseViewModel
import com.galnelix.R
import com.galnelix.controller.DBController
import com.galnelix.model.MultipleProductModel
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import app.prefs.SharedPrefsHelper

class AddProductListNewVM(application: Application, private val repositoryImpl: RepositoryImpl,
                          private val resourcesProvider: ResourceProvider, val dataRepository: DataRepository) : BaseViewModel(application) {

    /**
     * Built on first access from repositoryImpl and dataRepository. The lazy block always returns
     * an instance even though the type is nullable.
     */
    val dbController:DBController? by lazy {
        DBController(repositoryImpl,dataRepository)
    }

    /**
     * The title string is read once, when the view model is constructed.
     */
    var tvAddNewProduct = ObservableField<String>(resourcesProvider.getString(R.string.title_add_product))

    var llAddNewProductVis = ObservableInt(View.GONE)
    var llProductListVis = ObservableInt(View.GONE)
    var footerVisibility = ObservableInt(View.GONE)

    /**
     * Created eagerly at construction, unlike the lazy preference helpers in the other view
     * models.
     */
    val preferenceManager: SharedPrefsHelper = SharedPrefsHelper(resourcesProvider.context)

    var productList: MutableList<MultipleProductModel> = mutableListOf()
    /**
     * Starts at 0 alongside an empty productList. Nothing in this class keeps it in step with
     * products.
     */
    var selectedCount = ObservableInt(0)
}
