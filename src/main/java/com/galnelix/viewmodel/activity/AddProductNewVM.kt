/*
 * Holds the form state for adding or editing a product and decides when its Save button may be
 * enabled. The screen binds its text fields two-way to the ObservableFields and forwards each text
 * change to an on...Changed handler, which stores the text and then rebuilds submitButtonEnable
 * from isFormValid. Date picking runs in two steps: formatDate turns picker milliseconds into
 * unpadded d/M/yyyy, and selectDate reparses that text and posts zero-padded dd/MM/yyyy on
 * dateSelected. Remote and local data access goes through dbController, built lazily from the
 * injected repositories.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.controller.DBController
import com.galnelix.model.DBCommonModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.MultipleProductModel
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import app.prefs.SharedPrefsHelper
import base.BaseViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

class AddProductNewVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    /* ---------------- CONTROLLERS ---------------- */

    val dbController: DBController by lazy {
        // Created on first access, so the repositories are only wrapped once the screen actually
        // needs data.
        DBController(repositoryImpl, dataRepository)
    }

    private val resourceHelper = SharedPrefsHelper(resourcesProvider.context)
    /* ---------------- STATE / VISIBILITY ---------------- */

    var progressVisibility = ObservableInt(View.GONE)
    /**
     * Every panel starts hidden until the screen shows it.
     */
    var loaderVisibility = ObservableInt(View.GONE)
    var errorVisibility = ObservableInt(View.GONE)
    var formVisibility = ObservableInt(View.GONE)
    /**
     * Chooses which rule set isFormValid applies: in edit mode productCode is not required.
     */
    var editMode = false

    /* ---------------- FORM DATA (TWO-WAY BINDINGS) ---------------- */

    var tvProduct = ObservableField("")
    var productCode: String? = null
    var tvNoOfProduct = ObservableField("")
    var purchaseDate: String? = null
    var warrantyPeriod: String? = null
    var tvSerialNo = ObservableField("")
    var tvUploadInvoice = ObservableField("")
    var tvPurchaseDate = ObservableField("")
    var rvPurchaseDateVis = ObservableInt(View.VISIBLE)
    var tvUploadInvoiceVis = ObservableInt(View.VISIBLE)
    val quantityEditable = ObservableBoolean(true)

    /* ---------------- BUTTON STATE ---------------- */

    val submitButtonEnable = ObservableBoolean(false)

    /* ---------------- MISC STATE ---------------- */

    var productId: String? = null
    var productType: String = ""
    var productBrand: String = ""
    var selectedCategory: String? = ""
    var imageBitmap: Bitmap? = null // Store the selected image
    var productImage: String? = null
    var productName: String? = null
    var insProductId: String? = null
    var addressId: String? = null
    var address: String? = null
    var isSerialized = false
    var isEditable = true
    var isoDate: String? = null
    /**
     * Read once when the view model is built, from the shared-prefs key customer_id; later changes
     * to that key are not seen here.
     */
    var customerId = resourceHelper.getString("customer_id")
    var imageUrl:  String? = null
    var thumbnailUrl:  String? = null

    /* ---------------- LIVE DATA EVENTS ---------------- */

    val dateSelected = MutableLiveData<String>()

    var quantitySelected = MutableLiveData<DBCommonModel>()

    var noOfProductsEmpty = MutableLiveData<Boolean>(false)

    val productResult = MutableLiveData<MultipleProductModel>()

    var selectedProduct: MutableLiveData<GetAllProductResItem> = MutableLiveData()

    var selectedMyProduct: MutableLiveData<MyProductResModel> = MutableLiveData()

    var invoiceNumber: String? = null
    /* ============================================================
       BUSINESS LOGIC
       ============================================================ */

    /**
     * Converts a selected date from d/M/yyyy to dd/MM/yyyy
     */
    fun selectDate(selectedDate: String) {
        val inputFormatter = DateTimeFormatter.ofPattern("d/M/yyyy")
        val outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        // Throws DateTimeParseException if the text does not match d/M/yyyy, so callers should
        // pass formatDate output; a day of 5 and a month of 3 come out as 05 and 03.
        val date = LocalDate.parse(selectedDate, inputFormatter)
        dateSelected.value = date.format(outputFormatter)
    }

    /**
     * Checks whether the inputs are valid for enabling the Save button
     */
    fun isFormValid(): Boolean {
        var isValid = false
            // Both branches require non-blank product and quantity text and reject a quantity
            // equal to the literal "No of Products"; only the add branch also requires a non-blank
            // productCode. For example, product "Fan", quantity "2" and a null productCode pass in
            // edit mode but fail in add mode.
            if(editMode){
                if (!TextUtils.isEmpty(tvProduct.get().toString().trim()) && (tvProduct.get().toString().trim { it <= ' ' } != "") && !TextUtils.isEmpty(tvNoOfProduct.get().toString().trim()) && (tvNoOfProduct.get().toString().trim { it <= ' ' } != "") && tvNoOfProduct.get().toString() != "No of Products") {
                    isValid = true
                }
            }else{
                if (!TextUtils.isEmpty(tvProduct.get().toString().trim()) && (tvProduct.get().toString().trim { it <= ' ' } != "") && !productCode.isNullOrBlank() && !TextUtils.isEmpty(tvNoOfProduct.get().toString().trim()) && (tvNoOfProduct.get().toString().trim { it <= ' ' } != "") && tvNoOfProduct.get().toString() != "No of Products") {
                    isValid = true
                }
            }

        return isValid
    }

    fun onProductChanged(s: Editable) {
        // The text is stored before validation because isFormValid reads tvProduct, not the
        // Editable.
        tvProduct.set(s.toString())
        if (isFormValid()) {
            submitButtonEnable.set(true)
        } else {
            submitButtonEnable.set(false)
        }
    }
    fun onNoOfProductChanged(s: Editable) {
        // Same order as onProductChanged: the quantity must be stored before isFormValid reads it.
        tvNoOfProduct.set(s.toString())
        if (isFormValid()) {
            submitButtonEnable.set(true)
        } else {
            submitButtonEnable.set(false)
        }
    }
    fun onSerialNoChanged(s: Editable) {
        // Posts true on noOfProductsEmpty whenever the serial text becomes empty; setting value
        // requires the main thread.
        noOfProductsEmpty.value = s.isEmpty()
        tvSerialNo.set(s.toString())
        // Serial, invoice and purchase date aren't checked by isFormValid, but each change still refreshes
        // Save so it reflects the current fields.
        if (isFormValid()) {
            submitButtonEnable.set(true)
        } else {
            submitButtonEnable.set(false)
        }
    }

    fun onUploadInvoiceChanged(s: Editable) {
        tvUploadInvoice.set(s.toString())
        if (isFormValid()) {
            submitButtonEnable.set(true)
        } else {
            submitButtonEnable.set(false)
        }
    }
    fun onPurchaseDateChanged(s: Editable) {
        tvPurchaseDate.set(s.toString())
        if (isFormValid()) {
            submitButtonEnable.set(true)
        } else {
            submitButtonEnable.set(false)
        }
    }
    fun formatDate(millis: Long): String {
        val calendar = Calendar.getInstance()
        // Uses the device's default time zone, so the same millis can give a different day on
        // devices in other zones.
        calendar.timeInMillis = millis
        // Month is zero-based in Calendar, hence +1; output is unpadded d/M/yyyy, the form
        // selectDate expects.
        return "${calendar.get(Calendar.DAY_OF_MONTH)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.YEAR)}"
    }
}
