/*
 * Handles a tap on a Product in the service-request list. It passes the name, code, type and image
 * to the activity's onPinCodeChecked with the other six arguments empty. It then asks the fragment
 * to select "Close".
 */
package app.model

import android.content.Context
import android.net.Uri
import android.view.View
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProducts
import events.ProductUpdateListener
import products.Product
import java.lang.ref.WeakReference

class ProductItemClick(
    private val contextRef: WeakReference<Context>,
    private val productSummary: Product,
    private val fragment: FragmentServiceRequestProducts
) {
    fun onClick(view: View) {
        // The context must still be alive and must implement ProductUpdateListener, or the cast
        // throws.
        val activity = contextRef.get() as ProductUpdateListener
        activity.onPinCodeChecked(
            productSummary.productName,
            productSummary.productCode.toString(),
            "",
            productSummary.type,
            productSummary.image,
            "",
            "",
            "",
            "",
            ""
        )

        fragment.selectItem("Close")
    }

    fun getImageUri(): Uri {
        return if (!productSummary.image.isNullOrEmpty()) {
            Uri.parse(productSummary.image)
        } else {
            Uri.parse("")
        }
    }

    fun getIdText(): String = productSummary.productCode.toString()

    fun getSubtitle(): String =
        if (productSummary.productName.isNullOrEmpty()) "" else "${productSummary.productName} | "
}
