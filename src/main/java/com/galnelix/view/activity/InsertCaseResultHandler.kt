/*
 * Turns the result of an insert-case request into screen actions. The class serves
 * ServiceRequestActivity, and the top-level function serves UnInstallationReInstallationActivity.
 * Both check the Resource status. On success they branch on the returned statusCode, either
 * opening ShowSuccessActivity with the case id and message or showing an error. Statuses other
 * than success and error, such as loading, are ignored.
 */
package com.galnelix.view.activity

import android.util.Log
import com.galnelix.model.InsertCaseAPIRes
import com.galnelix.remote.Resource
import com.galnelix.remote.Status

class InsertCaseResultHandler(private val activity: ServiceRequestActivity) {
    fun handle(result: Resource<InsertCaseAPIRes>) {
        when (result.status) {
            Status.SUCCESS -> {
                if (result.data != null) {
                    when (result.data.statusCode) {
                        // Codes 1 and 2 open the success screen. It gets the returned id and
                        // message, plus the current product. Code 3 shows an error,
                        // and any other code does nothing.
                        1, 2 -> {
                            ShowSuccessActivity.start(
                                activity,
                                "SERVICE_REQUEST",
                                result.data.id,
                                result.data.message,
                                activity.viewModel.description
                            )
                        }
                        3 -> {
                            Log.e("KENT_RO", "other than 1 and 2 status code")
                            activity.showError("Error in creating case, please try again after some time.")
                        }
                    }
                }
            }
            // An error result that still carries data shows nothing here. Only a data-less error
            // reaches the user.
            Status.ERROR -> {
                if (result.data == null) {
                    activity.showError("Error in creating case, please try again after some time.")
                }
            }
            else -> {}
        }
    }
}

/**
 * This differs from the class handler. When an error carries data, it logs the message instead of
 * showing it. On success, any code other than 1 or 2 shows an error, not only code 3. No product
 * description is passed to the success screen.
 */
internal fun handleInsertCaseResult(
    activity: UnInstallationReInstallationActivity,
    it: Resource<InsertCaseAPIRes>,
) {
    // These are two separate ifs rather than a when. At most one of them matches, since the status
    // holds a single value.
    if (it.status == Status.ERROR) {
        if (it.data != null) {
            Log.e("Insert_case_res", it.data.message)
        } else {
            activity.showError()
        }
    }
    if (it.status == Status.SUCCESS) {
        if (it.data != null) {
            // Codes 1 and 2 open the same success screen with the same arguments. Only code 1 logs
            // the full response first.
            when (it.data.statusCode) {
                1 -> {
                    Log.e("Insert_case_res", it.data.toString())
                    ShowSuccessActivity.start(
                        context = activity,
                        "UN_INSTALLATION_REQUEST",
                        caseId = it.data!!.id,
                        caseMessage = it.data!!.message

                    )

                }

                2 -> {
                    ShowSuccessActivity.start(
                        context = activity,
                        "UN_INSTALLATION_REQUEST",
                        caseId = it.data!!.id,
                        caseMessage = it.data!!.message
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
