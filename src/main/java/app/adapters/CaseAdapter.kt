/*
 * Lists service cases, with each row showing product name, image, serial and problem, followed by
 * either a plain status text or a four-step horizontal timeline. bindCase picks the form from the
 * length of the case's history. Four or more entries get the text, and fewer get a timeline that
 * setupTimeline builds from the status string through statusToIndex. A tap on the row and a tap on
 * any timeline step both hand the whole list and the row position to the OnCaseClickListener
 * callback. Each rebind replaces the timeline's adapter and touch listener, and the RecyclerView's
 * tag is used to find the previous listener.
 */
package app.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceHistoryBinding
import app.events.AppHelper
import app.timeline.TimelineAdapter
import com.bumptech.glide.Glide
import com.galnelix.com.R
import com.galnelix.com.beans.CaseData
import com.galnelix.com.utils.RecyclerItemClickListener
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.TimeLineModel

/**
 * The context is typed nullable, but it must be non-null by the time rows bind, because bindCase
 * hands it to Glide with !!, which throws on null.
 */
class CaseAdapter(val context: Context?, var caseList: ArrayList<CaseData>, internal val callback: OnCaseClickListener) : RecyclerView.Adapter<CaseAdapter.CaseViewHolder>() 
{

    override fun getItemCount(): Int {
        return caseList.size
    }

    /**
     * Fills one row from list[position]. The size check only guards an empty list, so position
     * must still be in range. Each view's visibility is set in both branches because holders are
     * reused and would otherwise keep the state of an earlier row.
     */
    fun bindCase(
        context: Context?,
        holder: CaseViewHolder,
        list: ArrayList<CaseData>,
        position: Int
    ){


            if (list.size > 0) {

                val caseData = list.get(position)

                // A null name, or one that AppHelper.isValid rejects, shows a dash.
                if (caseData.pname != null && AppHelper.isValid(caseData.pname)) {
                    holder.binding.tvProductName.text = caseData.pname
                } else {
                    holder.binding.tvProductName.text = "-"
                }

                // With no usable URL, the bundled product drawable is also loaded through Glide,
                // which replaces any image a reused holder still shows.
                if (caseData.productImage != null && AppHelper.isValid(caseData.productImage)) {
                    val requestBuilder = Glide.with(context!!).asBitmap().load(
                        caseData.productImage
                    )
                    requestBuilder.into(holder.binding.ivProductImage)
                } else {
                    Glide.with(context!!).asBitmap().load(R.drawable.product)
                        .into(holder.binding.ivProductImage)
                }

                val historySize: Int = caseData.casesHistoryData.size

                holder.binding.tvSerialNumber.text = caseData.serial

                // For example, a history of 5 entries takes the text branch, while 3 or 0 entries
                // take the timeline branch.
                if (hasLongHistory(historySize)) {
                    holder.binding.tvStatus.visibility = View.VISIBLE
                    holder.binding.rvTimeline.visibility = View.GONE
                    holder.binding.tvDays.visibility = View.VISIBLE
                    holder.binding.tvProblem.visibility = View.VISIBLE
                    holder.binding.tvStatus.visibility = View.VISIBLE
                    holder.binding.tvProblem.text = caseData.problem
                    holder.binding.tvStatus.text = caseData.Status

                } else {
                    holder.binding.tvStatus.visibility = View.GONE
                    holder.binding.rvTimeline.visibility = View.VISIBLE
                    holder.binding.tvDays.visibility = View.GONE
                    holder.binding.tvProblem.visibility = View.VISIBLE
                    holder.binding.tvProblem.text = caseData.problem
                    setupTimeline(context, holder,
                        caseData.Status, caseData.rdate, list, position
                    )
                }


                // The listener captures the list and position as they are at bind time, and each
                // bind replaces the previous listener on the reused item view.
                holder.itemView.setOnClickListener {
                    callback.onCaseClick(list, position)

                }
            }

    }


    override fun onBindViewHolder(holder: CaseViewHolder, position: Int) {
        val binding = holder.binding
        bindCase(context, holder, caseList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : CaseViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ServiceHistoryBinding.inflate(inflater,parent,false)
        return CaseViewHolder(binding);
    }

    inner class CaseViewHolder(val binding: ServiceHistoryBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Receives the full case list and the tapped row index, both from a row click and from a
     * timeline step click.
     */
    interface OnCaseClickListener {
        fun onCaseClick(list: ArrayList<CaseData>, position: Int)
    }

    /**
     * Four or more history entries count as long, and an empty history counts as short.
     */
    private fun hasLongHistory(historySize: Int) : Boolean {
        return historySize >= 4
    }

    /**
     * Builds exactly four timeline steps. Steps before the reached index are ACTIVE, the reached
     * step is COMPLETED, and later steps are INACTIVE with empty titles. Only the first step
     * carries the date, which is formatted by AppHelper.formatDate. For example, "Assigned" maps
     * to 2, giving "Registered" with the date ACTIVE, "Allocated" ACTIVE, "Assigned" COMPLETED,
     * and one blank INACTIVE step.
     */
    private fun setupTimeline(context: Context, holder: CaseViewHolder,
                              Status: String, rdate: String, list: ArrayList<CaseData>, headPosition: Int) {
        var mList: MutableList<TimeLineModel>
        val issueStatus: MutableList<String>
        issueStatus = ArrayList()
        issueStatus.add("Registered")
        issueStatus.add("Allocated")
        issueStatus.add("Assigned")
        issueStatus.add("Closed")

        mList = ArrayList()

        // statusToIndex returns only 0 to 3, so the when below covers every possible result.
        val issueStatusIndex = statusToIndex(Status)

        val dateInString = AppHelper.formatDate(rdate)

        when(issueStatusIndex) {
            0 -> {
                mList.add(
                    TimeLineModel(
                        issueStatus[0] + "\n" + dateInString, "",
                        OrderStatus.COMPLETED
                    )
                )

                mList.add(
                    TimeLineModel(
                        "", "",
                        OrderStatus.INACTIVE
                    )
                )
                mList.add(
                    TimeLineModel(
                        "", "",
                        OrderStatus.INACTIVE
                    )
                )
                mList.add(
                    TimeLineModel(
                        "", "",
                        OrderStatus.INACTIVE
                    )
                )
            }
            1-> {
                mList.add(
                    TimeLineModel(
                        issueStatus[0] + "\n" + dateInString, "",
                        OrderStatus.ACTIVE
                    )
                )
                mList.add(
                    TimeLineModel(
                        issueStatus[1], "",
                        OrderStatus.COMPLETED
                    )
                )
                mList.add(
                    TimeLineModel(
                        "", "",
                        OrderStatus.INACTIVE
                    )
                )
                mList.add(
                    TimeLineModel(
                        "", "",
                        OrderStatus.INACTIVE
                    )
                )
            }
            2-> {
                mList.add(
                    TimeLineModel(
                        issueStatus[0] + "\n" + dateInString, "",
                        OrderStatus.ACTIVE
                    )
                )
                mList.add(
                    TimeLineModel(
                        issueStatus[1], "",
                        OrderStatus.ACTIVE
                    )
                )
                mList.add(
                    TimeLineModel(
                        issueStatus[2], "",
                        OrderStatus.COMPLETED
                    )
                )
                mList.add(
                    TimeLineModel(
                        "", "",
                        OrderStatus.INACTIVE
                    )
                )
            }
            3-> {
                mList.add(
                    TimeLineModel(
                        issueStatus[0] + "\n" + dateInString, "",
                        OrderStatus.ACTIVE
                    )
                )
                mList.add(
                    TimeLineModel(
                        issueStatus[1], "",
                        OrderStatus.ACTIVE
                    )
                )
                mList.add(
                    TimeLineModel(
                        issueStatus[2], "",
                        OrderStatus.ACTIVE
                    )
                )
                mList.add(
                    TimeLineModel(
                        issueStatus[3], "",
                        OrderStatus.COMPLETED
                    )
                )
            }
        }

        // A new layout manager and a new TimelineAdapter are created on each bind, so the inner
        // list always reflects this row and not a reused one.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        holder.binding.rvTimeline.setHasFixedSize(true);
        holder.binding.rvTimeline.setLayoutManager(layoutManager)

        val mAdapter = TimelineAdapter(mList, context)

        holder.binding.rvTimeline.setAdapter(mAdapter);
        holder.binding.rvTimeline.adapter?.notifyDataSetChanged()

        (holder.binding.rvTimeline.tag as? RecyclerItemClickListener)?.let { holder.binding.rvTimeline.removeOnItemTouchListener(it) }
        // A step tap reports the case row (headPosition), not the step index. The listener is kept
        // in the tag so the next bind of this holder can remove it first. Without that removal, a
        // reused holder would stack listeners and a single tap would call back once per earlier
        // bind.
        val timelineListener = RecyclerItemClickListener(context, holder.binding.rvTimeline, object : RecyclerItemClickListener.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                Log.e("Testing", "Click working headPosition " + headPosition + " item postion " + position)
                callback.onCaseClick(list, headPosition)
            }

            override fun onItemLongClick(view: View, position: Int) {}
        })
        holder.binding.rvTimeline.tag = timelineListener
        holder.binding.rvTimeline.addOnItemTouchListener(timelineListener)
    }

    // Timeline step reached by a case status: 0 registered, 1 allocated, 2 assigned, 3 closed
    private fun statusToIndex(s: String): Int {
        // Eight end statuses map to 3, and "Reopen" goes back to 1. "Waiting", "Registered" and
        // any other or unknown string fall to 0, so an unexpected status shows the timeline at its
        // first step.
        return if (s == "Cancelled") {
            3
        } else if (s == "Rejected") {
            3
        } else if (s == "Solved") {
            3
        } else if (s == "Closed") {
            3
        } else if (s == "Resolved") {
            3
        } else if (s == "Closed by Engineer") {
            3
        } else if (s == "Transferred") {
            3
        } else if (s == "Approved") {
            3
        } else if (s == "Allocated") {
            1
        } else if (s == "Assigned") {
            2
        } else if (s == "Reopen") {
            1
        } else if (s == "Waiting") {
            0
        } else if (s != "Registered") {
            0
        } else 0
    }




}
