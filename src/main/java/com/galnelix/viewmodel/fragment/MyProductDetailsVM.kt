/*
 * Fills the data-binding fields of one product's detail screen and starts a service-case request
 * for a customer. bind copies each field of a MyProductResModel into its own observable, with
 * localized labels from ResourceProvider and "-" or empty text where a value is null or blank. It
 * also picks the status colours and the row visibilities. openCase goes through a lazily created
 * DBController, and an ApiCallback writes the outcome to openCaseResult. bind must run before
 * productData or productStatus is read, and customerId must be set before openCase, or no request
 * is sent.
 */
package com.galnelix.viewmodel.fragment

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseAPIRes
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.controller.DBController
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.Resource
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import app.events.AppHelper
import kotlinx.coroutines.flow.MutableStateFlow
import app.prefs.SharedPrefsHelper
import java.util.Locale

class MyProductDetailsVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {

    // 🔹 Field Labels and Values
    val productIdLabel = ObservableField("")
    val productCodeLabel = ObservableField("")
    val productCode = ObservableField("")
    val customerLabel = ObservableField("")
    val firstName = ObservableField("")
    val lastName = ObservableField("")
    val productNameLabel = ObservableField("")
    val productNameShort = ObservableField("")
    val productName = ObservableField("")
    val serialLabel = ObservableField("")
    val serialNumber = ObservableField("")
    /**
     * The serial row starts visible, and bind hides it when the product has no serial number.
     */
    val serialVisibility = ObservableInt(View.VISIBLE)
    val machineStatus = ObservableField("")
    /**
     * Holds a colour resource ID from R.color, not a resolved colour value, so the layout has to
     * resolve it; statusTextColor works the same way.
     */
    val statusColor = ObservableInt()
    val statusTextColor = ObservableInt()
    /**
     * Starts GONE; bind switches it to VISIBLE when a status exists, or to INVISIBLE when none
     * does, which keeps the row's space in the layout.
     */
    val statusVisibility = ObservableInt(View.GONE)
    val statusLabel = ObservableField("")
    val purchaseDateLabel = ObservableField("")
    val purchaseDate = ObservableField("")
    val invoiceLabel = ObservableField("")
    val purchaseInvoice = ObservableField("")
    val installationLabel = ObservableField("")
    val installationDate = ObservableField("")
    val extWarrantyLabel = ObservableField("")
    val extWarrantyDate = ObservableField("")
    val warrantyExpiryLabel = ObservableField("")
    val warrantyExpiry = ObservableField("")
    val addressLabel = ObservableField("")
    val address = ObservableField("")

    // 🔹 Actions
    var requestServiceVisibility = ObservableInt()
    val refreshTrigger = MutableLiveData<Boolean>()

    // 🔹 Helper Functions
    private fun applyStatusColors(status: String?) {
        val textColor: Int
        val bgColor: Int

        when (status) {
            "Out of Warranty", "Extended Warranty", "AMC Expired" -> {
                textColor = R.color.colorWarrantyOut
                bgColor = R.color.colorWarrantyBgOut
            }
            else -> {
                textColor = R.color.colorWarrantyExp
                bgColor = R.color.colorWarrantyBgExp
            }
        }

        statusTextColor.set(textColor)
        statusColor.set(bgColor)
    }

    /**
     * Sets every observable on each call, so binding another product overwrites the screen state.
     * The status colours are the exception and keep their previous values when machineStatus is
     * missing. The request-service button is shown only when productStatus is exactly "REQUEST
     * SERVICE".
     */
    @SuppressLint("SetTextI18n")
    fun bind(productData: MyProductResModel, productStatus: String) {
        this.productData = productData
        this.productStatus = productStatus

        // postValue hands the value to the main thread later. When bind runs on the main thread,
        // observers therefore see it only after all the fields below are set.
        refreshTrigger.postValue(true)

        productIdLabel.set(resourcesProvider.getString(R.string.prod_id))
        productCodeLabel.set(resourcesProvider.getString(R.string.prod_code))

        if (productData.productCode != null && AppHelper.utils.isNotBlank(productData.productCode)) {
            productCode.set(productData.productCode)
        } else {
            productCode.set("-")
        }

        customerLabel.set(resourcesProvider.getString(R.string.customer))

        // Both name fields take the same "profile_name" value from session, with its first
        // character title-cased for the default locale. customerName only decides whether they are
        // filled or set to "-".
        if (productData.customerName != null && AppHelper.utils.isNotBlank(productData.customerName)) {

            firstName.set(session.getString("profile_name").toString().replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()) else it.toString() })
            lastName.set(session.getString("profile_name").toString().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
        } else {
            firstName.set("-")
            lastName.set("-")
        }

        productNameLabel.set(resourcesProvider.getString(R.string.prodName))

        if (productData.productName != null && AppHelper.utils.isNotBlank(productData.productName)) {
            productName.set(productData.productName)
            productNameShort.set(productData.productName)
        } else {
            productName.set("-")
            // Unlike the other fields, the short name gets empty text rather than "-" when the
            // name is missing.
            productNameShort.set("")
        }

        // 🔹 Serial Number & Status Visibility
        serialLabel.set(resourcesProvider.getString(R.string.sno))

        if (productData.serialNumber != null && AppHelper.utils.isNotBlank(productData.serialNumber)) {
            serialNumber.set(productData.serialNumber)
            serialVisibility.set(View.VISIBLE)
        } else {
            // GONE removes the serial row from the layout completely, so the "-" set next is not
            // displayed.
            serialVisibility.set(View.GONE)
            serialNumber.set("-")
        }

        if (productData.machineStatus != null && AppHelper.utils.isNotBlank(productData.machineStatus)) {
            machineStatus.set(productData.machineStatus)
            applyStatusColors(productData.machineStatus)
            statusVisibility.set(View.VISIBLE)
        } else {
            machineStatus.set("-")
            // INVISIBLE keeps the row's space, and applyStatusColors is not called on this branch.
            statusVisibility.set(View.INVISIBLE)
        }

        // 🔹 Dates and Other Fields
        statusLabel.set(resourcesProvider.getString(R.string.satusUpper))
        purchaseDateLabel.set(resourcesProvider.getString(R.string.purDate))

        if (productData.purchaseDate != null && AppHelper.utils.isNotBlank(productData.purchaseDate)) {
            // The raw date string goes to formatDateWithOrdinal unchanged. The installation,
            // extended warranty and warranty expiry dates below follow the same pattern.
            val date = AppHelper.utils.formatDateWithOrdinal(productData.purchaseDate.toString())
            purchaseDate.set(date)
        } else {
            purchaseDate.set("-")
        }

        invoiceLabel.set(resourcesProvider.getString(R.string.invoice))

        if (productData.purchaseInvoice != null && AppHelper.utils.isNotBlank(productData.purchaseInvoice)) {
            purchaseInvoice.set(productData.purchaseInvoice)
        } else {
            purchaseInvoice.set("-")
        }

        installationLabel.set(resourcesProvider.getString(R.string.insDate))

        if (productData.installationDate != null && AppHelper.utils.isNotBlank(productData.installationDate)) {
            val date = AppHelper.utils.formatDateWithOrdinal(productData.installationDate.toString())
            installationDate.set(date)
        } else {
            installationDate.set("-")
        }

        extWarrantyLabel.set(resourcesProvider.getString(R.string.extWarDate))

        if (productData.extWarrantyDate != null && AppHelper.utils.isNotBlank(productData.extWarrantyDate)) {
            val date = AppHelper.utils.formatDateWithOrdinal(productData.extWarrantyDate.toString())
            extWarrantyDate.set(date)
        } else {
            extWarrantyDate.set("-")
        }

        warrantyExpiryLabel.set(resourcesProvider.getString(R.string.warExDate))

        if (productData.warrantyExpiryDate != null && AppHelper.utils.isNotBlank(productData.warrantyExpiryDate)) {
            val date = AppHelper.utils.formatDateWithOrdinal(productData.warrantyExpiryDate.toString())
            warrantyExpiry.set(date)
        } else {
            warrantyExpiry.set("-")
        }


        // 🔹 Address Label
        addressLabel.set(resourcesProvider.getString(R.string.address))

        // 🔹 Address Field (only built when the first address line is present)
        val addressDetails = StringBuilder()

        // Example: address1 "12 Main St", city "Pune", state "MH" and pincode "411001", with no
        // address2 or contact, give "12 Main St, Pune, \nMH, 411001". With a blank address1, every
        // other part is skipped.
        if (productData.address1 != null && AppHelper.utils.isNotBlank(productData.address1)) {
            addressDetails.append(productData.address1)
            addressDetails.append(", ")

            if (productData.address2 != null && AppHelper.utils.isNotBlank(productData.address2)) {
                addressDetails.append(productData.address2)
                addressDetails.append(", ")
            }

            if (productData.city != null && AppHelper.utils.isNotBlank(productData.city)) {
                addressDetails.append(productData.city)
                addressDetails.append(", ")
                addressDetails.append("\n")
            }

            if (productData.state != null && AppHelper.utils.isNotBlank(productData.state)) {
                addressDetails.append(productData.state)
            }

            if (productData.pincode != null && AppHelper.utils.isNotBlank(productData.pincode)) {
                addressDetails.append(", ")
                addressDetails.append(productData.pincode)
            }

            // Appends a second line, for example ", \nContact Number 98xxxx", after whatever part
            // came last.
            if (productData.contactNumber != null && AppHelper.utils.isNotBlank(productData.contactNumber)) {
                addressDetails.append(", ")
                addressDetails.append("\nContact Number ${productData.contactNumber}")
            }
        }

        // Holds empty text rather than "-" when address1 is missing, because the builder stays
        // empty.
        address.set(addressDetails.toString())

        // 🔹 Button Visibility Logic
        requestServiceVisibility =
            if (productStatus == "REQUEST SERVICE") ObservableInt(View.VISIBLE)
            else ObservableInt(View.GONE)
    }
    /**
     * Created during construction from resourcesProvider.context, before any bind call, which is
     * how bind can read "profile_name" from it.
     */
    var session = SharedPrefsHelper(resourcesProvider.context)
    /**
     * Starts at loading, so a collector sees loading until a callback fires after openCase.
     */
    val openCaseResult = MutableStateFlow<Resource<OpenCaseAPIRes>>(Resource.loading())

    /**
     * Built on first access, which here happens inside openCase.
     */
    val dbController by lazy {
        DBController(
            repositoryImpl = repositoryImpl,
            dataRepository = dataRepository
        )
    }

    /**
     * Only bind assigns these two; reading either one before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productData: MyProductResModel
    lateinit var productStatus: String
    /**
     * The caller has to set this. While it is null, openCase only resets openCaseResult and sends
     * nothing.
     */
    var customerId: String? = null


    @SuppressLint("SetTextI18n")
    fun openCase(insProductID: String) {
        // Reset first so that a repeated call clears the previous success or error; with a null
        // customerId the flow then stays at loading.
        openCaseResult.value = Resource.loading()
        customerId?.let {
            // Sends the current connectivity flag, the customer id, the fixed type "ALL" and
            // insProductID as the service type.
            dbController.getCaseApi(
                context = resourcesProvider.context,
                mNetworkWatcher = DeviceUtils.isNetworkConnected(resourcesProvider.context),
                callback = object : ApiCallback<OpenCaseAPIRes> {
                    @SuppressLint("LogNotTimber")
                    override fun onSuccess(model: OpenCaseAPIRes) {
                        openCaseResult.value = Resource.success(model)
                        Log.e("CasesResponseCheck", model.message + "--StatusCode--" + model.status)
                    }

                    override fun onError(errorMessage: String) {
                        Log.e("CasesResponseCheck_ERROR", "getPost: $errorMessage")
                        openCaseResult.value = Resource.error(errorMessage)
                    }
                },
                dataRepository = dataRepository,
                customerId = it,
                type = "ALL",
                serviceType = insProductID,
            )
        }
    }

}
