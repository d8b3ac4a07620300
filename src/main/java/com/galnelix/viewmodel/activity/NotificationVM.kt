/*
 * Keeps a session helper and a customer id for a notification screen, and sets the toolbar title
 * from a string resource at construction.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import base.BaseViewModel
import com.galnelix.remote.ResourceProvider
import app.prefs.SharedPrefsHelper
import toolbar.ToolbarState

class NotificationVM(
    application: Application,
    private val resourcesProvider: ResourceProvider

) : BaseViewModel(application) {

    /**
     * The setter is private, so this changes only through setSession; it stays null until that is
     * called.
     */
    var session: SharedPrefsHelper? = null
        private set

    fun setSession(session: SharedPrefsHelper?) {
        this.session = session
    }


    val toolbarState = ToolbarState()

    private var customerId = ""

    fun setCustomerId(customerId: String) {
        this.customerId = customerId
    }

    fun getCustomerId(): String = customerId

    /**
     * Runs after toolbarState is created, because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        toolbarState.text.set(resourcesProvider.getString(2131952627))
    }
}
