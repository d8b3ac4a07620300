/*
 * Converts dp lengths to whole pixels and color resource ids to color ints.
 */
package com.galnelix.timelineview.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Float.dpToPx(mcontext : Context) : Int {
    return dpToPixels(this, mcontext.resources)
}

/**
 * toInt truncates: 2.5dp at density 1.5 gives 3.75, returned as 3.
 */
fun dpToPixels(dp: Float, resources: Resources): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}

fun getColor(@ColorRes id: Int, context: Context) = ContextCompat.getColor(context, id)

/**
 * Both forms would share the JVM signature getColor(int, Context); this name separates them.
 */
@JvmName("colorOf")
fun @receiver:ColorRes Int.getColor(context: Context) = ContextCompat.getColor(context, this)
