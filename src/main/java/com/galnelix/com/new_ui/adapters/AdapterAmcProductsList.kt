/*
 * Shows a list of AMCData records as rows in a RecyclerView, one row per list entry, and
 * setAmcProducts swaps in a new list and redraws every row. Each bound row shows the product name,
 * serial number and an image loaded from a URL, and builds an address string from up to five
 * fields. Tapping a row passes the record's fields and that address to the context as
 * UpdateAmcProduct, then calls selectItem("Close") on the fragment.
 */
package com.galnelix.com.new_ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.R
import com.galnelix.com.beans.AMCData
import com.galnelix.com.databinding.ItemProductListBinding
import com.galnelix.com.new_ui.fragment.FragmentAmcProducts
import com.galnelix.com.new_ui.interfaces.UpdateAmcProduct
import com.galnelix.com.utils.Common
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * The context may be null; if so, rows still bind but no image load starts. A tap only works when
 * the context implements UpdateAmcProduct.
 */
class AdapterAmcProductsList(
    private val context: Context?,
    var amcProductList: ArrayList<AMCData>,
    private val fragmentAmdProduct: FragmentAmcProducts
) :
    RecyclerView.Adapter<AdapterAmcProductsList.MyViewHolder>() {

        /**
         * The holder keeps the generated binding so binding a row reaches its views without
         * looking them up again.
         */
        inner class MyViewHolder(val binding: ItemProductListBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val binding = holder.binding
        /**
         * Both sections are set on every bind, so a reused row always starts with top shown and
         * bottom hidden.
         */
        binding.top.visibility =View.VISIBLE
        binding.bottom.visibility =View.GONE

        val data = amcProductList[position]
        binding.txtTitle.text =data.productName
        binding.txtSubTitle.text =data.serialNumber
        /**
         * The image is reset before any load starts, so a reused row does not keep showing the
         * previous product's image while the new one downloads.
         */
        binding.imageView.setImageResource(R.drawable.header_icon)
        val imageUrl = data.imageUrl
        /**
         * The progress bar is hidden when Picasso reports success or error, or at once when there
         * is no URL to load.
         */
        if (imageUrl.isNotEmpty()) {
            if (context != null && Common.isActivityAlive(context)) {
                val requestCreator = Picasso.get().load(data.imageUrl)
                requestCreator.placeholder(R.drawable.header_icon)
                requestCreator.into(binding.imageView, object : Callback {
                    override fun onSuccess() {
                        binding.progressBar.visibility = View.INVISIBLE
                    }

                    override fun onError(e: Exception) {
                        binding.progressBar.visibility = View.INVISIBLE
                    }
                })
            }
        }else{
            binding.progressBar.visibility = View.INVISIBLE

        }

        /**
         * Two address lines end in ",\n" and later parts are prefixed with ", ". For example,
         * address1 "12 Main", city "Pune", pincode "411001" gives "12 Main,\nPune, 411001".
         */
        val fullAddress = StringBuilder()
        if(data.address1.isNotEmpty()){
            fullAddress.append(data.address1 + "," +"\n")
        }

        if(data.address2.isNotEmpty()){
            fullAddress.append(data.address2 +","+"\n")
        }

        if(data.city.isNotEmpty()){
            fullAddress.append(data.city)
        }
        if(data.state.isNotEmpty()){
            fullAddress.append(", "+data.state)
        }
        if(data.pincode.isNotEmpty()){
            fullAddress.append(", "+data.pincode)
        }

        /**
         * When all five address fields are empty, "N.A" is shown in their place.
         */
        if(fullAddress.isEmpty()){
            fullAddress.append("N.A")
        }

        /**
         * The cast throws if the context is null or does not implement UpdateAmcProduct, and then
         * selectItem is never reached.
         */
        binding.top.setOnClickListener{

            val product = data.installedProduct
            val productSrNo = data.serialNumber
            val prodCode = data.productCode
            val prodStatus = data.productName
            val amcAmount = data.serviceChargeAMCAmount
            val installedProduct = data.imageUrl
            val creationDate = data.installedProduct

            (context as UpdateAmcProduct).updateAmcProduct(product,productSrNo,prodCode,prodStatus,amcAmount,installedProduct,creationDate,fullAddress)
            // This runs only after the context has received the product details.
            fragmentAmdProduct.selectItem("Close")

        }


    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemProductListBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    fun setAmcProducts(products: List<AMCData>) {
        // The cast throws if the list passed in is not an ArrayList. The adapter then holds that
        // same list object, so later changes to it by the caller show up on the next bind.
        amcProductList = products as ArrayList<AMCData>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return amcProductList.size
    }

}
