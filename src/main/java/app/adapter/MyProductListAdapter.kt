/*
 * Lists the user's products in a RecyclerView, and bindItem fills each ProductItemViewBinding row
 * from one MyProductResModel. A non-blank insCaseId puts a row into status mode. In that mode
 * getStatusCode turns the case status into a stage number, and the row either draws a four-step
 * timeline through setupTimeline or, for stage 3, shows the close date. Rows without a case show
 * the btn_title label and the close date line instead. applyStatusColors colors the warranty
 * badge. Taps on the row or the button go to the ProductActionListener with the item, its position
 * and either a redirect label or the button's status text.
 */
package app.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galnelix.com.R
import app.databinding.ProductItemViewBinding
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel

import app.events.AppHelper
import app.timeline.TimelineAdapter
import androidx.core.content.ContextCompat

/**
 * context is nullable by type, but Glide and the context!! calls in bindItem need it non-null for
 * any row to render.
 */
class MyProductListAdapter(
    private val context: Context?,
    private var productList: List<MyProductResModel>,
    private val callbackInterface: ProductActionListener
) : RecyclerView.Adapter<MyProductListAdapter.ProductViewHolder>()
{

    /**
     * Receives both tap kinds: a row tap fills redirectED and leaves status empty, while a button
     * tap fills status and leaves redirectED empty.
     */
    interface ProductActionListener {
        fun onProductAction(
            productData: MyProductResModel,
            status: String,
            position: Int,
            redirectED: String
        )
    }

    /**
     * Called from onBindViewHolder with the adapter's own context and list. Visibility is set
     * explicitly in each branch because holders are recycled, and a view hidden for one product
     * would otherwise stay hidden for the next.
     */
    fun bindItem(
        context: Context?,
        holder: ProductViewHolder,
        products: List<MyProductResModel>,
        position: Int
    ){

            // An empty list hides the product block; otherwise position comes from
            // onBindViewHolder and so lies within the list.
            if (products.size > 0) {
                holder.binding.llProducts.visibility = View.VISIBLE
                val item = products[position]

                val insCaseIdValue = item.insCaseId

            // A non-blank insCaseId means the product has a case, so the button reads txt_status
            // and the timeline starts hidden until the status picks a stage.
            if (insCaseIdValue != null && AppHelper.isNotBlank(insCaseIdValue)) {
                    holder.binding.btnStatus.text = context?.getString(R.string.txt_status)
                    holder.binding.rvTimeline.visibility = View.GONE

                if (item.status != null && AppHelper.isNotBlank(item.status)) {
                        // Stages 0 to 2 draw the timeline and stage 3 shows the close date. For
                        // example, Assigned gives 2, an unrecognised status gives 0 and Resolved
                        // gives 3.
                        val statuscode = getStatusCode(item.status)
                        if (statuscode != 3) {
                            holder.binding.llService.visibility = View.GONE
                            holder.binding.rvTimeline.visibility = View.VISIBLE

                            //apply timeline of status
                            setupTimeline(context, holder, item.status)

                        } else {
                            //on complete status the close date is shown
                            holder.binding.llService.visibility = View.GONE
                            holder.binding.rvTimeline.visibility = View.GONE

                            // The title is the txt_service_date string followed by ": ", and the
                            // date text falls back to NA when closeDate is null or blank.
                            val str = StringBuilder()
                            if (item.closeDate != null && AppHelper.isNotBlank(item.closeDate)) {
                                val serviceDate =
                                    AppHelper.formatUtcTimestamp(item.closeDate)
                                holder.binding.tvServiceDtTitle.text = str.append(
                                    context?.getString(R.string.txt_service_date)
                                ).append(": ").toString()
                                holder.binding.tvServiceDate.text = serviceDate
                            } else {
                                holder.binding.tvServiceDtTitle.text = str.append(
                                    context?.getString(R.string.txt_service_date)
                                ).append(": ").toString()
                                holder.binding.tvServiceDate.text = "NA"
                            }
                        }
                    }
                } else {
                    //if insCaseId is empty

                holder.binding.btnStatus.text = context?.getString(R.string.btn_title)

                // Without a case, neither the timeline nor the service layout is shown, but the
                // close date line is still filled the same way as for stage 3.
                holder.binding.rvTimeline.visibility = View.GONE

                holder.binding.llService.visibility = View.GONE

                val str = StringBuilder()
                if (item.closeDate != null && AppHelper.isNotBlank(item.closeDate)) {
                    val serviceDate = AppHelper.formatUtcTimestamp(item.closeDate)
                    holder.binding.tvServiceDtTitle.text = str.append(
                        context?.getString(R.string.txt_service_date)).append(": ").toString()
                    holder.binding.tvServiceDate.text = serviceDate
                } else {
                    holder.binding.tvServiceDtTitle.text = str.append(
                        context?.getString(R.string.txt_service_date)).append(": ").toString()
                    holder.binding.tvServiceDate.text = "NA"
                }
            }

            //IMAGE
            if (item.image != null) {
                // A null adapter context makes the !! throw here. A null image falls back to the
                // bundled no_image drawable, which also replaces any bitmap the recycled view
                // still shows.
                Glide.with(context!!).asBitmap().load(item.image).into(holder.binding.ivProductImage)
            } else {
                Glide.with(context!!).asBitmap().load(R.drawable.no_image).into(holder.binding.ivProductImage)
            }
            //NAME
            if (item.productName != null && AppHelper.isNotBlank(item.productName)) {
                    // A null or blank product name shows NA.
                    holder.binding.tvProductName.text = item.productName
                } else {
                    holder.binding.tvProductName.text = "NA"
                }
            //SERIAL NUMBER
            if (item.serialNumber != null && AppHelper.isNotBlank(item.serialNumber)) {
                // The serial line appears only for a non-blank serial and is otherwise GONE, so it
                // takes no space in the row.
                holder.binding.tvSerialnumber.text =
                    if (item.serialNumber.isNullOrEmpty()) "-" else item.serialNumber
                holder.binding.tvSerialnumber.visibility = View.VISIBLE
            } else {
                holder.binding.tvSerialnumber.visibility = View.GONE
            }
            //WARRANTY EXPIRY
            var str = StringBuilder()
            if (item.warrantyExpiryDate != null && AppHelper.isNotBlank(item.warrantyExpiryDate)) {

                // The expiry date goes through formatIsoToDmy for tvPurchaseDateNew, and a missing
                // date shows "-".
                val date = AppHelper.formatIsoToDmy(item.warrantyExpiryDate)

                holder.binding.tvPurchaseDateNew.text = str.append(context!!.getString(R.string.txt_warranty_date)).append(": ").toString()
                holder.binding.tvPurchaseDateNew.text = date
            } else {
                holder.binding.tvPurchaseDateNew.text = str.append(context!!.getString(R.string.txt_warranty_date)).append(": ").toString()
                holder.binding.tvPurchaseDateNew.text = "-"
            }


            // Any non-null machineStatus, even a blank one, is shown and colored. A null status
            // makes the badge INVISIBLE, so it keeps its space and the row layout does not shift.
            if (item.machineStatus != null) {
                holder.binding.tvWarrentyStatus.visibility = View.VISIBLE
                holder.binding.tvWarrentyStatus.text = item.machineStatus
                applyStatusColors(holder, item.machineStatus)
            } else {
                holder.binding.tvWarrentyStatus.visibility = View.INVISIBLE
            }

            // Each label gets a fresh StringBuilder so its title does not carry text appended for
            // the previous label.
            str = StringBuilder()
            if (item.installationDate != null && AppHelper.isNotBlank(item.installationDate)) {
                // installationDate is passed to reformatDate with dd-MM-yyyy as the source pattern
                // and dd MMM, yyyy as the target pattern; a missing date shows NA.
                val purchaseDate = AppHelper.reformatDate(item.installationDate, "dd-MM-yyyy", "dd MMM, yyyy")
                holder.binding.tvPurchaseDtTitle.text = str.append(context!!.getString(R.string.txt_purchase_date)).append(": ").toString()
                holder.binding.tvPurchaseDate.text = purchaseDate
            } else {
                holder.binding.tvPurchaseDtTitle.text = str.append(context!!.getString(R.string.txt_purchase_date)).append(": ").toString()
                holder.binding.tvPurchaseDate.text = "NA"
            }

            str = StringBuilder()
            if (item.warrantyExpiryDate != null && AppHelper.isNotBlank(item.warrantyExpiryDate)) {
                // The same expiry field used above is reformatted here with the dd-MM-yyyy source
                // pattern for the separate tvWarrantyDate view.
                val warrantyDate = AppHelper.reformatDate(item.warrantyExpiryDate, "dd-MM-yyyy", "dd MMM, yyyy")
                holder.binding.tvWarrantyDtTitle.text = str.append(context!!.getString(R.string.txt_warranty_date)).append(": ").toString()
                holder.binding.tvWarrantyDate.text = warrantyDate
            } else {
                holder.binding.tvWarrantyDtTitle.text = str.append(context!!.getString(R.string.txt_warranty_date)).append(": ").toString()
                holder.binding.tvWarrantyDate.text = "NA"
            }

                // Each bind replaces this listener, so it captures the current item and position.
                // The redirect label is "status" when a case exists and "REQUEST SERVICE"
                // otherwise.
                holder.binding.llProducts.setOnClickListener {
                        var redirectE = "REQUEST SERVICE"
                        if (item.insCaseId != null && AppHelper.isNotBlank(item.insCaseId)) {
                            redirectE = "status"
                        } else {
                            redirectE = "REQUEST SERVICE"
                        }
                        callbackInterface.onProductAction(item, "", position, redirectE)
                }

            // Passes the button's own trimmed label as status, which is either txt_status or
            // btn_title as set above.
            holder.binding.btnStatus.setOnClickListener {
                callbackInterface.onProductAction(
                    item, holder.binding.btnStatus.text.trim().toString(),
                    position, ""
                )
            }
        } else {
            // Reached only when the list is empty.
            holder.binding.llProducts.visibility = View.GONE
        }


    }


    /**
     * Matches exact, case-sensitive strings: "Reopen" gives 1 and "Solved" gives 3, but "closed"
     * or any unlisted text stays 0.
     */
    fun getStatusCode(status: String): Int {
        var statusCode = 0

        when (status) {
            "Allocated", "Reopen", "To be Cancelled" -> statusCode = 1
            "Assigned" -> statusCode = 2
            "Closed", "Cancelled", "Resolved", "Closed by Engineer",
            "Rejected", "Solved", "Transferred", "Approved" -> statusCode = 3
            else -> {}
        }
        return statusCode
    }

    /**
     * Exposes the binding so bindItem can reach each row view directly.
     */
    inner class ProductViewHolder(val binding: ProductItemViewBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        /**
         * Passes the adapter's full list and context so that bindItem can pick the row itself.
         */
        bindItem(context, holder, productList, position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Inflates from the adapter's context, and attachToParent is false because RecyclerView
        // adds the row itself.
        val binding = ProductItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ProductViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return productList.size
    }


    /**
     * "Extended Warranty", "Out of Warranty" and "AMC Expired" get one color pair, and any other
     * status gets the other. Both the badge's text color and its background tint are set here.
     */
    private fun applyStatusColors(holder: ProductViewHolder, status: String?) {
        val textColor: Int
        val backgroundColor: Int

        when (status) {
            "Extended Warranty", "Out of Warranty", "AMC Expired" -> {
                textColor = R.color.green_deem
                backgroundColor = R.color.black
            }

            else -> {
                backgroundColor = R.color.white
                textColor = R.color.red_deem
            }
        }

        // The color values are resource ids, so they are resolved against the badge's own context.
        holder.binding.tvWarrentyStatus.setTextColor(
            ContextCompat.getColor(
                holder.binding.tvWarrentyStatus.context,
                backgroundColor
            )
        )
        val state = ColorStateList.valueOf(
            holder.binding.tvWarrentyStatus.context.resources.getColor(
                textColor
            )
        )
        holder.binding.tvWarrentyStatus.backgroundTintList = state
    }


    private fun setupTimeline(
        context: Context?,
        holder: ProductViewHolder,
        status: String
    ) {
        // Only the first three titles are ever placed; the fourth slot is always a blank INACTIVE
        // entry.
        val timelineTitles = arrayOf(
            "Registered",
            "Allocated",
            "Assigned",
            "Closed by Engineer"
        )

        val timeline = ArrayList<TimeLineModel>()

        // The stage's own step is COMPLETED, earlier steps are ACTIVE and later slots are blank
        // INACTIVE, always four entries. For example, Reopen gives 1, so Registered is ACTIVE,
        // Allocated is COMPLETED and two blanks follow. Stage 3 would add nothing, but bindItem
        // never calls this for stage 3.
        when (getStatusCode(status)) {
            2 -> {
                timeline.add(TimeLineModel(timelineTitles[0], "", OrderStatus.ACTIVE))
                timeline.add(TimeLineModel(timelineTitles[1], "", OrderStatus.ACTIVE))
                timeline.add(TimeLineModel(timelineTitles[2], "", OrderStatus.COMPLETED))
                timeline.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            }

            0 -> {
                timeline.add(TimeLineModel(timelineTitles[0], "", OrderStatus.COMPLETED))
                timeline.add(TimeLineModel("", "", OrderStatus.INACTIVE))
                timeline.add(TimeLineModel("", "", OrderStatus.INACTIVE))
                timeline.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            }

            1 -> {
                timeline.add(TimeLineModel(timelineTitles[0], "", OrderStatus.ACTIVE))
                timeline.add(TimeLineModel(timelineTitles[1], "", OrderStatus.COMPLETED))
                timeline.add(TimeLineModel("", "", OrderStatus.INACTIVE))
                timeline.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            }
        }

        // Every bind creates a new horizontal layout manager and TimelineAdapter, replacing
        // whatever timeline the recycled holder held before.
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.rvTimeline.setHasFixedSize(true)
        holder.binding.rvTimeline.setLayoutManager(mLayoutManager)
        holder.binding.rvTimeline.setAdapter(TimelineAdapter(timeline, context))
        holder.binding.rvTimeline.getAdapter()?.notifyDataSetChanged()
    }



}
