/*
 * Shows a bottom sheet whose buttons send an event to the host activity. onAttach requires the
 * attaching Context to implement CaseActionListener and throws otherwise; onDetach clears that
 * reference. The proceed button and the cancel icon end in the same callback, so the host receives
 * onItemClick("dismiss") from either. The sheet never dismisses itself, and the host decides what
 * to do with the event.
 */
package com.galnelix.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DialogButtonsBinding
import listeners.CaseActionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.R

class ActionBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only in onAttach and cleared in onDetach, so a tap after detach reaches no one through
     * the safe call.
     */
    private var listener: CaseActionListener? = null
    private var binding: DialogButtonsBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the Context is checked, so a parent fragment that implements the interface is not
        // accepted as the host.
        listener = if (context is CaseActionListener) {
            context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_buttons, container, false
        )
        // The binding was assigned on the line above, so the assertion cannot fail here.
        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is null until onCreateView runs, so the listeners are attached here, once
        // the view exists.
        binding?.btnProceed?.setOnClickListener(::onDismissClicked)
        binding?.ivCancel?.setOnClickListener(::onCloseClicked)
    }

    private fun onDismissClicked(view: View) {
        listener?.onItemClick("dismiss")
    }
    private fun onCloseClicked(view: View) {
        // Sends the cancel icon through the proceed button's listener, so both controls deliver
        // the same "dismiss" event.
        binding?.btnProceed?.performClick()
    }

    override fun getTheme(): Int {
        // This supplies the theme through an override, while the other sheets in this package call
        // setStyle in onCreate.
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        fun newInstance(): ActionBottomSheetFragment {
            return ActionBottomSheetFragment()
        }
    }
}
