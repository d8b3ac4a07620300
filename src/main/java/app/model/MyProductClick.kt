/*
 * Handles a tap on one of the user's products. It forwards the AMCProduct's fields to the hosting
 * activity's onPinCodeChecked and then asks the fragment to select "Close". The getters supply
 * display text and the image Uri.
 */
package app.model

import android.content.Context
import android.net.Uri
import android.view.View
import com.galnelix.com.new_ui.fragment.FragmentMyProducts
import events.ProductUpdateListener
import products.AMCProduct
import java.lang.ref.WeakReference

class MyProductClick(
    private val contextRef: WeakReference<Context>,
    private val productData: AMCProduct,
    private val fragment: FragmentMyProducts
) {
    fun onClick(view: View) {
        val activity = contextRef.get() as ProductUpdateListener
        // The fourth argument is always empty and modelName is passed both second and last. The
        // eighth argument joins brand and location with a bare comma, for example "Acme,Kitchen".
        activity.onPinCodeChecked(
            productData.productId,
            productData.modelName,
            productData.status,
            "",
            productData.imageUrl,
            productData.productCode,
            productData.serialNumber,
            "${productData.brand},${productData.location}",
            productData.address1,
            productData.modelName
        )

        fragment.selectItem("Close")
    }

    fun getImageUri(): Uri {
        return if (!productData.imageUrl.isNullOrEmpty()) {
            Uri.parse(productData.imageUrl)
        } else {
            Uri.parse("")
        }
    }


    fun getSubtitle(): String {
        // Empty when status is null or empty; otherwise the model name with a separator, for
        // example "X200 | ".
        return if (productData.status.isNullOrEmpty()) "" else "${productData.modelName} | "
    }

    fun getIdText(): String {
        return productData.productId.toString()
    }

    fun getStatusText(): String {
        return productData.status.toString()
    }

}
