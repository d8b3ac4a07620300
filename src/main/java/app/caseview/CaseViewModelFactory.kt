/*
 * Builds a CaseViewModel from the weakly held context for whatever model class is requested, then
 * casts it unchecked to that type.
 */
package app.caseview

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class CaseViewModelFactory(private val weakContext: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CaseViewModel(weakContext) as T
    }
}
