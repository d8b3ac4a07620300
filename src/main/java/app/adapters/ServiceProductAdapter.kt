/*
 * Binds each Product into the item_product_list_new layout through a ProductItemClick view model,
 * built from the weak context reference, the product and the fragment. getItemLayout returns that
 * one layout for every view type. setProducts replaces the list and redraws all rows.
 */
package app.adapters

import android.content.Context
import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import app.databinding.ItemProductListNewBinding
import products.Product
import app.model.ProductItemClick
import com.galnelix.com.R
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProducts
import java.lang.ref.WeakReference

class ServiceProductAdapter(private val contextRef: WeakReference<Context>?,
                     var productList: ArrayList<Product>,
                     private val fragment: FragmentServiceRequestProducts) : BaseBindingAdapter() {
    /**
     * These hold only the most recently bound row and are overwritten on each bindItem call.
     */
    var binding: ItemProductListNewBinding? = null
    var viewModel: ProductItemClick? = null
    var searchText = ""
    var filterText = ""

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_product_list_new
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * contextRef must be non-null, since the !! throws otherwise. A holder whose binding is of
     * another type gets no model, and null is returned.
     */
    override fun bindItem(holder: BindingViewHolder, position: Int): Any? {
        if (holder.binding is ItemProductListNewBinding) {
            binding = holder.binding as ItemProductListNewBinding
            val product = productList.get(position)
            viewModel = ProductItemClick(contextRef!!, product, fragment)

            binding?.setProductViewModel(viewModel)
            return viewModel
        }

        return null

    }

    fun setProducts(productList: ArrayList<Product>) {
        this.productList = productList
        notifyDataSetChanged()
    }

}
