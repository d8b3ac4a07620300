package com.galnelix.com.utils

import android.webkit.URLUtil

object ContextUtils {

    /** True for an http(s) or other well-formed URL, false for null or blank text. */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean = !url.isNullOrBlank() && URLUtil.isValidUrl(url)
}
