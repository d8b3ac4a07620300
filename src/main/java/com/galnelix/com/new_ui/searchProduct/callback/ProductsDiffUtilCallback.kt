/*
 * Tells DiffUtil how two product lists differ, matching items by equal ProductCode and taking
 * sizes from the two lists given.
 */
package com.galnelix.com.new_ui.searchProduct.callback

import androidx.recyclerview.widget.DiffUtil

import com.galnelix.com.beans.ProductDetails

class ProductsDiffUtilCallback(
    private val oldList: List<ProductDetails>,
    private val newList: List<ProductDetails>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].ProductCode == newList[newItemPosition].ProductCode
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Every pair matched by code counts as unchanged, so no change updates are dispatched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }
}
