// Stand-in for the Shopify Buy SDK's client (com.shopify.buy3, not served): only what the shop code
// calls. The shop's Storefront API is an outside service that can't be had here, so each query or
// mutation is answered, on the main thread, by the small shop of this stand-in (ShopStore), kept in
// memory per shop domain. A client built without a Storefront access token is refused, as the
// service would refuse it.
package com.shopify.buy3

import android.content.Context
import android.os.Handler
import android.os.Looper

class GraphClient private constructor(private val shopDomain: String, private val accessToken: String) {
    fun queryGraph(query: Storefront.QueryRootQuery) = QueryGraphCall { store().query(query) }

    fun mutateGraph(mutation: Storefront.MutationQuery) = MutationGraphCall { store().mutate(mutation) }

    private fun store(): ShopStore {
        if (accessToken.isBlank()) throw GraphError("Invalid API key or access token")
        return ShopStore.of(shopDomain)
    }

    companion object {
        @JvmStatic
        fun build(context: Context, shopDomain: String, accessToken: String) = GraphClient(shopDomain, accessToken)
    }
}

open class GraphCall<T> internal constructor(private val answer: () -> T) {
    @Volatile
    private var canceled = false

    /** A canceled call calls back no more. */
    fun enqueue(callback: (GraphCallResult<T>) -> Unit): GraphCall<T> {
        Handler(Looper.getMainLooper()).post {
            if (!canceled) {
                val result = try {
                    GraphCallResult.Success(GraphResponse(answer()))
                } catch (e: GraphError) {
                    GraphCallResult.Failure(e)
                }
                callback(result)
            }
        }
        return this
    }

    fun cancel() {
        canceled = true
    }
}

class QueryGraphCall internal constructor(answer: () -> Storefront.QueryRoot) : GraphCall<Storefront.QueryRoot>(answer)

class MutationGraphCall internal constructor(answer: () -> Storefront.Mutation) : GraphCall<Storefront.Mutation>(answer)

sealed class GraphCallResult<out T> {
    class Success<T>(val response: GraphResponse<T>) : GraphCallResult<T>()

    class Failure(val error: GraphError) : GraphCallResult<Nothing>()
}

class GraphResponse<T>(val data: T?)

class GraphError(message: String) : Exception(message)
