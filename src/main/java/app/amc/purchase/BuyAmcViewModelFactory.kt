/*
 * Builds BuyAmcViewModel instances for ViewModelProvider, handing each the same weak context
 * reference and ignoring the requested model class.
 */
package app.amc.purchase

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class BuyAmcViewModelFactory(weakContext: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {

    val contextRef: WeakReference<Context>

    init {
        this.contextRef = weakContext
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BuyAmcViewModel(contextRef) as T
    }
}
