package com.galnelix.shop

import android.app.Activity
import app.prefs.SharedPrefsHelper
import com.shopify.buy3.GraphClient

/**
 * Builds the shop's Storefront client with the access key that the profile answer stored as
 * "shopKey"; without that key there is no client.
 */
object ShopClient {
    const val SHOP_DOMAIN = "acme-store.myshopify.com"

    @JvmStatic
    fun getGraphClient(activity: Activity): GraphClient? =
        SharedPrefsHelper(activity).getString("shopKey")?.let { GraphClient.build(activity, SHOP_DOMAIN, it) }
}
