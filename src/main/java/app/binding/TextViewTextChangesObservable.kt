/*
 * Turns a TextView's text edits into a ValueObservable stream. currentValue reads the view's
 * present text, and prepare attaches a TextWatcher that also serves as the subscriber's
 * Disposable, so disposing the subscription detaches the watcher from the view.
 */
package app.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import app.reactive.ValueObservable
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

class TextViewTextChangesObservable(
    private val view: TextView
) : ValueObservable<CharSequence>() {

    override fun currentValue(): CharSequence {
        return view.text
    }

    override fun prepare(observer: Observer<in CharSequence>) {
        val listener = TextChangeListener(view, observer)
        // onSubscribe is called before the watcher is attached, so the observer can dispose before
        // any edit is delivered.
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    class TextChangeListener(
        private val view: TextView,
        private val observer: Observer<in CharSequence>
    ) : MainThreadDisposable(), TextWatcher {

        /**
         * s holds the whole current text, not only the changed span; edits after disposal are
         * dropped.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!isDisposed) {
                observer.onNext(s)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // No-op
        }

        override fun afterTextChanged(s: Editable) {
            // No-op
        }

        // Stops listening to the view once disposed
        override fun onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, where the listener may be
            // removed from the view.
            view.removeTextChangedListener(this)
        }
    }
}
