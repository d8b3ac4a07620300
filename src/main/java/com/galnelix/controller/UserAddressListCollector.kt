/*
 * Collects the address list response and refreshes the locally stored addresses when the response
 * carries a result. It then reports the response to the callback.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.model.UserAddressListRes
import com.galnelix.remote.ApiCallback
import com.galnelix.roomdbnew.repository.DataRepository
import dbutils.clearData
import dbutils.saveAddresses
import kotlinx.coroutines.flow.FlowCollector

class UserAddressListCollector(
    private val repository: DataRepository,
    private val callback: ApiCallback<UserAddressListRes>
) : FlowCollector<UserAddressListRes> {

    override suspend fun emit(value: UserAddressListRes) {
        // A response with no result skips the database entirely, so the stored addresses stay as
        // they were.
        if(value.result==null){
            callback.onSuccess(value)
            return
        }
        // Logs the stored row count before and after clearing, for diagnosis only.
        repository.getAddressListFromDB { offlineAddressList ->
            Log.e("OfflineDb", offlineAddressList.size.toString())
        }
        // Replace the cached addresses with the freshly fetched list
        clearData(repository)
        repository.getAddressListFromDB { offlineAddressList ->
            Log.e("OfflineDb", offlineAddressList.size.toString())
        }
        saveAddresses(value.result!!, repository)
        Log.e("addressList data inserted in db", value.toString())
        Log.e("addressList data inserted in db", value.result.toString())
        // The callback runs once the save call has returned.
        callback.onSuccess(value)
    }

}
