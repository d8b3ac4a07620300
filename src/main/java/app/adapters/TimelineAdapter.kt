/*
 * Binds a status timeline where each row pairs the TimeLineModel at a position with the
 * CaseStatusList entry at the same index. The model supplies the date, the first comma-separated
 * part of the message, and the OrderStatus that picks the marker. The case entry's Status text
 * decides whether the row shows contact text, a call button with a number, or OTP fields. The view
 * type from TimelineView.getTimeLineViewType reaches each holder, which applies the
 * TimelineAttributes once; binding then overrides the marker, size, alpha and line colours per
 * row. Item count comes only from the status list.
 */
package app.adapters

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
import app.databinding.OtpTimelineBinding
import app.resources.dpToPx
import com.galnelix.timelineview.model.TimelineAttributes
import com.galnelix.R
import com.galnelix.com.beans.CaseStatusList
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel
import com.galnelix.timelineview.view.TimelineView

class TimelineAdapter(
    context: Context?, statusList: ArrayList<TimeLineModel>, mAttributes: TimelineAttributes,
    caseList: ArrayList<CaseStatusList>
) : RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>() {
    private val mContext: Context?
    private var mStatusList: ArrayList<TimeLineModel>
    /**
     * Read with the same index as mStatusList; a shorter list throws inside the bind try block,
     * which logs the error and leaves that row partly bound.
     */
    private var mCaseList: ArrayList<CaseStatusList>
    private var mLayoutInflater: LayoutInflater? = null
    private var mAttrs: TimelineAttributes

    init {
        mContext = context
        mStatusList = statusList
        mAttrs = mAttributes
        mCaseList = caseList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }

        val binding = OtpTimelineBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return TimelineViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        Log.e("checkDateTime", mStatusList[position].date)
        val status: TimeLineModel = mStatusList[position]
        holder.dateText.text = status.date
        Log.e("checkDateTime1", status.date)
        // split always returns at least one element, so msg[0] is safe. For example, "Packed,On
        // the way" shows "Packed" as the status and keeps "On the way" for the fallback branch.
        val msg = status.message.split(",").toTypedArray()
        holder.statusText.text = msg[0]

        try {
            // A recycled holder keeps the visibility left by the last row it showed. Every bind
            // therefore resets to plain contact text first, and each branch then turns on only
            // what it needs.
            holder.contactText.visibility = View.VISIBLE
            holder.statusContainer.visibility = View.GONE
            holder.binding.lvOtp.visibility = View.GONE

            // Status names here and in the next three branches must match exactly, including case;
            // only the OTP branch ignores case.
            if (mCaseList[position].Status.equals("Engineer Assigned", false)) {

                holder.contactText.visibility = View.GONE
                holder.statusContainer.visibility = View.VISIBLE

                // displayData[0] is shown and displayData[1] is dialed; a list with fewer than two
                // entries throws, and the catch skips the rest of the row.
                holder.phoneText.text = mCaseList[position].displayData?.get(0)
                // Falls back to 0 when no phone number is present
                val phone = mCaseList[position].displayData?.get(1) ?: 0

                holder.callButton.setOnClickListener {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    ContextCompat.startActivity(mContext!!, intent, null)
                }

            } else if (mCaseList[position].Status.equals("Allocated", false)) {

                holder.contactText.visibility = View.GONE
                holder.statusContainer.visibility = View.VISIBLE

                // Same layout as the engineer case, except the shown text is trimmed and the
                // dialed number comes from displayData[2].
                holder.phoneText.text = mCaseList[position].displayData?.get(0)?.trim()
                // Falls back to 0 when no phone number is present
                val phone = mCaseList[position].displayData?.get(2) ?: 0

                holder.callButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    ContextCompat.startActivity(mContext!!, intent, null)
                }

            } else if (mCaseList[position].Status.equals("Case Registered", false)) {

                // The call row stays hidden from the reset above, so the row shows only the first
                // display entry as contact text.
                holder.contactText.text = mCaseList[position].displayData?.get(0)

            } else if (mCaseList[position].Status.equals("Order Summary", false)) {

                var text = ""
                // displayData!! throws when absent, and the catch then skips the marker setup for
                // this row. Each part line ends with a newline.
                mCaseList[position].displayData!!.forEach {

                    text += "$it\n"

                }

                holder.contactText.text = text

            } else if (mCaseList[position].Status.equals("Service OTP received", true)) {


                holder.binding.tvContact.visibility = View.GONE
                holder.binding.llCallStatus.visibility = View.GONE
                holder.binding.lvOtp.visibility = View.VISIBLE
                // A missing value becomes an empty array, so otp[0] throws and the fields stay
                // unfilled. The value needs at least five characters, and any beyond the fifth are
                // not shown; for example, "48213" fills the fields with 4, 8, 2, 1 and 3.
                val otp = mCaseList[position].displayData?.get(0).orEmpty().toCharArray()

                // Show each OTP digit in its own field
                    holder.binding.etOtp1.setText(otp[0].toString())
                    holder.binding.etOtp2.setText(otp[1].toString())
                    holder.binding.etOtp3.setText(otp[2].toString())
                    holder.binding.etOtp4.setText(otp[3].toString())
                holder.binding.etOtp5.setText(otp[4].toString())




                holder.contactText.text = mCaseList[position].displayData?.get(0)

            } else {
                // Any other status shows the second comma-separated part of the message, and a
                // message without a comma throws here. INVISIBLE keeps the call row's space in the
                // layout, unlike GONE.
                holder.contactText.text = msg[1]
                holder.statusContainer.visibility = View.INVISIBLE
            }


            // COMPLETED uses otp_marker at 17 dp, ACTIVE uses the circle at 12 dp, and any other
            // status uses the circle at 12 dp with the whole timeline faded to 0.2 alpha. All
            // three branches set both line segments to color_primary.
            when (status.status) {
                OrderStatus.COMPLETED -> {
                    holder.timeline.marker =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.otp_marker)
                    // mContext!! throws if the adapter was built with a null context, and the
                    // catch below absorbs that.
                    holder.timeline.markerSize = mContext?.let { dpToPx(17f, it) }!!
                    holder.timeline.alpha = 1.0f
                    holder.timeline.setStartLineColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.color_primary),
                        holder.itemViewType
                    )
                    holder.timeline.setEndLineColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.color_primary),
                        holder.itemViewType
                    )
                }
                OrderStatus.ACTIVE -> {
                    holder.timeline.marker =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.otp_marker_circle)
                    holder.timeline.markerSize = mContext?.let { dpToPx(12f, it) }!!
                    holder.timeline.alpha = 1.0f
                    holder.timeline.setStartLineColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.color_primary),
                        holder.itemViewType
                    )
                    holder.timeline.setEndLineColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.color_primary),
                        holder.itemViewType
                    )
                }
                else -> {
                    holder.timeline.marker =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.otp_marker_circle)
                    holder.timeline.markerSize = mContext?.let { dpToPx(12f, it) }!!
                    holder.timeline.alpha = 0.2f
                    holder.timeline.setStartLineColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.color_primary),
                        holder.itemViewType
                    )
                    holder.timeline.setEndLineColor(
                        ContextCompat.getColor(holder.itemView.context, R.color.color_primary),
                        holder.itemViewType
                    )
                }
            }
        }
        catch (e:Exception)
        {
            // Missing entries, a message without a comma, or a null context all land here, so the
            // row keeps whatever had been set before the throw.
            Log.d("MM", "onBindViewHolder:"+e.message)
        }



    }

    /**
     * The type depends on the position and the total count, and is used by the holder's initLine
     * and by every start and end line colour call.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun getItemCount(): Int {
        return mStatusList.size
    }

    inner class TimelineViewHolder(val binding: OtpTimelineBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {
        val dateText: AppCompatTextView = binding.tvDate
        val statusText: AppCompatTextView = binding.tvStatus
        val timeline: TimelineView = binding.timeline
        val contactText: AppCompatTextView = binding.tvContact

        val statusContainer: LinearLayout = binding.llCallStatus
        val phoneText: AppCompatTextView = binding.tvPhoneNo
        val callButton: AppCompatTextView = binding.tvCall



        /**
         * Runs once per holder. Paddings, line width and dash style keep these values, while the
         * marker, size, alpha and line colours are replaced on each bind.
         */
        init {
            timeline.initLine(viewType)
            timeline.markerSize = mAttrs.markerSize
            timeline.markerColor = mAttrs.markerColor
            timeline.isMarkerInCenter = mAttrs.markerInCenter
            timeline.markerPaddingLeft = mAttrs.markerPaddingLeft
            timeline.markerPaddingTop = mAttrs.markerPaddingTop
            timeline.markerPaddingRight = mAttrs.markerPaddingRight
            timeline.markerPaddingBottom = mAttrs.markerPaddingBottom
            timeline.linePadding = mAttrs.linePadding
            timeline.lineWidth = mAttrs.lineWidth
            timeline.setStartLineColor(mAttrs.lineStartColor, viewType)
            timeline.setEndLineColor(mAttrs.lineEndColor, viewType)
            timeline.lineStyle = mAttrs.lineStyle
            timeline.lineStyleDashLength = mAttrs.lineStyleDashLength
            timeline.lineStyleDashGap = mAttrs.lineStyleDashGap
        }


    }
}
