package handlers

import android.view.View

/**
 * Click handling of a screen: a tap on one of its views, and a tap on a row of its list.
 */
interface ClickHandler {
    fun onClick(v: View?) {}

    fun onItemClick(view: View?, position: Int)
}
