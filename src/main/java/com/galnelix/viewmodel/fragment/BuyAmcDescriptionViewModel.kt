package com.galnelix.viewmodel.fragment

import android.app.Application

import com.galnelix.R
import com.galnelix.remote.ResourcesProvider

import base.BaseViewModel

import uimodel.ObservableText

class BuyAmcDescriptionViewModel(
application: Application, private val resourcesProvider: ResourcesProvider): BaseViewModel(application)
{
    val description = ObservableText()
    /**
     * Loads the description once, when the view model is created.
     */
    init
    {
        description.text.set(resourcesProvider.getString(R.string.str_amc_description))
    }
}
