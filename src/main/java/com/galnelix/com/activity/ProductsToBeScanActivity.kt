/*
 * Shows the products registered to the user's profile mobile number and opens MainActivity for the
 * one tapped. onCreate sets up the toolbar and list, then posts the product request through
 * ResponseParser. The reply arrives later in onResponse, which drops entries without a product
 * code and attaches the adapter. A row tap looks up that filtered list by position and passes the
 * product id to MainActivity as "serial_no".
 */
package com.galnelix.com.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.galnelix.com.R
import com.galnelix.com.SparePartsValidation.adaptars.ProductAdapter
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.interfaces.ProductClicks
import com.galnelix.com.request.ProductListRequest
import com.galnelix.com.request.ProductReqData
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.URLEndPointsConst
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler

/**
 * Acts as the listener for both the network reply (ResponseParserIF) and row taps (ProductClicks).
 */
class ProductsToBeScanActivity : BaseMasterActivity(), ResponseParserIF, ProductClicks {

    lateinit var context: Context
    var adapter: ProductAdapter? = null
    /**
     * Stays null until a reply arrives; the adapter gets this same filtered list, so tap positions
     * index into it.
     */
    private var products: java.util.ArrayList<ProductDetailsResponse.ProductData>? = null
    var clickListener: ProductClicks? = null
    /**
     * Sent with the product request; onResponse compares it with the incoming requestType to
     * recognise the reply.
     */
    private val requestCode = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        clickListener = this
        setContentView(R.layout.activity_prducts_to_be_scan)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar1))
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar1).setNavigationOnClickListener { finish() }
        setToolbarTitle(resources.getString(R.string.select_product))
        val linearLayoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = DefaultItemAnimator()
        // The list stays empty until onResponse sets an adapter.
        requestProductList()

    }

    private fun requestProductList() {
        val request = ProductListRequest()
        val authentication = WebServiceHandler.buildAuthentication(context, "Products")
        val reqData = ProductReqData()
        reqData.mobile = UserPerference(context).getProfileMobile()
        request.authentication = authentication
        request.data = reqData
        // These Gson TypeTokens give the request type for serialising and the response type
        // ResponseParser parses the reply into.
        val reqType = object : TypeToken<ProductListRequest>() {}.type
        val respType = object : TypeToken<ProductDetailsResponse>() {}.type
        val postDataStr = Common.toJson(request, reqType)
        val parser = ResponseParser.getInstance()
        parser.postRequest(
            postDataStr,
            context,
            respType,
            requestCode,
            URLEndPointsConst.productsEndpoint,
            this@ProductsToBeScanActivity
        )
    }

    override fun onResponse(`object`: Any?, requestType: Int, requestCode: Int) {
        // A null reply returns early, leaving the list empty.
        `object` ?: return
        if (requestType == this.requestCode) {
            val response = `object` as ProductDetailsResponse
            products = filterValidProducts(response.inspData)
            // If no product has a code, no adapter is set. Example: three products, the second
            // with an empty code, give an adapter of two, and position 1 maps to the third
            // original product.
            if (products!!.isNotEmpty()) {
                adapter = ProductAdapter(context, this.products, clickListener)
                findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
            }
        }
    }

    private fun filterValidProducts(products :ArrayList<ProductDetailsResponse.ProductData>): ArrayList<ProductDetailsResponse.ProductData>? {
        var newProducts = ArrayList<ProductDetailsResponse.ProductData>()
        for (index in 0 until products!!.size) {
            // TextUtils.isEmpty counts both null and "" as empty, so both are skipped.
            if (!TextUtils.isEmpty(products[index].productCode)) {
                newProducts.add(products[index])
            }
        }
        return newProducts
    }

    override fun onProductClick(position: Int, type: Int, data: ProductDetailsResponse.ProductData?) {
        val intent = Intent(this, MainActivity::class.java)
        // Reads the id from products by position rather than from the data argument; if products
        // is null the extra is null.
        intent.putExtra("serial_no", products?.get(position)?.productid)
        startActivity(intent)
    }

    override fun onAddClick() {

    }
}
