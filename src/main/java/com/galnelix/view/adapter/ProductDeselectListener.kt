package com.galnelix.view.adapter

import android.util.Log
import com.galnelix.model.MultipleInsProductModel

internal class ProductDeselectListener(private val adapter: MyProductListNewAdapter) :
    (MultipleInsProductModel) -> Unit {
    /**
     * Clears addressID when the selection becomes empty. It also clears it when one product
     * remains and that product has an installed product id.
     */
    override fun invoke(item: MultipleInsProductModel) {
        adapter.selectedProducts.remove(item)
        if (adapter.selectedProducts.isNullOrEmpty()) {
            adapter.addressID = null
        }
        if (adapter.selectedProducts.size == 1 && adapter.selectedProducts[0].getInstalledProductId() != null) {
            adapter.addressID = null
        }
        Log.e("ACME_SELECTED", "removed:setData: " + adapter.selectedProducts.size)
        adapter.multiProductListener?.onItemsChanged(adapter.selectedProducts, "multiInsProductModel")
    }
}
