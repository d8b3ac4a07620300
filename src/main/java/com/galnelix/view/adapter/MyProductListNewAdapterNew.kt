package com.galnelix.view.adapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ProductDiffCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.checkbox.MaterialCheckBox
import com.galnelix.R
import com.galnelix.model.MultipleInsProductModel
import listeners.MultiProductListener
import listeners.ProductEditListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adapter over a caller-supplied mutable list, which setData and updateItems clear and refill in
 * place, so the caller's list changes too. Installed products can be multi-selected, but only
 * within one associated address.
 */
class MyProductListNewAdapterNew(
    private val items: MutableList<MultipleInsProductModel>,
) : RecyclerView.Adapter<MyProductListNewAdapterNew.ViewHolder>() {
    /**
     * Not read or written by any code in this adapter.
     */
    var selectedPosition: Int = -1
    var filterKey: String? = null

    /**
     * Address every current selection must share; null means no address is locked yet, and any
     * item may be picked.
     */
    var selectedAddressId: String? = null   // single address selection enforcement
    internal var editCallback: ProductEditListener<MultipleInsProductModel>? = null
    internal var selectionCallback: MultiProductListener<MultipleInsProductModel>? = null
    /**
     * Holds the model objects themselves, so removal matches by equality against items in the
     * list.
     */
    var selectedItems = mutableListOf<MultipleInsProductModel>()

    /**
     * ViewHolder class to hold references to the views in each item
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: ConstraintLayout = itemView.findViewById(R.id.clRoot)
        val checkBox: MaterialCheckBox = itemView.findViewById(R.id.cbSelectProduct)
        val productImage: AppCompatImageView = itemView.findViewById(R.id.ivProductImage)
        val nameView: TextView = itemView.findViewById(R.id.tvProductName)
        val infoView: TextView = itemView.findViewById(R.id.tvProductInfo)
        val addressView: TextView = itemView.findViewById(R.id.tvProductAssociatedAddress)
        val editIcon: ImageView = itemView.findViewById(R.id.ivEditIcon)

    }

    /**
     * Creates and returns a ViewHolder instance for each item in the list
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.component_my_products, parent, false)
        return ViewHolder(view)
    }

    /**
     * Checks if the provided address matches the currently selected address
     */
    fun isSameAddress(address: String?, listOfProductsModel: MultipleInsProductModel) =
        if (address != null && listOfProductsModel.productAssociatedAddressID != null) {
            Log.e(
                "KENT_SELECTED_ADDRESS",
                "setData:" + address + " -- listitem:" + listOfProductsModel.productAssociatedAddressID
            )
            address == listOfProductsModel.productAssociatedAddressID
        } else {
            // Permissive when either address is missing
            true
        }

    /**
     * Asynchronously load image
     * Suspension function: called in coroutine
     * Handles exceptions in loading
     * Runs on the main dispatcher
     */
    private suspend fun loadImage(imgView: ImageView, imgLinkUri: Uri?) {
        Log.e("THREAD_KENT", "Thread Name: ${Thread.currentThread().name}")

        val context = imgView.context.applicationContext
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)
            .placeholder(R.drawable.kent_placeholder)  // Show while loading
            .error(R.drawable.kent_placeholder)        // Show if error
            .timeout(6000)

        val listener = GlideErrorListener()

        // Glide requests must start on the main thread, so the request is built here even when the
        // caller is elsewhere.
        withContext(Dispatchers.Main) {
            try {
                Glide.with(context)
                    .load(imgLinkUri ?: R.drawable.kent_placeholder)
                    .apply(options)
                    .listener(listener)
                    .into(imgView)
            } catch (e: Exception) {
                Log.e("GlideError", "Exception: ${e.message}", e)
                imgView.setImageResource(R.drawable.kent_placeholder)
            }
        }
    }

    /**
     * Binds data from the dataset to the views for each item
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listItem = items[position]

        // A null product name shows as an empty string rather than the text "null".
        holder.nameView.text = if (!listItem.productName.isNullOrEmpty()) {
            listItem.productName
        } else {
            ""
        }
        // Without an address this shows only the "Installed At: " label. The view is hidden anyway
        // for items without an installedProductId.
        holder.addressView.text = if (!listItem.productAssociatedAddress.isNullOrEmpty()) {
             listItem.productAssociatedAddress
        } else {
            "Installed At: "
        }

        holder.checkBox.isChecked = listItem.isSelected

        // A serial number is shown when present. Items with no installedProductId show a count,
        // for example itemCount "1" gives "1 Product" and "3" gives "3 Products". Installed items
        // without a serial show "-".
        holder.infoView.text = if (listItem.isSerializedProduct) {
            if (listItem.serialNumber.isNullOrEmpty()) {
                if (listItem.installedProductId.isNullOrEmpty()) {
                    Log.e("KENT_SERIAL", "NON Serialized: ${listItem.serialNumber}")
                    if (listItem.itemCount == "1") {
                        "${listItem.itemCount} Product"
                    } else {
                        "${listItem.itemCount} Products"
                    }
                } else {
                    Log.e("KENT_SERIAL", "NON Serialized: ${listItem.serialNumber}")
                    "-"
                }
            } else {
                Log.e("KENT_SERIAL", "Serialized: ${listItem.serialNumber}")
                listItem.serialNumber
            }
        } else {
            if (listItem.installedProductId.isNullOrEmpty()) {
                if (listItem.itemCount == "1") {
                    "${listItem.itemCount} Product"
                } else {
                    "${listItem.itemCount} Products"
                }
            } else {
                if (listItem.serialNumber.isNullOrEmpty()) {
                    "-"
                } else {
                    listItem.serialNumber
                }
            }
        }

        // Each bind starts a new MainScope that is never cancelled, so a recycled holder may still
        // get a load begun for an earlier item.
        MainScope().launch(Dispatchers.Main) {
            if (!listItem.productImgUrl.isNullOrEmpty()) {
                loadImage(holder.productImage, listItem.productImgUrl?.toUri())
            } else {
                // An empty string parses to an empty Uri rather than null, so Glide attempts it
                // and the error drawable is shown.
                loadImage(holder.productImage, "".toUri())
            }
        }

        // Show or hide the edit icon based on ID availability
        holder.editIcon.visibility = if (listItem.installedProductId.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.addressView.visibility = if (listItem.installedProductId.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Installed products toggle their selection, the others open the editor
        holder.root.setOnClickListener {
            // The handler reads the holder's current position at tap time, so inserts or
            // removals without a rebind still resolve to the right item.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val current = items[pos]
            Log.e(
                "KENT_SELECTED",
                "setData:" + selectedAddressId + " -- listitem:" + current.productAssociatedAddressID
            )

            if (!current.installedProductId.isNullOrEmpty()) {
                val ctx = holder.itemView.context
                toggleSelection(ctx, holder, pos, current)
            } else {
                openEditor(current, pos)
            }
        }

    }

    /**
     * Toggles selection state for the item, enforcing single address selection.
     */
    fun toggleSelection(ctx: Context, holder: ViewHolder, position: Int, listItem: MultipleInsProductModel) {
        // Flips the item only when its address matches the locked one. Otherwise nothing changes
        // and the dialog is shown.
        if (isSameAddress(selectedAddressId, listItem)) {
            Log.e("KENT_SELECTED_WHAT","isSelected: "+listItem.isSelected)
            listItem.isSelected = !listItem.isSelected
            Log.e("KENT_SELECTED_WHAT","isSelected: "+listItem.isSelected)
            holder.checkBox.isChecked = listItem.isSelected
            if (listItem.isSelected) {
                // The first selected item fixes the address for the rest of the selection.
                if (selectedAddressId == null) {
                    selectedAddressId = listItem.productAssociatedAddressID
                }
                // Add the corresponding product item to the selection list
                selectedItems.add(listItem)
                Log.e("KENT_SELECTED", "setData: ${selectedItems.size}")
                Log.e("KENT_SELECTED", "setData: $selectedItems")
                // Notify listener that selection changed
                selectionCallback?.onSelectionChanged(selectedItems, "multiInsProductModel")
            } else {
                // Remove the corresponding product item from the selection list
                selectedItems.remove(listItem)
                // After removal the lock moves to the first remaining item that has an address. It
                // becomes null if none has one.
                if(selectedItems.isNotEmpty()) {
                    // Update selectedAddressId to another selected item's address, if any
                    try {
                        selectedAddressId = selectedItems.firstOrNull { it.productAssociatedAddressID != null }?.productAssociatedAddressID
                    } catch (e: Exception) {
                        Log.e("KENT_Removed", "removed: ${e.message}")
                    }
                } else  {
                    selectedAddressId = null
                }
                Log.e("KENT_SELECTED", "removed:setData: ${selectedItems.size}")
                Log.e("KENT_SELECTED", "setData: $selectedItems")
                // Notify listener that deselection changed
                selectionCallback?.onSelectionChanged(selectedItems, "multiInsProductModel")
            }
        } else {
            // Show dialog indicating address mismatch and prevent selection
            showDialog(ctx)
        }
    }

    /**
     * Opens the product editor if the product is not yet installed.
     */
    fun openEditor(listItem: MultipleInsProductModel, position: Int) {
        // Guards against calls for installed items, which toggle selection instead.
        if (listItem.installedProductId.isNullOrEmpty()) {
            editCallback?.onEdit(listItem, position, "EDIT_ALL_PRODUCT_ITEM")
        }
    }

    /**
     * Remove the item at the given position from the selected items list.
     */
    fun removeSelectedAt(position: Int) {
        // Does not reset isSelected on the model or rebind the row, so the checkbox keeps its
        // state until the next bind. The address lock is cleared only once nothing is selected.
        selectedItems.remove(items[position])
        if (selectedItems.isEmpty()) {
            selectedAddressId = null
        }
        Log.e("KENT_SELECTED", "setData: $selectedItems")
        selectionCallback?.onSelectionChanged(selectedItems, "multiInsProductModel")
    }

    /**
     * Clears all selected items and resets selectedAddressId.
     */
    fun clearSelection() {
        // Selected models are unflagged, then the adapter's selection list and address lock are
        // reset and the rows rebound.
        selectedItems.forEach { it.isSelected = false }
        selectedItems.clear()
        selectedAddressId = null
        notifyDataSetChanged()
        Log.e("KENT_SELECTED", "setData: $selectedItems")
        selectionCallback?.onSelectionChanged(selectedItems, "multiInsProductModel")
    }

    /**
     * Updates the entire dataset with new data and refreshes the RecyclerView
     */
    fun setData(newItems: List<MultipleInsProductModel>?, filterKey: String?) {
        this.filterKey = filterKey
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Displays a dialog warning of address mismatch.
     */
    fun showDialog(ctx: Context) {
        val inflater = LayoutInflater.from(ctx)
        // Inflated without a parent because AlertDialog supplies its own container.
        val view: View = inflater.inflate(R.layout.dialog, null)

        val title = view.findViewById<TextView>(R.id.title_tv)

        val btnOk = view.findViewById<TextView>(R.id.btOk)

        val dialog = AlertDialog.Builder(ctx)
            .setView(view)
            .create()

        btnOk.setOnClickListener {
            dialog.dismiss()

        }

        dialog.show()
        // Set after show() so the window exists, letting the custom layout's own background show
        // through.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Adds the new selection and applies the new items using DiffUtil
     */
    fun updateItems(
        newItems: List<MultipleInsProductModel>, newSelected: MultipleInsProductModel,
        filterKey: String?
    ) {
        this.filterKey = filterKey
        // Adds newSelected without checking for duplicates or addresses, and leaves
        // selectedAddressId unchanged.
        selectedItems.add(newSelected)
        Log.e("KENT_SELECTED", "setData: ${selectedItems.size}")
        Log.e("KENT_SELECTED", "setData: $selectedItems")
        selectionCallback?.onSelectionChanged(selectedItems, "multiInsProductModel")
        // The diff is computed against the old contents before items is replaced, so dispatched
        // changes match the new list.
        val diffResult = DiffUtil.calculateDiff(ProductDiffCallback(items, newItems) { it.productCode })
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Returns the size of the dataset
     */
    override fun getItemCount(): Int {
        return items.size
    }

    fun setEditCallback(_callback: ProductEditListener<MultipleInsProductModel>) {
        editCallback = _callback
    }

    fun setSelectionCallback(_callback: MultiProductListener<MultipleInsProductModel>) {
        selectionCallback = _callback
    }
}
