/*
 * Builds LoginViewModel instances, passing each one the same weak context reference, whatever
 * model class is requested.
 */
package app.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class LoginViewModelFactory(weakContext: WeakReference<Context>) :
    ViewModelProvider.NewInstanceFactory() {
    private val contextRef = weakContext
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(contextRef) as T
    }
}
