/*
 * Formats one saved address for a summary row: full name, a comma-joined address, a label icon and
 * a default marker, the last two fixed at construction.
 */
package app.items

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.galnelix.R
import com.galnelix.model.UserAddressListResModel
import androidx.core.content.ContextCompat

class UserAddressSummaryViewModel(
    val context: Context, val listItem: UserAddressListResModel, val callback: MutableLiveData<UserAddressListResModel>?
) {

    fun getFullName(): String {
        return listItem.firstName + " " + listItem.lastName
    }

    fun getFullAddress(): String {
        // Landmark is inserted between address2 and city only when present, giving "A1, A2, L, C,
        // S - P" or "A1, A2, C, S - P".
        return if (listItem.landmark.isNullOrEmpty()) {
            listItem.address1 + ", " + listItem.address2 + ", " + listItem.city + ", " + listItem.state + " - " + listItem.pincode
        } else {
            listItem.address1 + ", " + listItem.address2 + ", " + listItem.landmark + ", " + listItem.city + ", " + listItem.state + " - " + listItem.pincode
        }
    }

    /**
     * Case-sensitive match on the label: "Home" and "Work" get their own drawables, anything else,
     * including "home", falls to others.
     */
    val icon: Drawable? = if (listItem.customLabel == "Home") {
        ContextCompat.getDrawable(context, R.drawable.home)
    } else if (listItem.customLabel == "Work") {
        ContextCompat.getDrawable(context, R.drawable.work)
    } else {
        ContextCompat.getDrawable(context, R.drawable.others)
    }

    var defaultVisibility = ObservableInt(if (listItem.isDefault) View.VISIBLE else View.GONE)

}
