/*
 * Builds a ProfileViewModel over the given weak Context reference.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class ProfileViewModelFactory(private val weakContext: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored, and each call returns a new ProfileViewModel cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
        return ProfileViewModel(weakContext) as T
    }
}
