package com.galnelix.view.activity

import android.util.Log
import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.remote.Resource
import com.galnelix.remote.Status

internal fun handleInsertCaseResult(
    activity: UnInstallationReInstallationActivity,
    it: Resource<InsertCaseAPIRes>,
) {
    // An error carrying a body is only logged; the user sees showError() only when data is null.
    if (it.status == Status.ERROR) {
        if (it.data != null) {
            Log.e("Insert_case_res", it.data.message)
        } else {
            activity.showError()
        }
    }
    // Success with null data does nothing at all, no screen and no error.
    if (it.status == Status.SUCCESS) {
        if (it.data != null) {
            // Codes 1 and 2 both open the same success screen with the case id and message; any
            // other code counts as failure.
            when (it.data.statusCode) {
                1 -> {
                    Log.e("Insert_case_res", it.data.toString())
                    ShowSuccessActivity.start(
                        context = activity,
                        "UN_INSTALLATION_REQUEST",
                        orderId = it.data!!.id,
                        message = it.data!!.message, phone_number = activity.viewModel.getPhoneNumber()

                    )

                }

                2 -> {
                    ShowSuccessActivity.start(
                        context = activity,
                        "UN_INSTALLATION_REQUEST",
                        orderId = it.data!!.id,
                        message = it.data!!.message, phone_number = activity.viewModel.getPhoneNumber()
                    )

                }

                else -> {
                    Log.e("KENT_RO", "other than 1 and 2 status code")
                    activity.showError()

                }

            }
        }
    }

}
