package contact

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.contact.ContactViewModel
import java.lang.ref.WeakReference

/**
 * Builds the customer care screen's ContactViewModel with a weak reference to the screen.
 */
class CustomerCareViewModelFactory(private val contextRef: WeakReference<Context>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ContactViewModel(contextRef) as T
    }
}
