package com.galnelix.com.database.entity

/**
 * A service request sent from this device (table ServiceRecord): the product code or serial it was
 * for and when it was sent, as Date.toString() gives it. While it is kept, a second request for the
 * same product is refused.
 */
class ServiceRecord {
    var date: String? = null
    var productCode: String? = null

    /** The product code under the name ReInstallationActivityVIewModel uses. */
    var code: String?
        get() = productCode
        set(value) {
            productCode = value
        }
}
