/*
 * Shared singleton click listener that dismisses its dialog on any button press, ignoring which
 * button was pressed.
 */
package com.galnelix.com.fragments

import android.content.DialogInterface

internal object InstallationNewUserFragemntWaitDialogListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
