// Stand-in for the Shopify Buy SDK's ID (com.shopify.graphql.support, not served): a GraphQL id.
package com.shopify.graphql.support

import java.io.Serializable

class ID(private val id: String) : Serializable {
    override fun toString() = id

    override fun equals(other: Any?) = other is ID && other.id == id

    override fun hashCode() = id.hashCode()
}
