/*
 * Presents one service-history product with its name, an image Uri with an empty-string fallback
 * and a serial label.
 */
package app.items

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.galnelix.model.ServiceHistoryProductListItemModel

class ServiceHistoryProductViewModel(
    val context: Context, val listItem: ServiceHistoryProductListItemModel,
    val callback: MutableLiveData<ServiceHistoryProductListItemModel>?
) {

    fun getProductName(): String? = listItem.productName

    fun getImageUri(): Uri {
        return if (listItem.image.isNullOrEmpty()) {
            Uri.parse("")
        } else {
            Uri.parse(listItem.image)
        }
    }

    fun getSerialNumberLabel(): String? {
        // Null or empty serials show "-" so the label is never blank; "SN1" is returned unchanged.
        return if (listItem.productSerialNumber.isNullOrEmpty()) {
            "-"
        } else {
            listItem.productSerialNumber
        }
    }

}
