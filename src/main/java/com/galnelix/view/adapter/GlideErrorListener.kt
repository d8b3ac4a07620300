/*
 * Logs Glide image-load failures and each of their root causes, while returning false from both
 * callbacks so Glide keeps its normal handling.
 */
package com.galnelix.view.adapter

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideErrorListener : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        Log.e("GlideError", "Load failed", e)
        // When Glide passes no exception, the safe call skips this loop and only the summary line
        // above is logged.
        e?.rootCauses?.forEach {
            Log.e("GlideError", "Root cause: ${it.message}", it)
        }
        return false // allow Glide to handle placeholder/error
    }


    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false // allow Glide to set the resource on the target
    }
}
