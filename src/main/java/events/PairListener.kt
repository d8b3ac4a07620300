/*
 * Callback that delivers a pair of strings in one call.
 */
package events

interface PairListener {
    fun onPair(first: String, second: String)
}
