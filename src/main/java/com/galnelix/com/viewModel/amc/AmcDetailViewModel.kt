/*
 * Holds one AMC product and a weak context reference, and turns them into display strings and an
 * optional image Uri for a detail screen; both fields must be set before the getters are read.
 */
package com.galnelix.com.viewModel.amc

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import products.AMCProduct
import java.lang.ref.WeakReference

class AmcDetailViewModel : ViewModel() {
    var product: AMCProduct? = null
    var contextRef: WeakReference<Context>? = null
    fun getLabel(): String {
        // Throws if contextRef was never set; if the context has been collected, the null lookup
        // is concatenated as the text "null : ".
        return contextRef!!.get()?.resources?.getString(2131951663) + " : "
    }

    fun getModelName(): String {
        // A null product or model name yields the literal text "null", not an empty string.
        return product?.modelName.toString()
    }

    val serialNumberText: String
        get() = "Serial No - " + product?.serialNumber
    /**
     * An empty image URL is treated like a missing one, so only a non-empty string is parsed.
     */
    val fileUri: Uri?
        get() = if (product?.imageUrl != null && product?.imageUrl!!.length != 0) Uri.parse(
            product?.imageUrl
        ) else null
}
