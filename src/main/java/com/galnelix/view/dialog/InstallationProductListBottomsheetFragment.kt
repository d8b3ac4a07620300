/*
 * A bottom sheet that lists products in two sections, all products and the customer's own
 * products, each with a search box that filters both lists. Callers set the public fields before
 * showing it, and the callbacks and selection LiveData at any time. onViewCreated reads the show
 * flags to decide which fetches the view model starts and which headers stay visible, then
 * collects the view model's two result flows. A successful response with status 1 or 4 replaces
 * the cached list and the adapter contents, and a failure posts a single error sheet. Item taps
 * from either adapter are forwarded to the matching caller callback with a fixed key naming the
 * list.
 */
package com.galnelix.view.dialog

import app.adapter.BottomSheetProductAdapter
import app.adapter.MyProductAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.remote.Status
import com.galnelix.viewmodel.dialog.InstallationProductListBottomsheetVM
import app.databinding.InstallationProductListBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import listeners.MyProductSelectListener
import listeners.ProductSelectListener

/**
 * The sheet registers itself as the item callback of both adapters, so every tap passes through
 * onProductSelected or onMyProductSelected before reaching the caller.
 */
class InstallationProductListBottomsheetFragment : HiltInstallationProductListBottomSheet(), ProductSelectListener<GetAllProductResItem>, MyProductSelectListener<MyProductResModel> {

    companion object {
        fun newInstance() = InstallationProductListBottomsheetFragment()
    }

    /**
     * Read once in setupViews, so it must be set before the view is created; later changes are not
     * shown.
     */
    var title = ""
    /**
     * Passed straight to View.setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
     */
    var headerVisibility = View.VISIBLE
    private lateinit var binding: InstallationProductListBinding
    private lateinit var viewModel: InstallationProductListBottomsheetVM

    var allProductCallback: ProductSelectListener<GetAllProductResItem>? = null
    var myProductCallback: MyProductSelectListener<MyProductResModel>? = null
    var customerId: String? = null
    /**
     * Read in onViewCreated to start the fetch, and again in filterProducts to decide whether
     * filtered results are shown.
     */
    var showMyProducts: Boolean = false
    var showAllProducts: Boolean = false
    /** When set, the fetched product list keeps only this family's products. */
    var productFamily: String? = null
    /** This sheet's layout has no footer; the value is kept for the callers that set it. */
    var footerVisibility: Int = View.GONE
    private val apiErrorDialog: ApiErrorBottomSheetFragment by lazy {
        ApiErrorBottomSheetFragment.newInstance()
    }
    private val allProductAdapter: BottomSheetProductAdapter by lazy {
        BottomSheetProductAdapter(arrayListOf())
    }

    private val myProductAdapter: MyProductAdapter by lazy {
        MyProductAdapter(arrayListOf())
    }

    /**
     * Unfiltered source for filterProducts, replaced only on a successful fetch; filtering changes
     * what the adapter holds, never this list.
     */
    var allProducts: ArrayList<GetAllProductResItem> = arrayListOf()
    private var myProducts: ArrayList<MyProductResModel> = arrayListOf()
    private var selectedAllProduct: MutableLiveData<GetAllProductResItem> = MutableLiveData()
    private var selectedMyProduct: MutableLiveData<MyProductResModel> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied here because a DialogFragment builds its dialog after onCreate, and
        // the style must already be set at that point.
        setStyle(STYLE_NORMAL, R.style.ProductListBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.installation_product_list, container, false
        )

        // Scoped to this fragment, so the view model and its flows outlive view recreation but not
        // the fragment.
        viewModel = ViewModelProvider(this)[InstallationProductListBottomsheetVM::class.java]
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The query is set from the context holder's "customer_id" entry before either fetch
        // starts, so the fetches can read it.
        viewModel.productQuery = viewModel.contextHolder.getString("customer_id")
        Log.e("PRODUCTLIST", "All: $showAllProducts , My: $showMyProducts")
        // With the flag off, no request is made and both the loading state and the section header
        // are hidden, leaving that section empty.
        if (showAllProducts) {
            viewModel.fetchAllProducts()
            binding.producttxtall.visibility = View.VISIBLE
        } else {
            viewModel.allListState.visibility.set(View.GONE)
            binding.producttxtall.visibility = View.GONE
        }

        if (showMyProducts) {
            viewModel.getMyProductList()
            binding.producttxt.visibility = View.VISIBLE
        } else {
            viewModel.myListState.visibility.set(View.GONE)
            binding.producttxt.visibility = View.GONE
        }

        collectObservers()

    }

    /**
     * Clearing the text also fires afterTextChanged with an empty query, which restores the full
     * lists.
     */
    private fun onClearClicked(view: View) {
        binding.inputSearch.clearFocus()
        binding.inputSearch.text.clear()
        hideKeyboard()
        binding.clearsearchbtn.visibility = View.GONE
    }

    private fun showApiErrorDialog() {
        // Showing a fragment after the state is saved, or once this sheet is detached, throws
        // IllegalStateException, so in that case the error is dropped.
        if (isAdded && !childFragmentManager.isStateSaved) {
            apiErrorDialog.isCancelable = true
            val string = getString(R.string._txt_error)
            apiErrorDialog.setTitle(string)
            apiErrorDialog.showNow(childFragmentManager, "Api error BottomSheet")
        }
    }

    /**
     * Both collectors run in the fragment's own lifecycleScope as separate coroutines, so one list
     * can update or fail without waiting on the other.
     */
    private fun collectObservers() {
        lifecycleScope.launch {
            viewModel.productListFlow.collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { response ->
                            Log.e("offLine_list", response.status.toString())
                            // Only statuses 4 and 1 update the views; any other status is ignored
                            // and leaves the section as it was.
                            if (response.status == 4 || response.status == 1) {

                                if (!response.result.isNullOrEmpty()) {
                                    // If result is not an ArrayList, the safe cast gives null and
                                    // the list becomes empty. For example, with productFamily "X"
                                    // and items in families X, Y and X, two items are kept; a
                                    // family filter that keeps none still shows an empty list.
                                    allProducts = (response.result as? ArrayList<GetAllProductResItem>)
                                        ?.filter { productFamily == null || it.productFamily == productFamily }
                                        ?.toCollection(ArrayList()) ?: arrayListOf()
                                    binding.rvAllProductList.isVisible = true
                                    allProductAdapter.replaceItems(allProducts)
                                    binding.producttxtall.isVisible = true
                                } else {
                                    binding.producttxtall.isVisible = false
                                    binding.rvAllProductList.isGone = true
                                }
                                // The loading state is cleared on both the filled and the empty
                                // outcome.
                                viewModel.allListState.visibility.set(View.GONE)
                            }
                        }
                    }

                    Status.ERROR -> {
                        // Errors from either flow go through the same posted, guarded path, so
                        // only one error sheet is shown.
                        postApiErrorDialog()
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            viewModel.myProductsFlow.collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { response ->
                            if (response.status == 1 || response.status == 4) {
                                // A null or empty result hides this section's header and list;
                                // otherwise the cached list and the adapter are both replaced.
                                if (!response.result.isNullOrEmpty()) {
                                    myProducts = (response.result as? ArrayList<MyProductResModel>)
                                        ?.toCollection(ArrayList()) ?: arrayListOf()
                                    binding.producttxt.isVisible = true
                                    binding.rvMyProductList.isVisible = true
                                    myProductAdapter.replaceItems(myProducts)
                                    viewModel.myListState.visibility.set(View.VISIBLE)
                                } else {
                                    binding.producttxt.isVisible = false
                                    binding.rvMyProductList.isGone = true
                                }
                                viewModel.myListState.visibility.set(View.GONE)
                            }
                        }
                    }

                    Status.ERROR -> {
                        postApiErrorDialog()
                    }

                    else -> {}
                }
            }

        }
    }

    /**
     * Adapters are attached here, before onViewCreated starts the fetches, so the first results
     * always have an adapter to fill.
     */
    private fun setupViews() {
        binding.tvTitle.text = title
        binding.clearsearchbtn.visibility = View.GONE
        binding.viewLine.visibility = headerVisibility
        binding.ivClose.setOnClickListener(this::onCloseClicked)
        binding.rvAllProductList.adapter = allProductAdapter
        binding.rvMyProductList.adapter = myProductAdapter
        allProductAdapter.setItemCallback(this)
        myProductAdapter.setItemCallback(this)
        binding.clearsearchbtn.setOnClickListener(this::onClearClicked)
        // Each keystroke filters the already-fetched lists locally; no new request is made.
        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This runs on every edit, including the clear in onClearClicked. An empty or blank
            // query restores the full lists; the button shows only while there is text.
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                filterProducts(query)
                binding.clearsearchbtn.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

    }

    /**
     * Matching is a case-insensitive substring test on the name or the code. For example, the
     * query "Ab" becomes "ab"; the name "CABLE" becomes "cable", which contains it, so that item
     * is kept. A product with a null code can still match by name. A null or blank query keeps
     * every item.
     */
    private fun filterProducts(query: String?) {
        val matchingAllProducts = arrayListOf<GetAllProductResItem>()
        val matchingMyProducts = arrayListOf<MyProductResModel>()
        val lowerQuery = query?.lowercase()
        for (product in allProducts) {
            val productName = product.productName.lowercase()
            val productCode = product.productCode?.lowercase()
            if (lowerQuery.isNullOrBlank()) {
                matchingAllProducts.add(product)
            } else if (productName.contains(lowerQuery) || productCode?.contains(lowerQuery) == true) {
                matchingAllProducts.add(product)
            }
        }

        for (myProduct in myProducts) {
            val myProductName = myProduct.productName?.lowercase()
            val myProductCode = myProduct.productCode?.lowercase()
            if (lowerQuery.isNullOrBlank()) {
                matchingMyProducts.add(myProduct)
            } else if (myProductName?.contains(lowerQuery) == true || myProductCode?.contains(lowerQuery) == true) {
                matchingMyProducts.add(myProduct)
            }
        }
        Log.e("temp_list", "${allProducts.size}")
        // When nothing was fetched, the adapter is left untouched rather than emptied.
        if (allProducts.isNotEmpty()) {
            allProductAdapter.replaceItems(matchingAllProducts)
        }
        // The sheet is expanded so results stay in view while the keyboard is open.
        expandDialog()

        // My-products results are shown only when that section was requested and its cache is
        // non-empty; otherwise the section stays as the fetch left it.
        if (myProducts.isNotEmpty()) {
            if (showMyProducts) {
                binding.producttxt.isVisible = true
                binding.rvMyProductList.isVisible = true
                myProductAdapter.replaceItems(matchingMyProducts)
            } else {
                binding.producttxt.isVisible = false
                binding.rvMyProductList.isGone = true
            }
        }
        expandDialog()
    }

    /**
     * Does nothing if the dialog is absent or is not a BottomSheetDialog.
     */
    private fun expandDialog() {
        val sheet = dialog as? BottomSheetDialog
        sheet?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Safe to call before the view exists, because the lazy adapter is created on first use; the
     * caller's LiveData instance is handed to the adapter directly.
     */
    fun setAllProductSelection(selectedItem: MutableLiveData<GetAllProductResItem>) {
        selectedAllProduct = selectedItem
        allProductAdapter.setLiveData(selectedItem)
    }

    fun setMyProductSelection(selectedItem: MutableLiveData<MyProductResModel>) {
        selectedMyProduct = selectedItem
        myProductAdapter.setLiveData(selectedItem)
    }

    /**
     * The incoming key is discarded and replaced with "SELECTED_ALL", so a caller sharing one
     * listener can tell which list the tap came from.
     */
    override fun onProductSelected(product: GetAllProductResItem?, position: Int, fromClickKey: String) {
        allProductCallback?.onProductSelected(product, position, "SELECTED_ALL")
    }

    /**
     * The incoming key is replaced with "SELECTED_MY", in the same way as for the all-products
     * list.
     */
    override fun onMyProductSelected(myProduct: MyProductResModel?, position: Int, fromClickKey: String) {
        myProductCallback?.onMyProductSelected(myProduct, position, "SELECTED_MY")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Posting to the main looper moves the check out of the collector. showNow commits the sheet
     * immediately, so when both flows fail, the second post sees isAdded and skips.
     */
    private fun postApiErrorDialog() {
        Handler(Looper.getMainLooper()).post {
            if (!apiErrorDialog.isVisible && !apiErrorDialog.isAdded) {
                showApiErrorDialog()
            }
        }
    }

    /**
     * requireActivity throws if the fragment is detached; this runs only from the clear button's
     * click handler while the sheet is shown.
     */
    private fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val view = requireActivity().currentFocus
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
