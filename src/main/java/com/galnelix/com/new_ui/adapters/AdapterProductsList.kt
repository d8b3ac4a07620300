/*
 * Lists products in a RecyclerView, followed by one extra footer row that asks the fragment to
 * open search. Rows from 0 to size minus 1 show a product's name, code and image, and the row at
 * index size shows only the footer. Tapping a product sends its code, name and type to the
 * context, which must implement UpdateUI, and then tells the fragment to close. setProductList
 * swaps the list and redraws every row.
 */
package com.galnelix.com.new_ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.R
import com.galnelix.com.beans.ProductDetails
import com.galnelix.com.databinding.ItemProductListBinding
import com.galnelix.com.new_ui.fragment.FragmentInstallationRequestProducts
import com.galnelix.com.new_ui.interfaces.UpdateUI
import com.galnelix.com.utils.Common
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class AdapterProductsList(val context: Context?, activity: Activity?, productList: ArrayList<ProductDetails>, val fragment: FragmentInstallationRequestProducts) : RecyclerView.Adapter<AdapterProductsList.MyViewHolder>() {

    /**
     * This holds the caller's list itself, not a copy, so later changes to that list show up on
     * the next bind.
     */
    private var productList= ArrayList<ProductDetails>()

    init {
        this.productList = productList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemProductListBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var binding= holder.binding
        val size = productList.size

        // Example: with 3 products getItemCount is 4, and position 3 becomes the footer.
        if (position == size) {
            binding.top.visibility= View.GONE
            binding.bottom.visibility = View.VISIBLE
            binding.bottom.setOnClickListener { fragment.selectItem("Search") }
            return
        }
        binding.top.visibility = View.VISIBLE
        binding.bottom.visibility = View.GONE
        val details = productList.get(position)

        binding.txtTitle.text =details.ProductName
        binding.txtSubTitle.text =details.ProductCode

        // Setting the placeholder first stops a reused row from briefly showing the previous
        // product's picture.
        binding.imageView.setImageResource(R.drawable.no_image)
        if (details.image.length > 0) {
            // Picasso runs only while a context exists and Common.isActivityAlive accepts it;
            // otherwise the placeholder stays.
            if (context != null && Common.isActivityAlive(context)) {
                val creator = Picasso.get().load(details.image)
                // A failed download leaves no_image in place, and both callbacks hide the spinner.
                creator.error(R.drawable.no_image)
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
            override fun onClick(view: View) {
                // The cast throws ClassCastException unless the adapter's context implements
                // UpdateUI.
                val ui = context as UpdateUI
                // The third argument is always an empty string.
                ui.updateUi(binding.txtSubTitle.getText().toString(), binding.txtTitle.getText().toString(), "", details.type)
                fragment.selectItem("Close")
            }
        })

        binding.bottom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
               fragment.selectItem("Search")
            }
        })

    }

    fun setProductList(list: List<ProductDetails>) {
        // The argument must really be an ArrayList, or this cast throws ClassCastException.
        this.productList = list as ArrayList<ProductDetails>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The extra 1 is the footer row.
        return productList.size + 1
    }

    inner class MyViewHolder(val binding: ItemProductListBinding) : RecyclerView.ViewHolder(binding.root)
}
