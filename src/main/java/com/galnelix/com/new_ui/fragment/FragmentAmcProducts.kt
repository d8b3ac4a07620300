/*
 * Shows a bottom sheet whose RecyclerView lists the AMCData items passed in through newInstance's
 * arguments bundle. The host activity is captured as the click listener on attach and released on
 * detach. selectItem closes the sheet and forwards the chosen string to that listener.
 */
package com.galnelix.com.new_ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.com.R
import com.galnelix.com.beans.AMCData
import com.galnelix.com.databinding.FragmentMyProductsBinding
import com.galnelix.com.new_ui.adapters.AdapterAmcProductsList
import com.galnelix.com.new_ui.interfaces.ItemClickListener

/**
 * Bottom sheet listing the AMC products passed to newInstance through AdapterAmcProductsList. The
 * host activity must implement ItemClickListener.
 */
class FragmentAmcProducts : BottomSheetDialogFragment() {

    private var itemClickListener: ItemClickListener? = null
    private var binding: FragmentMyProductsBinding? = null

    companion object {
        fun newInstance(amcProductList: ArrayList<AMCData>): FragmentAmcProducts {
            val fragment = FragmentAmcProducts()
            val args = Bundle()
            // This key must match the one read in onViewCreated. Passing the list through the
            // arguments lets it survive the fragment being recreated.
            args.putParcelableArrayList("amcProductList", amcProductList)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ItemClickListener fails here with a RuntimeException, not
        // later when an item is picked.
        if (context is ItemClickListener) {
            this.itemClickListener = context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyProductsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        this.itemClickListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws when the fragment was created without newInstance, because then no list is
        // stored under this key.
        val list: ArrayList<AMCData> = arguments?.getParcelableArrayList("amcProductList")!!
        binding?.productList?.layoutManager = LinearLayoutManager(context)
        binding?.productList?.adapter = AdapterAmcProductsList(context, list, this)
    }

    /**
     * Dismisses the sheet and passes the choice to the host.
     */
    fun selectItem(item: String) {
        // dismissAllowingStateLoss still closes the sheet after the host has saved its state. Once
        // onDetach has run, the listener is null and the choice is dropped.
        dismissAllowingStateLoss()
        itemClickListener?.onItemClick(item)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}
