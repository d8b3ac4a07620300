/*
 * Wraps one AMCProductMasterList entry for a list row, deriving address, status text, status icon
 * and colour, image Uri and labels on each read. Status strings and styling come through the
 * weakly held context, so the getters depend on that context still being alive. Nothing is cached,
 * so a change in the wrapped entry shows on the next read.
 */
package com.galnelix.com.viewModel.amc

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.galnelix.com.R
import com.galnelix.com.beans.AMCProductMasterList
import com.galnelix.com.utils.getWarrantyColor
import com.galnelix.com.utils.getWarrantyDrawable
import java.lang.ref.WeakReference

class AmcProductItem(
    private val contextRef: WeakReference<Context>,
    private val productMaster: AMCProductMasterList
) {
    /**
     * Joins the address parts with fixed separators; a null part appears as "null", e.g. "A, null,
     * Pune, MH - 411001".
     */
    val summary: String
        get() = productMaster.address1 + ", " + productMaster.address2 + ", " + productMaster.city + ", " + productMaster.state + " - " + productMaster.pincode
    val statusText: String?
        get() {
            // Only the three known status values are swapped for localized strings; a collected
            // context makes these branches return null.
            when (productMaster.status) {
                "In Warranty" -> return contextRef.get()?.resources?.getString(R.string.in_wnrranty)
                "AMC Expired" -> return contextRef.get()?.resources?.getString(R.string.amc_expired)
                "Out Of Warranty" -> return contextRef.get()?.resources?.getString(R.string.out_of_warranty)
            }
            // Any other status is shown as it is, and a null status becomes "null".
            return productMaster.status.toString()
        }
    val statusIcon: Drawable?
        get() = getWarrantyDrawable(contextRef.get()!!, productMaster.status)
    /**
     * An empty image string gives null, the same as a missing one.
     */
    val link: Uri?
        get() = if (productMaster.image != null && productMaster.image!!
                .length != 0
        ) Uri.parse(
            productMaster.image
        ) else null
    val numberText: String
        get() = productMaster.serialNumber.toString()
    val altText: String
        get() = productMaster.productName.toString()
    val statusColor: Int?
        get() = getWarrantyColor(contextRef.get()!!, productMaster.status)
}
