/*
 * Supplies a MobileUpdateViewModel built from the held weak Context reference and cast to whatever
 * ViewModel type is requested.
 */
package app.context

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class ContextViewModelFactory
    (private val contextRef: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MobileUpdateViewModel(contextRef) as T
    }

}
