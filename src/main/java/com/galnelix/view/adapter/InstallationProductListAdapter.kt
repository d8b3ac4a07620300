/*
 * Shows a flat list of ProductListItem rows that mixes section headers, no-match markers and
 * products. The view type separates products from the other two kinds, and that type picks a
 * one-line or two-line platform layout. onBindViewHolder fills the text by the row's actual
 * subclass. Only product rows report taps to the listener, with the "PRODUCT_ITEM" tag.
 */
package com.galnelix.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.R
import com.galnelix.model.ProductListItem
import listeners.ItemClickListener

/**
 * The sectioned product list of the installation product dialog: a header per section, its
 * products, or a "no product found" row when the section has none. A tap on a product reaches the
 * listener.
 */
class InstallationProductListAdapter(private val items: MutableList<ProductListItem>) :
    RecyclerView.Adapter<InstallationProductListAdapter.ViewHolder>() {
    private var listener: ItemClickListener<ProductListItem.ProductItem>? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setItemClickListener(listener: ItemClickListener<ProductListItem.ProductItem>) {
        this.listener = listener
    }

    /** Replaces the rows with the given ones. */
    fun updateList(list: List<ProductListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 1 marks a product and 0 marks a header or a no-match row; onCreateViewHolder reads this
     * number to choose the layout.
     */
    override fun getItemViewType(position: Int) = if (items[position] is ProductListItem.ProductItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            if (viewType == 1) android.R.layout.simple_list_item_2 else android.R.layout.simple_list_item_1,
            parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // text1 exists in both platform layouts, so it is looked up before the row kind is known.
        val title = holder.itemView.findViewById<TextView>(android.R.id.text1)
        when (val item = items[position]) {
            is ProductListItem.HeaderItem -> title.text = item.title
            is ProductListItem.NoMatchingFound -> title.setText(R.string.no_product_err)
            is ProductListItem.ProductItem -> {
                title.text = item.product.productName
                holder.itemView.findViewById<TextView>(android.R.id.text2).text = item.product.serialNumber
                // Only product holders get a listener. Product rows have their own view type, so a
                // header never reuses a product holder that still carries one.
                holder.itemView.setOnClickListener {
                    // bindingAdapterPosition is read at tap time, so the reported index follows
                    // later inserts or removals.
                    listener?.onItemClick(item, holder.bindingAdapterPosition, "PRODUCT_ITEM")
                }
            }
        }
    }

    override fun getItemCount() = items.size
}
