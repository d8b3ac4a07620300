package com.galnelix.viewmodel.activity

import android.app.Application
import base.BaseViewModel
import com.galnelix.remote.ResourcesProvider
import preferences.PreferenceManager
import toolbar.ObservableText

class NotificationVM(
    application: Application,
    private val resourcesProvider: ResourcesProvider

) : BaseViewModel(application) {

    var preferenceStore:PreferenceManager? = null


    val toolbarState = ObservableText()

    var message = ""

    /**
     * The toolbar title is set once from a string resource when the view model is created.
     */
    init {
        toolbarState.text.set(resourcesProvider.getString(2131952627))
    }
}
