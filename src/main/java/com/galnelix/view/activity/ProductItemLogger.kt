/*
 * Writes a non-null product item to the error log under tag "defect" and ignores null input.
 */
package com.galnelix.view.activity

import android.util.Log
import com.galnelix.model.GetAllProductResItem

internal object ProductItemLogger : Function1<GetAllProductResItem?, Unit> {
    override fun invoke(it: GetAllProductResItem?) {
        if (it != null) {
            Log.e("defect", it.toString())
        }
    }
}
