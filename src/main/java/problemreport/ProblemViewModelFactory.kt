/*
 * Returns a ProblemViewModel bound to the stored weak context for every create call, whatever
 * modelClass is asked for.
 */
package problemreport

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class ProblemViewModelFactory(weakContext: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {
    private val contextRef: WeakReference<Context> = weakContext
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProblemViewModel(contextRef) as T
    }
}
