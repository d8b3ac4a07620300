/*
 * Shows all products in bound rows, each with an AllProductViewModel built from its
 * GetAllProductResItem and the product LiveData field. replaceItems clears the caller-owned
 * backing list in place and refills it.
 */
package app.adapter

import androidx.lifecycle.MutableLiveData
import app.items.AllProductViewModel
import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import com.galnelix.com.R
import app.databinding.ItemAllProductListNewBinding
import com.galnelix.model.GetAllProductResItem

class ProductListAdapter(private val products: MutableList<GetAllProductResItem>
) : BaseBindingAdapter() {
    private var productLiveData: MutableLiveData<GetAllProductResItem>? = null

    lateinit var mNewBinding: ItemAllProductListNewBinding
    lateinit var adapterViewModel: AllProductViewModel


    /**
     * Rows with the all-product binding get the new view model as the return value, and any other
     * binding yields null.
     */
    override fun bindItem(holder: BindingViewHolder, position: Int): Any? {
        if (holder.binding is ItemAllProductListNewBinding) {
             mNewBinding = holder.binding as ItemAllProductListNewBinding
            if (holder.view.context != null) {
                adapterViewModel = AllProductViewModel(
                    holder.view.context, products[position],
                    productLiveData
                )
            }
            mNewBinding.setViewModel(adapterViewModel)
            return adapterViewModel
        }
        return null
    }

    /**
     * An empty list leaves the adapter empty, and notifyDataSetChanged rebinds every row either
     * way.
     */
    fun replaceItems(_items: List<GetAllProductResItem>) {
        products.clear()
        if (!_items.isEmpty()) {
            products.addAll(_items)
        }
        notifyDataSetChanged()
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_all_product_list_new
    }

    override fun getItemCount(): Int {
        return products.size
    }
}
