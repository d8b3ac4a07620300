/*
 * Serves click handling for the installation request screen, where a request click starts
 * InstallationActivity using the context supplied by resourcesProvider rather than the clicked
 * view.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.view.View
import base.BaseViewModel
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.view.activity.InstallationActivity

class InstallationRequestVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
) : BaseViewModel(application) {
    fun onBackClick(view: View) {

    }

    fun onRequestClick(view: View) {
        InstallationActivity.start(resourcesProvider.getContext())
    }
}
