/*
 * Binds a list of TimeLineModel entries to RecyclerView rows, each showing a TimelineView marker
 * with its lines and a status text. getItemViewType takes a type from TimelineView using the row
 * position and the list size. onCreateViewHolder inflates a row and passes that type to initLine.
 * onBindViewHolder then styles the marker, its size, alpha, line colours and text colour according
 * to the entry's OrderStatus. The adapter keeps the caller's list itself, not a copy, so changes
 * the caller makes to it are seen by getItemCount and onBindViewHolder.
 */
package com.galnelix.timelineview.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.R
import com.galnelix.timelineview.extensions.dpToPx
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel
import com.galnelix.timelineview.view.TimelineView

class TimeLineAdapter(mFeedList: MutableList<TimeLineModel>, context: Context?) :
    RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder>() {

    private val feedList: MutableList<TimeLineModel>
    /**
     * Expected to be non-null: onBindViewHolder unwraps it with !! when it sets the marker size.
     */
    private val context: Context?
    private lateinit var mLayoutInflater: LayoutInflater

    init {
        feedList = mFeedList
        this.context = context
    }

    /**
     * Finds the status text and the TimelineView once per row and sets up the lines for the row's
     * view type. RecyclerView reuses a holder only for rows of the same type, so this setup stays
     * valid.
     */
    inner class TimeLineViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {

        val tvStatus: AppCompatTextView
        val timeline: TimelineView

        init {
            tvStatus = itemView.findViewById<AppCompatTextView>(R.id.tv_status)!!
            timeline = itemView.findViewById<TimelineView>(R.id.timeline)!!
            timeline.initLine(viewType)
        }

        /**
         * Captures the layout's own text colours before any binding changes them, so INACTIVE rows
         * can restore them on a reused holder.
         */
        val defaultStatusColors = tvStatus.textColors
    }

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        val timeLineModel = feedList[position]

        // Every branch sets the marker, size, alpha, both line colours and the text colour, so a
        // reused holder keeps none of its previous entry's styling.
        when (timeLineModel.status) {

            OrderStatus.INACTIVE -> {
                holder.timeline.marker =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_marker_inactive)
                holder.timeline.markerSize = context?.let { 8f.dpToPx(it) }!!
                // Alpha 0.2 fades the whole timeline view, marker and lines together, for inactive
                // entries.
                holder.timeline.alpha = 0.2f
                holder.timeline.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.gray), holder.itemViewType)
                holder.timeline.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.gray), holder.itemViewType)
                holder.tvStatus.setTextColor(holder.defaultStatusColors)
            }
            OrderStatus.ACTIVE -> {
                holder.timeline.marker =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_marker_active)
                holder.timeline.markerSize = context?.let { 8f.dpToPx(it) }!!
                holder.timeline.alpha = 1f
                holder.timeline.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.dark_gray), holder.itemViewType)
                holder.timeline.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.dark_gray), holder.itemViewType)
                // ContextCompat.getColor is used on N and later and Resources.getColor before
                // that; both resolve the same colour resource.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                else
                    holder.tvStatus.setTextColor(context.resources.getColor(R.color.colorPrimary))
            }
            else -> {
                // Any status other than INACTIVE or ACTIVE gets the default marker at 20 dp,
                // larger than the 8 dp used by the other two branches.
                holder.timeline.marker =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_marker)
                holder.timeline.markerSize = context?.let { 20f.dpToPx(it) }!!
                holder.timeline.alpha = 1f
                holder.timeline.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.dark_gray), holder.itemViewType)
                holder.timeline.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.dark_gray), holder.itemViewType)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
                else
                    holder.tvStatus.setTextColor(context.resources.getColor(R.color.dark_gray))
            }
        }

        holder.tvStatus.setText(timeLineModel.message)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        // The inflater is created from the first parent's context and reused for every later row.
        if (!this::mLayoutInflater.isInitialized)
            mLayoutInflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params be resolved.
        return TimeLineViewHolder(mLayoutInflater.inflate(R.layout.item_timelline_line, parent, false), viewType)

    }

    override fun getItemCount(): Int {
        return feedList.size
    }

    /**
     * The returned type goes to initLine in onCreateViewHolder, and back through itemViewType to
     * the line colour setters during binding.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }
}
