/*
 * Exposes one owned product's image Uri, name and serial number for binding, substituting empty
 * text for a missing name or serial.
 */
package app.items

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel

class MyProductViewModel(
    val listItem: MyProductResModel,
    val callback: MutableLiveData<MyProductResModel>?
) {

    fun getImageUri(): Uri {
        // A missing image still gives a non-null Uri.
        return if (listItem.image.isNullOrEmpty()) {
            Uri.parse("")
        } else {
            Uri.parse(listItem.image)
        }

    }

    fun getProductName(): String {
        return listItem.productName.orEmpty()
    }

    fun getSerialNumber(): String {
        return listItem.serialNumber.orEmpty()
    }

}
