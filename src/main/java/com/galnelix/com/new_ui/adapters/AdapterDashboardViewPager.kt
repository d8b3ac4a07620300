/*
 * Shows open cases as pages in a RecyclerView-based pager, one page per OpenCaseInfoList entry.
 * Pages alternate between two backgrounds and two status text colours by position. Each page shows
 * the case number, a fixed status caption, an image loaded from a URL and an optional message.
 * Tapping a page starts ServiceHistoryActivityKT for that case.
 */
package com.galnelix.com.new_ui.adapters

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.R
import com.galnelix.com.beans.OpenCaseInfoList
import com.galnelix.com.databinding.ItemTicketsDashboardVpBinding
import com.galnelix.com.new_ui.actvity.ServiceHistoryActivityKT
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.AppConstants
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class AdapterDashboardViewPager(
    private val context: Context,
    private val openCasesList: ArrayList<OpenCaseInfoList>,
) : RecyclerView.Adapter<PagerVH>() {
    override fun onBindViewHolder(holder: PagerVH, position: Int) {

        val binding = holder.binding
        // Holders are marked non-recyclable, and getItemViewType gives each position its own type,
        // so a page's views are not reused for another case.
        holder.setIsRecyclable(false)

        val data = openCasesList[position]

        // Even positions get draw_ticket_vp_bg with ticket_open_text, and odd positions get
        // draw_ticket_vp_bg2 with ticket_open_text2. For example, pages 0 and 2 look alike and
        // page 1 differs.
        if(position % 2 == 0){
            binding.layout.setBackgroundResource(R.drawable.draw_ticket_vp_bg)
         // On API 24 and above the colour is read through ContextCompat. Below that, the older
         // Resources.getColor call is used.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                   binding.txtTitleTwo.setTextColor(ContextCompat.getColor(context, R.color.ticket_open_text)) }
            else{
                    binding.txtTitleTwo.setTextColor(context.resources.getColor(R.color.ticket_open_text))
            }

        }
        else{
            binding.layout.setBackgroundResource(R.drawable.draw_ticket_vp_bg2)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                
                binding.txtTitleTwo.setTextColor(ContextCompat.getColor(context, R.color.ticket_open_text2)) }
            else{
                binding.txtTitleTwo.setTextColor(context.resources.getColor(R.color.ticket_open_text2))
            }

        }

        binding.layout.setOnClickListener{
            val i = Intent(context, ServiceHistoryActivityKT::class.java)
            // The case id is passed under AppConstants.extraDataKey.
            i.putExtra(AppConstants.extraDataKey,data.caseId)
            context.startActivity(i)
        }

        // The case number is the case_no string, a space, then the id. For example, caseId 42
        // gives "<case_no text> 42".
        val caseNo = context.resources.getString(R.string.case_no)+" "+data.caseId
        binding.txtTitle.text = caseNo
        val status = context.resources.getString(R.string.ticket_status)
        // The status caption is the same ticket_status string on every page and does not depend on
        // the case.
        binding.txtTitleTwo.text = status

        binding.icon.setImageResource(R.drawable.header_icon)

        // Load the image
        val imageUrl = data.image
        // The progress bar is hidden when Picasso reports success or error, or at once when the
        // URL is empty. The load starts only when Common.isActivityAlive accepts the context.
        if (imageUrl.isNotEmpty()) {
            if (Common.isActivityAlive(context)) {
                val requestCreator = Picasso.get().load(data.image)
                requestCreator.placeholder(R.drawable.header_icon)
                requestCreator.into(binding.icon, object : Callback {
                    override fun onSuccess() {
                        binding.progressBar.visibility = View.INVISIBLE
                    }

                    override fun onError(e: Exception) {
                        binding.progressBar.visibility = View.INVISIBLE
                    }
                })
            }
        }else{
            binding.progressBar.visibility = View.INVISIBLE

        }

        // When msg is empty, txtCount keeps the text it already has, which is the layout default
        // on a newly inflated page.
        if(data.msg.isNotEmpty()) {
            binding.txtCount.text = data.msg
        }

    }

    /**
     * Returning the position makes every page a distinct view type, which works together with
     * setIsRecyclable(false) above.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerVH {
        val binding =
            ItemTicketsDashboardVpBinding.inflate(LayoutInflater.from(context), parent, false)
        return PagerVH(binding)
    }

    override fun getItemCount(): Int {
        return openCasesList.size
    }
}
