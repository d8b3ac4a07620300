/*
 * Declares a BaseViewModel subclass with no members of its own.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application
import base.BaseViewModel

class FragmentShopSearchAllProductListVM(application: Application) : BaseViewModel(application) {

}
