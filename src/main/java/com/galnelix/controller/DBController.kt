/*
 * Routes each request either to the remote API or to a local store, based on the mNetworkWatcher
 * flag the caller passes in. Network calls go through one private ApiController built from
 * RepositoryImpl, and some of them also pass a DataRepository along. Offline reads come back
 * through DataRepository callbacks. Each is wrapped in the matching response model with the
 * message "Success from db" and then handed to callback.onSuccess. Only the product, case,
 * profile, reported-problem and address lists have an offline path. Every other method does
 * nothing when the flag is false, and the two shop methods collect RepositoryImpl flows on a
 * main-dispatcher coroutine.
 */
package com.galnelix.controller

import android.content.Context
import android.util.Log
import android.view.View
import com.galnelix.com.new_version.dataClasses.requestClasses.AddSparePartRequest
import com.galnelix.com.new_version.dataClasses.requestClasses.OTPRequest
import com.galnelix.com.new_version.dataClasses.requestClasses.RazorPayOrderRequest
import com.galnelix.com.new_version.dataClasses.requestClasses.SignUpRequest
import com.galnelix.com.new_version.dataClasses.requestClasses.UserLoginRequest
import com.galnelix.com.new_version.dataClasses.resonseClasses.AddSparePartAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.GetAmcPriceRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.OTPResponse
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseTrackAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.RazorPayOrderIdAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.SignUpResponse
import com.galnelix.com.new_version.dataClasses.resonseClasses.SparePartScanAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.UserLoginData
import com.galnelix.model.AddressReqModel
import com.galnelix.model.DeleteAccountReqModel
import com.galnelix.model.DeleteAddressReqModel
import com.galnelix.model.GetAllProductResModel
import com.galnelix.model.GetNotificationResModel
import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.model.InsertCaseReqModel
import com.galnelix.model.ProfileUserNameReqModel
import com.galnelix.model.RMNUpdateReqModel
import com.galnelix.model.RegisterEmailChangeReqModel
import com.galnelix.model.RegisterEmailVerifyReqModel
import com.galnelix.model.RegisterMobNoChangeReqModel
import com.galnelix.model.ReportedProblemListResModel
import com.galnelix.model.ResendOtpReqModel
import com.galnelix.model.UpdateFCMTokenReqModel
import com.galnelix.model.UpdateNotificationReqModel
import com.galnelix.model.UserAddressListRes
import com.galnelix.model.shop.ShopAdminCustomersResModel
import com.galnelix.model.shop.ShopDiscountResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.galnelix.roomdbnew.repository.DataRepository
import base.ProgressState
import com.galnelix.com.request.TokenResponse

/**
 * Both constructor properties are public vals. Every API call except the shop ones goes through
 * the single ApiController created below, so the class must be built with the RepositoryImpl those
 * calls should use.
 */
class DBController(val repositoryImpl: RepositoryImpl, val dataRepository: DataRepository) {
    /**
     * Evaluates to "DBController", the simple name of this class.
     */
    val tag = DBController::class.java.simpleName
    /**
     * Built once per instance from repositoryImpl, so every API method here shares it. The shop
     * methods at the end skip it and call repositoryImpl directly.
     */
    private val apiController: ApiController = ApiController(repositoryImpl)

    fun getAllProductList(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<GetAllProductResModel>,
        progressBar: ProgressState
    ) {
        // Online, the bar is shown and left for the API path to handle. Offline, it is hidden at
        // once, because the cached answer is delivered without a request.
        if (mNetworkWatcher) {
            progressBar.visibility.set(View.VISIBLE)
            apiController.getAllProductsAPI(context, callback, dataRepository)
        } else {
            progressBar.visibility.set(View.GONE)
            // The stored list is passed on as it is, so an empty cache still reaches onSuccess
            // with status 4 rather than an error.
            dataRepository.getAllProductListFromDB {
                val data = GetAllProductResModel().apply {
                    this.status = 4
                    this.message = "Success from db"
                    this.result = it
                }
                callback.onSuccess(data)
            }
        }
    }

    /**
     * The dataRepository parameter shadows the class property, so both branches use the instance
     * the caller passes, not the constructor one. Offline, customerId, type and serviceType are
     * ignored and the whole stored case history is returned with status 4.
     */
    fun getCaseApi(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<OpenCaseAPIRes>,
        dataRepository: DataRepository,
        customerId: String,
        type: String,
        serviceType: String? = null
    ) {
        if (mNetworkWatcher) {
            apiController.getCasesAPI(
                context, callback, dataRepository, customerId, type, serviceType
            )
        } else {
            dataRepository.getAllCaseHistoryFromDB {
                val data = OpenCaseAPIRes().apply {
                    this.status = 4
                    this.message = "Success from db"
                    this.result = it
                }
                callback.onSuccess(data)
            }
        }
    }

    /**
     * Identical to getCases: both delegate to getCaseApi with serviceType left at null.
     */
    fun getOpenCaseList(
        context: Context, mNetworkWatcher: Boolean, callback: ApiCallback<OpenCaseAPIRes>,
        dataRepository: DataRepository, customerId: String, type: String
    ) = getCaseApi(context, mNetworkWatcher, callback, dataRepository, customerId, type)

    fun getCases(
        context: Context, mNetworkWatcher: Boolean, callback: ApiCallback<OpenCaseAPIRes>,
        dataRepository: DataRepository, customerId: String, type: String
    ) = getCaseApi(context, mNetworkWatcher, callback, dataRepository, customerId, type)

    /**
     * Offline, listType, customerId and isRefresh are ignored: the stored product list comes back
     * with status 1, unlike the status 4 used by most other offline paths in this class.
     */
    suspend fun getMyProductList(
        listType: String = "",
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<MyProductAPIRes>,
        dataRepository: DataRepository,
        customerId: String,
        progressBar: ProgressState,
        showProgress: Boolean = true,
        isRefresh: Boolean = false
    ) {
        if (mNetworkWatcher) {
                // Progress rule when online: "BUY_AMC_LIST" always shows the bar. Any other
                // listType shows it unless isRefresh is true. For example, listType "" with
                // isRefresh true hides it, while the same call with isRefresh false shows it.
                if (listType == "BUY_AMC_LIST") {
                    progressBar.visibility.set(View.VISIBLE)
                } else {
                    if (isRefresh) {
                        progressBar.visibility.set(View.GONE)
                    } else {
                        progressBar.visibility.set(View.VISIBLE)
                    }
                }

                // Logs the name of the current thread at error level, which shows which thread
                // called this suspend function before the request starts.
                Log.e("KENT_THREAD", "Thread name-onError: ${Thread.currentThread().name}")
                // listType and isRefresh are passed on by name, so the API path receives the same
                // values that picked the progress state above.
                apiController.getMyProductsAPI(
                    context, callback, dataRepository, customerId, isRefresh = isRefresh, listType = listType
                )

        } else {
            progressBar.visibility.set(View.GONE)
            dataRepository.getMyProductListFromDB {
                val data = MyProductAPIRes().apply {
                    this.status = 1
                    this.message = "Success from db"
                    this.result = it
                }
                callback.onSuccess(data)
            }
        }
    }

    fun getProfile(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<ProfileAPIRes>,
        system: String,
        customerID: String,
    ) {
        // Uses the class's own dataRepository for both branches. Offline, the stored profile is
        // wrapped with status 4.
        if (mNetworkWatcher) {
            apiController.getProfile(
                context, callback, dataRepository, system, customerID
            )
        } else {
            dataRepository.getUserProfileFromDB {
                val data = ProfileAPIRes().apply {
                    this.status = 4
                    this.message = "Success from db"
                    this.result = it
                }
                callback.onSuccess(data)
            }
        }
    }

    fun getReportedProblemsListApi(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<ReportedProblemListResModel>,
        dataRepository: DataRepository,
    ) {
        if (mNetworkWatcher) {
            // Even with a network the cache is read first. A non-empty cache starts the API
            // request and also delivers the cached list at once. An empty cache goes only to the
            // API.
            dataRepository.getReportedProblemList {
                if (it.isNotEmpty()) {
                    // Refresh from the API and meanwhile deliver the cached list
                    apiController.getReportedProblemsList(
                        context, callback, dataRepository
                    )
                    val data = ReportedProblemListResModel().apply {
                        this.status = 4
                        this.message = "Success from db"
                        this.result = it
                    }
                    callback.onSuccess(data)
                } else {
                    // The same callback object is given to the API request in both cases. After
                    // the cached delivery above, callers should therefore expect onSuccess again
                    // from whatever the API request reports.
                    apiController.getReportedProblemsList(
                        context, callback, dataRepository
                    )
                }
            }

        } else {
            // The offline answer carries status 1, while the online cached answer above carries
            // status 4, so the status is the only field that tells the two apart.
            dataRepository.getReportedProblemList {
                val data = ReportedProblemListResModel().apply {
                    this.status = 1
                    this.message = "Success from db"
                    this.result = it
                }
                callback.onSuccess(data)
            }
        }
    }

    /**
     * Decision order when online: showProgress true always calls the API with the bar shown.
     * Otherwise the bar is hidden and the cache is read. An empty cache falls back to the API. A
     * non-empty cache is returned with status 4 unless screenName is "ADD" or "EDIT", which call
     * the API instead. For example, screenName null with two stored addresses returns those two
     * without a request.
     */
    fun getUserAddressListApi(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<UserAddressListRes>,
        system: String,
        customerId: String,
        progressBar: ProgressState,
        showProgress: Boolean = false,
        screenName: String? = null
    ) {
        if (mNetworkWatcher) {
            if (showProgress) {
                progressBar.visibility.set(View.VISIBLE)
                apiController.getUserAddressList(
                    context, callback, dataRepository, system, customerId
                )
            } else {
                progressBar.visibility.set(View.GONE)
                dataRepository.getAddressListFromDB {
                    if (it.isNotEmpty()) {
                        when (screenName) {
                            "ADD" -> {
                                progressBar.visibility.set(View.VISIBLE)
                                apiController.getUserAddressList(
                                    context, callback, dataRepository, system, customerId
                                )
                            }

                            "EDIT" -> {
                                progressBar.visibility.set(View.VISIBLE)
                                apiController.getUserAddressList(
                                    context, callback, dataRepository, system, customerId
                                )
                            }

                            else -> {
                                val data = UserAddressListRes().apply {
                                    this.status = 4
                                    this.message = "Success from db"
                                    this.result = it
                                }
                                callback.onSuccess(data)
                            }
                        }
                    } else {
                        // Nothing is cached, so the bar is shown again and the address list comes
                        // only from the API.
                        progressBar.visibility.set(View.VISIBLE)
                        apiController.getUserAddressList(
                            context, callback, dataRepository, system, customerId
                        )
                    }
                }
            }
        } else {
            // Offline returns whatever is stored, even an empty list, with status 4, and the
            // screenName is not consulted.
            progressBar.visibility.set(View.GONE)
            dataRepository.getAddressListFromDB {
                val data = UserAddressListRes().apply {
                    this.status = 4
                    this.message = "Success from db"
                    this.result = it
                }
                callback.onSuccess(data)
            }
        }
    }

    /**
     * showProgress is left at its false default, so this always takes the cache-first path, and
     * requestRaisedCallingFor acts as the screenName.
     */
    fun getAddressList(
        context: Context, isNetworkConnected: Boolean, callback: ApiCallback<UserAddressListRes>,
        systemKey: String, customerId: String, progressState: ProgressState, requestRaisedCallingFor: String?
    ) = getUserAddressListApi(
        context, isNetworkConnected, callback, systemKey, customerId, progressState, screenName = requestRaisedCallingFor
    )

    /**
     * From here on, methods have no offline branch. When the flag is false nothing is sent and the
     * callback is never invoked, so the caller must handle that case itself.
     */
    fun verifyRegisterEmail(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<CommonApiRes<String>>,
        system: String,
        rmnUpdateReqModel: RegisterEmailVerifyReqModel
    ) {
        if (mNetworkWatcher) {
            apiController.profileRegisterEmailVerify(context, callback, system, rmnUpdateReqModel)
        }
    }

    /**
     * params is passed straight to the API layer; nothing about the order is read from or written
     * to the local store.
     */
    fun createRazorPayOrder(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<RazorPayOrderIdAPIRes>,
        params: RazorPayOrderRequest
    ) {
        if (mNetworkWatcher) {
            apiController.razorPayOrderIdAPI(context, callback, params)
        }
    }

    fun signUp(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<SignUpResponse>,
        params: SignUpRequest
    ) {
        if (mNetworkWatcher) {
            apiController.registerUser(context, callback, params)
        }
    }

    fun resendOtp(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<CommonApiRes<String>>,
        params: ResendOtpReqModel
    ) {
        if (mNetworkWatcher) {
            apiController.resendOtpApi(context, callback, params)
        }
    }

    /**
     * addAddress calls apiController.addAddress, while saveAddress below calls updateAddress. Both
     * take the same AddressReqModel type, so the method chosen decides whether an address is added
     * or updated.
     */
    fun addAddress(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<CommonApiRes<String>>,
        params: AddressReqModel
    ) {
        if (mNetworkWatcher) {
            apiController.addAddress(context, callback, params)
        }
    }

    /**
     * The flag is named isNetworkAvailable here but is checked the same way as mNetworkWatcher
     * elsewhere.
     */
    fun updateNotificationApi(
        context: Context,
        isNetworkAvailable: Boolean,
        apiCallback: ApiCallback<GetNotificationResModel>,
        name: String,
        updateNotification: UpdateNotificationReqModel
    ) {
        if (isNetworkAvailable) {
            apiController.updateNotification(context, apiCallback, name, updateNotification)
        }
    }

    fun verifyOtp(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<OTPResponse>,
        params: OTPRequest
    ) {
        if (mNetworkWatcher) {
            apiController.verifyUserOTP(context, callback, params)
        }
    }

    fun saveAddress(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<CommonApiRes<String>>,
        params: AddressReqModel
    ) {
        if (mNetworkWatcher) {
            apiController.updateAddress(context, callback, params)
        }
    }

    /**
     * The parameter order differs from the other methods: system and params come before the
     * callback, though ApiController receives the callback first.
     */
    fun updateFcmToken(
        context: Context,
        mNetworkWatcher: Boolean,
        system: String,
        params: UpdateFCMTokenReqModel,
        callback: ApiCallback<CommonApiRes<String>>
    ) {
        if (mNetworkWatcher) {
            apiController.updateFcmToken(context, callback, system, params)
        }
    }

    /**
     * Always sends "Customer" as the system argument instead of taking it from the caller, unlike
     * getProfile and the contact-change methods.
     */
    fun updateProfileUserName(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<CommonApiRes<String>>,
        params: ProfileUserNameReqModel
    ) {
        if (mNetworkWatcher) {
            apiController.updateProfileUserName(context, callback, "Customer", params)
        }
    }

    fun addSparePart(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<AddSparePartAPIRes>,
        params: AddSparePartRequest
    ) {
        if (mNetworkWatcher) {
            apiController.addSparePartAPI(context, callback, params)
        }
    }

    fun scanSparePart(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<SparePartScanAPIRes>,
        customerId: String,
        code: String
    ) {
        if (mNetworkWatcher) {
            apiController.checkSparePartScanAPI(context, callback, customerId, code)
        }
    }

    fun deleteAccount(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<CommonApiRes<String>>,
        deleteAccountReqModel: DeleteAccountReqModel
    ) {
        if (mNetworkWatcher) {
            apiController.deleteAccount(context, callback, deleteAccountReqModel)
        }
    }

    fun deleteAddress(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<CommonApiRes<String>>,
        deleteAddressReqModel: DeleteAddressReqModel
    ) {
        if (mNetworkWatcher) {
            apiController.deleteManageAddress(context, callback, deleteAddressReqModel)
        }
    }

    /**
     * system defaults to "Customer", so callers that rely on the default must pass productID by
     * name.
     */
    fun getAmcPrice(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<GetAmcPriceRes>,
        system: String = "Customer",
        productID: String
    ) {
        if (mNetworkWatcher) {
            apiController.getAMCPrice(context, callback, system, productID)
        }
    }

    /**
     * Unlike most network-only methods, this passes the class's dataRepository to the API layer
     * along with the ids.
     */
    fun getCaseTrack(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<OpenCaseTrackAPIRes>,
        customerId: String,
        caseId: String
    ) {
        if (mNetworkWatcher) {
            apiController.getCaseTrackAPI(
                context, callback, dataRepository, customerId, caseId
            )
        }
    }

    /**
     * Plain alias of getCaseTrack with the same arguments.
     */
    fun getOpenCaseTrack(
        context: Context, mNetworkWatcher: Boolean, callback: ApiCallback<OpenCaseTrackAPIRes>,
        customerId: String, caseId: String
    ) = getCaseTrack(context, mNetworkWatcher, callback, customerId, caseId)

    fun userLogin(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<UserLoginData>,
        params: UserLoginRequest
    ) {
        if (mNetworkWatcher) {
            apiController.getUserLogin(context, callback, params)
        }
    }

    fun getNotificationList(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<GetNotificationResModel>,
        system: String,
        customerId: String
    ) {
        if (mNetworkWatcher) {
            apiController.getNotification(context, callback, system, customerId)
        }
    }

    /**
     * The request goes through apiController.getToken and answers with a TokenResponse.
     */
    fun getConfig(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<TokenResponse>
    ) {
        if (mNetworkWatcher) {
            apiController.getToken(context, callback)
        }
    }

    /**
     * Uses the dataRepository argument rather than the class property, matching getCaseApi.
     */
    fun insertCase(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<InsertCaseAPIRes>,
        dataRepository: DataRepository,
        insertCaseReqModel: InsertCaseReqModel
    ) {
        if (mNetworkWatcher) {
            apiController.insertCaseAPI(
                context, callback, dataRepository, insertCaseReqModel
            )
        }
    }

    /**
     * Sends a RegisterMobNoChangeReqModel through profileRMNChange, while updateRmn below sends an
     * RMNUpdateReqModel through profileRMNVerify. The two differ in both request type and
     * endpoint.
     */
    fun updateRegisteredMobile(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<CommonApiRes<String>>,
        system: String,
        registerMobNoChangeReqModel: RegisterMobNoChangeReqModel
    ) {
        if (mNetworkWatcher) {
            apiController.profileRMNChange(
                context, callback, system, registerMobNoChangeReqModel
            )
        }
    }

    fun updateRmn(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<CommonApiRes<String>>,
        system: String,
        rmnUpdateReqModel: RMNUpdateReqModel
    ) {
        if (mNetworkWatcher) {
            apiController.profileRMNVerify(context, callback, system, rmnUpdateReqModel)
        }
    }

    /**
     * The parameter named registerMobNoChangeReqModel is typed RegisterEmailChangeReqModel and
     * goes to profileRegisterEmailChange.
     */
    fun updateRegisteredEmail(
        context: Context,
        mNetworkWatcher: Boolean,
        callback: ApiCallback<CommonApiRes<String>>,
        system: String,
        registerMobNoChangeReqModel: RegisterEmailChangeReqModel
    ) {
        if (mNetworkWatcher) {
            apiController.profileRegisterEmailChange(
                context, callback, system, registerMobNoChangeReqModel
            )
        }
    }

    /**
     * The shop requests: like the methods above, nothing is sent when mNetworkWatcher is false.
     */
    fun getShopAdminCustomers(context: Context, mNetworkWatcher: Boolean, email: String, callback: ApiCallback<ShopAdminCustomersResModel>) {
        // Each call launches in a new CoroutineScope on the main dispatcher that is not tied to
        // any lifecycle. The collection runs until the flow completes or fails. catch only sees
        // exceptions from the upstream flow, so an exception thrown inside the collector does not
        // reach the error handler.
        if (mNetworkWatcher) CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.getShopAdminCustomersAPI(email)
                .catch { ShopCustomersErrorHandler(context, callback).handle(it) }
                .collect(ShopCustomersCollector(callback))
        }
    }

    fun getShopDiscount(context: Context, mNetworkWatcher: Boolean, callback: ApiCallback<ShopDiscountResModel>) {
        // Same pattern as getShopAdminCustomers, except the error handler object is invoked
        // directly as a function instead of through handle.
        if (mNetworkWatcher) CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.getShopDiscountAPI()
                .catch { DiscountErrorHandler(context, callback)(it) }
                .collect(DiscountCollector(callback))
        }
    }
}
