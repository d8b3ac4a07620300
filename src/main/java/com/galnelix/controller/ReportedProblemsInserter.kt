/*
 * Collects a reported problems response from the server and stores a non-empty result in the local
 * database. It then asks the repository for the stored list and answers the callback through
 * ReportedProblemsDbCallback, so the callback is fed from the database rather than from the server
 * reply.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.model.ReportedProblemListResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.roomdbnew.repository.DataRepository
import dbhelper.insertReportedProblemListToDB
import kotlinx.coroutines.flow.FlowCollector

class ReportedProblemsInserter(
    private val repository: DataRepository,
    private val generalCallBack: ApiCallback<ReportedProblemListResModel>
) :
    FlowCollector<ReportedProblemListResModel> {

    override suspend fun emit(value: ReportedProblemListResModel) {

        // A null or empty result skips the insert but still falls through to the database read
        // below.
        value.result?.let { offlineReportedProblemList ->
            if (offlineReportedProblemList.isNotEmpty()) {
                insertReportedProblemListToDB(offlineReportedProblemList, repository)
                Log.e("insertReportedProblemListToDB data inserted in db", "${value.result}")

            }
        }

        // This runs on every emission, so rows that were stored earlier are reported even when the
        // server sent nothing new.
        repository.getReportedProblemList(ReportedProblemsDbCallback(generalCallBack))
    }
}
