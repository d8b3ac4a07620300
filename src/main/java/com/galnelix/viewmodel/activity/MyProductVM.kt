/*
 * Holds the state of a product list screen and loads the list for one customer. getMyProductList
 * first resets productListState to loading. If customerId is set, it then starts
 * DBController.getMyProductList on the IO dispatcher with a ProductListCallback. That callback
 * writes the success or error back into productListState and hides loadingState. showFragment
 * swaps a fragment into the host activity's frame layout and adds it to the back stack, so
 * activity must hold an AppCompatActivity before that call.
 */
package com.galnelix.viewmodel.activity

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ProgressState
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper

class MyProductVM(
    application: Application,
    private val repository: RepositoryImpl,
    val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository

) : BaseViewModel(application) {

    var activity: Activity? = null

    var preferenceStore: SharedPrefsHelper? = null

    /**
     * Assigned only by showFragment; reading it before the first showFragment call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: Fragment

    var customerId: String?= null

    val loadingState = ProgressState()

    private val dbController by lazy { DBController(repository,dataRepository) }


    val productListState = MutableStateFlow<Resource<MyProductAPIRes>>(Resource.loading())

    fun getMyProductList() {
        productListState.value = Resource.loading()
        // With a null customerId the method returns here, so productListState stays at loading and
        // no request is made.
        val code = customerId?:return
        loadingState.visibility.set(View.GONE)
        viewModelScope.launch(Dispatchers.IO) {
            // Network availability is checked once, when the coroutine is launched, and passed in
            // as a flag; the code and loadingState go along so the controller can use them.
            dbController.getMyProductList(
                "",
                resourcesProvider.context,
                AppUtils.isNetworkAvailable(resourcesProvider.context),
                ProductListCallback(this@MyProductVM),dataRepository,code,loadingState
            )
        }
    }

    fun showFragment(fragment: Fragment, tag: String?) {
        this.fragment = fragment

        // The cast throws if activity is null or is not an AppCompatActivity.
        val ft = (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
        ft.addToBackStack(tag)
        ft.replace(com.galnelix.R.id.frameLayout, fragment, tag).commit()
    }
}
