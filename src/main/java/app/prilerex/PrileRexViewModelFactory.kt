package app.prilerex

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference

class PrileRexViewModelFactory (weakContext: WeakReference<Context>) : ViewModelProvider.NewInstanceFactory() {
    private val contextRef : WeakReference<Context> = weakContext

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always returns a PrileRexViewModel that shares this factory's
        // weak context.
        return PrileRexViewModel(contextRef) as T
    }
}
