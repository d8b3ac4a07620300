/*
 * Shows a horizontal row of selectable days and, through the UpdateTimeSlot callback, tells the
 * dialog which time slots to list for the chosen day. Each entry of allDays is split on a space:
 * part 0 is the day label and part 1 is the date string passed along with the slots.
 * selectedPosition is the only state; a click stores the tapped position, asks the callback for
 * slots built from FileUtils.nextHour for row 0 or FileUtils.hourLimit for any other row, then
 * redraws every row so only the stored one is highlighted.
 */
package com.galnelix.com.new_ui.dateTime.adapter

import app.events.AppHelper

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.R
import com.galnelix.com.databinding.ItemDayDateBinding
import com.galnelix.com.new_ui.dateTime.fragment.FragmentDateTimeDialog
import com.galnelix.com.new_ui.dateTime.viewModel.SharedViewModel
import com.galnelix.com.new_ui.interfaces.UpdateTimeSlot
import com.galnelix.com.new_ui.utils.FileUtils

class AdapterDays(
    private val context: Context,
    private val activity: Activity,
    private val allDays: List<String>,
    private var viewModel: SharedViewModel,
    private val fragmentdateTime: FragmentDateTimeDialog,
    val updateTimeSlot: UpdateTimeSlot?
) : RecyclerView.Adapter<AdapterDays.PostHolder>() {


    /**
     * Index into allDays of the highlighted day; only clicks change it, and while it is 0 binding
     * row 0 also loads that day's slots.
     */
    var selectedPosition: Int = 0 // The first day starts selected

    class PostHolder(val binding: ItemDayDateBinding) : RecyclerView.ViewHolder(binding.root){

    }

    override fun onBindViewHolder(holder: PostHolder, position: Int) {

        // First Time
        if(this.selectedPosition == 0 && position == 0){
            // Fires every time row 0 is bound while still selected, including rebinds after
            // notifyDataSetChanged, so the time grid is filled for the first day before any tap.
            updateTimeSlot?.updateTimeSlot(
                context = context,
                activity =  activity,
                timeSlots = FileUtils.getTimeSlots(FileUtils.nextHour),
                viewModel = viewModel,
                fragmentdateTime = fragmentdateTime,
                dateString = AppHelper.getSplitPart(allDays[position],
                    " ",1
                )
            )

        }

        // Highlight the selected item
        if (selectedPosition == position) {
            holder.binding.layout.setBackgroundResource(R.drawable.bg_date_selected)
        } else {
            // Reset the background for other items
            holder.binding.layout.setBackgroundResource(R.drawable.bg_date_not_selected)
        }

        // Handle item click
        holder.binding.layout.setOnClickListener {
            // Get the clicked item's position
            selectedPosition = position

            // Row 0 takes its slots from FileUtils.nextHour, every later row from
            // FileUtils.hourLimit; both pass the same date part of the entry.
            if(selectedPosition == 0){
                updateTimeSlot?.updateTimeSlot(
                    context = context,
                    activity =  activity,
                    timeSlots = FileUtils.getTimeSlots(FileUtils.nextHour),
                    viewModel = viewModel,
                    fragmentdateTime = fragmentdateTime,
                    dateString = AppHelper.getSplitPart(allDays[position],
                        " ",1
                    )
                )
            }else{

                updateTimeSlot?.updateTimeSlot(
                    context = context,
                    activity =  activity,
                    timeSlots = FileUtils.getTimeSlots(FileUtils.hourLimit),
                    viewModel = viewModel,
                    fragmentdateTime = fragmentdateTime,
                    dateString = AppHelper.getSplitPart(allDays[position],
                        " ",1
                    )
                )
            }

            // Rebinds all rows so the old highlight is cleared and the new one drawn; when row 0
            // was tapped this also re-runs the row-0 callback above.
            notifyDataSetChanged()
        }

        holder.binding.txtDayText.text = AppHelper.getSplitPart(allDays[position],
            " ",0
        )
        // For an entry shaped like "Day dd/MM/yyyy", the date label keeps only dd, the text before
        // the first slash of part 1.
        holder.binding.txtDateText.text = AppHelper.getSplitPart(
            AppHelper.getSplitPart(allDays[position],
                " ",1
            ),
            "/",0
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterDays.PostHolder {
        val view = ItemDayDateBinding.inflate(LayoutInflater.from(context), parent, false)
        return PostHolder(view)
    }

    override fun getItemCount() = allDays.size
}
