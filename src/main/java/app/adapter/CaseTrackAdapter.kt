/*
 * Renders a vertical timeline of case-tracking steps, where statusList and caseList are read by
 * the same index but the item count comes from statusList alone. Each row shows its date and the
 * first comma-separated part of its message from the timeline model. Its status text from caseList
 * then picks the extra content: a contact line, a phone number with a dial action, a six-box OTP
 * display, or, for statuses it does not recognise, the second part of the message. The marker's
 * drawable, size and alpha follow the model's OrderStatus. The view type comes from the row's
 * position and is handed to the holder, which applies the shared TimelineAttributes once when it
 * is created.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OtpBinding
import app.resources.dpToPx
import com.galnelix.timelineview.model.TimelineAttributes
import com.galnelix.com.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.CaseTrackStatus
import com.galnelix.com.new_version.dataClasses.resonseClasses.DisplayDataWrapper
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel
import com.galnelix.timelineview.view.TimelineView

class CaseTrackAdapter(
    private val context: Context?,
    private var statusList: ArrayList<TimeLineModel>,
    private var mAttributes: TimelineAttributes,
    private var caseList: List<CaseTrackStatus>
) : RecyclerView.Adapter<CaseTrackAdapter.CaseTrackViewHolder>() {

    /**
     * Filled lazily from the parent's context on the first create, while the rows themselves are
     * inflated from the adapter's context.
     */
    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseTrackViewHolder {
        if (inflater == null)
            inflater = LayoutInflater.from(parent.context)
        val binding = OtpBinding.inflate(
            LayoutInflater.from(context), parent,
            false
        )
        return CaseTrackViewHolder(binding, viewType)
    }

    override fun getItemCount(): Int {
        return statusList.size
    }

    override fun getItemViewType(position: Int): Int {
        // TimelineView derives the type from the position and the total count, so rows at
        // different places in the list can draw their line ends differently, and this type is then
        // used in initLine and the line-colour setters.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onBindViewHolder(holder: CaseTrackViewHolder, position: Int) {

        Log.e("checkDateTime", statusList[position].date)

        val timeLineModel = statusList[position]


        holder.dateView.text = timeLineModel.date
        Log.e("checkDateTime1", timeLineModel.date)

        // The message is split on commas, for example "Closed,Resolved by phone" shows "Closed" as
        // the status line, and "Resolved by phone" becomes the contact text in the fallback
        // branch.
        val message: Array<String> = timeLineModel.message.split(",").toTypedArray()
        holder.statusView.text = message[0]

        // Holders are recycled, so the OTP layout is hidden on every bind and only the OTP branch
        // turns it back on.
        holder.binding.otpLayout.visibility = View.GONE
        // Any exception in this block, such as an index past the end of caseList, a stringList
        // with too few entries or a null context, is only logged, and the rest of the row setup,
        // including the marker, is skipped.
        try {
            // These status comparisons are case-sensitive because ignoreCase is false, except in
            // the OTP branch, which ignores case.
            if (caseList[position].status.equals("Case Registered", false)) {
                holder.contactView.visibility = View.VISIBLE
                holder.callStatusLayout.visibility = View.GONE
                val data = caseList[position].displayData

                if (data is DisplayDataWrapper.StringDisplayData) {
                    // Only the first string is shown, and other display data variants leave the
                    // contact text as it was.
                    holder.contactView.text = data.stringList[0]
                }
            } else if (caseList[position].status.equals("Allocated", false)) {
                holder.contactView.visibility = View.GONE
                holder.callStatusLayout.visibility = View.VISIBLE

                var phAllocated = ""

                val data = caseList[position].displayData
                if (data is DisplayDataWrapper.StringDisplayData) {
                    holder.phoneView.text = data.stringList[0].trim()
                    // stringList carries the text to show at index 0 and the number to dial at
                    // index 1, and the click lambda captures that number.
                    phAllocated = data.stringList[1]
                }
                // The listener is set again on each bind, so a recycled row dials the number of
                // its current case rather than a previous one.
                holder.callView.setOnClickListener {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phAllocated))
                    ContextCompat.startActivity(context!!, dialIntent, null)
                }
            } else if (caseList[position].status.equals("Engineer Assigned", false)) {
                holder.contactView.visibility = View.GONE
                holder.callStatusLayout.visibility = View.VISIBLE

                var ph = ""

                val data = caseList[position].displayData

                if (data is DisplayDataWrapper.StringDisplayData) {
                    holder.phoneView.text = data.stringList[0]
                    ph = data.stringList[1]
                }

                holder.callView.setOnClickListener {
                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ph))
                    ContextCompat.startActivity(context!!, dialIntent, null)
                }

            } else if (caseList[position].status.equals("Order Summery", false)) {
                var phMovingOrder = ""
                val data = caseList[position].displayData
                if (data is DisplayDataWrapper.StringDisplayData) {

                } else if (data is DisplayDataWrapper.ProductDisplayData) {
                    phMovingOrder += ""
                }
                holder.contactView.text = phMovingOrder

            } else if (caseList[position].status.equals("Service OTP received", true)) {
                // The contact line and the call layout are hidden here so that only the OTP boxes
                // are visible.
                holder.binding.contactText.visibility = View.GONE
                holder.binding.callStatusLayout.visibility = View.GONE
                holder.binding.otpLayout.visibility = View.VISIBLE

                val data = caseList[position].displayData
                if (data is DisplayDataWrapper.StringDisplayData) {
                    // Each of the first six characters goes into its own box, for example "482913"
                    // puts "4" in the first box and "3" in the sixth, and a code shorter than six
                    // characters throws and is caught below.
                    val chars = data.stringList.get(0).toCharArray()
                    holder.binding.otp1Input.setText(chars.get(0).toString())
                    holder.binding.otp2Input.setText(chars.get(1).toString())
                    holder.binding.otp3Input.setText(chars.get(2).toString())
                    holder.binding.otp4Input.setText(chars.get(3).toString())
                    holder.binding.otp5Input.setText(chars.get(4).toString())
                    holder.binding.otp6Input.setText(chars.get(5).toString())

                }
            } else if (caseList[position].status.equals("Approved", false)) {
                // Shows the first string as a contact line with the call layout hidden, as in the
                // Case Registered branch.
                holder.contactView.visibility = View.VISIBLE
                holder.callStatusLayout.visibility = View.GONE

                var phMovingOrder = ""
                val data = caseList[position].displayData
                if (data is DisplayDataWrapper.StringDisplayData) {
                    holder.contactView.text = data.stringList[0]
                }

                holder.callView.setOnClickListener {
                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phMovingOrder))
                    ContextCompat.startActivity(context!!, dialIntent, null)
                }
            } else {
                // This is the fallback for any other status, and a message without a comma throws
                // here and is caught below.
                holder.contactView.text = message[1]
                holder.callStatusLayout.visibility = View.INVISIBLE
            }
            // Both line segments get the primary colour whatever the step's status, so the three
            // branches below differ only in marker drawable, size and alpha.
            val lineColor = ContextCompat.getColor(holder.itemView.context, R.color.colorPrimary)
            when (timeLineModel.status) {
                // Completed steps get the completed marker at 17dp, active steps the active marker
                // at 12dp at full opacity, and any other status the same active marker at 12dp
                // with 0.2 alpha.
                OrderStatus.COMPLETED -> {
                    holder.timelineView.marker =
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.ic_marker_completed
                        )
                    // dpToPx converts with the adapter's context, so a null context makes the
                    // non-null assertion throw, which the surrounding catch logs.
                    holder.timelineView.markerSize = context?.let { dpToPx(17f, it) }!!
                    holder.timelineView.setAlpha(1f)
                    holder.timelineView.setStartLineColor(lineColor, holder.itemViewType)
                    holder.timelineView.setEndLineColor(lineColor, holder.itemViewType)
                }
                OrderStatus.ACTIVE -> {
                    holder.timelineView.marker =
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.ic_marker_active
                        )
                    holder.timelineView.markerSize = context?.let { dpToPx(12f, it) }!!
                    holder.timelineView.setAlpha(1f)
                    holder.timelineView.setStartLineColor(lineColor, holder.itemViewType)
                    holder.timelineView.setEndLineColor(lineColor, holder.itemViewType)
                }
                else -> {
                    holder.timelineView.marker =
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.ic_marker_active
                        )
                    holder.timelineView.markerSize = context?.let { dpToPx(12f, it) }!!
                    holder.timelineView.setAlpha(.2f)
                    holder.timelineView.setStartLineColor(lineColor, holder.itemViewType)
                    holder.timelineView.setEndLineColor(lineColor, holder.itemViewType)
                }
            }
        } catch (e: Exception) {
            Log.d("MM", "onBindViewHolder:" + e.message)
        }
    }


    /**
     * The holder is an inner class so it can read the adapter's mAttributes, which it applies once
     * per holder, and onBindViewHolder then overrides marker size and line colours on every bind.
     */
    inner class CaseTrackViewHolder(val binding: OtpBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {
        val dateView: AppCompatTextView = binding.dateText
        val statusView: AppCompatTextView = binding.statusText
        val timelineView: TimelineView = binding.timeline
        val contactView: AppCompatTextView = binding.contactText
        val callStatusLayout: LinearLayout = binding.callStatusLayout
        val phoneView: AppCompatTextView = binding.phoneNoText
        val callView: AppCompatTextView = binding.callText


        init {
            // The view type is passed to initLine and to both line-colour setters.
            timelineView.initLine(viewType)
            timelineView.markerSize = mAttributes.markerSize
            timelineView.markerColor = mAttributes.markerColor
            timelineView.setMarkerInCenter(mAttributes.markerInCenter)
            timelineView.markerPaddingLeft = mAttributes.markerPaddingLeft
            timelineView.markerPaddingTop = mAttributes.markerPaddingTop
            timelineView.markerPaddingRight = mAttributes.markerPaddingRight
            timelineView.markerPaddingBottom = mAttributes.markerPaddingBottom
            timelineView.linePadding = mAttributes.linePadding
            timelineView.lineWidth = mAttributes.lineWidth
            timelineView.setStartLineColor(mAttributes.startLineColor, viewType)
            timelineView.setEndLineColor(mAttributes.endLineColor, viewType)
            timelineView.lineStyle = mAttributes.lineStyle
            timelineView.lineStyleDashLength = mAttributes.lineStyleDashLength
            timelineView.lineStyleDashGap = mAttributes.lineStyleDashGap
        }
    }
}
