/*
 * Wraps the reported problems read from the local database in a ReportedProblemListResModel with
 * status 4 and the message "Success from db", then passes it to the ApiCallback's onSuccess. An
 * empty list also counts as success and carries an empty result.
 */
package com.galnelix.controller

import com.galnelix.model.ReportedProblemListRes
import com.galnelix.model.ReportedProblemListResModel
import com.galnelix.remote.ApiCallback

/**
 * Implemented as a function type so that ReportedProblemsInserter can hand it to
 * repository.getReportedProblemList, which calls it with the rows it reads.
 */
class ReportedProblemsDbCallback(
    private val generalCallBack: ApiCallback<ReportedProblemListResModel>
) :
    (List<ReportedProblemListRes>) -> Unit {

    override fun invoke(offlineReportedProblemList: List<ReportedProblemListRes>) {

        if (offlineReportedProblemList.isNotEmpty()) {
            val offLineResponse = ReportedProblemListResModel().apply {
                status = 4
                message = "Success from db"
                result = offlineReportedProblemList
            }
            generalCallBack.onSuccess(offLineResponse)
        } else {

            // An empty read sets result to emptyList() so that the callback gets an empty list
            // rather than null.
            val emptyResponse = ReportedProblemListResModel().apply {
                status = 4
                message = "Success from db"
                result = emptyList()
            }
            generalCallBack.onSuccess(emptyResponse)
        }
    }
}
