package com.galnelix.viewmodel.common

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.galnelix.model.DBCommonModel

class CommonItemClickHandler(
    private val item: DBCommonModel,
    private val liveData: MutableLiveData<DBCommonModel>?,
    private val onClick: (() -> Unit)? = null
) {
    /**
     * Logs the value it is about to replace. A given onClick does the click's work instead; without
     * it and with no LiveData this click does nothing; LiveData requires this set on the main thread.
     */
    fun onItemClick(view: View) {
        Log.d("onItemClick: 11", liveData?.value.toString())
        if (onClick != null) onClick.invoke() else liveData?.value = item
    }

    fun isEnabled(): Boolean {
        return item.enable
    }

    fun getTitle(): String {
        return item.title
    }
}
