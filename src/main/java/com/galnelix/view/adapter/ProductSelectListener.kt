/*
 * Adds a product to the adapter's shared selection and takes its address as the selection's
 * address only if none is set yet. It then reports the full list.
 */
package com.galnelix.view.adapter

import android.util.Log
import com.galnelix.model.MultipleInsProductModel

/**
 * Selection listener for multiple product section
 */
internal class ProductSelectListener(private val adapter: MyProductListNewAdapterNew) :
    (MultipleInsProductModel) -> Unit {
    override fun invoke(item: MultipleInsProductModel) {
        // The first selected item's address wins. Later items never replace it.
        if (adapter.selectedAddressId == null) {
            adapter.selectedAddressId = item.productAssociatedAddressID
        }
        adapter.selectedItems.add(item)
        Log.e("ACME_SELECTED", "setData: " + adapter.selectedItems.size)
        adapter.selectionCallback?.onSelectionChanged(adapter.selectedItems, "multiInsProductModel")
    }
}
