/*
 * Supplies AmcViewModel instances to a ViewModelProvider, passing along the weak Context reference
 * held by the factory so the view model does not keep the Context alive.
 */
package amc.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.galnelix.com.viewModel.amc.AmcViewModel
import java.lang.ref.WeakReference

class AmcPrimaryViewModelFactory(val weakReference: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The requested modelClass and extras are ignored, and the unchecked cast means this
        // factory only fits AmcViewModel requests.
        return AmcViewModel(weakReference) as T
    }
}
