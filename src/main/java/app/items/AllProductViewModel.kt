/*
 * Wraps one product item for display, deriving an image Uri, the name and a code label from the
 * item on each call.
 */
package app.items

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.galnelix.model.GetAllProductResItem

class AllProductViewModel(
    val context: Context, val listItem: GetAllProductResItem, val callback:
    MutableLiveData<GetAllProductResItem>?
) {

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

    fun getProductCodeLabel(): String {
        // Code 42 yields " | 42"; the leading space and bar are part of the returned text.
        return " | ${listItem.productCode}"
    }


}
