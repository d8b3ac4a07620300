/*
 * Presents one product entry, choosing a visibility and a quantity or serial text from the item's
 * screen origin, serialized flag and count.
 */
package app.items

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.galnelix.model.MultipleProductModel

class MultipleProductViewModel(
    val context: Context, val listItem: MultipleProductModel,
    val callback: MutableLiveData<MultipleProductModel>?
) {
    /**
     * INVISIBLE on the MY_PRODUCT_SCREEN origin keeps the view's space in the layout; any other
     * origin shows it.
     */
    var visibility =
        ObservableInt(if (listItem.isFromScreen.equals("MY_PRODUCT_SCREEN")) View.INVISIBLE else View.VISIBLE)

    fun getProductName(): String? = listItem.productName

    fun getImageUri(): Uri {
        return if (listItem.productImgUrl.isNullOrEmpty()) {
            Uri.parse("")
        } else {
            Uri.parse(listItem.productImgUrl)
        }
    }

    /**
     * Serialized items show their serial when present; otherwise, and for non-serialized items, a
     * count label, except that MY_PRODUCT_SCREEN with no serial returns that null or empty serial.
     */
    fun getQuantityText(): String? {
        return if (listItem.isSerializedProduct == true) {
            if (listItem.serialNumber.isNullOrEmpty()) {
                if (listItem.isFromScreen.equals("MY_PRODUCT_SCREEN")) {
                    listItem.serialNumber
                } else if (listItem.itemCount == "1") {
                    "${listItem.itemCount} Product"
                } else {
                    "${listItem.itemCount} Products"
                }
            } else {
                listItem.serialNumber
            }
        } else {
            // The count is a string compared to "1": "1" gives "1 Product", "3" gives "3
            // Products".
            if (listItem.itemCount == "1") {
                "${listItem.itemCount} Product"
            } else {
                "${listItem.itemCount} Products"
            }
        }
    }

}
