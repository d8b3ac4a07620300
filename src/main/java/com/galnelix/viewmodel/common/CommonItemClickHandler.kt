package com.galnelix.viewmodel.common

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.galnelix.model.DBCommonModel

class CommonItemClickHandler(
    private val item: DBCommonModel,
    private val liveData: MutableLiveData<DBCommonModel>?
) {
    /**
     * Logs the value it is about to replace. With no LiveData this click does nothing; LiveData
     * requires this set on the main thread.
     */
    fun onItemClick(view: View) {
        Log.d("onItemClick: 11", liveData?.value.toString())
        liveData?.value = item
    }

    fun isEnabled(): Boolean {
        return item.enable
    }

    fun getTitle(): String {
        return item.title
    }
}
