/*
 * Bottom sheet built in code, not from a layout: a title text, a list of quantities and a cancel
 * text, stacked vertically. The list comes from DBCommonModel.getQuantityList and is shown through
 * BottomSheetCheckedCommonAdapter. The fragment is that adapter's own click listener and forwards
 * each tap to the MyProductSelectListener. The title and footer visibility are read only while
 * onCreateView builds the views, so calls to their setters after that do not change a sheet
 * already shown.
 */
package com.galnelix.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.R
import com.galnelix.model.DBCommonModel
import com.galnelix.view.adapter.BottomSheetCheckedCommonAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listeners.ItemClickListener
import listeners.MyProductSelectListener

/**
 * Sheet listing the quantities 1 to 10; a tap hands the picked quantity to the listener. Its footer
 * is a cancel link, shown when setFooterVisibility asks for it. Set title, listener and footer
 * before showing it.
 */
class QuantityBottomSheetFragment : BottomSheetDialogFragment(), ItemClickListener<DBCommonModel> {
    private var title = ""
    /**
     * The footer starts hidden; it shows only after setFooterVisibility is called with
     * View.VISIBLE.
     */
    private var footerVisibility = View.GONE
    private var listener: MyProductSelectListener<DBCommonModel>? = null

    companion object {
        fun newInstance() = QuantityBottomSheetFragment()
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setListener(listener: MyProductSelectListener<DBCommonModel>) {
        this.listener = listener
    }

    fun setFooterVisibility(visibility: Int) {
        footerVisibility = visibility
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // toMutableList hands the adapter its own list rather than the one getQuantityList
        // returned.
        val adapter = BottomSheetCheckedCommonAdapter(DBCommonModel.getQuantityList().toMutableList())
        // Registers this fragment, so taps on a quantity arrive in onItemClick.
        adapter.setListener(this)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                // On the left, this.adapter is the RecyclerView's property. The bare adapter on
                // the right is the local one built above, since a local name wins over the
                // receiver's member.
                this.adapter = adapter
            })
            addView(TextView(context).apply {
                setText(R.string.cancel)
                // Inside apply, visibility is the TextView's own property, set from the stored
                // footer value.
                visibility = footerVisibility
                setOnClickListener { dismiss() }
            })
        }
    }

    override fun onItemClick(item: DBCommonModel?, position: Int, fromClickKey: String) {
        // The incoming key is dropped and always replaced by "COUNT_VALUE_SELECTED". The tapped
        // item and its position pass through unchanged.
        listener?.onMyProductSelected(item, position, "COUNT_VALUE_SELECTED")
    }
}
