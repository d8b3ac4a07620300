/*
 * Ignores modelClass and always returns a StringsViewModel built from the weak context reference,
 * cast unchecked to the requested type.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class StringsViewModelFactory(val contextRef: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return StringsViewModel(contextRef) as T
    }

}
