/*
 * Backs the add-product dialog. Each text-change handler copies the edited value into an
 * observable field and then recomputes submitEnabled from isFormValid, so the submit button
 * follows the form on every keystroke. Which fields are required depends on productFamily, which
 * should be set before any handler runs. The date helpers turn epoch millis into an unpadded
 * day/month/year string, and turn such a string into a zero-padded one published through
 * selectedDateLive.
 */
package com.galnelix.viewmodel.dialog

import android.app.Application
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.galnelix.R
import com.galnelix.controller.DBController
import com.galnelix.enum_.ProductFamily
import com.galnelix.model.DBCommonModel
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import app.prefs.SharedPrefsHelper
import base.BaseViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

class AddNewProductDialogFragmentVM(application: Application, private val resourcesProvider: ResourceProvider, private val repositoryImpl: RepositoryImpl, val  dataRepository: DataRepository) :
BaseViewModel(application ) {


    /**
     * Created on first access from the two injected repositories.
     */
    val dbController: DBController by lazy { DBController(repositoryImpl,dataRepository) }
    var productName: String? = null
    var productFamily: String? = null
    var productType: String? = null
    var code: String? = null
    var size: String? = null
    var color: String? = null
    var unit: String? = null
    var category: String? = null
    var supplier: String? = null
    var brand: String? = null

    /**
     * Built lazily from the provider's context the first time it is read.
     */
    val preferenceManager: SharedPrefsHelper by lazy { SharedPrefsHelper(resourcesProvider.getContext()) }

    var isReady: Boolean = false

    var titleResId: ObservableField<Int> = ObservableField(R.string.fill_details)
    var nameField = ObservableField<String>("")
    var descriptionField = ObservableField<String>("")
    /**
     * Quantity starts at "1", so for a non-SHA family typing a name alone is enough to make the
     * form valid.
     */
    var quantityField = ObservableField<String>("1")
    var priceField = ObservableField<String>("")
    var unitField = ObservableField<String>("")
    var totalField = ObservableField<String>("")
    /**
     * Starts disabled; the text-change handlers below recompute it after each edit.
     */
    var submitEnabled = ObservableBoolean(false)
    var extraVisibility = ObservableInt(android.view.View.GONE)
    var selectedIndex = -1
    var commonModelLiveData = MutableLiveData<DBCommonModel>()
    open val selectedDateLive = MutableLiveData<String>()
    var hint = ""
    var searchText = ""
    var remarks = ""

    var descriptionLive = MutableLiveData<String>("")

    var progressVisibility = ObservableInt(View.GONE)
    var dialogTitleResId: ObservableField<Int> = ObservableField(R.string.add_new)


    /**
     * Parses input whose day and month may be one or two digits, then pads both to two digits; for
     * example "5/3/" plus a year becomes "05/03/" plus that year. Input that does not match
     * d/M/yyyy makes LocalDate.parse throw, and the LiveData is left unchanged. Because it uses
     * setValue, it must be called on the main thread.
     */
    fun onDateSelected(selectedDate: String) {
        val inFmt = DateTimeFormatter.ofPattern("d/M/yyyy")
        val outFmt = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val date = LocalDate.parse(selectedDate, inFmt)
        val formattedDate = date.format(outFmt)
        selectedDateLive.value = formattedDate
    }


    // SHA products need name, total, unit, price and quantity; others only name and quantity
    fun isFormValid(): Boolean {
        // Compares the family string with the SHA enum's value; a null productFamily takes the
        // shorter check.
        if (productFamily == ProductFamily.SHA.value) {

            // A required field passes only if it is non-empty after a whitespace trim and after
            // trimming every character at or below space. Quantity must also differ from the
            // literal placeholder "No of Products".
            return !TextUtils.isEmpty(
                nameField.get().toString().trim()
            ) && !nameField.get().toString().trim { it <= ' ' }.isEmpty() &&
                    !TextUtils.isEmpty(totalField.get().toString().trim()) && !totalField.get().toString().trim { it <= ' ' }.isEmpty()
                    && !TextUtils.isEmpty(unitField.get()
                .toString()
                .trim()) && !unitField.get().toString().trim { it <= ' ' }.isEmpty()
                    && !TextUtils.isEmpty(priceField.get()
                .toString()
                .trim()) && !priceField.get().toString().trim { it <= ' ' }.isEmpty()
                    && !TextUtils.isEmpty(quantityField.get().toString().trim()) && !quantityField.get().toString().trim { it <= ' ' }.isEmpty()
                    && !quantityField.get().toString().equals("No of Products")

        } else {

            return !TextUtils.isEmpty(
                nameField.get().toString().trim()
            ) && !nameField.get().toString().trim { it <= ' ' }.isEmpty() &&
                    !TextUtils.isEmpty(quantityField.get()
                .toString()
                .trim()) && !quantityField.get().toString().trim { it <= ' ' }.isEmpty()
                    && !quantityField.get().toString().equals("No of Products")

        }
    }



    /**
     * The text is stored before validating, so isFormValid sees the new value rather than the
     * previous one.
     */
    fun onTotalTextChanged(s: Editable) {
        totalField.set(s.toString())
        if (isFormValid()) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }
    }

    fun onUnitTextChanged(s: Editable) {
        unitField.set(s.toString())
        if (isFormValid()) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }
    }

    fun onQuantityTextChanged(s: Editable) {
        quantityField.set(s.toString())
        if (isFormValid()) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }
    }


    fun onNameTextChanged(s: Editable) {
        nameField.set(s.toString())
        if (isFormValid()) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }
    }

    fun onPriceTextChanged(s: Editable) {
        priceField.set(s.toString())
        if (isFormValid()) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }
    }

    /**
     * Writes both the LiveData and the bound field so observers of either see the edit.
     * Description is not required, yet the handler still re-checks validity.
     */
    fun onDescriptionTextChanged(s: Editable) {
        descriptionLive.value = s.toString()
        descriptionField.set(s.toString())
        if (isFormValid()) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }
    }


    /**
     * Uses the default time zone of Calendar.getInstance. Day and month are not zero-padded, which
     * matches the d/M/yyyy pattern that onDateSelected parses. For example, DAY_OF_MONTH 5 and
     * MONTH 2 yield "5/3/" plus the year.
     */
    fun formatDateMillis(millis: Long): String {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = millis
        }
        val day = calendar.get(Calendar.DAY_OF_MONTH)  // 1–31
        val month = calendar.get(Calendar.MONTH) + 1  // 0–11 +1
        val year = calendar.get(Calendar.YEAR)
        return "$day/$month/$year"
    }

}
