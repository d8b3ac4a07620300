package listeners

/**
 * A case card's action (for example "CALL_CLICKED", "dismiss"): the same one-string click callback
 * as new_ui's ItemClickListener.
 */
typealias CaseActionListener = com.galnelix.com.new_ui.interfaces.ItemClickListener
