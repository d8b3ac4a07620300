/*
 * A bottom-sheet dialog that lets the user pick a product from a searchable list and passes the
 * pick to a caller-supplied listener before closing. The caller sets the two selection flags and
 * the callback before the view is created. onViewCreated then wires the views and asks the view
 * model for products only when both flags are true. Results arrive through myProductsFlow and are
 * mapped into GetFinalProductListItem rows under a "My Products" header, stored as
 * originalProductList. Each change to the search text refilters that stored list through
 * filterProducts and pushes the result into the adapter.
 */
package com.galnelix.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.R
import com.galnelix.com.utils.AppUtils2
import com.galnelix.model.GetFinalProductListItem
import com.galnelix.model.ProductListItem
import com.galnelix.remote.Status
import com.galnelix.view.adapter.InstallationProductListAdapter
import com.galnelix.viewmodel.dialog.InstallationProductListBottomsheetVM
import databinding.InstallationNewProductListDialogBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.ItemClickListener as OnProductClickListener

/**
 * Implements the click listener itself so adapter rows report clicks here, where they are
 * forwarded and the sheet is dismissed.
 */
class InstallationNewProductListDialogFragment : BaseDialogFragment(),
    OnProductClickListener<ProductListItem.ProductItem> {


    private lateinit var binding: InstallationNewProductListDialogBinding
    private lateinit var mViewModel: InstallationProductListBottomsheetVM
    /**
     * Set directly or through setCallback. When null, a row click only dismisses the sheet.
     */
    var listener: OnProductClickListener<ProductListItem.ProductItem>? = null
    /**
     * A single lazily created instance, so onApiError can check isAdded on it and avoid stacking
     * several error sheets.
     */
    private val apiErrorDialog by lazy { ApiErrorBottomSheetFragment.newInstance() }
    /**
     * Held by the fragment rather than the view, so the same adapter is reattached if the view is
     * recreated. It starts empty until the first successful result.
     */
    private val allProductAdapter by lazy {
        InstallationProductListAdapter(mutableListOf())
    }
    var query = ""
    var visibility = View.VISIBLE
    /**
     * The unfiltered source for every search. Filtering always starts from this list, so narrowing
     * a query and then widening it again restores rows.
     */
    private var originalProductList = listOf<ProductListItem>()
    private var myProductList = listOf<GetFinalProductListItem>()
    private var allProductList = listOf<GetFinalProductListItem>()
    /**
     * Both default to false and are read only once, in onViewCreated. Setting them after the view
     * exists does not trigger a load.
     */
    private var mySelected: Boolean = false
    private var allSelected: Boolean = false

    companion object {
        fun newInstance(): InstallationNewProductListDialogFragment {
            return InstallationNewProductListDialogFragment()
        }
    }


    /**
     * The cast requires the base dialog to be a BottomSheetDialog and throws otherwise. The bottom
     * sheet container is then resized to the _20dp dimension.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.installation_new_product_list_dialog, null)
        dialog.setContentView(view)

        // If the container id is not found, the null-safe calls below skip the resize and the
        // default height remains.
        val bottomSheet = dialog.findViewById<View>(com.razorpay.R.id.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams
        layoutParams?.height = resources.getDimensionPixelSize(R.dimen._20dp)
        bottomSheet?.layoutParams = layoutParams

        return dialog
    }

    private fun bindClickListeners() {

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }

        binding.clearButton.setOnClickListener {
            binding.searchEditText.clearFocus()
            // Clearing the text fires afterTextChanged with an empty query, which resets the list.
            binding.searchEditText.text.clear()
            AppUtils2.hideKeyboard(requireActivity())
            binding.clearButton.visibility = View.GONE
        }

    }

    /**
     * Buckets products by the most recent header title, filters each bucket, then rebuilds a list
     * that always has both headers. Each header is followed by its matches or by a NoMatchingFound
     * row. Example: [Header "My Products", name "Valve A", name "Pump"] with query "valve" gives
     * [Header My, Valve A, Header All, NoMatchingFound All].
     */
    fun filterProducts(
        originalList: List<ProductListItem>,
        query: String
    ): List<ProductListItem> {
        val filteredList = mutableListOf<ProductListItem>()

        val myProductHeader = "My Products"
        val allProductHeader = "All Products"

        val myProducts = mutableListOf<ProductListItem.ProductItem>()
        val allProducts = mutableListOf<ProductListItem.ProductItem>()
        // Null until the first header, so products before any header, or under another title, fall
        // into neither bucket and are dropped.
        var currentHeader: ProductListItem.HeaderItem? = null

        // Separate items into "My Products" and "All Products"
        for (item in originalList) {
            when (item) {
                is ProductListItem.HeaderItem -> {
                    currentHeader = item
                }
                is ProductListItem.ProductItem -> {
                    when (currentHeader?.title) {
                        myProductHeader -> myProducts.add(item)
                        allProductHeader -> allProducts.add(item)
                    }
                }
                // Ignore other types
                else -> {}
            }
        }

        // Filter each category separately
        val filteredMyProducts = myProducts.filter {
            // The match ignores case. The == true check turns a null name or code into no match.
            // An empty query matches every row whose name or code is non-null.
            it.product.productName?.contains(query, true) == true ||
                    it.product.productCode?.contains(query, true) == true
        }

        val filteredAllProducts = allProducts.filter {
            it.product.productName?.contains(query, true) == true ||
                    it.product.productCode?.contains(query, true) == true
        }

        // Build final list with headers and filtered products
        filteredList.add(ProductListItem.HeaderItem(myProductHeader))
        if (filteredMyProducts.isEmpty()) {
            filteredList.add(ProductListItem.NoMatchingFound(myProductHeader))
        } else {
            filteredList.addAll(filteredMyProducts)
        }
        filteredList.add(ProductListItem.HeaderItem(allProductHeader))
        if (filteredAllProducts.isEmpty()) {
            filteredList.add(ProductListItem.NoMatchingFound(allProductHeader))
        } else {
            filteredList.addAll(filteredAllProducts)
        }

        return filteredList
    }

    private fun setupRecyclerView() {
        binding.clearButton.visibility = View.GONE
        // visibility holds a View visibility constant. Its default is View.VISIBLE, so the
        // progress bar shows unless visibility is set before the view is created.
        binding.progressBar.visibility = visibility
        binding.recyclerView.adapter = allProductAdapter
        allProductAdapter.setItemClickListener(this)
    }

    /**
     * The incoming fromClickKey is replaced with "SELECTED_PRODUCT" when forwarded to the outer
     * listener.
     */
    override fun onItemClick(item: ProductListItem.ProductItem?, position: Int, fromClickKey: String) {
        Log.e("KENT_CLICK","position: "+position+" -- item: "+item)
        listener?.onItemClick(item,position,"SELECTED_PRODUCT")
        this.dismiss()
    }

    /**
     * The outer check avoids posting when a sheet is already up. The check is repeated inside the
     * post because the fragment may have been detached, or its state saved, before the post runs,
     * and showNow throws after state is saved. The generic string is shown whatever errorMsg
     * holds.
     */
    fun onApiError(errorMsg: String?) {
        if (!apiErrorDialog.isAdded && !apiErrorDialog.isVisible) {
            Handler(Looper.getMainLooper()).post {
                if (isAdded && !childFragmentManager.isStateSaved && !apiErrorDialog.isAdded) {
                    apiErrorDialog.setCancelable(true)
                    apiErrorDialog.setMessage(getString(R.string._txt_error))
                    apiErrorDialog.showNow(childFragmentManager, "Api error BottomSheet")
                }
            }
        }
    }

    /**
     * The parameter shadows the query property. Only the argument is used for filtering.
     */
    fun onSearchQueryChanged(query: String) {
        val filteredList = filterProducts(originalProductList, query)
        allProductAdapter.updateList(filteredList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.installation_new_product_list_dialog, container, false)
        // Scoped to this fragment, so the view model lasts until the dialog fragment itself is
        // destroyed.
        mViewModel = ViewModelProvider(this)[InstallationProductListBottomsheetVM::class.java]
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before loadProductsIfBothSelected runs, so the value is in place when
        // getMyProductList is called.
        mViewModel.productQuery = mViewModel.contextHolder.getString("customer_id")
        Log.e("KENTTTT", "All: "+ allSelected +" , My: "+ mySelected)
        // The adapter must be attached before the collectors start, so the first result has
        // somewhere to land.
        setupRecyclerView()
        setupSearchWatcher()
        bindClickListeners()
        loadProductsIfBothSelected(allSelected, mySelected)
        collectObservers()
    }

    /**
     * The parameters shadow the fields of the same names, and the call site passes those fields.
     */
    private fun loadProductsIfBothSelected(allSelected: Boolean, mySelected: Boolean) {
        if (allSelected && mySelected) {
            mViewModel.getMyProductList()
        }
    }

    private fun setupSearchWatcher() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                onSearchQueryChanged(query)
                // The clear button shows only while there is text.
                binding.clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

    }

    private fun collectObservers() {
        lifecycleScope.launch {
            launch {
                // collectLatest cancels the handling of an older emission when a newer one
                // arrives.
                mViewModel.myProductsFlow.collectLatest { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            val response = result.data
                            // Only response status 1 or 4 is processed. Any other status leaves
                            // the current list unchanged.
                            if (response?.status == 1 || response?.status == 4) {
                                val list = response.result
                                // A null or empty result keeps the previous originalProductList,
                                // so the visible rows stay as they were.
                                if (!list.isNullOrEmpty()) {
                                    myProductList =
                                        list.map { it ->
                                            GetFinalProductListItem(
                                                id = -1,
                                                productImage = it.image,
                                                insProductId = it.insProductId,
                                                productId = it.productId,
                                                isSerialized = it.isSerialized,
                                                productCode = it.productCode,
                                                productName = it.productName,
                                                productFamily = it.productFamily,
                                                productCategory = it.productCategory,
                                                serialNumber = it.serialNumber
                                            )
                                        }
                                    Log.e("Kent_RESULT", myProductList.size.toString())
                                    // Only the "My Products" header is added here, so
                                    // filterProducts always shows NoMatchingFound under "All
                                    // Products" for this source.
                                    originalProductList = listOf(ProductListItem.HeaderItem("My Products")) +
                                            myProductList.map { ProductListItem.ProductItem(it) }
                                    // Reapplies the text already in the search box, so a query
                                    // typed before the data arrived still filters the new list.
                                    onSearchQueryChanged(binding.searchEditText.text.toString())
                                    mViewModel.myListState.visibility.set(View.VISIBLE)
                                }
                                mViewModel.myListState.visibility.set(View.GONE)
                            }
                        }

                        Status.ERROR -> {
                            // The message is passed on, but onApiError always shows the fixed
                            // error string.
                            onApiError(result.message)
                        }

                        else -> {
                        }
                    }
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setCallback(_callback: OnProductClickListener<ProductListItem.ProductItem>) {
        listener = _callback
    }

    /**
     * Call before the view is created. Both this flag and the one set by setMySelected must be
     * true for the product request to be made.
     */
    fun setAllSelected(selected: Boolean) {
        allSelected = selected
    }

    fun setMySelected(selected: Boolean) {
        mySelected = selected
    }
}
