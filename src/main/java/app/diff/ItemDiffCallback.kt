package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.entity.Product

/**
 * Positions index oldList and newList respectively, so each must be below that list's size.
 */
class ItemDiffCallback(
    private val oldList: List<Product>,
    private val newList: List<Product>
) : DiffUtil.Callback() {

    // Size of the old list
    override fun e(): Int = oldList.size

    // Size of the new list
    override fun d(): Int = newList.size

    // Always reports a match
    override fun a(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return true
    }

    // Compares the ids of the two items
    override fun b(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Items at the two positions count as equal only when their ids are equal.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }


}
