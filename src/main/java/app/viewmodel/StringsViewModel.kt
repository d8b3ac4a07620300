/*
 * Holds four observable text labels filled from string resources through a weakly held context.
 * Construction loads them, and calling loadStrings again reloads them. Each getter returns the
 * same field object, so anything observing it sees later reloads.
 */
package app.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

class StringsViewModel(val contextRef: WeakReference<Context>) : ViewModel() {

    private val firstLabel = ObservableField<String>("")
    private val secondLabel = ObservableField<String>("")
    private val thirdLabel = ObservableField<String>("")
    private val fourthLabel = ObservableField<String>("")

    init {
        // Labels are filled once at construction. If the context has already been collected, each
        // label is set to null.
        loadStrings()
    }

    /**
     * Each line reads the weak reference again, so if the context is collected partway through,
     * the earlier labels get text and the later ones become null.
     */
    fun loadStrings() {
        firstLabel.set(contextRef.get()?.getString(R.string.goal))
        secondLabel.set(contextRef.get()?.getString(R.string.details))
        thirdLabel.set(contextRef.get()?.getString(R.string.records))
        fourthLabel.set(contextRef.get()?.getString(R.string.action))
    }

    fun getFirstLabel(): ObservableField<String> {
        return firstLabel
    }

    fun getSecondLabel(): ObservableField<String> {
        return secondLabel
    }

    fun getThirdLabel(): ObservableField<String> {
        return thirdLabel
    }

    fun getFourthLabel(): ObservableField<String> {
        return fourthLabel
    }
}
