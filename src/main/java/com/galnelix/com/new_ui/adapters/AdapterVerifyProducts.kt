/*
 * Lists product details with name, serial number and a remotely loaded image, one row per entry
 * with no extra rows. Tapping a row's top view hands the shown serial number, the shown name and
 * the entry's productid to the hosting context through UpdateUI, then tells FragmentMyProducts
 * "Close". Tapping the bottom view sends "showProducts". This adapter never sets the visibility of
 * the top and bottom views.
 */
package com.galnelix.com.new_ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.R
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.databinding.ItemProductListBinding
import com.galnelix.com.new_ui.fragment.FragmentMyProducts
import com.galnelix.com.new_ui.interfaces.UpdateUI
import com.galnelix.com.utils.Common
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class AdapterVerifyProducts(
    private val context: Context?,
    private val sortedList: ArrayList<ProductDetailsResponse.ProductData>,
    val fragmentMyProducts: FragmentMyProducts
) :
    RecyclerView.Adapter<AdapterVerifyProducts.MyViewHolder>() {
    inner class MyViewHolder(val binding: ItemProductListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemProductListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val product = sortedList[position]
        binding.txtTitle.text = product.ProductName
        binding.txtSubTitle.text = product.SerialNum
        if (product.productid != null) {
            val productId: String = product.productid
        }
        // Resetting to the placeholder first keeps a recycled row from showing the previous
        // entry's image while the new one loads.
        binding.imageView.setImageResource(R.drawable.select_product_placeholder)
        if (product.image.length > 0) {
            // Loading is skipped for a null context or a finished activity, which leaves the
            // progress bar as it was. On either Picasso outcome the bar is hidden, and a failure
            // shows the placeholder.
            if (context != null && Common.isActivityAlive(context)) {
                val creator = Picasso.get().load(product.image)
                creator.error(R.drawable.select_product_placeholder)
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
        binding.top.setOnClickListener(object : View.OnClickListener {
            // The serial number and name are read back from the text views, not from the entry.
            // The order differs from the product list: serial number first, name second, productid
            // third.
            override fun onClick(view: View) {
                (context as UpdateUI).updateUi(
                    binding.txtSubTitle.text.toString(),
                    binding.txtTitle.text.toString(),
                    sortedList[position].productid,
                    ""
                )
                fragmentMyProducts.selectItem("Close")
            }
        })


        binding.bottom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                fragmentMyProducts.selectItem("showProducts")
            }
        })

    }

    override fun getItemCount(): Int {
        return sortedList.size
    }
}
