/*
 * Drives a Shopify customer login screen through data binding. Text typed into emailText toggles
 * loginEnabled. login() calls shopRepository.loginCustomer on the IO dispatcher, saves the
 * returned access token in shared preferences and passes the same credentials to
 * setShopifyCredentials, which sends them to the backend through DBController for shopDomain.
 * Results reach the activity as ShopLoginUpdateEvent values posted on the default EventBus, not
 * through observables. The caller must set email, shopDomain and shopRepository before login()
 * gets past its null checks and produces a result.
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
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.AppUtils2
import com.galnelix.controller.DBController
import com.galnelix.controller.setShopCredential
import com.galnelix.model.shop.GetShopCredentialResModel
import com.galnelix.model.shop.ShopUpdateCredentialReqModel
import com.galnelix.remote.ErrorCallBack
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import com.galnelix.shop.ShopRepositoryImpl
import com.galnelix.view.activity.ShopLoginActivity
import com.shopify.buy3.GraphClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.prefs.SharedPrefsHelper
import toolbar.ToolbarState

class ActivityShopLoginVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {

    /**
     * Both are set from outside. shopDomain gates the credential upload, and email is the account
     * name passed to loginCustomer.
     */
    var shopDomain: String? = null
    var email: String? = null
    var shopifyClient: GraphClient? = null

    /**
     * May be left unset. When it is null, the safe call skips loginCustomer and login() only hides
     * the loader again.
     */
    var shopRepository: ShopRepositoryImpl? = null


    /**
     * Created on first use, so the constructor repositories are wrapped only when a credential
     * call is made.
     */
    private val dbController: DBController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    val toolbarState = ToolbarState()

    // Observables for data binding
    val emailText = ObservableField("")
    val loginEnabled = ObservableBoolean(false)
    val iconRes = ObservableInt(R.drawable.ic_kent_logo)
    val progressVisibility = ObservableInt(View.GONE)

    /**
     * Lazy, so the context is fetched only when the first token is written.
     */
    val preferenceManager: SharedPrefsHelper by lazy {
        SharedPrefsHelper(resourcesProvider.getContext())
    }

    init {

        // Initialize toolbar
        toolbarState.title.set(resourcesProvider.getString(R.string.shopify_login))
        toolbarState.menuVisibility.set(View.GONE)
        toolbarState.backVisibility.set(View.GONE)
        toolbarState.subtitleVisibility.set(View.GONE)
    }

    /**
     * The Editable argument is ignored, and the check reads emailText instead. For example, "  "
     * trims to empty and disables login, while " a " enables it.
     */
    fun onEmailTextChanged(s: Editable) {
        if (isEmailNotBlank()) {
            loginEnabled.set(true)
        } else {
            loginEnabled.set(false)
        }
    }

    /**
     * Runs only when the email property is already set. With no shopRepository the call yields
     * null, no event is posted and the loader is hidden again.
     */
    fun login() {
        if (email != null) {
            progressVisibility.set(View.VISIBLE)
            val email = emailText.get().toString()
            // The network call runs on Dispatchers.IO, and the observables below are set from that
            // thread.
            viewModelScope.launch(Dispatchers.IO) {
                val isLoginSuccess =
                    shopRepository?.loginCustomer(
                        email = this@ActivityShopLoginVM.email!!,
                        password = emailText.get().toString()
                    )
                // A null result means shopRepository was not set.
                if (isLoginSuccess != null) {
                    if (isLoginSuccess.isSuccess) {
                        // getOrThrow cannot throw here because isSuccess was checked just before
                        // it.
                        val response = isLoginSuccess.getOrThrow()
                        preferenceManager.putString(
                            "shopCustomerAccessToken",
                            response.accessToken
                        )
                        // The backend upload starts only if shopDomain is set. Its outcome arrives
                        // later as a VALID_LOGIN or INVALID_LOGIN event.
                        setShopifyCredentials(
                            email = this@ActivityShopLoginVM.email!!,
                            password = emailText.get().toString()
                        )
                    }
                    // Only a failed Result holds an exception, so INVALID_LOGIN is posted after a
                    // failed login and never after a successful one.
                    isLoginSuccess.exceptionOrNull()?.let {
                        Log.e("KENT_SHOPIFY_ERROR", it.message ?: "Unknown error")
                        EventBus.getDefault().post(ShopLoginActivity.ShopLoginUpdateEvent.INVALID_LOGIN)
                    }
                } else {
                    progressVisibility.set(View.GONE)
                }
            }
        }
    }

    /**
     * Wraps the pair in ShopUpdateCredentialReqModel and launches setShopCredential with the
     * current connectivity state. When shopDomain is null nothing is sent and no event is posted.
     */
    fun setShopifyCredentials(email: String, password: String) {
        val shopifyUpdateCredentialReqModel = ShopUpdateCredentialReqModel(email, password)

        if (shopDomain != null) {
            viewModelScope.launch(Dispatchers.IO) {
                dbController.setShopCredential(
                    resourcesProvider.getContext(),
                    AppUtils2.isNetworkConnected(resourcesProvider.getContext()),
                    shopDomain!!,
                    shopifyUpdateCredentialReqModel,
                    object : ErrorCallBack<GetShopCredentialResModel> {
                        override fun onSuccess(updateShopCredentialResModel: GetShopCredentialResModel?) {
                            // VALID_LOGIN is posted only when the response has both email and
                            // mobile. A null response, or one missing either field, posts nothing.
                            if ((updateShopCredentialResModel != null)) {
                                if (updateShopCredentialResModel?.email != null && updateShopCredentialResModel?.mobile != null) {
                                    Log.e(
                                        "SHOPIFY_CUSTOMER_USER_API",
                                        "" + updateShopCredentialResModel.toString()
                                    )
                                    EventBus.getDefault()
                                        .post(ShopLoginActivity.ShopLoginUpdateEvent.VALID_LOGIN)
                                }
                            }
                        }

                        // Any backend error reaches the activity as INVALID_LOGIN.
                        override fun onError(errorMessage: String) {
                            EventBus.getDefault().post(ShopLoginActivity.ShopLoginUpdateEvent.INVALID_LOGIN)
                            Log.e("LoginResponseCheck_ERROR", "getPost: " + errorMessage)
                        }
                    })
            }
        }

    }


    /**
     * Input made only of whitespace counts as blank.
     */
    private fun isEmailNotBlank(): Boolean {
        return emailText.get().toString().trim().isNotEmpty()
    }

}
