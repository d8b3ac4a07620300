package com.galnelix.viewmodel.activity

import android.app.Application
import base.BaseViewModel

/**
 * View model of the order tracking web page, which keeps no state of its own.
 */
class ShopTrackOrderWebViewVM(application: Application) : BaseViewModel(application)
