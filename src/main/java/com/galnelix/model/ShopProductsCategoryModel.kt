/*
 * Holds a shop category's title, image, drawable, view type (default 1) and optional product
 * edges.
 */
package com.galnelix.model

import com.shopify.buy3.Storefront

data class ShopProductsCategoryModel(val categoryTitle:String?,val categoryImg:String?,
                                     val drawable:Int,val viewType:Int=1,
                                     val productList: List<Storefront.ProductEdge>?=null)
