/*
 * Exposes an observable animation resource for a success screen. Construction builds a preferences
 * helper from the provider's context, and a DBController over the same repositories is created
 * only when first read.
 */
package com.galnelix.viewmodel.common

import android.app.Application
import androidx.databinding.ObservableInt
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.controller.DBController
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import base.BaseViewModel

class ShowSuccessMessageVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    /**
     * The success animation until a caller sets another animation resource.
     */
    val lottieImage = ObservableInt(R.raw.payment_success)
    private val resourceHelper = SharedPrefsHelper(resourcesProvider.context)
    /**
     * `by lazy` builds the controller once, on first access, and then returns that same instance.
     */
    private val dbController: DBController by lazy {
        DBController(this.repositoryImpl, dataRepository)
    }
}
