/*
 * Handles open-case responses from a flow: for the "ALL" case type a non-empty result list is
 * saved through the repository, and every response then goes to onSuccess.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseAPIRes
import com.galnelix.remote.ApiCallback
import com.galnelix.roomdbnew.repository.DataRepository
import persistence.saveOpenCases
import kotlinx.coroutines.flow.FlowCollector

class CasesCollector(private val caseType: String, private val repository: DataRepository, private val callback: ApiCallback<OpenCaseAPIRes>) :
    FlowCollector<OpenCaseAPIRes>{
    override suspend fun emit(value: OpenCaseAPIRes) {
        // Other case types, and empty or null lists, skip storing but still reach the callback.
        if(caseType == "ALL"){
            if(!value.result.isNullOrEmpty()) {
                saveOpenCases(value.result!!, repository)
                Log.e(
                    "insertAllCaseListToDB data inserted in db", value.result.toString()
                )
            }
        }
        callback.onSuccess(value)
    }
}
