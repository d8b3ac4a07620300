/*
 * Callback that passes seven non-null strings together with a StringBuilder to its implementer.
 */
package events

interface FormattedListener {
    fun onFormatted(first: String, second: String, third: String, fourth: String, fifth: String, sixth: String, seventh: String, sb: StringBuilder)
}
