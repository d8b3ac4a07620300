/*
 * Binds a list of timeline entries to rows that each show a TimelineView and a status text. Each
 * entry's status picks the marker drawable, marker size, alpha, line colours and text colour. Any
 * status other than INACTIVE or ACTIVE gets a 28dp marker and the primary colour. A row's view
 * type comes from its position and the list size, and is fixed into the TimelineView when the
 * holder is created. Binding needs a non-null context.
 */
package app.timeline

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.dpToPx
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel
import com.galnelix.timelineview.view.TimelineView
import app.databinding.TimelineItemBinding
import androidx.core.content.ContextCompat

class TimelineAdapter(
    private val items: List<TimeLineModel>,
    private val context: Context?
) : RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>() {

    /**
     * Every branch sets the same properties because holders are recycled; leaving one out would
     * carry over the look of the row bound before.
     */
    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        val item = items[position]
        when (item.status) {
            OrderStatus.INACTIVE -> {
                holder.timelineView.marker = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_marker_inactive)
                // Throws if the adapter was given a null context.
                holder.timelineView.markerSize = context?.let { dpToPx(12f, it) }!!
                holder.timelineView.alpha = 0.4f
                holder.timelineView.lineWidth = dpToPx(8f, context)
                // Line colours are resolved from the colour resource
                holder.timelineView.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.blue), holder.itemViewType)
                holder.timelineView.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.blue), holder.itemViewType)
                // Restores the colours captured when the holder was made, undoing green or primary
                // text set by an earlier binding.
                holder.statusView.setTextColor(holder.defaultStatusColors)
            }
            OrderStatus.ACTIVE -> {
                holder.timelineView.marker = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_marker_active)
                holder.timelineView.markerSize = context?.let { dpToPx(12f, it) }!!
                holder.timelineView.alpha = 1f
                holder.timelineView.lineWidth = dpToPx(8f, context)
                // Both paths read the same green colour resource.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.green))
                } else {
                    holder.statusView.setTextColor(context.resources.getColor(R.color.green))
                }
                // Unlike the other branches, ACTIVE passes a parsed colour value rather than a
                // colour resolved from a resource.
                holder.timelineView.setStartLineColor(Color.parseColor("#1f75fe"), holder.itemViewType)
                holder.timelineView.setEndLineColor(Color.parseColor("#1f75fe"), holder.itemViewType)
            }
            else -> {
                holder.timelineView.marker = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_marker)
                // Entries in neither state get a 28dp marker instead of 12dp.
                holder.timelineView.markerSize = context?.let { dpToPx(28f, it) }!!
                holder.timelineView.alpha = 1f
                holder.timelineView.lineWidth = dpToPx(8f, context)
                holder.timelineView.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.colorPrimary), holder.itemViewType)
                holder.timelineView.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.colorPrimary), holder.itemViewType)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                } else {
                    holder.statusView.setTextColor(context.resources.getColor(R.color.colorPrimary))
                }
            }
        }

        // The message is set for every status, after the styling.
        holder.statusView.text = item.message
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // Inflates with the adapter's own context and does not attach to the parent; RecyclerView
        // adds the row itself.
        val binding = TimelineItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return TimelineViewHolder(binding, viewType)
    }

    inner class TimelineViewHolder(
        val binding: TimelineItemBinding,
        viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        val statusView: AppCompatTextView = binding.statusText
        val timelineView: TimelineView = binding.timelineView
        /**
         * Read before any binding changes the text colour, so it keeps the layout's original
         * colours.
         */
        val defaultStatusColors = statusView.textColors

        /**
         * The view type is set only here, so a holder keeps it; RecyclerView reuses a holder only
         * for a position with the same view type.
         */
        init {
            timelineView.viewType = viewType
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Depends on both position and itemCount, so adding or removing items can change the type of
     * other rows.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimelineViewType(position, itemCount)
    }

    private var layoutInflater: LayoutInflater? = null
}
