package products

/**
 * One product of the catalogue as the older screens keep it: its code, image, name and type
 * (the InstallationProductDetails columns, in the callers' order).
 */
data class Product(
    val productCode: String?,
    val image: String?,
    val productName: String?,
    val type: String?
)
