// Part of the Shopify Buy SDK stand-in (not the real service): the small shop that answers the
// Storefront calls. It keeps a catalogue seeded here (collections, products with one variant each,
// one discount code), the customers that sign up, their access tokens, carts and orders. The web
// checkout can't be had here: a cart that is handed to a signed-in customer (cartBuyerIdentityUpdate)
// stands as that customer's order.
package com.shopify.buy3

import com.shopify.graphql.support.ID
import org.joda.time.DateTime
import java.util.UUID

/**
 * All state lives in this process, one store per shop domain, so accounts, tokens, carts and
 * orders are gone when it ends, and access tokens never expire, unlike the service's.
 */
internal class ShopStore private constructor(private val domain: String) {
    private class Item(val id: String, val title: String, val type: String, val description: String, val price: Int, val mrp: Int)

    private class Account(val email: String, val password: String, val firstName: String?, val lastName: String?) {
        val orders = mutableListOf<Storefront.Order>()
    }

    private class CartState(val id: String, val lines: List<Pair<Item, Int>>) {
        var codes: List<String> = emptyList()
        var order: Storefront.Order? = null
    }

    private val items = listOf(
        Item("p1", "RO Water Purifier 8L", "Water Purifier", "RO + UV purification with an 8 litre tank.", 15999, 18500),
        Item("p2", "UV Water Purifier 7L", "Water Purifier", "UV purification for municipal water.", 9999, 11500),
        Item("p3", "Air Purifier 350", "Air Purifier", "HEPA filter for rooms up to 350 sq ft.", 12499, 14999),
        Item("p4", "Water Softener 10L", "Water Softener", "Softens hard water for the whole home.", 7499, 8999),
    )
    private val collections = linkedMapOf(
        "Water Purifiers" to listOf("p1", "p2"),
        "Water Softeners" to listOf("p4"),
        "Air Purifiers" to listOf("p3"),
        "Best Sellers" to listOf("p1", "p3"),
    )
    private val discounts = mapOf("SAVE10" to 10.0)
    private val accounts = mutableMapOf<String, Account>()
    private val tokens = mutableMapOf<String, Account>()
    private val carts = mutableMapOf<String, CartState>()
    private var nextOrder = 1001

    @Synchronized
    fun query(q: Storefront.QueryRootQuery) = Storefront.QueryRoot().apply {
        q.customerToken?.let { token ->
            customer = tokens[token]?.let { account ->
                Storefront.Customer().apply {
                    firstName = account.firstName
                    lastName = account.lastName
                    email = account.email
                    orders = Storefront.OrderConnection().apply {
                        edges = account.orders.map { Storefront.OrderEdge().apply { node = it } }.toMutableList()
                    }
                }
            }
        }
        // Every seeded collection comes back whatever page of collections is asked for; only the
        // product page within each collection is applied.
        q.collections?.let { c ->
            val page = c.edges?.node?.products
            collections = Storefront.CollectionConnection().apply {
                edges = this@ShopStore.collections.map { (title, ids) ->
                    Storefront.CollectionEdge().apply { node = collection(title, ids, page) }
                }.toMutableList()
            }
        }
        q.nodeIds?.let { ids -> nodes = ids.mapNotNull { id -> items.find { it.id == id.toString() }?.let(::product) }.toMutableList<Storefront.Node>() }
    }

    @Synchronized
    fun mutate(m: Storefront.MutationQuery) = Storefront.Mutation().apply {
        val args = m.args
        when (m.field) {
            "customerAccessTokenCreate" -> customerAccessTokenCreate = Storefront.CustomerAccessTokenCreatePayload().apply {
                val input = args[0] as Storefront.CustomerAccessTokenCreateInput
                val account = accounts[input.email.lowercase()]
                if (account == null || account.password != input.password) {
                    userErrors.add(Storefront.UserError("Unidentified customer"))
                } else {
                    val token = UUID.randomUUID().toString().replace("-", "")
                    tokens[token] = account
                    customerAccessToken = Storefront.CustomerAccessToken(token)
                }
            }
            "customerRecover" -> customerRecover = Storefront.CustomerRecoverPayload().apply {
                if ((args[0] as String).lowercase() !in accounts) userErrors.add(Storefront.UserError("Could not find customer"))
            }
            "customerCreate" -> customerCreate = Storefront.CustomerCreatePayload().apply {
                val input = args[0] as Storefront.CustomerCreateInput
                val key = input.email.lowercase()
                when {
                    !key.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> userErrors.add(Storefront.UserError("Email is invalid"))
                    input.password.length < 5 -> userErrors.add(Storefront.UserError("Password is too short (minimum is 5 characters)"))
                    key in accounts -> userErrors.add(Storefront.UserError("Email has already been taken"))
                    else -> {
                        val account = Account(input.email, input.password, input.firstName, input.lastName)
                        accounts[key] = account
                        customer = Storefront.Customer().apply {
                            firstName = account.firstName
                            lastName = account.lastName
                            email = account.email
                            orders = Storefront.OrderConnection().apply { edges = mutableListOf() }
                        }
                    }
                }
            }
            "cartCreate" -> cartCreate = Storefront.CartCreatePayload().apply {
                val lines = (args[0] as Storefront.CartInput?)?.lines.orEmpty().mapNotNull { line ->
                    items.find { "${it.id}-v" == line.merchandiseId?.toString() }?.let { it to (line.quantity ?: 1) }
                }
                val state = CartState("cart-" + UUID.randomUUID().toString().take(8), lines)
                carts[state.id] = state
                cart = cart(state)
            }
            "cartBuyerIdentityUpdate" -> cartBuyerIdentityUpdate = Storefront.CartBuyerIdentityUpdatePayload().apply {
                val state = carts[args[0].toString()]
                val account = (args[1] as Storefront.CartBuyerIdentityInput).customerAccessToken?.let { tokens[it] }
                // Only a known, non-empty cart that has not yet been ordered, with a known token,
                // makes an order; any other case adds nothing and reports no user error.
                if (state != null && account != null && state.lines.isNotEmpty() && state.order == null) {
                    state.order = order(state, account).also { account.orders.add(0, it) }
                }
                cart = state?.let(::cart)
            }
            "cartDiscountCodesUpdate" -> cartDiscountCodesUpdate = Storefront.CartDiscountCodesUpdatePayload().apply {
                val state = carts[args[0].toString()]
                @Suppress("UNCHECKED_CAST")
                state?.codes = (args[1] as List<String>).filter { it.uppercase() in discounts }.map { it.uppercase() }
                cart = state?.let(::cart)
            }
        }
    }

    private fun money(amount: Double) = Storefront.MoneyV2().apply { this.amount = String.format("%.2f", amount) }

    private fun image(name: String) = Storefront.Image().apply { url = "https://$domain/images/$name.png" }

    private fun product(item: Item) = Storefront.Product().apply {
        id = ID(item.id)
        title = item.title
        productType = item.type
        description = item.description
        descriptionHtml = "<p>${item.description}</p>"
        availableForSale = true
        images = Storefront.ImageConnection().apply { edges = mutableListOf(Storefront.ImageEdge().apply { node = image(item.id) }) }
        variants = Storefront.ProductVariantConnection().apply {
            edges = mutableListOf(Storefront.ProductVariantEdge().apply { node = variant(item) })
        }
    }

    private fun variant(item: Item) = Storefront.ProductVariant().apply {
        id = ID("${item.id}-v")
        sku = item.id.uppercase()
        price = money(item.price.toDouble())
        compareAtPrice = money(item.mrp.toDouble())
    }

    /** A page of the collection's products: first after the cursor (a product id). */
    private fun collection(title: String, ids: List<String>, page: Storefront.ConnectionArguments?) = Storefront.Collection().apply {
        this.title = title
        image = image(title.lowercase().replace(' ', '-'))
        // Cursors are product ids, not opaque strings: after p1 in [p1, p2] gives from 1, and an
        // unknown cursor gives indexOf -1, so from 0, the first page again.
        val from = page?.after?.takeIf { it.isNotBlank() }?.let { ids.indexOf(it) + 1 } ?: 0
        val shown = ids.drop(from).take(page?.first ?: ids.size)
        products = Storefront.ProductConnection().apply {
            edges = shown.map { id -> Storefront.ProductEdge().apply { node = product(items.first { it.id == id }) } }.toMutableList()
            pageInfo = Storefront.PageInfo().apply {
                hasNextPage = from + shown.size < ids.size
                endCursor = shown.lastOrNull() ?: ""
            }
        }
    }

    /**
     * The cart carries only its id and checkout URL; its lines, cost and discount codes are left
     * unset, unlike the service's cart.
     */
    private fun cart(state: CartState) = Storefront.Cart().apply {
        id = ID(state.id)
        checkoutUrl = "https://$domain/cart/c/${state.id}"
    }

    private fun order(state: CartState, account: Account) = Storefront.Order().apply {
        val number = nextOrder++
        val subtotal = state.lines.sumOf { (item, qty) -> item.price.toDouble() * qty }
        // The discount is applied only here, to the subtotal: two of p1 with SAVE10 give 31998 ×
        // 90 / 100 = 28798.2, with tax and shipping fixed at zero.
        val percent = state.codes.sumOf { discounts.getValue(it) }
        id = ID("order-$number")
        orderNumber = number
        processedAt = DateTime.now()
        fulfillmentStatus = Storefront.OrderFulfillmentStatus.UNFULFILLED
        statusUrl = "https://$domain/account/orders/$number"
        totalPrice = money(subtotal * (100 - percent) / 100)
        totalTax = money(0.0)
        totalShippingPrice = money(0.0)
        billingAddress = Storefront.MailingAddress().apply {
            id = ID("address-$number")
            firstName = account.firstName ?: ""
            lastName = account.lastName ?: ""
            address1 = ""; address2 = ""; city = ""; province = ""; provinceCode = ""; country = ""; zip = ""
            countryCodeV2 = Storefront.CountryCode.IN
            formattedArea = ""
            phone = ""
        }
        lineItems = Storefront.OrderLineItemConnection().apply {
            edges = state.lines.map { (item, qty) ->
                Storefront.OrderLineItemEdge().apply {
                    node = Storefront.OrderLineItem().apply {
                        title = item.title
                        quantity = qty
                        variant = variant(item)
                    }
                }
            }.toMutableList()
        }
        discountApplications = Storefront.DiscountApplicationConnection().apply {
            edges = state.codes.map { code ->
                Storefront.DiscountApplicationEdge().apply {
                    node = Storefront.DiscountCodeApplication().apply {
                        this.code = code
                        value = Storefront.PricingPercentageValue().apply { percentage = discounts.getValue(code) }
                    }
                }
            }.toMutableList()
        }
    }

    companion object {
        private val shops = mutableMapOf<String, ShopStore>()

        @JvmStatic
        @Synchronized
        fun of(domain: String) = shops.getOrPut(domain) { ShopStore(domain) }
    }
}
