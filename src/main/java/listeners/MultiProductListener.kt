package listeners

/** The set of checked products changed. */
interface MultiProductListener<T> {
    fun onSelectionChanged(selected: MutableList<T>, fromClickKey: String)
}
