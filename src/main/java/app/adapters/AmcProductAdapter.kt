/*
 * Binds a list of AMCData items to item_product_list_amc rows, one AmcProductClick view model per
 * row. For each holder, bindItem builds that view model from the context reference, the row's item
 * and the fragment, then hands it to the row binding. setProducts replaces the backing list and
 * redraws every row.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import app.base.BaseBindingAdapter
import app.model.AmcProductClick
import com.galnelix.com.R
import com.galnelix.com.beans.AMCData
import app.databinding.ItemProductListAmcBinding
import com.galnelix.com.new_ui.fragment.FragmentAmcProducts
import com.galnelix.com.utils.BindingViewHolder
import java.lang.ref.WeakReference

class AmcProductAdapter (
    private val contextRef: WeakReference<Context>?,
    private var amcProducts: ArrayList<AMCData>,
    private val fragment: FragmentAmcProducts
) : BaseBindingAdapter() {
    /**
     * Holds only the binding of the most recently bound row, because each bindItem call overwrites
     * it.
     */
    private var binding: ItemProductListAmcBinding? = null
    private var itemViewModel: AmcProductClick? = null

    public override fun bindItem(holder: BindingViewHolder, position: Int): Any? {
        if (holder.binding is ItemProductListAmcBinding) {
            binding = holder.binding as ItemProductListAmcBinding
            // contextRef must be non-null here, or the !! throws.
            itemViewModel = AmcProductClick(contextRef!!, amcProducts[position], fragment)
            binding?.setViewModel(itemViewModel)
            // Unit marks a bound row; any other binding type falls through and returns null.
            return Unit
        }
        return null
    }

    public override fun getItemLayout(position: Int): Int {
        return R.layout.item_product_list_amc
    }

    @SuppressLint("NotifyDataSetChanged")
    public override fun getItemCount(): Int {
        return amcProducts.size
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun setProducts(amcProducts: List<AMCData>) {
        // The incoming list must be an ArrayList at runtime for this cast to succeed.
        this.amcProducts = amcProducts as ArrayList<AMCData>
        notifyDataSetChanged()
    }
}
