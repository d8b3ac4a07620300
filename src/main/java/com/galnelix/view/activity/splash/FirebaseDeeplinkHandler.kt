/*
 * Receives the result of a pending dynamic-link lookup and tells the splash activity whether the
 * link text contains a fixed domain string.
 */
package com.galnelix.view.activity.splash

import android.util.Log
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

internal class FirebaseDeeplinkHandler(private val activity: SplashActivity) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // Null data or a null link leaves the activity's flag unchanged.
        if (pendingDynamicLinkData != null) {
            val deepLink = pendingDynamicLinkData.link
            if (deepLink != null) {
                Log.e("onSuccess", deepLink.toString())
                activity.setFromAppDomain(deepLink.toString().contains("acme.example"))
            }
        }
    }
}
