/*
 * Keeps a mutable list of shop products and binds each one to a title and a rupee price. The click
 * listener, set separately, receives the product with the "PRODUCT_CLICK" tag. updateList swaps
 * the whole contents and redraws every cell.
 */
package com.galnelix.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.R
import com.galnelix.model.ShopCategorySpecificListModel
import listeners.ItemClickListener

/**
 * The shop's product grid (a category's products, or the search results): title and price of each
 * product; a tap hands the product to the listener.
 */
class CategoryListAdapter(private val products: MutableList<ShopCategorySpecificListModel>) :
    RecyclerView.Adapter<CategoryListAdapter.ProductViewHolder>() {

    private var listener: ItemClickListener<ShopCategorySpecificListModel>? = null

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvProductTitle)
        val price: TextView = view.findViewById(R.id.tvProductPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shop_product, parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Only the variant's priceAmount is shown; the compare price and the discount are not used
        // here.
        val product = products[position]
        holder.title.text = product.productTitle
        holder.price.text = "₹${product.varient.priceAmount}"
        // The position captured at bind time picks the product, so the tap reports the index the
        // row had when it was last bound.
        holder.itemView.setOnClickListener { listener?.onItemClick(products[position], position, "PRODUCT_CLICK") }
    }

    override fun getItemCount() = products.size

    fun updateList(list: List<ShopCategorySpecificListModel>) {
        // The list is cleared and refilled, so an empty argument empties the grid.
        products.clear()
        products.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: ItemClickListener<ShopCategorySpecificListModel>) {
        this.listener = listener
    }
}
