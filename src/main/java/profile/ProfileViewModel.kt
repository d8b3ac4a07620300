/*
 * Holds profile text for data binding. Plain fields are filled first, and refresh then copies them
 * into ObservableFields so bound views update. The title depends on the selected flag, and the
 * profile name comes from shared preferences. mPreferenceManager must be assigned before refresh
 * runs.
 */
package profile

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.events.AppHelper
import app.prefs.SharedPrefsHelper
import com.galnelix.com.R
import java.lang.ref.WeakReference

class ProfileViewModel(val weakContext: WeakReference<Context>) : ViewModel() {
    val title: ObservableField<String> = ObservableField("")
    val address: ObservableField<String> = ObservableField("")
    val city: ObservableField<String> = ObservableField("")
    val profileName: ObservableField<String> = ObservableField("")
    val remarks: ObservableField<String> = ObservableField("")
    val phone: ObservableField<String> = ObservableField("")
    val email: ObservableField<String> = ObservableField("")
    var selected: Boolean = false
    var info: String = ""
    var addressLine: String = ""
    var cityName: String = ""
    lateinit var mPreferenceManager: SharedPrefsHelper
    var phoneRaw: String? = ""
    var emailRaw: String? = ""

    /**
     * Call this after changing any raw field. The observables do not track those fields on their
     * own.
     */
    fun refresh() {
        if (selected) {
            // If the weak Context has been collected, the chain yields null and the title is set
            // to null.
            title.set(weakContext.get()?.resources?.getString(R.string.urSelectedProfile))
        } else {
            title.set(weakContext.get()?.resources?.getString(R.string.yourDefaultProfile))
        }
        address.set(this.addressLine)
        city.set(this.cityName)
        // Throws UninitializedPropertyAccessException if mPreferenceManager was never assigned.
        profileName.set(mPreferenceManager.getString("profile_name"))
        remarks.set(this.info)
        // A null phoneRaw skips formatString and sets the field to null; an empty string is still
        // passed to formatString.
        phone.set(this.phoneRaw?.let { AppHelper.utils.formatString(it, " ", 0) })
        email.set(this.emailRaw?.let { AppHelper.utils.formatString(it, " ", 0) })
    }
}
