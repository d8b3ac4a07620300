/*
 * A bottom sheet that lists products for a service request and reports a chosen product string to
 * the host. The arguments decide the mode. If "productList" is present, setupViews only shows
 * those AMCProduct items through ServiceProductsAdapter. Otherwise it copies "sortedList" into
 * installedProducts, shows AdapterServiceProductsList and sets up a collapsible search panel,
 * whose edits re-filter that copy through filterProducts. selectItem dismisses the sheet, then
 * passes the string to the ItemClickListener captured in onAttach, which onDetach sets back to
 * null.
 */
package com.galnelix.com.new_ui.fragment

import app.events.AppHelper

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.com.R
import com.galnelix.com.beans.InstalledProduct
import com.galnelix.com.databinding.FragmentServiceRequestProductsBinding
import com.galnelix.com.new_ui.adapters.AdapterServiceProductsList
import com.galnelix.com.new_ui.interfaces.ItemClickListener
import app.adapters.ServiceProductsAdapter
import java.lang.ref.WeakReference
import com.galnelix.com.database.entity.InstallationProduct
import products.AMCProduct

class FragmentServiceRequestProducts : BottomSheetDialogFragment() {
    private var binding: FragmentServiceRequestProductsBinding? = null
    private var adapter: AdapterServiceProductsList? = null
    private var listener: ItemClickListener? = null
    private var cache = HashMap<Any, Any?>()
    /**
     * The full, unfiltered copy of "sortedList" that filterProducts searches; the adapter only
     * ever receives subsets of it, so clearing the query can restore every entry.
     */
    private val installedProducts: ArrayList<InstalledProduct> = ArrayList()


    private fun getBinding() = binding

    companion object {
        /**
         * The list goes under "sortedList", which setupViews reads only when no "productList"
         * argument exists.
         */
        fun newInstance(sortedList: ArrayList<InstalledProduct>): FragmentServiceRequestProducts {
            val fragment = FragmentServiceRequestProducts()
            val args = Bundle()
            args.putParcelableArrayList("sortedList", sortedList)
            fragment.arguments = args
            return fragment
        }

        /**
         * The customer's registered products, listed through ServiceProductsAdapter: a tap hands the
         * product to the host's ProductUpdateListener. The installable products are not listed.
         */
        fun createWith(products: ArrayList<AMCProduct>, details: ArrayList<InstallationProduct>): FragmentServiceRequestProducts {
            val fragment = FragmentServiceRequestProducts()
            val args = Bundle()
            // Storing "productList" sends setupViews down its early-return path, so no search
            // panel, toggle or filtering is set up; the details argument is not stored anywhere.
            args.putParcelableArrayList("productList", products)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context itself must be the listener, or attaching fails with a
        // RuntimeException.
        if (context !is ItemClickListener) {
            throw RuntimeException("$context must implement ItemClickListener")
        }

        listener = context
    }

    override fun getTheme(): Int = R.style.Theme_GalneLix_Modal

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServiceRequestProductsBinding.inflate(inflater, container, false)
        // Requests a visible keyboard on open and resizes the window, so the search field and list
        // stay above the keyboard.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return getBinding()!!.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }


    /**
     * Case-insensitive substring match on the name, or on the id when both are present; for
     * example, query "ab" keeps a product named "Fabric" or one with id "AB12". An empty query
     * keeps every product with a non-null name.
     */
    fun filterProducts(searchText: String?) {
        val filteredProducts = ArrayList<InstalledProduct>()

        for (product in installedProducts) {
            val productName = product.ProductName
            val productid = product.productid

            // A product with a null name is always skipped, and a null searchText skips every
            // product that has an id.
            if (productName == null || productid == null || searchText == null) {
                // Products without an id are matched by name only
                if (productid != null || productName == null) {
                    continue
                } else {
                    if (productName.toString().lowercase().contains(searchText.toString()
                            .lowercase())
                    ) {
                        filteredProducts.add(product)
                    }
                }
            } else {
                if (productName.toString().lowercase().contains(searchText.toString()
                        .lowercase()) || product.productid.toString().lowercase()
                        .contains(searchText.toString().lowercase())
                ) {
                    filteredProducts.add(product)
                }

            }
        }

        // The adapter is null in "productList" mode, so filtering has no effect there.
        adapter?.setProducts(filteredProducts)
    }


    fun selectItem(product: String) {
        // Dismisses before notifying, and allows state loss so the dismiss does not throw after
        // the state is saved; after onDetach the listener is null and the call is dropped.
        dismissAllowingStateLoss()
        listener?.onItemClick(product)
    }

    fun setupViews() {
        val productList: ArrayList<AMCProduct>? = arguments?.getParcelableArrayList("productList")
        if (productList != null) {
            getBinding()?.recyclerView?.layoutManager = LinearLayoutManager(context)
            getBinding()?.recyclerView?.adapter = ServiceProductsAdapter(WeakReference(requireContext()), productList, this)
            return
        }
        // setupViews runs on every view creation, while this list lives as long as the fragment,
        // so clearing first keeps entries from being duplicated.
        installedProducts?.clear()
        val sortedList: java.util.ArrayList<InstalledProduct>? =
            arguments?.getParcelableArrayList("sortedList")
        // Throws here when neither "productList" nor "sortedList" was supplied.
        installedProducts?.addAll(sortedList!!)

        getBinding()?.recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = AdapterServiceProductsList(context, sortedList!!, this)
        getBinding()?.recyclerView?.adapter = adapter
        adapter?.notifyDataSetChanged()

        // Local toggle state, reset with each new view: while it is true, the next tap on
        // cardView5 shows the search panel, and each tap flips it.
        var expanded = true
        // Set a click listener to handle the expansion and collapse of the details
        getBinding()?.cardView5?.setOnClickListener {
            if (expanded) {
                expanded = false
                // Show the search panel with an empty query
                getBinding()?.ivServiceBg2?.setImageResource(R.drawable.dark_up_arrow)
                getBinding()?.cardSearch?.visibility = View.VISIBLE
                // Clearing the text fires afterTextChanged, so the list is re-filtered with an
                // empty query.
                getBinding()?.etSearch?.setText("")
            } else {
                expanded = true
                // Hide the search panel, clear the query and close the keyboard
                getBinding()?.ivServiceBg2?.setImageResource(R.drawable.dark_down_arrow)
                getBinding()?.cardSearch?.visibility = View.GONE
                getBinding()?.etSearch?.setText("")
                AppHelper.hideKeyboard(requireContext(), getBinding()?.etSearch!!)
            }
        }

        getBinding()?.ivSearch?.setOnClickListener {
            // Emptying the field re-filters through the watcher below, restoring the full list.
            getBinding()?.etSearch?.setText("")
        }

        getBinding()?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                getBinding()?.ivSearch?.apply {
                    // The icon is visible only when AppHelper.isEmpty reports the trimmed text as
                    // not empty.
                    isVisible = !AppHelper.isEmpty(s.toString().trim())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-filters on every edit, including the programmatic clears above.
                filterProducts(s.toString())
            }

        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun clearCache() {
        cache?.clear()
    }
}
