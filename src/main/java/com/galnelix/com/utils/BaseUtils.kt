/*
 * Top-level helpers for warranty styling, asset and country-code loading, application lookup and
 * remote image display. Image display starts in setLoadImgUri, or in displayImageUri, which only
 * delegates to it. It launches on the main scope and cleans and checks the URI on the IO
 * dispatcher. It then either calls loadImage, which returns to the main thread to start Glide, or
 * sets the placeholder drawable on the main thread. Country codes go from readAssetFile into Gson
 * inside a deferred Observable.
 */
package com.galnelix.com.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.galnelix.com.R
import com.galnelix.com.beans.CountryCodeRes
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.Observable
import io.reactivex.Scheduler
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.Target

/**
 * Only an exact, case-sensitive match of "In Warranty" gives the green background; "in warranty"
 * or any other text gives red, and a null status falls back to green.
 */
fun getWarrantyDrawable(context: Context, amcStatus: String?): Drawable? {
    Log.e("amcStatus", amcStatus.toString())
    return amcStatus?.let {
        if (it.contentEquals("In Warranty")) {
            ContextCompat.getDrawable(context, R.drawable.bg_warranty_green)
        } else {
            ContextCompat.getDrawable(context, R.drawable.bg_red)
        }
    } ?: ContextCompat.getDrawable(context, R.drawable.bg_warranty_green)
}

/**
 * Uses the same case-sensitive match as getWarrantyDrawable, but a null status maps to red here,
 * not green.
 */
fun getWarrantyColor(context: Context, amcStatus: String?): Int? {
    return amcStatus?.let {
        if (it.contentEquals("In Warranty")){
            ContextCompat.getColor(context, R.color.colorGreen)
        }else{
            ContextCompat.getColor(context, R.color.colorRed)
        }
    }?:ContextCompat.getColor(context, R.color.colorRed)
}

private suspend fun loadImage(view:ImageView, uri: Uri?) {
    val context=view.context
    // The placeholder shows while loading and the error drawable after a failure; the timeout is
    // 6000 ms, and disk caching follows Glide's automatic strategy.
    val options = RequestOptions()
        .placeholder(R.drawable.ic_placeholder_product)
        .error(R.drawable.ic_placeholder_product)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .timeout(6000)

    // Both callbacks return false, so Glide still puts the loaded resource or the error drawable
    // into the view; the failure callback only adds logging of each root cause.
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            Log.e("GlideError", "Load failed", e)
            e?.rootCauses?.forEach { cause ->
                Log.e("GlideError", "Root cause: ${cause.message}", cause)
            }
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    // Glide's into(view) must run on the main thread, and setLoadImgUri calls this from the IO
    // dispatcher; a null uri loads the placeholder resource instead.
    withContext(Dispatchers.Main) {
        Glide.with(context)
            .load(uri ?: R.drawable.ic_placeholder_product)
            .apply(options)
            .listener(listener)
            .into(view)
    }
}

fun readAssetFile(context: Context, file: String): String {
    var inputStream: InputStream? = null
    // The buffer is sized from available() and filled by one read; an IOException yields an empty
    // string, and the finally block closes the stream on both paths.
    return try {
        inputStream = context.assets.open(file)
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        String(buffer, StandardCharsets.UTF_8)
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    } finally {
        inputStream?.close()
    }
}

fun loadCountryCodes(context: Context): Observable<CountryCodeRes> {
    // fromCallable defers the asset read and parse until subscription, so the subscriber's
    // scheduler decides the thread; a null parse result or any exception gives an empty
    // CountryCodeRes.
    return Observable.fromCallable {
        try {
            val json = readAssetFile(context, "CountryCodes.json")
            val gson = Gson()
            gson.fromJson(json, CountryCodeRes::class.java) ?: CountryCodeRes()
        } catch (e: Exception) {
            e.printStackTrace()
            CountryCodeRes()
        }
    }
}

fun getApplication(context: Context): AnalyticsApplication {
    // Prefers the static instance; otherwise the cast of the application context throws if it is
    // not an AnalyticsApplication.
    return AnalyticsApplication.instance ?: context.applicationContext as AnalyticsApplication
}

fun Context.getAnalyticsApplication(): AnalyticsApplication = getApplication(this)

fun Context.getAppComponent(): Scheduler {
    // The !! throws if the application's scheduler is still null.
    return getApplication(this).scheduler!!
}

private fun String.isValidUrl(): Boolean {
    return URLUtil.isValidUrl(this)
}

/** The name the generated bindings call. */
fun displayImageUri(imageView: ImageView, uri: Uri?) = setLoadImgUri(imageView, uri)

fun setLoadImgUri(imageView: ImageView, uri: Uri?) {
    MainScope()
        .launch {
            Log.e("THREAD_KENT", "Thread Name: " + Thread.currentThread().name)
            if (uri != null) {
                withContext((Dispatchers.IO)) {
                    Log.e("THREAD_KENT", "Thread Name: " + Thread.currentThread().name)
                    // Ensure the URI is valid and sanitized
                    val uriString = uri.toString().replace("`", "") // Remove backtick
                    val cleanUri = Uri.parse(uriString)
                    // The check uses the cleaned string; anything URLUtil rejects gets the
                    // placeholder, set on the main thread because views must be touched there.
                    if (uriString.isValidUrl()) {
                        loadImage(imageView, cleanUri)
                    } else {
                        Log.e("THREAD_KENT", "Thread Name: " + Thread.currentThread().name)
                        Log.e("KENT_RO_ERROR_URI", "Invalid URI: $uri")
                        withContext(Dispatchers.Main) {
                            Log.e("THREAD_KENT", "Thread Name: " + Thread.currentThread().name)
                            imageView.setImageResource(R.drawable.ic_placeholder_product)
                        }
                    }
                }
            } else {
                Log.e("THREAD_KENT", "Thread Name: " + Thread.currentThread().name)
                Log.e("KENT_RO_ERROR_URI", "Invalid URI: $uri")
                withContext(Dispatchers.Main) {
                    Log.e("THREAD_KENT", "Thread Name: " + Thread.currentThread().name)
                    imageView.setImageResource(R.drawable.ic_placeholder_product)
                }
            }
        }
}
