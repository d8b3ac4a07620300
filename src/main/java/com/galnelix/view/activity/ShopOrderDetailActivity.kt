/*
 * Shows one shop order passed in as an OrderParcelable extra, and offers a link to track it and a
 * tap to copy its order number. onCreate first hands the view model's header fields and the
 * tracking visibility fields to TextFieldBinding with their views. It then runs
 * populateOrderDetails, which fills addresses, products and price lines straight from the parcel
 * and may ask the view model for tracking status. The tracking result comes back through
 * trackStatusFlow in collectObservers. That code writes the tracking number, tracking URL and
 * visibility flags into the view model, and openTrackingPage later reads the URL. The companion's
 * start builds the intent this screen reads.
 */
package com.galnelix.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnelix.BR
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.AppUtils2
import databinding.ActivityShopOrderDetailBinding
import databinding.TextFieldBinding
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.model.shop.Fulfillment
import com.galnelix.model.shop.OrderParcelable
import com.galnelix.model.shop.ShopOrderTrackStatusResModel
import com.galnelix.remote.Status
import com.galnelix.view.adapter.OrderedProductsAdapter
import com.galnelix.viewmodel.activity.ActivityShopOrderDetailVM
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class ShopOrderDetailActivity :
    ShopHiltActivity<ActivityShopOrderDetailBinding, ActivityShopOrderDetailVM>() {

    lateinit var mBinding: ActivityShopOrderDetailBinding
    /**
     * Copied from the parcel in populateOrderDetails and used by openTrackingPage only when the
     * view model holds no tracking URL.
     */
    var statusUrl: String? = null
    /**
     * Numeric id taken from the parcel's orderId. It stays null when the id has no
     * "Order/<digits>" part, and then no tracking request is made.
     */
    var orderNumber: String? = null
    var categories: List<ShopCategorySpecificListModel> = emptyList()
    /**
     * Created once on first use, then attached to the list and filled in populateOrderDetails.
     */
    val orderedProductsAdapter: OrderedProductsAdapter by lazy {
        OrderedProductsAdapter(arrayListOf()) // pass empty list initially
    }


    override fun getVariableId(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.activity_shop_order_detail
    override fun createViewModel(): ActivityShopOrderDetailVM =
        ViewModelProvider(this)[ActivityShopOrderDetailVM::class.java]


    /**
     * Uses viewModel.trackingUrl first, which is set only by a successful tracking response that
     * has a URL, and falls back to statusUrl. If both are null the tap does nothing.
     */
    private fun openTrackingPage(view: View) {
        // First check if we have a tracking url from the API
        val trackingUrlFromApi: String? = viewModel.trackingUrl
        if (trackingUrlFromApi != null) {
            ShopTrackShopOrderWebViewActivity.start(this, trackingUrlFromApi)
        } else {
            // Fallback to the existing status url if tracking url is not available
            statusUrl?.let { url ->
                ShopTrackShopOrderWebViewActivity.start(this, url)
            }
        }
    }

    private fun copyOrderNumber(view: View) {

        // Copies only the first run of digits in the shown text, so "Order # : 1042" puts "1042"
        // on the clipboard.
        mBinding.tvOrderNumber.text?.let { fullText ->
            val orderDigits = Regex("\\d+").find(fullText)?.value?.toString()


            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", orderDigits)
            clipboard.setPrimaryClip(clip)
            AppUtils.showToast(this, "Copied to clipboard")
        }
    }


    /**
     * Reads orderNumber, so it must run after that field is assigned. The status is compared as a
     * string, so any status other than "UNFULFILLED", including null printed as "null", triggers
     * the request.
     */
    fun fetchTrackingStatus(parcelableData: OrderParcelable) {
        // Check if the order is not unfulfilled before making the API call
        if (parcelableData.fulfillmentStatus.toString() != "UNFULFILLED") {
            orderNumber?.let {
                viewModel.loadTrackOrderStatus(it)
            }
        }
    }

    fun bindClickListeners() {
        mBinding.toolbar.ivBack.setOnClickListener(::onBackClick)
        mBinding.tvTrackOrder.setOnClickListener(::openTrackingPage)
        mBinding.tvOrderNumber.setOnClickListener (::copyOrderNumber)

    }

     /**
      * Returns capture group 1: "Order/5123" gives "5123", and input without "Order/" followed by
      * digits gives null.
      */
     fun extractOrderId(orderId: String): String? {
        val regex = Regex("Order/(\\d+)")
        return regex.find(orderId)?.groups?.get(1)?.value
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on the base class having set binding during super.onCreate; the !! throws if it
        // did not.
        mBinding = binding!!
        // The header lines follow the view model.
        TextFieldBinding.showText(viewModel.orderNumber, mBinding.tvOrderNumber)
        TextFieldBinding.showText(viewModel.orderDate, mBinding.tvOrderDate)
        TextFieldBinding.showText(viewModel.fulfillmentStatus, mBinding.tvOrderStatus)
        TextFieldBinding.showText(viewModel.trackingNumber, mBinding.tvTrackingNumber)
        TextFieldBinding.showVisibility(viewModel.trackingNumberVisibility, mBinding.tvTrackingNumber)
        TextFieldBinding.showVisibility(viewModel.trackButtonVisibility, mBinding.tvTrackOrder)
        // Runs after the view model fields are handed to TextFieldBinding above, so the values set
        // here and later by the tracking collector are the ones those calls received.
        populateOrderDetails()
        bindClickListeners()
        collectObservers()
    }

    /**
     * Prints abbreviated month, unpadded day, four-digit year and 12-hour time with an AM/PM
     * marker. The locale only changes month names and the marker, and the zone is fixed at +05:30
     * whatever the zone of dateTime or the device.
     */
    fun formatDateTime(
        dateTime: DateTime,
        locale: Locale = Locale.getDefault()
    ): String {
        // Month, day, year and 12-hour time
        val formatter = DateTimeFormat
            .forPattern("MMM d, yyyy, h:mm a")
            .withLocale(locale)

        return formatter.print(dateTime.withZone(DateTimeZone.forOffsetHoursMinutes(5, 30))) // IST
    }


    fun populateOrderDetails() {

        // Null when the extra is missing, in which case the whole let block is skipped and the
        // screen keeps its layout defaults.
        val parcelableData = intent.getParcelableExtra<OrderParcelable>("shopOrderItem")

        Log.e("Kent_order_detail", parcelableData?.orderId.toString())

        parcelableData?.let { data ->
            orderNumber = extractOrderId(data.orderId.toString())
            // Fetch tracking status when order details are populated
            fetchTrackingStatus(data)

            viewModel.orderNumber.set("Order # : ${data.orderNumber}")
            // Shows an empty date when processedAt is null.
            viewModel.orderDate.set(data.processedAt?.let { formatDateTime(it) } ?: "")

            statusUrl = data.statusUrl
            mBinding.tvTrackOrder.text = getString(R.string.btn_tracking)

            val text =
                mBinding.tvTrackOrder.text.toString()
            val spannable = SpannableString(text)

            // Underlines the whole button label, from index 0 to its full length.
            spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
            mBinding.tvTrackOrder.text = spannable

            viewModel.fulfillmentStatus.set(data.fulfillmentStatus.toString())




            // ✅ Build Billing Address
            val billing = data.billingAddress
            // The name line is dropped whenever firstName is empty, even if lastName exists. A
            // missing lastName leaves "First " with a trailing space.
            val billingName = billing.firstName?.takeIf { it.isNotEmpty() }?.let {
                "$it ${billing.lastName?.takeIf { ln -> ln.isNotEmpty() } ?: ""}"
            }

            val billingPhone = billing.phone?.takeIf { it.isNotEmpty() }?.let { "Mob: $it" }

            // Address line 2 is only appended to a non-empty address line 1
            val billingAddressLines = billing.address1?.takeIf { it.isNotEmpty() }?.let { address1 ->
                val address2 = billing.address2?.takeIf { it.isNotEmpty() }
                if (address2 != null) "$address1, $address2" else address1
            }

            // City and "province - zip" become separate lines. The zip is dropped when province is
            // empty, and the result is null when both lines are absent, so listOfNotNull skips it.
            val billingCityStateZip = listOfNotNull(
                billing.city?.takeIf { it.isNotEmpty() },
                // Append ZIP to province only if both exist
                billing.province?.takeIf { it.isNotEmpty() }?.let { province ->
                    val zip = billing.zip?.takeIf { it.isNotEmpty() }
                    if (zip != null) "$province - $zip" else province
                }
            ).joinToString("\n").takeIf { it.isNotEmpty() }


            // Always a non-null string, empty when country is missing, so it is still joined as
            // the last line.
            val billingCountry = listOfNotNull(
                billing.country?.takeIf { it.isNotEmpty() },
            ).joinToString(", ")

            // Lines appear in this order: name, phone, street, city/province-zip, country; null
            // parts are left out.
            val billingText = listOfNotNull(
                billingName,
                billingPhone,
                billingAddressLines,
                billingCityStateZip,
                billingCountry
            ).joinToString("\n")

            mBinding.tvBillingAddress.text = billingText

            // ✅ Build Shipping Address
            val shipping = data.shippingAddress
            // Follows the same rules as the billing block above.
            val shippingName = shipping.firstName?.takeIf { it.isNotEmpty() }?.let {
                "$it ${shipping.lastName?.takeIf { ln -> ln.isNotEmpty() } ?: ""}"
            }

            val shippingPhone = shipping.phone?.takeIf { it.isNotEmpty() }?.let { "Mob: $it" }

            val shippingAddressLines = shipping.address1?.takeIf { it.isNotEmpty() }?.let { address1 ->
                val address2 = shipping.address2?.takeIf { it.isNotEmpty() }
                if (address2 != null) "$address1, $address2" else address1
            }

            val shippingCityStateZip = listOfNotNull(
                shipping.city?.takeIf { it.isNotEmpty() },
                shipping.province?.takeIf { it.isNotEmpty() }?.let { province ->
                    val zip = shipping.zip?.takeIf { it.isNotEmpty() }
                    if (zip != null) "$province - $zip" else province
                }
            ).joinToString("\n").takeIf { it.isNotEmpty() }



            val shippingCountry = listOfNotNull(
                shipping.country?.takeIf { it.isNotEmpty() }
            ).joinToString(", ")

            val shippingText = listOfNotNull(
                shippingName,
                shippingPhone,
                shippingAddressLines,
                shippingCityStateZip,
                shippingCountry
            ).joinToString("\n")

            mBinding.tvShippingAddress.text = shippingText

            mBinding.rvOrderedProducts.adapter = orderedProductsAdapter

            // Receives the parcel's product list as is, which may be null.
            orderedProductsAdapter.setItems(data.orderProductList)

            // Calculate total discount by summing up all product discount amounts
            val totalDiscount = data.orderProductList?.mapNotNull { product ->
                product.productDiscountAmount?.toDoubleOrNull()
            }?.sum() ?: 0.0
            // Strips the rupee sign and commas from formatPrice's output so it can be parsed back
            // to a number.
            val priceWithoutDiscount = AppUtils2
                .formatPrice(totalDiscount.toString())
                .replace("₹", "")
                .replace(",", "")
                .trim()

            val currentPriceStr = data.orderSpecificTotalPrice
                .replace("₹", "")
                .replace(",", "")
                .trim()

            val calculatedDiscount = priceWithoutDiscount.toDouble() - currentPriceStr.toDouble()

            // Joins codes with ", " and gives "Discount ()" when the list is null; a null code
            // prints as "null" through the template.
            var discountCodesStr = data.discountApplications?.joinToString(", ") {
                "${it.code}"
            } ?: ""


            mBinding.tvDiscountLabel.text = "Discount ($discountCodesStr)"


            val displayDisc = AppUtils2
                .formatPrice(calculatedDiscount.toString())

            // Indian English rupee format with at most two fraction digits; the result is shown
            // with a "- " prefix.
            val currencyFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            currencyFormat.maximumFractionDigits = 2
            currencyFormat.currency = Currency.getInstance("INR")
            val va = currencyFormat.format(calculatedDiscount)
            mBinding.tvDiscountAmount.text = "- $va"
            // These three amounts go straight from parcel strings through formatPrice with no
            // parsing here.
            mBinding.tvShippingCharges.text = AppUtils2.formatPrice(data.totalShippingPrice)
            mBinding.tvTax.text = AppUtils2.formatPrice(data.taxAmount)
            mBinding.tvTotalAmount.text = AppUtils2.formatPrice(data.totalPrice)
        }


    }


    private fun onBackClick(v: View) {
        // Goes through the dispatcher so that any registered back callbacks run before the default
        // finish.
        onBackPressedDispatcher.onBackPressed()
    }

    fun collectObservers() {
        // Collection is tied to the activity's lifecycle, and collectLatest drops an unfinished
        // handler when a newer value arrives.
        lifecycleScope.launch {
            viewModel.trackStatusFlow.collectLatest {
                when (it.status) {
                    Status.ERROR -> {
                        this@ShopOrderDetailActivity.showError(it.message)
                    }

                    Status.SUCCESS -> {
                        it.data?.let { res: ShopOrderTrackStatusResModel ->
                            Log.e("Track_url", "track_number: ${res.order.fulfillments}")

                            // Only the first fulfillment is checked. With no fulfillments or no
                            // tracking_url, both tracking views are hidden.
                            val tracking_number: Fulfillment? =
                                res.order.fulfillments.getOrNull(0)
                            if (tracking_number?.tracking_url != null) {
                                // Stored with a ":   #" prefix in front of the number.
                                viewModel.trackingNumber
                                    .set(":   #${tracking_number.tracking_number}")
                                // Kept on the view model so openTrackingPage prefers it over
                                // statusUrl.
                                viewModel.trackingUrl = tracking_number.tracking_url

                                viewModel.trackingNumberVisibility.set(View.VISIBLE)
                                viewModel.trackButtonVisibility.set(View.VISIBLE)
                            } else {
                                viewModel.trackingNumberVisibility.set(View.GONE)
                                viewModel.trackButtonVisibility.set(View.GONE)
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Puts the parcel under "shopOrderItem", the key populateOrderDetails reads back.
         */
        fun start(context: Context, node: OrderParcelable) {
            val intent = Intent(context, ShopOrderDetailActivity::class.java).apply {
                putExtra("shopOrderItem", node)
            }
            context.startActivity(intent)
        }
    }

}
