package listeners

/** An item of type T was picked in a list (all products, addresses, added products). */
interface ProductSelectListener<T> {
    fun onProductSelected(item: T?, position: Int, fromClickKey: String)
}
