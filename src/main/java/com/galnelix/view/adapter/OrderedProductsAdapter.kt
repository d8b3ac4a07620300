/*
 * Shows one shop order's products in a RecyclerView, one row per item in the mutable list the
 * adapter was built with. onCreateViewHolder inflates the row layout, ProductViewHolder looks up
 * its three text views once, and onBindViewHolder fills them from the item at the position.
 * setItems swaps the list's contents in place and then redraws every row.
 */
package com.galnelix.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.R
import com.galnelix.com.utils.AppUtils2
import com.galnelix.model.shop.ShopOrderProductItem

/**
 * The products of one shop order: name, quantity and price.
 */
class OrderedProductsAdapter(private val items: MutableList<ShopOrderProductItem>) :
    RecyclerView.Adapter<OrderedProductsAdapter.ProductViewHolder>() {

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvProductName)
        val quantity: TextView = view.findViewById(R.id.tvProductQuantity)
        val price: TextView = view.findViewById(R.id.tvProductPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shop_ordered_product, parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.productName
        // The quantity gets a prefix, so a quantity of 3 reads "Qty: 3".
        holder.quantity.text = "Qty: ${item.productQuantity}"
        // The price column shows productDiscountAmount, formatted by AppUtils2.formatPrice.
        holder.price.text = AppUtils2.formatPrice(item.productDiscountAmount)
    }

    override fun getItemCount() = items.size

    /**
     * A null list leaves the rows empty. The list object stays the same one passed to the
     * constructor, so it sees the change too.
     */
    fun setItems(newItems: List<ShopOrderProductItem>?) {
        items.clear()
        newItems?.let { items.addAll(it) }
        // The list was changed in place, so the whole data set is reported as changed to redraw
        // every row.
        notifyDataSetChanged()
    }
}
