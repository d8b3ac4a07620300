package dialogs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogTimeSlotBinding
import app.ui.slots.DateAdapter
import app.ui.slots.TimeSlotAdapter
import events.Launcher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import scheduling.ScheduleViewModel

/**
 * Visit date and slot picker. The days row lists the next seven days ("EEE dd/MM/yyyy"); a day
 * shows its slots, and Submit hands the chosen visit start, slot and visit start to the host's
 * ScheduleViewModel, which the host observes.
 */
class DataDialogFragment : DialogFragment(), Launcher {

    private var binding: DialogTimeSlotBinding? = null
    private lateinit var scheduleViewModel: ScheduleViewModel
    private var selectedDate: String? = null
    private var selectedSlot: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTimeSlotBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the host activity, so the host's observers get the choice.
        scheduleViewModel = ViewModelProvider(requireActivity())[ScheduleViewModel::class.java]
        val days = ArrayList<String>()
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat("EEE dd/MM/yyyy", Locale.ENGLISH)
        repeat(7) {
            days.add(format.format(calendar.time))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        binding!!.rvDays.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.rvDays.adapter = DateAdapter(requireContext(), requireActivity(), days, scheduleViewModel, this, this)
        binding!!.ivCancelDialog.setOnClickListener { dismiss() }
        binding!!.btnSubmit.setOnClickListener {
            val date = selectedDate
            val slot = selectedSlot
            if (date != null && slot != null) {
                scheduleViewModel.publishSelection(date, slot, date)
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A slot was chosen: serviceData is its label, schedulingData the date it belongs to, title
     * and status the slot's start ("09", " AM"). The date handed on is the visit's start,
     * "yyyy-MM-dd HH:mm:ss".
     */
    override fun launch(title: String, status: String, schedulingData: String, serviceData: String, dialogCallback: DataDialogFragment?) {
        val start = SimpleDateFormat("dd/MM/yyyy hh a", Locale.ENGLISH).parse("$schedulingData $title$status")
        selectedDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(start!!)
        selectedSlot = serviceData
    }

    /** A day was chosen (types is its date): shows that day's slots. */
    override fun launchWithActivity(
        context: Context, activity: Activity, generalArray: ArrayList<String?>,
        scheduleViewModel: ScheduleViewModel, dialogCallback: DataDialogFragment?, types: String?
    ) {
        val slots = ArrayList(generalArray.filterNotNull())
        selectedDate = types
        selectedSlot = null
        val binding = binding ?: return
        binding.tvNoSlotsAvailable.visibility = if (slots.isEmpty()) View.VISIBLE else View.GONE
        binding.rvTimeSlot.layoutManager = LinearLayoutManager(context)
        binding.rvTimeSlot.adapter = TimeSlotAdapter(context, slots, scheduleViewModel, this, types ?: "", this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
