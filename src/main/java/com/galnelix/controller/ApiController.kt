/*
 * Routes the app's backend requests through RepositoryImpl flows and turns each flow's outcome
 * into calls on an ApiCallback. For every request a new error handler and a new collector are
 * built around the same callback. The Context goes only to the error handler, and a
 * DataRepository, when one is forwarded, goes only to the collector. Handlers take three forms:
 * plain functions taking the throwable, objects invoked directly, and objects with a handle
 * method. Two of them also receive the flow's collector. The controller keeps no mutable state
 * between calls, so its methods can be called in any order.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.com.request.TokenResponse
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
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Each method pairs one repository request with an error handler and a collector, and both receive
 * the same callback. Results and failures reach the caller only through that callback, never as a
 * return value. Apart from getMyProductsAPI, every method launches its own coroutine and returns
 * at once.
 */
class ApiController(val repositoryImpl: RepositoryImpl) {
    private val tag: String = ApiController::class.java.simpleName

    /**
     * Unlike the other methods this one suspends. It runs on the caller's coroutine and
     * dispatcher, returns only once the flow has completed, and is cancelled together with that
     * coroutine. customerID is the only input to the request; listType and dataRepository are
     * handed solely to the collector.
     */
    suspend fun getMyProductsAPI(
        context: Context,
        generalCallBack: ApiCallback<MyProductAPIRes>,
        dataRepository: DataRepository,
        customerID: String,
        isRefresh: Boolean,
        listType: String = ""
    ) {
        // The repository flow is cold, so no request is made until collect is reached. A failed
        // request goes to the error handler instead of the collector.
        repositoryImpl.getMyProductsAPI(customerID)
            .catch { MyProductsErrorHandler(context,generalCallBack)(it) }
            .collect(MyProductsCollector(listType, dataRepository, generalCallBack))
    }

    /**
     * Only the collector receives the data repository.
     */
    fun getReportedProblemsList(
        context: Context,
        generalCallBack: ApiCallback<ReportedProblemListResModel>,
        dataRepository: DataRepository
    ) {
        // A fresh scope is created per call and is bound to no lifecycle, so nothing here cancels
        // the request when the calling screen goes away, and the callback can still fire after
        // that. Repeated calls are not merged: each one launches its own coroutine and sends its
        // own request. Collection happens on Dispatchers.Main, so the error handler and the collector
        // run on the main thread; a flowOn inside the repository would only move work that sits
        // upstream of them.
        CoroutineScope(Dispatchers.Main).launch {
            // catch here sees only failures raised upstream, in the repository flow. An exception
            // thrown by the collector, or by the error handler itself, is not intercepted and
            // escapes the launched coroutine, whose scope carries no CoroutineExceptionHandler.
            repositoryImpl.getReportedProblemsAPI()
                .catch { GetReportedProblemsErrorHandler(context,generalCallBack)(it) }
                .collect(ReportedProblemsFlowCollector(dataRepository,generalCallBack))
        }
    }
    /**
     * The sign-up request model is forwarded unchanged and this method adds no validation, so
     * anything that must be checked before sending has to be checked by the caller.
     */
    fun registerUser(context: Context,
        generalCallBack: ApiCallback<SignUpResponse>,
                     params: SignUpRequest
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The error path here is a plain function taking the context, the callback and the
            // throwable, rather than a handler object.
            repositoryImpl.registerUser(params)
                .catch { handleRegisterUserError(context,generalCallBack,it) }
                .collect(RegisterUserCollector(generalCallBack))
        }
    }

    fun verifyUserOTP(
        context: Context,
        generalCallBack: ApiCallback<OTPResponse>,
                      params: OTPRequest
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.verifyUserOTP(params)
                .catch { handleVerifyUserOtpError(context,generalCallBack,it) }
                .collect(OtpResponseCollector(generalCallBack))
        }
    }

    /**
     * Resend and verification are separate requests with separate models. The controller links
     * nothing between them, so pairing a resend with the verification it belongs to is left to the
     * caller.
     */
    fun resendOtpApi(
        context: Context,
        generalCallBack: ApiCallback<CommonApiRes<String>>,
        params: ResendOtpReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.resendOtp(params)
                .catch { handleResendOtpError(context,generalCallBack,it) }
                .collect(ResendOtpCollector(generalCallBack))
        }
    }

    fun getUserLogin(context: Context, generalCallBack: ApiCallback<UserLoginData>,
                     params: UserLoginRequest) {
        CoroutineScope(Dispatchers.Main).launch {
            // Besides the throwable, UserLoginErrorHandler is given the catch block's receiver,
            // the FlowCollector. This lets it emit a value downstream into UserLoginCollector
            // after a failure, which handlers given only the throwable cannot do.
            repositoryImpl.getUserLogin(params)
                .catch { UserLoginErrorHandler(context,generalCallBack)(this,it) }
                .collect(UserLoginCollector(generalCallBack))
        }
    }
    /**
     * updateNotification and getNotification both report a GetNotificationResModel, so a single
     * callback type serves both the write and the read. system and the request model pass through
     * unchanged.
     */
    fun updateNotification(context: Context, generalCallBack: ApiCallback<GetNotificationResModel>,
                           system: String, updateNotification: UpdateNotificationReqModel) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.updateNotificationAPI(system, updateNotification)
                .catch { handleUpdateNotificationError(context,generalCallBack,it) }
                .collect(UpdateNotificationResultCollector(generalCallBack))
        }
    }

    fun getNotification(
        context: Context,
        generalCallBack: ApiCallback<GetNotificationResModel>,
        system: String,
        customerId: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The collector here gets no DataRepository, so fetched notifications go to the
            // callback without being stored by this controller.
            repositoryImpl.getNotificationAPI(system, customerId)
                .catch { GetNotificationErrorHandler(context,generalCallBack)(it) }
                .collect(NotificationFlowCollector(generalCallBack))
        }
    }

    fun getUserAddressList(context: Context, generalCallBack: ApiCallback<UserAddressListRes>,
                           dataRepository: DataRepository, system: String, customerId: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // As with login, the handler also receives the FlowCollector and can emit into
            // UserAddressListCollector, which is the only place the DataRepository is handed to.
            repositoryImpl.getUserAddressListAPI(system, customerId)
                .catch { UserAddressListErrorHandler(context,generalCallBack)(this,it) }
                .collect(UserAddressListCollector(dataRepository,generalCallBack))
        }
    }

    /**
     * addAddress and updateAddress take the same AddressReqModel and differ only in the repository
     * call and the collector chosen.
     */
    fun addAddress(context: Context, generalCallBack: ApiCallback<CommonApiRes<String>>,
                   params: AddressReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.addAddressAPI(params)
                .catch { handleAddAddressError(context,generalCallBack,it) }
                .collect(AddAddressResponseCollector(generalCallBack))
        }
    }

    fun updateAddress(context: Context, generalCallBack: ApiCallback<CommonApiRes<String>>,
                      params: AddressReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.updateAddressAPI(params)
                .catch { handleUpdateAddressError(context,generalCallBack,it) }
                .collect(UpdateAddressCollector(generalCallBack))
        }
    }

    fun deleteManageAddress(context: Context, generalCallBack: ApiCallback<CommonApiRes<String>>,
                            deleteAddressReqModel: DeleteAddressReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // This handler object is called through handle() rather than invoked directly. Either
            // way it gets the throwable after the flow has failed, and the collector receives
            // nothing more.
            repositoryImpl.deleteManageAddressApi(deleteAddressReqModel)
                .catch { DeleteManageAddressErrorHandler(context,generalCallBack).handle(it) }
                .collect(DeleteManageAddressResponseCollector(generalCallBack))
        }
    }

    fun deleteAccount(context: Context, generalCallBack: ApiCallback<CommonApiRes<String>>,
                      deleteAccountReqModel:DeleteAccountReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The controller clears no local data when the account is deleted. Anything that
            // should follow a successful deletion has to happen in DeleteAccountResponseCollector
            // or the callback.
            repositoryImpl.deleteAccountApi(deleteAccountReqModel)
                .catch { handleDeleteAccountError(context,generalCallBack,it) }
                .collect(DeleteAccountResponseCollector(generalCallBack))
        }
    }

    fun getAllProductsAPI(
        context: Context,
        generalCallBack: ApiCallback<GetAllProductResModel>,
        dataRepository: DataRepository
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The request itself takes no arguments, and AllProductsCollector is the one given
            // dataRepository.
            repositoryImpl.getAllProductsAPI()
                .catch { GetAllProductsErrorHandler(context,generalCallBack).handle(it) }
                .collect(AllProductsCollector(dataRepository,generalCallBack))
        }
    }

    fun updateFcmToken(context: Context, generalCallBack: ApiCallback<CommonApiRes<String>>,
                       system: String, params: UpdateFCMTokenReqModel) {
        CoroutineScope(Dispatchers.Main).launch {
            // updateFcmToken and updateProfileUserName share CommonStringCollector for their
            // CommonApiRes<String> results, while the other String-result calls each use a
            // dedicated collector.
            repositoryImpl.updateFcmTokenAPI(system, params)
                .catch { UpdateFcmTokenErrorHandler(context,generalCallBack).handle(it) }
                .collect(CommonStringCollector(generalCallBack))
        }
    }

    fun updateProfileUserName(context: Context, generalCallBack: ApiCallback<CommonApiRes<String>>,
                              system: String, params: ProfileUserNameReqModel) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.updateProfileUserNameAPI(system, params)
                .catch { handleUpdateUserNameError(context,generalCallBack,it) }
                .collect(CommonStringCollector(generalCallBack))
        }
    }

    fun getProfile(
        context: Context,
        generalCallBack: ApiCallback<ProfileAPIRes>,
        dataRepository: DataRepository,
        system: String,
        customerID: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // system and customerID go to the request, and only ProfileFlowCollector receives
            // dataRepository.
            repositoryImpl.getProfileAPI(system, customerID)
                .catch { GetProfileErrorHandler(context,generalCallBack)(it) }
                .collect(ProfileFlowCollector(dataRepository,generalCallBack))
        }
    }

    fun profileRMNChange(
        context: Context,
        generalCallBack: ApiCallback<CommonApiRes<String>>,
        system: String,
        registerMobNoChangeReqModel: RegisterMobNoChangeReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Changing and verifying the mobile number or email are independent requests. Nothing
            // is kept between them here, so whatever the later verify model needs must be held by
            // the caller.
            repositoryImpl.profileRMNChangeAPI(system, registerMobNoChangeReqModel)
                .catch { ProfileRmnChangeErrorHandler(context,generalCallBack).handle(it) }
                .collect(ProfileRmnChangeCollector(generalCallBack))
        }
    }

    fun profileRegisterEmailChange(
        context: Context,
        generalCallBack: ApiCallback<CommonApiRes<String>>,
        system: String,
        registerMobNoChangeReqModel: RegisterEmailChangeReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The request forwarded is a RegisterEmailChangeReqModel, whatever the parameter is
            // called, and it travels with the same system value as the other profile calls.
            repositoryImpl.profileRegisterEmailChangeAPI(system, registerMobNoChangeReqModel)
                .catch { ProfileRegisterEmailChangeErrorHandler(context,generalCallBack).handle(it) }
                .collect(ProfileRegisterEmailChangeCollector(generalCallBack))
        }
    }

    fun profileRMNVerify(
        context: Context,
        generalCallBack: ApiCallback<CommonApiRes<String>>,
        system: String,
        rmnUpdateReqModel: RMNUpdateReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Verification uses its own RMNUpdateReqModel and its own collector, separate from the
            // change request above.
            repositoryImpl.profileRMNVerifyAPI(system, rmnUpdateReqModel)
                .catch { ProfileRmnVerifyErrorHandler(context,generalCallBack).handle(it) }
                .collect(ProfileRmnVerifyCollector(generalCallBack))
        }
    }

    fun profileRegisterEmailVerify(
        context: Context,
        generalCallBack: ApiCallback<CommonApiRes<String>>,
        system: String,
        rmnUpdateReqModel: RegisterEmailVerifyReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Email verification reports errors through a plain function, unlike mobile-number
            // verification, which uses a handler object.
            repositoryImpl.profileRegisterEmailVerify(system, rmnUpdateReqModel)
                .catch { handleProfileRegisterEmailVerifyError(context,generalCallBack,it) }
                .collect(ProfileRegisterEmailVerifyCollector(generalCallBack))
        }
    }

    fun insertCaseAPI(
        context: Context,
        generalCallBack: ApiCallback<InsertCaseAPIRes>,
        dataRepository: DataRepository,
        insertCaseReqModel: InsertCaseReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The case model goes out as given, and InsertCaseCollector receives only the
            // callback. The outcome therefore reaches the caller as an InsertCaseAPIRes without
            // passing through dataRepository.
            repositoryImpl.insertCaseAPI(insertCaseReqModel)
                .catch { handleInsertCaseAPIError(context,generalCallBack,it) }
                .collect(InsertCaseCollector(generalCallBack))
        }
    }

    fun getCasesAPI(
        context: Context,
        generalCallBack: ApiCallback<OpenCaseAPIRes>,
        dataRepository: DataRepository,
        customerId: String,
        type: String,
        insProductID: String?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // type is used twice, in the request and in CasesCollector, so both see the same value
            // on each call. insProductID may be null and is forwarded as it is.
            repositoryImpl.getCasesAPI(customerId, type, insProductID)
                .catch { CasesErrorHandler(context,generalCallBack)(it) }
                .collect(CasesCollector(type, dataRepository,generalCallBack))
        }
    }

    fun getCaseTrackAPI(
        context: Context,
        generalCallBack: ApiCallback<OpenCaseTrackAPIRes>,
        dataRepository: DataRepository,
        customerId: String,
        caseId: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // customerId and caseId go to the request, and CaseTrackCollector gets only the
            // callback.
            repositoryImpl.getCaseTrackAPI(customerId, caseId)
                .catch { CaseTrackErrorHandler(context,generalCallBack)(it) }
                .collect(CaseTrackCollector(generalCallBack))
        }
    }

    fun getAMCPrice(
        context: Context,
        generalCallBack: ApiCallback<GetAmcPriceRes>,
        system: String, productID: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The price lookup depends on system and productID. Failures go through
            // GetAmcPriceErrorHandler.handle and results through AmcPriceCollector.
            repositoryImpl.getAmcPriceAPI(system, productID)
                .catch { GetAmcPriceErrorHandler(context,generalCallBack).handle(it) }
                .collect(AmcPriceCollector(generalCallBack))
        }
    }

    fun checkSparePartScanAPI(
        context: Context,
        generalCallBack: ApiCallback<SparePartScanAPIRes>,
        customerId: String,
        code: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // customerId and the scanned code go to the request unchanged, and the controller does
            // no checking of the code first.
            repositoryImpl.checkSparePartScanAPI(customerId, code)
                .catch { handleCheckSparePartScanError(context,generalCallBack,it) }
                .collect(SparePartScanResponseCollector(generalCallBack))
        }
    }

    fun razorPayOrderIdAPI(
        context: Context,
        generalCallBack: ApiCallback<RazorPayOrderIdAPIRes>,
        params: RazorPayOrderRequest
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The order request model goes to the repository as is. The order id arrives only
            // through RazorPayOrderIdCollector and the callback.
            repositoryImpl.razorPayOrderIdAPI(params)
                .catch { handleRazorPayOrderIdError(context,generalCallBack,it) }
                .collect(RazorPayOrderIdCollector(generalCallBack))
        }
    }

    fun addSparePartAPI(
        context: Context,
        generalCallBack: ApiCallback<AddSparePartAPIRes>,
        params: AddSparePartRequest
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Adding a spare part is a separate request from checkSparePartScanAPI. Nothing here
            // requires a scan check to run first, so the order of the two calls is up to the
            // caller.
            repositoryImpl.addSparePartAPI(params)
                .catch { handleAddSparePartError(context,generalCallBack,it) }
                .collect(AddSparePartResponseCollector(generalCallBack))
        }
    }

    /**
     * No arguments reach the repository here; the context is used only by the error handler.
     */
    fun getToken(context: Context,generalCallBack: ApiCallback<TokenResponse>) {
        CoroutineScope(Dispatchers.Main).launch {
            // Every call sends a new request and results are not cached here. Two overlapping
            // calls therefore both reach the repository, and each reports through its own
            // collector and callback.
            repositoryImpl.getToken().catch { GetTokenErrorHandler(context,generalCallBack)(it) }
                .collect(TokenCollector(generalCallBack))
        }
    }

}
