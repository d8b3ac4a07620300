/*
 * Click handlers for the installation choice rows: each opens the chosen request screen from the
 * weakly held context, and does nothing once that context is gone.
 */
package com.galnelix.com.viewModel.requestInstallation

import android.content.Context
import android.view.View
import com.galnelix.view.activity.UnInstallationReInstallationActivity
import com.galnelix.view.activity.service.ServiceRequestNewActivity
import java.lang.ref.WeakReference

/** Opens the new-installation or the re-installation request from the choice rows. */
class RequestInstallationViewModel2(private val contextRef: WeakReference<Context>) : RequestInstallationViewModel() {

    fun onInstallationClick(view: View) {
        // The request type is passed as a fixed string.
        contextRef.get()?.let { ServiceRequestNewActivity.start(it, "INSTALLATION_REQUEST") }
    }

    fun onReInstallationClick(view: View) {
        contextRef.get()?.let { UnInstallationReInstallationActivity.start(it) }
    }
}
