/*
 * Backs the dashboard screen. It fills data-binding fields with localized labels and loads open
 * cases, the profile, products and discounts through DBController. It also runs a shop customer
 * login and sign-up flow. Results come back through ApiCallback or ErrorCallBack objects and land
 * in StateFlows, LiveData, observable visibility ints, shared preferences and EventBus events that
 * carry DashboardActivity.ShopCredentialUpdateEvent values. Callers must set customerId, the shop*
 * fields and shopRepository before calling the loaders, because most methods quietly do nothing
 * while these are null. The shop paths chain as loadShopCustomerAdmin →
 * getShopifyCredentialFromFirebase → loginCustomer, and createShopCredential →
 * updateShopifyCredentials → loginCustomer.
 */
package com.galnelix.viewmodel.activity.dashboard

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileAPIRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
import com.galnelix.controller.getShopCredential
import com.galnelix.controller.setShopCredential
import com.galnelix.model.UpdateFCMTokenReqModel
import com.galnelix.model.shop.GetShopCredentialResModel
import com.galnelix.model.shop.ShopAdminCustomersResModel
import com.galnelix.model.shop.ShopDiscountResModel
import com.galnelix.model.shop.ShopUpdateCredentialReqModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.ErrorCallBack
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.roomdbnew.repository.DataRepository
import com.galnelix.shop.ShopCustomerState
import com.galnelix.shop.ShopRepositoryImpl
import com.galnelix.view.activity.dashboard.DashboardActivity
import app.prefs.SharedPrefsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import base.ProgressState
import org.greenrobot.eventbus.EventBus
import helper.ActivityHelper

/**
 * The application, repositories and resource provider are injected; every string, context and
 * preference lookup below goes through resourcesProvider.
 */
class DashboardVM(application: Application, private val repositoryImpl: RepositoryImpl,
                  private val dataRepository: DataRepository, val resourcesProvider: ResourceProvider
) : BaseViewModel(application) {
    /**
     * Built on first use from the two injected repositories; every case, profile, product,
     * discount, credential and token request in this class goes through it.
     */
    private val dbController by lazy {
        DBController(repositoryImpl,dataRepository)
    }
    /**
     * Created lazily from the provider's context; it holds the user's names, the shop access
     * token, the shop cart list and the stored FCM token read and written below.
     */
    val preferenceManager: SharedPrefsHelper by lazy {
        SharedPrefsHelper(resourcesProvider.context )
    }
    /**
     * Must be set before loading: while null, loadOpenCases, getShopifyCredentialFromFirebase,
     * updateShopifyCredentials, updateFcmToken and loadMyProducts launch no request.
     */
    var customerId: String? = null

    private val appDatabase: AppDatabase by lazy {
        AppDatabase.getInstance(resourcesProvider.context)
    }

    /**
     * Starts as loading; loadOpenCases resets it to loading and later replaces it with success or
     * error.
     */
    val openCaseFlow = MutableStateFlow<Resource<OpenCaseAPIRes>>(Resource.loading())

    /**
     * Same loading → success/error cycle as openCaseFlow, driven by loadProfile.
     */
    val profileFlow = MutableStateFlow<Resource<ProfileAPIRes>>(Resource.loading())

    /**
     * Greeting built as the hello string, first name and last name joined with single spaces; it
     * is rebuilt the same way by resetLabels.
     */
    val userName = ObservableField<String>("")
    val greetingText = ObservableField<String>("")
    val introText = ObservableField<String>("")
    val subtitleText = ObservableField<String>("")

    val firstLabel = ObservableField<String>("")
    val secondLabel = ObservableField<String>("")
    val thirdLabel = ObservableField<String>("")
    val fourthLabel = ObservableField<String>("")
    val fifthLabel = ObservableField<String>("")
    val sixthLabel = ObservableField<String>("")
    val seventhLabel = ObservableField<String>("")
    val eighthLabel = ObservableField<String>("")
    val ninthLabel = ObservableField<String>("")

    /**
     * Every section starts hidden until updateListVisibility picks a layout from the open-case
     * count.
     */
    val emptyStateVisibility = ObservableInt(View.GONE)
    val progressVisibility = ObservableInt(View.GONE)
    val listVisibility = ObservableInt(View.GONE)
    val contentVisibility = ObservableInt(View.GONE)
    val footerVisibility = ObservableInt(View.GONE)
    val bannerVisibility = ObservableInt(View.GONE)
    val openCaseList = ArrayList<OpenCaseResModel>()
    /**
     * Shared progress indicator: shop and discount calls toggle its visibility, and loadMyProducts
     * also hands it to the controller as the progress bar.
     */
    val loadingState = ProgressState()


    /**
     * Every login and create call is made through ?. or run on this field, so a null repository
     * skips them; updateShopifyCredentials sends nothing at all without it.
     */
    var shopRepository: ShopRepositoryImpl? = null
    var index: Int = 0

    /** The installed products counted by the last product load ("insProductCount"). */
    var insProductCount = 0

    /**
     * Left empty, updateFcmToken sends the stored fcm_token in its place.
     */
    var firebaseToken: String = ""

    /**
     * Together with shopPassword, required by every fallback login;
     * getShopifyCredentialFromFirebase's stored-credential path needs only this one.
     */
    var shopEmail: String? = null

    var shopPassword: String? = null

    /**
     * createShopCredential needs this, shopLastName, shopEmail and shopPassword all non-null or it
     * returns early.
     */
    var shopFirstName: String? = null

    var shopLastName: String? = null

    /**
     * Set to ERROR when the admin lookup fails, and to EXISTS or DOES_NOT_EXIST only by the login
     * made after a credential fetch error.
     */
    var shopCustomerState: ShopCustomerState? = null

    /**
     * Holds the latest discount response delivered by loadDiscount; failures leave the previous
     * value in place.
     */
    val discountLiveData = MutableLiveData<ShopDiscountResModel>()

    /**
     * Fills every text field from string resources right away, so the bound layout shows labels
     * before any request finishes.
     */
    init {
        userName.set(resourcesProvider.getString(R.string.hello_) + " " +
                preferenceManager.getString("user_first_name") + " " +
                preferenceManager.getString("user_last_name"))
        greetingText.set(resourcesProvider.getString(R.string.you_have_product_registered_for_warranty))
        introText.set(resourcesProvider.getString(R.string.track_status_it_here))
        subtitleText.set(resourcesProvider.getString(R.string.quick_access_kent_professional_portal))

        firstLabel.set(resourcesProvider.getString(R.string.pro_online))
        secondLabel.set(resourcesProvider.getString(R.string.doc_checklist))
        thirdLabel.set(resourcesProvider.getString(R.string.contractor_warranty))
        fourthLabel.set(resourcesProvider.getString(R.string.marketing_kit))
        fifthLabel.set(resourcesProvider.getString(R.string.order_from_katalog))
        sixthLabel.set(resourcesProvider.getString(R.string.connect_with_user))
        seventhLabel.set(resourcesProvider.getString(R.string.support_))
        eighthLabel.set(resourcesProvider.getString(R.string.product_registration_btn))
        ninthLabel.set(resourcesProvider.getString(R.string.order_now))


    }

    /**
     * The flow is reset to loading before the customerId check, so with no customer id it stays
     * loading and no request is made. The request runs on the IO dispatcher, passes the current
     * network state and asks only for cases of type "OPEN".
     */
    fun loadOpenCases() {
        openCaseFlow.value = Resource.loading()
        customerId?.let { customerId ->
            viewModelScope.launch(Dispatchers.IO) {
                dbController.getCaseApi(
                    resourcesProvider.context,
                    AppUtils.isNetworkAvailable(resourcesProvider.context),
                    callback = object : ApiCallback<OpenCaseAPIRes> {
                        // Visibility is updated before success is published, so collectors
                        // reacting to the new value already see the matching layout.
                        override fun onSuccess(response: OpenCaseAPIRes) {
                            // An empty or null list counts as no cases and shows the empty state.
                            updateListVisibility(response.result?.size ?: 0)
                            openCaseFlow.value = Resource.success(response)
                        }

                        // On failure only the flow changes; the visibility fields keep their
                        // previous layout.
                        override fun onError(error: String) {
                            Log.e("LoginResponseCheck_ERROR", "getPost: $error")
                            openCaseFlow.value = Resource.error(error)
                        }
                    },
                    dataRepository = dataRepository,
                    customerId = customerId,
                    type = "OPEN"
                )
            }
        }
    }


    /**
     * Unlike the other loaders, this one launches on the scope's default dispatcher and takes the
     * customer id as a parameter instead of reading the customerId field.
     */
    fun loadProfile(system: String, customerId: String) {
        profileFlow.value=Resource.loading()
        viewModelScope.launch {
            dbController.getProfile(resourcesProvider.context,
                AppUtils.isNetworkAvailable(resourcesProvider.context),
                callback = object : ApiCallback<ProfileAPIRes> {
                    override fun onSuccess(response: ProfileAPIRes) {
                        // The shop key and e-mail are cached only when the result carries an
                        // e-mail; otherwise earlier cached values stay untouched.
                        if (response.result != null && (response as ProfileAPIRes).result?.email != null) {
                            preferenceManager.putString(
                                "shopKey",
                                response.result!!.shopifyKey
                            )
                            preferenceManager.putString(
                                "profile_email",
                                response.result!!.email
                            )
                        }


                        // Success is published even when the result or its e-mail was null, so
                        // collectors must check the payload themselves.
                        profileFlow.value = Resource.success(response)
                        Log.e(
                            "ProfileResponseCheck",
                            response.message + "--StatusCode--" + response.status
                        )
                    }

                    override fun onError(error: String) {
                        Log.e("LoginResponseCheck_ERROR", "getPost: $error")
                        // The activity is told to hide its progress here, because the profile flow
                        // alone carries no progress event.
                        EventBus.getDefault().post(DashboardActivity.ShopCredentialUpdateEvent.PROGRESS_INVISIBLE)
                        profileFlow.value = Resource.error(error)
                    }
                }, system = system, customerID = customerId
            )


        }
    }

    /**
     * Asks whether the e-mail appears in the shop's admin customer list. If the list is non-empty,
     * the chain continues to the credential fetch, but only when shopEmail and shopPassword are
     * both set. If the list is null or empty, the activity is told the customer does not exist.
     */
    fun loadShopCustomerAdmin(email: String) {
        Log.e("getShopCustomerAPI", "getShopCustomerAPI: $email")

        viewModelScope.launch(Dispatchers.IO) {
            dbController.getShopAdminCustomers(
                resourcesProvider.context,
                AppUtils.isNetworkAvailable(resourcesProvider.context),
                email,
                callback = object : ApiCallback<ShopAdminCustomersResModel> {
                    override fun onSuccess(response: ShopAdminCustomersResModel) {
                        if (response.customers != null && response.customers!!.isNotEmpty()) {

                            Log.e("SHOPIFY_CUSTOMER_USER_API", "$response")

                            if (shopEmail != null && shopPassword != null) {

                                getShopifyCredentialFromFirebase()

                            }
                        } else {
                            // The cached cart is dropped so a customer missing from the admin list
                            // starts without leftover cart items.
                            preferenceManager.remove("shopCartList")
                            EventBus.getDefault().post(
                                DashboardActivity.ShopCredentialUpdateEvent.CUSTOMER_NOT_EXIST_IN_ADMIN_LIST
                            )
                        }
                    }

                    override fun onError(error: String) {
                        // Records the failure and hides progress; no login is attempted on this
                        // path.
                        shopCustomerState = ShopCustomerState.ERROR
                        EventBus.getDefault().post(DashboardActivity.ShopCredentialUpdateEvent.PROGRESS_INVISIBLE)
                        Log.e("LoginResponseCheck_ERROR", "getPost: $error")
                    }
                })
        }
    }

    /**
     * Loading is shown first and stays visible if customerId is null, since that path returns
     * without a hiding event. Three outcomes follow: a stored credential with e-mail and mobile, a
     * missing or incomplete credential, and a fetch error. The last two fall back to
     * shopEmail/shopPassword.
     */
    fun getShopifyCredentialFromFirebase() {
        loadingState.visibility.set(View.VISIBLE)
        if (customerId != null) {

            viewModelScope.launch(Dispatchers.IO) {
                dbController.getShopCredential(
                    resourcesProvider.context,
                    AppUtils.isNetworkAvailable(resourcesProvider.context),
                    customerId = customerId!!,
                    callback = object : ErrorCallBack<GetShopCredentialResModel> {
                        override fun onSuccess(response: GetShopCredentialResModel?) {
                            // A complete stored credential logs in with shopEmail and the stored
                            // mobile value as the password; shopPassword is not consulted here.
                            if (response != null &&
                                response.email != null &&
                                response.mobile != null
                            ) {

                                if (shopEmail != null) {

                                    Log.e("SHOPIFY_CUSTOMER_USER_API", "$response")

                                    viewModelScope.launch(Dispatchers.IO) {

                                        // loginCustomer returns a Result, and isSuccess and
                                        // exceptionOrNull() exclude each other, so exactly one of
                                        // VALID or INVALID_SHOP_CUSTOMER_LOGIN is posted. The
                                        // access token is saved only on success.
                                        shopRepository?.loginCustomer(shopEmail!!, response.mobile)
                                            ?.also { result ->
                                                if (result.isSuccess) {
                                                    val token = result.getOrThrow()
                                                    preferenceManager.putString(
                                                        "shopCustomerAccessToken",
                                                        token.accessToken
                                                    )

                                                    EventBus.getDefault()
                                                        .post(DashboardActivity.ShopCredentialUpdateEvent.VALID_SHOP_CUSTOMER_LOGIN)
                                                }
                                                result.exceptionOrNull()?.let { exception ->
                                                    Log.e(
                                                        "ACME_SHOPIFY_ERROR",
                                                        exception.message ?: "Unknown error"
                                                    )
                                                    EventBus.getDefault()
                                                        .post(DashboardActivity.ShopCredentialUpdateEvent.INVALID_SHOP_CUSTOMER_LOGIN)
                                                }
                                            }


                                    }


                                }
                            } else {
                                // A null response, or one lacking e-mail or mobile, falls back to
                                // the locally held e-mail and password.
                                if (shopEmail != null && shopPassword != null) {
                                    viewModelScope.launch(Dispatchers.IO) {

                                        shopRepository?.loginCustomer(shopEmail!!, shopPassword!!)
                                            ?.also { result ->
                                                if (result.isSuccess) {
                                                    val token = result.getOrThrow()
                                                    preferenceManager.putString(
                                                        "shopCustomerAccessToken",
                                                        token.accessToken
                                                    )

                                                    EventBus.getDefault()
                                                        .post(DashboardActivity.ShopCredentialUpdateEvent.VALID_SHOP_CUSTOMER_LOGIN)
                                                }
                                                result.exceptionOrNull()?.let { exception ->
                                                    Log.e(
                                                        "ACME_SHOPIFY_ERROR",
                                                        exception.message ?: "Unknown error"
                                                    )
                                                    EventBus.getDefault()
                                                        .post(DashboardActivity.ShopCredentialUpdateEvent.INVALID_SHOP_CUSTOMER_LOGIN)
                                                }
                                            }
                                    }
                                }
                            }
                        }

                        // Same fallback login as above, but this path alone also records whether
                        // the shop customer exists.
                        override fun onError(error: String) {

                            Log.e("LoginResponseCheck_ERROR", "getPost: $error")

                            if (shopEmail != null && shopPassword != null) {

                                viewModelScope.launch(Dispatchers.IO) {


                                    shopRepository?.loginCustomer(shopEmail!!, shopPassword!!)
                                        ?.also { result ->
                                            if (result.isSuccess) {
                                                val token = result.getOrThrow()
                                                preferenceManager.putString(
                                                    "shopCustomerAccessToken",
                                                    token.accessToken
                                                )
                                                shopCustomerState = ShopCustomerState.EXISTS

                                                EventBus.getDefault()
                                                    .post(DashboardActivity.ShopCredentialUpdateEvent.VALID_SHOP_CUSTOMER_LOGIN)
                                            }

                                            result.exceptionOrNull()?.let { exception ->
                                                shopCustomerState =
                                                    ShopCustomerState.DOES_NOT_EXIST

                                                Log.e(
                                                    "ACME_SHOPIFY_ERROR",
                                                    exception.message ?: "Unknown error"
                                                )
                                                EventBus.getDefault()
                                                    .post(DashboardActivity.ShopCredentialUpdateEvent.INVALID_SHOP_CUSTOMER_LOGIN)

                                            }
                                        }


                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Restores the same greeting and labels that init sets; the order of the assignments does not
     * matter, since each field is independent.
     */
    fun resetLabels() {

        if (preferenceManager != null) {
            userName.set(
                resourcesProvider.getString(R.string.hello_) + " " +
                        preferenceManager.getString("user_first_name") + " " +
                        preferenceManager.getString("user_last_name")
            )
        }
        greetingText.set(resourcesProvider.getString(R.string.you_have_product_registered_for_warranty))
        introText.set( resourcesProvider.getString(R.string.track_status_it_here))
        subtitleText.set(
            resourcesProvider.getString(R.string.quick_access_kent_professional_portal)
        )

        firstLabel.set(resourcesProvider.getString(R.string.pro_online))
        secondLabel.set(resourcesProvider.getString(R.string.doc_checklist))
        thirdLabel.set(resourcesProvider.getString(R.string.contractor_warranty))
        fifthLabel.set(resourcesProvider.getString(R.string.order_from_katalog))
        fourthLabel.set(resourcesProvider.getString(R.string.marketing_kit))
        sixthLabel.set(resourcesProvider.getString(R.string.connect_with_user))
        seventhLabel.set(resourcesProvider.getString(R.string.support_))
        eighthLabel.set(resourcesProvider.getString(R.string.product_registration_btn))
        ninthLabel.set(resourcesProvider.getString(R.string.order_now))
    }

    /**
     * Labels are rebuilt after the session call so userName re-reads whatever names the
     * preferences hold then.
     */
    fun logout() {
        if (resourcesProvider.context != null)
            ActivityHelper.clearSession(resourcesProvider.context!!)

        resetLabels()
    }

    /**
     * Sends the given e-mail and password as the stored credential. The follow-up login, however,
     * uses the shopEmail and shopPassword fields, not these parameters. No request is made unless
     * both customerId and shopRepository are set, and a failed save is only logged.
     */
    fun updateShopifyCredentials(email: String, password: String) {


        val updateCredentialReqModel = ShopUpdateCredentialReqModel(email, password)
        if (customerId != null) {

            viewModelScope.launch(Dispatchers.IO) {
                shopRepository?.let {
                    dbController.setShopCredential(
                        resourcesProvider.context,
                        AppUtils.isNetworkAvailable(resourcesProvider.context),
                        customerId = customerId!!,
                        shopCredentialReqModel = updateCredentialReqModel,
                        callback = object : ErrorCallBack<GetShopCredentialResModel> {
                            // A complete response (e-mail and mobile present) triggers a login.
                            // Success saves the token, sets shopIsFirstUser to true and posts
                            // CUSTOMER_CREATED_LOGIN_SUCCESS. Failure sets it to false and posts
                            // CUSTOMER_CREATED_LOGIN_FAIL.
                            override fun onSuccess(response: GetShopCredentialResModel?) {
                                if (response != null &&
                                    response.email != null &&
                                    response.mobile != null
                                ) {

                                    Log.e("SHOPIFY_CUSTOMER_USER_API", "$response")


                                    if (shopEmail != null && shopPassword != null) {
                                        viewModelScope.launch(Dispatchers.IO) {
                                            shopRepository!!.loginCustomer(
                                                shopEmail!!,
                                                shopPassword!!
                                            ).also { result ->
                                                if (result.isSuccess) {
                                                    val token = result.getOrThrow()
                                                    preferenceManager.putString(
                                                        "shopCustomerAccessToken",
                                                        token.accessToken
                                                    )
                                                    preferenceManager.putBoolean(
                                                        "shopIsFirstUser",
                                                        true
                                                    )

                                                    EventBus.getDefault()
                                                        .post(DashboardActivity.ShopCredentialUpdateEvent.CUSTOMER_CREATED_LOGIN_SUCCESS)
                                                }
                                                result.exceptionOrNull()?.let { exception ->
                                                    preferenceManager.putBoolean(
                                                        "shopIsFirstUser",
                                                        false
                                                    )

                                                    EventBus.getDefault()
                                                        .post(DashboardActivity.ShopCredentialUpdateEvent.CUSTOMER_CREATED_LOGIN_FAIL)

                                                    Log.e(
                                                        "ACME_SHOPIFY_ERROR",
                                                        exception.message ?: "Unknown error"
                                                    )

                                                }
                                            }
                                        }
                                    }


                                }
                            }

                            override fun onError(error: String) {
                                Log.e("LoginResponseCheck_ERROR", "getPost: $error")

                            }
                        })

                }
            }
        }
    }

    /**
     * Loading is shown before the field check, so an early return leaves it visible. On success
     * the new account's e-mail and password are saved and used to log in through
     * updateShopifyCredentials; on failure progress is hidden and the error logged.
     */
    fun createShopCredential() {
        loadingState.visibility.set(View.VISIBLE)

        if (shopEmail == null || shopPassword == null || shopFirstName == null || shopLastName == null) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            shopRepository?.run {
                createCustomer(shopEmail!!, shopPassword!!, shopFirstName!!, shopLastName!!)
                    .also { result ->
                        if (result.isSuccess) {
                            Log.e(
                                "ACME_SHOPIFY_CUSTOMER_CREATE",
                                result.getOrNull().toString()
                            )

                            updateShopifyCredentials(shopEmail!!, shopPassword!!)
                        }

                        result.exceptionOrNull()?.let { exception ->
                            EventBus.getDefault()
                                .post(DashboardActivity.ShopCredentialUpdateEvent.PROGRESS_INVISIBLE)

                            Log.e("ACME_SHOPIFY_ERROR", exception.message ?: "Unknown error")
                        }
                    }
            }


        }
    }

    /**
     * Shows loading, then hides it on both the success and error paths; only success replaces
     * discountLiveData.
     */
    fun loadDiscount() {
        loadingState.visibility.set(View.VISIBLE)

        viewModelScope.launch(Dispatchers.IO) {
            dbController.getShopDiscount(
                resourcesProvider.context,
                AppUtils.isNetworkAvailable(resourcesProvider.context),
                callback = object : ApiCallback<ShopDiscountResModel> {
                    override fun onSuccess(response: ShopDiscountResModel) {
                        if (response != null) {
                            discountLiveData.value = response
                            loadingState.visibility.set(View.GONE)
                        }
                    }

                    override fun onError(error: String) {
                        Log.e("LoginResponseCheck_ERROR", "getPost: $error")
                        loadingState.visibility.set(View.GONE)
                    }
                })
        }
    }

    /**
     * Chooses the dashboard layout from the open-case count. For example, 3 cases hide the empty
     * state and show content, banner and list; 0 cases show the empty state and list and hide
     * content and banner. The footer is hidden in both cases.
     */
    fun updateListVisibility(openCaseListSize: Int) {
        when {
            openCaseListSize > 0 -> {
                // Data is available
                emptyStateVisibility.set(View.GONE)
                contentVisibility.set(View.VISIBLE)
                bannerVisibility.set(View.VISIBLE)
                listVisibility.set(View.VISIBLE)
                footerVisibility.set(View.GONE)
            }

            else -> {
                // No data available
                emptyStateVisibility.set(View.VISIBLE)
                listVisibility.set(View.VISIBLE)
                contentVisibility.set(View.GONE)
                bannerVisibility.set(View.GONE)
                footerVisibility.set(View.GONE)
            }
        }
    }

    /**
     * Sends nothing unless customerId, the stored mobile number and the stored fcm_token are all
     * present. The request carries the stored token and fbToken side by side. With firebaseToken
     * empty, both hold the same stored value; with firebaseToken set to a fresh token, fbToken
     * becomes that token. The outcome is only logged.
     */
    fun updateFcmToken(system: String) {

        val phone = preferenceManager.getString("user_mobile_number")
        val tokenFcm = preferenceManager.getString("fcm_token")
        if (customerId != null && phone != null && tokenFcm != null) {

            Log.e("ACME_UPDATE_TOKEN", "firebaseToken: $firebaseToken")
            val fbToken = if (firebaseToken.isNotEmpty()) firebaseToken else tokenFcm
            Log.e("ACME_UPDATE_TOKEN", "fbToken: $fbToken")
            val updateFCMTokenReqModel = UpdateFCMTokenReqModel(
                customerId!!, tokenFcm
                , fbToken, phone
            )
            viewModelScope.launch(Dispatchers.IO) {
                dbController.updateFcmToken(
                    resourcesProvider.context,
                    AppUtils.isNetworkAvailable(resourcesProvider.context),
                    system, updateFCMTokenReqModel,

                    callback = object : ApiCallback<CommonApiRes<String>> {
                        override fun onSuccess(response: CommonApiRes<String>) {
                            Log.e("ACME_UPDATE_TOKEN", response.message)

                        }

                        override fun onError(error: String) {
                            Log.e("ACME_UPDATE_TOKEN", "$error")

                        }
                    }
                )
            }
        }
    }

    /**
     * Hides loading up front and lets the controller decide whether to show loadingState, based on
     * showProgress = isFromDashboard. Does nothing while customerId is null.
     */
    fun loadMyProducts(isFromDashboard : Boolean) {

        customerId?.let {
            loadingState.visibility.set(View.GONE)

            viewModelScope.launch(Dispatchers.IO) {

                dbController.getMyProductList(
                    "",
                    resourcesProvider.context,
                    AppUtils.isNetworkAvailable(resourcesProvider.context),
                    callback = object : ApiCallback<MyProductAPIRes> {
                        override fun onSuccess(response: MyProductAPIRes) {
                            loadingState.visibility.set(View.GONE)

                            // Only a non-empty result updates the stored "insProductCount", for
                            // example 4 products stores 4; an empty or null result leaves the
                            // previously stored count in place.
                            if (!response.result.isNullOrEmpty()) {


                                Log.e(
                                    "MyProductsResponseCheck",
                                    response.message + "--StatusCode--" + response.status
                                )

                                preferenceManager.putInt(
                                    "insProductCount",
                                    response.result!!.size
                                )

                            }
                        }

                        override fun onError(error: String) {
                            loadingState.visibility.set(View.GONE)

                            Log.e("LoginResponseCheck_ERROR", "getPost: $error")
                        }
                    },
                    dataRepository = dataRepository,
                    customerId = it,
                    progressBar = loadingState,
                    showProgress = isFromDashboard
                )
            }
        }
    }
}
