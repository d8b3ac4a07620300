package app.diff

import androidx.recyclerview.widget.DiffUtil
import products.Product

/**
 * Positions index oldList and newList respectively, so each must be below that list's size.
 */
class ItemDiffCallback(
    private val oldList: List<Product>,
    private val newList: List<Product>
) : DiffUtil.Callback() {

    // Size of the old list
    override fun getOldListSize(): Int = oldList.size

    // Size of the new list
    override fun getNewListSize(): Int = newList.size

    // Compares the contents of the two items
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    // Compares the ids of the two items
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Items at the two positions count as equal only when their ids are equal.
        return oldList[oldItemPosition].productCode == newList[newItemPosition].productCode
    }


}
