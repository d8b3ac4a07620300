package com.galnelix.com.new_ui.utils

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONException

class FileUtils {
    companion object {

        private const val retryLimit = 4

        private const val batchSize = 10

        @JvmStatic
        var mixpanelApi: MixpanelAPI? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun trackScreenEvent(context: Context, event: String, screenName: String) {
            mixpanelApi = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)
            mixpanelApi!!.track("$event $screenName")
        }
    }
}
