/*
 * Gives every requested ViewModel class the same result: a SelectCountryCodeFragmentVM built from
 * the held weak context reference.
 */
package factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galnelix.com.viewModel.auth.SelectCountryCodeFragmentVM
import java.lang.ref.WeakReference

/** Builds the country-code picker's view model with the picker's context. */
class ViewModelFactory(val contextRef: WeakReference<Context?>) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored; the result is cast to T unchecked, and the reference is cast to a
        // non-null Context type.
        @Suppress("UNCHECKED_CAST")
        return SelectCountryCodeFragmentVM(contextRef as WeakReference<Context>) as T
    }
}
