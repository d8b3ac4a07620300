/*
 * Bottom sheet with a proceed button and a cancel icon, from the dialog_buttons layout. The caller
 * sets model, fromClickKey and the listener before showing it. onCreateView inflates the binding
 * and keeps it, and onViewCreated wires both buttons on that binding.
 */
package com.galnelix.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DialogButtonsBinding
import com.galnelix.R
import com.galnelix.model.DBCommonModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listeners.ItemClickListener

/**
 * Warning sheet that asks before a new category replaces the selected products. Proceed hands the
 * model back to the listener with fromClickKey; cancel only closes the sheet.
 */
class DeleteCategoryBottomSheetFragment : BottomSheetDialogFragment() {

    var title: String = ""
    var model: DBCommonModel? = null
    var purpose: String? = null
    var fromClickKey: String = ""
    var visibility: Int = View.GONE
    /**
     * Without a listener, proceed only closes the sheet.
     */
    private var listener: ItemClickListener<DBCommonModel>? = null
    private var binding: DialogButtonsBinding? = null

    fun setListener(listener: ItemClickListener<DBCommonModel>) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a field so onViewCreated can reach its buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_buttons, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnProceed?.setOnClickListener {
            // dismiss is called before the listener, so the sheet is already on its way out when
            // the caller reacts.
            dismiss()
            // The sheet is not a list, so it passes -1 as the position; model may be null if the
            // caller never set it.
            listener?.onItemClick(model, -1, fromClickKey)
        }
        binding?.ivCancel?.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): DeleteCategoryBottomSheetFragment = DeleteCategoryBottomSheetFragment()
    }
}
