/*
 * Holds a timeline's marker and line settings and passes them through a Parcel as fourteen ints,
 * read back by position in the order they were written. Orientation and its change callback are
 * declared in the body, so the parcel, equals, hashCode and copy all leave them out.
 */
package com.galnelix.timelineview.model

import android.os.Parcel
import android.os.Parcelable

import kotlin.properties.Delegates

data class TimelineAttributes constructor(
    var markerSize: Int,
    var markerColor: Int,
    var markerInCenter: Boolean,
    var markerLeftPadding: Int,
    var markerTopPadding: Int,
    var markerRightPadding: Int,
    var markerBottomPadding: Int,
    var linePadding: Int,
    var lineWidth: Int,
    var startLineColor: Int,
    var endLineColor: Int,
    var lineStyle: Int,
    var lineDashWidth: Int,
    var lineDashGap: Int
) : Parcelable {

    /**
     * Called after each assignment to orientation with the old and new values; null means no one
     * is notified.
     */
    @get:JvmName("getOnOrientationChanged")
    @set:JvmName("setOnOrientationChanged")
    var onOrientationChanged: ((Orientation?, Orientation?) -> Unit)? = null

    /**
     * Starts as VERTICAL; observable runs the callback after the new value is stored, even when it
     * equals the old one.
     */
    var orientation: Orientation by Delegates.observable(Orientation.VERTICAL) { _, old, new ->
        onOrientationChanged?.invoke(old, new)
    }

    // The names the timeline adapters read.
    var markerPaddingLeft by ::markerLeftPadding
    /**
     * Each alias delegates to a constructor property, so writing markerPaddingTop changes
     * markerTopPadding too, and the parcel sees it.
     */
    var markerPaddingTop by ::markerTopPadding
    var markerPaddingRight by ::markerRightPadding
    var markerPaddingBottom by ::markerBottomPadding
    var lineStyleDashLength by ::lineDashWidth
    var lineStyleDashGap by ::lineDashGap
    var lineStartColor by ::startLineColor
    var lineEndColor by ::endLineColor

    override fun toString(): String {
        return "TimelineAttributes(markerSize=$markerSize, markerColor=$markerColor, markerInCenter=$markerInCenter, " +
                "markerTopPadding=$markerTopPadding, markerBottomPadding=$markerBottomPadding, " +
                "linePadding=$linePadding, lineWidth=$lineWidth, startLineColor=$startLineColor, " +
                "endLineColor=$endLineColor, lineStyle=$lineStyle, lineDashWidth=$lineDashWidth, " +
                "lineDashGap=$lineDashGap, onOrientationChanged=$onOrientationChanged)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(markerSize)
        dest.writeInt(markerColor)
        // Boolean is stored as 1 or 0; createFromParcel reads any nonzero value as true.
        dest.writeInt(if (markerInCenter) 1 else 0)
        dest.writeInt(markerLeftPadding)
        dest.writeInt(markerTopPadding)
        dest.writeInt(markerRightPadding)
        dest.writeInt(markerBottomPadding)
        dest.writeInt(linePadding)
        dest.writeInt(lineWidth)
        dest.writeInt(startLineColor)
        dest.writeInt(endLineColor)
        dest.writeInt(lineStyle)
        dest.writeInt(lineDashWidth)
        dest.writeInt(lineDashGap)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineAttributes> =
            object : Parcelable.Creator<TimelineAttributes> {
                override fun createFromParcel(`in`: Parcel): TimelineAttributes {
                    // Named arguments do not change read order: the readInt calls run top to
                    // bottom, matching writeToParcel. Orientation starts again at VERTICAL with no
                    // callback.
                    return TimelineAttributes(
                        markerSize = `in`.readInt(),
                        markerColor = `in`.readInt(),
                        markerInCenter = `in`.readInt() != 0,
                        markerLeftPadding = `in`.readInt(),
                        markerTopPadding = `in`.readInt(),
                        markerRightPadding = `in`.readInt(),
                        markerBottomPadding = `in`.readInt(),
                        linePadding = `in`.readInt(),
                        lineWidth = `in`.readInt(),
                        startLineColor = `in`.readInt(),
                        endLineColor = `in`.readInt(),
                        lineStyle = `in`.readInt(),
                        lineDashWidth = `in`.readInt(),
                        lineDashGap = `in`.readInt()
                    )
                }

                // Returns a null-filled array of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<TimelineAttributes?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
