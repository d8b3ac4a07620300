/*
 * Turns Shopify Storefront GraphQL calls for customer login, password recovery, account creation,
 * carts, discounts, order history and catalogue reads into suspend functions that return Result.
 * Each method builds its query or mutation with the Storefront builder DSL and hands it to the
 * shared GraphClient. It then waits inside suspendCancellableCoroutine until the enqueued callback
 * resumes it with a success or a failure. Cancelling the caller's coroutine cancels the underlying
 * call, and CancellationException is rethrown rather than wrapped. Values pass between methods
 * only through the caller, for example the access token string read from loginCustomer's result
 * and passed into getCustomerOrders or updateCartBuyerIdentity.
 */
package com.galnelix.shop

import android.util.Log
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The injected client is the only state, and all nine methods use it. Each call builds its own
 * query object, so nothing carries over from one call to the next.
 */
class ShopRepositoryImpl(private val graphClient: GraphClient) {

    /**
     * Returns the access token wrapped in Result. Every error, from the network, from building the
     * request or from an empty payload, comes back as Result.failure rather than being thrown.
     * Cancellation of the calling coroutine is rethrown.
     */
    suspend fun loginCustomer(email: String, password: String): Result<Storefront.CustomerAccessToken> {
        // The try covers building the input and the mutation as well as the wait for the network.
        // An exception thrown while the request is being built therefore also comes back as
        // Result.failure.
        return try {
            // Email and password are the two required fields of the token input, so they go in the
            // constructor rather than through setters.
            val input = Storefront.CustomerAccessTokenCreateInput(email, password)

            // Both the token with its expiry and the userErrors are selected, but only the token
            // is read below. Whenever customerAccessToken comes back null, the result is the
            // "Empty response" failure, whatever the userErrors say.
            val mutationQuery = Storefront.mutation { rootQuery ->
                rootQuery.customerAccessTokenCreate(input) { payloadQuery ->
                    payloadQuery.customerAccessToken { tokenQuery ->
                        tokenQuery.accessToken().expiresAt()
                    }.userErrors { errorQuery ->
                        errorQuery.field().message()
                    }
                }
            }

            // The block runs at once, enqueues the call and returns. The coroutine stays suspended
            // until one of the callback branches calls resume, and each branch calls it exactly
            // once.
            suspendCancellableCoroutine<Result<Storefront.CustomerAccessToken>> { continuation ->
                val call = graphClient.mutateGraph(mutationQuery)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // The safe-call chain collapses a missing data object, a missing
                            // payload or a missing token into a single null. All three cases map
                            // to the same failure.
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

                // Registered right after enqueue, so cancelling the coroutine while the request is
                // in flight also cancels the call. The suspended coroutine then ends with
                // CancellationException, which the first catch passes on.
                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this clause must come before the
            // general catch. Without it, a cancelled caller would receive Result.failure and keep
            // running instead of being cancelled.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Sends a recovery request for the given email and reports only whether the call itself went
     * through. The payload is never inspected.
     */
    suspend fun resetPassword(email: String): Result<Unit> {
        return try {
            // The selection asks only for userErrors, which the callback below never reads.
            val mutationQuery = Storefront.mutation { rootQuery ->
                rootQuery.customerRecover(email) { recoverQuery ->
                    recoverQuery.userErrors { errorQuery ->
                        errorQuery.field().message()
                    }
                }
            }

            suspendCancellableCoroutine<Result<Unit>> { continuation ->
                val call = graphClient.mutateGraph(mutationQuery)

                // Any Success resumes with Result.success(Unit), so a reply with null data or with
                // filled userErrors still counts as success. Only a GraphCallResult.Failure
                // becomes a failure value.
                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> continuation.resume(Result.success(Unit))
                        is GraphCallResult.Failure -> continuation.resume(Result.failure(result.error))
                    }
                }

                // Links cancellation the same way as the other methods: the in-flight call is
                // cancelled together with the coroutine.
                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: CancellationException) {
            // Lets cancellation propagate instead of turning it into a failure value.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Sets the customer access token on an existing cart's buyer identity and returns the updated
     * cart with its checkout URL.
     */
    suspend fun updateCartBuyerIdentity(cartId: String, customerAccessToken: String?): Result<Storefront.Cart> {
        return try {
            // The nullable token goes straight to the setter, so passing null sends null for that
            // field.
            val input = Storefront.CartBuyerIdentityInput()
                .setCustomerAccessToken(customerAccessToken)

            // The raw cart id string is wrapped in ID to match the mutation's argument type.
            val updateCartBuyerIdentityMutation = Storefront.mutation { rootQuery ->
                rootQuery.cartBuyerIdentityUpdate(ID(cartId), input) { payloadQuery ->
                    payloadQuery.userErrors { errorQuery ->
                        errorQuery.field()
                        // Calling message as a separate statement on the same builder adds it to
                        // the selection, just as chaining would.
                        errorQuery.message()
                    }.cart { cartQuery ->
                        cartQuery.checkoutUrl()
                    }
                }
            }

            // Same bridge as in loginCustomer: enqueue, resume once from the callback, then cancel
            // the call if the coroutine is cancelled.
            suspendCancellableCoroutine<Result<Storefront.Cart>> { continuation ->
                val call = graphClient.mutateGraph(updateCartBuyerIdentityMutation)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // The updated cart is read from the payload. If it is null, the result
                            // is the "Empty response" failure regardless of what userErrors hold.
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
        } catch (e: CancellationException) {
            // Cancellation is passed on rather than wrapped.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Sets the cart's discount codes to a one-element list holding discountCode and returns the
     * cart with its checkout URL.
     */
    suspend fun applyDiscountToCart(cartId: String, discountCode: String): Result<Storefront.Cart> {
        return try {
            // cartDiscountCodesUpdate takes an arguments block and a selection block. The codes go
            // in the first block and the requested cart and error fields in the second.
            val applyDiscountMutation = Storefront.mutation { rootQuery ->
                rootQuery.cartDiscountCodesUpdate(ID(cartId), { codesQuery ->
                    codesQuery.discountCodes(listOf(discountCode))
                }, { payloadQuery ->
                    payloadQuery.cart { cartQuery ->
                        cartQuery.checkoutUrl()
                    }.userErrors { errorQuery ->
                        errorQuery.field()
                        errorQuery.message()
                    }
                })
            }

            suspendCancellableCoroutine<Result<Storefront.Cart>> { continuation ->
                val call = graphClient.mutateGraph(applyDiscountMutation)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // A null cart in the payload gives the "Empty response" failure. The
                            // selected userErrors are not consulted.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Fetches the first count orders of the customer identified by accessToken, with prices,
     * addresses, line items and discounts for each order. It returns the raw order edges.
     */
    suspend fun getCustomerOrders(accessToken: String, count: Int): Result<List<Storefront.OrderEdge>> {
        return try {
            // The token is passed as the argument of the customer field. A null customer in the
            // reply leads to the "Empty response" failure further down.
            val query = Storefront.query { rootQuery ->
                rootQuery.customer(accessToken) { customerQuery ->
                    customerQuery.orders({ paginationQuery ->
                        paginationQuery.first(count)
                    }, { ordersQuery ->
                        ordersQuery.edges { edgeQuery ->
                            edgeQuery.node { orderQuery ->
                                orderQuery.orderNumber()
                                    .name()
                                    .fulfillmentStatus()
                                    .currentTotalPrice { moneyQuery ->
                                        moneyQuery.amount().currencyCode()
                                    }
                                    .financialStatus()
                                    .subtotalPrice { moneyQuery ->
                                        moneyQuery.amount().currencyCode()
                                    }
                                    .totalShippingPrice { moneyQuery ->
                                        moneyQuery.amount().currencyCode()
                                    }
                                    .totalTax { moneyQuery ->
                                        moneyQuery.amount().currencyCode()
                                    }
                                    .processedAt()
                                    .statusUrl()
                                    .lineItems({ paginationQuery ->
                                        paginationQuery.first(250)
                                    }, { lineItemsQuery ->
                                        lineItemsQuery.edges { lineEdgeQuery ->
                                            lineEdgeQuery.node { lineItemQuery ->
                                                lineItemQuery.title()
                                                // Line items are limited by the pagination block
                                                // above to the first 250 per order, so an order with
                                                // more lines returns only those 250. Title and
                                                // quantity are separate statements on the same
                                                // builder.
                                                lineItemQuery.quantity()
                                                // Both prices of the variant are selected.
                                                // compareAtPrice is nullable in the schema, so
                                                // readers must expect null for a variant without a
                                                // compare price.
                                                lineItemQuery.variant { variantQuery ->
                                                    variantQuery.compareAtPrice { moneyQuery ->
                                                        moneyQuery.amount()
                                                        moneyQuery.currencyCode()
                                                    }
                                                    variantQuery.price { moneyQuery ->
                                                        moneyQuery.amount()
                                                        moneyQuery.currencyCode()
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    .billingAddress { addressQuery ->
                                        addressQuery.firstName()
                                        // The billing address fields are added one statement at a
                                        // time; the shipping address below selects the same set.
                                        addressQuery.lastName()
                                        addressQuery.phone()
                                        addressQuery.address1()
                                        addressQuery.address2()
                                        addressQuery.city()
                                        addressQuery.country()
                                        // countryCodeV2 returns the country as a code, alongside
                                        // the country name selected just above.
                                        addressQuery.countryCodeV2()
                                        addressQuery.province()
                                        addressQuery.provinceCode()
                                        addressQuery.zip()
                                    }
                                    .shippingAddress { addressQuery ->
                                        addressQuery.firstName()
                                        addressQuery.lastName()
                                        addressQuery.phone()
                                        addressQuery.address1()
                                        addressQuery.address2()
                                        addressQuery.city()
                                        addressQuery.country()
                                        addressQuery.countryCodeV2()
                                        addressQuery.province()
                                        addressQuery.provinceCode()
                                        addressQuery.zip()
                                    }
                                    .totalRefunded { moneyQuery ->
                                        moneyQuery.amount().currencyCode()
                                    }
                                    .totalPrice { moneyQuery ->
                                        moneyQuery.amount().currencyCode()
                                    }
                                    .discountApplications({ paginationQuery ->
                                        paginationQuery.first(250)
                                    }, { connectionQuery ->
                                        connectionQuery.edges { nodeEdgeQuery ->
                                            nodeEdgeQuery.node { nodeQuery ->
                                                nodeQuery.onDiscountCodeApplication { keyQuery ->
                                                    keyQuery.code()
                                                    // applicable reports whether the discount code
                                                    // actually applied to the order, not just that it
                                                    // was entered.
                                                    keyQuery.applicable()
                                                    // the price selection is added on the outer node from inside this block
                                                    nodeQuery.value { priceQuery ->
                                                        priceQuery.onPricingPercentageValue { amountQuery ->
                                                            amountQuery.percentage()
                                                        }
                                                        // The value is a union, so for each application only
                                                        // one of the two fragments carries data: either a
                                                        // percentage or a money amount with its currency.
                                                        priceQuery.onMoneyV2 { moneyQuery ->
                                                            moneyQuery.amount()
                                                            moneyQuery.currencyCode()
                                                        }
                                                    }
                                                }
                                                // Automatic and manual discount applications select
                                                // only their title in these fragments.
                                                nodeQuery.onAutomaticDiscountApplication { fieldQuery ->
                                                    fieldQuery.title()
                                                }
                                                nodeQuery.onManualDiscountApplication { fieldQuery ->
                                                    fieldQuery.title()
                                                }
                                            }
                                        }
                                    })
                                    .shippingDiscountAllocations { totalQuery ->
                                        totalQuery.allocatedAmount { moneyQuery ->
                                            moneyQuery.amount()
                                            // Shipping discounts are read per allocation, each as
                                            // an amount with its currency code.
                                            moneyQuery.currencyCode()
                                        }
                                    }
                            }
                        }
                    })
                }
            }

            // Uses queryGraph rather than mutateGraph because this request is a read query; the
            // suspend and cancel pattern is otherwise unchanged.
            suspendCancellableCoroutine<Result<List<Storefront.OrderEdge>>> { continuation ->
                val call = graphClient.queryGraph(query)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // Only the edges are returned, and no pageInfo is selected, so the
                            // caller gets no cursor for orders beyond the first count. A customer
                            // with no orders gives an empty list, which counts as success; only a
                            // null somewhere along the chain is a failure.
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
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling scope can stop.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Creates a cart holding the given lines and returns it with its checkout URL.
     */
    suspend fun createCart(lineItems: List<Storefront.CartLineInput>): Result<Storefront.Cart> {
        return try {
            // The lines are passed in unchanged; an empty list still sends a cart creation
            // request.
            val input = Storefront.CartInput().setLines(lineItems)

            // Only the cart's checkoutUrl is selected and userErrors are not requested, so the
            // only failure signal read from the reply is a null cart.
            val createCartMutation = Storefront.mutation { rootQuery ->
                rootQuery.cartCreate({ inputQuery ->
                    inputQuery.input(input)
                }, { payloadQuery ->
                    payloadQuery.cart { cartQuery ->
                        cartQuery.checkoutUrl()
                    }
                })
            }

            suspendCancellableCoroutine<Result<Storefront.Cart>> { continuation ->
                val call = graphClient.mutateGraph(createCartMutation)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // A null cart, whether data or payload is missing, gives the "Empty
                            // response" failure.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Registers a new customer and returns the created customer with name, email and phone.
     */
    suspend fun createCustomer(email: String, password: String, firstName: String, lastName: String): Result<Storefront.Customer> {
        return try {
            // Email and password are required constructor arguments, while the first and last
            // names are set through setters on the same input.
            val input = Storefront.CustomerCreateInput(email, password)
                .setFirstName(firstName)
                .setLastName(lastName)

            // userErrors are selected but not read. As in loginCustomer, a null customer gives the
            // "Empty response" failure.
            val mutationQuery = Storefront.mutation { rootQuery ->
                rootQuery.customerCreate(input) { payloadQuery ->
                    payloadQuery.customer { customerQuery ->
                        customerQuery.lastName()
                            .email()
                            .firstName()
                            .phone()
                    }.userErrors { errorQuery ->
                        errorQuery.field().message()
                    }
                }
            }

            suspendCancellableCoroutine<Result<Storefront.Customer>> { continuation ->
                val call = graphClient.mutateGraph(mutationQuery)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // The created customer is returned only when the payload contains it.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Fetches up to 250 collections, each with a page of products including their images, variants
     * and prices, and returns the collection edges.
     */
    suspend fun fetchProducts(productCount: Int, productCursor: String): Result<List<Storefront.CollectionEdge>> {
        return try {
            // The shop name and the collection pageInfo are selected as well, but the callback
            // returns only the collection edges.
            val query = Storefront.query { rootQuery ->
                rootQuery.shop { shopQuery ->
                    shopQuery.name()
                }.collections({ paginationQuery ->
                    paginationQuery.first(250)
                }, { collectionsQuery ->
                    collectionsQuery.pageInfo { pageInfoQuery ->
                        pageInfoQuery.hasNextPage()
                        pageInfoQuery.endCursor()
                    }
                    collectionsQuery.edges { collectionEdgeQuery ->
                        collectionEdgeQuery.cursor()
                        collectionEdgeQuery.node { collectionQuery ->
                            collectionQuery.title()
                            collectionQuery.image { imageQuery ->
                                imageQuery.url()
                            }
                            // productCount and productCursor apply to the product connection of
                            // each collection, so the same cursor is sent for all of them. For
                            // example, with productCount 20, each returned collection holds at
                            // most 20 products after that cursor.
                            collectionQuery.products({ productsArgs ->
                                productsArgs.first(productCount).after(productCursor)
                            }, { productsQuery ->
                                productsQuery.pageInfo { pageInfoQuery ->
                                    pageInfoQuery.hasNextPage()
                                    // Each collection's product pageInfo comes back inside its own
                                    // edge, so hasNextPage and endCursor can be read per
                                    // collection.
                                    pageInfoQuery.endCursor()
                                }
                                productsQuery.edges { productEdgeQuery ->
                                    productEdgeQuery.cursor()
                                    productEdgeQuery.node { productQuery ->
                                        Log.e("ACME_STORE", "Product: ${productQuery.title()}")
                                        productQuery.title()
                                            .productType()
                                            .description()
                                            .availableForSale()
                                            .images({ imagesArgs ->
                                                imagesArgs.first(250)
                                            }, { imagesQuery ->
                                                imagesQuery.edges { imageEdgeQuery ->
                                                    imageEdgeQuery.cursor()
                                                    // Images are capped at the first 250 per product,
                                                    // and only their URL and edge cursor are selected.
                                                    imageEdgeQuery.node { imageQuery ->
                                                        imageQuery.url()
                                                    }
                                                }
                                            })
                                            .variants({ variantsArgs ->
                                                variantsArgs.first(250)
                                            }, { variantsQuery ->
                                                variantsQuery.edges { variantEdgeQuery ->
                                                    variantEdgeQuery.cursor()
                                                    // Variants are also capped at 250 per product. Each
                                                    // variant carries a title, a SKU, a price and a
                                                    // compareAtPrice.
                                                    variantEdgeQuery.node { variantQuery ->
                                                        variantQuery.title()
                                                        variantQuery.sku()
                                                        variantQuery.price { moneyQuery ->
                                                            moneyQuery.amount()
                                                            moneyQuery.currencyCode()
                                                        }
                                                        variantQuery.compareAtPrice { moneyQuery ->
                                                            moneyQuery.amount()
                                                            moneyQuery.currencyCode()
                                                        }
                                                    }
                                                }
                                            })
                                            .descriptionHtml()
                                    }
                                }
                            })
                        }
                    }
                })
            }

            // Read query sent with queryGraph, bridged and cancelled like the other methods.
            suspendCancellableCoroutine<Result<List<Storefront.CollectionEdge>>> { continuation ->
                val call = graphClient.queryGraph(query)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // Edges are read from the root collections field. An empty collection
                            // list is a success, and a null anywhere in the chain is a failure.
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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Loads products by their global IDs through the nodes field and returns only the entries that
     * resolve to products.
     */
    suspend fun fetchProductsByIds(productIds: List<ID>): Result<List<Storefront.Product>> {
        return try {
            // nodes takes the whole ID list in one request, and onProduct adds the product fields
            // only for nodes that are products.
            val query = Storefront.query { rootQuery ->
                rootQuery.nodes(productIds) { nodeQuery ->
                    nodeQuery.onProduct { productQuery ->
                        productQuery.title()
                            .description()
                            .availableForSale()
                            .images({ imagesArgs ->
                                imagesArgs.first(250)
                            }, { imagesQuery ->
                                imagesQuery.edges { imageEdgeQuery ->
                                    imageEdgeQuery.node { imageQuery ->
                                        imageQuery.url()
                                    }
                                }
                            })
                            .variants({ variantsArgs ->
                                variantsArgs.first(250)
                            }, { variantsQuery ->
                                variantsQuery.edges { variantEdgeQuery ->
                                    variantEdgeQuery.node { variantQuery ->
                                        variantQuery.title()
                                            .sku()
                                            .price { moneyQuery ->
                                                moneyQuery.amount().currencyCode()
                                            }
                                            .compareAtPrice { moneyQuery ->
                                                moneyQuery.amount().currencyCode()
                                            }
                                    }
                                }
                            })
                            .descriptionHtml()
                    }
                }
            }

            suspendCancellableCoroutine<Result<List<Storefront.Product>>> { continuation ->
                val call = graphClient.queryGraph(query)

                call.enqueue { result ->
                    when (result) {
                        is GraphCallResult.Success -> {
                            // filterIsInstance drops null entries and nodes of other types, so the
                            // list can be shorter than productIds. For example, 3 IDs where one
                            // resolves to null give 2 products, and the positions no longer line
                            // up with the input.
                            val products = result.response.data?.nodes?.filterIsInstance<Storefront.Product>()
                            // Only a missing data object or nodes list leads to the failure. IDs
                            // that all fail to resolve give an empty list as a success.
                            if (products != null) {
                                continuation.resume(Result.success(products))
                            } else {
                                continuation.resume(Result.failure(Exception("Empty response")))
                            }
                        }
                        is GraphCallResult.Failure -> continuation.resume(Result.failure(result.error))
                    }
                }

                // Cancelling the coroutine cancels the in-flight nodes query.
                continuation.invokeOnCancellation { call.cancel() }
            }
        } catch (e: CancellationException) {
            // Cancellation passes through; every other exception becomes a failure value.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
