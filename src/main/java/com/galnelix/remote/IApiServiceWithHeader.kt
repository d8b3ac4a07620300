/*
 * Declares the suspend calls the CRM client makes. Retrofit turns each into an HTTP request on a
 * path relative to the base URL and returns the parsed body. A non-2xx answer makes the call throw
 * instead of returning, so a caller must catch around it. Login, OTP, sign-up, account deletion,
 * address changes and the AMC order send only a JSON body. Most reads and every profile update
 * also carry system as a query parameter, and reads keyed by customer pass customerID in the query
 * rather than a body.
 */
package com.galnelix.remote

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The CRM REST API under the apexrest base URL. AuthInterceptor adds the Bearer token and
 * TokenAuthenticator answers a 401. system names the calling app ("Customer").
 */
interface IApiServiceWithHeader {

    //region Login and sign-up
    @POST("customer/login")
    suspend fun getUserLogin(@Body params: UserLoginRequest): UserLoginData

    /**
     * Asks for another OTP and gets back CommonApiRes with a String payload, the wrapper most
     * write calls here return.
     */
    @POST("customer/resendOTP")
    suspend fun resendOTP(@Body params: ResendOtpReqModel): CommonApiRes<String>

    /**
     * Checks the code in an OTPRequest and answers with its own OTPResponse type rather than
     * CommonApiRes.
     */
    @POST("customer/verifyOTP")
    suspend fun verifyUserOTP(@Body params: OTPRequest): OTPResponse

    @POST("customer/signup")
    suspend fun registerUser(@Body params: SignUpRequest): SignUpResponse

    /**
     * The account to delete is named only in the DeleteAccountReqModel body; nothing identifies it
     * in the URL.
     */
    @POST("customer/delete")
    suspend fun deleteAccount(@Body params: DeleteAccountReqModel): CommonApiRes<String>

    /**
     * Sends the device's FCM token; unlike the other sign-in calls it also passes system in the
     * query.
     */
    @POST("customer/fcmToken")
    suspend fun updateFcmToken(@Query("system") system: String, @Body params: UpdateFCMTokenReqModel): CommonApiRes<String>
    //endregion

    //region Profile
    @GET("customer/profile")
    suspend fun getProfile(@Query("system") system: String, @Query("customerID") customerID: String): ProfileAPIRes

    @POST("customer/profile/name")
    suspend fun updateProfileUserName(@Query("system") system: String, @Body params: ProfileUserNameReqModel): CommonApiRes<String>

    /**
     * Starts a registered mobile number change; rmnVerify below takes a different body,
     * RMNUpdateReqModel, but answers with the same wrapper.
     */
    @POST("customer/profile/rmnChange")
    suspend fun profileRMNChange(@Query("system") system: String, @Body params: RegisterMobNoChangeReqModel): CommonApiRes<String>

    @POST("customer/profile/rmnVerify")
    suspend fun profileRMNVerify(@Query("system") system: String, @Body params: RMNUpdateReqModel): CommonApiRes<String>

    /**
     * The email change and verify pair mirrors the mobile pair above, each step with its own
     * request model.
     */
    @POST("customer/profile/emailChange")
    suspend fun profileRegisteredEmailChange(@Query("system") system: String, @Body params: RegisterEmailChangeReqModel): CommonApiRes<String>

    @POST("customer/profile/emailVerify")
    suspend fun profileRegisterEmailVerify(@Query("system") system: String, @Body params: RegisterEmailVerifyReqModel): CommonApiRes<String>

    /**
     * Reads notification settings for customerID; the POST below on the same path writes them.
     */
    @GET("customer/notification")
    suspend fun getNotification(@Query("system") system: String, @Query("customerID") customerID: String): GetNotificationResModel

    /**
     * The update answers with the same GetNotificationResModel as the read, so the caller gets the
     * read's shape back.
     */
    @POST("customer/notification")
    suspend fun updateNotification(@Query("system") system: String, @Body params: UpdateNotificationReqModel): GetNotificationResModel
    //endregion

    //region Addresses
    @GET("customer/address")
    suspend fun getUserAddressList(@Query("system") system: String, @Query("customerID") customerID: String): UserAddressListRes

    /**
     * Adding and updating both send AddressReqModel, so only the path tells the server which to
     * do.
     */
    @POST("customer/address/add")
    suspend fun addAddress(@Body params: AddressReqModel): CommonApiRes<String>

    @POST("customer/address/update")
    suspend fun updateAddress(@Body params: AddressReqModel): CommonApiRes<String>

    /**
     * Removes the address named in the body, with neither system nor customerID in the query.
     */
    @POST("customer/address/delete")
    suspend fun deleteManageAddress(@Body params: DeleteAddressReqModel): CommonApiRes<String>

    @POST("customer/address/default")
    suspend fun addDefaultAddress(@Body params: DefaultAddressReq): CommonApiRes<String>

    /**
     * The pincode goes in the query string, which Retrofit URL-encodes.
     */
    @GET("pincode")
    suspend fun getVerifyPinCodeAPI(@Query("system") system: String, @Query("pincode") pincode: String): VerifyPinCodeResModel
    //endregion

    //region Products and cases
    @GET("products")
    suspend fun getAllProducts(@Query("system") system: String): GetAllProductResModel

    /**
     * Lists the products registered to customerID; the products call above takes only system.
     */
    @GET("customer/products")
    suspend fun getMyProducts(@Query("system") system: String, @Query("customerID") customerID: String): MyProductAPIRes

    @GET("problems")
    suspend fun getReportedProblems(@Query("system") system: String): ReportedProblemListResModel

    /**
     * Opens a case from InsertCaseReqModel; the GET on the same path below lists cases instead.
     */
    @POST("case")
    suspend fun insertCase(@Query("system") system: String, @Body params: InsertCaseReqModel): InsertCaseAPIRes

    /**
     * When insProductID is null, Retrofit leaves that query parameter out entirely, so the request
     * carries only system, customerID and type.
     */
    @GET("case")
    suspend fun getCases(
        @Query("system") system: String,
        @Query("customerID") customerID: String,
        @Query("type") type: String,
        @Query("insProductID") insProductID: String?
    ): OpenCaseAPIRes

    /**
     * Reads one case's track by caseID, sent together with customerID.
     */
    @GET("case/track")
    suspend fun getCaseTrack(@Query("system") system: String, @Query("customerID") customerID: String, @Query("caseID") caseID: String): OpenCaseTrackAPIRes
    //endregion

    //region AMC and spare parts
    @GET("amc/price")
    suspend fun getAMCPrice(@Query("system") system: String, @Query("productID") productID: String): GetAmcPriceRes

    @POST("amc/order")
    suspend fun razorPayOrderIdAPI(@Body params: RazorPayOrderRequest): RazorPayOrderIdAPIRes

    /**
     * The scanned code travels in the query string, so Retrofit URL-encodes any reserved
     * characters in it.
     */
    @GET("sparePart/verify")
    suspend fun checkSparePartScanAPI(@Query("system") system: String, @Query("customerID") customerID: String, @Query("code") code: String): SparePartScanAPIRes

    @POST("sparePart")
    suspend fun addSparePartAPI(@Query("system") system: String, @Body params: AddSparePartRequest): AddSparePartAPIRes
    //endregion

    //region Shop
    @GET("shop/credential")
    suspend fun getShopCredential(@Query("customerID") customerID: String): com.galnelix.model.shop.GetShopCredentialResModel?

    @POST("shop/credential")
    suspend fun setShopCredential(
        @Query("customerID") customerID: String, @Body params: com.galnelix.model.shop.ShopUpdateCredentialReqModel
    ): com.galnelix.model.shop.GetShopCredentialResModel?

    @GET("shop/customers")
    suspend fun getShopAdminCustomers(@Query("email") email: String): com.galnelix.model.shop.ShopAdminCustomersResModel

    /**
     * Takes no parameters; the nullable return type lets an answer with no body come back as null
     * instead of failing the call.
     */
    @GET("shop/discount")
    suspend fun getShopDiscount(): com.galnelix.model.shop.ShopDiscountResModel?

    @GET("shop/order")
    suspend fun getShopOrderTrackStatus(@Query("orderID") orderID: String): com.galnelix.model.shop.ShopOrderTrackStatusResModel?
    //endregion
}
