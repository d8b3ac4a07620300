/*
 * Lists the time slots of one day in the dialog's grid and turns a tapped slot into a selected
 * date and time on the shared view model. The adapter only forwards its constructor values to each
 * PostHolder, which does the binding and click handling; a tap closes the dialog first and then
 * hands the view model three strings.
 */
package com.galnelix.com.new_ui.dateTime.adapter

import app.events.AppHelper

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.databinding.ItemTimeSlotBinding
import com.galnelix.com.new_ui.dateTime.fragment.FragmentDateTimeDialog
import com.galnelix.com.new_ui.dateTime.viewModel.SharedViewModel

class AdapterTimeSlot(
    val context: Context,
    val activity: Activity,
    val timeSlots : ArrayList<String>,
    private var viewModel: SharedViewModel,
    private val fragmentdateTime: FragmentDateTimeDialog,
    val dateString: String
): RecyclerView.Adapter<AdapterTimeSlot.PostHolder>() {


    class PostHolder(val binding: ItemTimeSlotBinding, context: Context, activity: Activity, val timeSlots : ArrayList<String>,private var viewModel: SharedViewModel,private val fragmentdateTime: FragmentDateTimeDialog, private val dateString: String): RecyclerView.ViewHolder(binding.root){

        fun bind(position : Int){


            binding.slotText.text = timeSlots[position]

            val slot = timeSlots[position]
            val startTime = AppHelper.getSplitPart(slot,
                " - ",0)

            // Start time looks like "hhaa": two hour digits, then the AM/PM marker
            val hour = startTime.substring(0,2)
            // The start part needs at least four characters or substring throws. Example: slot
            // "09PM - 10PM" gives hour "09" and amPm "PM", which reformat to 21:30:00 in 24-hour
            // form.
            val amPm = startTime.substring(2,4)
            binding.slotText.setOnClickListener {
                fragmentdateTime.dismiss()
                // Arguments are the "yyyy-MM-dd HH:mm:ss" value, the 12-hour time without its
                // marker, and the date followed by the slot's own text for display; minutes are
                // always 30.
                viewModel.setSelectedDateTime(AppHelper.reformatDate(
                    "$dateString $hour:30:00 $amPm",
                    "dd/MM/yyyy hh:mm:ss aa",
                    "yyyy-MM-dd HH:mm:ss"), "$hour:30:00",
                    "$dateString ${binding.slotText.text.toString().trim()}" )
            }




        }

    }

    override fun onBindViewHolder(holder: PostHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterTimeSlot.PostHolder {
        val view = ItemTimeSlotBinding.inflate(LayoutInflater.from(context), parent, false)
        return PostHolder(view, context, activity, timeSlots, viewModel, fragmentdateTime, dateString)
    }

    override fun getItemCount() = timeSlots.size
}
