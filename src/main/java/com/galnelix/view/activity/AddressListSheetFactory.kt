/*
 * Supplies a new installation address bottom sheet from
 * InstallationAddressBottomsheetFragment.newInstance() every time it is invoked.
 */
package com.galnelix.view.activity

import com.galnelix.view.dialog.InstallationAddressBottomsheetFragment

internal object AddressListSheetFactory : Function0<InstallationAddressBottomsheetFragment> {
    override fun invoke(): InstallationAddressBottomsheetFragment {
        return InstallationAddressBottomsheetFragment.newInstance()
    }
}
