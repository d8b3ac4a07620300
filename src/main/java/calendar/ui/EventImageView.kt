/*
 * Applies an EventImage to an ImageView; the empty case leaves whatever image the view already
 * shows.
 */
package calendar.ui

import android.widget.ImageView

fun ImageView.bindEventImage(eventImage: EventImage) {
    when (eventImage) {
        is EventImage.EmptyEventImage -> {
        }
        is EventImage.EventImageDrawable -> setImageDrawable(eventImage.getDrawable())
        is EventImage.EventImageResource -> setImageResource(eventImage.getDrawableRes())
    }
}
