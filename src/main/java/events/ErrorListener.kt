/*
 * Callback that delivers a single error message string to its implementer.
 */
package events

interface ErrorListener {
    fun onError(msg: String)
}
