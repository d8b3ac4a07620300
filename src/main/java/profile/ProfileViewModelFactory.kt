/*
 * Builds ProfileViewModel instances for a ViewModelProvider through the one-argument create,
 * passing along the weak Context.
 */
package profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class ProfileViewModelFactory(val weakContext: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the unchecked cast only fits ProfileViewModel requests.
        return ProfileViewModel(weakContext) as T
    }
}
