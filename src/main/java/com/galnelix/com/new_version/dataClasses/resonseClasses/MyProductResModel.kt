package com.galnelix.com.new_version.dataClasses.resonseClasses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One of the customer's installed products (row of table myProduct, item of MyProductAPIRes).
 */
@Parcelize
data class MyProductResModel(
    val insProductId: String = "",
    val productId: String? = null,
    val warrantyExpiryDate: String? = null,
    val underMaintenenceContract: String? = null,
    val isSerialized: Boolean = false,
    val status: String? = null,
    val state: String? = null,
    val sorts: String? = null,
    val showAMC: Boolean = false,
    val serialNumber: String? = null,
    val scAMCStart: String? = null,
    val scAMCEnd: String? = null,
    val purchaseInvoice: String? = null,
    val purchaseDate: String? = null,
    val productName: String? = null,
    val productCode: String? = null,
    val pincode: String? = null,
    val machineStatus: String? = null,
    val landmark: String? = null,
    val isNCR: Boolean = false,
    val isIOT: Boolean = false,
    val isExtWarranty: Boolean = false,
    val installationDate: String? = null,
    val insCaseId: String? = null,
    val image: String? = null,
    val fanUUID: String? = null,
    val fanMode: String? = null,
    val extWarrantyDate: String? = null,
    val deviceId: String? = null,
    val customerName: String? = null,
    val contactNumber: String? = null,
    val contactName: String? = null,
    val closeDate: String? = null,
    val city: String? = null,
    val amcExpiryDate: String? = null,
    val amcEffectiveDate: String? = null,
    val amcContractType: Int = 0,
    val address2: String? = null,
    val address1: String? = null,
    val addressID: String? = null,
    val productFamily: String? = null,
    val productCategory: String? = null,
    val isAMCProduct: Boolean = false
) : Parcelable
