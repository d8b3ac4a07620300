/*
 * Manages a list of product entries that is passed in and handed back as Gson JSON under the
 * "multiProductDetailList" extra. On creation the list is read from saved state or the launch
 * intent and parsed into the view model's productList. The empty-state panel, the list panel and
 * the header's right button are then switched to match. New entries come back from
 * AddProductNewActivity through the registered result launcher and are appended, and adapter
 * callbacks open a delete confirmation. Both back paths return the current list as RESULT_OK JSON,
 * with the view model list as the source of truth and the adapter refilled with copies of it.
 */
package com.galnelix.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.adapter.MultipleProductAdapter
import app.databinding.AddProductListBinding
import helper.DialogHelper
import listeners.ProductSelectListener
import helper.ResultCallback
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.galnelix.R
import com.galnelix.model.MultipleProductModel
import com.galnelix.viewmodel.activity.AddProductListNewVM

class AddProductListNewActivity :
    HiltAddProductListNewActivityBase<AddProductListBinding, AddProductListNewVM>(),
    ProductSelectListener<MultipleProductModel> {

    /**
     * Origin tag read from the launch intent and forwarded unchanged to AddProductNewActivity.
     */
    var fromScreen: String? = null
    /**
     * JSON restored from saved instance state; it is set in onCreate before init runs, so it takes
     * priority over the intent extra.
     */
    private var savedListJson: String? = null
    /**
     * Starts empty and is filled only through replaceItems.
     */
    private val productListAdapter by lazy { MultipleProductAdapter(mutableListOf()) }

    /**
     * Assigned in init; the launch helpers call it with ?., so a launch attempted before
     * registration does nothing.
     */
    var resultLauncher: androidx.activity.result.ActivityResultLauncher<Intent>? = null

    lateinit var mBinding: AddProductListBinding

    private fun openAddProduct(view: View) {
        val intent = Intent(this, AddProductNewActivity::class.java)
        intent.putExtra("isFromScreen", fromScreen)
        resultLauncher?.launch(intent)
    }

    private fun openAddProductWithList(view: View) {
        val intent = Intent(this, AddProductNewActivity::class.java)
        intent.putExtra("isFromScreen", fromScreen)
        // Unlike openAddProduct, this sends the current list as JSON along with the origin tag.
        intent.putExtra("productModelList", Gson().toJson(viewModel.productList))
        resultLauncher?.launch(intent)
    }

    private fun finishWithResult(view: View) {
        Log.e("ACME_LIST", viewModel.productList.toString())
        val resultIntent = Intent()
        // Uses the same key as the incoming extra, so the caller can pass the result straight back
        // in on the next launch.
        resultIntent.putExtra("multiProductDetailList", Gson().toJson(viewModel.productList))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


    private fun onProductResult(result: ActivityResult) {
        // Cancelled or failed results leave both the list and the UI unchanged.
        if (result.resultCode != Activity.RESULT_OK) return

        result.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let {

            // On API 33 and above the typed overload is used; older versions fall back to the
            // untyped call.
            val model: MultipleProductModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("addProductModel", MultipleProductModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra("addProductModel")
            }

            // A missing "addProductModel" extra adds nothing, but the panels below are still
            // refreshed.
            model?.let { viewModel.productList.add(it) }

            if (viewModel.productList.size > 0) {
                (viewModel.llAddNewProductVis).set(View.GONE)
                (viewModel.llProductListVis).set(View.VISIBLE)
                // The adapter receives a fresh copy, so later edits to productList reach it only
                // through another replaceItems or removeItem call.
                productListAdapter.replaceItems(viewModel.productList.toList().toMutableList())
                mBinding.rvAddressList.adapter = productListAdapter
                productListAdapter.setDeleteCallback(this@AddProductListNewActivity)
                mBinding.header.rightButton.visibility = View.VISIBLE
            } else {
                (viewModel.llAddNewProductVis).set(View.VISIBLE)
                (viewModel.llProductListVis).set(View.GONE)
                mBinding.header.rightButton.visibility = View.GONE
            }
        }
    }

    private fun bindClickListeners() {
        mBinding.llAddNewProduct.setOnClickListener(::openAddProduct)
        mBinding.header.rightButton.setOnClickListener(::openAddProductWithList)
        mBinding.header.backButton.setOnClickListener(::finishWithResult)
    }

    fun init() {
        fromScreen = intent?.getStringExtra("isFromScreen")
        val json = savedListJson ?: intent?.getStringExtra("multiProductDetailList")
        // Examples: null or "" or "[]" give an empty list, while "[{...}]" is parsed into one
        // item.
        if (json != null && json.isNotEmpty() && json != "[]") {
            try {
                val type = object : TypeToken<List<MultipleProductModel>>() {}.type
                // If parsing throws, the error is logged and productList keeps whatever the view
                // model already held.
                viewModel.productList = Gson().fromJson(json, type)
            } catch (e: Exception) {
                Log.e("ACME_LIST", "${e.message}")
            }
        } else if (json == "[]") {
            viewModel.productList = mutableListOf()
        } else {
            viewModel.productList = mutableListOf()
        }

        if (viewModel.productList.size > 0) {
            (viewModel.llAddNewProductVis).set(View.GONE)
            (viewModel.llProductListVis).set(View.VISIBLE)
            mBinding.rvAddressList.adapter = productListAdapter
            productListAdapter.setDeleteCallback(this@AddProductListNewActivity)
            productListAdapter.replaceItems(viewModel.productList.toList().toMutableList())

            // With exactly one item, the right button is hidden when that item's isFromScreen
            // contains "MY_PRODUCT_SCREEN"; INVISIBLE keeps its space in the header, unlike GONE.
            // With two or more items the button is shown.
            if (viewModel.productList.size == 1) {
                val item = viewModel.productList.firstOrNull()
                Log.e("ACME_ITEM", item.toString())
                if (item != null) {
                    if (item.isFromScreen?.contains("MY_PRODUCT_SCREEN") == true) {
                        mBinding.header.rightButton.visibility = View.INVISIBLE
                    } else {
                        mBinding.header.rightButton.visibility = View.VISIBLE
                    }
                }
            } else {
                mBinding.header.rightButton.visibility = View.VISIBLE
            }

        } else {
            (viewModel.llAddNewProductVis).set(View.VISIBLE)
            (viewModel.llProductListVis).set(View.GONE)
            mBinding.header.rightButton.visibility = View.GONE
        }


        // Registered during onCreate, because the Activity Result API requires registration before
        // the activity is started.
        resultLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onProductResult(result)
        }
    }

    private fun confirmDeleteProduct(position: Int) {
        DialogHelper.showConfirm(
            context = this,
            title = getString(R.string.remove_product_title),
            message = getString(R.string.remove_product_message),
            positiveText = getString(R.string.remove),
            negativeText = getString(R.string.txt_cancel),
            isAction = true,
            isAlertIcon = true,
            callback = object : ResultCallback<Any> {
                override fun onSuccess(result: Any?) {
                    Log.e("AfterDelList", "${viewModel.productList.size}")
                    // The adapter's position is checked against the current size; for a list of 3,
                    // only 0, 1 or 2 remove anything.
                    if (position in 0 until viewModel.productList.size) {
                        // Removed from both the view model list and the adapter, because the
                        // adapter holds its own copy.
                        viewModel.productList.removeAt(position)
                        ((productListAdapter).removeItem(position))
                        ((productListAdapter).notifyDataSetChanged())
                        Log.e("AfterDelList", "${viewModel.productList.size}")
                    }
                    // When the last item is deleted, the add-new panel returns and the right
                    // button is removed from the layout.
                    if (viewModel.productList.isEmpty()) {
                        (viewModel.llAddNewProductVis).set(View.VISIBLE)
                        (viewModel.llProductListVis).set(View.GONE)
                        mBinding.header.rightButton.visibility = View.GONE

                    } else {
                        (viewModel.llAddNewProductVis).set(View.GONE)
                        (viewModel.llProductListVis).set(View.VISIBLE)
                        mBinding.header.rightButton.visibility = View.VISIBLE
                    }
                }
            }
        )
    }

    /**
     * Returns the same payload as finishWithResult, so the system back also hands the list back to
     * the caller.
     */
    override fun onBackPressed() {
        Log.e("ACME_LIST", viewModel.productList.toString())
        val resultIntent = Intent()
        resultIntent.putExtra("multiProductDetailList", Gson().toJson(viewModel.productList))
        setResult(Activity.RESULT_OK, resultIntent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = (binding!! as AddProductListBinding)
        mBinding.header.titleView.text = getString(R.string.txt_add_product_details)

        // Null on a first launch, in which case init falls back to the intent extra.
        savedListJson = savedInstanceState?.getString("multiProductDetailList")
        init()
        bindClickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key the intent uses and read back into savedListJson on recreation.
        outState.putString("multiProductDetailList", Gson().toJson(viewModel.productList))
    }

    override fun getVariableId(): Int {
        // data binding variable id of the view model
        return 2

    }

    override fun getLayoutId(): Int {
        return R.layout.add_product_list
    }

    override fun createViewModel(): AddProductListNewVM {
        return ViewModelProvider(this).get()
    }

    /**
     * Every selection callback from the adapter is treated as a delete request; productModel and
     * fromClickKey are not used.
     */
    override fun onProductSelected(
        productModel: MultipleProductModel?,
        position: Int,
        fromClickKey: String
    ) {
        confirmDeleteProduct(position)
    }
}
