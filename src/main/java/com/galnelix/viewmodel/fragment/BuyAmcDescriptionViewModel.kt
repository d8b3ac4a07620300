/*
 * Sets the toolbar state's text to the str_amc_description string resource once, at construction;
 * the view model holds no other state.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application

import com.galnelix.R
import com.galnelix.remote.ResourceProvider

import base.BaseViewModel

import toolbar.ToolbarState

class BuyAmcDescriptionViewModel(
application: Application, private val resourcesProvider: ResourceProvider): BaseViewModel(application)
{
    val description = ToolbarState()
    init
    {
        description.text.set(resourcesProvider.getString(R.string.str_amc_description))
    }
}
