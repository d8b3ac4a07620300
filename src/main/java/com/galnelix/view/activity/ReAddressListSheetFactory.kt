/*
 * Works as a factory function that returns a fresh InstallationAddressBottomsheetFragment from
 * newInstance() on each invocation.
 */
package com.galnelix.view.activity

import com.galnelix.view.dialog.InstallationAddressBottomsheetFragment

internal object ReAddressListSheetFactory : Function0<InstallationAddressBottomsheetFragment> {
    override fun invoke(): InstallationAddressBottomsheetFragment {
        return InstallationAddressBottomsheetFragment.newInstance()
    }
}
