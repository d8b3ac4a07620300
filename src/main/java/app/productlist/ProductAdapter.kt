/*
 * Shows product names in a RecyclerView, with one row per entry of the given list. Each holder
 * keeps the context and activity. Tapping a name closes the screen with onBackPressed and then
 * passes the product's code, name and type to the context, which must implement
 * ProductUpdateListener.
 */
package app.productlist

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductBinding
import products.Product
import events.ProductUpdateListener

class ProductAdapter(
    private val context: Context,
    private val oldFilteredProducts: List<Product>,
    val activity: Activity
) :
    RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemProductBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return ProductViewHolder(binding, context, activity)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The position indexes the list directly, so the list must not change without the adapter
        // being notified.
        holder.bind(oldFilteredProducts[position], position)
    }

    override fun getItemCount() = oldFilteredProducts.size

    class ProductViewHolder(val binding: ItemProductBinding, private val context: Context, val activity: Activity) :
        RecyclerView.ViewHolder(binding.rootView) {

        /**
         * Casting the context throws ClassCastException if the context does not implement
         * ProductUpdateListener.
         */
        private fun onItemClick(
            holder: ProductViewHolder,
            products: Product,
            view: View?
        ) {
            // The screen is closed before the listener is called.
            holder.activity.onBackPressed()
            (holder.context as ProductUpdateListener).onPinCodeChecked(
                products.productCode,
                products.productName,
                "", products.type, products.productCode, "", "", "", "", ""
            )
        }

        fun bind(products: Product, position: Int) {
            binding.tvProduct.text = products.productName
            binding.tvProduct.setOnClickListener { view: View? ->
                onItemClick(this, products, view)
            }

            // A recycled view keeps its old visibility, so both branches are set. Only row 0 shows
            // the divider, while row 3, for example, hides it.
            if (position == 0) {
                binding.viewDivider.visibility = View.VISIBLE
            } else {
                binding.viewDivider.visibility = View.GONE
            }

        }
    }
}
