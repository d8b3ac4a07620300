/*
 * Holds the state of an installation-case form. The screen fills in customer, address, date and
 * product fields, and the label fields for data binding are loaded once from string resources
 * during construction. submitInsertCase shows the shared progress state, resets insertCaseState to
 * loading, and passes the request and the current connectivity flag to a lazily built
 * DBController. Its callback hides progress and publishes success or error on the flow. Dates move
 * in two steps: formatDate turns picker milliseconds into unpadded d/M/yyyy, and setSelectedDate
 * reparses that text and publishes a zero-padded copy.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import base.ProgressState
import com.galnelix.R
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.model.InsertCaseReqModel
import com.galnelix.model.MultipleProductModel
import com.galnelix.model.UserAddressListRes
import com.galnelix.model.UserAddressListResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import app.prefs.SharedPrefsHelper

class InstallationVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    var subtitle = ObservableField("")
    var submitLabel = ObservableField(resourcesProvider.getContext().getString(R.string.submit))
    var cancelLabel = ObservableField("+ " + resourcesProvider.getContext().getString(R.string.add))

    // API response state
    val addressListState = MutableStateFlow<Resource<UserAddressListRes>>(Resource.ResourceFactory.loading())

    var cityName: String? = null
    var stateName: String? = null
    var pinCode: String? = null
    var installationDate: String? = null
    var selectedAddressId: String = ""
    val insertCaseState =
        MutableStateFlow<Resource<InsertCaseAPIRes>>(Resource.ResourceFactory.loading())
    /**
     * Starts as an empty list, so the screen can read it before any products are assigned.
     */
    var products: List<MultipleProductModel> = ArrayList()

    var customerName: String? = null
    var mobileNumber: String? = null
    var email: String? = null
    var alternateNumber: String? = null

    var addressListLive = MutableLiveData<UserAddressListResModel>()

    val loading = ObservableBoolean(false)
    val inputText = ObservableField("")
    val inputTextLive = MutableLiveData<String>()

    val headerText = ObservableField("")
    val subHeaderText = ObservableField("")
    val hintText = ObservableField("")
    val labelText = ObservableField("")
    val footerText = ObservableField("")

    val selectedDateText = ObservableField<String>("")
    val selectedDateLive = MutableLiveData<String>()
    var remark: String? = ""
    var verified: Boolean? = null
    val progressVisibility = ObservableInt(View.GONE)
    var addressListSelected = MutableLiveData<UserAddressListResModel>()
    /**
     * The controller is built on first use, which is the first submitInsertCase call, and it
     * shares this ViewModel's repositoryImpl and dataRepository.
     */
    val dbController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    val loadingState = ProgressState()
    val prefs = SharedPrefsHelper(resourcesProvider.getContext())

    fun submitInsertCase(reqModel: InsertCaseReqModel) {
        loadingState.getVisibility().set(View.VISIBLE)
        // A StateFlow keeps its last value, so resetting it here stops a result from an earlier
        // submission from still showing while this one runs.
        insertCaseState.value = Resource.ResourceFactory.loading()
        // Connectivity is read once, at call time, and passed through as a flag; DBController
        // decides how the request is handled with it.
        dbController.insertCase(resourcesProvider.getContext(),
            DeviceUtils.isNetworkConnected(resourcesProvider.getContext()), object :
                ApiCallback<InsertCaseAPIRes> {
                override fun onSuccess(model: InsertCaseAPIRes) {
                    loadingState.getVisibility().set(View.GONE)
                    insertCaseState.value = Resource.ResourceFactory.success(model)
                }

                override fun onError(errorMessage: String) {
                    loadingState.getVisibility().set(View.GONE)
                    insertCaseState.value = Resource.ResourceFactory.error(errorMessage)
                }
            }, dataRepository, reqModel)
    }

    fun loadLabels() {

        headerText.set(resourcesProvider.getContext().getString(R.string.information))
        subHeaderText.set(resourcesProvider.getContext().getString(R.string.product_installation_date))
        hintText.set(resourcesProvider.getContext().getString(R.string.product_installation_date_select_hint))
        labelText.set(resourcesProvider.getContext().getString(R.string.installation_dateInput))
        footerText.set(resourcesProvider.getContext().getString(R.string.add_upload_invoice_upto))

    }

    /**
     * This init block runs after the property initializers declared above it, so every label field
     * already exists when loadLabels sets it.
     */
    init {
        loadLabels()
    }


    /**
     * Uses the device's default time zone. For example, a value that falls on the fifth day of
     * Calendar.MONTH 2 gives "5/3/" followed by the four-digit year.
     */
    fun formatDate(millis: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = millis

        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH) + 1     // Calendar months are zero-based
        val year = cal.get(Calendar.YEAR)

        return "$day/$month/$year"   // d/M/yyyy, unpadded
    }

    /**
     * Expects the d/M/yyyy shape that formatDate produces. Any other shape makes LocalDate.parse
     * throw DateTimeParseException, and nothing here catches it. For example, day 5 of month 3
     * becomes 05/03 and the year is unchanged.
     */
    fun setSelectedDate(selectedDate: String) {
        val date = LocalDate.parse(
            selectedDate,
            DateTimeFormatter.ofPattern("d/M/yyyy")
        )

        val formattedDate = date.format(
            DateTimeFormatter.ofPattern("dd/MM/yyyy")
        )

        // The binding field updates at once, while postValue below can be called from any thread
        // and reaches LiveData observers later, on the main thread.
        selectedDateText.set(formattedDate)
        selectedDateLive.postValue(formattedDate)
    }

    /**
     * Called when user types inside EditText
     */
    fun setInputTextLive(s: Editable) {
        // Setting value directly must happen on the main thread, unlike the postValue used for the
        // date.
        inputTextLive.value = s.toString()
    }

    /**
     * Called when user types inside EditText
     */
    fun setInputText(s: Editable) {
        // This handler updates only inputText; the two handlers are independent, so inputText and
        // inputTextLive hold the same text only if both are wired.
        inputText.set(s.toString())
    }

}
