package products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One of the customer's products as the older screens keep it: the product, its purchase and
 * warranty dates, its installation address, its AMC and its latest case. The constructor takes the
 * 34 columns in the order the callers pass them; brand, location and contactName are the three that
 * the product response does not supply (the callers pass "").
 */
@Parcelize
data class AMCProduct(
    val productId: String?,
    val productCode: String?,
    val modelName: String?,
    val serialNumber: String?,
    val purchaseDate: String?,
    val installationDate: String?,
    val warrantyExpiryDate: String?,
    val address1: String?,
    val address2: String?,
    val state: String?,
    val city: String?,
    val pinCode: String?,
    val landmark: String?,
    val status: String?,
    val underMaintenanceContract: String?,
    val amcContractType: String?,
    val amcEffectiveDate: String?,
    val amcExpiryDate: String?,
    val imageUrl: String?,
    val isIot: String?,
    val pid: String?,
    val deviceId: String?,
    val customerName: String?,
    val purchaseInvoice: String?,
    val showAmc: String?,
    val isExtWar: String?,
    val extWarDate: String?,
    val sort: String?,
    val brand: String?,
    val location: String?,
    val caseId: String?,
    val timeLineStatus: String?,
    val lastServiceDate: String?,
    val contactName: String?
) : Parcelable
