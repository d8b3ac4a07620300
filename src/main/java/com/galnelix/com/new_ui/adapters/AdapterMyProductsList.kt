/*
 * Shows the user's registered products in a RecyclerView, one row per ProductData, and reports
 * taps on a row or on its status button to a CallbackInterface. onCreateViewHolder inflates each
 * row through view binding, and onBindViewHolder passes the holder, list and position to
 * bindProduct. bindProduct fills in the name, serial number, image and dates, then chooses between
 * a service-date panel and a stage timeline. That choice rests on getStatusCode, which turns the
 * product's timeline status text into a value from 0 to 3, and setupTimeline uses the same mapping
 * to build the stages for the nested horizontal timeline. The adapter keeps no state beyond its
 * constructor arguments.
 */
package com.galnelix.com.new_ui.adapters

import app.events.AppHelper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galnelix.com.R
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.databinding.ItemMyProductListBinding
import com.galnelix.timelineview.adapter.TimeLineAdapter
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel

import soup.neumorphism.NeumorphButton

/**
 * The product list is read on each bind and by getItemCount, so its size fixes the number of rows.
 * The context is typed as nullable, but it must be non-null once rows are bound, because
 * bindProduct dereferences it with !! for Glide and for the purchase and warranty labels.
 */
class AdapterMyProductsList(
    private val context: Context?,
    private var products: ArrayList<ProductDetailsResponse.ProductData>,
    private val callback: CallbackInterface,
) :
    RecyclerView.Adapter<AdapterMyProductsList.MyViewHolder>() {
    /**
     * Holds the row's generated binding. bindProduct mostly looks up views by id on itemView,
     * while setupTimeline goes through binding.recyclerView.
     */
    inner class MyViewHolder(val binding: ItemMyProductListBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * Each branch sets both the visibility and the text of every view it touches, because holders
     * are recycled and a row would otherwise keep the panels or labels of the product bound before
     * it.
     */
    fun bindProduct(
        context: Context?,
        holder: AdapterMyProductsList.MyViewHolder,
        productList: ArrayList<ProductDetailsResponse.ProductData>,
        position: Int
    ) {
        /**
         * An empty list hides the whole row container instead of reading a position.
         */
        if (productList.size > 0) {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_products).visibility =
                View.VISIBLE
            val product = productList[position]
            // A non-blank caseId means a service case exists, so the button shows the status label
            // and the case's stage decides between the timeline and the service panel. Otherwise
            // the button offers a service request and the last service date is shown.
            if (product.caseId != null && AppHelper.isNotBlank(product.caseId)) {
                holder.itemView.findViewById<NeumorphButton>(R.id.btn_status).text =
                    context?.getString(R.string.status)

                holder.itemView.findViewById<RecyclerView>(R.id.rv_timeline).visibility =
                    View.VISIBLE
                // With a case but no timeline status, both the timeline and the service panel are
                // hidden, leaving only the button.
                if (product.timeLineStatus != null && AppHelper.isNotBlank(product.timeLineStatus)) {
                    val status: String = product.timeLineStatus
                    val statusCode = getStatusCode(status)
                    // Code 3 marks a finished case, so the timeline gives way to the service
                    // panel. For example, "Solved" maps to 3 and shows the last service date,
                    // while "Assigned" maps to 2 and draws the timeline.
                    if (statusCode == 3) {
                        holder.itemView.findViewById<LinearLayout>(R.id.llService).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<RecyclerView>(R.id.rv_timeline).visibility =
                            View.GONE
                        // A missing or blank date shows "NA" after the same title, which is why
                        // the title is written in both branches.
                        if (product.lastServiceDate != null && AppHelper.isNotBlank(product.lastServiceDate)) {
                            val newDt = AppHelper.reformatDate(
                                product.lastServiceDate,
                                "dd-MM-yyyy",
                                "dd MMM, yyyy"
                            )
                            holder.itemView.findViewById<TextView>(R.id.tvServiceDtTitle).text =
                                context?.getString(R.string.service_date) + ": "
                            holder.itemView.findViewById<TextView>(R.id.tv_service_date).text =
                                newDt
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.tvServiceDtTitle).text =
                                context?.getString(R.string.service_date) + ": "
                            holder.itemView.findViewById<TextView>(R.id.tv_service_date).text =
                                "NA"
                        }
                    } else {
                        holder.itemView.findViewById<LinearLayout>(R.id.llService).visibility =
                            View.GONE
                        holder.itemView.findViewById<RecyclerView>(R.id.rv_timeline).visibility =
                            View.VISIBLE
                        setupTimeline(context, holder, status)
                    }
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.llService).visibility =
                        View.GONE
                    holder.itemView.findViewById<RecyclerView>(R.id.rv_timeline).visibility =
                        View.GONE
                }
            } else {
                holder.itemView.findViewById<NeumorphButton>(R.id.btn_status).text =
                    context?.getString(R.string.btn_request_service)

                holder.itemView.findViewById<RecyclerView>(R.id.rv_timeline).visibility =
                    View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.llService).visibility =
                    View.VISIBLE
                // Same date handling as in the finished-case branch: the dd-MM-yyyy input is shown
                // as dd MMM, yyyy, and a missing value shows "NA".
                if (product.lastServiceDate != null && AppHelper.isNotBlank(product.lastServiceDate)) {
                    val newDt = AppHelper.reformatDate(
                        product.lastServiceDate,
                        "dd-MM-yyyy",
                        "dd MMM, yyyy"
                    )
                    holder.itemView.findViewById<TextView>(R.id.tvServiceDtTitle).text =
                        context?.getString(R.string.service_date) + ": "
                    holder.itemView.findViewById<TextView>(R.id.tv_service_date).text = newDt
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tvServiceDtTitle).text =
                        context?.getString(R.string.service_date) + ": "
                    holder.itemView.findViewById<TextView>(R.id.tv_service_date).text = "NA"
                }
            }

            // Without an image URL the row falls back to the bundled cooker drawable, so the image
            // view is always given a new load on every bind.
            if (product.image != null) {
                Glide.with(context!!).asBitmap()
                    .load(product.image)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.iv_product_image))
            } else {
                Glide.with(context!!).asBitmap()
                    .load(R.drawable.cooker)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.iv_product_image))
            }

            if (product.productName != null && AppHelper.isNotBlank(product.productName)) {
                holder.itemView.findViewById<TextView>(R.id.tv_productName).text =
                    product.productName
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_productName).text =
                    "NA"
            }

            // When the serial number is absent, its view is hidden rather than filled with "NA".
            if (product.serialNum != null && AppHelper.isNotBlank(product.serialNum)) {
                holder.itemView.findViewById<TextView>(R.id.tv_serialnumber).text =
                    product.serialNum
                holder.itemView.findViewById<TextView>(R.id.tv_serialnumber).visibility =
                    View.VISIBLE
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_serialnumber).visibility =
                    View.GONE
            }
            if (product.installationDate != null && AppHelper.isNotBlank(product.installationDate)) {
                val newDt = AppHelper.reformatDate(
                    product.installationDate,
                    "dd-MM-yyyy",
                    "dd MMM, yyyy"
                )
                holder.itemView.findViewById<TextView>(R.id.tvPurchaseDtTitle).text =
                    context!!.getString(R.string.purchase_date) + ": "
                holder.itemView.findViewById<TextView>(R.id.tv_purchase_date).text = newDt
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvPurchaseDtTitle).text =
                    context!!.getString(R.string.purchase_date) + ": "
                holder.itemView.findViewById<TextView>(R.id.tv_purchase_date).text = "NA"
            }

            if (product.warrexpirydate != null && AppHelper.isNotBlank(product.warrexpirydate)) {
                val newDt = AppHelper.reformatDate(
                    product.warrexpirydate,
                    "dd-MM-yyyy",
                    "dd MMM, yyyy"
                )
                holder.itemView.findViewById<TextView>(R.id.tvWarrantyDtTitle).text =
                    context!!.getString(R.string.warranty) + ": "
                holder.itemView.findViewById<TextView>(R.id.tv_warranty_date).text = newDt
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvWarrantyDtTitle).text =
                    context!!.getString(R.string.warranty) + ": "
                holder.itemView.findViewById<TextView>(R.id.tv_warranty_date).text = "NA"
            }

            // A row tap sends an empty status and a flag taken from caseId, either "status" or
            // "REQUEST SERVICE", matching the button branch chosen above. The position is the one
            // captured at bind time.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_products).setOnClickListener {
                var flag = ""
                if (product.caseId != null && AppHelper.isNotBlank(product.caseId)) {
                    flag = "status"
                } else {
                    flag = "REQUEST SERVICE"
                }
                callback.onProductClick(product, "", position, flag)
            }
            // A button tap sends the button's current trimmed label as the status and an empty
            // flag, so the receiver can tell the two tap sources apart by which of status and flag
            // is empty.
            holder.itemView.findViewById<NeumorphButton>(R.id.btn_status).setOnClickListener {
                callback.onProductClick(
                    product,
                    holder.itemView.findViewById<NeumorphButton>(R.id.btn_status).text.toString()
                        .trim(),
                    position,
                    ""
                )
            }

        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_products).visibility =
                View.GONE
        }
    }

    /**
     * Builds four timeline entries, one per stage: the stage reached is COMPLETED, the stages
     * before it are ACTIVE, and the stages after it are blank and INACTIVE. For "Allocated",
     * getStatusCode gives 1, so Registered is ACTIVE, Allocated is COMPLETED and two blank entries
     * follow. A status matching no known value gives 0, and only Registered is marked. Code 3
     * would leave the list empty, but bindProduct calls this method only for other codes.
     */
    fun setupTimeline(context: Context?, holder: MyViewHolder, status: String) {
        val timelineViews = arrayOf("Registered", "Allocated", "Assigned", "Closed by Engineer")
        val timeLineModelList = ArrayList<TimeLineModel>()
        val statusCode = getStatusCode(status)
        if (statusCode == 0) {

            timeLineModelList.add(TimeLineModel(timelineViews[0], "", OrderStatus.COMPLETED))
            timeLineModelList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            timeLineModelList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            timeLineModelList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
        } else if (statusCode == 1) {

            timeLineModelList.add(TimeLineModel(timelineViews[0], "", OrderStatus.ACTIVE))
            timeLineModelList.add(TimeLineModel(timelineViews[1], "", OrderStatus.COMPLETED))
            timeLineModelList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            timeLineModelList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
        } else if (statusCode == 2) {
            timeLineModelList.add(TimeLineModel(timelineViews[0], "", OrderStatus.ACTIVE))
            timeLineModelList.add(TimeLineModel(timelineViews[1], "", OrderStatus.ACTIVE))
            timeLineModelList.add(TimeLineModel(timelineViews[2], "", OrderStatus.COMPLETED))
            timeLineModelList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
        }
        // A new layout manager and adapter are set on every bind, so a recycled row shows only the
        // stages of the product now bound.
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerView.setHasFixedSize(true)
        holder.binding.recyclerView.layoutManager = layoutManager
        holder.binding.recyclerView.adapter = TimeLineAdapter(timeLineModelList, context)
        holder.binding.recyclerView.adapter?.notifyDataSetChanged()
    }


    // Maps a case status to its timeline stage; 3 means the case is finished.
    fun getStatusCode(status: String): Int {
        var code: Int
        code = 0
        // Only exact, case-sensitive matches count. Any other text, including empty text, keeps
        // the default 0, which the timeline shows as registered only.
        if (status == "Cancelled" || status == "Rejected" || status == "Solved" || status == "Closed" || status == "Resolved" || status == "Closed by Engineer" || status == "Transferred" || status == "Approved") {
            code = 3
        } else if (status == "Assigned") {
            code = 2
        } else if (status == "Allocated" || status == "Reopen" || status == "To be Cancelled") {
            code = 1
        }
        return code
    }


    /**
     * Always passes the whole product list, so bindProduct indexes it by the adapter position.
     */
    override fun onBindViewHolder(holder: AdapterMyProductsList.MyViewHolder, position: Int) {
        holder.binding
        bindProduct(context, holder, products, position)
    }

    /**
     * Inflates with the adapter's context and attachToParent set to false, because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdapterMyProductsList.MyViewHolder {

        val view = ItemMyProductListBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Implemented by whoever creates the adapter. Every tap on a row or on its button arrives here
     * with the product and its bind-time position.
     */
    interface CallbackInterface {
        fun onProductClick(
            productList: ProductDetailsResponse.ProductData,
            status: String,
            position: Int,
            flag: String
        )
    }
}
