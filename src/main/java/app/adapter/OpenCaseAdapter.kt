/*
 * Shows a list of service cases in a RecyclerView, choosing each row's layout from the case
 * status, the case identifiers and the useAltLayout flag. onBindViewHolder delegates to bindItem,
 * which sets texts and visibility and loads the product image with Glide. For open cases in the
 * default layout, bindItem also builds a horizontal four-step timeline through addTimeline, using
 * statusCode to turn the status text into a step index. Row taps and taps inside the timeline both
 * report the whole list and the row's position to the OpenCaseCallback passed in at construction.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.timeline.TimelineAdapter
import app.events.AppHelper
import com.bumptech.glide.Glide
import com.galnelix.com.R
import app.databinding.ProductServiceHistoryBinding
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.com.utils.RecyclerItemClickListener
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel

/**
 * context is nullable, but every branch that loads an image asserts it non-null, so rows that
 * reach those branches need a real context.
 */
class OpenCaseAdapter(
    private val context: Context?,
    private var productList: ArrayList<OpenCaseResModel>,
    private val callbackInterface: OpenCaseCallback,
    private val useAltLayout: Boolean = false) :
    RecyclerView.Adapter<OpenCaseAdapter.OpenCaseViewHolder>() {

    inner class OpenCaseViewHolder(val binding: ProductServiceHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the item-touch listener this holder last added to its timeline list, so a later
         * bind can remove it before adding a new one.
         */
        var timelineTouchListener: RecyclerView.OnItemTouchListener? = null
    }

    override fun onBindViewHolder(holder: OpenCaseViewHolder, position: Int) {
        with(holder.binding) {
            bindItem(context, holder, productList, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenCaseViewHolder {
        val binding = ProductServiceHistoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return OpenCaseViewHolder(binding)
    }

    private fun bindItem(context: Context?, holder: OpenCaseViewHolder, prodList: ArrayList<OpenCaseResModel>, position: Int){
        if (prodList.size > 0){
            val model = prodList[position]
            val productName = model.productName
            // The title shows the case number only when a non-blank productName exists, and "-"
            // otherwise. Example: productName "Pump" and caseNumber "C42" give "Case Id : C42".
            if (model.productName != null && AppHelper.utils.isNotBlank(model.productName)){
                holder.binding.tvProductName.text = "Case Id : ".plus(model.caseNumber)
            }
            else {
                holder.binding.tvProductName.text = "-"
            }
            model.statusList.size
            // Branches are tested in order and the first match wins. In the alternate layout,
            // Closed and Approved are checked before the generic case branch. In the default
            // layout, Closed, Approved and Rejected come first, so only other statuses reach the
            // timeline branch.
            when{
                // Compact closed row: the image, serial, timeline and days views are hidden, and
                // the problem, status and right arrow are shown.
                useAltLayout && model.status == "Closed" ->{
                    holder.binding.tvSerialnumber.visibility = View.GONE
                    holder.binding.rvTimeline.visibility = View.GONE
                    holder.binding.tvDays.visibility = View.GONE
                    holder.binding.tvProblem.visibility = View.VISIBLE
                    holder.binding.tvStatus.visibility = View.VISIBLE
                    holder.binding.tvProblem.text = model.caseProblem
                    holder.binding.tvStatus.text = model.status
                    holder.binding.ivProductImage.visibility = View.GONE
                    holder.binding.ivRightArrow.visibility = View.VISIBLE
                }

                // An Approved case is shown with the status text "Closed" instead of its own
                // status.
                useAltLayout && model.status == "Approved" ->{
                    holder.binding.tvSerialnumber.visibility = View.GONE
                    holder.binding.rvTimeline.visibility = View.GONE
                    holder.binding.tvDays.visibility = View.GONE
                    holder.binding.tvProblem.visibility = View.VISIBLE
                    holder.binding.tvStatus.visibility = View.VISIBLE
                    holder.binding.tvProblem.text = model.caseProblem
                    holder.binding.tvStatus.text = "Closed"
                    holder.binding.ivProductImage.visibility = View.GONE
                    holder.binding.ivRightArrow.visibility = View.VISIBLE
                }
                (useAltLayout || useAltLayout) && model.caseID != null && AppHelper.utils.isNotBlank(model.caseNumber) ->{
                    holder.binding.tvSerialnumber.visibility = View.GONE
                    holder.binding.tvStatus.visibility = View.VISIBLE
                    holder.binding.tvStatus.text = model.status
                    holder.binding.rvTimeline.visibility = View.GONE
                    holder.binding.tvDays.visibility = View.GONE
                    holder.binding.tvProblem.visibility = View.VISIBLE
                    holder.binding.tvProblem.text = model.caseProblem
                    holder.binding.ivProductImage.visibility = View.GONE
                    holder.binding.ivRightArrow.visibility = View.VISIBLE
                }

                // Default-layout finished row: the image and serial are visible, and the arrow and
                // timeline are hidden.
                !useAltLayout && model.status == "Closed" -> {
                    loadProductImage(context, holder, model)
                    holder.binding.tvSerialnumber.visibility = View.VISIBLE
                    // Keeps the text before the first "|" and trims it. For example, "AB12 | Water
                    // heater" shows "AB12", while text without "|" is shown whole after trimming.
                    holder.binding.tvSerialnumber.text = if (!productName.isNullOrEmpty()) {
                        productName.substringBefore("|").trim()
                    } else {
                        "-"
                    }
                    holder.binding.rvTimeline.visibility = View.GONE
                    holder.binding.tvDays.visibility = View.GONE
                    holder.binding.tvProblem.visibility = View.VISIBLE
                    holder.binding.tvStatus.visibility = View.VISIBLE
                    holder.binding.tvProblem.text = model.caseProblem
                    holder.binding.tvStatus.text = model.status
                    holder.binding.ivProductImage.visibility = View.VISIBLE
                    holder.binding.ivRightArrow.visibility = View.GONE
                }
                // Same as the Closed row, except the status label reads "Closed".
                !useAltLayout && model.status == "Approved" -> {
                    loadProductImage(context, holder, model)
                    holder.binding.tvSerialnumber.visibility = View.VISIBLE
                    holder.binding.tvSerialnumber.text = if (!productName.isNullOrEmpty()) {
                        productName.substringBefore("|").trim()
                    } else {
                        "-"
                    }
                    holder.binding.rvTimeline.visibility = View.GONE
                    holder.binding.tvDays.visibility = View.GONE
                    holder.binding.tvProblem.visibility = View.VISIBLE
                    holder.binding.tvStatus.visibility = View.VISIBLE
                    holder.binding.tvProblem.text = model.caseProblem
                    holder.binding.tvStatus.text = "Closed"
                    holder.binding.ivProductImage.visibility = View.VISIBLE
                    holder.binding.ivRightArrow.visibility = View.GONE
                }
                // Same as the Closed row, keeping "Rejected" as the status text.
                !useAltLayout && model.status == "Rejected" -> {
                    loadProductImage(context, holder, model)
                    holder.binding.tvSerialnumber.visibility = View.VISIBLE
                    holder.binding.tvSerialnumber.text = if (!productName.isNullOrEmpty()) {
                        productName.substringBefore("|").trim()
                    } else {
                        "-"
                    }
                    holder.binding.rvTimeline.visibility = View.GONE
                    holder.binding.tvDays.visibility = View.GONE
                    holder.binding.tvProblem.visibility = View.VISIBLE
                    holder.binding.tvStatus.visibility = View.VISIBLE
                    holder.binding.tvProblem.text = model.caseProblem
                    holder.binding.tvStatus.text = model.status
                    holder.binding.ivProductImage.visibility = View.VISIBLE
                    holder.binding.ivRightArrow.visibility = View.GONE
                }
                // Remaining default-layout cases with a caseID and a non-blank caseNumber are
                // shown as open: the status label is hidden and the timeline takes its place.
                !useAltLayout && model.caseID != null && AppHelper.utils.isNotBlank(model.caseNumber) ->{
                    holder.binding.tvSerialnumber.visibility = View.VISIBLE
                    holder.binding.tvSerialnumber.text = if (!productName.isNullOrEmpty()) {
                        productName.substringBefore("|").trim()
                    } else {
                        "-"
                    }
                    holder.binding.ivProductImage.visibility = View.VISIBLE
                    holder.binding.ivRightArrow.visibility = View.GONE
                    // Uses the same image choice as loadProductImage: the URL when it is
                    // non-blank, otherwise the bundled random_icon drawable.
                    if (model.imageUrl != null && AppHelper.utils.isNotBlank(model.imageUrl)){
                        Glide.with(context!!).asBitmap().load(model.imageUrl).into(holder.binding.ivProductImage)
                    }
                    else {
                        Glide.with(context!!).asBitmap().load(R.drawable.random_icon).into(holder.binding.ivProductImage)
                    }
                    holder.binding.tvStatus.visibility = View.GONE
                    holder.binding.tvStatus.text = model.status
                    holder.binding.rvTimeline.visibility = View.VISIBLE
                    holder.binding.tvDays.visibility = View.GONE
                    holder.binding.tvProblem.visibility = View.VISIBLE
                    holder.binding.tvProblem.text = model.caseProblem
                    // toString turns a null status or timestamp into the text "null", which
                    // statusCode maps to step 0.
                    addTimeline(context, holder, model.status.toString(), model.dateTimeStamp.toString(), prodList, position)
                }
            }

            // Item click
            holder.itemView.setOnClickListener {
                callbackInterface.onItemSelected(prodList, position)
            }

        }
    }



    private fun addTimeline(context: Context?, holder: OpenCaseViewHolder, status: String, date: String,
                            list: ArrayList<OpenCaseResModel>, position: Int){
        // Step labels. The fourth label is used only when the status reaches step 3; lower steps
        // add a blank fourth entry instead.
        val ss = arrayOf("Registered", "Allocated", "Assigned", "Closed")
        var timelineModel: TimeLineModel

        val timelineModelsList: ArrayList<TimeLineModel> = ArrayList()
        // Example: "Reopen" maps to 1, which gives Registered ACTIVE, Allocated COMPLETED,
        // Assigned INACTIVE and a blank INACTIVE step. Each code yields exactly four entries, and
        // the entry at the code's index is the one marked COMPLETED.
        val statusCode = statusCode(status)
        val formattedDate = AppHelper.utils.formatUtcTimestamp(date)
        when(statusCode){
            0 -> {
                timelineModel = TimeLineModel(ss[0], "", OrderStatus.COMPLETED)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel(ss[1], "", OrderStatus.INACTIVE)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel(ss[2], "", OrderStatus.INACTIVE)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel("", "", OrderStatus.INACTIVE)
                timelineModelsList.add(timelineModel)
            }
            1 -> {
                timelineModel = TimeLineModel(ss[0], "", OrderStatus.ACTIVE)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel(ss[1], "", OrderStatus.COMPLETED)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel(ss[2], "", OrderStatus.INACTIVE)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel("", "", OrderStatus.INACTIVE)
                timelineModelsList.add(timelineModel)
            }
            2 -> {
                timelineModel = TimeLineModel(ss[0], "", OrderStatus.ACTIVE)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel(ss[1], "", OrderStatus.ACTIVE)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel(ss[2], "", OrderStatus.COMPLETED)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel("", "", OrderStatus.INACTIVE)
                timelineModelsList.add(timelineModel)
            }
            3 -> {
                timelineModel = TimeLineModel(ss[0], "", OrderStatus.ACTIVE)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel(ss[1], "", OrderStatus.ACTIVE)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel(ss[2], "", OrderStatus.ACTIVE)
                timelineModelsList.add(timelineModel)
                timelineModel = TimeLineModel(ss[3], "", OrderStatus.COMPLETED)
                timelineModelsList.add(timelineModel)
            }
        }
        // set layout manager
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.binding.rvTimeline.setHasFixedSize(true)
        holder.binding.rvTimeline.layoutManager = mLayoutManager
        val timeLineAdapter = TimelineAdapter(timelineModelsList, context)
        holder.binding.rvTimeline.adapter = timeLineAdapter
        holder.binding.rvTimeline.adapter?.notifyDataSetChanged()
        // Removing the listener stored on the holder before adding another keeps one listener per
        // timeline. Without this, each rebind of the same holder would stack listeners, and one
        // tap would call onItemSelected once per earlier bind.
        holder.timelineTouchListener?.let { holder.binding.rvTimeline.removeOnItemTouchListener(it) }
        holder.binding.rvTimeline.addOnItemTouchListener(
            RecyclerItemClickListener(context, holder.binding.rvTimeline,
                object : RecyclerItemClickListener.ItemClickListener{
                    // A tap on any timeline step selects the outer case; itemPosition is only
                    // logged.
                    override fun onItemClick(view: View, itemPosition: Int) {
                        Log.e("Testing", "Click working head Position $position item position $itemPosition")
                        callbackInterface.onItemSelected(list, position)
                    }

                    override fun onItemLongClick(view: View, itemPosition: Int) {

                    }
                }
            ).also { holder.timelineTouchListener = it }
        )
    }

    /**
     * Loads the case's image URL when it is non-null and non-blank, and the random_icon drawable
     * otherwise. context must be non-null here.
     */
    private fun loadProductImage(context: Context?, holder: OpenCaseViewHolder, model: OpenCaseResModel) {
        if (model.imageUrl != null && AppHelper.utils.isNotBlank(model.imageUrl)) {
            Glide.with(context!!).asBitmap().load(model.imageUrl).into(holder.binding.ivProductImage)
        } else {
            Glide.with(context!!).asBitmap().load(R.drawable.random_icon).into(holder.binding.ivProductImage)
        }
    }

    /**
     * Maps a status to the index of its last reached timeline step. Finished states such as
     * "Solved" or "Transferred" give 3, "Assigned" gives 2, "Allocated" and "Reopen" give 1, and
     * "Registered", "Waiting" and any unlisted text give 0. Matching is exact and case-sensitive,
     * so "closed" also gives 0.
     */
    private fun statusCode(status: String): Int{
        return when (status) {
            "Cancelled", "Rejected", "Solved", "Closed", "Resolved",
            "Closed by Engineer", "Transferred", "Approved" -> {
                3
            }
            "Assigned" -> {
                2
            }
            "Allocated", "Reopen" -> {
                1
            }
            "Registered", "Waiting" -> {
                0
            }
            else -> {
                0
            }
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Receives the full backing list and the row index, so the listener reads the case itself from
     * list[position].
     */
    interface OpenCaseCallback{
        fun onItemSelected(list: ArrayList<OpenCaseResModel>, position: Int)
    }
}
