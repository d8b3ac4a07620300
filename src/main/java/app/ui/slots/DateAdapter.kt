/*
 * Shows a row of day chips, one per entry of allDays, and tracks which one is highlighted. Each
 * entry is split on a space: part 0 is the day label, and part 1 is passed to the launcher and
 * also supplies the date label. A chip click asks the launcher for slots built from the current
 * hour for the first chip, or from getNineAmHour for any other. It then rebinds every row so that
 * only the clicked chip is highlighted. The first chip's slots are also requested once without a
 * click, when row 0 is first bound.
 */
package app.ui.slots

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.DayDateBinding
import app.events.AppHelper
import androidx.core.content.ContextCompat
import dialogs.DataDialogFragment
import events.Launcher
import scheduling.ScheduleViewModel

/**
 * callback may be null, in which case chips still change highlight on click but nothing is
 * launched.
 */
class DateAdapter(
    private val context: Context,
    private val activity: Activity,
    private val allDays: List<String>,
    private var viewModel: ScheduleViewModel,
    private val dateTime: DataDialogFragment,
    private val callback: Launcher?
) : RecyclerView.Adapter<DateAdapter.DateViewHolder>() {

    /**
     * Position of the highlighted chip; it starts at 0, so the first day is selected before any
     * click.
     */
    private var selectedIndex = 0

    /**
     * Set once and never cleared, so later rebinds of row 0, including those from
     * notifyDataSetChanged, never launch automatically again.
     */
    private var firstDayLaunched = false

    class DateViewHolder(val binding: DayDateBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding = DayDateBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return DateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        // While the first day is selected, binding row 0 fires the launcher, so its slots load on
        // first display. This runs only on the first bind of row 0.
        if (selectedIndex == 0) {
            if (position == 0 && !firstDayLaunched)
                if (callback != null) {
                    firstDayLaunched = true
                    callback!!.launchWithActivity(
                        context,
                        activity,
                        AppHelper.utils.buildTimeSlots(  AppHelper.utils.getCurrentHour().toInt()),
                        viewModel,dateTime,
                        AppHelper.utils.getSplitPart(allDays.get(position)," ",1)
                    )
                }
        }
        // Highlight selected chip
        if (selectedIndex == position) {
            holder.binding.llDayDate.setBackgroundResource(R.drawable.rounded_estimate_bg)
            holder.binding.tvDay.setTextColor(
                ContextCompat.getColor(context, R.color.white))
            holder.binding.tvDate.setTextColor(
                ContextCompat.getColor(context, R.color.white))
        } else {
            holder.binding.tvDay.setTextColor(
                ContextCompat.getColor(context, R.color.iconBlue))
            holder.binding.tvDate.setTextColor(
                ContextCompat.getColor(context, R.color.black))
            holder.binding.llDayDate.setBackgroundResource(
                R.drawable.white_background_gray_border)
        }

        // Click to change selection
        holder.binding.llDayDate.setOnClickListener {
            selectedIndex = position;
            // Position 0 builds slots from getCurrentHour and every other position from
            // getNineAmHour. Both send the entry's part 1 as the day value and reuse the same
            // viewModel and dialog fragment.
            if (selectedIndex == 0) {
                if (callback != null) {
                    callback.launchWithActivity(
                        context,
                        activity,
                        AppHelper.utils.buildTimeSlots( AppHelper.utils.getCurrentHour().toInt()),
                        viewModel,
                        dateTime,
                        AppHelper.utils.getSplitPart(allDays.get(position)," ",1)
                    )
                }
            } else {
                 if (callback != null) {
                     callback.launchWithActivity(
                         context,
                         activity,
                         AppHelper.utils.buildTimeSlots( AppHelper.utils.getNineAmHour().toInt()),
                         viewModel,
                         dateTime,
                         AppHelper.utils.getSplitPart(allDays.get(position)," ",1)
                     )
                }
            }
            // Runs after the launcher call and rebinds all rows, which moves the highlight to the
            // clicked chip.
            notifyDataSetChanged()
        }

        // Set day and date text
        holder.binding.tvDay.text = AppHelper.utils.getSplitPart(allDays.get(position)," ",0)
        // The date label is part 1 of the entry split on a space, then part 0 of that split on a
        // slash.
        holder.binding.tvDate.text = AppHelper.utils.getSplitPart( AppHelper.utils.getSplitPart(allDays.get(position)," ",1),"/",0)
    }

    override fun getItemCount(): Int = allDays.size
}
