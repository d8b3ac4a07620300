/*
 * Binds each AMCProduct into the item_product_list layout through a ServiceRequestProductClick
 * view model, built from the weak context reference, the product and the fragment. getItemLayout
 * returns that one layout for every view type. setItems swaps in a new list and redraws all rows.
 */
package app.adapters

import android.content.Context
import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import app.databinding.ProductListItemBinding
import products.AMCProduct
import app.model.ServiceRequestProductClick
import com.galnelix.com.R
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProducts
import java.lang.ref.WeakReference

class ServiceProductsAdapter(private val contextRef: WeakReference<Context>?,
                      var sortedList: ArrayList<AMCProduct>,
                      private val fragment: FragmentServiceRequestProducts) : BaseBindingAdapter() {

    /**
     * These keep only the last bound row and are overwritten on each bindItem call.
     */
    var binding: ProductListItemBinding? = null
    var viewModel: ServiceRequestProductClick? = null
    var searchText = ""
    var filterText = ""

    override fun getItemLayout(viewType: Int): Int {
        return  R.layout.item_product_list
    }

    override fun getItemCount(): Int {
        return sortedList.size
    }

    /**
     * contextRef must be non-null because of the !!. A binding of another type leaves the row
     * without a model and returns null.
     */
    override fun bindItem(holder: BindingViewHolder, position: Int): Any? {
        if (holder.binding is ProductListItemBinding) {
            binding = holder.binding as ProductListItemBinding
            val product = sortedList.get(position)
            viewModel = ServiceRequestProductClick(contextRef!!, product, fragment)
            binding?.setViewModel(viewModel)
            return viewModel
        }
        return null
    }

    fun setItems(list: List<AMCProduct>) {
        // The cast needs an ArrayList, so any other List implementation throws ClassCastException.
        this.sortedList = list as ArrayList<AMCProduct>
        notifyDataSetChanged()
    }
}
