/*
 * Exposes one product item's image Uri and name, with a parsed fallback when the image string is
 * null or empty.
 */
package app.items

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.galnelix.model.GetAllProductResItem

class ProductItemViewModel(val listItem: GetAllProductResItem, val callback: MutableLiveData<GetAllProductResItem>?) {

    fun getImageUri(): Uri {
        return if (listItem.image.isNullOrEmpty()) {
            Uri.parse("")
        } else {
            Uri.parse(listItem.image)
        }

    }

    fun getProductName(): String {
        return listItem.productName
    }

}
