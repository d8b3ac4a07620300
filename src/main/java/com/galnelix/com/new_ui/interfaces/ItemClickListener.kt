/*
 * Callback that reports a clicked item by its interaction tag string.
 */
package com.galnelix.com.new_ui.interfaces

interface ItemClickListener {
    fun onItemClick(interaction_tag:String)
}
