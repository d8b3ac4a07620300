/*
 * Shows the signed-in customer's products in a list and routes each row button to servicing, case
 * tracking or a detail fragment. onCreate gives the view model its preferences, customer id and
 * activity, requests the list, then collects productListState. Success responses with status 1 or
 * 4 rebuild the list through showProducts, ERROR calls showApiError, and other states are ignored.
 * Row buttons call back into onProductAction, which matches the button label against string
 * resources to pick the target.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MyProductListAdapter
import app.databinding.MyProductBinding
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.utils.AppConstants
import com.galnelix.remote.Status
import com.galnelix.view.fragment.MyProductDetailsFragment
import com.galnelix.viewmodel.activity.MyProductVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyProductActivity : MyProductHiltActivity<MyProductBinding, MyProductVM>(),
    MyProductListAdapter.ProductActionListener {

    private lateinit var mBinding: MyProductBinding
    private val context: Context = this
    private var prefs: SharedPrefsHelper? = null
    /**
     * Replaced wholesale by showProducts; setupAdapter then builds a new adapter over whichever
     * list this field holds at that moment.
     */
    private var products: MutableList<MyProductResModel> = ArrayList()
    private lateinit var mAdapter: MyProductListAdapter
    

    companion object {


        fun start(context: Context) {
            val intent = Intent(context, MyProductActivity::class.java)
            // NEW_TASK lets start() be called with a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.my_product
    }

    // data binding variable id
    override fun getVariableId(): Int {
        return 2
    }

    override fun createViewModel(): MyProductVM {
        return ViewModelProvider(this).get(MyProductVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = binding!!
        init()
        setupBackButton()
        collectObservers()
    }

    private fun setupAdapter() {
        // A new adapter is created on every call, so each response rebinds the list from scratch
        // instead of updating the old adapter.
        mAdapter = MyProductListAdapter(this, products,this)
        mBinding.productList.layoutManager = LinearLayoutManager(context)
        mBinding.productList.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
    }

    private fun showProducts(data: List<MyProductResModel>) {
        // An empty result leaves products unchanged, so setupAdapter still binds the earlier list
        // behind the hidden RecyclerView.
        if (data.isEmpty()){
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding. productList.visibility = View.GONE
        }else{
            products = data.toMutableList()
            mBinding.emptyView.visibility = View.GONE
            mBinding. productList.visibility = View.VISIBLE
        }
        setupAdapter()
    }

    private fun init() {
        prefs= SharedPrefsHelper(this)
        // These fields are assigned before getMyProductList so that the request can read
        // customerId and the preferences.
        viewModel.activity = this
        viewModel.preferenceStore = prefs
        // prefs is assigned just above, so the non-null assertion holds here.
        viewModel.customerId = prefs!!.getString("customer_id")
        mBinding.header.titleView.setText(getString(R.string.title_myproduts))
        viewModel.getMyProductList()

    }

    private fun setupBackButton() {
        mBinding.header.backButton.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(it: View?) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun collectObservers() {

        lifecycleScope.launch {
            // Collection is tied to lifecycleScope and stops when the activity is destroyed;
            // collectLatest cancels a handler that is still running when a newer state arrives.
            viewModel.productListState.collectLatest {
                when (it.status) {
                    Status.SUCCESS -> {

                        // Status 1 and status 4 are handled the same way; null data or any other
                        // status shows a generic toast.
                        if (it.data != null && it.data!!.status==1){
                            val myProductRes=it.data!!.result
                            if (myProductRes!=null){
                                showProducts(myProductRes)
                                Log.e("Product_data",it.data!!.result.toString())
                            }
                        } else if (it.data != null && it.data!!.status==4) {
                            val myProductRes=it.data!!.result
                            if (myProductRes!=null){
                                showProducts(myProductRes)
                                Log.e("Product_data",it.data!!.result.toString())
                            }
                        } else {
                            Toast.makeText(this@MyProductActivity, "Error", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    Status.ERROR -> {
                        showApiError()
                    }

                    else -> {

                    }
                }
            }
        }
    }
    override fun onProductAction(
        productData: MyProductResModel,
        buttonText: String,
        position: Int,
        productStatus: String
    ) {
        // The label is compared with the localized resource text, so the adapter must pass exactly
        // the string it displays.
        if (buttonText.equals(getString(R.string.request_for_servicing))){
            ServiceRequestActivity.Launcher.startActivityWithProduct(this,"MY_PRODUCT_SCREEN",
                defaultSelection = true,
                callingFrom = "MyProductsActivity",
                productData = productData)
        }else if (buttonText.equals(getString(R.string.track_your_case))){
            // When insCaseId is null, tapping this button does nothing.
            productData.insCaseId?.let {
                CaseTrackActivity.start(this, it, true ,position)
            }

        }else{

            // Any other label opens the details fragment; type is the trimmed label, so " View
            // Details " is passed as "View Details".
            val args = Bundle().apply {
                putParcelable(AppConstants.extraDataKey, productData)
                putString("type", buttonText.trim())
                putString("productStatus", productStatus)
                putInt("position", position)

            }

            val fragment= MyProductDetailsFragment.newInstance(args)
            // The arguments are set again after newInstance, so the fragment ends up with this
            // same bundle.
            fragment.arguments = args
            viewModel.showFragment(fragment,MyProductDetailsFragment::class.java.simpleName)
        }
    }


}
