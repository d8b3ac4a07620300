/*
 * Shows a bottom sheet that asks the user to confirm logging out and reports the answer to the
 * hosting activity. Each of the two buttons dismisses the sheet and passes a fixed string to the
 * host's ItemClickListener. The string is "Proceed" for the logout button and "Cancel" for the
 * cancel button. The host must implement ItemClickListener, because onAttach throws otherwise.
 */
package com.galnelix.com.new_ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.com.R
import com.galnelix.com.databinding.FragmentLogoutBottomBinding
import com.galnelix.com.new_ui.interfaces.ItemClickListener

class FragmentLogoutBottom : BottomSheetDialogFragment() {

    companion object {

        fun newInstance(bundle: Bundle): FragmentLogoutBottom {
            return FragmentLogoutBottom().apply { arguments = bundle }
        }
    }

    /**
     * Holds the host activity between onAttach and onDetach.
     */
    private var itemClickListener: ItemClickListener? = null
    private var binding: FragmentLogoutBottomBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that is not an ItemClickListener throws a RuntimeException.
        if (context is ItemClickListener) {
            this.itemClickListener = context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLogoutBottomBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        this.itemClickListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    /**
     * The sheet is dismissed first and the host is told second. If the fragment is already
     * detached, the listener is null and no call is made.
     */
    private fun dismissWithChoice(item: String) {
        dismissAllowingStateLoss()
        itemClickListener?.onItemClick(item)
    }

    private fun setupButtons() {
        binding?.btnLogout?.setOnClickListener { dismissWithChoice("Proceed") }
        binding?.btnCancel?.setOnClickListener { dismissWithChoice("Cancel") }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    private val cachedViews = HashMap<Any ,Any>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        cachedViews.clear()
    }
}
