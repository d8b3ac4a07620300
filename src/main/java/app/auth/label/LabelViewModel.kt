/*
 * Exposes two observable strings for data binding, both filled from the app_name resource at
 * creation and again whenever loadTexts runs.
 */
package app.auth.label

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.galnelix.com.R
import java.lang.ref.WeakReference

class LabelViewModel(private val contextRef: WeakReference<Context>) : ViewModel() {
    val firstText: ObservableField<String> = ObservableField<String>("")
    val secondText: ObservableField<String> = ObservableField<String>("")

    init {
        loadTexts()
    }

    /**
     * If the context has been collected, each field is set to null.
     */
    fun loadTexts() {
        firstText.set(contextRef.get()?.getString(R.string.app_name))
        secondText.set(contextRef.get()?.getString(R.string.app_name))
    }
}
