/*
 * A closed set of images an event can carry: none, a Drawable object, or a drawable resource id.
 */
package calendar.ui

import android.graphics.drawable.Drawable

sealed class EventImage {
    object EmptyEventImage : EventImage()

    data class EventImageDrawable(private val drawable: Drawable) : EventImage() {
        fun getDrawable(): Drawable = drawable
    }

    data class EventImageResource(private val drawableRes: Int) : EventImage() {
        fun getDrawableRes(): Int = drawableRes
    }
}
