/*
 * Shows three lists as one run of rows in the item_shop_product layout, through
 * CategoryListAdapter's view holder. The positions cover the preview rows first, then the
 * categories, then the products. onBindViewHolder looks the row up by position and, by its type,
 * sets the title, the price text and a tap handler. The tap handler calls whichever listener has
 * been set. updateData copies new contents into the three lists the adapter was built with and
 * redraws.
 */
package com.galnelix.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.R
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.model.ShopProductsCategoryModel
import listeners.ItemClickListener
import listeners.MyProductSelectListener

/**
 * The shop dashboard: the preview rows, then the categories, then the products. A tap on a category
 * goes to the item listener, a tap on a product to the product listener.
 */
class ShopDashboardAdapter(
    private val context: Context,
    private val previews: ArrayList<Any>,
    private val categories: ArrayList<ShopProductsCategoryModel>,
    private val products: ArrayList<ShopCategorySpecificListModel>
) : RecyclerView.Adapter<CategoryListAdapter.ProductViewHolder>() {

    /**
     * Both listeners may stay unset; a tap then does nothing.
     */
    private var itemClickListener: ItemClickListener<ShopProductsCategoryModel>? = null
    private var productSelectListener: MyProductSelectListener<ShopCategorySpecificListModel>? = null

    /**
     * Joins the lists in order and indexes the result. With 2 previews and 3 categories, position
     * 4 is the last category and position 5 the first product.
     */
    private fun rowAt(position: Int): Any = (previews + categories + products)[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryListAdapter.ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_product, parent, false))

    override fun onBindViewHolder(holder: CategoryListAdapter.ProductViewHolder, position: Int) {
        when (val row = rowAt(position)) {
            is ShopProductsCategoryModel -> {
                holder.title.text = row.categoryTitle
                // Holders are recycled, so a category row clears the price text that a product row
                // may have left behind.
                holder.price.text = ""
                // The position is captured at bind time and passed to the listener with the key
                // "CATEGORY_CLICK".
                holder.itemView.setOnClickListener { itemClickListener?.onItemClick(row, position, "CATEGORY_CLICK") }
            }
            is ShopCategorySpecificListModel -> {
                holder.title.text = row.productTitle
                // The price is the rupee sign followed by the variant's priceAmount as it stands,
                // so 499 shows as "₹499".
                holder.price.text = "₹${row.varient.priceAmount}"
                holder.itemView.setOnClickListener { productSelectListener?.onMyProductSelected(row, position, "PRODUCT_CLICK") }
            }
        }
    }

    /**
     * Must equal the size of the joined list in rowAt, or rowAt would index past its end.
     */
    override fun getItemCount() = previews.size + categories.size + products.size

    fun updateData(
        previews: List<Any>,
        categories: List<ShopProductsCategoryModel>,
        products: List<ShopCategorySpecificListModel>
    ) {
        // The copies are taken before any list is cleared. If the caller passes the adapter's own
        // lists, clearing first would empty the source before it is copied back.
        val newPreviews = ArrayList(previews)
        val newCategories = ArrayList(categories)
        val newProducts = ArrayList(products)
        this.previews.apply { clear(); addAll(newPreviews) }
        this.categories.apply { clear(); addAll(newCategories) }
        this.products.apply { clear(); addAll(newProducts) }
        // All three lists may change in size, so every row is redrawn.
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ItemClickListener<ShopProductsCategoryModel>) {
        itemClickListener = listener
    }

    fun setProductSelectListener(listener: MyProductSelectListener<ShopCategorySpecificListModel>) {
        productSelectListener = listener
    }
}
