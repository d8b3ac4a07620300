/*
 * Collects open-case API responses from a flow and hands each one to the callback. When type is
 * "ALL" and the result list has entries, it first stores them through CaseListDbInserter into the
 * repository. Other types skip storage.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseAPIRes
import com.galnelix.remote.ApiCallback
import com.galnelix.roomdbnew.repository.DataRepository
import kotlinx.coroutines.flow.FlowCollector
import database.CaseListDbInserter

class CaseListCollector(
    private val type: String,
    private val repository: DataRepository,
    private val callback: ApiCallback<OpenCaseAPIRes>
) : FlowCollector<OpenCaseAPIRes> {

    override suspend fun emit(value: OpenCaseAPIRes) {

        saveAndDeliver(value)
    }

    private suspend fun saveAndDeliver(res: OpenCaseAPIRes) {

        if (type == "ALL") {

            val list = res.result

            // A null or empty list skips the insert, but the callback below still gets the
            // response.
            if (!list.isNullOrEmpty()) {

                CaseListDbInserter.insertAll(list, repository)

                Log.e(
                    "insertAllCaseListToDB data inserted in db",
                    res.result.toString()
                )
            }
        }

        // The callback runs only after any insert has finished, for every type.
        callback.onSuccess(res)
    }
}
