/*
 * Turns a TextView's text edits into an observable. Each subscription builds a Listener that
 * serves as both the observer's disposable and the view's TextWatcher, so disposing it unregisters
 * the watcher.
 */
package com.jakewharton.rxbinding4.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

class TextViewTextChangesObservable(
  private val view: TextView
) : InitialValueObservable<CharSequence>() {
  override val initialValue
    get() = view.text

  override fun subscribeListener(observer: Observer<in CharSequence>) {
    val listener = Listener(view, observer)
    // The observer gets its disposable before the watcher is registered, so no event can arrive
    // first.
    observer.onSubscribe(listener)
    view.addTextChangedListener(listener)
  }

  class Listener(
    private val view: TextView,
    private val observer: Observer<in CharSequence>
  ) : MainThreadDisposable(), TextWatcher {

    override fun onDispose() {
      view.removeTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      // This check drops edits that arrive after disposal but before the watcher has been removed.
      if (!isDisposed) {
        observer.onNext(s)
      }
    }
  }
}
