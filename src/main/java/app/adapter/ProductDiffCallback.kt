package app.adapter

import androidx.recyclerview.widget.DiffUtil

import com.galnelix.model.GetAllProductResItem

/**
 * Items with the same productId count as the same row. Contents are compared with equals, so a
 * changed field produces an update rather than a remove and insert.
 */
class ProductDiffCallback(
    private val oldList: List<GetAllProductResItem>,
    private val newList: List<GetAllProductResItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        return oldList[oldPos] == newList[newPos]
    }

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        return oldList[oldPos].productId == newList[newPos].productId
    }
}
