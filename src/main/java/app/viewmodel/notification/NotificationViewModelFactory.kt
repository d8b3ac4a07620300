/*
 * Builds a NotificationViewModel from the weak context reference, returning it through an
 * unchecked cast whatever modelClass is asked for.
 */
package app.viewmodel.notification

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class NotificationViewModelFactory(
    private val contextRef: WeakReference<Context>
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NotificationViewModel(contextRef) as T
    }
}
