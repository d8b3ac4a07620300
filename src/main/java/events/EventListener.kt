/*
 * Callback that passes seven nullable strings in one event to its implementer.
 */
package events

interface EventListener {
    fun onEvent(first: String?, second: String?, third: String?, fourth: String?, fifth: String?, sixth: String?, seventh: String?)
}
