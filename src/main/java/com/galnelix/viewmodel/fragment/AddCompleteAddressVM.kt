/*
 * Holds the state of an address form: data-bound fields for contact and address text, per-field
 * error messages and margins, and an add-address button flag. Each text-change handler stores its
 * value, updates that field's error state where it has one, then re-runs isFormValid to set
 * addAddressButtonEnable. submitAddress and updateAddress show the shared progress indicator and
 * hand an AddressReqModel to DBController along with the current network availability. Each then
 * publishes the callback outcome into its own StateFlow, which starts at loading and is reset to
 * loading on every call.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application
import android.text.Editable
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
import com.galnelix.model.AddressReqModel
import com.galnelix.model.VerifyPinCodeResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository

import base.BaseViewModel
import base.ProgressState

import kotlinx.coroutines.flow.MutableStateFlow

class AddCompleteAddressVM constructor(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {

    /**
     * Built on first use from the two injected repositories, so creating the view model does no
     * controller work; both submit methods share this one instance.
     */
    val dbController by lazy {
        DBController(repositoryImpl, dataRepository)
    }
    val pincodeNumber = ObservableField("")
    val area = ObservableField("")
    val firstName = ObservableField("")
    /**
     * Erase-icon visibility for the three validated fields; each handler hides its icon when the
     * field is blank and shows it otherwise.
     */
    val ivEraseFirstNameVis = ObservableInt(View.VISIBLE)
    val ivEraseLastNameVis = ObservableInt(View.VISIBLE)
    val ivEraseMobileNumberVis = ObservableInt(View.VISIBLE)
    val lastName = ObservableField("")
    val mobileNumber = ObservableField("")

    /**
     * Error text for each validated field; a handler sets null to clear it once the field is no
     * longer blank.
     */
    private val _firstNameError = MutableLiveData<String>()
    val firstNameError: LiveData<String> get() = _firstNameError
    private val _lastNameError = MutableLiveData<String>()
    val lastNameError: LiveData<String> get() = _lastNameError
    private val _mobileError = MutableLiveData<String>()
    val mobileError: LiveData<String> get() = _mobileError
    /**
     * Margin value paired with each error: the handlers set 16 while an error shows and 0 once it
     * is cleared.
     */
    private val _firstNameErrorMargin = MutableLiveData<Float>()
    val firstNameErrorMargin: LiveData<Float> get() = _firstNameErrorMargin
    private val _lastNameErrorMargin = MutableLiveData<Float>()
    val lastNameErrorMargin: LiveData<Float> get() = _lastNameErrorMargin
    private val _mobileErrorMargin = MutableLiveData<Float>()
    val mobileErrorMargin: LiveData<Float> get() = _mobileErrorMargin
    /**
     * Mirrors whether the matching error message is set, for bindings that need a boolean.
     */
    val firstNameErrorFlag = ObservableBoolean(false)
    val lastNameErrorFlag = ObservableBoolean(false)
    val mobileErrorFlag = ObservableBoolean(false)

    val flatName = ObservableField("")
    val streetName = ObservableField("")
    val landMarkName = ObservableField("")
    val townCityName = ObservableField("")
    val stateName = ObservableField("")
    val country = ObservableField("")

    var loadingFlag = ObservableBoolean(false)
    val addAddressButtonEnable = ObservableBoolean(false)
    val cbRememberMe = ObservableBoolean(false)
    val chipSelected = ObservableBoolean(false)
    var selectedChip: String = ""

    // For progress indicator etc
    val progressState = ProgressState()
    var tilPinCodeVis = ObservableInt(View.GONE)
    var tilStateVis = ObservableInt(View.GONE)
    var tilTownCityVis = ObservableInt(View.GONE)
    var addressModel: AddressReqModel? = null
    val tvAddressTitle = ObservableField("")
    val tvAddressInfo = ObservableField("")
    /**
     * True only when first name, last name, mobile, flat and street are non-empty and a location
     * (tvAddressInfo) is selected. Landmark, pin code, area, city and state are not checked, and whitespace-only
     * text counts as filled.
     */
    fun isFormValid(): Boolean {
        return firstName.get().toString() != "" && (firstName.get().toString().length > 0) &&
                lastName.get().toString() != "" && (lastName.get().toString().length > 0) &&
                mobileNumber.get().toString() != "" && (mobileNumber.get().toString().length > 0) &&
                flatName.get().toString() != "" && streetName.get().toString() != ""
                &&
                tvAddressInfo.get().toString() != ""
    }

    // Results of the API calls, each starting in the loading state
    val addAddressResult = MutableStateFlow<Resource<CommonApiRes<String>>>(Resource.loading())
    val pinCodeResult = MutableStateFlow<Resource<VerifyPinCodeResModel>>(Resource.loading())
    val updateAddressResult = MutableStateFlow<Resource<CommonApiRes<String>>>(Resource.loading())
    val saveResult = MutableStateFlow<Resource<CommonApiRes<String>>>(Resource.loading())

    fun updateAddress( addressReqModel: AddressReqModel)
    {
        // Shown here and hidden in both callback branches, so the indicator clears on success and
        // on error alike.
        progressState.progressVisibility.set(View.VISIBLE)
        // Reset to loading before the call, so collectors see the new request start even when the
        // flow still holds a result from an earlier call.
        updateAddressResult.value = Resource.loading()
        // The update goes through the controller's saveAddress, with the request model as the last
        // argument; network availability is read once, at call time.
        dbController.saveAddress(
            resourcesProvider.getContext(),
            AppUtils.isNetworkAvailable(resourcesProvider.getContext()),
            object : ApiCallback<CommonApiRes<String>> {

                override fun onSuccess(model: CommonApiRes<String>) {
                    progressState.progressVisibility.set(View.GONE)
                    updateAddressResult.value = Resource.success(model)
                }

                override fun onError(errorMessage: String) {
                    progressState.progressVisibility.set(View.GONE)
                    updateAddressResult.value = Resource.error(errorMessage)
                }
            }, addressReqModel)
    }
    /**
     * Same flow as updateAddress, but calls the controller's addAddress and reports into
     * addAddressResult.
     */
    fun submitAddress( addressReqModel: AddressReqModel)
    {
        progressState.progressVisibility.set(View.VISIBLE)
        addAddressResult.value = Resource.loading()
        dbController.addAddress(
            resourcesProvider.getContext(),
            AppUtils.isNetworkAvailable(resourcesProvider.getContext()),
            object : ApiCallback<CommonApiRes<String>> {

                override fun onSuccess(model: CommonApiRes<String>) {
                    progressState.progressVisibility.set(View.GONE)
                    addAddressResult.value = Resource.success(model)
                }

                override fun onError(errorMessage: String) {
                    progressState.progressVisibility.set(View.GONE)
                    addAddressResult.value = Resource.error(errorMessage)
                }
            }, addressReqModel)
    }


    /**
     * Each text handler stores the new value and then recomputes addAddressButtonEnable, so the button
     * tracks the whole form, not just this field.
     */
    fun onStreetNameChanged(street: Editable) {
        this.streetName.set(street.toString())
        if (isFormValid()) {
            addAddressButtonEnable.set(true)
        } else {
            addAddressButtonEnable.set(false)
        }
    }

    fun onFirstNameChanged(fName: Editable) {
        firstName.set(fName.toString())
        // isBlank treats whitespace-only input as missing, while isFormValid only checks for an
        // empty string, so "  " shows this error yet can still enable the button if the other
        // fields are filled.
        if (firstName.get().toString().isBlank()) {
            firstNameErrorFlag.set(true)
            _firstNameError.setValue("First name is required")
            setFirstNameErrorMargin(16f)
            ivEraseFirstNameVis.set(View.GONE)
        } else {
            firstNameErrorFlag.set(false)
            // Null clears the message; LiveData.setValue delivers synchronously and must be called
            // on the main thread.
            _firstNameError.setValue(null)
            setFirstNameErrorMargin(0f)
            ivEraseFirstNameVis.set(View.VISIBLE)

        }
        if (isFormValid()) {
            addAddressButtonEnable.set(true)
        } else {
            addAddressButtonEnable.set(false)
        }
    }

    fun onFlatNameChanged(flat: Editable) {
        this.flatName.set(flat.toString())
        if (isFormValid()) {
            addAddressButtonEnable.set(true)
        } else {
            addAddressButtonEnable.set(false)
        }
    }

    fun onLandMarkNameChanged(landmark: Editable) {
        this.landMarkName.set(landmark.toString())
        if (isFormValid()) {
            addAddressButtonEnable.set(true)
        } else {
            addAddressButtonEnable.set(false)
        }
    }

    fun onLastNameChanged(lName: Editable) {

        lastName.set(lName.toString())
        // Same blank check and error display as first name, with its own message, margin and erase
        // icon.
        if (lastName.get().toString().isBlank()) {
            lastNameErrorFlag.set(true)
            _lastNameError.setValue("Last name is required")
            setLastNameErrorMargin(16f)
            ivEraseLastNameVis.set(View.GONE)
        } else {
            lastNameErrorFlag.set(false)
            _lastNameError.setValue(null)
            setLastNameErrorMargin(0f)
            ivEraseLastNameVis.set(View.VISIBLE)
        }
        if (isFormValid()) {
            addAddressButtonEnable.set(true)
        } else {
            addAddressButtonEnable.set(false)
        }
    }

    fun onMobileNumberChanged(mNo: Editable) {
        mobileNumber.set(mNo.toString())
        if (mobileNumber.get().toString().isBlank()) {
            mobileErrorFlag.set(true)
            _mobileError.setValue("Mobile number is required")
            setMobileErrorMargin(16f)
            ivEraseMobileNumberVis.set(View.GONE)
        } else {
            mobileErrorFlag.set(false)
            _mobileError.setValue(null)
            setMobileErrorMargin(0f)
            ivEraseMobileNumberVis.set(View.VISIBLE)
        }
        // This length check runs after the blank check and overwrites its message, flag and
        // margin. Example: empty input has length 0, so it ends with "must be 10 digits" rather
        // than "required"; "98765" (length 5) shows the length error with margin 16; any input of
        // 10 or more characters clears it. The erase icon follows only the blank check.
        if (mNo.length < 10) {
            mobileErrorFlag.set(true)
            _mobileError.setValue("Mobile number must be 10 digits")
            setMobileErrorMargin(16f)
        } else {
            _mobileError.setValue(null)
            mobileErrorFlag.set(false)
            setMobileErrorMargin(0f)
        }
        // isFormValid does not look at the length error, so the button can be enabled with fewer
        // than 10 digits when every required field is non-empty.
        if (isFormValid()) {
            addAddressButtonEnable.set(true)
        } else {
            addAddressButtonEnable.set(false)
        }
    }

    /**
     * These setters publish to the margin LiveData; the handlers pass 16 for an error and 0 for
     * none.
     */
    fun setFirstNameErrorMargin(marginDp: Float) {
        _firstNameErrorMargin.setValue(marginDp)
    }

    fun setLastNameErrorMargin(marginDp: Float) {
        _lastNameErrorMargin.setValue(marginDp)
    }

    fun setMobileErrorMargin(marginDp: Float) {
        _mobileErrorMargin.setValue(marginDp)
    }

    var searchText: String = ""

    /**
     * True once selectedChip holds any non-empty text; the empty default means no chip has been
     * chosen.
     */
    fun isChipSelected(): Boolean = selectedChip.isNotEmpty()

}
