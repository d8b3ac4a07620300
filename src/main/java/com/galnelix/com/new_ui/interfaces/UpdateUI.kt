package com.galnelix.com.new_ui.interfaces

/**
 * Supplies the title, message and both button labels to show.
 */
interface UpdateUI {
    fun updateUi(title: String, message: String, button_text: String, cancel: String)
}
