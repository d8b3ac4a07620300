/*
 * Adds nothing to View.OnClickListener, so implementers still supply onClick.
 */
package app.ui

import android.view.View

interface ClickListener : View.OnClickListener
