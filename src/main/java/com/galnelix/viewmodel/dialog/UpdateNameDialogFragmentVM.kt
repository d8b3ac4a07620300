/*
 * ViewModel for a dialog that edits a user's first and last name. Each text change stores the
 * field, publishes that field's error message through LiveData, and recomputes whether submit is
 * enabled. Submitting shows the progress indicator, resets updateNameState to loading, and hands
 * the request parameters plus current network availability to DBController on the IO dispatcher.
 * DBController's callback then hides the progress indicator and moves updateNameState to success
 * or error.
 */
package com.galnelix.viewmodel.dialog

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galnelix.com.new_version.dataClasses.resonseClasses.CommonApiRes
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
import com.galnelix.model.ProfileUserNameReqModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import app.prefs.SharedPrefsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import base.BaseViewModel

class UpdateNameDialogFragmentVM(application: Application,
                        private val resourcesProvider: ResourceProvider,
                        private val repositoryImpl: RepositoryImpl,
                        val dataRepository: DataRepository
) : BaseViewModel(application) {

    var userName: String? = null
    var customerId: String? = null

    /**
     * Built lazily on first use, so no DBController exists until a name update is submitted.
     */
    private val dbController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    val preferenceManager: SharedPrefsHelper by lazy {
        SharedPrefsHelper(resourcesProvider.context)
    }

    /**
     * Starts as loading, so collectors see loading before any request. updateProfileUserName sets
     * it back to loading on every submit.
     */
    val updateNameState = MutableStateFlow<Resource<CommonApiRes<String>?>>(Resource.loading())

    var firstName = ObservableField("")
    var lastName = ObservableField("")
    var submitEnabled = ObservableBoolean(false)
    private val _firstNameError = MutableLiveData<String?>()
    val firstNameError: LiveData<String?>
        get() = _firstNameError
    private val _lastNameError = MutableLiveData<String?>()
    val lastNameError: LiveData<String?>
        get() = _lastNameError
    val progressVisibility = ObservableInt(View.GONE)

    /**
     * The branch sets only this field's error. The later isFormValid check decides submitEnabled.
     * Example: first "Ann" with last "" clears the error and sets submitEnabled true, then
     * isFormValid turns it back to false.
     */
    fun onFirstNameChanged(s: Editable) {
        firstName.set(s.toString())
        if (firstName.get().toString().trim().isBlank() || firstName.get().toString().trim().isBlank()) {
            _firstNameError.value = "First name is required"
            submitEnabled.set(false)
        } else {
            _firstNameError.value = null
            submitEnabled.set(true)
        }
        if (isFormValid()) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }
    }

    /**
     * Mirrors onFirstNameChanged for the last name. The final isFormValid result decides
     * submitEnabled, whatever the branch set.
     */
    fun onLastNameChanged(s: Editable) {
        lastName.set(s.toString())
        if (lastName.get().toString().isBlank() && lastName.get().toString().trim().isEmpty() ) {
            _lastNameError.value = "Last name is required"
            submitEnabled.set(false)
        } else {
            _lastNameError.value = null
            submitEnabled.set(true)
        }
        if (isFormValid()) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }
    }

    /**
     * Trimming means whitespace-only input such as "  " counts as empty. Example: "  " with "Lee"
     * gives false.
     */
    fun isFormValid(): Boolean {
        return firstName.get().toString().trim().isNotEmpty() && lastName.get().toString().trim().isNotEmpty()
    }

    fun updateProfileUserName(params: ProfileUserNameReqModel) {
        // Progress is shown and state is reset before the coroutine starts, so the UI reflects the
        // pending request right away.
        progressVisibility.set(View.VISIBLE)
        updateNameState.value = Resource.loading()
        // Network availability is checked inside the IO coroutine, at the moment the request is
        // made.
        viewModelScope.launch(Dispatchers.IO) {
            dbController.updateProfileUserName(resourcesProvider.context,
                AppUtils.isNetworkAvailable(resourcesProvider.context),
                object : ApiCallback<CommonApiRes<String>> {
                    override fun onSuccess(model: CommonApiRes<String>) {
                        progressVisibility.set(View.GONE)
                        // StateFlow.value may be set from any thread, so the result can be
                        // published from the callback directly.
                        updateNameState.value = Resource.success(model)
                    }

                    override fun onError(errorMessage: String) {
                        progressVisibility.set(View.GONE)
                        updateNameState.value = Resource.error(errorMessage)
                    }
                }, params)
        }
    }


}
