package com.jakewharton.rxbinding4.widget

import android.widget.TextView
import com.jakewharton.rxbinding4.InitialValueObservable

/**
 * An [Observable] of text changes on a [TextView]. Unlike most other views, an initial event
 * on subscribe with the current text is emitted as well.
 *
 * *Warning:* The created observable keeps a strong reference to `view`. Unsubscribe
 * to free this reference.
 */
fun TextView.textChanges(): InitialValueObservable<CharSequence> {
  // Each call returns a new observable, and each subscription attaches its own listener to the
  // view.
  return TextViewTextChangesObservable(this)
}
