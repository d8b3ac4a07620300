/*
 * Backs a new service-request form. It holds observable input fields, LiveData slots for
 * addresses, products, problems, sync replies, search text and errors, and plain fields for the
 * case being built. Only insertCase talks to the backend here. It shows progress, resets
 * insertResultFlow to loading, and passes the request with network state to
 * DBController.insertCase. Both callbacks hide progress and publish the outcome.
 * onSearchTextChanged and setDate only copy input into searchLive and notes.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.galnelix.R
import com.galnelix.com.beans.ServiceResponse
import com.galnelix.com.beans.ServiceSyncResponse
import com.galnelix.com.beans.productdelete.AnotherProductServiceResponse
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.model.InsertCaseReqModel
import com.galnelix.model.MultipleProductModel
import com.galnelix.model.ReportedProblemListRes
import com.galnelix.model.UserAddressListResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import app.prefs.SharedPrefsHelper
import app.events.Event
import kotlinx.coroutines.flow.MutableStateFlow
import base.BaseViewModel
import base.ProgressState

class ServiceRequestNewVM(
    application: Application, private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    /**
     * Lazy, so the controller is only built when a case is inserted.
     */
    val dbController: DBController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    val progressState = ProgressState()

    val serialField = ObservableField("")
    val problemField = ObservableField("")
    /**
     * Starts as the "select category" prompt text and is reassigned with the chosen category.
     */
    var categoryField = ObservableField(resourcesProvider.context.getString(R.string.select_product_category))
    /**
     * The resource label is prefixed with "+ " when the view model is created.
     */
    var addProductNameField = ObservableField("+ ${resourcesProvider.context.getString(R.string.select_other_add)}")

    /**
     * Typed as a read-only List, so callers replace the whole list rather than adding to it.
     */
    var multipleProducts: List<MultipleProductModel> = mutableListOf()

    var addressListLive = MutableLiveData<UserAddressListResModel>()
    var priceField = ObservableField("")

    var productListLive = MutableLiveData<GetAllProductResItem>()
    var myProductLive = MutableLiveData<MyProductResModel>()

    /**
     * These four request codes are distinct, so a permission, camera, gallery or location result
     * can be told apart by its code.
     */
    val permissionRequestCode = 10021
    val cameraRequestCode = 104
    val galleryRequestCode = 106
    val locationRequestCode = 102

    var customerId: String? = null
    /**
     * Uses the application context, so the helper does not hold on to an activity.
     */
    var imageHelper = SharedPrefsHelper(resourcesProvider.context.applicationContext)
    var syncResponseLive = MutableLiveData<ServiceSyncResponse>()
    var anotherProductLive = MutableLiveData<AnotherProductServiceResponse>()
    var serviceResponseLive = MutableLiveData<ServiceResponse>()

    val errorLive = MutableLiveData<Event<String>>()
    val loadingFlag = ObservableBoolean(false)

    var problemListLive = MutableLiveData<ReportedProblemListRes>()
    val searchLive = MutableLiveData<String>()

    val remarksField = ObservableField("")
    val summaryField = ObservableField("")
    val messageLive = MutableLiveData<String>()
    val insertResultFlow = MutableStateFlow<Resource<InsertCaseAPIRes>>(Resource.loading())

    var serialNumber: String? = null
    var categoryId: String? = null
    var lastName: String? = null
    var productId: String? = null
    var reportedProblem: String? = null
    var problemId: String? = null
    var notes: String? = null
    var addressId: String? = null

    var description: String? = null
    var selectedProduct: MyProductResModel? = null

    var tempValue = ""

    fun onSearchTextChanged(s: Editable) {
        // toString takes a copy of the text, so later edits in the field do not change the value
        // already posted.
        searchLive.value = s.toString()
    }

    /** The chosen visit start, sent as the case's visit date. */
    fun setDate(date: String) {
        // Each call overwrites the previous value, so only the last chosen date is kept.
        notes = date
    }

    fun insertCase(reqModel: InsertCaseReqModel) {
        progressState.visibility.set(View.VISIBLE)
        // Resetting to loading makes an outcome equal to the previous one still count as a new
        // value for collectors.
        insertResultFlow.value = Resource.loading()

        dbController.insertCase(
            resourcesProvider.context,
            DeviceUtils.isNetworkConnected(resourcesProvider.context),
            object : ApiCallback<InsertCaseAPIRes> {
                // Hides progress before publishing, so observers acting on the result see the
                // indicator already gone.
                override fun onSuccess(model: InsertCaseAPIRes) {
                    progressState.visibility.set(View.GONE)
                    insertResultFlow.value = Resource.success(model)
                }
                // Publishes the error text after hiding progress, mirroring the success path.
                override fun onError(errorMessage: String) {
                    progressState.visibility.set(View.GONE)
                    insertResultFlow.value = Resource.error(errorMessage)
                }
            }, dataRepository, reqModel)
    }

}
