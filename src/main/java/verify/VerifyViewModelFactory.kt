/*
 * Supplies VerifyViewModel with its weak Context, which the no-argument default factory cannot do.
 */
package verify

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class VerifyViewModelFactory(private val weakContext: WeakReference<Context?>) :
        ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every request yields a VerifyViewModel.
        return VerifyViewModel(weakContext) as T
    }
}
