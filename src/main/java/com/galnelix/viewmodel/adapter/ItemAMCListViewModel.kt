/*
 * Turns one product record into display values for a list row: visibility flags, color resource
 * ids, a formatted serial, AMC date and address, an image Uri, and one status label with a
 * matching icon. The label comes from combinedStatus, which counts days to the warranty end
 * through daysUntil. Once the warranty has passed, it hands over to amcStatusText, which counts
 * days to the AMC end. warrantyStatusColor and amcStatusColor repeat that same split to pick a
 * color. resolveStatusIcon maps the label back to a drawable by comparing it with AmcType texts,
 * so labels and icons stay linked only through those strings.
 */
package com.galnelix.viewmodel.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import app.events.AppHelper
import java.lang.ref.WeakReference

/**
 * contextRef is read only by loadWarrantyIcon, which needs the referenced Context to still be
 * alive.
 */
class ItemAMCListViewModel(
    val contextRef: WeakReference<Context>,
    val product: MyProductResModel
) {

    /**
     * Each constant holds the exact label shown to the user. The lookups below and
     * resolveStatusIcon match on that text, so editing a label changes which constant is found.
     * Both ACTIVE constants hold an empty label, so an active status shows no text.
     */
    enum class AmcType(val value: String) {

        VIEW_AMC_TYPE_ACTIVE(""),
        VIEW_AMC_TYPE_SUBS_EXPIRED_TODAY("AMC Expired Today"),
        VIEW_AMC_TYPE_SUBS_EXPIRED("AMC Expired "),

        VIEW_WARRANTY_TYPE_ACTIVE(""),
        VIEW_WARRANTY_TYPE_EXPIRED_TODAY("Warranty Expired Today"),
        VIEW_WARRANTY_TYPE_EXPIRED("Warranty Expired"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_15("Warranty Expired in 15 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_14("Warranty Expired in 14 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_13("Warranty Expired in 13 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_12("Warranty Expired in 12 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_11("Warranty Expired in 11 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_10("Warranty Expired in 10 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_9("Warranty Expired in 9 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_8("Warranty Expired in 8 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_7("Warranty Expired in 7 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_6("Warranty Expired in 6 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_5("Warranty Expired in 5 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_4("Warranty Expired in 4 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_3("Warranty Expired in 3 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_2("Warranty Expired in 2 days"),
        VIEW_WARRANTY_TYPE_EXPIRED_IN_1("Warranty Expired in 1 days"),


        VIEW_AMC_TYPE_EXPIRED_IN_15("AMC Expired in 15 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_14("AMC Expired in 14 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_13("AMC Expired in 13 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_12("AMC Expired in 12 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_11("AMC Expired in 11 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_10("AMC Expired in 10 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_9("AMC Expired in 9 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_8("AMC Expired in 8 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_7("AMC Expired in 7 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_6("AMC Expired in 6 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_5("AMC Expired in 5 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_4("AMC Expired in 4 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_3("AMC Expired in 3 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_2("AMC Expired in 2 days"),
        VIEW_AMC_TYPE_EXPIRED_IN_1("AMC Expired in 1 days");

        companion object {
            /**
             * Builds the label text for the given day count and returns the first constant whose
             * value matches. For days 7 that is VIEW_AMC_TYPE_EXPIRED_IN_7, and any count outside
             * 1 to 15 yields null.
             */
            fun findAmcTypeByDays(days: Int): AmcType? {
                return values().find { it.value == "AMC Expired in $days days" }
            }
            /**
             * Same text match over the warranty labels; callers pass only 1 to 15 and fall back to
             * the empty active label on null.
             */
            fun findWarrantyTypeByDays(days: Int): AmcType? {
                return values().find { it.value == "Warranty Expired in $days days" }
            }
        }
    }

    /**
     * Evaluated once from the product at construction; a null or empty serial hides the row.
     */
    var serialVisibility = ObservableInt(if (product.serialNumber.isNullOrEmpty()) View.GONE else View.VISIBLE)

    var placeholderVisibility = ObservableInt(View.GONE)

    var detailVisibility = ObservableInt(View.VISIBLE)

    /**
     * Holds a resource id chosen by statusTextFor, not a resolved ARGB color.
     */
    val statusTextColor = ObservableInt(statusTextFor(product.machineStatus))

    /**
     * Fixed at construction, while combinedStatus is recomputed on each read, so the two can
     * disagree if the row outlives a day boundary.
     */
    val warrantyColor = ObservableInt(warrantyStatusColor(product.warrantyExpiryDate, product.amcExpiryDate))

    val statusBackgroundColor = ObservableInt(statusBackgroundFor(product.machineStatus))

    val machineStatus: String?
        get() = product.machineStatus

    /**
     * Recomputed on every read because daysUntil uses the current time.
     */
    val combinedStatus: String
        get() = combinedStatus(product.warrantyExpiryDate, product.amcExpiryDate)

    /**
     * A null productName renders as the text null through the string template.
     */
    val productName: String
        get() = "${product.productName}"

    val formattedSerialNumber: String
        get() = if (product.serialNumber.isNullOrEmpty()) "-" else
            "Serial Number: ${product.serialNumber}"

    /**
     * Falls back to a dash for a null or empty date; otherwise the raw text goes through
     * AppHelper.formatDate.
     */
    val formattedAmcExpiry: String
        get() = if (product.amcExpiryDate.isNullOrEmpty()) "-" else
            AppHelper.formatDate(product.amcExpiryDate)

    val imageUri: Uri?
        get() = if (!product.image.isNullOrEmpty()) Uri.parse(product.image) else null

    /**
     * A null warranty date passes null to resolveStatusIcon, which gives ic_done. An empty date
     * instead reaches combinedStatus, yields the empty active label, and also gives ic_done. The
     * !! throws if the Context has been collected.
     */
    fun loadWarrantyIcon(): Drawable? {
        val context = contextRef.get()!!
        val combined = product.warrantyExpiryDate?.let {
            combinedStatus(it, product.amcExpiryDate)
        }
        return resolveStatusIcon(context, combined)
    }

    // Color resource ids
    fun statusTextFor(status: String?): Int = when (status) {
        "In Warranty", "AMC", "CMC", "Service Charge AMC", "Draft" -> R.color.background_green
        "Out of Warranty", "AMC Expired", "Extended Warranty", "Product Return", "Inactive" -> R.color.btn_red_bg_color
        else -> R.color.black
    }

    /**
     * Same status mapping as statusTextFor except that the fallback is the primary background
     * color.
     */
    fun statusBackgroundFor(status: String?): Int = when (status) {
        "In Warranty", "AMC", "CMC", "Service Charge AMC", "Draft" -> R.color.background_green
        "Out of Warranty", "AMC Expired", "Extended Warranty", "Product Return", "Inactive" -> R.color.btn_red_bg_color
        else -> R.color.background_primary
    }

    /**
     * Example: a warranty ending in 10 days gives theme_color. A warranty that ended 3 days ago,
     * with AMC ending in 20 days, defers to amcStatusColor and gives green. A null or empty
     * warranty date gives green without looking at the AMC date.
     */
    fun warrantyStatusColor(warrantyExpiryDate: String?, amcExpiryDate: String?): Int {
        return warrantyExpiryDate?.takeIf { it.isNotEmpty() }?.let {
            val days = daysUntil(it)
            when {
                days < 0 -> amcStatusColor(amcExpiryDate)
                days == 0 -> R.color.red
                days in 1..15 -> R.color.theme_color
                days > 15 -> R.color.green
                else -> R.color.green
            }
        } ?: R.color.green
    }

    /**
     * A missing AMC date counts as expired and is red. Zero or negative days are red, 1 to 15 days
     * theme_color, over 15 green.
     */
    fun amcStatusColor(expiryDate: String?): Int = when {
        expiryDate.isNullOrEmpty() -> R.color.red
        else -> {
            val days = daysUntil(expiryDate)
            when {
                days < 0 -> R.color.red
                days == 0 -> R.color.red
                days in 1..15 -> R.color.theme_color
                else -> R.color.green
            }
        }
    }

    /**
     * Text counterpart of warrantyStatusColor with the same thresholds. Example: a warranty that
     * ended 2 days ago with AMC ending today gives AMC Expired Today. A warranty ending in 4 days
     * gives Warranty Expired in 4 days.
     */
    fun combinedStatus(warrantyExpiryDate: String?, amcExpiryDate: String?): String {
        return warrantyExpiryDate?.takeIf { it.isNotEmpty() }?.let {
            val days = daysUntil(it)
            Log.e("KENT_RO_AMC", "days = $days")
            when {
                days < 0 -> amcStatusText(amcExpiryDate)
                days == 0 -> AmcType.VIEW_WARRANTY_TYPE_EXPIRED_TODAY.value
                days in 1..15 -> AmcType.findWarrantyTypeByDays(days)?.value ?: AmcType.VIEW_WARRANTY_TYPE_ACTIVE.value
                else -> AmcType.VIEW_WARRANTY_TYPE_ACTIVE.value
            }
        } ?: AmcType.VIEW_WARRANTY_TYPE_ACTIVE.value
    }

    /**
     * Reached only after the warranty has passed, so a missing AMC date reports the warranty
     * expired label rather than an AMC one. A past AMC date gives the exact
     * VIEW_AMC_TYPE_SUBS_EXPIRED text, which resolveStatusIcon compares against unchanged.
     */
    fun amcStatusText(expiryDate: String?): String = when {
        expiryDate.isNullOrEmpty() -> AmcType.VIEW_WARRANTY_TYPE_EXPIRED.value
        else -> {
            val days = daysUntil(expiryDate)
            Log.e("KENT_RO_AMC", "days = $days")
            when {
                days < 0 -> AmcType.VIEW_AMC_TYPE_SUBS_EXPIRED.value
                days == 0 -> AmcType.VIEW_AMC_TYPE_SUBS_EXPIRED_TODAY.value
                days in 1..15 -> AmcType.findAmcTypeByDays(days)?.value ?: AmcType.VIEW_AMC_TYPE_ACTIVE.value
                else -> AmcType.VIEW_AMC_TYPE_ACTIVE.value
            }
        }
    }

    /**
     * Days from now until the given date as computed by AppHelper. Negative means the date
     * has passed, and 0 means today.
     */
    fun daysUntil(date: String): Int =
        AppHelper.daysBetween(System.currentTimeMillis(), date)

    /**
     * Joins the non-empty parts with comma separators. The state entry carries the pincode, so an
     * empty state drops the pincode too. Example: address1 A, city C, state S and pincode P give
     * A, C, S , P; a null pincode leaves S followed by a space and a comma.
     */
    fun buildAddress(): String {
        val parts = listOfNotNull(
            product.address1?.takeIf { it.isNotEmpty() },
            product.address2?.takeIf { it.isNotEmpty() },
            product.landmark?.takeIf { it.isNotEmpty() },
            product.city?.takeIf { it.isNotEmpty() },
            product.state?.takeIf { it.isNotEmpty() }?.let { "${it} , ${product.pincode ?: ""}" }
        )
        return parts.joinToString(", ")
    }

    fun emptyText(): String =
        ""

    /**
     * Maps a label from combinedStatus back to an icon by its text. Active or unrecognised labels
     * get ic_done, expired and expired-today labels get ic_expired_amc, and any 1 to 15 day
     * countdown label gets ic_sad.
     */
    fun resolveStatusIcon(
        context: Context,
        status: String?
    ): Drawable? {

        // Loaded up front but returned only for a null status; every other branch fetches its own
        // drawable.
        val ok = ContextCompat.getDrawable(context, R.drawable.ic_done)

        // Branches are tried in order. Because both active constants hold the empty label, an
        // empty status stops at the active branch.
        return when {
            status == null -> ok

            // Active states
            status == AmcType.VIEW_AMC_TYPE_ACTIVE.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_ACTIVE.value ->
                ContextCompat.getDrawable(context, R.drawable.ic_done)

            // Expired
            status == AmcType.VIEW_AMC_TYPE_SUBS_EXPIRED.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED.value ->
                ContextCompat.getDrawable(context, R.drawable.ic_expired_amc)

            // Expired today
            status == AmcType.VIEW_AMC_TYPE_SUBS_EXPIRED_TODAY.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_TODAY.value ->
                ContextCompat.getDrawable(context, R.drawable.ic_expired_amc)

            // “Expired in 15…1 days”
            status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_15.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_14.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_13.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_12.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_11.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_10.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_9.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_8.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_7.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_6.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_5.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_4.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_3.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_2.value ||
                    status == AmcType.VIEW_WARRANTY_TYPE_EXPIRED_IN_1.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_15.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_14.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_13.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_12.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_11.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_10.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_9.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_8.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_7.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_6.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_5.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_4.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_3.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_2.value ||
                    status == AmcType.VIEW_AMC_TYPE_EXPIRED_IN_1.value ->
                ContextCompat.getDrawable(context, R.drawable.ic_sad)

            else -> ContextCompat.getDrawable(context, R.drawable.ic_done)
        }
    }

}
