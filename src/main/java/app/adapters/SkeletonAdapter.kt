/*
 * Fills a list with ten rows inflated from the MyProducts layout and binds no data to them, so
 * each row shows only the layout's default content.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyProductsBinding

class SkeletonAdapter(private var context: Context?) : RecyclerView.Adapter<SkeletonAdapter.SkeletonViewHolder>() {

    /**
     * Never changed within this class, so getItemCount always returns 10.
     */
    private var itemCount = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        val binding = MyProductsBinding.inflate(LayoutInflater.from(context), parent, false)
        return SkeletonViewHolder(binding)
    }

    /**
     * Nothing is bound, so every row looks the same.
     */
    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        holder.binding
    }

    override fun getItemCount(): Int = itemCount

    inner class SkeletonViewHolder(val binding: MyProductsBinding) : RecyclerView.ViewHolder(binding.root)
}
