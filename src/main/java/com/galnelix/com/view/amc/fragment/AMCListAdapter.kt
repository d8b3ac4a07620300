/*
 * Binds each product to a row through an AmcProductItem view model that holds the context weakly,
 * and forwards a tap on a row to the listener with that row's product. setItems replaces the whole
 * list and redraws every row.
 */
package com.galnelix.com.view.amc.fragment

import android.content.Context
import app.base.BaseBindingAdapter
import app.databinding.AmcItemBinding
import com.galnelix.com.R
import com.galnelix.com.beans.AMCProductMasterList
import com.galnelix.com.utils.BindingViewHolder
import com.galnelix.com.viewModel.amc.AmcProductItem
import java.lang.ref.WeakReference

/**
 * Lists the AMC-eligible products; tapping a row hands its product to the listener.
 */
class AMCListAdapter(
    private val context: Context,
    private var items: List<AMCProductMasterList>,
    private val listener: OnAmcClickListener
) : BaseBindingAdapter() {

    interface OnAmcClickListener {
        fun onItemClick(data: AMCProductMasterList)
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.cell_amc_history

    override fun getItemCount(): Int = items.size

    override fun bindItem(holder: BindingViewHolder, position: Int): Any? {
        // A holder whose binding is not an AmcItemBinding is left unbound and yields null.
        val binding = holder.binding as? AmcItemBinding ?: return null
        val item = items[position]
        binding.setViewModel(AmcProductItem(WeakReference(context), item))
        // The click closure captures this row's item, so a rebind of the holder swaps in the new
        // row's product.
        binding.root.setOnClickListener { listener.onItemClick(item) }
        return binding
    }

    fun setItems(list: ArrayList<AMCProductMasterList>) {
        items = list
        notifyDataSetChanged()
    }
}
