/*
 * Builds a SelectCountryCodeFragmentVM around the stored weak context for any requested class,
 * then casts it, unchecked, to the type T that the caller asked for.
 */
package viewmodelfactories

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galnelix.com.viewModel.auth.SelectCountryCodeFragmentVM
import java.lang.ref.WeakReference

class CountryCodeViewModelFactory(weakReference: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {

    private val contextRef: WeakReference<Context> = weakReference
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SelectCountryCodeFragmentVM(contextRef) as T
    }
}
