/*
 * Sets up a screen that shows why a scanned product was not verified. It maps a result code string
 * to an icon, a headline, a button label, a sub-status line and the visibility of the
 * installation-request card. The toolbar title is set once at construction, and the other fields
 * keep their defaults until updateForCode is called. Views bind to the Observable fields, so each
 * set call refreshes the screen.
 */
package com.galnelix.viewmodel.activity

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import base.BaseViewModel
import com.galnelix.R
import com.galnelix.controller.DBController
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.roomdbnew.repository.DataRepository
import toolbar.ToolbarState

class ScanProductNotVerifyVM(
    application: Application,
    private val repositoryImpl: RepositoryImpl,
    val resourcesProvider: ResourceProvider,
    private val dataRepository: DataRepository
) : BaseViewModel(application) {

    val dbController: DBController by lazy {
        DBController(repositoryImpl, dataRepository)
    }

    val txtStatus = ObservableField("")
    val txtGenuineProduct = ObservableField("")
    val buttonLabel = ObservableField("")
    val txtSubStatus = ObservableField("")

    /**
     * Defaults used until updateForCode runs: the cross icon, with the installation-request card
     * visible.
     */
    val ivVerified = ObservableInt(R.drawable.ic_cross_circle)
    val cvInstallationRequestVis = ObservableInt(View.VISIBLE)

    val header = ToolbarState()

    init {
        // The title is fixed at init and updateForCode never changes it.
        header.title.set(resourcesProvider.getString(R.string.not_verify))
    }

    // Sets the icon and texts shown for the given scan result code
    fun updateForCode(code: String?) {

        // Every code, including the fallback branch, sets the same error title.
        txtStatus.set(resourcesProvider.getString(R.string.err_title))

        // The code is matched as a string, so a null or unknown value such as "7" falls through to
        // the last branch.
        when (code) {
            "2" -> {
                ivVerified.set(R.drawable.ic_cross_circle)
                cvInstallationRequestVis.set(View.VISIBLE)
                txtGenuineProduct.set(resourcesProvider.getString(R.string.err_scan_not_verified))
                buttonLabel.set(resourcesProvider.getString(R.string.retry_scan))
                txtSubStatus.set(resourcesProvider.getString(R.string.enter_manual_number))
            }

            "3" -> {
                // Codes "3" and "4" set identical values, so they look the same on screen.
                ivVerified.set(R.drawable.ic_cross_circle)
                cvInstallationRequestVis.set(View.VISIBLE)
                txtGenuineProduct.set(resourcesProvider.getString(R.string.expiry_message))
                buttonLabel.set(resourcesProvider.getString(R.string.now_home))
                txtSubStatus.set(resourcesProvider.getString(R.string.buy_product))
            }

            "4" -> {
                ivVerified.set(R.drawable.ic_cross_circle)
                cvInstallationRequestVis.set(View.VISIBLE)
                txtGenuineProduct.set(resourcesProvider.getString(R.string.expiry_message))
                buttonLabel.set(resourcesProvider.getString(R.string.now_home))
                txtSubStatus.set(resourcesProvider.getString(R.string.buy_product))
            }

            "5" -> {
                // Code "5" has no sub-status instruction, so txtSubStatus is cleared.
                ivVerified.set(R.drawable.ic_cross_circle)
                cvInstallationRequestVis.set(View.VISIBLE)
                txtGenuineProduct.set(resourcesProvider.getString(R.string.err_blocked))
                buttonLabel.set(resourcesProvider.getString(R.string.ok))
                txtSubStatus.set("")
            }

            else -> {
                // This fallback sets the check icon and makes the card INVISIBLE, so it still
                // takes up layout space, unlike GONE. It doesn't touch buttonLabel or
                // txtSubStatus. They stay empty on a first call, or keep the previous code's text
                // if this method runs again.
                ivVerified.set(R.drawable.ic_check_circle)
                cvInstallationRequestVis.set(View.INVISIBLE)
                txtGenuineProduct.set(resourcesProvider.getString(R.string.err_network))
            }
        }
    }

}
