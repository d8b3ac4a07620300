package alerts

/**
 * Info dialog of the new screens; its callers use only the dismiss callback.
 */
class InfoAlertDialog {
    interface OnDismissListener {
        fun onDismiss()
    }
}
