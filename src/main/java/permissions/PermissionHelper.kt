package permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.callback.ProgressListener
import com.galnelix.com.camerautils.RuntimePermissionUtil

/**
 * Single-permission checks and requests of the scanner screens.
 */
object PermissionHelper {

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        RuntimePermissionUtil.hasPermission(context, permission)

    @JvmStatic
    fun requestPermission(activity: Activity, permission: String, requestCode: Int) =
        RuntimePermissionUtil.requestPermission(activity, permission, requestCode)

    /**
     * A grant calls onShow, a refusal onHide; an empty result (request cancelled) calls nothing.
     */
    @JvmStatic
    fun handleResult(grantResults: IntArray, callback: ProgressListener) {
        if (grantResults.isEmpty()) return
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) callback.onShow() else callback.onHide()
    }
}
