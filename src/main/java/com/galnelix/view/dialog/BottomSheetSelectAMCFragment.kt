/*
 * Shows a titled bottom-sheet list of AmcPriceModel items in a RecyclerView. Callers set the title
 * and line visibility through setters before the view exists, because setupViews copies them into
 * the views only once, in onViewCreated. setAmcPrices and setSelectedItem forward to a lazily
 * built adapter held by the fragment rather than the binding, so they can be called before or
 * after display. onStart forces the sheet fully expanded.
 */
package com.galnelix.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.AmcPriceModel

import app.adapter.AmcPriceAdapter
import app.databinding.DialogListBinding

class BottomSheetSelectAMCFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DialogListBinding
    private var title: String = ""
    private var contentVisibility: Int = View.GONE
    /**
     * Built on first access with an empty list, and kept across view recreation because it lives
     * on the fragment.
     */
    val adapter: AmcPriceAdapter by lazy { AmcPriceAdapter(java.util.ArrayList<AmcPriceModel>()) }


    companion object {
        fun newInstance(): BottomSheetSelectAMCFragment {
            return BottomSheetSelectAMCFragment()
        }
    }

    enum class UpdateEvent {
        ACTION_CLOSE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_list, container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The parent of the fragment's view is the sheet container, and BottomSheetBehavior.from
        // throws if that view carries no BottomSheetBehavior.
        val mView = requireView().parent as View
        val mBehavior = BottomSheetBehavior.from(mView)
        // Opens the sheet at full height rather than at its peek height.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun setupViews() {

        // Read once here, so later calls to setTitle or setContentVisibility do not change the
        // shown views.
        binding.tvTitle.text = title
        binding.viewLine.visibility = contentVisibility
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.recyclerView.adapter = adapter
    }

    fun setAmcPrices(list: List<AmcPriceModel>) {
        adapter.replaceItems(list)
    }

    fun setSelectedItem(selectedItem: MutableLiveData<AmcPriceModel>) {
        adapter.setLiveData(selectedItem)
    }


    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Expects a View visibility constant, and the default GONE hides viewLine.
     */
    fun setContentVisibility(visibility: Int) {
        contentVisibility = visibility
    }

}
