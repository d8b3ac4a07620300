/*
 * Runs the shop reset-password screen. onTextChanged turns the button on or off depending on
 * whether emailInput holds text. resetPassword sends a reset request for the separate email
 * property on an IO coroutine and reports the outcome to ShopResetPasswordActivity through the
 * default EventBus. email must be set before resetPassword is called, because emailInput is never
 * copied into it here.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.galnelix.R
import com.galnelix.remote.ResourceProvider
import com.galnelix.shop.ShopRepositoryImpl
import com.galnelix.view.activity.ShopResetPasswordActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.prefs.SharedPrefsHelper
import toolbar.ToolbarState

class ActivityShopResetPasswordVM(application: Application, private val resourcesProvider: ResourceProvider) :
    BaseViewModel(application) {
    var shopRepository: ShopRepositoryImpl? = null


    val emptyState = ToolbarState().apply {
        title.set(resourcesProvider.getString(R.string.no_reset_password))
        imageVisibility.set(View.GONE)
        actionVisibility.set(View.GONE)
        subtitleVisibility.set(View.GONE)
    }

    var shopClient: com.shopify.buy3.GraphClient? = null

    val loadingVisibility = ObservableInt(View.GONE)

    val preferenceManager by lazy {
        SharedPrefsHelper(resourcesProvider.context)
    }

    val emailInput = ObservableField<String>("")

    val iconResource = ObservableInt(R.drawable.ic_baseline_close_24)


    var email: String? = null
    val buttonEnabled = ObservableBoolean(false)

    /**
     * The Editable argument is ignored, so the button state depends only on what is currently held
     * in emailInput.
     */
    fun onTextChanged(s: Editable) {
        if(isEmailEntered()) {
            buttonEnabled.set(true)
        } else {
            buttonEnabled.set(false)
        }

    }

    fun isEmailEntered(): Boolean {
        // String interpolation turns a null field into the text null, which is not empty. Only an
        // empty string therefore returns false.
        return "${emailInput.get()}".isNotEmpty()
    }

    fun resetPassword() {
        // The loading indicator is shown before the null check, so it becomes visible even when no
        // request starts. Nothing in this class sets it back to GONE.
        loadingVisibility.set(View.VISIBLE)
        if(email != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val result = shopRepository?.resetPassword(email.toString())
                if(result?.isSuccess == true) {
                    // The event is posted from the IO thread; each subscriber's thread mode
                    // decides where it is handled.
                    EventBus.getDefault().post(ShopResetPasswordActivity.ShopResetPasswordEvent.PASSWORD_RESET_SUCCESS)
                }
                // A failed result posts the failure event and then logs it. A null result, from an
                // unset shopRepository, posts no event at all.
                result?.exceptionOrNull()?.let {
                    EventBus.getDefault().post(ShopResetPasswordActivity.ShopResetPasswordEvent.PASSWORD_RESET_FAILURE)
                    Log.e("KENT_SHOPIFY_ERROR", it.message ?: "Unknown error")
                }
            }
        }
    }
}
