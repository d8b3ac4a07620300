/*
 * Lets a ViewModelProvider build ContactChangeViewModel around a weak context reference. create
 * ignores modelClass and always returns that class cast to T.
 */
package contactchange

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class ContactChangeViewModelFactory(
    private val weakContext: WeakReference<Context>
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ContactChangeViewModel(weakContext) as T
    }
}
