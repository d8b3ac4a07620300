/*
 * Exposes three observable strings for data binding. The message text is loaded from a string
 * resource at construction, and becomes null if the weakly held context is gone.
 */
package app.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

class StatusViewModel(
    private val weakContext: WeakReference<Context>
) : ViewModel() {
    val primaryText = ObservableField<String>("")
    val messageText = ObservableField<String>("")
    val secondaryText = ObservableField<String>("")

    init {
        loadMessage()
    }

    fun loadMessage() {
        val context = weakContext.get()
        messageText.set(context?.getString(R.string.name_is_mandatory))
    }
}
