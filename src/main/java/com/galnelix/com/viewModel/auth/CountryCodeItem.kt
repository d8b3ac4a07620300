/*
 * Wraps one country code entry for a list row: a click publishes the entry to a shared LiveData,
 * and read-only properties derive its display values, each falling back to an empty string or null
 * when its source field is missing.
 */
package com.galnelix.com.viewModel.auth

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.galnelix.com.beans.CountryCodeRes

import java.lang.ref.WeakReference

class CountryCodeItem(
    private val weakContext: WeakReference<Context>,
    private val item: CountryCodeRes.CountryCode,
    private val position: Int,
    private var selectedCountryCode: MutableLiveData<CountryCodeRes.CountryCode>
) {

    fun onItemClick(view: View) {
        selectedCountryCode.setValue(item)
    }

    val dialCode: String
        get() = if (!item.iso.isNullOrEmpty()) {
            buildString {
                append("+")
                append(item.iso)
            }
        } else {
            ""
        }

    val flagUri: Uri?
        get() {
            if (!item.code.isNullOrEmpty()) {
                return Uri.parse(buildString {
                    append("file:///android_asset/flagimages/")
                    append(item.code)
                    append(".png")
                })
            }
            return null
        }

    val countryName: String
        get() = item.name ?: ""
}
