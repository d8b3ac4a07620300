/*
 * Loads shop collections page by page from activityVM.shopRepository on the IO dispatcher, keeps
 * only those whose titles appear in categoryNames, puts them in that list's order and fills the
 * lists of the shared ShopVM. The fetching flag lets only one request run at a time. Cursors for
 * further pages queue in pageCursors, and the next page is requested by calling fetchProducts
 * again. loading, finished, errorMessage and loadingVisibility report progress to the view, and
 * activityVM must be assigned before any call.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galnelix.R
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.model.ShopProductImagesUrlModel
import com.galnelix.model.ShopProductNodeIdModel
import com.galnelix.model.ShopProductVarientModel
import com.galnelix.model.ShopProductsCategoryModel
import com.galnelix.remote.RepositoryImpl
import base.BaseViewModel
import com.galnelix.viewmodel.activity.ShopVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentShopDashboardVM(application: Application, private val repository:RepositoryImpl) : BaseViewModel(application){
    /**
     * Must be assigned before fetchProducts runs; all loaded categories and products are added to
     * this shared activity view model's lists.
     */
    lateinit var activityVM: ShopVM
    val loadingVisibility = ObservableInt(View.GONE)
    val errorMessage = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Posted true once no usable cursor remains and false on any failure; it stays null until
     * then.
     */
    val finished = MutableLiveData<Boolean?>()
    val contentVisibility = ObservableInt(View.GONE)
    val emptyVisibility = ObservableInt(View.GONE)
    /**
     * Works as a FIFO queue: end cursors of collections with more products are appended, and the
     * head is taken for the next request.
     */
    val pageCursors = mutableListOf<String?>() // used to fetch next page
    /**
     * Guards against overlapping requests; it is set before launching and cleared on each path out
     * of the coroutine.
     */
    var fetching = false

    companion object {
        /**
         * Serves both as the filter for collections and as their display order: for example "Air
         * Purifiers" (index 6) sorts before "Best Sellers" (index 8).
         */
        val categoryNames = listOf(
            "Water Purifiers","UV Water Purifiers","Water Softeners","Home & Hygiene",
            "Cooking Appliances","Vacuum Cleaners","Air Purifiers","Healthy Cookware",
            "Best Sellers"
        )
    }

    /**
     * Fetches `first` collections after the cursor `after`, where null means the first page; only
     * the first page adds to activityVM.categories. A call made while another is in flight returns
     * at once.
     */
    fun fetchProducts(first: Int = 50, after: String? = null) {
        if (fetching) return
        fetching = true
        viewModelScope.launch(Dispatchers.IO) {
            // Both early returns reset fetching, so later calls can still run.
            if (activityVM==null) { fetching = false; return@launch }
                if(activityVM.shopRepository==null) { fetching = false; return@launch }
                loading.postValue(true)
                val result = try {
                    // A null cursor is sent as an empty string.
                    activityVM.shopRepository!!.fetchProducts(first, after ?: "")
                } catch (e: Exception) {
                    loading.postValue(false)
                    finished.postValue(false)
                    // The loading flags and fetching are reset before the early return.
                    withContext(Dispatchers.Main) {loadingVisibility.set(View.GONE)
                    errorMessage.postValue(e.message)
                    Log.e("KENT_SHOPIFY_ERROR", e.message ?: "Unknown error")
                    }
                    fetching = false
                    return@launch
                }
                loading.postValue(false)
            // Failures carried inside the result, rather than thrown, are handled by onFailure
            // below.
            result.onSuccess { collections ->
            withContext(Dispatchers.Main) {loadingVisibility.set(View.GONE)}
                // The title match ignores case, so "water softeners" still counts.
                val filtered = collections.filter { item ->
                    categoryNames.any { name ->
                        name.equals(item?.node!!.title, ignoreCase = true)
                    }
                }
                // Every item has passed the filter, so each index the comparator looks up is at
                // least 0.
                val ordered = filtered.sortedWith(
                    TitleOrderComparator()
                )
                ordered.forEach { edge ->
                    val node = edge!!.node
                    val imageUrl = node.image?.url ?: ""
                    val pageInfo = node.products.pageInfo
                    // category list, without best sellers, from the first page only
                    if (after == null && !node.title.isNullOrEmpty() && node.title != "Best Sellers")
                        activityVM.categories.add(
                            ShopProductsCategoryModel(node.title,imageUrl,R.drawable.list_unselect,1,node.products.edges)
                        )
                    node.products.edges?.forEach { productsEdge ->
                        val productNode = productsEdge!!.node

                        // Compare-at price, price, SKU and variant id come from the first variant
                        // only; a missing amount or SKU becomes "".
                        val product = ShopCategorySpecificListModel(productNode.id,ShopProductNodeIdModel(productNode.id),                               //product id
                                productNode.title,node.title,productNode.productType, productNode.description, productNode.descriptionHtml,productNode.images?.edges,
                                productNode.images?.edges?.map { images ->ShopProductImagesUrlModel(images?.node?.url)} as MutableList<ShopProductImagesUrlModel>?,
                                false,0,"0", ShopProductVarientModel(productNode.variants?.edges?.get(0)?.
                            node?.compareAtPrice?.amount?:"",productNode.variants?.edges?.get(0)?.node?.price?.amount?:"",productNode.variants?.edges?.get(0)?.node?.sku?:"")
                                ,productNode.variants?.edges?.get(0)?.node,productNode.variants?.edges?.get(0)?.node?.id,productNode.availableForSale?:false)
                        // Best Sellers products go to bestSellers and all others go to
                        // categoryProducts; both lists skip a product that contains() already
                        // finds.
                        if (node.title == "Best Sellers") {

                            if (!activityVM.bestSellers.contains(product)){
                                activityVM.bestSellers.add(product)
                            }
                        } else {
                            if (!activityVM.categoryProducts.contains(product)){
                                activityVM.categoryProducts.add(product)
                            }
                        }
                        // allProducts gets every product, best sellers included, with no check for
                        // duplicates.
                        activityVM.allProducts.add(product)
                    }

                    // ---- pagination ----
                    if (pageInfo.hasNextPage) {
                        // Each collection with more products queues one cursor.
                        pageCursors.add(pageInfo.endCursor)
                    }
                }
                // Each call uses only the head cursor; the rest stay queued for later calls, after
                // which new cursors are appended.
                if (pageCursors.isNotEmpty()) {
                    val nextCursor = pageCursors.removeAt(0)
                    if (nextCursor != null) {
                        // fetching is reset before the recursive call so its guard lets it run;
                        // this coroutine then ends without touching fetching again.
                        fetching = false
                        fetchProducts(first, nextCursor) // continue
                        return@launch
                    } else {

                        // A null head cursor ends pagination in the same way as an empty queue.
                        Log.e("SEARCH_LIST", activityVM.allProducts.size.toString())
                        finished.postValue(true)
                    }
                } else {
                    Log.e("SEARCH_LIST", activityVM.allProducts.size.toString())
                    finished.postValue(true)
                }
            }.onFailure { e ->
                withContext(Dispatchers.Main) {loadingVisibility.set(View.GONE)}
                finished.postValue(false)
                errorMessage.postValue(e.message)
                Log.e("KENT_SHOPIFY_ERROR", e.message ?: "Unknown error")
            }
            // Reached after a success with no further page, or after onFailure.
            fetching = false
        }
    }
}
