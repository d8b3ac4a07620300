/*
 * Shows installation-request products with their model name, serial and image. Tapping a row hands
 * the product to the hosting context as a ProductUpdateListener, then asks the fragment to close
 * through selectItem("Close"). Images load through Picasso only when a context is present and
 * connected. setProducts swaps in a new list and redraws every row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductListItemBinding as ItemProductListBinding
import products.AMCProduct as Product
import com.galnelix.com.R
import com.galnelix.com.new_ui.fragment.FragmentInstallationRequestProducts
import com.galnelix.com.utils.AppUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import events.ProductUpdateListener

class InstallationRequestProductAdapter(
    val context: Context?, var productList: ArrayList<Product>, internal val fragment: FragmentInstallationRequestProducts
) : RecyclerView.Adapter<InstallationRequestProductAdapter.ProductViewHolder>()  {

    var searchText = ""
    var filterText = ""

    override fun getItemCount(): Int {
        return productList.size

    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val binding = holder.binding
        val productDetail = productList[position]
        if (position == productList.size) {
            binding.rlProducts.visibility = View.GONE
            binding.rlNoProduct.visibility = View.VISIBLE
        }

        binding.tvProductName.text = productDetail.modelName
        binding.tvSerialnumber.text = formatDetail(productDetail.serialNumber.orEmpty())
        // The default drawable is set before any load, so a reused row never shows the previous
        // product's picture while Picasso works or when there is no URL.
        binding.ivProductImage.setImageResource(R.drawable.product)

        // With no URL, nothing is loaded and the progress bar is hidden. With a URL but no context
        // or no connection, the progress bar is left as it was.
        if (productDetail.imageUrl.isNullOrEmpty()) {
            binding.progressbar.visibility = View.INVISIBLE
        } else {
            if (context != null && AppUtils.isConnected(context)) {
                Picasso.get()
                    .load(productDetail.imageUrl)
                    .placeholder(R.drawable.product)
                    .into(binding.ivProductImage, object : Callback {

                        override fun onSuccess() {
                            binding.progressbar.visibility = View.INVISIBLE
                        }

                        override fun onError(e: Exception) {
                            binding.progressbar.visibility = View.INVISIBLE
                        }
                    })
            }
        }

        // The context must implement ProductUpdateListener. The serial sent is the displayed text, so it keeps
        // the " | " suffix added by formatDetail.
        binding.rlProducts.setOnClickListener({
            (context as ProductUpdateListener).onPinCodeChecked(
                binding.tvSerialnumber.text.toString(),
                binding.tvProductName.text.toString(),
                "",
                productDetail.productId, productDetail.imageUrl, "", "", "", "",""
                )
            // Close is requested only after the listener call returns, so the chosen product
            // reaches the context first.
            fragment.selectItem("Close")
        })

        binding.rlNoProduct.setOnClickListener {
            // The no-product view leads to the search step instead of closing.
            fragment.selectItem("Search")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ProductViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ItemProductListBinding.inflate(inflater,parent,false)
        return ProductViewHolder(binding);
    }

    /**
     * For example, "AB12" becomes "AB12 | ", while an empty serial stays empty, so a lone
     * separator never appears.
     */
    fun formatDetail(productDetail: String): String {
        if (productDetail.isEmpty()) {
            return ""
        } else {
            return productDetail + " | "
        }
    }

    inner class ProductViewHolder(val binding: ItemProductListBinding) : RecyclerView.ViewHolder(binding.root)

    fun setProducts(productList: List<Product>) {
        /**
         * The cast needs an ArrayList, and any other List implementation throws ClassCastException
         * here.
         */
        this.productList = productList as ArrayList<Product>
        notifyDataSetChanged()

    }

}
