/*
 * Forwards an edited product, with the row position captured at creation, to the adapter's edit
 * callback when one is set.
 */
package com.galnelix.view.adapter

import com.galnelix.model.MultipleInsProductModel

internal class EditProductListener(
    private val adapter: MyProductListNewAdapterNew,
    private val position: Int
) : (MultipleInsProductModel) -> Unit {
    override fun invoke(item: MultipleInsProductModel) {
        adapter.editCallback?.onEdit(item, position, "EDIT_ALL_PRODUCT_ITEM")
    }
}
