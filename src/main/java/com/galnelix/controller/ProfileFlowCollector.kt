/*
 * Collects profile responses from a flow. Any non-null result is stored through saveProfile with
 * the repository, and then the whole response is passed to the callback.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileAPIRes
import com.galnelix.remote.ApiCallback
import com.galnelix.roomdbnew.repository.DataRepository
import storage.saveProfile
import kotlinx.coroutines.flow.FlowCollector

class ProfileFlowCollector(
    private val repository: DataRepository,
    private val callback: ApiCallback<ProfileAPIRes>
) : FlowCollector<ProfileAPIRes> {

    override suspend fun emit(value: ProfileAPIRes) {
        saveProfileAndNotify(value)
    }

    private suspend fun saveProfileAndNotify(res: ProfileAPIRes) {
        // A null result skips storage and logging, but onSuccess still runs, so the callback can
        // receive a response without a result.
        res.result?.let {
            saveProfile(it, repository)
            Log.e(
                "insertUserProfileToDB data inserted in db",
                res.result.toString()
            )
        }
        callback.onSuccess(res)
    }
}
