/*
 * Returns a new StatusViewModel holding the given weak context for every requested class, cast
 * unchecked to the requested type.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class StatusViewModelFactory(
    private val weakContext: WeakReference<Context>
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return StatusViewModel(weakContext) as T
    }
}
