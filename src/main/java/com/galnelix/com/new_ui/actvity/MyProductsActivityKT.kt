/*
 * Shows the signed-in user's products in a list that is fetched once, when the activity is
 * created, with a ProductDetails post request. The reply comes back through onResponse, which
 * caches the list in UserPerference, switches between the empty view and the list, and rebuilds
 * the adapter. Taps on a row return through onProductClick, which uses the action label to open a
 * service request, the case history, or a details fragment inside R.id.container. onResponse also
 * handles delete, login and 404 response types, but the only request this class sends is the
 * product list. Back press clears the whole fragment back stack before it leaves the activity.
 */
package com.galnelix.com.new_ui.actvity

import app.events.AppHelper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.galnelix.com.R
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.beans.productdelete.CommanResponse
import com.galnelix.com.databinding.ActivityMyProductsBinding
import com.galnelix.com.new_ui.adapters.AdapterMyProductsList
import com.galnelix.com.new_ui.fragment.FragmentProductDetails
import com.galnelix.com.request.ProductListRequest
import com.galnelix.com.request.ProductReqData
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.AppConstants
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.response.LoginResponse

class MyProductsActivityKT : AppCompatActivity(), ResponseParserIF, AdapterMyProductsList.CallbackInterface {
    lateinit var binding: ActivityMyProductsBinding

    /**
     * Stays null until the first product list response arrives, and setupRecyclerView depends on
     * it being set by then.
     */
    private var productList: ArrayList<ProductDetailsResponse.ProductData>? = null
    private lateinit var mAdapter: AdapterMyProductsList
    private val context: Context = this
    /**
     * These codes are matched against responseType in onResponse, and 100 is also the request code
     * given to postRequest.
     */
    private val requestProductList = 100
    private val requestDelete = 101

    private val requestLogin = 102


    private fun addFragment(fragment: Fragment, fragmentName: String) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Naming the back stack entry lets onBackPressed pop it, and replace removes whatever
        // fragment container held before.
        transaction.addToBackStack(fragmentName)
        transaction.replace(R.id.container, fragment, fragmentName)
        transaction.commit()
    }

    private fun setupRecyclerView() {
        // A new adapter is built on every call, so each list response redraws the list from
        // scratch.
        mAdapter = AdapterMyProductsList(this, productList!!, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        mAdapter.notifyDataSetChanged()
    }



    /**
     * Dispatch goes by responseType, not requestCode. A null result, or one that arrives after the
     * activity is no longer alive, is ignored.
     */
    override fun onResponse(obj: Any?, responseType: Int, requestCode: Int) {
        if (obj == null) return
        if (!Common.isActivityAlive(this)) return
        if (responseType == requestProductList) {
            productList = ArrayList()
            productList!!.clear()

            val mResponseBody = obj as ProductDetailsResponse?
            productList = mResponseBody!!.inspData
            val mPref = UserPerference(this)

            // The fetched list is saved to preferences before the views are updated.
            mPref.setProductDetails(productList)
            // An empty list shows tvEmptyView and hides the RecyclerView, but the adapter is still
            // attached.
            if (productList!!.size <= 0) {
                findViewById<View>(R.id.tvEmptyView).visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                findViewById<View>(R.id.tvEmptyView).visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            setupRecyclerView()
        } else if (responseType == requestDelete) {
            // When ResponseStatus is "1" and when it is not, the server message is shown as a
            // toast in the same way.
            val mResponseProductDelete = obj as CommanResponse?
            if (mResponseProductDelete!!.ResponseStatus == "1") {
                Common.showFilteredToast(this ,mResponseProductDelete!!.message)
            } else {
                Common.showFilteredToast(this,mResponseProductDelete!!.message)
            }
        } else if (responseType == requestLogin) {
            val loginResponse = obj as LoginResponse?
            if (loginResponse!!.status == "1") {
                Common.saveLoginResponse(loginResponse, this)
            } else {
                Common.handleLoginFailure(this)
            }
        } else if (responseType == 404) {
            Toast.makeText(this, resources.getString(R.string.invalid_endpoint_url), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            // Popping inclusively up to the first entry's id removes every stacked fragment at
            // once. For example, with two detail fragments stacked, a single back press removes
            // both and shows the list again.
            val frag = supportFragmentManager.getBackStackEntryAt(0)
            fm.popBackStack(frag.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getMyProductsList()

        // The card works as an on-screen back button.
        binding.cardView.setOnClickListener {
            onBackPressed()

        }

        binding.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Finishing here means that leaving AddProductsActivityKT does not bring the user
                // back to this screen.
                context.startActivity(Intent(context, AddProductsActivityKT::class.java))
                finish()
            }
        })

    }


    override fun onPause() {
        super.onPause()
    }

    override fun onProductClick(productData: ProductDetailsResponse.ProductData, strValue: String, position: Int, productStatus: String) {


        // strValue is compared with localized strings to choose the action. Any label that matches
        // neither string opens the details fragment, with the trimmed label passed as "type".
        if (strValue == context.getString(R.string.raise_service_request)) {
            // Uses productName first, then productCode, and falls back to an empty string. The
            // result is sent as the "productName" extra.
            val productCode = if (productData.productName != null || AppHelper.isValidString(productData.productName)) {
                productData.productName
            } else if (productData.productCode != null || AppHelper.isValidString(productData.productCode)) {
                productData.productCode
            } else {
                ""
            }

            // productid travels as the "productCodeNo" extra, while ProductName travels separately
            // as "productNameValue".
            val productNameCode = productData.productid
            val productName = if (productData.ProductName != null) {
                productData.ProductName
            } else {
                ""
            }

            val intent = Intent(this, ServiceRequestKT::class.java)
            intent.putExtra("fromInstallation", true)
            intent.putExtra("defaultSelection", true)
            intent.putExtra("productName", productCode)
            intent.putExtra("calling_from", "MyProductsActivity")
            intent.putExtra("productNameValue", productName)
            intent.putExtra("productCodeNo", productNameCode)
            intent.putExtra("selectListPosition", position)
            startActivity(intent)

        } else if (strValue == context.getString(R.string.case_history)) {
            var bundle = Bundle()
            // The case history screen receives the product's caseId under extraDataKey.
            bundle.putString(AppConstants.extraDataKey, productData.caseId)
            bundle.putBoolean("type", true)
            bundle.putInt("position", position)
            val intent = Intent(context, CaseHistoryActivityKT::class.java)
            intent.putExtras(bundle)
            startActivity(intent)


        } else {

            val bundle = Bundle()
            bundle.putParcelable(AppConstants.extraDataKey, productData)
            bundle.putString("type", strValue.trim())
            bundle.putString("productStatus", productStatus)
            bundle.putInt("position", position)
            val fragment = FragmentProductDetails.newInstance(bundle)
            fragment!!.arguments = bundle
            addFragment(fragment, FragmentProductDetails::class.java.simpleName)
        }


    }

    /**
     * Builds the request from a "Products" authentication block and the mobile number stored in
     * the profile. The response is parsed as ProductDetailsResponse and delivered to onResponse
     * with code 100.
     */
    private fun getMyProductsList() {
        val request = ProductListRequest()
        val requestData = ProductReqData()
        val authentication = WebServiceHandler.buildAuthentication(context, "Products")
        requestData.mobile = UserPerference(context).getProfileMobile()

        request.authentication = authentication
        request.data = requestData

        // Anonymous TypeToken subclasses keep the full generic types for serializing the request
        // and parsing the reply.
        val baseType = object : TypeToken<ProductListRequest?>() {}.type
        val baseTypeRes = object : TypeToken<ProductDetailsResponse?>() {}.type
        val requestJson = Common.toJson(request, baseType)
        ResponseParser.getInstance().postRequest(requestJson, context, baseTypeRes, requestProductList, "ProductDetails", this)
    }


}
