/*
 * Represents one reported problem in a single-choice list, where the shared callback holds the
 * current selection.
 */
package app.items

import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.galnelix.model.ReportedProblemListRes

class ReportedProblemViewModel(
    val context: Context,
    val listItem: ReportedProblemListRes,
    val callback: MutableLiveData<ReportedProblemListRes>?
) {
    fun getName(): String {
        return listItem.name.orEmpty()
    }

    fun onItemClick(view: View) {
        callback?.value?.toString()?.let { Log.d("onItemClick: ", it) }
        // Overwrites the selection after logging the previous one.
        callback?.value = listItem
    }

    fun isSelected(): Boolean {
        // Matches by id against the current selection, read afresh on every call.
        return listItem.id == callback?.value?.id
    }
}
