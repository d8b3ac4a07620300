/*
 * Removes a product from the adapter's shared selection. It clears the remembered address when the
 * selection becomes empty or keeps one installed product, then reports the updated list.
 */
package com.galnelix.view.adapter

import android.util.Log
import com.galnelix.model.MultipleInsProductModel

internal class ProductDeselectListener(private val adapter: MyProductListNewAdapterNew) :
    (MultipleInsProductModel) -> Unit {
    override fun invoke(item: MultipleInsProductModel) {
        adapter.selectedItems.remove(item)
        if (adapter.selectedItems.isNullOrEmpty()) {
            adapter.selectedAddressId = null
        }
        // For example, going from two items to one whose installedProductId is set also resets the
        // address.
        if (adapter.selectedItems.size == 1 && adapter.selectedItems[0].installedProductId != null) {
            adapter.selectedAddressId = null
        }
        Log.e("ACME_SELECTED", "removed:setData: " + adapter.selectedItems.size)
        adapter.selectionCallback?.onSelectionChanged(adapter.selectedItems, "multiInsProductModel")
    }
}
