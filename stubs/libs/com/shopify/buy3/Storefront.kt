// Stand-in for the Shopify Buy SDK's Storefront (com.shopify.buy3, not served): only what the shop
// code calls, under the Storefront API's names: the query builder, whose definitions pick the
// fields to ask for (the root field and its arguments are kept for the answer), and the types that
// an answer fills. The answers come from the stand-in shop (ShopStore, through GraphClient).
package com.shopify.buy3

import com.shopify.graphql.support.ID
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Imitates the SDK's Storefront builders and response types. query and mutation run the given
 * definition on a fresh builder, and each field method just runs the nested definition and returns
 * the builder. Only a few choices are kept in internal fields: the customer token, node ids, the
 * collections selection with its edges, node and product arguments, and the mutation's field and
 * arguments. The SDK's builders write the whole selection out as GraphQL text instead. Answer
 * types are plain holders, and their lateinit fields throw if read before being set.
 */
object Storefront {
    @JvmStatic
    fun query(def: (QueryRootQuery) -> Unit) = QueryRootQuery().also(def)

    @JvmStatic
    fun mutation(def: (MutationQuery) -> Unit) = MutationQuery().also(def)

    /** A selection: each field method asks for a field, and a nested definition selects within it. */
    abstract class Query<Q : Query<Q>> internal constructor() {
        // Field methods without a nested definition call this and record nothing, whereas the
        // SDK's builder appends each field name to the query text.
        @Suppress("UNCHECKED_CAST")
        internal fun select(): Q = this as Q

        internal fun <S> select(child: S, def: (S) -> Unit): Q {
            def(child)
            return select()
        }

        internal fun <A, S> select(args: A, argsDef: (A) -> Unit, child: S, def: (S) -> Unit): Q {
            argsDef(args)
            return select(child, def)
        }
    }

    class ConnectionArguments internal constructor() {
        /**
         * An unset first means Int.MAX_VALUE here, while the SDK leaves an argument that was never
         * set out of the query.
         */
        internal var first = Int.MAX_VALUE
        internal var after: String? = null
        fun first(count: Int) = apply { first = count }
        fun after(cursor: String?) = apply { after = cursor }
    }

    class CartDiscountCodesUpdateArguments internal constructor() {
        internal var codes: List<String> = emptyList()
        fun discountCodes(codes: List<String>) = apply { this.codes = codes }
    }

    class CartCreateArguments internal constructor() {
        internal var input: CartInput? = null
        fun input(input: CartInput) = apply { this.input = input }
    }

    class QueryRootQuery internal constructor() : Query<QueryRootQuery>() {
        internal var customerToken: String? = null
        internal var collections: CollectionConnectionQuery? = null
        /**
         * Of the root fields, only customer, collections and nodes leave a trace; shop() records
         * nothing, unlike the SDK, which writes every selected field into the query.
         */
        internal var nodeIds: List<ID>? = null
        fun customer(customerAccessToken: String, def: (CustomerQuery) -> Unit) =
            select(CustomerQuery(), def).also { customerToken = customerAccessToken }
        fun collections(argsDef: (ConnectionArguments) -> Unit, def: (CollectionConnectionQuery) -> Unit) =
            select(ConnectionArguments(), argsDef, CollectionConnectionQuery().also { collections = it }, def)
        fun nodes(ids: List<ID>, def: (NodeQuery) -> Unit) = select(NodeQuery(), def).also { nodeIds = ids }
        fun shop(def: (ShopQuery) -> Unit) = select(ShopQuery(), def)
    }

    /** A mutation: the field asked for and its arguments, in the order written. */
    class MutationQuery internal constructor() : Query<MutationQuery>() {
        /**
         * Each call overwrites field and args, so a mutation keeps only its last field, where the
         * SDK's builder appends every field asked for to the same mutation.
         */
        internal var field = ""
        internal var args: List<Any?> = emptyList()
        private fun <S> ask(name: String, vararg values: Any?, child: S, def: (S) -> Unit): MutationQuery {
            field = name
            args = values.toList()
            return select(child, def)
        }
        fun customerAccessTokenCreate(input: CustomerAccessTokenCreateInput, def: (CustomerAccessTokenCreatePayloadQuery) -> Unit) =
            ask("customerAccessTokenCreate", input, child = CustomerAccessTokenCreatePayloadQuery(), def = def)
        fun customerRecover(email: String, def: (CustomerRecoverPayloadQuery) -> Unit) =
            ask("customerRecover", email, child = CustomerRecoverPayloadQuery(), def = def)
        fun customerCreate(input: CustomerCreateInput, def: (CustomerCreatePayloadQuery) -> Unit) =
            ask("customerCreate", input, child = CustomerCreatePayloadQuery(), def = def)
        fun cartCreate(argsDef: (CartCreateArguments) -> Unit, def: (CartCreatePayloadQuery) -> Unit) =
            CartCreateArguments().also(argsDef).let { ask("cartCreate", it.input, child = CartCreatePayloadQuery(), def = def) }
        fun cartBuyerIdentityUpdate(cartId: ID, buyerIdentity: CartBuyerIdentityInput, def: (CartBuyerIdentityUpdatePayloadQuery) -> Unit) =
            ask("cartBuyerIdentityUpdate", cartId, buyerIdentity, child = CartBuyerIdentityUpdatePayloadQuery(), def = def)
        fun cartDiscountCodesUpdate(cartId: ID, argsDef: (CartDiscountCodesUpdateArguments) -> Unit, def: (CartDiscountCodesUpdatePayloadQuery) -> Unit) =
            CartDiscountCodesUpdateArguments().also(argsDef)
                .let { ask("cartDiscountCodesUpdate", cartId, it.codes, child = CartDiscountCodesUpdatePayloadQuery(), def = def) }
    }

    class CustomerAccessTokenCreatePayloadQuery internal constructor() : Query<CustomerAccessTokenCreatePayloadQuery>() {
        fun customerAccessToken(def: (CustomerAccessTokenQuery) -> Unit) = select(CustomerAccessTokenQuery(), def)
        fun userErrors(def: (UserErrorQuery) -> Unit) = select(UserErrorQuery(), def)
    }

    class CustomerRecoverPayloadQuery internal constructor() : Query<CustomerRecoverPayloadQuery>() {
        fun userErrors(def: (UserErrorQuery) -> Unit) = select(UserErrorQuery(), def)
    }

    class CustomerCreatePayloadQuery internal constructor() : Query<CustomerCreatePayloadQuery>() {
        fun customer(def: (CustomerQuery) -> Unit) = select(CustomerQuery(), def)
        fun userErrors(def: (UserErrorQuery) -> Unit) = select(UserErrorQuery(), def)
    }

    class CartCreatePayloadQuery internal constructor() : Query<CartCreatePayloadQuery>() {
        fun cart(def: (CartQuery) -> Unit) = select(CartQuery(), def)
    }

    class CartBuyerIdentityUpdatePayloadQuery internal constructor() : Query<CartBuyerIdentityUpdatePayloadQuery>() {
        fun cart(def: (CartQuery) -> Unit) = select(CartQuery(), def)
        fun userErrors(def: (UserErrorQuery) -> Unit) = select(UserErrorQuery(), def)
    }

    class CartDiscountCodesUpdatePayloadQuery internal constructor() : Query<CartDiscountCodesUpdatePayloadQuery>() {
        fun cart(def: (CartQuery) -> Unit) = select(CartQuery(), def)
        fun userErrors(def: (UserErrorQuery) -> Unit) = select(UserErrorQuery(), def)
    }

    class CustomerAccessTokenQuery internal constructor() : Query<CustomerAccessTokenQuery>() {
        fun accessToken() = select()
        fun expiresAt() = select()
    }

    class UserErrorQuery internal constructor() : Query<UserErrorQuery>() {
        fun field() = select()
        fun message() = select()
    }

    class CartQuery internal constructor() : Query<CartQuery>() {
        fun checkoutUrl() = select()
    }

    class CustomerQuery internal constructor() : Query<CustomerQuery>() {
        fun firstName() = select()
        fun lastName() = select()
        fun email() = select()
        fun phone() = select()
        fun orders(argsDef: (ConnectionArguments) -> Unit, def: (OrderConnectionQuery) -> Unit) =
            select(ConnectionArguments(), argsDef, OrderConnectionQuery(), def)
    }

    class OrderConnectionQuery internal constructor() : Query<OrderConnectionQuery>() {
        fun edges(def: (OrderEdgeQuery) -> Unit) = select(OrderEdgeQuery(), def)
    }

    class OrderEdgeQuery internal constructor() : Query<OrderEdgeQuery>() {
        fun node(def: (OrderQuery) -> Unit) = select(OrderQuery(), def)
    }

    class OrderQuery internal constructor() : Query<OrderQuery>() {
        fun name() = select()
        fun orderNumber() = select()
        fun processedAt() = select()
        fun financialStatus() = select()
        fun fulfillmentStatus() = select()
        fun statusUrl() = select()
        fun totalPrice(def: (MoneyV2Query) -> Unit) = select(MoneyV2Query(), def)
        fun subtotalPrice(def: (MoneyV2Query) -> Unit) = select(MoneyV2Query(), def)
        fun totalTax(def: (MoneyV2Query) -> Unit) = select(MoneyV2Query(), def)
        fun totalShippingPrice(def: (MoneyV2Query) -> Unit) = select(MoneyV2Query(), def)
        fun totalRefunded(def: (MoneyV2Query) -> Unit) = select(MoneyV2Query(), def)
        fun currentTotalPrice(def: (MoneyV2Query) -> Unit) = select(MoneyV2Query(), def)
        fun billingAddress(def: (MailingAddressQuery) -> Unit) = select(MailingAddressQuery(), def)
        fun shippingAddress(def: (MailingAddressQuery) -> Unit) = select(MailingAddressQuery(), def)
        fun lineItems(argsDef: (ConnectionArguments) -> Unit, def: (OrderLineItemConnectionQuery) -> Unit) =
            select(ConnectionArguments(), argsDef, OrderLineItemConnectionQuery(), def)
        fun discountApplications(argsDef: (ConnectionArguments) -> Unit, def: (DiscountApplicationConnectionQuery) -> Unit) =
            select(ConnectionArguments(), argsDef, DiscountApplicationConnectionQuery(), def)
        fun shippingDiscountAllocations(def: (DiscountAllocationQuery) -> Unit) = select(DiscountAllocationQuery(), def)
    }

    class MoneyV2Query internal constructor() : Query<MoneyV2Query>() {
        fun amount() = select()
        fun currencyCode() = select()
    }

    class MailingAddressQuery internal constructor() : Query<MailingAddressQuery>() {
        fun firstName() = select()
        fun lastName() = select()
        fun address1() = select()
        fun address2() = select()
        fun city() = select()
        fun province() = select()
        fun provinceCode() = select()
        fun country() = select()
        fun countryCodeV2() = select()
        fun zip() = select()
        fun formattedArea() = select()
        fun latitude() = select()
        fun longitude() = select()
        fun phone() = select()
    }

    class OrderLineItemConnectionQuery internal constructor() : Query<OrderLineItemConnectionQuery>() {
        fun edges(def: (OrderLineItemEdgeQuery) -> Unit) = select(OrderLineItemEdgeQuery(), def)
    }

    class OrderLineItemEdgeQuery internal constructor() : Query<OrderLineItemEdgeQuery>() {
        fun node(def: (OrderLineItemQuery) -> Unit) = select(OrderLineItemQuery(), def)
    }

    class OrderLineItemQuery internal constructor() : Query<OrderLineItemQuery>() {
        fun title() = select()
        fun quantity() = select()
        fun variant(def: (ProductVariantQuery) -> Unit) = select(ProductVariantQuery(), def)
    }

    class DiscountApplicationConnectionQuery internal constructor() : Query<DiscountApplicationConnectionQuery>() {
        fun edges(def: (DiscountApplicationEdgeQuery) -> Unit) = select(DiscountApplicationEdgeQuery(), def)
    }

    class DiscountApplicationEdgeQuery internal constructor() : Query<DiscountApplicationEdgeQuery>() {
        fun node(def: (DiscountApplicationQuery) -> Unit) = select(DiscountApplicationQuery(), def)
    }

    class DiscountApplicationQuery internal constructor() : Query<DiscountApplicationQuery>() {
        fun value(def: (PricingValueQuery) -> Unit) = select(PricingValueQuery(), def)
        fun onDiscountCodeApplication(def: (DiscountCodeApplicationQuery) -> Unit) = select(DiscountCodeApplicationQuery(), def)
        fun onAutomaticDiscountApplication(def: (TitledDiscountApplicationQuery) -> Unit) = select(TitledDiscountApplicationQuery(), def)
        fun onManualDiscountApplication(def: (TitledDiscountApplicationQuery) -> Unit) = select(TitledDiscountApplicationQuery(), def)
    }

    class DiscountCodeApplicationQuery internal constructor() : Query<DiscountCodeApplicationQuery>() {
        fun code() = select()
        fun applicable() = select()
    }

    class TitledDiscountApplicationQuery internal constructor() : Query<TitledDiscountApplicationQuery>() {
        fun title() = select()
    }

    class PricingValueQuery internal constructor() : Query<PricingValueQuery>() {
        fun onMoneyV2(def: (MoneyV2Query) -> Unit) = select(MoneyV2Query(), def)
        fun onPricingPercentageValue(def: (PricingPercentageValueQuery) -> Unit) = select(PricingPercentageValueQuery(), def)
    }

    class PricingPercentageValueQuery internal constructor() : Query<PricingPercentageValueQuery>() {
        fun percentage() = select()
    }

    class DiscountAllocationQuery internal constructor() : Query<DiscountAllocationQuery>() {
        fun allocatedAmount(def: (MoneyV2Query) -> Unit) = select(MoneyV2Query(), def)
    }

    class ShopQuery internal constructor() : Query<ShopQuery>() {
        fun name() = select()
    }

    class NodeQuery internal constructor() : Query<NodeQuery>() {
        fun onProduct(def: (ProductQuery) -> Unit) = select(ProductQuery(), def)
    }

    class PageInfoQuery internal constructor() : Query<PageInfoQuery>() {
        fun hasNextPage() = select()
        fun endCursor() = select()
    }

    class CollectionConnectionQuery internal constructor() : Query<CollectionConnectionQuery>() {
        internal var edges: CollectionEdgeQuery? = null
        fun pageInfo(def: (PageInfoQuery) -> Unit) = select(PageInfoQuery(), def)
        fun edges(def: (CollectionEdgeQuery) -> Unit) = select(CollectionEdgeQuery().also { edges = it }, def)
    }

    class CollectionEdgeQuery internal constructor() : Query<CollectionEdgeQuery>() {
        internal var node: CollectionQuery? = null
        fun cursor() = select()
        fun node(def: (CollectionQuery) -> Unit) = select(CollectionQuery().also { node = it }, def)
    }

    class CollectionQuery internal constructor() : Query<CollectionQuery>() {
        internal var products: ConnectionArguments? = null
        fun title() = select()
        fun image(def: (ImageQuery) -> Unit) = select(ImageQuery(), def)
        fun products(argsDef: (ConnectionArguments) -> Unit, def: (ProductConnectionQuery) -> Unit) =
            select(ConnectionArguments().also { products = it }, argsDef, ProductConnectionQuery(), def)
    }

    class ImageQuery internal constructor() : Query<ImageQuery>() {
        fun url() = select()
    }

    class ProductConnectionQuery internal constructor() : Query<ProductConnectionQuery>() {
        fun pageInfo(def: (PageInfoQuery) -> Unit) = select(PageInfoQuery(), def)
        fun edges(def: (ProductEdgeQuery) -> Unit) = select(ProductEdgeQuery(), def)
    }

    class ProductEdgeQuery internal constructor() : Query<ProductEdgeQuery>() {
        fun cursor() = select()
        fun node(def: (ProductQuery) -> Unit) = select(ProductQuery(), def)
    }

    class ProductQuery internal constructor() : Query<ProductQuery>() {
        fun title() = select()
        fun productType() = select()
        fun description() = select()
        fun descriptionHtml() = select()
        fun availableForSale() = select()
        fun images(argsDef: (ConnectionArguments) -> Unit, def: (ImageConnectionQuery) -> Unit) =
            select(ConnectionArguments(), argsDef, ImageConnectionQuery(), def)
        fun variants(argsDef: (ConnectionArguments) -> Unit, def: (ProductVariantConnectionQuery) -> Unit) =
            select(ConnectionArguments(), argsDef, ProductVariantConnectionQuery(), def)
    }

    class ImageConnectionQuery internal constructor() : Query<ImageConnectionQuery>() {
        fun edges(def: (ImageEdgeQuery) -> Unit) = select(ImageEdgeQuery(), def)
    }

    class ImageEdgeQuery internal constructor() : Query<ImageEdgeQuery>() {
        fun cursor() = select()
        fun node(def: (ImageQuery) -> Unit) = select(ImageQuery(), def)
    }

    class ProductVariantConnectionQuery internal constructor() : Query<ProductVariantConnectionQuery>() {
        fun edges(def: (ProductVariantEdgeQuery) -> Unit) = select(ProductVariantEdgeQuery(), def)
    }

    class ProductVariantEdgeQuery internal constructor() : Query<ProductVariantEdgeQuery>() {
        fun cursor() = select()
        fun node(def: (ProductVariantQuery) -> Unit) = select(ProductVariantQuery(), def)
    }

    class ProductVariantQuery internal constructor() : Query<ProductVariantQuery>() {
        fun title() = select()
        fun sku() = select()
        fun price(def: (MoneyV2Query) -> Unit) = select(MoneyV2Query(), def)
        fun compareAtPrice(def: (MoneyV2Query) -> Unit) = select(MoneyV2Query(), def)
    }

    interface Node {
        val id: ID
    }

    interface DiscountApplication

    interface PricingValue

    /**
     * Holds only IN and UNKNOWN_VALUE, where the SDK's CountryCode lists every country.
     */
    enum class CountryCode { IN, UNKNOWN_VALUE }

    enum class OrderFulfillmentStatus { FULFILLED, UNFULFILLED, PARTIALLY_FULFILLED, UNKNOWN_VALUE }

    class QueryRoot {
        var customer: Customer? = null
        lateinit var collections: CollectionConnection
        lateinit var nodes: MutableList<Node>
    }

    class Mutation {
        lateinit var customerAccessTokenCreate: CustomerAccessTokenCreatePayload
        lateinit var customerRecover: CustomerRecoverPayload
        lateinit var customerCreate: CustomerCreatePayload
        lateinit var cartCreate: CartCreatePayload
        lateinit var cartBuyerIdentityUpdate: CartBuyerIdentityUpdatePayload
        lateinit var cartDiscountCodesUpdate: CartDiscountCodesUpdatePayload
    }

    class CustomerAccessTokenCreatePayload {
        var customerAccessToken: CustomerAccessToken? = null
        var userErrors: MutableList<UserError> = mutableListOf()
    }

    class CustomerRecoverPayload {
        var userErrors: MutableList<UserError> = mutableListOf()
    }

    class CustomerCreatePayload {
        var customer: Customer? = null
        var userErrors: MutableList<UserError> = mutableListOf()
    }

    class CartCreatePayload {
        var cart: Cart? = null
    }

    class CartBuyerIdentityUpdatePayload {
        var cart: Cart? = null
    }

    class CartDiscountCodesUpdatePayload {
        var cart: Cart? = null
    }

    /**
     * Carries only a message, whereas the SDK's UserError also has the field path.
     */
    class UserError(var message: String) {
    }

    /**
     * Has no expiresAt, though CustomerAccessTokenQuery can ask for it; the SDK's
     * CustomerAccessToken holds both.
     */
    class CustomerAccessToken(var accessToken: String) {
    }

    class Cart : Node {
        override lateinit var id: ID
        lateinit var checkoutUrl: String
    }

    class Customer {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        lateinit var orders: OrderConnection
    }

    class OrderConnection {
        lateinit var edges: MutableList<OrderEdge>
    }

    class OrderEdge {
        lateinit var node: Order
    }

    class Order : Node {
        override lateinit var id: ID
        var orderNumber = 0
        lateinit var processedAt: DateTime
        lateinit var fulfillmentStatus: OrderFulfillmentStatus
        lateinit var statusUrl: String
        lateinit var totalPrice: MoneyV2
        lateinit var totalTax: MoneyV2
        lateinit var totalShippingPrice: MoneyV2
        lateinit var billingAddress: MailingAddress
        lateinit var lineItems: OrderLineItemConnection
        lateinit var discountApplications: DiscountApplicationConnection
    }

    class MailingAddress : Node {
        override lateinit var id: ID
        lateinit var firstName: String
        lateinit var lastName: String
        lateinit var address1: String
        lateinit var address2: String
        lateinit var city: String
        lateinit var province: String
        lateinit var provinceCode: String
        lateinit var country: String
        lateinit var countryCodeV2: CountryCode
        lateinit var zip: String
        lateinit var formattedArea: String
        var latitude = 0.0
        var longitude = 0.0
        lateinit var phone: String
    }

    class OrderLineItemConnection {
        lateinit var edges: MutableList<OrderLineItemEdge>
    }

    class OrderLineItemEdge {
        lateinit var node: OrderLineItem
    }

    class OrderLineItem {
        lateinit var title: String
        var quantity = 0
        lateinit var variant: ProductVariant
    }

    class MoneyV2 : PricingValue, Serializable {
        lateinit var amount: String
    }

    class PricingPercentageValue : PricingValue {
        var percentage = 0.0
    }

    class DiscountApplicationConnection {
        lateinit var edges: MutableList<DiscountApplicationEdge>
    }

    class DiscountApplicationEdge {
        lateinit var node: DiscountApplication
    }

    class DiscountCodeApplication : DiscountApplication {
        lateinit var code: String
        lateinit var value: PricingValue
    }

    class PageInfo {
        var hasNextPage = false
        lateinit var endCursor: String
    }

    class CollectionConnection {
        lateinit var edges: MutableList<CollectionEdge>
    }

    class CollectionEdge {
        lateinit var node: Collection
    }

    class Collection {
        lateinit var title: String
        lateinit var image: Image
        lateinit var products: ProductConnection
    }

    class Image : Serializable {
        lateinit var url: String
    }

    class ProductConnection {
        lateinit var pageInfo: PageInfo
        lateinit var edges: MutableList<ProductEdge>
    }

    class ProductEdge {
        lateinit var node: Product
    }

    class Product : Node {
        override lateinit var id: ID
        lateinit var title: String
        lateinit var productType: String
        lateinit var description: String
        lateinit var descriptionHtml: String
        var availableForSale = false
        lateinit var images: ImageConnection
        lateinit var variants: ProductVariantConnection
    }

    class ImageConnection {
        lateinit var edges: MutableList<ImageEdge>
    }

    class ImageEdge : Serializable {
        lateinit var node: Image
    }

    class ProductVariantConnection {
        lateinit var edges: MutableList<ProductVariantEdge>
    }

    class ProductVariantEdge {
        lateinit var node: ProductVariant
    }

    class ProductVariant : Node, Serializable {
        override lateinit var id: ID
        lateinit var sku: String
        lateinit var price: MoneyV2
        lateinit var compareAtPrice: MoneyV2
    }

    class CustomerAccessTokenCreateInput(internal val email: String, internal val password: String)

    class CustomerCreateInput(internal val email: String, internal val password: String) {
        internal var firstName: String? = null
        internal var lastName: String? = null

        fun setFirstName(firstName: String) = apply { this.firstName = firstName }

        fun setLastName(lastName: String) = apply { this.lastName = lastName }
    }

    class CartBuyerIdentityInput {
        internal var customerAccessToken: String? = null

        fun setCustomerAccessToken(customerAccessToken: String?) = apply { this.customerAccessToken = customerAccessToken }
    }

    class CartInput {
        internal var lines: List<CartLineInput> = emptyList()

        fun setLines(lines: List<CartLineInput>) = apply { this.lines = lines }
    }

    class CartLineInput(internal val merchandiseId: ID?) {
        var quantity: Int? = null

        fun setQuantity(quantity: Int) = apply { this.quantity = quantity }
    }
}
