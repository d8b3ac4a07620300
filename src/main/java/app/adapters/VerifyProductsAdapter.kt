/*
 * Binds each AMCProduct into the item_product_list_verify_product layout through a MyProductClick
 * view model, built from the weak context reference, the product and the FragmentMyProducts
 * instance. getItemLayout returns that one layout for every view type. The list is set at
 * construction or by assigning sortedList directly.
 */
package app.adapters

import android.content.Context
import android.util.Log
import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import app.databinding.AbstractProductListBinding
import products.AMCProduct
import app.model.MyProductClick
import com.galnelix.com.R
import com.galnelix.com.new_ui.fragment.FragmentMyProducts
import java.lang.ref.WeakReference

class VerifyProductsAdapter(private val contextRef: WeakReference<Context>?,
                              var sortedList: ArrayList<AMCProduct>,
                              private val fragment: FragmentMyProducts) : BaseBindingAdapter() {

    /**
     * These keep only the row bound most recently and are replaced on each bindItem call.
     */
    var binding: AbstractProductListBinding? = null
    var viewModel: MyProductClick? = null
    var searchText = ""
    var filterText = ""

    override fun getItemLayout(viewType: Int): Int {
        return  R.layout.item_product_list_verify_product
    }

    override fun getItemCount(): Int {
        return sortedList.size
    }

    /**
     * contextRef must be non-null because of the !!, and a binding of any other type returns null
     * with no model.
     */
    override fun bindItem(holder: BindingViewHolder, position: Int): Any? {
        if (holder.binding is AbstractProductListBinding) {
            Log.e("check3" , sortedList.size.toString())
            binding = holder.binding as AbstractProductListBinding
            val product = sortedList.get(position)
            viewModel = MyProductClick(contextRef!!, product, fragment)
            binding?.setViewModel(viewModel)
            return viewModel
        }
        return null
    }

}
