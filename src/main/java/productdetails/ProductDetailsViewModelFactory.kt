/*
 * Supplies ViewModelProvider with a ProductDetailsViewModel built around the weak context
 * reference, because the view model has no no-argument constructor.
 */
package productdetails

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class ProductDetailsViewModelFactory(
    private val contextRef: WeakReference<Context?>
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always returns a ProductDetailsViewModel. The unchecked cast fails at
     * the call site if a different class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProductDetailsViewModel(contextRef) as T
    }
}
