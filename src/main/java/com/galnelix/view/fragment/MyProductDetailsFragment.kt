/*
 * Shows one product's details taken from the fragment arguments and lists that product's open
 * service cases fetched through the view model. onViewCreated fixes the order: arguments are read
 * and bound to the view model before the case request is sent, and click handlers and observers
 * are attached afterwards. Case results arrive as a flow collected on the view lifecycle. SUCCESS
 * responses with status 1 or 4 replace caseList and rebuild the adapter, while status 3 shows a
 * toast and hides the history section. A true refreshTrigger reloads the product image, and
 * tapping a case opens its tracking screen.
 */
package com.galnelix.view.fragment

import app.adapter.OpenCaseAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galnelix.BR
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.com.utils.AppConstants
import com.galnelix.com.utils.AppUtils
import com.galnelix.remote.Status
import com.galnelix.view.activity.CaseTrackActivity
import com.galnelix.view.activity.ServiceRequestActivity
import com.galnelix.viewmodel.fragment.MyProductDetailsVM
import app.databinding.FragmentMyProductDetailsBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper

/**
 * Implements OpenCaseCallback so the adapter built in setupAdapter reports taps back through
 * onItemSelected.
 */
class MyProductDetailsFragment : BaseHiltFragment<FragmentMyProductDetailsBinding, MyProductDetailsVM>(), OpenCaseAdapter.OpenCaseCallback {
    private lateinit var mBinding: FragmentMyProductDetailsBinding
    private lateinit var adapter: OpenCaseAdapter
    /**
     * Set only in readArguments when arguments exist. loadProductData and the click handlers read
     * it, so the fragment has to be created through newInstance with a bundle.
     */
    private lateinit var productData: MyProductResModel
    private lateinit var type: String
    private var position: Int = 0
    private lateinit var productStatus: String
    private lateinit var session: SharedPrefsHelper
    /**
     * Replaced as a whole on each qualifying response and handed directly to a new adapter.
     */
    private var caseList = arrayListOf<OpenCaseResModel>()

    companion object {
        // The bundle must carry the parcelable under AppConstants.extraDataKey and the strings
        // "type" and "productStatus". readArguments asserts these as non-null; "position" defaults
        // to 0 when absent.
        fun newInstance(bundle: Bundle): MyProductDetailsFragment {
            return MyProductDetailsFragment().apply { arguments = bundle }
        }
    }

    override fun getVariableId(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.product_details

    override fun createViewModel(): MyProductDetailsVM {
        return ViewModelProvider(this).get(MyProductDetailsVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is asserted non-null once here, and every later view access goes through
        // mBinding.
        mBinding = this.binding!!
        mBinding.header.titleView.text = getString(R.string.my_products)
        readArguments()
        loadProductData()
        setClickListeners()
        observeData()
    }

    private fun setClickListeners() {
        mBinding.header.backButton.setOnClickListener {
            // This removes only this fragment through the activity's manager; no back-stack pop is
            // involved.
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        }
        mBinding.btnRequestService.setOnClickListener {
            ServiceRequestActivity.Launcher.startActivityWithProduct(requireActivity(), "MY_PRODUCT_SCREEN", true, "MyProductsActivity", productData)
        }
    }

    private fun observeData() {
        viewModel.refreshTrigger.observe(viewLifecycleOwner) { result ->
            if (result) {
                // A product without an image URL falls back to the bundled my_product drawable.
                if (productData.image != null) {
                    Glide.with(requireActivity()).asBitmap().load(productData.image).into(mBinding.ivProductImage)
                } else {
                    Glide.with(requireActivity()).asBitmap().load(R.drawable.my_product).into(mBinding.ivProductImage)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs in the view lifecycle scope, so it stops when the view is
            // destroyed. collectLatest abandons handling of an older emission once a newer one
            // arrives.
            viewModel.openCaseResult.collectLatest {
                when(it.status){
                    Status.SUCCESS -> {
                        val apiRes = it.data
                        // Status 1 and 4 are handled identically. Status 3 hides the section, and
                        // any other status leaves the views as they are.
                        if (apiRes?.status == 1 && apiRes.result != null) {
                            Log.e("Cases", apiRes.result.toString())
                            mBinding.tvServiceHistory.visibility = View.VISIBLE
                            mBinding.rvServiceHistory.visibility = View.VISIBLE
                            // The cast requires the response list to be an ArrayList at runtime.
                            caseList = apiRes.result as ArrayList<OpenCaseResModel>
                            if (!caseList.isNullOrEmpty()) mBinding.rvServiceHistory.visibility = View.VISIBLE
                            setupAdapter()
                        }
                        if (apiRes?.status == 4 && apiRes.result != null) {
                            Log.e("Cases", apiRes.result.toString())
                            mBinding.tvServiceHistory.visibility = View.VISIBLE
                            mBinding.rvServiceHistory.visibility = View.VISIBLE
                            caseList = apiRes.result as ArrayList<OpenCaseResModel>
                            if (!caseList.isNullOrEmpty()) mBinding.rvServiceHistory.visibility = View.VISIBLE
                            setupAdapter()
                        }
                        if (apiRes?.status == 3) {
                            AppUtils.showToast(requireActivity(), apiRes.message)
                            mBinding.tvServiceHistory.visibility = View.GONE
                            mBinding.rvServiceHistory.visibility = View.GONE
                        }
                    }
                    // The error message is logged only when present; showApiError runs either way.
                    Status.ERROR -> {
                        it.message?.let { err -> Log.e("KENT_RO", err) }
                        showApiError()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun readArguments() {
        if (arguments != null) {
            // A missing key here throws on the !! assertion before any view state is set.
            productData = arguments!!.getParcelable(AppConstants.extraDataKey)!!
            type = arguments!!.getString("type")!!
            position = arguments!!.getInt("position")
            productStatus = arguments!!.getString("productStatus")!!

            // Binding happens before loadProductData, so the view model already holds the product
            // when openCase is called.
            viewModel.bind(productData, productStatus)
        }
        session = SharedPrefsHelper(requireActivity())
        // The customer id is read from shared preferences even when arguments are null.
        viewModel.customerId = session.getString("customer_id")
    }

    private fun loadProductData() {
        mBinding.rvServiceHistory.setHasFixedSize(true)
        mBinding.rvServiceHistory.isNestedScrollingEnabled = false
        // Without an installed-product id no request is made, and the history views keep their
        // layout defaults.
        productData.insProductId?.let { viewModel.openCase(it) }
    }

    private fun setupAdapter() {
        // A new adapter is built for every response rather than updating the old one.
        adapter = OpenCaseAdapter(requireActivity(), caseList, this, true)
        mBinding.rvServiceHistory.layoutManager = LinearLayoutManager(context)
        mBinding.rvServiceHistory.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Opens the case tracking screen for the tapped case's caseID, with the flag set to false.
     */
    override fun onItemSelected(prodList: ArrayList<OpenCaseResModel>, position: Int) {
        // position indexes prodList and is also passed on.
        CaseTrackActivity.start(requireActivity(), prodList[position].caseID, false, position)
    }
}
