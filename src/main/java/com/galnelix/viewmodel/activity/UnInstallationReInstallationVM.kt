/*
 * Holds the state of a case-request screen for uninstallation and reinstallation: plain
 * properties, observable fields and LiveData that the screen reads and writes. submitCase sends a
 * filled InsertCaseReqModel through DBController. Within this class, only submitCase changes
 * state: it shows progress and sets insertCaseState to loading, then the callback hides progress
 * and publishes success or error. The caller builds the request; no field here is copied into it.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import base.ProgressState
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.model.InsertCaseReqModel
import com.galnelix.model.MultipleProductModel
import com.galnelix.model.UserAddressListResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow

class UnInstallationReInstallationVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    var serialNumber: String? = null
    var model: String? = null
    var productName: String? = null
    var address: String? = null
    var invoiceNumber: String? = null
    var purchaseDate: String? = null
    var warranty: String? = null
    var issue: String? = null
    /**
     * Unlike the other text properties, remarks starts as an empty string rather than null.
     */
    var remarks: String? = ""

    var productCode: String? = null
    var caseId: String? = null
    var reason: String? = null
    var selectedCategory: String = ""

    /**
     * Starts false, and no code in this class changes it.
     */
    val isActionEnabled = ObservableBoolean(false)

    /**
     * Created on first access, so the first submitCase call builds it.
     */
    val dbController by lazy {
        DBController(
            repositoryImpl,
            dataRepository
        )
    }
    val preferences = SharedPrefsHelper(resourcesProvider.context)
    val progress = ProgressState()
    /**
     * The label is the add string prefixed with "+ ". It is resolved once, when the view model is
     * created.
     */
    var addButtonLabel = ObservableField("+ ${resourcesProvider.context.getString(R.string.add)}")
    var title = ObservableField(resourcesProvider.context.getString(R.string.uninstallation_amp_reinstallation))
    var products = mutableListOf<MultipleProductModel>()
    val nameField = ObservableField("")
    val messageLiveData = MutableLiveData<String>()
    var secondaryAddresses = MutableLiveData<UserAddressListResModel>()
    var primaryAddresses = MutableLiveData<UserAddressListResModel>()
    var addressLiveData = MutableLiveData<UserAddressListResModel>()
    var remarksField = ObservableField("") // State of remarks field
    var helpTextField = ObservableField("") // State of Help text field
    val statusField = ObservableField("") // State of Status field
    /**
     * Starts as loading and is reset to loading on every submit, so this value alone does not tell
     * an idle screen from a pending request.
     */
    val insertCaseState = MutableStateFlow<Resource<InsertCaseAPIRes?>>(Resource.loading())
    var productsLiveData = MutableLiveData<GetAllProductResItem?>()
    var myProductsLiveData = MutableLiveData<MyProductResModel?>()


    /**
     * Every call starts a new request, and its callback writes insertCaseState, so the last
     * callback to arrive decides the final value.
     */
    fun submitCase(reqModel: InsertCaseReqModel) {
        progress.visibility.set(View.VISIBLE)
        insertCaseState.value = Resource.loading()
        // The network flag is read once per call. dataRepository is passed to DBController along
        // with the request.
        dbController.insertCase(resourcesProvider.context, DeviceUtils.isNetworkConnected(
            resourcesProvider.context), object : ApiCallback<InsertCaseAPIRes> {
            override fun onSuccess(model: InsertCaseAPIRes) {
                progress.visibility.set(View.GONE)
                insertCaseState.value = Resource.success(model)
            }

            override fun onError(errorMessage: String) {
                progress.visibility.set(View.GONE)
                insertCaseState.value = Resource.error(errorMessage)
            }
        }, dataRepository, reqModel)

    }
}
