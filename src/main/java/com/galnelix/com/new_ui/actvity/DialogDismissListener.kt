/*
 * Implements InfoAlertDialog.OnDismissListener with an onDismiss callback that does nothing on
 * dismissal.
 */
package com.galnelix.com.new_ui.actvity

import alerts.InfoAlertDialog

class DialogDismissListener : InfoAlertDialog.OnDismissListener {
    override fun onDismiss() {
    }
}
