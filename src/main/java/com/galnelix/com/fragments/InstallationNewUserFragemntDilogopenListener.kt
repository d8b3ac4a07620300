/*
 * Warning dialog two-button callback whose positive and negative handlers are both empty, so
 * neither click runs any code here.
 */
package com.galnelix.com.fragments

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog

internal class InstallationNewUserFragemntDilogopenListener : AwesomeWarningDialog.TwoButtonLisner {

    override fun onPositiveClick() {

    }

    override fun onNegativeClick() {

    }
}
