/*
 * Shows one card per CaseHistoryResponse, with the product image, name, serial, request id and
 * warranty status, plus a nested vertical timeline built from that entry's status list.
 * getItemViewType returns the position, so every row has its own view type, and onBindViewHolder
 * treats its second argument as an index into caseHistory. bindStatusTimeline fills the shared
 * timelineItems buffer, copies it into displayedTimeline for the nested adapter, then clears the
 * buffer so the next row starts empty.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.AppHelper
import com.galnelix.timelineview.model.TimelineAttributes
import com.bumptech.glide.Glide
import com.galnelix.com.R
import com.galnelix.com.beans.CaseHistoryResponse
import com.galnelix.com.beans.CaseStatusList
import com.galnelix.com.beans.OpenCaseInfoList
import androidx.databinding.DataBindingUtil
import app.databinding.RequestDetailBinding
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel

class CaseHistoryAdapter(private var context: Context,
                         var openCases: ArrayList<OpenCaseInfoList>,
                         var caseHistory: ArrayList<CaseHistoryResponse>,
                         var attributes: TimelineAttributes
) : RecyclerView.Adapter<GenericViewHolder>() {

    /**
     * Overwritten by every create and bind call, so it always refers to the last row handled.
     */
    private var requestDetailBinding: RequestDetailBinding? = null
    /**
     * Scratch buffer shared by all rows; it must be empty when bindStatusTimeline starts, which
     * its final clear() ensures.
     */
    private lateinit var timelineItems: ArrayList<TimeLineModel>
    private lateinit var displayedTimeline: ArrayList<TimeLineModel>

    init {
        this.timelineItems = ArrayList()
        this.displayedTimeline = ArrayList()
    }

    /**
     * The second argument is the adapter position, despite its name, and indexes caseHistory
     * directly.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: GenericViewHolder, viewType: Int) {
        val mBinding  = holder.binding

        requestDetailBinding = holder.binding

        // getItemCount is caseHistory.size, so a bind on an empty list does not occur in normal
        // use; the check only guards the indexing below.
        if(caseHistory.isNotEmpty()) {
            if (caseHistory[viewType].productImage != null) {
                Glide.with(context)
                    .asBitmap()
                    .load(caseHistory[viewType].productImage)
                    .into(mBinding.ivProductImg)
            } else {
                // A null image URL falls back to the bundled placeholder drawable.
                Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.dummy_product)
                    .into(mBinding.ivProductImg)
            }

            // The serial (in the address row) and the registration date are filled only when the
            // product name is present.
            if (caseHistory[viewType].productName != null) {
                mBinding.tvProductName.text = caseHistory[viewType].productName
                mBinding.tvInstallationadress.text = caseHistory[viewType].serialNo
                // The shown date is the first status entry's date; it is null when statusList is
                // null or empty.
                mBinding.tvTrackDateTime.text =
                    AppHelper.utils.formatDateTime(caseHistory[viewType].statusList?.firstOrNull()?.date)
            } else {
                // Only this row is affected: with a view type per position, a holder is reused
                // only for the same position, so a hidden view is not carried over to another
                // entry.
                mBinding.tvProductName.visibility = View.GONE
            }

            if (caseHistory[viewType].caseid != null) {
                // Produces the requestId string resource followed directly by the id, with no
                // separator added, for example label + "123".
                mBinding.tvRequestId.text = "${context.getString(R.string.requestId)}${caseHistory[viewType].caseid}"
            } else {
                mBinding.tvRequestId.visibility = View.GONE
            }

            if (caseHistory[viewType].warrantyStatus != null) {
                mBinding.tvStatus.text = caseHistory[viewType].warrantyStatus
            } else {
                mBinding.tvStatus.visibility = View.GONE
            }

            if (caseHistory[viewType].statusList != null) {
                val statusList = caseHistory[viewType].statusList

                // The !! relies on statusList holding the same non-null list as the check above.
                if (statusList!!.isNotEmpty()) {
                    bindStatusTimeline(
                        statusList,
                        mBinding.rvStatusList
                    )
                }
            }
        }
    }

    /**
     * Returning the position makes each row a distinct view type, so the RecyclerView never
     * recycles a holder across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return caseHistory.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder {
        requestDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_tickets_dashboard_vp, parent, false
        )

        return GenericViewHolder(requestDetailBinding!!)
    }

    /**
     * A single status becomes one COMPLETED item. A longer list marks every entry ACTIVE except
     * the last, which is COMPLETED; for example, three statuses give ACTIVE, ACTIVE, COMPLETED.
     */
    private fun bindStatusTimeline(statusList: ArrayList<CaseStatusList>, rlStatusList: RecyclerView) {
        if (statusList.size == 1) {
            val statusName = statusList[0].Status
            val statusDetail = StringBuilder()
            var status = ""
            var statusDateTime = statusList[0].date

            if (statusList[0].displayData != null) {
                if ((statusList[0].displayData?.size!!) > 0) {
                    for (details in statusList[0].displayData!!) {
                        // Each displayData line ends in a newline, so the text becomes
                        // "Name,line1\nline2\n".
                        statusDetail.append("$details\n")
                    }
                }
            }

            // With a date, the date is reformatted. Without a date but with a name, the date is
            // empty. With neither, both status and date stay empty.
            if (!statusDateTime.isNullOrEmpty() && AppHelper.utils.isNotBlank(statusDateTime)) {
                statusDateTime = AppHelper.utils.formatUtcTimestamp(statusDateTime)
                status = "$statusName,$statusDetail"
            } else if (AppHelper.utils.isNotBlank(statusName)) {
                status = "$statusName,$statusDetail"
                statusDateTime = ""
            } else {
                statusDateTime = ""
            }

            // Single-entry lists always end as COMPLETED.
            timelineItems.add(TimeLineModel(status, statusDateTime, OrderStatus.COMPLETED))
        } else {
            for (i in statusList.indices) {
                var status = ""
                var statusDateTime = ""
                val statusName = statusList[i].Status
                val statusDetail = StringBuilder()

                if (statusList[i].displayData != null) {
                    if ((statusList[i].displayData?.size!!) > 0) {
                        for (details in statusList[i].displayData!!) {
                            statusDetail.append("$details\n")
                        }
                    }
                }

                if (!statusList[i].date.isNullOrEmpty() && AppHelper.utils.isNotBlank(
                        statusList[i].date.toString()
                    )
                ) {
                    statusDateTime =
                        AppHelper.utils.formatUtcTimestamp(statusList[i].date.toString())
                    status =
                        AppHelper.utils.formatDateTimeWithLine(statusList[i].date.toString())!!
                    // The text finally kept is "statusName,details"; the formatted value assigned
                    // just before is replaced here.
                    status = "$statusName,$statusDetail"
                } else if (AppHelper.utils.isNotBlank(statusName)) {
                    status = "$statusName,$statusDetail"
                }

                if (i == statusList.size - 1) {
                    timelineItems.add(
                        TimeLineModel(
                            status,
                            statusDateTime,
                            OrderStatus.COMPLETED
                        )
                    )
                } else {
                    timelineItems.add(TimeLineModel(status, statusDateTime, OrderStatus.ACTIVE))
                }
            }
        }

        // The nested status list scrolls vertically, unlike the horizontal timeline in the product
        // list.
        val timelineLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )

        // displayedTimeline is replaced with a fresh copy on each call, so every row keeps its own list.
        displayedTimeline = ArrayList(timelineItems)
        rlStatusList.layoutManager = timelineLayoutManager
        // The nested adapter also receives the raw statusList alongside the prepared items.
        rlStatusList.adapter =
            TimelineAdapter(rlStatusList.context, displayedTimeline, attributes, statusList)
        rlStatusList.adapter?.notifyDataSetChanged()

        // Clearing is safe for the row just bound because displayedTimeline is a separate copy.
        timelineItems.clear()
    }
}
