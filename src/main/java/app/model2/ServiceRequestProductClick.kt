package app.model2

import android.content.Context
import android.net.Uri
import android.view.View
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProducts
import events.ProductUpdateListener
import products.AMCProduct
import java.lang.ref.WeakReference

/**
 * Click handler for a product row in the service request list. It forwards fields through
 * ProductUpdateListener.
 */
class ServiceRequestProductClick(
    private val contextRef: WeakReference<Context>,
    private val productData: AMCProduct,
    private val fragment: FragmentServiceRequestProducts
) {
    fun onClick(view: View) {
        // Throws if the context has been collected or does not implement ProductUpdateListener.
        val activity = contextRef.get() as ProductUpdateListener
        activity.onProductUpdated(
            productData.name,
            productData.id,
            productData.status,
            "",
            productData.Image,
            productData.model,
            productData.serial,
            "${productData.brand},${productData.location}",
            productData.address,
            productData.title
        )

        fragment.trackEvent("Close")
    }

    fun getImageUri(): Uri {
        return if (!productData.Image.isNullOrEmpty()) {
            Uri.parse(productData.Image)
        } else {
            Uri.parse("")
        }
    }


    /**
     * The title and " | " are returned whatever the status is.
     */
    fun getSubtitle(): String {
        return "${productData.title} | "
    }

    fun getIdText(): String {
        return productData.id.toString()
    }
    fun getStatusText(): String {
        return productData.status.toString()
    }
}
