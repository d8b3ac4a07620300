package events

/**
 * A product was chosen or checked in a product list; the screen gets its fields (code, name,
 * serial, check status and address details), each possibly null.
 */
interface ProductUpdateListener {
    fun onPinCodeChecked(
        selectedProduct: String?, productName: String?, serialNumber: String?, pinCode: String?,
        contactName: String?, state: String?, city: String?, district: String?, landmark: String?, contactNumber: String?
    )
}
