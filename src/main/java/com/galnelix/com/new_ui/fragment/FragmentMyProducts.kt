/*
 * Shows a bottom sheet listing product data passed in as a parcelable list, and forwards a chosen
 * item to the hosting activity. newInstance puts the list in the arguments under "sortedList".
 * setupRecyclerView reads it back and gives it to an AdapterVerifyProducts together with this
 * fragment. selectItem dismisses the sheet and passes the item string to the host's
 * ItemClickListener. The host must implement that interface, because onAttach throws otherwise.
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
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.databinding.FragmentMyProductsBinding
import com.galnelix.com.new_ui.adapters.AdapterVerifyProducts
import com.galnelix.com.new_ui.interfaces.ItemClickListener

class FragmentMyProducts : BottomSheetDialogFragment() {

    /**
     * Holds the host activity from onAttach until onDetach, so selectItem reaches no one once the
     * fragment is detached.
     */
    private var itemClickListener: ItemClickListener? = null
    private var binding: FragmentMyProductsBinding? = null

    companion object {
        fun newInstance(
            sortedList: ArrayList<ProductDetailsResponse.ProductData>,
        ): FragmentMyProducts {
            val fragment = FragmentMyProducts()
            val args = Bundle()

            // The key "sortedList" must match the one read in setupRecyclerView.
            args.putParcelableArrayList("sortedList", sortedList)
            fragment.arguments = args
            return fragment
        }
    }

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
        binding = FragmentMyProductsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        this.itemClickListener = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    /**
     * Public so that code holding this fragment, such as the adapter it is given, can report a
     * choice. The sheet is dismissed before the host is notified.
     */
    fun selectItem(item: String) {
        dismissAllowingStateLoss()
        itemClickListener?.onItemClick(item)
    }


    private fun setupRecyclerView() {
        // The non-null assertion throws if the fragment was not created through newInstance.
        val mList: ArrayList<ProductDetailsResponse.ProductData> =
            arguments?.getParcelableArrayList("sortedList")!!

        binding?.productList?.layoutManager = LinearLayoutManager(context)
        // The list from the arguments goes straight to the adapter, with no filtering or sorting
        // here.
        binding?.productList?.adapter = AdapterVerifyProducts(
            context, mList, this@FragmentMyProducts
        )
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    private val cachedViews = HashMap<Any ,Any>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        cachedViews.clear()
    }
}
