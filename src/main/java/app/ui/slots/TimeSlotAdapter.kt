/*
 * Lists time slot chips from timeSlots, highlights the selected one, and reports a chosen slot to
 * the launcher with dateString and the shared dialog fragment. Each bind takes the slot text
 * before " - " and passes its first two characters and its next three as separate values. Row 0 is
 * reported once without a click when it is first bound. Clicking any chip reports that chip and
 * rebinds all rows to move the highlight.
 */
package app.ui.slots

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.TimeSlotItemBinding
import app.events.AppHelper
import androidx.core.content.ContextCompat
import dialogs.DataDialogFragment
import events.Launcher
import scheduling.ScheduleViewModel

/**
 * With a null callback the chips still highlight on click, but no slot is ever reported.
 */
class TimeSlotAdapter(
    private val context: Context,
    private val timeSlots: ArrayList<String>,
    private var viewModel: ScheduleViewModel,
    private val dateTime: DataDialogFragment,
    private val dateString: String,
    private val callback: Launcher?
) : RecyclerView.Adapter<TimeSlotAdapter.TimeViewHolder>() {

    /**
     * Index of the highlighted chip; it stays 0 until a click changes it.
     */
    private var selectedIndex = 0

    /**
     * Never cleared, so after the first report row 0 is reported again only through a click.
     */
    private var firstSlotReported = false

    class TimeViewHolder(val binding: TimeSlotItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val binding = TimeSlotItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return TimeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        holder.binding.tvTimeSlot.text = timeSlots.get(position)
        // Start of the slot, split into its first two characters and the next three
        val time:String = AppHelper.utils.getSplitPart(timeSlots[position]," - ",0)
        // Each slot's start part must be at least five characters long, or these substring calls
        // throw while binding.
        val hours = time.substring(0,2)
        val am = time.substring(2,5)
        // While selection is at 0, binding row 0 reports the first slot to the launcher. This runs
        // only once, not on later rebinds of row 0.
        if (selectedIndex == 0 && !firstSlotReported) {
            if (position == 0)
                if (callback != null) {
                   firstSlotReported = true
                   // The full label is sent trimmed, alongside its two parsed pieces and the
                   // adapter's dateString.
                   callback.launch(
                        hours,
                        am,
                        dateString,
                        holder.binding.tvTimeSlot.text.toString().trim(),
                        dateTime
                    )
                }
        }
        // Highlight selected chip
        if (selectedIndex == position) {
            holder.binding.llTimeSlot.setBackgroundResource(R.drawable.drawable_7f080115)
            holder.binding.tvTimeSlot.setTextColor(
                ContextCompat.getColor(context, R.color.white))

        } else {
            holder.binding.tvTimeSlot.setTextColor(
                ContextCompat.getColor(context, R.color.text_black))
            holder.binding.llTimeSlot.setBackgroundResource(
                R.drawable.drawable_7f080119)
        }

        // Click to change selection
        holder.binding.tvTimeSlot.setOnClickListener {
            // Unlike the day chips, the rebind is requested before reporting. Either branch sends
            // the hours, am and label captured when this row was bound.
            selectedIndex = position;
            notifyDataSetChanged()
            if (selectedIndex == 0) {
                if (callback != null) {
                    callback.launch(
                        hours,
                        am,
                        dateString,
                        holder.binding.tvTimeSlot.text.toString().trim(),
                        dateTime
                    )
                }
            } else {
                if (callback != null) {
                    callback.launch(
                        hours,
                        am,dateString, holder.binding.tvTimeSlot.text.toString().trim(),dateTime)
                }
            }
        }
    }

    override fun getItemCount(): Int = timeSlots.size
}
