/*
 * Supplies a RequestInstallationViewModel2 built on the stored weak context for every create call,
 * ignoring modelClass, so callers must ask for exactly that view model type.
 */
package viewmodelfactories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galnelix.com.viewModel.requestInstallation.RequestInstallationViewModel2
import java.lang.ref.WeakReference

class InstallationViewModelFactory(weakContext: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {
    private val contextRef: WeakReference<Context> = weakContext
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RequestInstallationViewModel2(contextRef) as T
    }
}
