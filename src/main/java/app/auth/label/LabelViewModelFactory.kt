/*
 * Returns a LabelViewModel built from the held context reference for any requested class, using an
 * unchecked cast to T.
 */
package app.auth.label

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class LabelViewModelFactory(private val contextRef: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LabelViewModel(contextRef) as T
    }
}
