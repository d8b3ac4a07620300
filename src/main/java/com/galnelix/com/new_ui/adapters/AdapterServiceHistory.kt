/*
 * Lists a customer's service cases, with each row showing a product title, an image and a case ID.
 * A case whose casesHistoryData holds four or more entries is drawn in a compact form with status
 * and problem text. Any other case gets a horizontal four-step status timeline that setupTimeline
 * builds in a nested RecyclerView. getStatusStep turns the case's status string into the timeline
 * step. Taps on the row, its card, its bottom area or any timeline item all reach
 * CallbackInterface.onCaseClick with the full list and the row index. Each holder remembers its
 * timeline touch listener so that rebinding replaces it rather than adding another one.
 */
package com.galnelix.com.new_ui.adapters

import app.events.AppHelper

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galnelix.com.R
import com.galnelix.com.beans.CaseData
import com.galnelix.com.databinding.ItemServiceHitoryKtBinding
import com.galnelix.com.utils.RecyclerItemClickListener
import com.galnelix.timelineview.adapter.TimeLineAdapter
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel

class AdapterServiceHistory(val context: Context?,  var caseList: ArrayList<CaseData>,var position: Int,
                            val callbackInterface: CallbackInterface) : RecyclerView.Adapter<AdapterServiceHistory.MyViewHolder>() {

    /**
     * The caseList and position parameters, not the adapter's fields, decide which case is drawn.
     * A missing or invalid name or ID shows "-" in its place.
     */
    fun bindData(context: Context?, holder: MyViewHolder, caseList: ArrayList<CaseData>, position: Int, headPosition: Int) {
        var binding= holder.binding
        if (caseList.size > 0) {
            val data = caseList[position]
            if (data.pname != null && AppHelper.isValid(data.pname)) {
                binding.txtTitle.text = data.pname
            } else {
                binding.txtTitle.text = "-"
            }
            if (data.productImage != null && AppHelper.isValid(data.productImage)) {
                // The non-null assertion throws if the adapter was built with a null context.
                val data = Glide.with(context!!).asBitmap().load(data.productImage)
                data.into(binding.imageView)
            } else {
                val data = Glide.with(context!!).asBitmap().load(R.drawable.no_image)
                data.into(binding.imageView)
            }
            // For example, 4 history entries give the compact text layout, while 3 give the
            // timeline.
            if (hasManyCases(data.casesHistoryData.size)) {
                if (data.caseId != null && AppHelper.isValid(data.caseId)) {
                    // Compact rows show the bare ID, and timeline rows prefix it with "ID: ".
                    binding.txtSubTitle.text = "" + data.caseId
                } else {
                    binding.txtSubTitle.text = "" + "-"
                }
                binding.txtActive.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.txtCheckInTime.visibility = View.VISIBLE
                binding.txtViewDetails.visibility = View.VISIBLE
                binding.txtActive.visibility = View.VISIBLE
                binding.txtViewDetails.text = data.problem
                binding.txtActive.text = data.Status
            } else {
                if (data.caseId != null && AppHelper.isValid(data.caseId)) {
                    binding.txtSubTitle.text = "ID: " + data.caseId
                } else {
                    binding.txtSubTitle.text = "ID: " + "-"
                }
                binding.txtActive.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.txtCheckInTime.visibility = View.GONE
                binding.txtViewDetails.visibility = View.GONE
                binding.txtActive.visibility = View.GONE
                // The row's own position is passed as headPosition, so timeline taps report this
                // case.
                setupTimeline(context, holder, data.Status, data.rdate, caseList, position)
            }
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    callbackInterface.onCaseClick(caseList, position)
                }
            })
        }
    }

    /**
     * The result is true only when the count is 4 or more.
     */
    fun hasManyCases(listSize: Int): Boolean {
        var flag = false
        if (listSize >= 4) {
            flag = true
        }
        return flag
    }

    /**
     * Returns 0 to 3 by exact, case-sensitive match. Terminal statuses give 3, "Assigned" gives 2,
     * and "Allocated" or "Reopen" give 1. "Waiting", "Registered" and any unlisted text give 0, so
     * "closed" in lower case maps to 0.
     */
    fun getStatusStep(status: String):Int {
        var currentStep = 0
        if (status.equals("Cancelled") || status.equals("Rejected") || status.equals("Solved") || status.equals("Closed") || status.equals("Resolved") || status.equals("Closed by Engineer") || status.equals("Transferred") || status.equals("Approved")) {
            currentStep = 3
        } else if (status.equals("Assigned")) {
            currentStep = 2
        } else if (status.equals("Allocated") || status.equals("Reopen")) {
            currentStep = 1
        } else if (status.equals("Waiting")) {
            return 0
        } else if (status.equals("Registered")) {
            return  0
        }
        return currentStep
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var binding= holder.binding
       bindData(context, holder, caseList, position, this.position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemServiceHitoryKtBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return caseList.size
    }

    /**
     * timelineTouchListener is the listener last attached to this holder's nested list, kept so
     * the next bind can detach it.
     */
    inner class MyViewHolder(val binding: ItemServiceHitoryKtBinding) : RecyclerView.ViewHolder(binding.root) {
        var timelineTouchListener: RecyclerItemClickListener? = null
    }


     //==== SetUp Timeline================
    fun setupTimeline(context: Context, holder: MyViewHolder, status: String, rdate: String,  caseList: ArrayList<CaseData>, headPosition: Int) {
        var binding= holder.binding
        val status = status
        val statusNames = arrayOf("Registered", "Allocated", "Assigned", "Closed")
        var mTimeLing = statusNames
        val mDataList = ArrayList<TimeLineModel>()

        val currentStep = getStatusStep(status)

        // Turns a date like "05-03-2021 14:20:00" into "05 Mar, 2021", which is shown under the
        // first label.
        val formattedDate = AppHelper.reformatDate(rdate, "dd-MM-yyyy HH:mm:ss", "dd MMM, yyyy")
        if (currentStep == 0) {
            mDataList.add(TimeLineModel(mTimeLing[0]+ "\n" +formattedDate, "", OrderStatus.COMPLETED))
            mDataList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            mDataList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            mDataList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
        }  else if (currentStep == 1) {
            mDataList.add(TimeLineModel(mTimeLing[0]+ "\n" +formattedDate, "", OrderStatus.ACTIVE))
            mDataList.add(TimeLineModel(mTimeLing[1], "", OrderStatus.COMPLETED))
            mDataList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
            mDataList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
        } else if (currentStep == 2) {
            mDataList.add(TimeLineModel(mTimeLing[0]+ "\n" +formattedDate, "", OrderStatus.ACTIVE))
            mDataList.add(TimeLineModel(mTimeLing[1], "", OrderStatus.ACTIVE))
            mDataList.add(TimeLineModel(mTimeLing[2], "", OrderStatus.COMPLETED))
            mDataList.add(TimeLineModel("", "", OrderStatus.INACTIVE))
        } else if (currentStep == 3) {
            mDataList.add(TimeLineModel(mTimeLing[0]+ "\n" +formattedDate, "", OrderStatus.ACTIVE))
            mDataList.add(TimeLineModel(mTimeLing[1], "", OrderStatus.ACTIVE))
            mDataList.add(TimeLineModel(mTimeLing[2], "", OrderStatus.ACTIVE))
            mDataList.add(TimeLineModel(mTimeLing[3], "", OrderStatus.COMPLETED))
        }
        val horizontalLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = horizontalLayoutManager
        // Each bind builds a fresh TimeLineAdapter for the nested list.
        binding.recyclerView.adapter = TimeLineAdapter(mDataList, context)

        val headPositionF = headPosition
        binding.layoutBottom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                callbackInterface.onCaseClick(caseList, headPositionF)
            }
        })

        binding.card.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                callbackInterface.onCaseClick(caseList, headPositionF)
            }
        })

        if(binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter()!!.notifyDataSetChanged()
        }


        // Holders are reused, and RecyclerView keeps every listener that is added to it. Without
        // this removal, one tap would call onCaseClick once for every earlier bind.
        holder.timelineTouchListener?.let { binding.recyclerView.removeOnItemTouchListener(it) }
        val touchListener = RecyclerItemClickListener(context, binding.recyclerView, object : RecyclerItemClickListener.ItemClickListener {
            override fun onItemClick(view: View, itemPosition: Int) {
                Log.e("Testing", "Click working headPosition " + headPosition + " item postion " + itemPosition)
                // A tap on any timeline item opens the whole case, so itemPosition is only logged.
                callbackInterface.onCaseClick(caseList, headPositionF)
            }
            override fun onItemLongClick(view: View, position: Int) {
            }
        })
        holder.timelineTouchListener = touchListener
        binding.recyclerView.addOnItemTouchListener(touchListener)
    }

    /**
     * The host gets the whole list and the tapped index, so it can look up the case itself.
     */
    interface CallbackInterface {
        //Declaring an interface method.
        fun onCaseClick(list: ArrayList<CaseData>, position: Int)
    }

}
