/*
 * Acts as a function that posts each non-null product list to the view model's products, dropping
 * null results.
 */
package com.galnelix.com.viewModel.amc

import products.AMCProduct as ProductData

internal class AMCListCallback(
    private val viewModel: AmcProductViewModel
) : (List<ProductData>?) -> Unit {
    override fun invoke(list: List<ProductData>?) {
        list?.let { data ->
            viewModel.products.postValue(data)
        }
    }
}
