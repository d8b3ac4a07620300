package listeners

/** One of the customer's own products was picked. */
interface MyProductSelectListener<T> {
    fun onMyProductSelected(item: T?, position: Int, fromClickKey: String)
}
