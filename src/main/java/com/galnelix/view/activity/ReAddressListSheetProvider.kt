/*
 * Another no-argument factory, built the same way as AddressListSheetProvider, that returns a new
 * installation address bottom sheet on each call.
 */
package com.galnelix.view.activity

import com.galnelix.view.dialog.InstallationAddressBottomsheetFragment

object ReAddressListSheetProvider : () -> InstallationAddressBottomsheetFragment {
    override fun invoke(): InstallationAddressBottomsheetFragment {
        return InstallationAddressBottomsheetFragment.newInstance()
    }
}
