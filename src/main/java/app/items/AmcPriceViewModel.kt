/*
 * Binds one price option and, when clicked, publishes that option through the shared callback
 * LiveData.
 */
package app.items

import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.galnelix.com.new_version.dataClasses.resonseClasses.AmcPriceModel

class AmcPriceViewModel(
    val item: AmcPriceModel,
    val callback: MutableLiveData<AmcPriceModel>?
) {
    /**
     * Seeded once from item.enable; later changes to the item do not update it.
     */
    val enabled = ObservableBoolean(item.enable)
    val type: String
        get() {
            return item.type
        }

    fun onItemClick(view: View) {
        Log.d("onItemClick: 11", "${callback?.value}")
        callback?.value = item
        // Fires a change although the value is unchanged, so bound views re-read it.
        enabled.notifyChange()
    }
}
