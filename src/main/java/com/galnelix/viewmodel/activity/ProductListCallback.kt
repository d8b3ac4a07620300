/*
 * Writes the result of a product list request back into MyProductVM. The success or error resource
 * goes into productListState, loadingState is hidden in both cases, and the outcome is logged.
 */
package com.galnelix.viewmodel.activity

import android.util.Log
import android.view.View
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.Resource

class ProductListCallback(
    private val vm: MyProductVM
) : ApiCallback<MyProductAPIRes> {

    override fun onSuccess(response: MyProductAPIRes) {
        // Replaces the loading value set by getMyProductList, so collectors of productListState
        // see the response.
        vm.productListState.value = Resource.success(response)
        vm.loadingState.visibility.set(View.GONE)
        Log.e("MyProductsResponseCheck", "${response.message}--StatusCode--${response.status}")

    }

    override fun onError(errorMessage: String) {
        Log.e("LoginResponseCheck_ERROR", ("getPost: $errorMessage"))
        vm.productListState.value = Resource.error(errorMessage)
        vm.loadingState.visibility.set(View.GONE)
    }
}
