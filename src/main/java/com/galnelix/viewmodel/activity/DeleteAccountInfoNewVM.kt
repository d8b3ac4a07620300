package com.galnelix.viewmodel.activity

import android.app.Application
import androidx.databinding.ObservableBoolean
import base.BaseViewModel
import com.galnelix.controller.DBController
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import app.prefs.SharedPrefsHelper

/**
 * Holds only state for the delete account screen. The host assigns preferences, mobileNumber and
 * accountKey after construction. proceedButtonEnable and cbRememberMe start false.
 */
class DeleteAccountInfoNewVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    private val dataRepository: DataRepository,
) : BaseViewModel(application) {

    var mobileNumber: String? = null
    var preferences: SharedPrefsHelper? = null
    var accountKey: String? = null
    val proceedButtonEnable = ObservableBoolean(false)
    private val dbController by lazy { DBController(repositoryImpl, dataRepository) }
    var cbRememberMe = ObservableBoolean(false)

}
