/*
 * Binds open service cases into RecyclerView rows, pairing each case with the history entry at the
 * same index. Each row gets a product image loaded with Glide, then name, address, warranty
 * status, visit time and request id. The history entry's status list goes to bindStatusTimeline,
 * which turns each status into a TimeLineModel row and installs a new TimelineAdapter on the row's
 * nested list. updateData swaps in a new case list and refills the history list in place.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.events.AppHelper
import listeners.CaseActionListener
import com.galnelix.timelineview.model.TimelineAttributes

import com.bumptech.glide.Glide
import com.galnelix.com.R
import app.databinding.RequestStatusBinding
import com.galnelix.com.new_version.dataClasses.resonseClasses.CaseTrackStatus
import com.galnelix.com.new_version.dataClasses.resonseClasses.DisplayDataWrapper
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseTrackResModel
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel

import java.util.ArrayList

/**
 * openCasesList and caseHistory are read as parallel lists, so position n of one is taken to match
 * position n of the other. caseHistory may be shorter; when it is, the address, warranty status
 * and timeline of the extra rows are not filled.
 */
class CaseListAdapter (
        private val context: Context,
        private var openCasesList: ArrayList<OpenCaseResModel>,
        private var caseHistory: MutableList<OpenCaseTrackResModel>,
        private var mAttributes: TimelineAttributes,
        private val listener: CaseActionListener?
    ) : RecyclerView.Adapter<ItemViewHolder>() , CaseActionListener{

    /**
     * Every onCreateViewHolder and onBindViewHolder call overwrites this, so it holds only the
     * binding touched last.
     */
    private var binding: RequestStatusBinding? = null
    /**
     * Scratch list that bindStatusTimeline fills, copies and then clears, so it is empty between
     * calls.
     */
    private val pendingTimeline: ArrayList<TimeLineModel> =
        ArrayList<TimeLineModel>()
    /**
     * Holds the rows of the most recent bind. Each TimelineAdapter created here gets its own copy,
     * so refilling it does not change rows that earlier adapters read.
     */
    private val timelineItems: ArrayList<TimeLineModel> =
        ArrayList<TimeLineModel>()


    /**
     * Positions outside openCasesList are left untouched, and the history-based fields also need
     * the position to lie inside caseHistory.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemBinding = holder.binding
        binding = holder.binding as RequestStatusBinding

        if (!openCasesList.isNullOrEmpty() && position >= 0 && position < openCasesList.size) {

            // In both branches Glide loads into productImage, using the bundled profile drawable
            // when imageUrl is null.
            if (openCasesList[position].imageUrl != null){
                Glide.with(context)
                    .asDrawable()
                    .load(openCasesList[position].imageUrl) // URL of the image
                    .into(itemBinding.productImage)
            }else {
                Glide.with(context)
                    .asDrawable()
                    .load(R.drawable.ic_user_profile)
                    .into(itemBinding.productImage)
            }


            // Name, address, warranty status and visit time are filled only when productName is
            // non-null; otherwise only the name view is hidden and the other views keep what they
            // had.
            openCasesList[position].productName?.let {
                itemBinding.productName.text = openCasesList[position].productName
                if (caseHistory.size > 0 && position < caseHistory.size) {
                    // Joined in the form address1 address2, state - pincode.
                    val address = caseHistory[position].address1 + " " + caseHistory[position].address2 +
                            ", " + caseHistory[position].state + " - " + caseHistory[position].pincode
                    itemBinding.installationAddress.text = address

                    if (caseHistory[position].warrantyStatus != null) {
                        itemBinding.status.text = caseHistory[position].warrantyStatus
                    } else {
                        itemBinding.status.visibility = View.GONE
                    }
                }
                // A null visitDate skips formatTimestampRange and sets the text to null, which a
                // TextView shows as empty.
                itemBinding.trackDateTime.text =
                    openCasesList[position].visitDate?.let { AppHelper.utils.formatTimestampRange(it) }

            } ?: run {
                itemBinding.productName.visibility = View.GONE
            }

            // Visibility depends on caseID, while the text shown is the request_id string followed
            // by caseNumber.
            if (openCasesList[position].caseID != null) {
                itemBinding.requestId.text = context?.getString(R.string.request_id) + openCasesList[position].caseNumber
            } else {
                itemBinding.requestId.visibility = View.GONE
            }


            // The nested timeline is built only when this history entry has a non-empty
            // statusList.
            if (caseHistory.size > 0 && position < caseHistory.size &&
                     caseHistory[position].statusList != null &&
                    caseHistory[position].statusList?.size!! > 0
            ) {
                val caseTrackList = caseHistory[position].statusList!! as ArrayList<CaseTrackStatus>
                bindStatusTimeline(caseTrackList, itemBinding.statusList)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = RequestStatusBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
        return ItemViewHolder(binding!!)
    }

    /**
     * Each message is the status name, a comma, then the display data as lines that each end in a
     * newline. For example, status Allocated with strings A and B gives Allocated, a comma, then A
     * and B on their own lines. TimelineAdapter splits this on commas and uses the part before the
     * first comma as the status label.
     */
    fun bindStatusTimeline(statusList: ArrayList<CaseTrackStatus>, rvStatusList: RecyclerView) {

        // A single status becomes one COMPLETED row whose formatted date keeps its case; with
        // several statuses the dates are uppercased.
        if (statusList.size == 1) {

            val data = StringBuilder()
            val statusName = statusList[0].status

            if (statusList[0].displayData != null) {
                val displayData = statusList[0].displayData
                when (displayData) {
                    is DisplayDataWrapper.StringDisplayData -> {
                        // StringDisplayData adds each string on its own line, while
                        // ProductDisplayData adds one productName - productCode line per product.
                        displayData.stringList.forEach { string ->
                            data.append(string).append("\n")
                        }
                    }
                    is DisplayDataWrapper.ProductDisplayData -> {
                        displayData.productList.forEach { product ->
                           data.append("${product.productName} - ${product.productCode}\n")
                        }
                    }
                    else -> {
                        data.append("Unexpected displayData type or null\n")
                    }
                }
            }

            var message = ""
            var datestamp = ""
            // With a usable datestamp the date is formatted from UTC. Without one, the date stays
            // empty and the message is built only if the status name is not blank. If both are
            // missing, the message stays empty.
            if (!statusList[0].datestamp.isNullOrEmpty() &&
                AppHelper.utils.isNotBlank(statusList[0].datestamp.toString())
            ) {
                datestamp = AppHelper.utils.formatUtcTimestamp(statusList[0].datestamp.toString())
                message = statusName + "," + data
            } else if (AppHelper.utils.isNotBlank(statusName)) {
                message = statusName + "," + data
            }




            pendingTimeline.add(
                TimeLineModel(
                    message,
                    datestamp,
                    OrderStatus.COMPLETED
                )
            )

        } else {
            // For n statuses the first n-1 rows are ACTIVE and the last is COMPLETED; three
            // statuses give ACTIVE, ACTIVE, COMPLETED.
            for (index in 0 until statusList.size) {

                val statusName = statusList[index].status

                val data = StringBuilder()
                if (statusList[index].displayData != null) {
                    val displayData = statusList[index].displayData
                    when (displayData) {
                        is DisplayDataWrapper.StringDisplayData -> {
                            displayData.stringList.forEach { string ->
                                data.append(string).append("\n")
                            }
                        }
                        is DisplayDataWrapper.ProductDisplayData -> {
                            displayData.productList.forEach { product ->
                                data.append("${product.productName} - ${product.productCode}\n")
                            }
                        }
                        else -> {
                            data.append("Unexpected displayData type or null\n")
                        }
                    }
                }

                var message = ""
                var datestamp = ""


                if (!statusList[index].datestamp.isNullOrEmpty() &&
                    AppHelper.utils.isNotBlank(statusList[index].datestamp)
                ) {
                    datestamp = AppHelper.utils.formatUtcTimestamp(statusList[index].datestamp.toString())
                    message = statusName + "," + data
                } else if (AppHelper.utils.isNotBlank(statusName)) {
                    message = statusName + "," + data
                }

                if(index==statusList.size -1){
                    pendingTimeline.add(
                        TimeLineModel(
                            message,
                            datestamp.uppercase(),
                            OrderStatus.COMPLETED
                        )
                    )
                } else{
                    pendingTimeline.add(
                        TimeLineModel(
                            message,
                            datestamp.uppercase(),
                            OrderStatus.ACTIVE
                        )
                    )
                }

            }
        }

        // Every call installs a new layout manager and a new TimelineAdapter. That adapter
        // receives statusList as its caseList, so its rows and statuses line up by index.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        timelineItems.clear()
        timelineItems.addAll(pendingTimeline)
        rvStatusList.layoutManager = linearLayoutManager
        rvStatusList.adapter = TimelineAdapter(
            rvStatusList.context,
            ArrayList(timelineItems),
            mAttributes,statusList,listener
        )
        rvStatusList.adapter?.notifyDataSetChanged()
        // Clearing here lets the next call start from an empty pending list.
        pendingTimeline.clear()

    }

    override fun getItemCount(): Int {
        return openCasesList.size
    }

    /**
     * Each position is its own view type, so RecyclerView only gives a recycled holder back to the
     * position it was built for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    /**
     * The new case list must be an ArrayList for the cast. caseHistory is refilled in place, so
     * the list object passed to the constructor changes too. No notify call is made here.
     */
    fun updateData(
        newOpenCaseList: List<OpenCaseResModel>,
        newHistoryResponseList: List<OpenCaseTrackResModel>
    ) {
        openCasesList = newOpenCaseList as ArrayList<OpenCaseResModel>
        caseHistory.clear()
        caseHistory.addAll(newHistoryResponseList)
    }

    /**
     * Only logs the item. The nested TimelineAdapter instances receive the constructor's listener,
     * not this adapter.
     */
    override fun onItemClick(item: String) {
        Log.e("ACME_CLICKED",item)
    }
}
