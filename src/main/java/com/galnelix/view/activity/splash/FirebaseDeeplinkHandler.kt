package com.galnelix.view.activity.splash

import android.util.Log
import h9.b_2

/**
 * Callback for dynamic link data. A null result, or a null link inside it, leaves the activity
 * unchanged.
 */
internal class FirebaseDeeplinkHandler(private val activity: SplashActivity) : (b_2?) -> Unit {
    override fun invoke(pendingDynamicLinkData: b_2?) {
        if (pendingDynamicLinkData != null) {
            val deepLink = pendingDynamicLinkData.a()
            if (deepLink != null) {
                Log.e("onSuccess", deepLink.toString())
                // Any link containing "acme.example" anywhere in its text counts as from the app
                // domain.
                activity.setFromAppDomain(deepLink.toString().contains("acme.example"))
            }
        }
    }
}
