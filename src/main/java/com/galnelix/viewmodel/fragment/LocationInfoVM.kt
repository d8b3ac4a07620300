package com.galnelix.viewmodel.fragment

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.galnelix.R
import com.galnelix.controller.DBController
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import base.BaseViewModel

class LocationInfoVM(
    application: Application,
    val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    private val dataRepository:DataRepository
): BaseViewModel(application) {
    /**
     * Created on first access; every caller then gets this same instance.
     */
    val dbController by lazy { DBController(repositoryImpl,dataRepository) }
    var visibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * Both start empty, and nothing in this class keeps this field and locationLiveData in step.
     */
    var locationText = ObservableField<String>("")
    var locationLiveData = MutableLiveData<String>("")
    /**
     * Top and bottom start complete; left, right and center start incomplete.
     */
    val leftIcon = ObservableInt(R.drawable.ic_status_incomplete)
    val rightIcon = ObservableInt(R.drawable.ic_status_incomplete)
    val topIcon = ObservableInt(R.drawable.ic_status_complete)
    val bottomIcon = ObservableInt(R.drawable.ic_status_complete)
    val centerIcon = ObservableInt(R.drawable.ic_status_incomplete)
}
