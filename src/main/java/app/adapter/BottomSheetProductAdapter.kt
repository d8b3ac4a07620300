/*
 * Adapts a mutable list of GetAllProductResItem rows to the shared binding base adapter, and binds
 * each row to a ProductItemViewModel that also sees the shared selection LiveData. Callers call
 * setLiveData and setItemCallback before rows are tapped. A tap writes the row into that LiveData
 * and then notifies the callback with the row, its position and the tag "SELECTED". replaceItems
 * swaps the list contents in place and lets DiffUtil dispatch the changes, so the adapter keeps
 * the same list object throughout.
 */
package app.adapter

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import app.items.ProductItemViewModel
import listeners.ProductSelectListener
import com.galnelix.com.R
import app.databinding.ProductItemBinding as ItemInstallationAllProductListNewBinding
import com.galnelix.model.GetAllProductResItem

class BottomSheetProductAdapter(private val items: MutableList<GetAllProductResItem>) : BaseBindingAdapter() {

    var selectedItem: MutableLiveData<GetAllProductResItem>? = null
    var callback: ProductSelectListener<GetAllProductResItem>? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only bindings of the aliased ProductItemBinding type are filled. Returns Unit when that
     * happens and null for any other binding.
     */
    override fun createItemBinding(holder: BindingViewHolder, position: Int): Any? {


        val binding = holder.binding
        if (binding is ItemInstallationAllProductListNewBinding) {
            binding.setProductViewModel(
                ProductItemViewModel(items[position], selectedItem))

            binding.rlProducts.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // This shadows the bind-time position, so the tap picks the row's current
                    // place after any later DiffUtil inserts, removals or moves.
                    val position = holder.adapterPosition
                    if (selectedItem != null) {
                        if (selectedItem!!.value != null) {
                            Log.d("onItemClick: ", selectedItem!!.value.toString())
                        }
                    }

                    // position is read when the row is tapped. The check skips a tap on a row
                    // that has no current position in the list.
                    if (position >= 0 && position < items.size) {
                        selectedItem?.value = items[position]
                        callback?.onProductSelected(items[position], position, "SELECTED")
                    } else {
                        Log.e("onItemClick: ", "Index out of bounds: $position for items list of size ${items.size}")
                    }
                }
            })

            return Unit
        }
        return null

    }

    fun replaceItems(items: List<GetAllProductResItem>?) {
        items?.let {
            // The diff runs synchronously while this.items still holds the old rows, and it
            // matches rows by productId. A null argument leaves both the list and the display
            // unchanged.
            val diffResult = DiffUtil.calculateDiff(ProductDiffCallback(this.items, it) { item -> item.productId })

            // Clear the old list and add the new items
            this.items.clear()
            this.items.addAll(it)

            // Dispatch updates to RecyclerView
            diffResult.dispatchUpdatesTo(this)

            Log.d("BottomSheetAdapter", "Items size after update: ${this.items.size}")
        }
    }



    override fun getLayoutId(position: Int): Int {
        return R.layout.item_installation_all_product_list_new
    }

    fun setItemCallback(_callback: ProductSelectListener<GetAllProductResItem>) {
        callback = _callback
    }

    fun setLiveData(data: MutableLiveData<GetAllProductResItem>) {
        selectedItem = data
    }


}
