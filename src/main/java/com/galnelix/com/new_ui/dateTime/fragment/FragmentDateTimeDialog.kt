/*
 * Dialog that pairs a horizontal day list with a three-column grid of time slots, both backed by
 * the activity-scoped SharedViewModel. The fragment is its own UpdateTimeSlot: AdapterDays calls
 * updateTimeSlot when row 0 binds while selected and on each day tap, and every call replaces the
 * grid's adapter with a new AdapterTimeSlot. A slot tap dismisses this dialog and writes the
 * choice into the view model, where the host activity can read it.
 */
package com.galnelix.com.new_ui.dateTime.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.com.databinding.FragmentDateTimeBinding
import com.galnelix.com.new_ui.dateTime.adapter.AdapterDays
import com.galnelix.com.new_ui.dateTime.adapter.AdapterTimeSlot
import com.galnelix.com.new_ui.dateTime.viewModel.SharedViewModel
import com.galnelix.com.new_ui.interfaces.UpdateTimeSlot

class FragmentDateTimeDialog : DialogFragment(), UpdateTimeSlot {
    /**
     * Non-null only between onCreateView and onDestroyView; updateTimeSlot uses safe calls, so a
     * call with no view does nothing.
     */
    private var binding: FragmentDateTimeBinding? = null
    private lateinit var adapterDays: AdapterDays
    private lateinit var viewModel: SharedViewModel
    private var timeSlotListener: UpdateTimeSlot? = null

    override fun updateTimeSlot(
        context: Context,
        activity: Activity,
        timeSlots: ArrayList<String>,
        viewModel: SharedViewModel,
        fragmentdateTime: FragmentDateTimeDialog,
        dateString: String
    ) {
        // A fresh adapter per call discards the previous day's slots; the passed-in context,
        // activity and fragment are forwarded as given.
        binding?.recyclerView2?.adapter =
            AdapterTimeSlot(context, activity, timeSlots, viewModel, fragmentdateTime,dateString)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog = dialog
        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window features must be requested before the dialog's content view is set, so this
            // runs while the view is still being created.
            it.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        binding = FragmentDateTimeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the same instance and its dateItems are shared with the host
        // and outlive this dialog.
        viewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        timeSlotListener = this
        adapterDays = context?.let {
            activity?.let { hostActivity ->
                AdapterDays(
                    context = it,
                    activity = hostActivity,
                    viewModel = viewModel,
                    fragmentdateTime = this,
                    allDays = viewModel.dateItems,
                    updateTimeSlot = timeSlotListener
                )
            }
        }!!
        binding?.recyclerView2?.isNestedScrollingEnabled = true
        binding?.recyclerView2?.layoutManager = GridLayoutManager(context, 3)
        binding?.recyclerView1?.isNestedScrollingEnabled = true
        binding?.recyclerView1?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The grid gets no adapter here; binding row 0 of this list calls updateTimeSlot, which
        // installs one.
        binding?.recyclerView1?.adapter = context?.let { activity?.let { adapterDays } }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }




}
