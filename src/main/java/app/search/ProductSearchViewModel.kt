/*
 * Keeps a product list and, when the Completable from searchProducts is subscribed, refills
 * filteredProducts in place with the products whose name contains the query, ignoring case, then
 * completes. setProducts must be called first, or the search runs over the initial empty list.
 */
package app.search

import androidx.lifecycle.ViewModel
import products.Product
import io.reactivex.Completable

class ProductSearchViewModel : ViewModel() {
    private var products: List<Product> = mutableListOf()
    private var filteredProducts: MutableList<Product> = mutableListOf()
    /**
     * Points at the initial empty list; setProducts replaces products but not this.
     */
    private var visibleProducts: List<Product> = products

    fun setProducts(productList: List<Product>) {
        products = productList
    }

    fun getFilteredProducts(): List<Product> {
        return filteredProducts
    }

    fun getVisibleProducts(): List<Product> {
        return visibleProducts
    }

    fun searchProducts(query: String): Completable {
        return Completable.create { emitter ->

            fun filterProducts() {
                val filteredList = products.filter {
                    // Products with a null name never match; for example, the query "Tea" matches
                    // "green tea".
                    it.productName?.lowercase()?.contains(query.lowercase()) == true
                }
                filteredProducts.clear()
                filteredProducts.addAll(filteredList)
                emitter.onComplete()
            }

            filterProducts()
        }
    }
}
