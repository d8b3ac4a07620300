package com.galnelix.com.new_ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.WarningDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.com.R
import events.MessageListener

class ConfirmDialogBottomSheet : BottomSheetDialogFragment() {

    private var listener: MessageListener? = null

    companion object {
        fun newInstance(bundle: Bundle): ConfirmDialogBottomSheet {
            val fragment = ConfirmDialogBottomSheet()
            fragment.arguments = bundle

            return fragment
        }
    }

    var binding: WarningDialogBinding? = null

    private fun sendResult(message: String) {
        // The sheet is dismissed first, and only then is the message passed to the listener.
        this.dismiss()
        this.listener?.onMessage(message)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement MessageListener makes attaching this sheet throw, so
        // only such activities can show it.
        if (context !is MessageListener) {
            throw RuntimeException("$context must implement ItemClickListener")
        }

        this.listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.warning_dialog, container, false)
        return binding!!.root
    }


    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference on detach means a click arriving later reaches no listener.
        this.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindButtons()
    }

    private fun bindButtons() {
        // Listeners receive exactly "Cancel" or "Proceed", so both sides must agree on these
        // strings.
        binding?.ivCancel?.setOnClickListener {
            sendResult("Cancel")
        }
        binding?.btnProceed?.setOnClickListener {
            sendResult("Proceed")

        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
}
