/*
 * Stores a fresh address list in the local database, then reports the database copy to the
 * callback. A non-null result clears the table and inserts the new rows, and the success sent
 * onward is built from rows read back through the repository, not from the response itself.
 */
package com.galnelix.controller

import android.util.Log
import com.galnelix.model.UserAddressListRes
import com.galnelix.remote.ApiCallback
import com.galnelix.roomdbnew.repository.DataRepository
import dbutils.deleteAddressListTable
import dbutils.insertAddressList
import kotlinx.coroutines.flow.FlowCollector

class AddressListCollector(
    private val repository: DataRepository,
    private val generalCallBack: ApiCallback<UserAddressListRes>
) : FlowCollector<UserAddressListRes> {

    /**
     * The read at the end runs even when res.result is null, so a null result falls back to
     * whatever rows are already stored.
     */
    override suspend fun emit(res: UserAddressListRes) {
        if (res.result != null) {
            repository.deleteAddressListTable()

            // Only logs the row count seen here, after the delete and before the insert.
            repository.getAddressListFromDB { offlineAddressList ->
                Log.e("OfflineDb", offlineAddressList.size.toString())
            }
            insertAddressList(res.result!!, repository)
            Log.e("addressList data inserted in db", res.result.toString())

        }

        repository.getAddressListFromDB { offlineAddressList ->

            val responseData = UserAddressListRes()
            responseData.status = 4
            responseData.message = "Success from db"
            responseData.result = offlineAddressList
            generalCallBack.onSuccess(responseData)

        }
    }
}
