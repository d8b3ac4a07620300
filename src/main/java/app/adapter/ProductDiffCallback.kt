package app.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Items with the same product id (as idOf reads it) count as the same row. Contents are compared
 * with equals, so a changed field produces an update rather than a remove and insert.
 */
class ProductDiffCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val idOf: (T) -> String?
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        return oldList[oldPos] == newList[newPos]
    }

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        return idOf(oldList[oldPos]) == idOf(newList[newPos])
    }
}
