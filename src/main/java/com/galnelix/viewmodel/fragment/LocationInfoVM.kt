/*
 * Holds bindable UI state for a location and address form: a progress visibility, two address text
 * holders, a submit flag and drawable resource ids for status icons. Only setLoading changes
 * anything inside this class. The other fields are read and written by bound views or callers.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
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
     * Built lazily from the injected repositories on first access.
     */
    val dbController by lazy { DBController(repositoryImpl,dataRepository) }
    var progressBarVis: ObservableInt = ObservableInt(View.GONE)
    /**
     * Both start empty, and nothing in this class keeps this field and tvCompleteAddress in step.
     */
    var addressName = ObservableField<String>("")
    var tvCompleteAddress = MutableLiveData<String>("")
    /**
     * Starts false, so submit is disabled until something outside this class sets it.
     */
    val submitEnabled = ObservableBoolean(false)
    /**
     * The two backgrounds under the text start complete; the others start incomplete.
     */
    val ivLocationBgDrawable = ObservableInt(R.drawable.ic_status_incomplete)
    val ivLocationDrawable = ObservableInt(R.drawable.ic_status_incomplete)
    val tvCompleteAddressBgDrawable = ObservableInt(R.drawable.ic_status_complete)
    val btnCompleteAddress = ObservableInt(R.drawable.ic_status_complete)
    val tvAddressNameBgDrawable = ObservableInt(R.drawable.ic_status_incomplete)

    /**
     * true maps to VISIBLE and false to GONE, never INVISIBLE, so the hidden bar takes no layout
     * space.
     */
    fun setLoading(loading: Boolean) {
        progressBarVis.set(if (loading) View.VISIBLE else View.GONE)
    }
}
