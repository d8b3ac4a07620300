/*
 * Shows a list of user addresses in bound rows. Each row gets a UserAddressSummaryViewModel built
 * from the address at its index and the optional shared address LiveData. The owner supplies the
 * delete and edit listeners and the LiveData through the setters. The LiveData has to be set
 * before rows are bound, because bindItem passes along whatever the field holds at that moment. A
 * tap on a row's delete or edit text goes to the matching listener with the address, its index and
 * an action tag, and replaceItems swaps the whole backing list.
 */
package app.adapter

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseBindingAdapter
import listeners.ProductSelectListener
import app.items.UserAddressSummaryViewModel
import com.galnelix.com.R
import app.databinding.AddressItemBinding as ItemManageAddressNewBinding
import com.galnelix.com.utils.BindingViewHolder
import com.galnelix.model.UserAddressListResModel

/**
 * The list passed in is kept by reference, and replaceItems clears and refills it in place, so the
 * caller's list changes too.
 */
class AddressListAdapter(private val addresses: MutableList<UserAddressListResModel>) : BaseBindingAdapter() {
    private var deleteCallback: ProductSelectListener<UserAddressListResModel>? = null
    private var editCallback: ProductSelectListener<UserAddressListResModel>? = null
    private var addressLiveData: MutableLiveData<UserAddressListResModel>? = null

    lateinit var itemManageAddressNewBinding: ItemManageAddressNewBinding
    lateinit var adapterViewModel: UserAddressSummaryViewModel


    /**
     * Returns Unit for rows whose binding is the address item binding and null for any other
     * binding type.
     */
    override fun bindItem(holder: BindingViewHolder, position: Int): Any? {
        if (holder.binding is ItemManageAddressNewBinding) {
            itemManageAddressNewBinding = holder.binding as ItemManageAddressNewBinding
            if (holder.view.context != null) {
                adapterViewModel =
                    UserAddressSummaryViewModel(holder.view.context, addresses[position], addressLiveData)
            }
            itemManageAddressNewBinding.setViewModel(adapterViewModel)

            // The position is captured when the row is bound, so a tap reports that index until
            // the row is bound again.
            itemManageAddressNewBinding.deleteText.setOnClickListener { view -> onDeleteClicked(position, view) }
            itemManageAddressNewBinding.editText.setOnClickListener { view -> onEditClicked(position, view) }
            return Unit
        }
        return null
    }

    fun replaceItems(_items: List<UserAddressListResModel>) {
        addresses.clear()
        if (!_items.isEmpty()) {
            addresses.addAll(_items)
        }
        notifyDataSetChanged()
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_manage_address_new
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    public fun setDeleteCallback(_callback: ProductSelectListener<UserAddressListResModel>) {
        deleteCallback = _callback
    }
    public fun setEditCallback(_editCallback: ProductSelectListener<UserAddressListResModel>) {
        editCallback = _editCallback
    }
    public fun setAddressLiveData(data: MutableLiveData<UserAddressListResModel>) {
        addressLiveData = data
    }

    private fun onDeleteClicked(position: Int, view: View?) {
        Log.e("_AfterDelList", addresses.size.toString())
        Log.e("_AfterDelList", addresses[position].toString())
        Log.e("_AfterDelList", position.toString())
        // The null-safe call makes a tap do nothing when no delete listener has been set; the edit
        // tap below behaves the same way.
        deleteCallback?.onProductSelected(addresses[position], position, "DELETE")
    }

    private fun onEditClicked(position: Int, view: View?) {
        Log.e("_AfterDelList", addresses.size.toString())
        Log.e("_AfterDelList", addresses[position].toString())
        Log.e("_AfterDelList", position.toString())
        editCallback?.onProductSelected(addresses[position], position, "EDIT")
    }


}
