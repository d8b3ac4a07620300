/*
 * Receives each profile response from a flow, stores any present result through insertUserProfile,
 * and then passes the response itself to the callback.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.ProfileResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.roomdbnew.repository.DataRepository
import dbhelper.insertUserProfile
import kotlinx.coroutines.flow.FlowCollector

class ProfileResultCollector(
    private val repository: DataRepository,
    private val callback: ApiCallback<ProfileAPIRes>
) : FlowCollector<ProfileAPIRes> {

    override suspend fun emit(value: ProfileAPIRes) {
        collectProfile(value)
    }

    private suspend fun collectProfile(res: ProfileAPIRes) {
        // res cannot be null by type, so only result is really checked. A null result skips
        // storage, but the callback below still fires.
        if (res?.result != null) {
            val resModel = res.result as ProfileResModel
            insertUserProfile(resModel, repository)
            Log.e("insertUserProfileToDB data inserted in db", res.result.toString())
        }
        // Runs only after the insert returns, so the stored profile is already written when
        // onSuccess sees the network response.
        callback.onSuccess(res)
    }
}
