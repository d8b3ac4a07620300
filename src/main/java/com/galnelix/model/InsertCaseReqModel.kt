package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName
import com.galnelix.com.utils.DeviceUtils

/**
 * Request body for creating a case. insProd defaults to empty; appVersion, OSVersion and model
 * default to this app and device.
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
    val insProd: List<MultipleProductModel> = emptyList(),
    val appVersion: String = DeviceUtils.getAppVersion(),
    val OSVersion: String = DeviceUtils.getOsVersion(),
    val model: String = android.os.Build.MODEL
)
