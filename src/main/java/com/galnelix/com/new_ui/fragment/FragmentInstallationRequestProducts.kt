/*
 * Shows a bottom sheet listing the products of an InstallationModel, lets the user search them,
 * and passes the chosen item to the hosting activity. newInstance stores the model in the
 * arguments. setupViews reads it back, fills two lists and binds an AdapterProductsList that also
 * receives this fragment. Each edit of the search field runs filterProducts, which hands the
 * matches to the adapter. selectItem closes the sheet, forwards the item to the host's
 * ItemClickListener and hides the keyboard. The host must implement ItemClickListener, because
 * onAttach throws otherwise.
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
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.com.R
import com.galnelix.com.beans.InstallationModel
import com.galnelix.com.beans.ProductDetails
import com.galnelix.com.databinding.FragmentInstallationRequestProductsBinding
import com.galnelix.com.new_ui.adapters.AdapterProductsList
import com.galnelix.com.new_ui.interfaces.ItemClickListener

class FragmentInstallationRequestProducts : BottomSheetDialogFragment() {

    /**
     * Holds the host activity from onAttach until onDetach, so a selection made after detaching
     * reaches no one.
     */
    private var itemClickListener: ItemClickListener? = null
    private var binding: FragmentInstallationRequestProductsBinding? = null
    private val allProducts: ArrayList<ProductDetails> = arrayListOf()
    /**
     * filterProducts reads only this copy, so each query is matched against every product and not
     * against the previous result.
     */
    private val searchableProducts: ArrayList<ProductDetails> = arrayListOf()
    private var productsAdapter: AdapterProductsList? = null

    companion object {
        fun newInstance(productList: InstallationModel): FragmentInstallationRequestProducts {
            val fragment = FragmentInstallationRequestProducts()
            val args = Bundle()
            // The key "productList" has to match the one read in setupViews.
            args.putParcelable("productList", productList)
            fragment.arguments = args
            return fragment
        }
    }

    override val lifecycle: Lifecycle
        get() = super.lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ItemClickListener makes attaching fail with a
        // RuntimeException.
        if (context is ItemClickListener) {
            this.itemClickListener = context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentInstallationRequestProductsBinding.inflate(inflater, container, false)
        val window = requireActivity().window
        // This changes the activity's window, not the dialog's, so the resize mode and the visible
        // keyboard are reset in selectItem and onDestroyView.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        this.itemClickListener = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Matching ignores case on both name and code, so query "Ab" keeps a product named "LAB kit".
     * The result goes to the adapter as a new list each time.
     */
    fun filterProducts(query: String) {
        val filterList = arrayListOf<ProductDetails>()
        filterList.clear()
        for (product in searchableProducts) {
            if (product.ProductName.toString().lowercase()
                    .contains(query.lowercase()) || product.productCode.toString()
                    .lowercase().contains(query.lowercase())
            ) {
                filterList.add(product)
            }
        }

        productsAdapter?.setProductList(filterList)
    }

    fun selectItem(item: String) {
        // The sheet is dismissed before the host is told, and the soft input mode on the activity
        // window is set back to hidden afterwards.
        dismissAllowingStateLoss()
        itemClickListener?.onItemClick(item)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }


    private fun setupViews() {
        allProducts.clear()
        searchableProducts.clear()

        // The non-null assertion throws if the fragment was not built through newInstance.
        val productList = arguments?.getParcelable<InstallationModel>("productList")!!
        allProducts.addAll(productList.ListProd)
        searchableProducts.addAll(allProducts)

        binding?.productList?.layoutManager = LinearLayoutManager(context)
        // The adapter starts with allProducts and receives this fragment.
        productsAdapter = AdapterProductsList(context, activity, allProducts, this)
        binding?.productList?.adapter = productsAdapter
        productsAdapter!!.notifyDataSetChanged()


        // Card click listener
        var isOn = false
        binding?.topCard?.setOnClickListener {
            // Opening shows the search card and turns the icon into a close sign. Closing hides
            // the card and the keyboard. Both paths clear the text, which fires the TextWatcher
            // and filters the list again.
            if (isOn.not()) {
                isOn = true

                binding?.searchClear?.setImageResource(R.drawable.ic_close)
                binding?.bottomCard?.visibility = View.VISIBLE
                binding?.etSearch?.setText("")

            } else {
                isOn = false
                binding?.searchClear?.setImageResource(R.drawable.icon_search)
                binding?.bottomCard?.visibility = View.GONE
                binding?.etSearch?.setText("")
                AppHelper.hideKeyboard(requireContext(), binding?.etSearch!!)
            }
        }

        binding?.searchIcon?.setOnClickListener {
            binding?.etSearch?.setText("")
        }

        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The searchIcon shows only while the trimmed text is not blank.
                binding?.searchIcon?.let {
                    val enteredText = s.toString().trim()
                    val isNotBlank = AppHelper.isNotBlank(enteredText)
                    it.isVisible = isNotBlank
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The filter uses the untrimmed text, so leading or trailing spaces are part of
                // the query.
                filterProducts(s.toString())
            }
        })
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    private val cachedViews = HashMap<Any ,Any>()

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        clearViewCache()
    }

    private fun clearViewCache() {
        cachedViews.clear()
    }

}
