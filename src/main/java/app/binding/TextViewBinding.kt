/*
 * Extension that exposes a TextView's text edits as a ValueObservable of CharSequence.
 */
package app.binding

import android.widget.TextView
import app.reactive.ValueObservable

fun TextView.textChanges(): ValueObservable<CharSequence> {
    return TextViewTextChangesObservable(this)
}
