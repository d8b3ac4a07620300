/*
 * Callback that delivers one message string to its implementer.
 */
package events

interface MessageListener {
    fun onMessage(msg: String)
}
