package com.galnelix.viewmodel.activity

import android.app.Application
import com.galnelix.controller.DBController
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import base.BaseViewModel

/**
 * Builds a DBController from the injected repositories; it holds no screen state of its own.
 */
class ShopTrackOrderWebViewVM constructor(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {


    /**
     * Created only on first access.
     */
    private val dbController by lazy {
        DBController(repositoryImpl, dataRepository)
    }


}
