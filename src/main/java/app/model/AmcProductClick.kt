/*
 * Handles a tap on an AMC product entry. It builds a printable address from the AMCData fields and
 * passes it, with the product details, to the hosting activity through FormattedListener. It then
 * asks the fragment to select "Close". The getters supply the image Uri and text for display.
 */
package app.model

import android.content.Context
import android.net.Uri
import android.view.View
import com.galnelix.com.beans.AMCData
import com.galnelix.com.new_ui.fragment.FragmentAmcProducts
import events.FormattedListener
import java.lang.ref.WeakReference

class AmcProductClick(
    private val contextRef: WeakReference<Context>,
    private val amcData: AMCData,
    private val fragment: FragmentAmcProducts
) {
    /**
     * The referenced context must still be alive and must implement FormattedListener, or the cast
     * on the activity line throws. Example: address1 "12 Main St", an empty address2, city "Pune",
     * state "MH" and pincode "411001" give "12 Main St," then a line break, then "Pune, MH,
     * 411001".
     */
    fun onClick(view: View) {
        val addressBuilder = StringBuilder()

        if (amcData.address1.isNotEmpty()) {
            addressBuilder.append(amcData.address1)
            addressBuilder.append(",")
            addressBuilder.append("\n")
        }

        if (amcData.address2.isNotEmpty()) {
            addressBuilder.append(amcData.address2)
            addressBuilder.append(",")
            addressBuilder.append("\n")
        }

        if (amcData.city.isNotEmpty()) {
            addressBuilder.append(amcData.city)
        }

        if (amcData.state.isNotEmpty()) {
            addressBuilder.append(", ")
            addressBuilder.append(amcData.state)
        }

        if (amcData.pincode.isNotEmpty()) {
            addressBuilder.append(", ")
            addressBuilder.append(amcData.pincode)
        }

        val addressString = addressBuilder.toString()
        // When every part is empty, "N.A" is appended. The builder itself is passed on, not
        // addressString, so the listener receives the "N.A" text.
        if (addressString.isEmpty()) {
            addressBuilder.append("N.A")
        }

        val activity = contextRef.get() as FormattedListener
        activity.onFormatted(
            amcData.installedProduct,
            amcData.serialNumber,
            amcData.productCode,
            amcData.productName,
            amcData.serviceChargeAMCAmount,
            amcData.imageUrl,
            amcData.installedProduct,
            addressBuilder
        )

        fragment.selectItem("Close")
    }

    fun getImageUri(): Uri {
        return if (!amcData.imageUrl.isNullOrEmpty()) {
            Uri.parse(amcData.imageUrl)
        } else {
            Uri.parse("")
        }
    }

    fun getProductName(): String {
        // Returns the serial number as text, not the product name.
        return amcData.serialNumber.toString()
    }

    fun getModelNumber(): String {
        return amcData.productName.toString()
    }
}
