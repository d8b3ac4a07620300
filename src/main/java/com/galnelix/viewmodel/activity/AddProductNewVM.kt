package com.galnelix.viewmodel.activity

import android.app.Application
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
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

/**
 * Holds the add/edit product form state and recomputes whether Save is enabled after each text
 * change.
 */
class AddProductNewVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    private val resourcesProvider: ResourceProvider,
    val dataRepository: DataRepository
) : BaseViewModel(application) {

    /* ---------------- CONTROLLERS ---------------- */

    val dbController: DBController by lazy {
        // Created on first access only, so a screen that never touches the controller never builds
        // one.
        DBController(repositoryImpl, dataRepository)
    }

    private val resourceHelper = SharedPrefsHelper(resourcesProvider.context)
    /* ---------------- STATE / VISIBILITY ---------------- */

    var progressVisibility = ObservableInt(8)
    /**
     * 8 is View.GONE, so every panel starts hidden until the screen shows it.
     */
    var loaderVisibility = ObservableInt(8)
    var errorVisibility = ObservableInt(8)
    var formVisibility = ObservableInt(8)
    var editMode = false

    /* ---------------- FORM DATA (TWO-WAY BINDINGS) ---------------- */

    var productName = ObservableField("")
    var productCode = ObservableField("")
    var productCount = ObservableField("")
    var purchaseDate: String? = null
    var warrantyPeriod: String? = null
    var remarks = ObservableField("")
    var note = ObservableField("")
    var serialNumber = ObservableField("")

    /* ---------------- BUTTON STATE ---------------- */

    val saveEnabled = ObservableBoolean(false)

    /* ---------------- MISC STATE ---------------- */

    var productId: String? = null
    var productType: String = ""
    var productBrand: String = ""
    var selectedCategory: String? = ""
    var productImage: Bitmap? = null // Store the selected image
    var imageUrl:  String? = null
    var thumbnailUrl:  String? = null

    /* ---------------- LIVE DATA EVENTS ---------------- */

    val dateLiveData = MutableLiveData<String>()

    var dbCommonLiveData = MutableLiveData<DBCommonModel?>()

    var remarksEmpty = MutableLiveData<Boolean>(false)

    val multipleProductLiveData = MutableLiveData<MultipleProductModel?>()

    var allProductLiveData: MutableLiveData<GetAllProductResItem?> = MutableLiveData()

    var myProductLiveData: MutableLiveData<MyProductResModel?> = MutableLiveData()

    var invoiceNumber: String? = null
    /* ============================================================
       BUSINESS LOGIC
       ============================================================ */

    /**
     * Converts a selected date from d/M/yyyy to dd/MM/yyyy
     */
    fun formatSelectedDate(selectedDate: String) {
        val inputFormatter = DateTimeFormatter.ofPattern("d/M/yyyy")
        val outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        // Throws DateTimeParseException if the text isn't d/M/yyyy; "5/3/2024" becomes
        // "05/03/2024".
        val date = LocalDate.parse(selectedDate, inputFormatter)
        dateLiveData.value = date.format(outputFormatter)
    }

    /**
     * Checks whether the inputs are valid for enabling the Save button
     */
    fun isFormValid(): Boolean {
        var isValid = false
            if(editMode){
                // In edit mode the product code is not required, only a name and a count other
                // than the "No of Products" placeholder.
                if (!TextUtils.isEmpty(productName.get().toString().trim()) && (productName.get().toString().trim { it <= ' ' } != "") && !TextUtils.isEmpty(productCount.get().toString().trim()) && (productCount.get().toString().trim { it <= ' ' } != "") && productCount.get().toString() != "No of Products") {
                    isValid = true
                }
            }else{
                // Adding a product also needs a non-blank code; whitespace-only text counts as
                // empty.
                if (!TextUtils.isEmpty(productName.get().toString().trim()) && (productName.get().toString().trim { it <= ' ' } != "") && !TextUtils.isEmpty(productCode.get().toString().trim()) && (productCode.get().toString().trim { it <= ' ' } != "") && !TextUtils.isEmpty(productCount.get().toString().trim()) && (productCount.get().toString().trim { it <= ' ' } != "") && productCount.get().toString() != "No of Products") {
                    isValid = true
                }
            }

        return isValid
    }

    fun onNameChanged(s: Editable) {
        productName.set(s.toString())
        if (isFormValid()) {
            saveEnabled.set(true)
        } else {
            saveEnabled.set(false)
        }
    }
    fun onCodeChanged(s: Editable) {
        productCode.set(s.toString())
        if (isFormValid()) {
            saveEnabled.set(true)
        } else {
            saveEnabled.set(false)
        }
    }
    fun onRemarksChanged(s: Editable) {
        // Updated before the text itself so observers see emptiness of the raw input, not the
        // trimmed value.
        remarksEmpty.value = s.isEmpty()
        remarks.set(s.toString())
        // Remarks, note and serial aren't checked by isFormValid, but each change still refreshes
        // Save so it reflects the current fields.
        if (isFormValid()) {
            saveEnabled.set(true)
        } else {
            saveEnabled.set(false)
        }
    }

    fun onNoteChanged(s: Editable) {
        note.set(s.toString())
        if (isFormValid()) {
            saveEnabled.set(true)
        } else {
            saveEnabled.set(false)
        }
    }
    fun onSerialChanged(s: Editable) {
        serialNumber.set(s.toString())
        if (isFormValid()) {
            saveEnabled.set(true)
        } else {
            saveEnabled.set(false)
        }
    }
    fun millisToDateString(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        // Month is zero-based in Calendar, hence +1; output is unpadded d/M/yyyy, the form
        // formatSelectedDate expects.
        return "${calendar.get(Calendar.DAY_OF_MONTH)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.YEAR)}"
    }
}
