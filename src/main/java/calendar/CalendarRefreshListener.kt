/*
 * Single-method contract for signalling a refresh with no arguments.
 */
package calendar

interface CalendarRefreshListener {

    fun onRefresh()
}
