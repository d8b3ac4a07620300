package app.events

/** Date texts of the re-installation form: the slot label shown and the date the server takes. */
object Helpers {

    fun formatDisplayDate(dateTime: String?): String = AppHelper.formatSlotLabel(dateTime)

    fun formatApiDate(date: String?): String = AppHelper.convertDateToIso(date)
}
