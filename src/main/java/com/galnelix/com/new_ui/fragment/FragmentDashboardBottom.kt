/*
 * Shows a bottom-sheet menu of text items and reports the chosen item's label to the host. The
 * host Context is captured as an ItemClickListener in onAttach and released in onDetach, while
 * bindViews, run from onViewCreated, gives each item a click handler that dismisses the sheet and
 * passes a string-resource label to that listener.
 */
package com.galnelix.com.new_ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.com.R
import com.galnelix.com.databinding.FragmentDashboardBottomBinding
import com.galnelix.com.new_ui.viewmodel.dashboard.DashboardViewModel
import com.galnelix.com.new_ui.viewmodel.dashboard.DashboardViewModelFactory
import com.galnelix.com.new_ui.interfaces.ItemClickListener

class FragmentDashboardBottom : BottomSheetDialogFragment() {

  /**
   * Host callback; it is non-null only between onAttach and onDetach, and the safe call in
   * dispatchClick drops clicks outside that window.
   */
  private var itemClickListener: ItemClickListener? = null

  private var binding : FragmentDashboardBottomBinding? = null

  companion object {
    /**
     * The bundle is stored as the fragment's arguments; this class never reads them.
     */
    fun newInstance(bundle: Bundle) = FragmentDashboardBottom().apply {
      arguments = bundle
    }
  }

  private val viewModel: DashboardViewModel by viewModels {
    DashboardViewModelFactory()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // A host that does not implement ItemClickListener fails at attach time with a
    // RuntimeException instead of leaving clicks unhandled.
    if (context is ItemClickListener) {
      itemClickListener = context
    } else {
      throw RuntimeException("$context must implement ItemClickListener")
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentDashboardBottomBinding.inflate(inflater, container, false)
    // The binding was assigned on the previous line, so this non-null assertion cannot fail.
    return binding!!.root
  }

  override fun onDetach() {
    super.onDetach()
    itemClickListener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews()

  }


  /**
   * The label sent is the localized resource text, so the host has to compare against the same
   * getString results, not fixed literals.
   */
  private fun dispatchClick(item: String) {
    dismiss()
    itemClickListener?.onItemClick(item)
  }

  override fun getTheme(): Int {
    return R.style.AppBottomSheetDialogTheme
  }

  private fun bindViews() {
    binding?.titleView?.text= activity?.getString(R.string.expenses)

    binding?.firstItem?.setOnClickListener {
      dispatchClick(activity?.getString(R.string.appointments).toString())
    }
    binding?.secondItem?.setOnClickListener {
      dispatchClick(activity?.getString(R.string.spare_part).toString())
    }
    // The first item gets a listener above but is hidden together with the separator, so its label
    // is never dispatched unless visibility is restored.
    binding?.firstItem?.visibility= View.GONE
    binding?.separator?.visibility= View.GONE
    binding?.thirdItem?.setOnClickListener {
      dispatchClick(activity?.getString(R.string.amc_contracts).toString())
    }
    binding?.fourthItem?.setOnClickListener {
      dispatchClick(activity?.getString(R.string.replacements).toString())
    }
    binding?.fifthItem?.setOnClickListener {
      dispatchClick(activity?.getString(R.string.diff_and_care).toString())
    }
    binding?.sixthItem?.setOnClickListener {
      dispatchClick(activity?.getString(R.string.expenses).toString())
    }
  }
  }
