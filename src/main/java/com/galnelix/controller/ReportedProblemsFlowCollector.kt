/*
 * Collects reported-problem list responses from a flow. The list is persisted through
 * saveReportedProblems, and then the full response is reported to the callback on every emission.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.model.ReportedProblemListResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.roomdbnew.repository.DataRepository
import storage.saveReportedProblems
import kotlinx.coroutines.flow.FlowCollector

class ReportedProblemsFlowCollector(
    private val repository: DataRepository,
    private val callback: ApiCallback<ReportedProblemListResModel>
) : FlowCollector<ReportedProblemListResModel> {

    override suspend fun emit(value: ReportedProblemListResModel) {
        saveReportedProblemsAndNotify(value)
    }

    private suspend fun saveReportedProblemsAndNotify(model: ReportedProblemListResModel) {
        model.result?.let {
            // Storage and logging are skipped when the result is null or empty, such as a list of
            // zero problems. onSuccess still receives the model afterwards.
            if(it.isNotEmpty()){
                saveReportedProblems(it, repository)
                Log.e(
                    "insertReportedProblemListToDB data inserted in db",
                    model.result.toString()
                )
            }
        }
        callback.onSuccess(model)
    }
}
