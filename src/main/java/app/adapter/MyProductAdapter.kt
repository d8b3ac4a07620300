/*
 * Binds a mutable list of MyProductResModel rows through the base binding adapter, and gives each
 * row a MyProductViewModel that shares the selection LiveData. A row tap stores that row in the
 * LiveData and then calls onMyProductSelected with the row, its index and "SELECTED". The LiveData
 * and the listener come from setLiveData and setItemCallback; while either is still null, a tap
 * skips that step.
 */
package app.adapter

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import app.items.MyProductViewModel
import listeners.MyProductSelectListener
import com.galnelix.com.R
import app.databinding.ItemInstallationMyProductListNewBinding
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel

class MyProductAdapter(private val items: MutableList<MyProductResModel>) : BaseBindingAdapter() {

    var selectedItem: MutableLiveData<MyProductResModel>? = null
    var callback: MyProductSelectListener<MyProductResModel>? = null
    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * Returns Unit after wiring an ItemInstallationMyProductListNewBinding, and null for any other
     * binding type.
     */
    override fun createItemBinding(holder: BindingViewHolder, position: Int): Any? {
        val binding = holder.binding
        if (binding is ItemInstallationMyProductListNewBinding) {
            binding.setProduct(MyProductViewModel(items[position], selectedItem))

            binding.rlProducts.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // Log the selected item details
                    selectedItem?.value?.let { Log.d("onItemClick: ", it.toString()) }

                    // View pressed on position
                    selectedItem?.value = items[position]
                    callback?.onMyProductSelected(items[position], position, "SELECTED")
                }
            })

            return Unit
        }
        return null
    }
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_installation_my_product_list_new
    }
    /**
     * A null list empties the adapter. Every row is redrawn, because no diff is computed.
     */
    fun replaceItems(items: List<MyProductResModel>?) {
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }
    fun setItemCallback(_callback: MyProductSelectListener<MyProductResModel>) {
        callback = _callback
    }
    fun setLiveData(data: MutableLiveData<MyProductResModel>) {
        selectedItem = data
    }
}
