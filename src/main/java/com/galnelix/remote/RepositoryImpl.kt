/*
 * Wraps each remote call in a cold Flow that, when collected, sends one request and emits its
 * single response, then completes. Every method except getToken calls apiServiceWithHeader, and
 * getToken alone calls apiService. Each flow is moved to Dispatchers.IO with flowOn, so the
 * network call runs off the collector's thread while the collector keeps its own context. No
 * method catches errors, so a failed request reaches the collector as an exception. Some methods
 * take the system argument from the caller, and others fix it to the literal "Customer".
 */
package com.galnelix.remote

import android.util.Log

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
import com.galnelix.model.DefaultAddressReq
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
import com.galnelix.model.VerifyPinCodeResModel

import com.galnelix.com.request.TokenResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps only the three services it is built with and no other state, so this class adds no
 * required order between its calls.
 */
class RepositoryImpl(
    val apiService : IApiService,
    val apiServiceWithHeader : IApiServiceWithHeader,
    private val provideRestApiUpdateVersion : IApiServiceForUpdateVersion
) {
    /**
     * Calling this only builds the flow, and the registration request is sent when the flow is
     * collected. A new request is sent on every collection, so collecting the same flow twice
     * registers twice.
     */
    suspend fun registerUser(params: SignUpRequest): Flow<SignUpResponse> =
        flow {
            // flowOn below makes this call run on a Dispatchers.IO thread, while a collector on
            // Main still receives the emitted response on Main.
            val response = apiServiceWithHeader.registerUser(params)
            // Exactly one value is emitted. An exception thrown by the service call is not handled
            // here, so it ends the flow and is rethrown to the collector.
            emit(response)
        }.flowOn(Dispatchers.IO)

    suspend fun verifyUserOTP(params: OTPRequest): Flow<OTPResponse> =
        flow {
            val response = apiServiceWithHeader.verifyUserOTP(params)
            emit(response)
        }.flowOn(Dispatchers.IO)

    /**
     * The response is the generic CommonApiRes with a String payload, the same shape used by most
     * of the profile, address and account calls below.
     */
    suspend fun resendOtp(resendOtpReqModel: ResendOtpReqModel): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.resendOTP(resendOtpReqModel)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun getUserLogin(params: UserLoginRequest): Flow<UserLoginData> =
        flow {
            val data = apiServiceWithHeader.getUserLogin(params)
            emit(data)
        }.flowOn(Dispatchers.IO)

    /**
     * system is passed through unchanged as the first service argument, so each caller chooses it,
     * unlike the methods further down that hard-code "Customer".
     */
    suspend fun updateFcmTokenAPI(system: String, params: UpdateFCMTokenReqModel): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.updateFcmToken(system, params)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun updateProfileUserNameAPI(system: String, params: ProfileUserNameReqModel): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.updateProfileUserName(system, params)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun getProfileAPI(system: String, customerID: String): Flow<ProfileAPIRes> = flow {
        val res = apiServiceWithHeader.getProfile(system, customerID)
        emit(res)
    }.flowOn(Dispatchers.IO)

    /**
     * The change and verify calls for the mobile number are separate flows. This class does not
     * link them, so any sequencing between them is left to the caller.
     */
    suspend fun profileRMNChangeAPI(system: String, registerMobNoChangeReqModel: RegisterMobNoChangeReqModel): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.profileRMNChange(system, registerMobNoChangeReqModel)
        emit(res)
    }.flowOn(Dispatchers.IO)
    suspend fun profileRMNVerifyAPI(system: String, rmnUpdateReqModel: RMNUpdateReqModel): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.profileRMNVerify(system, rmnUpdateReqModel)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun profileRegisterEmailVerify(system: String, rmnUpdateReqModel: RegisterEmailVerifyReqModel): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.profileRegisterEmailVerify(system, rmnUpdateReqModel)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun profileRegisterEmailChangeAPI(system: String, registerMobNoChangeReqModel: RegisterEmailChangeReqModel): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.profileRegisteredEmailChange(system, registerMobNoChangeReqModel)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun getNotificationAPI(system: String, customerId: String): Flow<GetNotificationResModel> = flow {
        val model = apiServiceWithHeader.getNotification(system, customerId)
        emit(model)
    }.flowOn(Dispatchers.IO)

    /**
     * The response type is the same GetNotificationResModel that getNotificationAPI returns, so
     * one result handler can process both.
     */
    suspend fun updateNotificationAPI(system: String, updateNotification: UpdateNotificationReqModel): Flow<GetNotificationResModel> = flow {
        val model = apiServiceWithHeader.updateNotification(system, updateNotification)
        emit(model)
    }.flowOn(Dispatchers.IO)

    suspend fun deleteManageAddressApi(deleteAddressReqModel: DeleteAddressReqModel): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.deleteManageAddress(deleteAddressReqModel)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun defaultAddress(defaultAddressReq : DefaultAddressReq): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.addDefaultAddress(defaultAddressReq)
        emit(res)
    }.flowOn(Dispatchers.IO)

    /**
     * addAddressAPI and updateAddressAPI take the same AddressReqModel, and only the service
     * method they call differs.
     */
    suspend fun addAddressAPI(params: AddressReqModel): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.addAddress(params)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun updateAddressAPI(params: AddressReqModel): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.updateAddress(params)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun getUserAddressListAPI(system: String, customerId: String): Flow<UserAddressListRes> = flow {
        val res = apiServiceWithHeader.getUserAddressList(system, customerId)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun getAmcPriceAPI(system: String, productID: String): Flow<GetAmcPriceRes> = flow {
        val res = apiServiceWithHeader.getAMCPrice(system, productID)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun deleteAccountApi(deleteAccountReqModel: DeleteAccountReqModel): Flow<CommonApiRes<String>> = flow {
        val res = apiServiceWithHeader.deleteAccount(deleteAccountReqModel)
        emit(res)
    }.flowOn(Dispatchers.IO)

    /**
     * The service argument is fixed to "Customer". The same literal is passed by insertCaseAPI,
     * getCasesAPI, getCaseTrackAPI, checkSparePartScanAPI, addSparePartAPI, getReportedProblemsAPI
     * and getMyProductsAPI.
     */
    suspend fun getAllProductsAPI(): Flow<GetAllProductResModel> = flow {
        val model = apiServiceWithHeader.getAllProducts("Customer")
        emit(model)
    }.flowOn(Dispatchers.IO)

    suspend fun getVerifyPinCode(system: String, customerId: String): Flow<VerifyPinCodeResModel> = flow {
        val model = apiServiceWithHeader.getVerifyPinCodeAPI(system, customerId)
        emit(model)
    }.flowOn(Dispatchers.IO)

    suspend fun insertCaseAPI(insertCaseReqModel: InsertCaseReqModel): Flow<InsertCaseAPIRes> = flow {
        val res = apiServiceWithHeader.insertCase("Customer", insertCaseReqModel)
        emit(res)
    }.flowOn(Dispatchers.IO)

    /**
     * insProductID may be null and is forwarded as is, so the service call decides what a null
     * product filter means.
     */
    suspend fun getCasesAPI(customerId: String, type: String, insProductID: String?): Flow<OpenCaseAPIRes> = flow {
        val res = apiServiceWithHeader.getCases("Customer", customerId, type, insProductID)
        emit(res)
    }.flowOn(Dispatchers.IO)


    suspend fun getCaseTrackAPI(customerId: String, caseId: String): Flow<OpenCaseTrackAPIRes> = flow {
        val res = apiServiceWithHeader.getCaseTrack("Customer", customerId, caseId)
        emit(res)
    }.flowOn(Dispatchers.IO)

    /**
     * code is forwarded without any checks, so an empty or malformed scan result goes straight to
     * the service.
     */
    suspend fun checkSparePartScanAPI(customerId: String, code: String): Flow<SparePartScanAPIRes> = flow {
        val res = apiServiceWithHeader.checkSparePartScanAPI("Customer", customerId, code)
        emit(res)
    }.flowOn(Dispatchers.IO)

    suspend fun addSparePartAPI(params : AddSparePartRequest): Flow<AddSparePartAPIRes> = flow {
        val res = apiServiceWithHeader.addSparePartAPI("Customer", params)
        emit(res)
    }.flowOn(Dispatchers.IO)

    /**
     * This is the only method that uses apiService instead of apiServiceWithHeader, and it takes
     * no arguments.
     */
    suspend fun getToken() : Flow<TokenResponse> = flow {
        // A new map is built on every collection, so the three entries are sent fresh with each
        // token request.
        val map : HashMap<String,String> = hashMapOf()
        map["client_id"] = "YOUR_CLIENT_ID"
        map["client_secret"] = "YOUR_CLIENT_SECRET"
        // client_credentials is the OAuth 2.0 grant type in which the client authenticates with
        // its own id and secret, with no user involved.
        map["grant_type"] = "client_credentials"
        val token =  apiService.getToken(
            map
        )
        emit(token)
    }.flowOn(Dispatchers.IO)

    suspend fun getReportedProblemsAPI(): Flow<ReportedProblemListResModel> = flow {
        val model = apiServiceWithHeader.getReportedProblems("Customer")
        emit(model)
    }.flowOn(Dispatchers.IO)

    suspend fun getMyProductsAPI(customerId : String): Flow<MyProductAPIRes> = flow {
        // Logs the current thread name at error level. Because of the flowOn below, the name is a
        // Dispatchers.IO worker, not the collector's thread.
        Log.e("KENT_THREAD","Thread name-collect RepoImpl: "+Thread.currentThread().name)
        val res = apiServiceWithHeader.getMyProducts("Customer", customerId)
        emit(res)
    }.flowOn(Dispatchers.IO)

    /**
     * The request is passed unchanged to the service, and the emitted RazorPayOrderIdAPIRes is
     * whatever that call returns.
     */
    suspend fun razorPayOrderIdAPI(params : RazorPayOrderRequest): Flow<RazorPayOrderIdAPIRes> = flow {
        val res = apiServiceWithHeader.razorPayOrderIdAPI(params)
        emit(res)
    }.flowOn(Dispatchers.IO)

    /**
     * From here on, the methods are not marked suspend and their Flow types are inferred from the
     * service return types. Changing those interface methods therefore changes these signatures
     * too.
     */
    fun getShopCredentialAPI(customerID: String) = flow {
        emit(apiServiceWithHeader.getShopCredential(customerID))
    }.flowOn(Dispatchers.IO)

    /**
     * The request type is written fully qualified here because it is not among the imports.
     */
    fun setShopCredentialAPI(customerID: String, params: com.galnelix.model.shop.ShopUpdateCredentialReqModel) = flow {
        emit(apiServiceWithHeader.setShopCredential(customerID, params))
    }.flowOn(Dispatchers.IO)

    /**
     * Looks up by email instead of customer ID, and the value is forwarded without checks.
     */
    fun getShopAdminCustomersAPI(email: String) = flow {
        emit(apiServiceWithHeader.getShopAdminCustomers(email))
    }.flowOn(Dispatchers.IO)

    /**
     * Takes no arguments, so every collection sends the same request.
     */
    fun getShopDiscountAPI() = flow {
        emit(apiServiceWithHeader.getShopDiscount())
    }.flowOn(Dispatchers.IO)

    /**
     * orderID is forwarded unchanged. Each collection fetches the current status again, because
     * nothing here caches the result.
     */
    fun getShopOrderTrackStatusAPI(orderID: String) = flow {
        emit(apiServiceWithHeader.getShopOrderTrackStatus(orderID))
    }.flowOn(Dispatchers.IO)
}
