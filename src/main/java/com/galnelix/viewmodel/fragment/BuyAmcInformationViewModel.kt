/*
 * Holds only toolbar state for an AMC information screen, setting its title from a string resource
 * at construction.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application
import com.galnelix.remote.ResourceProvider
import base.BaseViewModel
import toolbar.ToolbarState

class BuyAmcInformationViewModel(application: Application, val resourcesProvider: ResourceProvider) : BaseViewModel(application) {
    val toolbarState=ToolbarState().also {
        it.title.set(resourcesProvider.getString(2131951707))
    }

}
