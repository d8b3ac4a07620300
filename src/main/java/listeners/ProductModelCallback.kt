package listeners

/** A product of type T was added, edited or deleted (fromClickKey says which) in the product dialog. */
interface ProductModelCallback<T> {
    fun onProductItemAction(product: T?, pos: Int, fromClickKey: String, family: String?)
}
