/*
 * Lists orders held as Storefront edges in a mutable list. Each row shows the order number,
 * processing date, total price and fulfilment status. setOrders replaces the whole list and
 * redraws it. A tap passes the edge, its position and the "ORDER_CLICK" tag to the listener.
 */
package com.galnelix.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.R
import com.shopify.buy3.Storefront
import listeners.ItemClickListener

/**
 * The shop order list: number, date, total and fulfilment status of each order; a tap hands the
 * order to the listener.
 */
class OrderListAdapter(private val orders: MutableList<Storefront.OrderEdge>) :
    RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>() {

    private var listener: ItemClickListener<Storefront.OrderEdge>? = null

    class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById(R.id.tvOrderNumber)
        val date: TextView = view.findViewById(R.id.tvOrderDate)
        val total: TextView = view.findViewById(R.id.tvOrderTotal)
        val status: TextView = view.findViewById(R.id.tvOrderStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shop_order, parent, false))

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // The row reads the order node inside the edge, but the listener still receives the edge
        // itself.
        val order = orders[position].node
        holder.number.text = "#${order.orderNumber}"
        // Formatted with a two-digit day, a short month name and a four-digit year.
        holder.date.text = order.processedAt.toString("dd MMM yyyy")
        holder.total.text = "₹${order.totalPrice.amount}"
        // Shows the enum constant's declared name, not a translated label.
        holder.status.text = order.fulfillmentStatus.name
        // The position bound here is used on click, so it is the index from the last bind.
        holder.itemView.setOnClickListener { listener?.onItemClick(orders[position], position, "ORDER_CLICK") }
    }

    override fun getItemCount() = orders.size

    fun setOrders(newOrders: List<Storefront.OrderEdge>) {
        // The list passed to the constructor is cleared and refilled, then every row is redrawn.
        orders.clear()
        orders.addAll(newOrders)
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: ItemClickListener<Storefront.OrderEdge>) {
        this.listener = listener
    }
}
