package com.galnelix.viewmodel.activity

import android.app.Application
import base.BaseViewModel
import com.galnelix.R
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import toolbar.ToolbarState

/**
 * View model of BuyAMCActivity, the host of the Buy AMC screens; it holds the header shown above
 * them.
 */
class BuyAmcVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {

    val toolbarState = ToolbarState().also {
        it.title.set(resourcesProvider.getString(R.string.buy_amc))
    }
}
