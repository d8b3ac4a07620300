/*
 * Drives the customer dashboard: it exposes localized label fields and visibility flags for data
 * binding, and two state flows that carry the product list and the open cases fetched through
 * DBController. The host must assign session, caseNumber and appDatabase after construction,
 * because the constructor runs while they are still null. syncUserData restores a stored language
 * from the local database, switches the locale and then calls refreshLabels, so the labels are
 * read again in that language. getMyProductList and loadOpenCases each reset their flow to empty
 * and, when caseNumber is set, replace it with success or error from the callback.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ProgressState
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.roomdbnew.repository.DataRepository
import app.events.AppHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.galnelix.com.utils.AppUtils
import app.prefs.SharedPrefsHelper

class DashboardVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val dataRepository: DataRepository,
    val resourcesProvider: ResourceProvider,
) : BaseViewModel(application) {

    var session: SharedPrefsHelper? = null
    var caseNumber: String? = null
    var position = 0

    /**
     * Created on first use, so the repositories are wrapped only when a request is actually made.
     */
    private val dbController by lazy { DBController(repositoryImpl, dataRepository) }

    /**
     * Starts empty and is reset to empty at the start of every getMyProductList call, so
     * collectors see empty and then success or error.
     */
    val myProductsState = MutableStateFlow<Resource<MyProductAPIRes>>(
        Resource.empty()
    )

    val openCasesState = MutableStateFlow<Resource<OpenCaseAPIRes>>(
        Resource.empty()
    )



    // Observable fields
    val profileName: ObservableField<String> = ObservableField("")
    val observableSectionTitle = ObservableField("")
    val observableCustomerId = ObservableField("")
    val observableMobileNo = ObservableField("")
    val observableWarrantyCard = ObservableField("")
    val observableActivateNow = ObservableField("")
    val observableInstallationRequest = ObservableField("")
    val observableWarrantyEnquiry = ObservableField("")
    val observableBookMaintenance = ObservableField("")
    val observableOpenCaseEnquiries = ObservableField("")
    val observableMyCases = ObservableField("")
    val observableExtraLabel = ObservableField("")




    // ProgressState for visibility
    val observableMyProductProgress = ProgressState()



    // Reactive visibility fields
    val emptystateVisibility = ObservableInt(View.GONE)
    val listVisibility = ObservableInt(View.GONE)
    val contentVisibility = ObservableInt(View.GONE)
    val loadingVisibility = ObservableInt(View.GONE)
    val errorVisibility = ObservableInt(View.GONE)

    val openCases = ArrayList<OpenCaseResModel>()


    init {
        // session is declared above with a null initializer, and initializers run before this
        // block, so this branch does not run at construction; refreshLabels sets the greeting once
        // the host has assigned session.
        session?.let {
            profileName.set(resourcesProvider.getString(R.string.namaste) + " " + it.getString("profile_name"))
        }

        observableSectionTitle.set(resourcesProvider.getString(R.string.i_customer_id))
        observableCustomerId.set(resourcesProvider.getString(R.string.customer_id))
        observableMobileNo.set(resourcesProvider.getString(R.string.mob))
        observableWarrantyCard.set(resourcesProvider.getString(R.string.warranty_card))
        observableActivateNow.set(resourcesProvider.getString(R.string.active_now))
        observableInstallationRequest.set(resourcesProvider.getString(R.string.installation_request))
        observableWarrantyEnquiry.set(resourcesProvider.getString(R.string.warranty_enquires))
        observableMyCases.set(resourcesProvider.getString(R.string.my_cases))
        observableBookMaintenance.set(resourcesProvider.getString(R.string.book_maintenance))
        observableOpenCaseEnquiries.set(resourcesProvider.getString(R.string.open_case_enquiries))
        observableExtraLabel.set(resourcesProvider.getString(2131952580))

    }

    /**
     * A positive size shows the list and the content, while zero or less shows the empty state
     * alongside the list and hides the content. For example, size 3 gives content VISIBLE and
     * empty state GONE, and size 0 gives the reverse; loading and error are hidden in both
     * branches.
     */
    fun updateVisibility(size: Int) {
        if (size > 0) {
            emptystateVisibility.set(View.GONE)
            listVisibility.set(View.VISIBLE)
            contentVisibility.set(View.VISIBLE)
            loadingVisibility.set(View.GONE)
            errorVisibility.set(View.GONE)
        } else {
            emptystateVisibility.set(View.VISIBLE)
            listVisibility.set(View.VISIBLE)
            contentVisibility.set(View.GONE)
            loadingVisibility.set(View.GONE)
            errorVisibility.set(View.GONE)
        }
    }

    fun refreshLabels() {
        session?.let {
            profileName.set(resourcesProvider.getString(R.string.namaste) + " " + it.getString("profile_name"))
        }
        observableSectionTitle.set(resourcesProvider.getString(R.string.i_customer_id))
        // The labels carry the customer's id (caseNumber, set by the host) and stored mobile number.
        observableCustomerId.set(resourcesProvider.getString(R.string.customer_id) + ": " + caseNumber.orEmpty())
        // orEmpty keeps the label well formed when the value is missing, so a null mobile number
        // yields the mobile label followed by ": " and nothing.
        observableMobileNo.set(resourcesProvider.getString(R.string.mob) + ": " + session?.getString("user_mobile_number").orEmpty())
        observableWarrantyCard.set(resourcesProvider.getString(R.string.warranty_card))
        observableActivateNow.set(resourcesProvider.getString(R.string.active_now))
        observableInstallationRequest.set(resourcesProvider.getString(R.string.installation_request))
        observableWarrantyEnquiry.set(resourcesProvider.getString(R.string.warranty_enquires))
        observableMyCases.set(resourcesProvider.getString(R.string.my_cases))
        observableBookMaintenance.set(resourcesProvider.getString(R.string.book_maintenance))
        observableOpenCaseEnquiries.set(resourcesProvider.getString(R.string.open_case_enquiries))
        observableExtraLabel.set(resourcesProvider.getString(2131952580))
    }

    fun syncUserData() {
        // Without a session the method returns before refreshLabels, so the labels keep whatever
        // they last held.
        val prefs = session ?: return
        val mobile = prefs.getString("user_mobile_number")
        if (mobile != null || AppHelper.utils.isNotBlank(prefs.getString("user_mobile_number"))) {
            // Restore the language stored for this user in the local database
            val count = appDatabase?.getServiceDao()?.countByContactNo(
                prefs.getString("user_mobile_number")
            )
            // count is null when appDatabase is null, so no lookup or locale change happens until
            // the host sets it; a non-null count also means appDatabase was set, which the !!
            // below relies on.
            if (count != null && count != 0) {
                val languageRes = appDatabase!!.getServiceDao()?.getSubtitleByContact(
                    prefs.getString("user_mobile_number"), 1
                )
                // A language already chosen (a non-blank select_language) is kept; the one from
                // the database is written only when the preference is null or blank.
                if (prefs.getString("select_language") != null) {
                    if (AppHelper.utils.isBlank(prefs.getString("select_language")!!)) {
                        prefs.putString("select_language", languageRes)
                    }
                } else {
                    prefs.putString("select_language", languageRes)
                }
                // The locale is updated before refreshLabels below, so the label strings are
                // fetched in the restored language.
                if (resourcesProvider.getContext() != null) {
                    AppUtils.updateLocale(resourcesProvider.getContext())
                }
            }
        }

        refreshLabels()
    }

    fun getMyProductList(isFromDashboard: Boolean) {
        caseNumber?.let { Log.e("ACME_APP", it.toString()) }
        // The reset happens even when caseNumber is null; in that case the flow stays empty and no
        // request or progress indicator starts.
        myProductsState.value = Resource.empty()
        caseNumber?.let { caseNumber ->
            observableMyProductProgress.visibility.set(View.VISIBLE)
            viewModelScope.launch {
                val context = resourcesProvider.getContext()
                dbController.getMyProductList("", context, DeviceUtils.isNetworkConnected(context), object : ApiCallback<MyProductAPIRes> {
                    override fun onSuccess(response: MyProductAPIRes) {
                        myProductsState.value = Resource.success(response)
                        // When result is null, the visibility fields are left as they were and no
                        // count is stored; otherwise the count is saved under insProductCount, so
                        // 4 products store 4.
                        val size = response.result?.size
                        if (size != null) {
                            updateVisibility(size)
                            session?.putInt("insProductCount", size)
                        }
                        // The progress indicator is hidden in onSuccess and onError alike, so it
                        // clears whichever way the request ends.
                        observableMyProductProgress.visibility.set(View.GONE)
                        Log.e("MyProductsResponseCheck", response.message + "--StatusCode--" + response.status)
                    }

                    override fun onError(errorMessage: String) {
                        Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                        myProductsState.value = Resource.error(errorMessage)
                        observableMyProductProgress.visibility.set(View.GONE)
                    }

                }, dataRepository, caseNumber, observableMyProductProgress, false, isFromDashboard)
            }
        }

    }

    /**
     * Follows the pattern of getMyProductList but calls DBController directly, without a coroutine
     * or progress indicator, and passes the literal "OPEN" with the case number; a null caseNumber
     * leaves the flow empty.
     */
    fun loadOpenCases() {
        openCasesState.value = Resource.empty()
        caseNumber?.let { number ->
            dbController.getOpenCaseList(
                resourcesProvider.getContext(),
                DeviceUtils.isNetworkConnected(resourcesProvider.getContext()),
                object : ApiCallback<OpenCaseAPIRes> {
                    override fun onSuccess(model: OpenCaseAPIRes) {
                        openCasesState.value = Resource.success(model)
                        Log.e("ProfileResponseCheck", model.message + "--StatusCode--" + model.status)
                    }

                    override fun onError(errorMessage: String) {
                        Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                        openCasesState.value = Resource.error(errorMessage)
                    }

                },
                dataRepository,
                number,
                "OPEN"
            )
        }
    }

    /**
     * Assigned by the host; while it is null, syncUserData skips the database lookup.
     */
    var appDatabase: AppDatabase? = null
}
