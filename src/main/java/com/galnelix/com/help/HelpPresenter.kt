/*
 * Checks the help form for a HelpView and takes network results through ResponseParserIF.
 * validateForm first clears all four field errors, then tests the fields in a fixed order and
 * reports only the first failure. onResponse ignores its arguments and just hides progress and
 * shows success.
 */
package com.galnelix.com.help

import android.text.TextUtils
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.utils.Common

class HelpPresenter(helpView: HelpView, interactor: HelpInteractor) : ResponseParserIF {
    override fun onResponse(obj: Any?, requestCode: Int, responseCode: Int) {
        view.hideProgress()
        view.showSuccess()
    }


    private var view: HelpView

    init {
        this.view = helpView
    }


    /**
     * Example: name "Ann" with email "ann" fails Common.isValidEmail, so the email wrapper shows
     * "Please enter valid email id", false is returned and mobile and remark go unchecked.
     */
    fun validateForm(name: String, email: String, mobile: String, remark: String): Boolean {
        view.showNameError("")
        view.showEmailError("")
        view.showMobileError("")
        view.showRemarkError("")

        if (TextUtils.isEmpty(name)) {
            view.showNameError("Please enter name")
            return false
        } else if (TextUtils.isEmpty(email)) {
            view.showEmailError("Please enter email id")
            return false
        } else if (!TextUtils.isEmpty(email) && !Common.isValidEmail(email)) {
            view.showEmailError("Please enter valid email id")
            return false
        } else if (TextUtils.isEmpty(mobile)) {
            view.showMobileError("Please enter mobile number")
            return false
        } else if (TextUtils.isEmpty(remark)) {
            view.showRemarkError("Please enter remark")
            return false
        }
        return true
    }

    fun onValidated() {

    }

}
