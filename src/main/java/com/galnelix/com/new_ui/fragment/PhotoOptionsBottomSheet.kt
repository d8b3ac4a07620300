package com.galnelix.com.new_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.NoProductBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.com.R

/**
 * Every widget here is reached through the nullable binding, which stays null until onCreateView
 * assigns it.
 */
class PhotoOptionsBottomSheet : BottomSheetDialogFragment() {

    var binding: NoProductBinding? = null


    companion object {
        fun create(): PhotoOptionsBottomSheet {
            return PhotoOptionsBottomSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.no_product, container, false)

        // Must run after binding is assigned just above; on a null binding every safe call skips
        // and no listener is attached.
        setClickListeners()

        // Sets the host activity's window, not the sheet's dialog window: the keyboard is
        // requested visible and the layout resizes around it.
        val win: Window = requireActivity().getWindow()
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding!!.root
    }

    private fun setClickListeners() {
        binding?.crossIcon?.setOnClickListener {
            this.dismiss()
        }

        // clicks on the layout itself do nothing
        binding?.rlNoProduct?.setOnClickListener {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }
}
