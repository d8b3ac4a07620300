package app.adapter

import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.galnelix.com.R
import app.databinding.AddressDefaultItemBindingBase as ItemInstallationAddressNewBinding
import com.galnelix.model.UserAddressListResModel

import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import app.items.UserAddressViewModel

class InstallationAddressListAdapter(private val items: MutableList<UserAddressListResModel>) :
    BaseBindingAdapter() {

    /**
     * Receives each selection. If it is still null, selections are tracked only in the enable
     * flags.
     */
    private var selectedAddress: MutableLiveData<UserAddressListResModel>? = null
    // Adapter's state
    private var selectedPosition = -1

    /**
     * Stays false until the first click. Until then, row 0 is the selection every time it binds.
     */
    private var manuallySelected = false
    // Same list as items, used to track the enabled state
    private val addressItems: MutableList<UserAddressListResModel> = items

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_installation_address_new
    }

    override fun bind(holder: BindingViewHolder, position: Int): Any? {
        return if (holder.binding is ItemInstallationAddressNewBinding) {
            val model = items[position]
            val binding = holder.binding as ItemInstallationAddressNewBinding
            Log.e("isDefault_", model.isDefault.toString())
            binding.setViewModel(UserAddressViewModel(holder.view.context, model, selectedAddress))

            // After a manual pick, each radio button follows its model's enable flag, which
            // selectPosition keeps true on exactly one valid index.
            if (manuallySelected) {
                binding.defaultView.isChecked = model.enable
            } else {
                // Select first default address
                if (holder.adapterPosition == 0) {
                    binding.defaultView.isChecked = true
                    selectedAddress?.value?.toString()?.let { Log.d("onItemClick: ", it) }

                    // Republishes the first address each time row 0 binds before any manual pick.
                    // This needs a non-empty list and setSelectedAddress called beforehand.
                    selectedAddress?.setValue(addressItems[0])
                    selectedPosition = 0
                } else {
                    Log.e("ACME_APP", binding.defaultView.isChecked.toString())
                }
            }

            // selectPosition runs before the new model is published, so the list's enable flags
            // are updated when observers react.
            binding.defaultView.setOnClickListener { v: View? ->
                // A tap while the list is being rebound has no position and is skipped.
                if (holder.adapterPosition < 0) return@setOnClickListener
                this.selectPosition(holder.adapterPosition)
                selectedAddress?.value?.toString()?.let { Log.d("onItemClick: ", it) }

                selectedAddress?.value = model
            }
        } else {
            null
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Refills the same list that addressItems points to. selectedPosition is kept, so it may then
     * refer to a different address.
     */
    fun replaceItems(newItems: MutableList<UserAddressListResModel>?) {
        items.clear()
        if (newItems != null) {
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    /**
     * Positions out of range are logged and still stored. A later call only clears the old flag
     * when the stored index is in range.
     */
    fun selectPosition(position: Int) {
        // Set flag to true for explicit user selection logic
        this.manuallySelected = true

        // Update the previously selected item's enabled state
        if (selectedPosition >= 0 && selectedPosition < addressItems.size) {
            addressItems[selectedPosition].enable = false
        } else {
            // This will catch invalid indices or if items is empty
            Log.e("ACME_APP", "$selectedPosition is out of bounds for length ${addressItems.size}")
        }

        // Update the newly selected item's state
        if (position >= 0 && position < addressItems.size) {
            addressItems[position].enable = true
        } else {
            // This will catch invalid indices or if items is empty
            Log.e("ACME_APP", "$position is out of bounds for length ${addressItems.size}")
        }

        // Update the stored position of the selected item
        selectedPosition = position

        // Notify the RecyclerView that the data has changed so it can rebind the affected items
        notifyDataSetChanged()
    }


    /**
     * Set this before the first bind, because each UserAddressViewModel captures the reference
     * when its row is bound.
     */
    fun setSelectedAddress(data: MutableLiveData<UserAddressListResModel>) {
        this.selectedAddress = data
    }
}
