package listeners

/** The cart's rows changed: a quantity was changed (onCartListUpdated) or a row removed (onCartItemsChanged). */
interface CartListener {
    fun onCartListUpdated(list: List<com.galnelix.model.ShopCategorySpecificListModel>?, fromClickKey: String)
    fun onCartItemsChanged(list: List<com.galnelix.model.ShopCategorySpecificListModel>?, fromClickKey: String)
}
