// Stand-in for the Shopify Buy SDK's client (com.shopify.buy3, not served): only what the shop code
// calls. The shop's Storefront API is an outside service that can't be had here, so no query is
// sent: every call ends, on the main thread, in a GraphError that says so.
package com.shopify.buy3

import android.content.Context
import android.os.Handler
import android.os.Looper

class GraphClient private constructor(private val shopDomain: String) {
    fun queryGraph(query: Storefront.QueryRootQuery) = QueryGraphCall(shopDomain)

    fun mutateGraph(mutation: Storefront.MutationQuery) = MutationGraphCall(shopDomain)

    companion object {
        @JvmStatic
        fun build(context: Context, shopDomain: String, accessToken: String) = GraphClient(shopDomain)
    }
}

open class GraphCall<T> internal constructor(private val shopDomain: String) {
    @Volatile
    private var canceled = false

    /** A canceled call calls back no more. */
    fun enqueue(callback: (GraphCallResult<T>) -> Unit): GraphCall<T> {
        Handler(Looper.getMainLooper()).post {
            if (!canceled) callback(GraphCallResult.Failure(GraphError("The shop $shopDomain can't be reached here")))
        }
        return this
    }

    fun cancel() {
        canceled = true
    }
}

class QueryGraphCall internal constructor(shopDomain: String) : GraphCall<Storefront.QueryRoot>(shopDomain)

class MutationGraphCall internal constructor(shopDomain: String) : GraphCall<Storefront.Mutation>(shopDomain)

sealed class GraphCallResult<out T> {
    class Success<T>(val response: GraphResponse<T>) : GraphCallResult<T>()

    class Failure(val error: GraphError) : GraphCallResult<Nothing>()
}

class GraphResponse<T>(val data: T?)

class GraphError(message: String) : Exception(message)
