/*
 * Returns a new ScanVerifyViewModel sharing the given weak context for any requested class,
 * without consulting modelClass before the unchecked cast.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class ScanVerifyViewModelFactory(private val contextRef: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ScanVerifyViewModel(contextRef) as T
    }
}
