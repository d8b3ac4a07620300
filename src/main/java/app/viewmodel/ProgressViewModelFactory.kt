package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

/**
 * Builds the chat screen's ProgressViewModel with a weak reference to the screen.
 */
class ProgressViewModelFactory(private val contextRef: WeakReference<Context>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProgressViewModel(contextRef) as T
    }
}
