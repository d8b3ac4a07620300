package listeners

/** A not-yet-installed product row asks to be edited. */
interface ProductEditListener<T> {
    fun onEdit(item: T, position: Int, fromClickKey: String)
}
