/*
 * Shows a list of MultipleProductModel entries, with each row bound to a MultipleProductViewModel
 * built from its entry and the optional product LiveData. Tapping a row's delete icon sends the
 * entry, its index at tap time and the tag DELETE_MULTI_PRODUCT to the delete listener. The tap
 * itself removes nothing. Only removeItem and replaceItems change the backing list, which is the
 * caller's list, changed in place.
 */
package app.adapter

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.items.MultipleProductViewModel
import listeners.ProductSelectListener
import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import com.galnelix.com.R
import app.databinding.ItemAddProductListNewBinding
import com.galnelix.model.MultipleProductModel

class MultipleProductAdapter(private val products: MutableList<MultipleProductModel>
) : BaseBindingAdapter() {
    private var productLiveData: MutableLiveData<MultipleProductModel>? = null
    private var deleteCallback: ProductSelectListener<MultipleProductModel>? = null


    override fun bindItem(holder: BindingViewHolder, position: Int): Any? {
        if (holder.binding is ItemAddProductListNewBinding) {
            val productBinding = holder.binding as ItemAddProductListNewBinding
            val productViewModel = MultipleProductViewModel(holder.view.context, products[position], productLiveData)
            productBinding.viewModel =  productViewModel

            // The click uses the row's current index, read when the click happens.
            productBinding.deleteIcon.setOnClickListener { view ->
                val current = holder.adapterPosition
                if (current in products.indices) onDeleteClicked(current, view)
            }
            return productViewModel
        }
        return null
    }

    private fun onDeleteClicked(index: Int, view: View?) {
        Log.e("_AfterDelList", products.size.toString())
        Log.e("_AfterDelList", products[index].toString())
        Log.e("_AfterDelList", index.toString())
        deleteCallback?.onProductSelected(products[index], index, "DELETE_MULTI_PRODUCT")
    }

    /**
     * An index outside 0 until size skips the removal, but notifyDataSetChanged runs either way,
     * so every row is rebound after a removal.
     */
    fun removeItem(index: Int) {
        if (index >= 0 && index < products.size) {
            Log.e("_AfterDelList", products.size.toString())
            Log.e("_AfterDelList", index.toString())
            products.removeAt(index)
            notifyItemRemoved(index)
        }
        notifyDataSetChanged()
    }

    /**
     * A null list leaves the adapter empty.
     */
    fun replaceItems(list: List<MultipleProductModel>?) {
        products.clear();
        if (list != null) {
            products.addAll(list);
        }
        notifyDataSetChanged();
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_add_product_list_new
    }

    override fun getItemCount(): Int {
        return products.size;
    }

    fun setDeleteCallback(_callback: ProductSelectListener<MultipleProductModel>) {
        deleteCallback = _callback
    }
}
