/*
 * Shows a full-screen bottom-sheet dialog with a title, an optional divider, a close button and a
 * list of DBCommonModel items. Callers create it with newInstance and set the title and divider
 * visibility before the view is built, because setupViews copies those fields into the views only
 * once, in onViewCreated. setItems and setSelectedItem pass straight to the lazily built adapter,
 * so they work before or after the sheet is shown. onStart opens the sheet fully expanded.
 */
package com.galnelix.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.adapter.CommonSheetAdapter
import app.databinding.BottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.R
import com.galnelix.model.DBCommonModel

class BottomSheetCheckedCommonFragment :
    BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetBinding
    /**
     * Held here until setupViews copies it into the view; a change made after onViewCreated does
     * not reach the screen.
     */
    private var title = ""
    private var visibility = View.GONE
    /**
     * Built lazily on first use, so setItems can fill it before the view exists, and setupViews
     * attaches that same instance to the list.
     */
    private val adapter by lazy { CommonSheetAdapter(ArrayList()) }

    enum class UpdateEvent {
        ACTION_CLOSE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogThemeFullScreen
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the sheet container, so its parent is the view that
        // BottomSheetBehavior controls. This runs in onStart, when the dialog holds the view, and
        // expands the sheet instead of leaving it partly open.
        BottomSheetBehavior.from(requireView().parent as View).state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.titleText.text = title
        binding.dividerLine.visibility = visibility
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        // Attaching the adapter here keeps any items already passed to setItems.
        binding.recyclerView.adapter = adapter
    }

    companion object {

        fun newInstance(): BottomSheetCheckedCommonFragment {
            return BottomSheetCheckedCommonFragment()
        }

    }

    /*
    Local click handler
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setItems(list: List<DBCommonModel>) {
        // The list is handed to the adapter, which may already be shown or may be attached later.
        adapter.replaceItems(list)
    }

    fun setSelectedItem(selectedItem: MutableLiveData<DBCommonModel>) {
        // The caller's MutableLiveData goes to the adapter, so the caller and the adapter share
        // the selection state.
        adapter.setLiveData(selectedItem)
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setVisibility(visibility: Int) {
        this.visibility = visibility
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
