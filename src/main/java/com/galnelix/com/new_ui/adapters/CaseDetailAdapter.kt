/*
 * Renders a vertical timeline of case progress statuses, one row per TimeLineModel. Each row's
 * view type comes from TimelineView.getTimeLineViewType, using its position and the item count.
 * The holder passes that type to initLine once, at creation, and to the line colour setters on
 * each bind. Binding picks the marker drawable, marker size, alpha and text colour from the
 * status: completed, active or anything else. The connecting lines are green in every case.
 */
package com.galnelix.com.new_ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.R
import app.resources.dpToPx
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel
import com.galnelix.timelineview.model.TimelineAttributes
import com.galnelix.timelineview.view.TimelineView

class CaseDetailAdapter(
    val context: Context?,
    var statusList: ArrayList<TimeLineModel>,
    var mAttributes: TimelineAttributes
) : RecyclerView.Adapter<CaseDetailAdapter.TimeLineViewHolder>() {
    private lateinit var mLayoutInflater: LayoutInflater

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        val timeLineModel: TimeLineModel = statusList.get(position)
        val lineColor = ContextCompat.getColor(holder.itemView.context, R.color.green)
        if (timeLineModel.status === OrderStatus.COMPLETED) {
            holder.timeline.setMarker(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.status_circle_green_filled
                )
            )
            // Completed markers are 30 dp, against 12 dp for the other states. The !! means a null
            // context throws here during binding.
            holder.timeline.setMarkerSize(context?.let { dpToPx(30.0f, it) }!!)

            holder.timeline.setAlpha(1f)

            holder.timeline.setStartLineColor(lineColor, holder.itemViewType)
            holder.timeline.setEndLineColor(lineColor, holder.itemViewType)


            // ContextCompat.getColor is used from API 24 (N) on, and the deprecated
            // Resources.getColor below that. The @Suppress annotation applies to the call in the
            // else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.status.setTextColor(ContextCompat.getColor(context!!, R.color.green))
            } else  @Suppress("DEPRECATION")
            holder.status.setTextColor(context!!.getResources().getColor(R.color.green))

        } else if (timeLineModel.status === OrderStatus.ACTIVE) {
            holder.timeline.setMarker(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.status_center_circle_blue
                )
            )
            holder.timeline.setMarkerSize(context?.let { dpToPx(12.0f, it) }!!)
            holder.timeline.setAlpha(1f)
            holder.timeline.setStartLineColor(lineColor, holder.itemViewType)
            holder.timeline.setEndLineColor(lineColor, holder.itemViewType)


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.status.setTextColor(ContextCompat.getColor(context!!, R.color.light_blue))
            } else  @Suppress("DEPRECATION")
            holder.status.setTextColor(context!!.getResources().getColor(R.color.light_blue))
        } else {
            holder.timeline.setMarker(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.status_gray_ring_circle
                )
            )
            holder.timeline.setMarkerSize(context?.let { dpToPx(12.0f, it) }!!)
            // Any status other than COMPLETED or ACTIVE, null included, is drawn faded at 0.2
            // alpha with a gray ring marker.
            holder.timeline.setAlpha(0.2f)
            holder.timeline.setStartLineColor(lineColor, holder.itemViewType)
            holder.timeline.setEndLineColor(lineColor, holder.itemViewType)
            // Restoring the colours captured when the holder was created undoes the green or blue
            // set while this view showed another row.
            holder.status.setTextColor(holder.defaultTextColors)
        }

        holder.status.setText(timeLineModel.message)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        // The inflater is created from the first parent's context and reused for all later
        // holders.
        if (!::mLayoutInflater.isInitialized) mLayoutInflater = LayoutInflater.from(parent.context)
        val view = mLayoutInflater.inflate(R.layout.item_case_progress, parent, false)
        return TimeLineViewHolder(view, viewType)
    }

    override fun getItemCount(): Int {
        return statusList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The result depends on both the position and itemCount. RecyclerView reuses a holder only
        // for rows that get the same type, which keeps the line setup from initLine valid.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    inner class TimeLineViewHolder(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {
        val status: AppCompatTextView
        val timeline: TimelineView
        val defaultTextColors: ColorStateList


        init {
            status = itemView.findViewById<AppCompatTextView>(R.id.tvStatus)
            // The text colours are read before any bind recolours the view, so they hold the
            // layout's own colours.
            defaultTextColors = status.textColors
            timeline = itemView.findViewById<TimelineView>(R.id.timeline)
            timeline.initLine(viewType)
        }
    }

}
