/*
 * Loads the list of country codes when created and exposes it, the chosen code, a loading flag and
 * a back-press signal as LiveData for a country code screen. The load is an Rx stream subscribed
 * on a scheduler from the app component and observed on the main thread. Subscriptions are
 * collected and disposed, and the context reference cleared, when the view model is cleared.
 */
package com.galnelix.com.viewModel.auth

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galnelix.com.beans.CountryCodeRes
import com.galnelix.com.utils.getAppComponent
import com.galnelix.com.utils.loadCountryCodes
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference

class SelectCountryCodeFragmentVM(weakContext: WeakReference<Context>) : ViewModel() {
    private val contextRef: WeakReference<Context>
    val selectedCountryCode = MutableLiveData<CountryCodeRes.CountryCode>()
    val countryCodes = MutableLiveData<List<CountryCodeRes.CountryCode>>()
    val loading = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()
    val backPressed = MutableLiveData(false)

    init {
        // Must be set before getCountryCodeList runs, since the load reads the context.
        contextRef = weakContext
        getCountryCodeList()
    }

    fun getCountryCodeList() {
        // Throws if the context has already been collected.
        val data = loadCountryCodes(contextRef.get()!!)

        val disposable = data
            .subscribeOn(contextRef.get()!!.getAppComponent())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { countryCodeRes ->
                Log.e("CheckData", countryCodeRes.toString())
                // A null or empty result leaves countryCodes unchanged.
                if (countryCodeRes.countryCodes != null && countryCodeRes.countryCodes!!
                        .isNotEmpty()
                ) {
                    countryCodes.setValue(countryCodeRes.countryCodes!!.toList())
                }
            }
        disposables.add(disposable)
    }

    fun onCancelClick(view: View) {
        Log.e("chekBackPressed", "true")
        // Starts as false; each cancel click sets it to true for the observer to act on.
        backPressed.setValue(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs only when the view model is cleared; after this, any load that needs the context
        // would throw.
        contextRef.clear()
        disposables.dispose()
    }
}
