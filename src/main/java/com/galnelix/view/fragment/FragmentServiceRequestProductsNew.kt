/*
 * Shows a product list screen whose layout is data-bound to a fragment-scoped view model, and
 * fills a list adapter from that view model's product state. The "isFromScreen" argument read in
 * onCreate decides whether onViewCreated asks the view model for all products. Two coroutines tied
 * to the view lifecycle collect the view model's state flows. An error status on either one posts
 * a single shared bottom-sheet dialog, which is only shown while it is not already added and the
 * state is not saved. The close icon navigates up.
 */
package com.galnelix.view.fragment

import app.adapter.ProductListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galnelix.R
import com.galnelix.remote.Status
import com.galnelix.view.dialog.ApiErrorBottomSheetFragment
import com.galnelix.viewmodel.fragment.ServiceRequestProductsNewVM
import app.databinding.ServiceRequestProductsNewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FragmentServiceRequestProductsNew : HiltFragmentServiceRequestProductsNew() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep a
     * destroyed view hierarchy.
     */
    private var mBinding: ServiceRequestProductsNewBinding? = null
    private lateinit var mViewModel: ServiceRequestProductsNewVM
    /**
     * Stays null when the argument is absent.
     */
    private var fromScreen: String? = null
    /**
     * Lazy, so one adapter per fragment instance, starting empty and reused if the view is
     * recreated.
     */
    private val prodAllAdapter by lazy { ProductListAdapter(ArrayList()) }
    /**
     * One instance is shared by both flows, so repeated errors reuse it instead of stacking new
     * sheets.
     */
    private val apiErrorDialog by lazy { ApiErrorBottomSheetFragment.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("isFromScreen")) {
                fromScreen = it.getString("isFromScreen")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.service_request_products_new,
            container,
            false
        )
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Scoped to this fragment, so the view model outlives view recreation but not the
        // fragment.
        mViewModel = ViewModelProvider(this)[ServiceRequestProductsNewVM::class.java]
        mBinding!!.setViewModel(mViewModel)
        mBinding!!.rvAllProductList.adapter = prodAllAdapter
        // The customer id is set here, before onViewCreated, so it is already in place when
        // getMyProductList runs.
        mViewModel.query = mViewModel.networkHelper.getString("customer_id")
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kotlin's String?.equals returns false for a null receiver, so the load runs only when
        // the argument is exactly "INSTALLATION_SCREEN".
        if (fromScreen.equals("INSTALLATION_SCREEN")) mViewModel.getAllProductList()

        setupBackClick()
        observeFlows()
    }

    private fun observeFlows() {
        // Products flow
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops handling of an older emission when a newer one arrives; the
            // scope ends with the view.
            mViewModel.productListState.collectLatest { res ->
                when (res.status) {
                    Status.ERROR -> scheduleApiErrorDialog()
                    Status.SUCCESS -> {
                        val body = res.data
                        // Only a body status of 1 is treated as usable; any other value is ignored
                        // without a dialog.
                        if (body?.status == 1) {
                            val list = body.result
                            // A null or empty result leaves the adapter's current items unchanged
                            // rather than clearing them.
                            if (!list.isNullOrEmpty()) {
                                prodAllAdapter.replaceItems(list)
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }

        // MyProducts flow
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.myProductState.collectLatest { res ->
                when (res.status) {
                    Status.ERROR -> scheduleApiErrorDialog()
                    Status.SUCCESS -> {
                        val body = res.data
                        if (body?.status == 1) {
                            body.result
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setupBackClick() {
        mBinding?.crossIc?.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun scheduleApiErrorDialog() {
        // The posted show runs later, so showApiErrorDialog checks isAdded again before adding.
        if (!apiErrorDialog.isVisible && !apiErrorDialog.isAdded) {
            Handler(Looper.getMainLooper()).post { showApiErrorDialog() }
        }
    }

    private fun showApiErrorDialog() {
        // When state is already saved, the error is dropped rather than committing a transaction
        // after onSaveInstanceState.
        if (!childFragmentManager.isStateSaved && !apiErrorDialog.isAdded) {
            apiErrorDialog.isCancelable = true
            apiErrorDialog.setTitle(getString(R.string._txt_error))
            // showNow commits synchronously, so isAdded is already true when a second posted call
            // runs.
            apiErrorDialog.showNow(childFragmentManager, "Api error BottomSheet")
        }
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the viewLifecycleOwner scopes: collection stops and the binding is released
        // together.
        mBinding = null
    }

    companion object
}
