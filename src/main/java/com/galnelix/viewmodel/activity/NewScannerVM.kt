/*
 * Holds the labels and scanning flags for a camera scan screen. The title and hint are read from
 * string resources once, in init. stopScanner stops scannerController only while scanning is true
 * and prints any exception instead of rethrowing it.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.galnelix.remote.ResourceProvider
import camera.CameraScanner

class NewScannerVM(
    application: Application,
    private val resourcesProvider: ResourceProvider
) : BaseViewModel(application) {

    val hintField = ObservableField("")

    val titleField = ObservableField("")

    var scanning = false
    var scannerController: CameraScanner? = null

    var pendingCode: String? = null

    val scanActive = MutableLiveData<Boolean>()

    val requestCode = 101

    var torchOn: Boolean? = false

    init {
        loadLabels()
    }


    fun stopScanner()
    {
        try {
            // Both conditions must hold; stopScanner does not reset scanning, so the flag keeps
            // whatever value the caller last set.
            if (scanning && scannerController!=null){
                scannerController?.stop()
            }

        }catch (e:Exception)
        {
            e.printStackTrace()
        }

    }

    private fun loadLabels() {
        titleField.set(resourcesProvider.getString(2131952396))
        hintField.set(resourcesProvider.getString(2131952238))
    }


}
