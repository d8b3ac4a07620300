package com.galnelix.com.database.entity

/**
 * One product that can be installed, as the installation screens keep it in the
 * InstallationProduct table of KentServiceAppDatabase (see InstallationProductDao).
 */
data class InstallationProduct(
    val productCode: String,
    val productName: String?,
    val fullPrdName: String?,
    val productLine: String?
)
