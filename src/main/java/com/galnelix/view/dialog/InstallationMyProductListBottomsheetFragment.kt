/*
 * Shows a bottom sheet that lists the user's water-purifier products, lets the user search them by
 * name or code, and passes the tapped product to a listener set by the caller before closing. The
 * caller sets the title, header visibility and listener before the sheet is shown, because these
 * are read only when the view is created. Once the view exists, the ViewModel is asked for the
 * product list and its products flow is collected. A successful result is narrowed by family into
 * filteredProducts, which every later search starts from. An error from the flow opens one reused
 * error sheet as a child of this sheet.
 */
package com.galnelix.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import app.databinding.InstallationMyProductListBottomsheetBinding
import com.galnelix.enum_.ProductFamily
import com.galnelix.remote.Status
import app.adapter.MyProductAdapter
import com.galnelix.viewmodel.dialog.InstallationMyProductListBottomsheetVM
import listeners.MyProductSelectListener
import kotlinx.coroutines.launch

class InstallationMyProductListBottomsheetFragment : BottomSheetDialogFragment(),
    MyProductSelectListener<MyProductResModel> {

    private lateinit var binding: InstallationMyProductListBottomsheetBinding
    private lateinit var mViewModel: InstallationMyProductListBottomsheetVM
    private var listener: MyProductSelectListener<MyProductResModel>? = null
    /**
     * Lazy single instance, so repeated errors reuse one sheet and the isAdded check in
     * showErrorDialog can block a second show.
     */
    private val apiErrorDialog: Lazy<ApiErrorBottomSheetFragment> = lazy { ApiErrorBottomSheetFragment.newInstance() }
    private val myProductAdapter: Lazy<MyProductAdapter> = lazy { MyProductAdapter(arrayListOf()) }
    /**
     * Copy of every product from the last accepted response; each new result replaces it.
     */
    private var allProducts = arrayListOf<MyProductResModel>()
    /**
     * Water-purifier subset of allProducts. Search filters this list, not what the adapter
     * currently shows, so each keystroke starts again from the whole subset.
     */
    private var filteredProducts = emptyList<MyProductResModel>()
    private val selectedProduct = MutableLiveData<MyProductResModel?>()
    private var selectedId: String? = null
    private var title = ""
    private var searchQuery = ""
    /**
     * Applied to the header layout only in setupRecyclerView, so it must be set before the view is
     * created.
     */
    private var visibility = View.VISIBLE

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.installation_my_product_list_bottomsheet, null)
        dialog.setContentView(view)

        // The sheet container is fixed at 75 percent of the screen height; a 2400 px screen gives
        // (2400 * 0.75).toInt() = 1800 px. If the container is not found, the default height
        // stays.
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val displayMetrics = resources.displayMetrics
            val height = (displayMetrics.heightPixels * 0.75).toInt()
            val layoutParams = it.layoutParams
            layoutParams.height = height
            it.layoutParams = layoutParams
        }

        return dialog
    }

    companion object {
        fun newInstance() = InstallationMyProductListBottomsheetFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.installation_my_product_list_bottomsheet,
            container,
            false
        )
        // The ViewModel is scoped to this fragment, but it is built with the hosting activity's
        // default factory.
        mViewModel =
            ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[InstallationMyProductListBottomsheetVM::class.java]
        binding.viewModel = mViewModel
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and text watcher are attached before the list request and flow collection
        // start, so the first result already has an adapter to fill.
        setupRecyclerView()
        addSearchWatcher()
        // The filter value is taken from the ViewModel's resource manager under the key
        // "customer_id" and is set before the list request is made.
        mViewModel.selectedFilter = mViewModel.resourceManager.getString("customer_id")
        mViewModel.getMyProductList()
        observeFlows()
        setupClickListeners()
    }

    /**
     * Like setTitle and setVisibility, call this before the sheet is shown; without a listener, a
     * selection only dismisses the sheet.
     */
    fun setListener(_callback: MyProductSelectListener<MyProductResModel>) {
        this.listener = _callback
    }

    fun setSelectedId(id: String) {
        this.selectedId = id
    }

    fun setTitle(title: String) {
        this.title = title
    }

    private fun setupRecyclerView() {
        // The title is read only here, so setTitle calls after view creation don't change the
        // shown text.
        binding.titleTextView.text = title
        binding.clearIcon.visibility = View.GONE
        binding.headerLayout.visibility = visibility
        mViewModel.loadingState.visibility.set(View.VISIBLE)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = myProductAdapter.value
            myProductAdapter.value.callback = this@InstallationMyProductListBottomsheetFragment
            // filteredProducts is still empty on first creation, so the list stays empty until the
            // flow delivers a result.
            myProductAdapter.value.replaceItems(filteredProducts)
        }
        mViewModel.loadingState.visibility.set(View.GONE)
    }

    override fun onMyProductSelected(model: MyProductResModel?, position: Int, fromClickKey: String) {
        // The key sent by the adapter is dropped and the fixed key "SELECTED_MY" is passed on
        // instead.
        listener?.onMyProductSelected(model, position, "SELECTED_MY")
        dismiss()
    }

    private fun showErrorDialog(message: String?) {
        // Nothing is shown while the shared error sheet is already added or visible, so only one
        // error is on screen. The show is posted to the main looper, so it runs after the current
        // flow emission has been handled.
        if (!apiErrorDialog.value.isAdded && !apiErrorDialog.value.isVisible) {
            Handler(Looper.getMainLooper()).post { showErrorDialogNow(message) }
        }
    }

    private fun showErrorDialogNow(message: String?) {
        // show() after state is saved, or once this sheet is detached, would throw, so the error
        // is silently skipped then.
        if (isAdded && !this@InstallationMyProductListBottomsheetFragment.childFragmentManager.isStateSaved) {
            apiErrorDialog.value.apply {
                isCancelable = true
                setTitle(this@InstallationMyProductListBottomsheetFragment.getString(R.string._txt_error))
                setMessage(message)
                show(
                    this@InstallationMyProductListBottomsheetFragment.childFragmentManager,
                    "Api error BottomSheet"
                )
            }
        }
    }

    fun onCloseClicked(view: View) {
        dismiss()
    }

    fun onClearClicked(view: View) {
        binding.searchEditText.clearFocus()
        // Clearing the text fires afterTextChanged, which filters with an empty query and so
        // restores the whole family list.
        binding.searchEditText.text.clear()
        hideKeyboard()
        binding.clearIcon.visibility = View.GONE
    }

    private fun setupClickListeners() {
        binding.closeIcon.setOnClickListener { onCloseClicked(it) }
        binding.clearIcon.setOnClickListener { onClearClicked(it) }
    }

    fun addSearchWatcher() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                filterProducts(query)
                // This runs for any text change, including the clear done by onClearClicked; the
                // icon is shown only while there is text.
                binding.clearIcon.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    private fun filterProducts(query: String?) {
        // A null query stays null here, so lowerQuery.toString() below becomes "null"; the blank check in
        // the when still keeps every item in that case.
        val lowerQuery = query?.lowercase()
        val filtered = mutableListOf<MyProductResModel>()
        for (item in filteredProducts) {
            // Matching is a case-insensitive substring test on name or code, and a null name or
            // code counts as no match. For example, the query "AB" becomes "ab", and the code
            // "XAB-1" lowercases to "xab-1", which contains it, so the item is kept.
            val nameMatches = item.productName?.lowercase()?.contains(lowerQuery.toString()) == true
            val codeMatches = item.productCode?.lowercase()?.contains(lowerQuery.toString()) == true

            // A blank query keeps every product
            when {
                lowerQuery.isNullOrBlank() -> filtered.add(item)
                nameMatches || codeMatches -> filtered.add(item)
            }
        }

        // When the family list is empty, the adapter is left unchanged, so it keeps showing an
        // empty list.
        if (filteredProducts.isNotEmpty()) {
            myProductAdapter.value.replaceItems(filtered)
        }
        val dialog = this.dialog as? BottomSheetDialog
        // Every text change puts the sheet into its expanded state.
        dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Uses exact equality on productFamily, so a null family keeps only items whose family is also
     * null.
     */
    private fun List<MyProductResModel>.filterByFamily(family: String?): List<MyProductResModel> =
        filter { it.productFamily == family }

    private fun hideKeyboard() {
        // Nothing happens when the activity has no focused view or the input service is
        // unavailable.
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val view = requireActivity().currentFocus
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    fun refreshProducts() {
        // Rebinds the current rows without changing which items the adapter holds.
        myProductAdapter.value.notifyDataSetChanged()
    }

    fun setVisibility(visibility: Int){
        this.visibility = visibility
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            // Collection runs in the fragment's lifecycleScope, so it stops when the fragment is
            // destroyed.
            mViewModel.productsFlow.collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        // An emission without data is skipped and leaves the list unchanged.
                        val response = resource.data ?: return@collect
                        // Only response status 1 or 4 updates the list; any other status leaves
                        // both the list and the empty view as they were.
                        if (response.status == 1 || response.status == 4) {
                            val products = response.result

                            if (!products.isNullOrEmpty()) {

                                // Copied into a new ArrayList, so allProducts does not share the
                                // response's list.
                                allProducts = (products as ArrayList<MyProductResModel>).toCollection(ArrayList())

                                // Filter by water purifier family only
                                filteredProducts = allProducts.filterByFamily(
                                    ProductFamily.WATER_PURIFIER.value
                                )
                                // This sets the adapter to the whole family list and does not
                                // reapply any text already in the search box.
                                myProductAdapter.value.replaceItems(filteredProducts)

                            } else {
                                allProducts = arrayListOf()
                                filteredProducts = emptyList()
                                myProductAdapter.value.replaceItems(filteredProducts)
                            }
                            // The empty view is shown only when no water-purifier products remain.
                            mViewModel.emptyViewItem.visibility.set(
                                if (filteredProducts.isEmpty()) View.VISIBLE else View.GONE
                            )
                        }
                    }

                    // An ERROR emission opens the error sheet with its message; every status other
                    // than SUCCESS and ERROR is ignored.
                    Status.ERROR -> {
                        showErrorDialog(resource.message)
                    }

                    else -> {}
                }
            }
        }
    }
}
