/*
 * Wraps the platform CloseGuard through reflection, so that leak warnings work where the class
 * exists and are silently skipped where it does not. createCloseGuard resolves get, open and
 * warnIfOpen once. createAndOpen returns a guard object to keep alongside the resource, and
 * warnIfOpen later takes that object back.
 */
package platform.conscrypt

import java.lang.reflect.Method

internal class CloseGuard(
  private val getMethod: Method?,
  private val openMethod: Method?,
  private val warnIfOpenMethod: Method?,
) {

  fun createAndOpen(closer: String): Any? = if (getMethod != null) {
    try {
      val closeGuardInstance: Any? = getMethod.invoke(null)
      // The three methods are all set together or are all null, so openMethod is non-null whenever
      // getMethod is. Any invocation failure yields null instead of a half-opened guard.
      openMethod!!.invoke(closeGuardInstance, closer)
      closeGuardInstance
    } catch (e: Exception) {
      null
    }
  } else {
    null
  }

  fun warnIfOpen(closeGuardInstance: Any?): Boolean {
    if (closeGuardInstance != null) {
      try {
        warnIfOpenMethod!!.invoke(closeGuardInstance)
        // True only when the warning call itself succeeded. A null guard or a failed invocation
        // returns false.
        return true
      } catch (ignored: Exception) {
      }
    }
    return false
  }

  companion object {

    // Looks up dalvik.system.CloseGuard reflectively; all methods stay null when it is unavailable
    fun createCloseGuard(): CloseGuard {
      try {
        val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
        val getMethod = closeGuardClass.getMethod("get")
        val openMethod = closeGuardClass.getMethod("open", String::class.java)
        val warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
        return CloseGuard(getMethod, openMethod, warnIfOpenMethod)
      } catch (ignored: Exception) {
      }

      return CloseGuard(null, null, null)
    }
  }
}
