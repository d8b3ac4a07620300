/*
 * Binds a mutable list of ServiceHistoryProductListItemModel rows through the base binding
 * adapter, creating one ServiceHistoryProductViewModel per row from the row context, the item and
 * selectedItem. This adapter has no setter for selectedItem, so callers assign the public property
 * directly, and they do so before binding if the view models are to receive it.
 */
package app.adapter

import androidx.lifecycle.MutableLiveData
import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import app.items.ServiceHistoryProductViewModel
import com.galnelix.com.R
import app.databinding.AbstractProductItemBinding as ItemServiceProductListNewBinding
import com.galnelix.model.ServiceHistoryProductListItemModel

class ServiceHistoryAdapter(private val items: MutableList<ServiceHistoryProductListItemModel>) : BaseBindingAdapter() {
    var selectedItem: MutableLiveData<ServiceHistoryProductListItemModel>? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_service_product_list_new
    }

    /**
     * Returns the view model when the binding is the aliased AbstractProductItemBinding type, and
     * null otherwise.
     */
    override fun createItemBinding(holder: BindingViewHolder, position: Int): Any? {
        var model: ServiceHistoryProductViewModel? = null
        if (holder.binding is ItemServiceProductListNewBinding) {
            val binding = holder.binding as ItemServiceProductListNewBinding
            model =
                ServiceHistoryProductViewModel(holder.view.context, items[position], selectedItem)
            binding.setViewModel(model)
        }
        return model
    }

    /**
     * The list is refilled in place; a null argument leaves it empty, and every row is redrawn.
     */
    fun replaceItems(items: List<ServiceHistoryProductListItemModel>?) {
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

}
