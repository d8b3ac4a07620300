/*
 * Writes a non-null MyProductResModel to the error log under tag "defect"; null input is skipped.
 */
package com.galnelix.view.activity

import android.util.Log
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel

internal object ProductModelLogger : Function1<MyProductResModel?, Unit> {
    override fun invoke(it: MyProductResModel?) {
        if (it != null) {
            Log.e("defect", it.toString())
        }
    }
}
