package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

/**
 * Request body for creating a case. insProd defaults to empty, and appVersion, OSVersion and model
 * are the only fields that must be non-null.
 */
@KeepName
data class InsertCaseReqModel(
    val customerId: String?,
    val addressId: String?,
    val callerFirstName: String?,
    val callerLastName: String?,
    val productCode: String?,
    val serialNumber: String?,
    val purchaseDate: String?,
    val registeredNumber: String?,
    val relocationAddressId: String?,
    val remarks: String?,
    val reportedProblem: String?,
    val visitDate: String?,
    val reinstallationDate: String?,
    val installedProductId: String?,
    val insProd: List<MultipleInstallProdModel> = emptyList(),
    val appVersion: String,
    val OSVersion: String,
    val model: String
)
