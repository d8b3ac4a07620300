package listeners

/** A row of type T was tapped; fromClickKey names the list or action. */
interface ItemClickListener<T> {
    fun onItemClick(item: T?, position: Int, fromClickKey: String)
}
