/*
 * Recycler adapter for a bottom-sheet list of DBCommonModel rows, each bound to its own item view
 * model. Tapping a row writes that item into the LiveData supplied through setData. It also tells
 * the listener with a fixed category-selected tag. The adapter owns its item list and replaces it
 * wholesale through updateItems.
 */
package com.galnelix.view.adapter

import androidx.lifecycle.MutableLiveData
import app.base.BaseBindingAdapter as BaseRecyclerAdapter
import com.galnelix.com.utils.BindingViewHolder as BaseViewHolder
import com.galnelix.com.R
import com.galnelix.model.DBCommonModel
import com.galnelix.viewmodel.common.CommonItemClickHandler as CommonItemViewModel
import app.databinding.CheckedItemBinding as ItemBottomsheetCommonBinding
import listeners.ItemClickListener

class BottomSheetCheckedCommonAdapter(
    private val items: MutableList<DBCommonModel>
) :
    BaseRecyclerAdapter() {
    private var listener: ItemClickListener<DBCommonModel>? = null
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_bottomsheet_common
    }

    /**
     * Returns null when the holder's binding is another type, so that row gets no view model.
     */
    override fun getViewModel(holder: BaseViewHolder, position: Int): Any? {

        if (holder.binding is ItemBottomsheetCommonBinding) {

            val binding = holder.binding as ItemBottomsheetCommonBinding

            // The data passed here is whatever setData stored before binding. If none was stored,
            // a click skips the LiveData update and only informs the listener.
            val viewModel = CommonItemViewModel(items[position], data) {
                getData()?.let {
                    it.value = items[position]
                }
                listener?.onItemClick(
                    items[position], -1,
                    "PRODUCT_CATEGORY_SELECTED"
                )
            }

            binding.setViewModel(viewModel)

            return viewModel
        }

        return null

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(item: List<DBCommonModel>?) {
        // Copied first because the argument may be this same list, which clear would otherwise
        // empty. Null leaves the adapter empty.
        val newItems = item?.toList()
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    private var data: MutableLiveData<DBCommonModel>? = null

    fun getData(): MutableLiveData<DBCommonModel>? {
        return data
    }

    fun setListener(listener: ItemClickListener<DBCommonModel>?) {
        this.listener = listener
    }

    fun setData(data: MutableLiveData<DBCommonModel>) {
        this.data = data
    }
}
