/*
 * Ignores modelClass and always builds a LoginViewModel from the held weak context, cast unchecked
 * to the requested type.
 */
package login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class LoginViewModelFactory(private val weakContext: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return LoginViewModel(weakContext) as T
    }
}
