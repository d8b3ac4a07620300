package helper

import android.app.Activity
import android.content.Context
import app.prefs.SharedPrefsHelper
import java.lang.ref.WeakReference

/**
 * Keeps the screen that is in front (set by the dashboard and splash screens) and clears the
 * saved session.
 */
object ActivityHelper {
    var currentActivity: WeakReference<Activity>? = null
        private set

    fun init(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    fun setup(activity: Activity) = init(activity)

    fun clearSession(context: Context) {
        SharedPrefsHelper(context).clear()
    }
}
