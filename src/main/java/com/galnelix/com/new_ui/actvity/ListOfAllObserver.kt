package com.galnelix.com.new_ui.actvity

import android.util.Log
import kb.InstallationProduct

/**
 * Each emitted list replaces InstallationRequestKT.items as a whole.
 */
private object ListOfAllObserver: (List<InstallationProduct>) -> Unit{
    override fun invoke(installationProducts: List<InstallationProduct>) {
        InstallationRequestKT.items = installationProducts
        Log.d("DATA__LIVE", "getObserverDataFromViewModel:" + InstallationRequestKT.items)
    }
}
