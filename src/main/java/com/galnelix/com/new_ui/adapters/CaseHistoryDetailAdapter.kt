/*
 * Binds a list of timeline entries to rows of a vertical timeline, each row showing a date, a
 * status and either a contact line or a dial button. Each view holder applies the shared
 * TimelineAttributes once when it is created, with a view type computed from the row's position
 * and the item count. onBindViewHolder then splits each entry's message into status and detail,
 * and styles the marker and lines by the entry's status. Every message must contain at least one
 * comma.
 */
package com.galnelix.com.new_ui.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galnelix.com.R
import app.resources.dpToPx
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel
import com.galnelix.timelineview.model.TimelineAttributes
import com.galnelix.timelineview.view.TimelineView

/**
 * context must be non-null by the time rows are bound, because marker sizing and the dial action
 * force it with !!.
 */
class CaseHistoryDetailAdapter(private val context: Context?, var statusList: ArrayList<TimeLineModel>, private var mAttributes: TimelineAttributes) :
    RecyclerView.Adapter<CaseHistoryDetailAdapter.TimeLineViewHolder>() {

    /**
     * Created from the parent's context on the first onCreateViewHolder call and reused for every
     * later row.
     */
    private lateinit var mLayoutInflater: LayoutInflater

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        val timeLineModel = statusList[position]
        holder.dateView.text = timeLineModel.date
        // The message holds the status text and its detail, separated by a comma
        val list = timeLineModel.message.split(",")
        holder.statusView.text = list[0]
        // Only an exact, case-sensitive match shows the call layout; any other status text takes
        // the else branch.
        if(list[0]=="Engineer Assigned"){
            holder.contactView.visibility = View.GONE
            holder.callStatusLayout.visibility = View.VISIBLE
            holder.phoneView.text = list[1]
            // Keep only the digits of the engineer's number for the dialer
            val number = "+" + list[1].filter { it.isDigit() }
            // Holders are recycled, so the listener is replaced on each bind and captures the
            // number of the entry now shown.
            holder.callView.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                ContextCompat.startActivity(context!!, intent, null)
            }
        }else{
            // Both branches set the visibility of both views, so a recycled row never keeps the
            // layout of its earlier entry.
            holder.contactView.visibility = View.VISIBLE
            holder.contactView.text = list[1]
            // INVISIBLE keeps the layout's space, whereas GONE above removes the contact view from
            // the layout.
            holder.callStatusLayout.visibility = View.INVISIBLE
        }
        // Every status uses the same red for both lines, which replaces the colors set from
        // mAttributes in the holder's init.
        val lineColor = ContextCompat.getColor(holder.itemView.context, R.color.red)
        // ACTIVE gives a 12dp marker at full opacity. COMPLETED gives a 22dp circle marker. Any
        // other status gives a 12dp marker at 0.2 alpha, which fades the step.
        when(timeLineModel.status){
            OrderStatus.ACTIVE -> {
                holder.timelineView.setMarker(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_marker))
                holder.timelineView.setMarkerSize(context?.let { dpToPx(12f, it) }!!)
                holder.timelineView.setAlpha(1f)
                holder.timelineView.setStartLineColor(lineColor, holder.itemViewType)
                holder.timelineView.setEndLineColor(lineColor, holder.itemViewType)
            }
            OrderStatus.COMPLETED -> {
                holder.timelineView.setMarker(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_marker_circle))
                holder.timelineView.setMarkerSize(context?.let { dpToPx(22f, it) }!!)
                holder.timelineView.setAlpha(1f)
                holder.timelineView.setStartLineColor(lineColor, holder.itemViewType)
                holder.timelineView.setEndLineColor(lineColor, holder.itemViewType)
            }
            else -> {
                holder.timelineView.setMarker(ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_marker))
                holder.timelineView.setMarkerSize(context?.let { dpToPx(12f, it) }!!)
                holder.timelineView.setAlpha(0.2f)
                holder.timelineView.setStartLineColor(lineColor, holder.itemViewType)
                holder.timelineView.setEndLineColor(lineColor, holder.itemViewType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        // The isInitialized check makes the inflater lookup happen once per adapter rather than
        // once per row.
        if (!::mLayoutInflater.isInitialized) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        val view = mLayoutInflater.inflate(R.layout.item_timeline, parent, false)
        return TimeLineViewHolder(view, viewType)
    }

    override fun getItemCount(): Int {
        return statusList.size
    }

    /**
     * The type depends on both position and itemCount, so the same position can get a different
     * type after the list size changes.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    /**
     * This is an inner class so that init can read the adapter's mAttributes.
     */
    inner class TimeLineViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {

        val dateView: AppCompatTextView = itemView.findViewById(R.id.tvDate)
        val statusView: AppCompatTextView = itemView.findViewById(R.id.tvStatus)
        val timelineView: TimelineView = itemView.findViewById(R.id.timeline)
        val contactView: AppCompatTextView = itemView.findViewById(R.id.tvContact)
        val callStatusLayout: LinearLayout = itemView.findViewById(R.id.llCallStatus)
        val phoneView: AppCompatTextView = itemView.findViewById(R.id.tvPhoneNo)
        val callView: AppCompatTextView = itemView.findViewById(R.id.tvCall)


        /**
         * These values are applied once per holder. Marker size and line colors are overwritten on
         * every bind, while the other settings persist across recycling.
         */
        init {
            timelineView.initLine(viewType)
            timelineView.setMarkerSize(mAttributes.markerSize)
            timelineView.setMarkerColor(mAttributes.markerColor)
            timelineView.setMarkerInCenter(mAttributes.markerInCenter)
            timelineView.setMarkerPaddingLeft(mAttributes.markerLeftPadding)
            timelineView.setMarkerPaddingTop(mAttributes.markerTopPadding)
            timelineView.setMarkerPaddingRight(mAttributes.markerRightPadding)
            timelineView.setMarkerPaddingBottom(mAttributes.markerBottomPadding)
            timelineView.setLinePadding(mAttributes.linePadding)
            timelineView.setLineWidth(mAttributes.lineWidth)
            timelineView.setStartLineColor(mAttributes.startLineColor, viewType)
            timelineView.setEndLineColor(mAttributes.endLineColor, viewType)
            timelineView.setLineStyle(mAttributes.lineStyle)
            timelineView.setLineStyleDashLength(mAttributes.lineDashWidth)
            timelineView.setLineStyleDashGap(mAttributes.lineDashGap)
        }
    }
}
