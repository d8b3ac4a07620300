package listeners

/** A product model of type T was chosen. */
interface ModelSelectionListener<T> {
    fun onModelSelected(item: T?, position: Int, fromClickKey: String)
}
