/*
 * Supplies LoadingViewModel to ViewModelProvider with the stored weak context; the unchecked cast
 * returns this model whatever class is requested.
 */
package ui.loading

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class LoadingViewModelFactory(
    private val contextRef: WeakReference<Context>,
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoadingViewModel(contextRef) as T
    }
}
