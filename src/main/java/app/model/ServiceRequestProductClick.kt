/*
 * Handles a tap on an AMCProduct in the service-request list. It forwards the product's fields to
 * the activity's onPinCodeChecked and then asks the fragment to select "Close". The getters supply
 * display text and the image Uri.
 */
package app.model

import android.content.Context
import android.net.Uri
import android.view.View
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProducts
import events.ProductUpdateListener
import products.AMCProduct
import java.lang.ref.WeakReference

class ServiceRequestProductClick(
    private val contextRef: WeakReference<Context>,
    private val productData: AMCProduct,
    private val fragment: FragmentServiceRequestProducts
) {
    fun onClick(view: View) {
        val activity = contextRef.get() as ProductUpdateListener
        // Unlike MyProductClick, modelName comes first and productId second. The eighth argument
        // is brand and location joined by a bare comma.
        activity.onPinCodeChecked(
            productData.modelName,
            productData.productId,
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
        // Unlike the other item classes, this has no empty check, so the " | " suffix is always
        // present.
        return "${productData.modelName} | "
    }

    fun getIdText(): String {
        return productData.productId.toString()
    }
    fun getStatusText(): String {
        return productData.status.toString()
    }
}
