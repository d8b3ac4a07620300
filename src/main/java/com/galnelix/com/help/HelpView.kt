/*
 * Callbacks HelpPresenter uses to update the help screen; HelpActivity implements all six.
 */
package com.galnelix.com.help

interface HelpView {
    fun hideProgress()
    fun showSuccess()
    fun showMobileError(error: String)
    fun showEmailError(error: String)
    fun showNameError(error: String)
    fun showRemarkError(error: String)
}
