package com.galnelix.shop

import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ShopRepositoryImpl(private val graphClient: GraphClient) {

    /**
     * Returns the access token wrapped in Result. Every error, from the network, from building the
     * request or from an empty payload, comes back as Result.failure rather than being thrown.
     */
    suspend fun loginCustomer(email: String, password: String): Result<Storefront.CustomerAccessToken> {
        return try {
            val input = Storefront.CustomerAccessTokenCreateInput(email, password)

            val mutationQuery = Storefront.a { rootQuery ->
                rootQuery.m(input) { payloadQuery ->
                    payloadQuery.e { tokenQuery ->
                        tokenQuery.e().f()
                    }.f { errorQuery ->
                        errorQuery.e().f()
                    }
                }
            }

            // The callback resumes the continuation exactly once per call: with the token on
            // Success, or with the call's error on Failure.
            suspendCancellableCoroutine<Result<Storefront.CustomerAccessToken>> { continuation ->
                val call = graphClient.mutateGraph(mutationQuery)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // Only the token is checked here. The selected error fields are not
                            // read, so a rejected login with a null token reaches the caller as
                            // "Empty response".
                            val token = result.response.data?.customerAccessTokenCreate?.customerAccessToken
                            if (token != null) {
                                continuation.resume(Result.success(token))
                            } else {
                                continuation.resume(Result.failure(Exception("Empty response")))
                            }
                        }
                        is GraphCallResult.Failure -> continuation.resume(Result.failure(result.error))
                    }
                }

                // This is registered after enqueue. If the coroutine is already cancelled by then,
                // kotlinx runs the handler at once, so the call is still cancelled. A resume that
                // comes after cancellation is ignored.
                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Any Success result counts as success. The selected error fields are never read, so a request
     * the server rejected with errors still returns Result.success(Unit).
     */
    suspend fun resetPassword(email: String): Result<Unit> {
        return try {
            val mutationQuery = Storefront.a { rootQuery ->
                rootQuery.o(email) { recoverQuery ->
                    recoverQuery.e { errorQuery ->
                        errorQuery.e().f()
                    }
                }
            }

            suspendCancellableCoroutine<Result<Unit>> { continuation ->
                val call = graphClient.mutateGraph(mutationQuery)

                // Unlike the other methods, there is no null check on the payload here. The
                // response data is not read at all.
                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> continuation.resume(Result.success(Unit))
                        is GraphCallResult.Failure -> continuation.resume(Result.failure(result.error))
                    }
                }

                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * customerAccessToken may be null and is passed to the input unchanged.
     */
    suspend fun updateCartBuyerIdentity(cartId: String, customerAccessToken: String?): Result<Storefront.Cart> {
        return try {
            val input = Storefront.CartBuyerIdentityInput()
                .setCustomerAccessToken(customerAccessToken)

            val updateCartBuyerIdentityMutation = Storefront.a { rootQuery ->
                rootQuery.j(ID(cartId), input) { payloadQuery ->
                    payloadQuery.f { errorQuery ->
                        errorQuery.e()
                        errorQuery.f()
                    }.e { cartQuery ->
                        cartQuery.e()
                    }
                }
            }

            suspendCancellableCoroutine<Result<Storefront.Cart>> { continuation ->
                val call = graphClient.mutateGraph(updateCartBuyerIdentityMutation)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // A null cart, such as when the payload only carries errors, becomes
                            // "Empty response". The selected error fields are not surfaced to the
                            // caller.
                            val cart = result.response.data?.cartBuyerIdentityUpdate?.cart
                            if (cart != null) {
                                continuation.resume(Result.success(cart))
                            } else {
                                continuation.resume(Result.failure(Exception("Empty response")))
                            }
                        }
                        is GraphCallResult.Failure -> continuation.resume(Result.failure(result.error))
                    }
                }

                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The cart's codes are set to a list holding only this one code. An empty string is sent as it
     * is.
     */
    suspend fun applyDiscountToCart(cartId: String, discountCode: String): Result<Storefront.Cart> {
        return try {
            val applyDiscountMutation = Storefront.a { rootQuery ->
                rootQuery.l(ID(cartId), { codesQuery ->
                    codesQuery.c(listOf(discountCode))
                }, { payloadQuery ->
                    payloadQuery.e { cartQuery ->
                        cartQuery.e()
                    }.f { errorQuery ->
                        errorQuery.e()
                        errorQuery.f()
                    }
                })
            }

            suspendCancellableCoroutine<Result<Storefront.Cart>> { continuation ->
                val call = graphClient.mutateGraph(applyDiscountMutation)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // The result depends only on whether a cart came back. Error entries
                            // that arrive alongside a cart do not turn this into a failure.
                            val cart = result.response.data?.cartDiscountCodesUpdate?.cart
                            if (cart != null) {
                                continuation.resume(Result.success(cart))
                            } else {
                                continuation.resume(Result.failure(Exception("Empty response")))
                            }
                        }
                        is GraphCallResult.Failure -> continuation.resume(Result.failure(result.error))
                    }
                }

                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * count sets the page size for the orders connection and is forwarded unchecked. The nested
     * connections below use a fixed size of 250, so an order with more than 250 line items or
     * entries returns only the first 250.
     */
    suspend fun getCustomerOrders(accessToken: String, count: Int): Result<List<Storefront.OrderEdge>> {
        return try {
            val query = Storefront.c { rootQuery ->
                rootQuery.g(accessToken) { customerQuery ->
                    customerQuery.j({ paginationQuery ->
                        paginationQuery.c(count)
                    }, { ordersQuery ->
                        ordersQuery.e { edgeQuery ->
                            edgeQuery.e { orderQuery ->
                                orderQuery.o()
                                    .n()
                                    .l()
                                    .h { moneyQuery ->
                                        moneyQuery.e().f()
                                    }
                                    .k()
                                    .u { moneyQuery ->
                                        moneyQuery.e().f()
                                    }
                                    .p { moneyQuery ->
                                        moneyQuery.e().f()
                                    }
                                    .i { moneyQuery ->
                                        moneyQuery.e().f()
                                    }
                                    .q()
                                    .t()
                                    .m({ paginationQuery ->
                                        paginationQuery.c(250)
                                    }, { lineItemsQuery ->
                                        lineItemsQuery.e { lineEdgeQuery ->
                                            lineEdgeQuery.e { lineItemQuery ->
                                                lineItemQuery.f()
                                                lineItemQuery.e()
                                                lineItemQuery.g { variantQuery ->
                                                    variantQuery.e { moneyQuery ->
                                                        moneyQuery.e()
                                                        moneyQuery.f()
                                                    }
                                                    variantQuery.f { moneyQuery ->
                                                        moneyQuery.e()
                                                        moneyQuery.f()
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    .g { addressQuery ->
                                        addressQuery.j()
                                        addressQuery.k()
                                        addressQuery.l()
                                        addressQuery.e()
                                        addressQuery.f()
                                        addressQuery.g()
                                        addressQuery.h()
                                        addressQuery.i()
                                        addressQuery.m()
                                        addressQuery.n()
                                        addressQuery.o()
                                    }
                                    .r { addressQuery ->
                                        addressQuery.j()
                                        addressQuery.k()
                                        addressQuery.l()
                                        addressQuery.e()
                                        addressQuery.f()
                                        addressQuery.g()
                                        addressQuery.h()
                                        addressQuery.i()
                                        addressQuery.m()
                                        addressQuery.n()
                                        addressQuery.o()
                                    }
                                    .w { moneyQuery ->
                                        moneyQuery.e().f()
                                    }
                                    .v { moneyQuery ->
                                        moneyQuery.e().f()
                                    }
                                    .j({ paginationQuery ->
                                        paginationQuery.c(250)
                                    }, { connectionQuery ->
                                        connectionQuery.e { nodeEdgeQuery ->
                                            nodeEdgeQuery.e { nodeQuery ->
                                                nodeQuery.e { keyQuery ->
                                                    keyQuery.e()
                                                    keyQuery.f()
                                                    // the price selection is added on the outer node from inside this block
                                                    nodeQuery.h { priceQuery ->
                                                        priceQuery.f { amountQuery ->
                                                            amountQuery.e()
                                                        }
                                                        priceQuery.e { moneyQuery ->
                                                            moneyQuery.e()
                                                            moneyQuery.f()
                                                        }
                                                    }
                                                }
                                                nodeQuery.f { fieldQuery ->
                                                    fieldQuery.e()
                                                }
                                                nodeQuery.g { fieldQuery ->
                                                    fieldQuery.e()
                                                }
                                            }
                                        }
                                    })
                                    .s { totalQuery ->
                                        totalQuery.e { moneyQuery ->
                                            moneyQuery.e()
                                            moneyQuery.f()
                                        }
                                    }
                            }
                        }
                    })
                }
            }

            suspendCancellableCoroutine<Result<List<Storefront.OrderEdge>>> { continuation ->
                val call = graphClient.queryGraph(query)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // Failure is reported only when the customer or orders path is null,
                            // for example when the token is not accepted. An empty edges list is a
                            // success.
                            val edges = result.response.data?.customer?.orders?.edges
                            if (edges != null) {
                                continuation.resume(Result.success(edges))
                            } else {
                                continuation.resume(Result.failure(Exception("Empty response")))
                            }
                        }
                        is GraphCallResult.Failure -> continuation.resume(Result.failure(result.error))
                    }
                }

                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * lineItems goes into CartInput as it is. An empty list is not rejected here.
     */
    suspend fun createCart(lineItems: List<Storefront.CartLineInput>): Result<Storefront.Cart> {
        return try {
            val input = Storefront.CartInput().setLines(lineItems)

            val createCartMutation = Storefront.a { rootQuery ->
                rootQuery.k({ inputQuery ->
                    inputQuery.c(input)
                }, { payloadQuery ->
                    payloadQuery.e { cartQuery ->
                        cartQuery.e()
                    }
                })
            }

            suspendCancellableCoroutine<Result<Storefront.Cart>> { continuation ->
                val call = graphClient.mutateGraph(createCartMutation)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // A null cart becomes "Empty response". No error fields are selected
                            // for this payload, so the server's reason is not available.
                            val cart = result.response.data?.cartCreate?.cart
                            if (cart != null) {
                                continuation.resume(Result.success(cart))
                            } else {
                                continuation.resume(Result.failure(Exception("Empty response")))
                            }
                        }
                        is GraphCallResult.Failure -> continuation.resume(Result.failure(result.error))
                    }
                }

                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * firstName and lastName are always set, even when empty. email and password are required by
     * the input's constructor.
     */
    suspend fun createCustomer(email: String, password: String, firstName: String, lastName: String): Result<Storefront.Customer> {
        return try {
            val input = Storefront.CustomerCreateInput(email, password)
                .setFirstName(firstName)
                .setLastName(lastName)

            val mutationQuery = Storefront.a { rootQuery ->
                rootQuery.n(input) { payloadQuery ->
                    payloadQuery.e { customerQuery ->
                        customerQuery.h()
                            .f()
                            .g()
                            .i()
                    }.f { errorQuery ->
                        errorQuery.e().f()
                    }
                }
            }

            suspendCancellableCoroutine<Result<Storefront.Customer>> { continuation ->
                val call = graphClient.mutateGraph(mutationQuery)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // A null customer, such as a duplicate email reported only through
                            // errors, becomes "Empty response". The error fields are requested but
                            // not read.
                            val customer = result.response.data?.customerCreate?.customer
                            if (customer != null) {
                                continuation.resume(Result.success(customer))
                            } else {
                                continuation.resume(Result.failure(Exception("Empty response")))
                            }
                        }
                        is GraphCallResult.Failure -> continuation.resume(Result.failure(result.error))
                    }
                }

                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * productCount and productCursor apply to the products of each collection, and the same cursor
     * is sent to every collection. The collections themselves are capped at a fixed 250 with no
     * cursor, so collections beyond 250 are not returned.
     */
    suspend fun fetchProducts(productCount: Int, productCursor: String): Result<List<Storefront.CollectionEdge>> {
        return try {
            val query = Storefront.c { rootQuery ->
                rootQuery.i { shopQuery ->
                    shopQuery.e()
                }.f({ paginationQuery ->
                    paginationQuery.c(250)
                }, { collectionsQuery ->
                    collectionsQuery.f { pageInfoQuery ->
                        pageInfoQuery.e()
                        pageInfoQuery.f()
                    }
                    collectionsQuery.e { collectionEdgeQuery ->
                        collectionEdgeQuery.e()
                        collectionEdgeQuery.f { collectionQuery ->
                            collectionQuery.i()
                            collectionQuery.g { imageQuery ->
                                imageQuery.g()
                            }
                            // Passing the same cursor to every collection only works when the
                            // cursor came from that collection's own pageInfo. The pageInfo
                            // selected below lets callers read the next cursor for each
                            // collection.
                            collectionQuery.h({ productsArgs ->
                                productsArgs.d(productCount).c(productCursor)
                            }, { productsQuery ->
                                productsQuery.f { pageInfoQuery ->
                                    pageInfoQuery.e()
                                    pageInfoQuery.f()
                                }
                                productsQuery.e { productEdgeQuery ->
                                    productEdgeQuery.e()
                                    productEdgeQuery.f { productQuery ->
                                        Log.e("ACME_STORE", "Product: ${productQuery.o()}")
                                        productQuery.o()
                                            .n()
                                            .i()
                                            .h()
                                            .l({ imagesArgs ->
                                                imagesArgs.c(250)
                                            }, { imagesQuery ->
                                                imagesQuery.e { imageEdgeQuery ->
                                                    imageEdgeQuery.e()
                                                    imageEdgeQuery.f { imageQuery ->
                                                        imageQuery.g()
                                                    }
                                                }
                                            })
                                            .p({ variantsArgs ->
                                                variantsArgs.c(250)
                                            }, { variantsQuery ->
                                                variantsQuery.e { variantEdgeQuery ->
                                                    variantEdgeQuery.e()
                                                    variantEdgeQuery.f { variantQuery ->
                                                        variantQuery.h()
                                                        variantQuery.g()
                                                        variantQuery.f { moneyQuery ->
                                                            moneyQuery.e()
                                                            moneyQuery.f()
                                                        }
                                                        variantQuery.e { moneyQuery ->
                                                            moneyQuery.e()
                                                            moneyQuery.f()
                                                        }
                                                    }
                                                }
                                            })
                                            .k()
                                    }
                                }
                            })
                        }
                    }
                })
            }

            suspendCancellableCoroutine<Result<List<Storefront.CollectionEdge>>> { continuation ->
                val call = graphClient.queryGraph(query)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // A null collections path fails with "Empty response". An empty list
                            // is returned as a success.
                            val edges = result.response.data?.collections?.edges
                            if (edges != null) {
                                continuation.resume(Result.success(edges))
                            } else {
                                continuation.resume(Result.failure(Exception("Empty response")))
                            }
                        }
                        is GraphCallResult.Failure -> continuation.resume(Result.failure(result.error))
                    }
                }

                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Ids are sent in one request. The result follows the response order and can be shorter than
     * productIds.
     */
    suspend fun fetchProductsByIds(productIds: List<ID>): Result<List<Storefront.Product>> {
        return try {
            val query = Storefront.c { rootQuery ->
                rootQuery.h(productIds) { nodeQuery ->
                    nodeQuery.e { productQuery ->
                        productQuery.o()
                            .i()
                            .h()
                            .l({ imagesArgs ->
                                imagesArgs.c(250)
                            }, { imagesQuery ->
                                imagesQuery.e { imageEdgeQuery ->
                                    imageEdgeQuery.f { imageQuery ->
                                        imageQuery.g()
                                    }
                                }
                            })
                            .p({ variantsArgs ->
                                variantsArgs.c(250)
                            }, { variantsQuery ->
                                variantsQuery.e { variantEdgeQuery ->
                                    variantEdgeQuery.f { variantQuery ->
                                        variantQuery.h()
                                            .g()
                                            .f { moneyQuery ->
                                                moneyQuery.e().f()
                                            }
                                            .e { moneyQuery ->
                                                moneyQuery.e().f()
                                            }
                                    }
                                }
                            })
                            .k()
                    }
                }
            }

            // This uses queryGraph rather than mutateGraph because it is a read, and the
            // cancellation handling matches the mutations above.
            suspendCancellableCoroutine<Result<List<Storefront.Product>>> { continuation ->
                val call = graphClient.queryGraph(query)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // filterIsInstance drops null nodes and nodes that are not products.
                            // Unknown ids or ids of other types vanish silently instead of causing
                            // a failure, and an empty input gives an empty list.
                            val products = result.response.data?.nodes?.filterIsInstance<Storefront.Product>()
                            // This is null only when data or nodes is absent. A list with every
                            // node filtered out still counts as a success.
                            if (products != null) {
                                continuation.resume(Result.success(products))
                            } else {
                                continuation.resume(Result.failure(Exception("Empty response")))
                            }
                        }
                        is GraphCallResult.Failure -> continuation.resume(Result.failure(result.error))
                    }
                }

                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
