/*
 * Renders one case's status history as a vertical timeline, with one row per TimeLineModel and the
 * CaseTrackStatus at the same index choosing the extra content. Each row shows the date and the
 * status label, which is the message text before its first comma. Depending on the status name,
 * the row also shows a contact line, a phone number with a dial button, or six one-character OTP
 * fields. The marker drawable, size and opacity follow the row's OrderStatus. Holders are styled
 * from the shared TimelineAttributes when created, and any exception during a bind is logged and
 * ends that bind.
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

import listeners.CaseActionListener
import com.galnelix.timelineview.extensions.dpToPx
import com.galnelix.timelineview.model.TimelineAttributes

import com.galnelix.com.R
import app.databinding.OtpTimelineBinding
import com.galnelix.com.new_version.dataClasses.resonseClasses.CaseTrackStatus
import com.galnelix.com.new_version.dataClasses.resonseClasses.DisplayDataWrapper
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel
import com.galnelix.timelineview.view.TimelineView

import java.util.ArrayList

/**
 * statusList and caseList are read at the same position, so caseList needs at least as many
 * entries as statusList.
 */
class TimelineAdapter internal constructor(
    private val context: Context?,
    private var statusList : ArrayList<TimeLineModel>,
    private var mAttributes: TimelineAttributes,
    private var caseList: ArrayList<CaseTrackStatus>,
    private var listener: CaseActionListener?

) :
    RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder?>() {
    private var inflater: LayoutInflater? = null
    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        Log.e("checkDateTime",statusList[position].date);
        val timeLineModel = statusList[position]
        holder.dateText.text = timeLineModel.date;
        Log.e("checkDateTime1",timeLineModel.date);

        // Splitting on commas also splits commas inside the display data. parts[0] is the status
        // name and parts[1] is the text up to the next comma; for Closed,Done this gives Closed
        // and Done.
        val parts = timeLineModel.message.split(",").toTypedArray()
        holder.statusText.text = parts[0]
        // Each bind first hides the call row and the OTP block, so a reused holder does not keep
        // them from another status. Each branch below shows again only what it needs.
        holder.callStatusLayout.visibility = View.GONE
        holder.binding.lvOtp.visibility = View.GONE
        try {
            // Status names are matched case-sensitively, except Service OTP received, which
            // ignores case.
            if (caseList[position].status.equals("Case Registered", false)) {
                holder.contactText.visibility = View.VISIBLE
                // A registered case shows only the first display string as contact text; product
                // data leaves the text as it was.
                val displayData = caseList.get(position).displayData
                when (displayData) {
                    is DisplayDataWrapper.StringDisplayData -> {
                        // Handle the case for StringDisplayData
                        holder.contactText.text = displayData.stringList.get(0)
                    }

                    is DisplayDataWrapper.ProductDisplayData -> {
                    }
                    null -> {}
                }

            } else if (caseList[position].status.equals("Allocated", false)) {
                holder.contactText.visibility = View.GONE
                holder.callStatusLayout.visibility = View.VISIBLE
                val displayData = caseList.get(position).displayData
                // The first display string becomes the trimmed phone label and the second becomes
                // the number to dial. With fewer than two strings the get throws, and the catch
                // below skips the rest of the bind, marker styling included.
                var phoneAllocated: String = ""

                when (displayData) {
                    is DisplayDataWrapper.StringDisplayData -> {
                        holder.phoneText.text = displayData.stringList.get(0).trim()
                        phoneAllocated = displayData.stringList.get(1)
                    }

                    is DisplayDataWrapper.ProductDisplayData -> {
                    }
                    null -> {}
                }
                // A click first reports CALL_CLICKED to the listener, if there is one, then opens
                // the dialer with the number filled in through ACTION_DIAL, which does not place
                // the call itself.
                holder.callButton.setOnClickListener {
                    if (listener != null) {
                        listener!!.onItemClick("CALL_CLICKED")
                    }
                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneAllocated"))
                    ContextCompat.startActivity(context!!, dialIntent, null)
                }
            } else if (caseList[position].status.equals("Engineer Assigned", false)) {
                holder.contactText.visibility = View.GONE
                holder.callStatusLayout.visibility = View.VISIBLE

                val displayData = caseList.get(position).displayData
                var phoneAllocated: String = ""

                when (displayData) {
                    is DisplayDataWrapper.StringDisplayData -> {
                        holder.phoneText.text = displayData.stringList.get(0)
                        phoneAllocated = displayData.stringList.get(1)
                    }

                    is DisplayDataWrapper.ProductDisplayData -> {
                    }
                    null -> {}
                }
                holder.callButton.setOnClickListener {
                    if (listener != null) {
                        listener!!.onItemClick("CALL_CLICKED")
                    }
                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneAllocated"))
                    ContextCompat.startActivity(context!!, dialIntent, null)
                }
            } else if (caseList[position].status.equals("Order Summary", false)) {
                val displayData = caseList.get(position).displayData

                when (displayData) {
                    is DisplayDataWrapper.StringDisplayData -> {

                    }

                    is DisplayDataWrapper.ProductDisplayData -> {
                    }
                    null -> {}
                }
                holder.contactText.text = ""
                holder.contactText.visibility = View.GONE
            }
            /**
             * Service OTP received
             */

            else if (caseList[position].status.equals("Service OTP received", true)) {

               // For this status only the OTP block stays visible.
               holder.binding.apply {

                   tvContact.visibility = View.GONE
                   llCallStatus.visibility = View.GONE
                   lvOtp.visibility = View.VISIBLE
               }
                val displayData = caseList.get(position).displayData

                when (displayData) {
                    is DisplayDataWrapper.StringDisplayData -> {
                        // The first six characters of the first display string fill the six OTP
                        // fields in order. A shorter string throws at the first missing index,
                        // leaving the earlier fields filled, and the catch ends the bind.
                        val otp = displayData.stringList[0].toString().toCharArray()
                        holder.binding.apply {
                            etOtp1.setText(otp[0].toString())
                            etOtp2.setText(otp[1].toString())
                            etOtp3.setText(otp[2].toString())
                            etOtp4.setText(otp[3].toString())
                            etOtp5.setText(otp[4].toString())
                            etOtp6.setText(otp[5].toString())
                        }
                    }

                    is DisplayDataWrapper.ProductDisplayData -> {
                    }
                    null -> {}
                }

            }
            else {
                // Any other status puts the message part after the first comma into the contact
                // text. INVISIBLE keeps the contact and call views taking up space without drawing
                // them. A message with no comma, such as the empty one built when both status and
                // date are blank, throws here.
                holder.contactText.text = parts[1]
                holder.contactText.visibility = View.INVISIBLE
                holder.callStatusLayout.visibility = View.INVISIBLE
            }





            // This resource color replaces the start and end line colors taken from mAttributes
            // when the holder was created.
            val lineColor = ContextCompat.getColor(holder.itemView.context, R.color.line)
            when (timeLineModel.status) {
                // COMPLETED rows use the full marker at 17dp. ACTIVE rows use the active marker at
                // 12dp. Any other status uses the active marker at 12dp drawn at 20% opacity.
                OrderStatus.COMPLETED -> {
                    holder.timeline.setMarker(
                        ContextCompat.getDrawable(holder.itemView.context,R.drawable.ic_marker)
                    )
                    // The !! throws when context is null, and the catch below ends the bind.
                    holder.timeline.markerSize = context?.let { 17f.dpToPx(it) }!!
                    holder.timeline.alpha= 1F
                    holder.timeline.setStartLineColor(lineColor,holder.itemViewType)
                    holder.timeline.setEndLineColor(lineColor,holder.itemViewType)
                }
                OrderStatus.ACTIVE -> {
                    holder.timeline.setMarker(
                        ContextCompat.getDrawable(holder.itemView.context,R.drawable.ic_marker_active)
                    )
                    holder.timeline.markerSize = context?.let { 12f.dpToPx(it) }!!
                    holder.timeline.alpha= 1F
                    holder.timeline.setStartLineColor(lineColor,holder.itemViewType)
                    holder.timeline.setEndLineColor(lineColor,holder.itemViewType)
                }
                else -> {
                    holder.timeline.setMarker(
                        ContextCompat.getDrawable(holder.itemView.context,R.drawable.ic_marker_active)
                    )
                    holder.timeline.markerSize = context?.let { 12f.dpToPx(it) }!!
                    holder.timeline.alpha= 0.2F
                    holder.timeline.setStartLineColor(lineColor,holder.itemViewType)
                    holder.timeline.setEndLineColor(lineColor,holder.itemViewType)
                }
            }
        } catch (e: Exception) {
            // Failures are only logged under tag MM, so the row stays bound as far as the code got
            // before the exception.
            Log.d("MM", "onBindViewHolder:${e.message}")
        }


    }

    /**
     * The view type from getItemViewType goes to the holder, which applies it to its TimelineView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }

        val binding = OtpTimelineBinding.inflate(LayoutInflater.from(context), parent, false)

        return TimelineViewHolder(binding, viewType)
    }

    override fun getItemCount(): Int {
        return statusList.size
    }


    /**
     * TimelineView.getViewType computes the type from both the position and the total row count.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getViewType(position, itemCount)
    }


    /**
     * Holds direct references to the binding's views and configures the TimelineView once at
     * creation. It is an inner class so it can read the adapter's mAttributes.
     */
    inner class TimelineViewHolder(
         val binding: OtpTimelineBinding,
        viewType: Int,
    ) :
        RecyclerView.ViewHolder((binding.root)) {
        val dateText: AppCompatTextView
        val statusText: AppCompatTextView
        val timeline: TimelineView
         val contactText: AppCompatTextView
        val callStatusLayout: LinearLayout
        val phoneText:AppCompatTextView
        val callButton:AppCompatTextView

        init {
                dateText = binding.tvDate
                statusText = binding.tvStatus
                timeline = binding.timeline
                contactText = binding.tvContact
                callStatusLayout = binding.llCallStatus
                phoneText = binding.tvPhoneNo
                callButton = binding.tvCall


            // These settings apply once per holder. onBindViewHolder later sets the marker
            // drawable, size and alpha and the line colors for each row, overriding the markerSize
            // and line colors set here.
            timeline.setViewType(viewType)
            timeline.markerSize = mAttributes.markerSize
            timeline.setMarkerColor(mAttributes.markerColor)
            timeline.setMarkerInCenter(mAttributes.markerInCenter)
            timeline.setMarkerPaddingLeft(mAttributes.markerPaddingLeft)
            timeline.setMarkerPaddingTop(mAttributes.markerPaddingTop)
            timeline.setMarkerPaddingRight(mAttributes.markerPaddingRight)
            timeline.setMarkerPaddingBottom(mAttributes.markerPaddingBottom)
            timeline.linePadding = mAttributes.linePadding
            timeline.lineWidth = mAttributes.lineWidth
            timeline.setStartLineColor(mAttributes.startLineColor, viewType)
            timeline.setEndLineColor(mAttributes.endLineColor, viewType)
            timeline.setLineStyle(mAttributes.lineStyle)
            timeline.setLineStyleDashLength(mAttributes.lineStyleDashLength)
            timeline.setLineStyleDashGap(mAttributes.lineStyleDashGap)
        }

    }
}
