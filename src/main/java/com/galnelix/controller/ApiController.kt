package com.galnelix.controller

import android.content.Context
import app.model3.TokenResponse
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
import com.galnelix.model.RMNUpdateReqModel
import com.galnelix.model.RegisterEmailChangeReqModel
import com.galnelix.model.RegisterEmailVerifyReqModel
import com.galnelix.model.RegisterMobNoChangeReqModel
import com.galnelix.model.ReportedProblemListResModel
import com.galnelix.model.ResendOtpReqModel
import com.galnelix.model.UpdateNotificationReqModel
import com.galnelix.model.UserAddressListRes
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Each method pairs one repository request with a transform and a collector, and both receive the
 * same callback. Results and failures reach the caller only through that callback, never as a
 * return value. Apart from getMyProductsAPI, every method launches its own coroutine and returns
 * at once.
 */
class ApiController(private val repositoryImpl: RepositoryImpl) {
    private val tag: String = ApiController::class.java.simpleName

    /**
     * Unlike the other calls, this one is a suspending function. It runs in the caller's coroutine
     * and dispatcher, returns only after the product flow completes, and stops if the caller's
     * scope is cancelled.
     */
    suspend fun getMyProductsAPI(
        context: Context,
        generalCallBack: ApiCallback<MyProductAPIRes>,
        dataRepository: DataRepository,
        customerID: String,
        isProductAdd: Boolean
    ) {
        // The repository flow is cold, so no request is made until collect is reached. The
        // transform is applied to each emission before the collector sees it.
        repositoryImpl.getMyProductsApi(customerID)
            .transform(myProductsTransform(context,generalCallBack))
            .collect(ProductResponseCollector(generalCallBack))
    }

    /**
     * Only the collector receives the data repository, and it gets results after the transform has
     * run.
     */
    fun getReportedProblemsList(
        context: Context,
        generalCallBack: ApiCallback<ReportedProblemListResModel>,
        dataRepository: DataRepository
    ) {
        // A fresh scope is created per call and is bound to no lifecycle, so nothing here cancels
        // the request when the calling screen goes away, and the callback can still fire after
        // that. Repeated calls are not merged: each one launches its own coroutine and sends its
        // own request. Collection happens on Dispatchers.Main, so the transform and the collector
        // run on the main thread; a flowOn inside the repository would only move work that sits
        // upstream of them.
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.getReportedProblemsApi()
                .transform(getReportedProblemsListTransform(context,generalCallBack))
                .collect(ReportedProblemsCollector(dataRepository,generalCallBack))
        }
    }
    fun registerUser(context: Context,
        generalCallBack: ApiCallback<SignUpResponse>,
                     params: SignUpRequest
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.registerUser(params)
                .transform(registerUserTransform(context,generalCallBack))
                .collect(RegisterUserCollector(generalCallBack))
        }
    }

    fun verifyUserOTP(
        context: Context,
        generalCallBack: ApiCallback<OTPResponse>,
                      params: OTPRequest
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.verifyUserOtp(params)
                .transform(verifyUserOTPTransform(context,generalCallBack))
                .collect(VerifyUserOtpCollector(generalCallBack))
        }
    }

    fun resendOtpApi(
        context: Context,
        generalCallBack: ApiCallback<CommonApiRes<String>>,
        params: ResendOtpReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.resendOtp(params)
                .transform(resendOtpApiTransform(context,generalCallBack))
                .collect(ResendOtpCollector(generalCallBack))
        }
    }

    fun getUserLogin(context: Context, generalCallBack: ApiCallback<UserLoginData>,
                     params: UserLoginRequest) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.getUserLogin(params)
                .transform(getUserLoginTransform(context,generalCallBack))
                .collect(UserLoginCollector(generalCallBack))
        }
    }
    fun updateNotification(context: Context, generalCallBack: ApiCallback<GetNotificationResModel>,
                           system: String, updateNotification: UpdateNotificationReqModel) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.updateNotificationApi(system, updateNotification)
                .transform(updateNotificationTransform(context,generalCallBack))
                .collect(UpdateNotificationCollector(generalCallBack))
        }
    }

    fun getNotification(
        context: Context,
        generalCallBack: ApiCallback<GetNotificationResModel>,
        system: String,
        customerId: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.getNotificationApi(system, customerId)
                .transform(getNotificationTransform(context,generalCallBack))
                .collect(NotificationFlowCollector(generalCallBack))
        }
    }

    fun getUserAddressList(context: Context, generalCallBack: ApiCallback<UserAddressListRes>,
                           dataRepository: DataRepository, system: String, customerId: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.getUserAddressListApi(system, customerId)
                .transform(getUserAddressListTransform(context,generalCallBack))
                .collect(UserAddressListCollector(dataRepository,generalCallBack))
        }
    }

    fun addAddress(context: Context, generalCallBack: ApiCallback<CommonApiRes<String>>,
                   params: AddressReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.addAddressApi(params)
                .transform(addAddressTransform(context,generalCallBack))
                .collect(AddAddressResponseCollector(generalCallBack))
        }
    }

    fun updateAddress(context: Context, generalCallBack: ApiCallback<CommonApiRes<String>>,
                      params: AddressReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.updateAddressApi(params)
                .transform(updateAddressTransform(context,generalCallBack))
                .collect(UpdateAddressCollector(generalCallBack))
        }
    }

    fun deleteManageAddress(context: Context, generalCallBack: ApiCallback<CommonApiRes<String>>,
                            deleteAddressReqModel: DeleteAddressReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.deleteManageAddressApi(deleteAddressReqModel)
                .transform(deleteManageAddressTransform(context,generalCallBack))
                .collect(DeleteManageAddressResponseCollector(generalCallBack))
        }
    }

    fun deleteAccount(context: Context, generalCallBack: ApiCallback<CommonApiRes<String>>,
                      deleteAccountReqModel:DeleteAccountReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.deleteAccountApi(deleteAccountReqModel)
                .transform(deleteAccountTransform(context,generalCallBack))
                .collect(DeleteAccountResponseCollector(generalCallBack))
        }
    }

    fun getAllProductsAPI(
        context: Context,
        generalCallBack: ApiCallback<GetAllProductResModel>,
        dataRepository: DataRepository
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.getAllProductsApi()
                .transform(getAllProductsAPITransform(context,generalCallBack))
                .collect(AllProductsCollector(dataRepository,generalCallBack))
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
            repositoryImpl.getProfileApi(system, customerID)
                .transform(getProfileTransform(context,generalCallBack))
                .collect(ProfileCollector(dataRepository,generalCallBack))
        }
    }

    fun profileRMNChange(
        context: Context,
        generalCallBack: ApiCallback<CommonApiRes<String>>,
        system: String,
        registerMobNoChangeReqModel: RegisterMobNoChangeReqModel
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.profileRmnChangeApi(system, registerMobNoChangeReqModel)
                .transform(profileRMNChangeTransform(context,generalCallBack))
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
            repositoryImpl.profileRegisterEmailChangeApi(system, registerMobNoChangeReqModel)
                .transform(profileRegisterEmailChangeTransform(context,generalCallBack))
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
            repositoryImpl.profileRmnVerifyApi(system, rmnUpdateReqModel)
                .transform(profileRMNVerifyTransform(context,generalCallBack))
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
            repositoryImpl.profileRegisterEmailVerifyApi(system, rmnUpdateReqModel)
                .transform(profileRegisterEmailVerifyTransform(context,generalCallBack))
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
            repositoryImpl.insertCaseApi(insertCaseReqModel)
                .transform(insertCaseAPITransform(context,generalCallBack))
                .collect(InsertCaseCollector(generalCallBack))
        }
    }

    /**
     * The type value goes both to the request and to CasesCollector, so the collector sees the
     * same type that was requested. insProductID may be null and is forwarded unchanged.
     */
    fun getCasesAPI(
        context: Context,
        generalCallBack: ApiCallback<OpenCaseAPIRes>,
        dataRepository: DataRepository,
        customerId: String,
        type: String,
        insProductID: String?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.getCasesApi(customerId, type, insProductID)
                .transform(getCasesAPITransform(context,generalCallBack))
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
            repositoryImpl.getCaseTrackApi(customerId, caseId)
                .transform(getCaseTrackAPITransform(context,generalCallBack))
                .collect(CaseTrackCollector(generalCallBack))
        }
    }

    fun getAMCPrice(
        context: Context,
        generalCallBack: ApiCallback<GetAmcPriceRes>,
        system: String, productID: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.getAmcPriceApi(system, productID)
                .transform(getAMCPriceTransform(context,generalCallBack))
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
            repositoryImpl.checkSparePartScanApi(customerId, code)
                .transform(checkSparePartScanAPITransform(context,generalCallBack))
                .collect(SparePartScanResponseCollector(generalCallBack))
        }
    }

    fun razorPayOrderIdAPI(
        context: Context,
        generalCallBack: ApiCallback<RazorPayOrderIdAPIRes>,
        params: RazorPayOrderRequest
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.razorPayOrderIdApi(params)
                .transform(razorPayOrderIdAPITransform(context,generalCallBack))
                .collect(RazorPayOrderIdCollector(generalCallBack))
        }
    }

    fun addSparePartAPI(
        context: Context,
        generalCallBack: ApiCallback<AddSparePartAPIRes>,
        params: AddSparePartRequest
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.addSparePartApi(params)
                .transform(addSparePartAPITransform(context,generalCallBack))
                .collect(AddSparePartResponseCollector(generalCallBack))
        }
    }

    /**
     * No arguments reach the repository here; the context is used only by the transform.
     */
    fun getToken(context: Context,generalCallBack: ApiCallback<TokenResponse>) {
        CoroutineScope(Dispatchers.Main).launch {
            repositoryImpl.getToken().transform(getTokenTransform(context,generalCallBack))
                .collect(TokenCollector(generalCallBack))
        }
    }

}
