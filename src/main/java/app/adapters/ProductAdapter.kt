/*
 * Lists AMCProduct items as cards with an image, model name, serial, purchase and warranty dates,
 * plus either a horizontal case-progress timeline or a next-service row. getStatusStep maps a case
 * status string to a step from 0 to 3. Step 3 shows the service row, while steps 0 to 2 draw four
 * timeline slots through bindTimelineSteps. Taps on the card and on its button are forwarded to
 * the ProductActionListener together with the product and its position.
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
import products.AMCProduct
import app.timeline.TimelineAdapter
import com.bumptech.glide.Glide
import com.galnelix.com.R
import app.databinding.ProductItemBinding3 as ProductItemBinding
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel

class ProductAdapter(
    private var context: Context?,
    private var products: List<AMCProduct>,
    private val listener: ProductActionListener
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    /**
     * A card tap passes "" as requestType and "status" or "REQUEST SERVICE" as title; a button tap
     * passes the button's text as requestType and "" as title.
     */
    interface ProductActionListener {
        fun onAction(
            data: AMCProduct,
            requestType: String,
            position: Int,
            title: String
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ProductItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return ProductViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ProductViewHolder, position: Int
    ) {
        holder.binding
        // Passes the adapter's own context and list, so all data comes from the list given at
        // construction.
        bindProduct(context, holder, products, position)
    }

    override fun getItemCount(): Int = products.size

    @SuppressLint("SetTextI18n")
    private fun bindProduct(context: Context?,
        holder: ProductViewHolder, products: List<AMCProduct>, position: Int) {
        val utils = AppHelper.utils
        // Since getItemCount is products.size, a bind on an empty list does not occur in normal
        // use; if it did, the card would be hidden instead.
        if (products.isNotEmpty()) {
            holder.binding.llProducts.visibility = View.VISIBLE
            // Example: caseId "C1" with timeLineStatus "Assigned" gives step 2 and a timeline;
            // with "Closed" it gives step 3 and the service row.
            val data = products[position]

            // A non-blank caseId switches the button to track status. Otherwise the button reads
            // request service and the next service date is shown.
            if (data.caseId != null && utils.isNotBlank(data.caseId)) {
                // The button text set here is later read back by its click handler as the
                // requestType.
                holder.binding.btnStatus.text = context?.getString(R.string.track_status)
                holder.binding.rvTimeline.visibility = View.GONE

                // When the case status is null or blank, only the timeline is hidden, and
                // llService keeps whatever visibility the holder already had.
                if (data.timeLineStatus != null && utils.isNotBlank(data.timeLineStatus)) {
                    if (getStatusStep(data.timeLineStatus!!) == 3) {
                        holder.binding.llService.visibility = View.VISIBLE
                        holder.binding.rvTimeline.visibility = View.GONE
                        // The builder stays empty, so the title is just the next_service_due_dt
                        // string followed by ": ".
                        val nxtServiceDate = StringBuilder()
                        if (data.lastServiceDate != null && utils.isNotBlank(data.lastServiceDate)) {
                            // The date shown under the next-service label is taken from
                            // lastServiceDate as formatted.
                            val nxtServiceDt = utils.formatUtcTimestamp(data.lastServiceDate)!!
                            holder.binding.tvServiceDtTitle.text =
                                "$nxtServiceDate${context?.getString(R.string.next_service_due_dt)}: "
                            holder.binding.tvServiceDate.text = nxtServiceDt
                        } else {
                            holder.binding.tvServiceDtTitle.text =
                                "$nxtServiceDate${context?.getString(R.string.next_service_due_dt)}: "
                            // A missing last service date is shown as the literal "NA".
                            holder.binding.tvServiceDate.text =
                                "NA"
                        }
                    } else {
                        holder.binding.llService.visibility = View.GONE
                        holder.binding.rvTimeline.visibility = View.VISIBLE
                        bindTimelineSteps(context, holder, data.timeLineStatus!!)
                    }
                }
            } else {
                holder.binding.btnStatus.text = context?.getString(R.string.req_service)
                holder.binding.rvTimeline.visibility = View.GONE
                holder.binding.llService.visibility = View.VISIBLE
                val nxtServiceDate = StringBuilder()
                if (data.lastServiceDate != null && utils.isNotBlank(data.lastServiceDate)) {
                    val nxtServiceDt = utils.formatUtcTimestamp(data.lastServiceDate)!!
                    holder.binding.tvServiceDtTitle.text =
                        "$nxtServiceDate${context?.getString(R.string.next_service_due_dt)}: "
                    holder.binding.tvServiceDate.text = nxtServiceDt
                } else {
                    holder.binding.tvServiceDtTitle.text =
                        "$nxtServiceDate${context?.getString(R.string.next_service_due_dt)}: "
                    holder.binding.tvServiceDate.text = "NA"
                }
            }

            if (data.imageUrl != null) {
                // context must be non-null from here on, because the !! throws otherwise.
                Glide.with(context!!)
                    .asBitmap()
                    .load(data.imageUrl)
                    .into(holder.binding.ivProductImage)
            } else {
                Glide.with(context!!)
                    .asBitmap()
                    .load(R.drawable.dummy_product)
                    .into(holder.binding.ivProductImage)
            }

            // A null or blank model name is shown as "NA".
            if (data.modelName != null && utils.isNotBlank(data.modelName)) holder.binding.tvProductName.text =
                data.modelName else holder.binding.tvProductName.text = "NA"

            if (data.serialNumber != null && utils.isNotBlank(data.serialNumber)) {
                holder.binding.tvSerialnumber.text = data.serialNumber
                holder.binding.tvSerialnumber.visibility = View.VISIBLE
            } else {
                // A null or blank serial hides the view, so the layout closes the gap.
                holder.binding.tvSerialnumber.visibility = View.GONE
            }

            val purchaseDt = StringBuilder()
            if (data.purchaseDate != null && utils.isNotBlank(data.purchaseDate)) {
                val formattedDOP = utils.formatUtcTimestamp(data.purchaseDate)!!
                // After context!! above, Kotlin smart-casts context to non-null, so these
                // getString calls need no safe call.
                holder.binding.tvPurchaseDtTitle.text =
                    "$purchaseDt${context.getString(R.string.purchase_dt_label)}: "
                holder.binding.tvPurchaseDate.text = formattedDOP
            } else {
                holder.binding.tvPurchaseDtTitle.text =
                    "$purchaseDt${context.getString(R.string.purchase_dt_label)}: "
                holder.binding.tvPurchaseDate.text = "NA"
            }

            val warrantyDt = StringBuilder()
            if (data.warrantyExpiryDate != null && utils.isNotBlank(data.warrantyExpiryDate)) {
                val formattedDW = utils.formatUtcTimestamp(data.warrantyExpiryDate)!!
                holder.binding.tvWarrantyDtTitle.text =
                    "$warrantyDt${context.getString(R.string.warranty_expiry)}: "
                holder.binding.tvWarrantyDate.text = formattedDW
            } else {
                holder.binding.tvWarrantyDtTitle.text =
                    "$warrantyDt${context.getString(R.string.warranty_expiry)}: "
                holder.binding.tvWarrantyDate.text = "NA"
            }

            // The title depends on the same caseId test used for the button text above.
            holder.binding.llProducts.setOnClickListener {
                val status = if (data.caseId != null && utils.isNotBlank(data.caseId)) {
                    "status"
                } else {
                    "REQUEST SERVICE"
                }
                listener.onAction(
                    data, "", position, status
                )
            }

            // The listener receives the button's displayed string, trimmed: the localized
            // track_status or req_service text.
            holder.binding.btnStatus.setOnClickListener {
                listener.onAction(
                    data,
                    holder.binding.btnStatus.text.toString().trim(),position, ""
                )
            }
        } else {
            holder.binding.llProducts.visibility = View.GONE
        }
    }

    /**
     * Always builds four slots. Step n names the first n+1 steps, marks the last named one
     * COMPLETED and earlier ones ACTIVE, and leaves the rest blank and INACTIVE. For example, step
     * 1 gives Registered ACTIVE, Allocated COMPLETED, then two blank slots. It is only called for
     * steps 0 to 2.
     */
    private fun bindTimelineSteps(context: Context?,
        holder: ProductViewHolder, status: String
    ) {
        val steps = arrayOf("Registered", "Allocated", "Assigned", "Closed by Engineer")
        val statusList = ArrayList<TimeLineModel>()
        when (getStatusStep(status)) {
            0 -> {
                statusList.add(TimeLineModel(steps[0], "", OrderStatus.COMPLETED))
                statusList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
                statusList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
                statusList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            }

            1 -> {
                statusList.add(TimeLineModel(steps[0], "", OrderStatus.ACTIVE))
                statusList.add(TimeLineModel(steps[1], "", OrderStatus.COMPLETED))
                statusList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
                statusList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            }

            2 -> {
                statusList.add(TimeLineModel(steps[0], "", OrderStatus.ACTIVE))
                statusList.add(TimeLineModel(steps[1], "", OrderStatus.ACTIVE))
                statusList.add(TimeLineModel(steps[2], "", OrderStatus.COMPLETED))
                statusList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            }
        }
        val timelineLayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The timeline always has four slots for steps 0 to 2, so its size is treated as fixed.
        holder.binding.rvTimeline.setHasFixedSize(true)
        with(holder.binding.rvTimeline) {
            layoutManager = timelineLayoutManager
            adapter = TimelineAdapter(statusList, context)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Matching uses case-sensitive equals, so "closed" or any unlisted status such as "Open" falls
     * to step 0.
     */
    private fun getStatusStep(status: String): Int {
        return when {
            status.equals("Cancelled") || status.equals("Rejected") || status.equals("Solved") || status.equals(
                "Closed"
            ) || status.equals("Resolved")
                    || status.equals("Closed by Engineer") || status.equals("Transferred") || status.equals(
                "Approved"
            ) -> 3

            status.equals("Assigned") -> 2
            // "Reopen" and "To be Cancelled" share step 1 with "Allocated".
            status.equals("Allocated") || status.equals("Reopen") || status.equals("To be Cancelled") -> 1

            else -> 0
        }
    }

    inner class ProductViewHolder(val binding: ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
