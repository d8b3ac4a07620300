package app.exceptions

import app.util.ThrowableHelper

open class SuppressionCompat : ThrowableHelper() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists only from API 19 onward.
        if (isApiAtLeast(19)) {
            cause.addSuppressed(exception)

        } else {
            super.addSuppressed(cause, exception)
        }
    }

    fun isApiAtLeast(apiLevel: Int): Boolean {
        val currentLevel: Int? = BuildVersion.sdkInt
        // An unknown level counts as new enough, so off-device runs with no android.os.Build call
        // addSuppressed directly.
        return currentLevel == null || currentLevel >= apiLevel
    }

    object BuildVersion {
        /**
         * The current SDK version value.
         *
         * @return The current release version, or null if not present on the device.
         */
        @JvmField
        val sdkInt: Int? = run {
            var sdkInt: Int? = null
            try {
                // Read through reflection so this still loads where the Android Build class is
                // absent.
                val version = Class.forName("android.os.Build\$VERSION")
                val sdkKey = version.getField("SDK_INT").get(null)
                if (sdkKey is Int) {
                    sdkInt = sdkKey as Int
                }
            } catch (e: Throwable) {
                // Ignore any errors, we'll treat it as 'null' (unknown API version).
            }

            // Zero or negative values are treated as unknown.
            if (sdkInt != null && sdkInt <= 0) {
                sdkInt = null
            }
            sdkInt
        }
    }
}
