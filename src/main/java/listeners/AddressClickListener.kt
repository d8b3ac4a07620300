package listeners

/** An address was chosen (or saved) in the address sheet or the manage-address screens. */
interface AddressClickListener<T> {
    fun onAddressSelected(item: T?, fromClickKey: String?, cityAndState: String)
}
