/*
 * Edits its mutable product list in place. Plus and minus change productCount on the model itself,
 * then either redraw the row or take it out of the list. Either way, the whole list is handed to
 * the cart listener. updateList replaces the contents and the discount flag together and redraws
 * every row.
 */
package com.galnelix.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.R
import com.galnelix.model.ShopCategorySpecificListModel
import listeners.CartListener
import listeners.ItemClickListener

/**
 * The shop cart's rows: title, price and quantity of each product, with buttons that raise or lower
 * the quantity; a quantity lowered to 0 removes the row. Changes go to the cart listener.
 */
class CartListAdapter(private val items: MutableList<ShopCategorySpecificListModel>) :
    RecyclerView.Adapter<CartListAdapter.CartViewHolder>() {

    private var itemClickListener: ItemClickListener<ShopCategorySpecificListModel>? = null
    private var cartListener: CartListener? = null
    /**
     * Changed only by updateList; it decides whether the compare price is added to each price
     * line.
     */
    private var discountEnabled = false

    class CartViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvProductTitle)
        val price: TextView = view.findViewById(R.id.tvProductPrice)
        val count: TextView = view.findViewById(R.id.tvCount)
        val minus: View = view.findViewById(R.id.btnMinus)
        val plus: View = view.findViewById(R.id.btnPlus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CartViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shop_cart, parent, false))

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.productTitle
        // With the discount on, the compare price is shown struck beside the selling price.
        holder.price.text = if (discountEnabled && item.varient.comparePriceAmount != null)
            "₹${item.varient.priceAmount} (₹${item.varient.comparePriceAmount})" else "₹${item.varient.priceAmount}"
        holder.count.text = item.productCount.toString()
        // adapterPosition is read when the row is clicked, not when it is bound, so the index
        // still matches after rows above it are removed.
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(item, holder.adapterPosition, "CART_ITEM_CLICK") }
        holder.plus.setOnClickListener {
            // The model itself changes, so the list passed to the listener already holds the new
            // count.
            item.productCount += 1
            notifyItemChanged(holder.adapterPosition)
            cartListener?.onCartListUpdated(items, "CART_COUNT_CHANGE")
        }
        holder.minus.setOnClickListener {
            // The index is captured once, so removeAt and notifyItemRemoved use the same position
            // and the list stays in step with the RecyclerView.
            val at = holder.adapterPosition
            item.productCount -= 1
            // With a count of 2, minus leaves 1 and the row is redrawn. With a count of 1, minus
            // leaves 0, the row is removed and the listener gets onCartItemsChanged instead of
            // onCartListUpdated.
            if (item.productCount > 0) {
                notifyItemChanged(at)
                cartListener?.onCartListUpdated(items, "CART_COUNT_CHANGE")
            } else {
                items.removeAt(at)
                notifyItemRemoved(at)
                cartListener?.onCartItemsChanged(items, "CART_ITEM_REMOVED")
            }
        }
    }

    override fun getItemCount() = items.size

    fun updateList(list: List<ShopCategorySpecificListModel>?, isDiscountEnabled: Boolean?) {
        items.clear()
        // A null list leaves the cart empty.
        list?.let { items.addAll(it) }
        // Comparing with true turns both null and false into off.
        discountEnabled = isDiscountEnabled == true
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ItemClickListener<ShopCategorySpecificListModel>) {
        itemClickListener = listener
    }

    fun setCartChangeListener(listener: CartListener) {
        cartListener = listener
    }
}
