/*
 * Shows the stored customer's product list and opens a detail screen when a product is tapped.
 * When the view is created, it copies the customer id from shared preferences into the view
 * model's current query, asks the view model to load the list, and then starts collecting the view
 * model's productListState flow. A successful response with status 1 or 4 hides the loading
 * indicator and, when the list is non-empty, replaces the adapter's items on the main thread. Any
 * other successful status shows a toast, and error states go to showApiError. The adapter sends
 * item clicks back to this fragment through AmcClickListener.
 */
package com.galnelix.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.adapter.AmcListAdapter
import app.databinding.BuyAmcListBinding
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.remote.Status
import com.galnelix.viewmodel.fragment.BuyAmcListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BuyAmcListFragment : HiltBuyAmcListFragment<BuyAmcListBinding, BuyAmcListViewModel>(), AmcListAdapter.AmcClickListener {

    companion object

    /**
     * Stays null until fetchProductsForCustomer builds it during onViewCreated.
     */
    var sessionManager: SharedPrefsHelper? = null
    lateinit var mBinding:BuyAmcListBinding
    /**
     * The adapter is first accessed in collectObservers, after the view exists, so requireContext
     * has a context to return; it starts with an empty list.
     */
    private val mAmcAdapter by lazy {
        AmcListAdapter(requireContext(),  arrayListOf(), this@BuyAmcListFragment)
    }

    override fun getVariableId(): Int = 2

    override fun getLayoutId(): Int = R.layout.buy_amc_list

    override fun createViewModel(): BuyAmcListViewModel {
        return ViewModelProvider(this).get(BuyAmcListViewModel::class.java)
    }

    /**
     * Call only after mBinding is assigned, because it reads the recycler view from it.
     */
    private fun collectObservers() {
        mBinding.rvAmcProducts.apply {
            adapter = mAmcAdapter
        }

        // The collector runs on Dispatchers.IO, so every view or adapter change below is posted
        // back to Dispatchers.Main. collectLatest cancels unfinished handling of a state when a
        // newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val temp = Thread.currentThread().name
            Log.e("KENT_THREAD", "Thread name-collectObservers: $temp")
            viewModel.productListState.collectLatest {
                when (it.status) {
                    Status.SUCCESS -> {
                        // Statuses 1 and 4 both carry a product list to show
                        if (it.data?.status==1) {
                            it.data.result?.let { response ->
                                Log.e("My_Products", response.toString())
                                // An empty list hides the loading indicator and leaves the
                                // adapter unchanged.
                                if (response.isNotEmpty()) {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        viewModel.loadingState.visibility.set(View.GONE)
                                        mAmcAdapter.updateData(response as ArrayList<MyProductResModel>)
                                    }
                                } else {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        viewModel.loadingState.visibility.set(View.GONE)
                                    }
                                }
                            }

                        } else if(it.data?.status==4){
                            it.data.result?.let { response ->
                                Log.e("My_Products", response.toString())
                                if (response.isNotEmpty()) {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        viewModel.loadingState.visibility.set(View.GONE)
                                        mAmcAdapter.updateData(response as ArrayList<MyProductResModel>)
                                    }
                                } else {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        viewModel.loadingState.visibility.set(View.GONE)
                                    }
                                }
                            }
                        }

                        else {
                            // This branch is also taken when the successful state carries null
                            // data, because both status comparisons are then false.
                            lifecycleScope.launch(Dispatchers.Main) {
                                Toast.makeText(requireActivity(), "Error", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    Status.ERROR -> {
                        showApiError()
                    }

                    else -> {}
                }
            }

        }

    }

    /**
     * The value saved under "customer_id" becomes currentQuery, which must be set before
     * getMyProductList is called in onViewCreated.
     */
    private fun fetchProductsForCustomer() {
        sessionManager = SharedPrefsHelper(context)
        viewModel.currentQuery = sessionManager!!.getString("customer_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! throws if the base class has not set the binding by this point; mBinding is
        // lateinit and is read in collectObservers.
        mBinding = binding!!

        // The query is stored first, then the load is requested, then collection starts.
        fetchProductsForCustomer()
        viewModel.getMyProductList("BUY_AMC_LIST")
        collectObservers()


    }

    /**
     * Builds a navigation action that carries the tapped product as its argument and navigates
     * with this fragment's NavController.
     */
    override fun onAmcItemClick(data: MyProductResModel) {
        val  direction = BuyAmcDetailFragmentDirections.actionToBuyAmcDetail(data)
            NavHostFragment.findNavController(this@BuyAmcListFragment).navigate(direction)
    }


}
