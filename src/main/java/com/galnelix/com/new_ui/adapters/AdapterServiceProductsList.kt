/*
 * Lists installed products with name, serial number and a remotely loaded image, and adds one
 * trailing row that shows only its bottom view. Tapping a product row sends its ispid, name and
 * serial number to the hosting context through UpdateUI, then tells the fragment "Close". Tapping
 * the trailing row tells the fragment "showProducts". setProducts swaps the backing list and
 * redraws every row.
 */
package com.galnelix.com.new_ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.R
import com.galnelix.com.beans.InstalledProduct
import com.galnelix.com.databinding.ItemProductListBinding
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProducts
import com.galnelix.com.new_ui.interfaces.UpdateUI
import com.galnelix.com.utils.Common
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class AdapterServiceProductsList(
    private val context: Context?,
    sortedList: ArrayList<InstalledProduct>,
    fragmentServiceRequestProducts: FragmentServiceRequestProducts
) : RecyclerView.Adapter<AdapterServiceProductsList.MyViewHolder>() {
    private var sortedList: ArrayList<InstalledProduct>
    val fragment: FragmentServiceRequestProducts

    init {
        this.sortedList = sortedList
        this.fragment = fragmentServiceRequestProducts
    }

    inner class MyViewHolder(val binding: ItemProductListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemProductListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        // The extra last row is the "no product" entry
        if (position == sortedList.size) {
            binding.top.visibility = View.GONE
            binding.bottom.visibility = View.VISIBLE

        } else {
            binding.top.visibility = View.VISIBLE
            binding.bottom.visibility = View.GONE
            val product = sortedList[position]
            binding.txtTitle.text = product.ProductName
            binding.txtSubTitle.text = product.SerialNum
            if (product.serialNum != null) {
                val serialNumber = product.SerialNum
            }
            // The placeholder is set before loading because rows are recycled, so a reused view
            // would otherwise keep the previous product's image.
            binding.imageView.setImageResource(R.drawable.select_product_placeholder)
            if (product.image.length > 0) {
                // No load starts when context is null or its activity is no longer alive, and the
                // progress bar is then left as it was.
                if (context != null && Common.isActivityAlive(context)) {
                    val creator = Picasso.get().load(product.image)
                    creator.error(R.drawable.select_product_placeholder)
                    // Picasso shows the placeholder on failure, and the progress bar is hidden on
                    // either outcome.
                    creator.into(binding.imageView, object : Callback {
                        override fun onError(e: Exception) {
                            binding.progressBar.visibility = View.INVISIBLE
                        }

                        override fun onSuccess() {
                            binding.progressBar.visibility = View.INVISIBLE
                        }
                    })
                }
            } else {
                binding.progressBar.visibility = View.INVISIBLE
            }


        }
        // This listener is attached on every row, including the trailing one, but there the top
        // view is gone and gets no taps. It reads sortedList at the bound position and needs
        // context to implement UpdateUI.
        binding.top.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                (context as UpdateUI).updateUi(
                    sortedList[position].ispid,
                    sortedList[position].ProductName,
                    sortedList[position].SerialNum, ""
                )
                fragment.selectItem("Close")
            }
        })

        binding.bottom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                fragment.selectItem("showProducts")
            }
        })
    }

    override fun getItemCount(): Int {
        return sortedList.size + 1
    }

    fun setProducts(list: List<InstalledProduct>) {
        // The list is cast rather than copied, so it must be an ArrayList, and later changes the
        // caller makes to it show up in this adapter.
        sortedList = list as ArrayList<InstalledProduct>
        notifyDataSetChanged()
    }

}
