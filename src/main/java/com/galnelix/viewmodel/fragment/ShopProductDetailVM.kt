/*
 * Backs a shop product detail screen: observable fields for the layout to bind, a two-price label
 * with the old price struck through, and a cart flow run through the repository on shopVm.
 * createCartForShop creates a cart and then branches on discountModel. If the discount is enabled,
 * applyDiscountToCart applies it and then calls updateCartBuyerIdentityForShop; if it is disabled,
 * the identity update runs directly. discountModel is filled only by getDiscountAPI, and while it
 * is null a created cart gets no follow-up step. Repository calls run on Dispatchers.IO, and
 * changes to observable fields are switched to Main.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.AppUtils2
import com.galnelix.controller.DBController
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.model.shop.ShopDiscountResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.ResourceProvider
import com.galnelix.view.fragment.ShopCartDetailFragment
import com.galnelix.viewmodel.activity.ShopVM
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ShopProductDetailVM(
    application: Application,
    private val resourcesProvider: ResourceProvider,
    private val dbController: DBController,
) : BaseViewModel(application){

    var categoryListModel: ShopCategorySpecificListModel? = null

    /**
     * Written only by the success callback of getDiscountAPI; createCartForShop reads it to choose
     * between applying a discount and going straight to the buyer identity update.
     */
    var discountModel: ShopDiscountResModel? = null


    /**
     * Supplies shopRepository and preferenceManager, and receives the checkout URL in
     * categoryName; each cart method returns silently when this or its repository is null.
     */
    var shopVm : ShopVM? = null

    val productTitle = ObservableField("")
    val buttonEnabled = ObservableBoolean(true)
    val discountVisibility = ObservableInt(View.GONE)
    val subtitle = ObservableField("")
    val priceText = ObservableField("")
    val compareAtVisibility = ObservableInt(View.GONE)
    val contentVisibility = ObservableInt(View.VISIBLE)
    val cartStatusText = ObservableField(resourcesProvider.getString(R.string.shop_cart_fetching))
    /**
     * The cart methods here only ever set this to GONE, after the identity update or after a
     * failed discount or identity call.
     */
    val checkoutVisibility = ObservableInt(View.GONE)
    val progressVisibility = ObservableInt(View.GONE)
    val checkoutEnabled = ObservableBoolean(true)
    val addToCartEnabled = ObservableBoolean(true)


    /**
     * Joins the two formatted prices with one space, then styles them by offset. For formatted
     * texts "10.00" and "8.00", the result is "10.00 8.00": characters 0 to 5 are struck and gray,
     * 6 to 10 are green and bold, and the space is left unstyled.
     */
    fun strikethroughPrice(
        originalPrice: String,
        discountedPrice: String
    ): SpannableString {

        val original = AppUtils2.formatPrice(originalPrice)
        val discounted = AppUtils2.formatPrice(discountedPrice)

        // The single space is why the discounted spans start at original.length + 1; a longer
        // separator would shift the styling into it.
        val finalText = "$original $discounted"

        val spannable = SpannableString(finalText)

        /** Strike original price */
        spannable.setSpan(
            StrikethroughSpan(),
            0,
            original.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        /** Color original price */
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    resourcesProvider.context,
                    R.color.colorDarkGray
                )
            ),
            0,
            original.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        /** Color discounted price */
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    resourcesProvider.context,
                    R.color.green
                )
            ),
            original.length + 1,
            finalText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        /** Bold discounted price */
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            original.length + 1,
            finalText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }




    /**
     * On success with a non-null cart, chains to updateCartBuyerIdentityForShop using the id of
     * the cart the repository returned. A null cart ends the flow with no UI change. A failure is
     * logged and checkout is hidden on the main thread.
     */
    fun applyDiscountToCart(cartId: String, discountCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val vm = shopVm ?: return@launch
            val repository = vm.shopRepository ?: return@launch

            val result = repository.applyDiscountToCart(cartId, discountCode)

            result.onSuccess { cart ->
                cart?.let {

                    if (shopVm != null) {

                        // The stored token may be absent, and it is passed on as a nullable value.
                        val customerAccessToken = shopVm!!.preferenceManager.getString("shopCustomerAccessToken")

                        updateCartBuyerIdentityForShop(
                            it.id.toString(),
                            customerAccessToken
                        )
                    }
                }
            }

            result.onFailure {
                Log.e("KENT_SHOPIFY_ERROR", it.message ?: "Unknown error")
                withContext(Dispatchers.Main) {
                    checkoutVisibility.set(View.GONE)
                }
            }
        }
    }

    /**
     * Runs the repository call on IO. It continues only when both the cart and discountModel are
     * non-null; otherwise only a failure is logged.
     */
    fun createCartForShop(cartLineInput : List<Storefront.CartLineInput>){
        viewModelScope.launch(Dispatchers.IO) {

            val vm = shopVm ?: return@launch
            val repository = vm.shopRepository ?: return@launch

            val result = repository.createCart(cartLineInput)
            result.onSuccess { cart ->

                if (cart != null && discountModel != null) {

                    // If the discount is enabled but the cart id or discount code is null, nothing
                    // further happens, not even the identity update.
                    if (discountModel!!.isEnable){
                        if (cart.id != null && discountModel!!.code != null){

                            applyDiscountToCart(cart.id!!.toString(),discountModel!!.code!!)
                        }
                    }else {
                        val customerAccessToken = shopVm?.preferenceManager?.getString("shopCustomerAccessToken")
                        updateCartBuyerIdentityForShop(cart.id.toString(),customerAccessToken)
                    }
                }
            }

            result.onFailure { error ->
                Log.e("KENT_SHOPIFY_ERROR", error.message ?: "Unknown error")
            }
        }
    }

    /**
     * Passes the current network availability to the controller. An error is only logged, so any
     * earlier discountModel is kept. This must complete before createCartForShop for the discount
     * branch to apply.
     */
    fun getDiscountAPI(){
        viewModelScope.launch(Dispatchers.IO) {
            dbController.getShopDiscount(resourcesProvider.context,AppUtils.isNetworkAvailable(resourcesProvider.context),object :
                ApiCallback<ShopDiscountResModel> {
                override fun onSuccess(res: ShopDiscountResModel) {
                    if (res != null){
                        discountModel = res
                    }
                }
                override fun onError(errorMessage: String) {
                    Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
                }
            })

        }
    }

    /**
     * Last step of the cart flow. On success, the checkout URL of a non-null cart is stored in
     * shopVm.categoryName before the event is posted, so subscribers can read it. Hiding checkout,
     * enabling it and posting the event all happen even when the returned cart is null.
     */
    fun updateCartBuyerIdentityForShop(cartId: String,accessToken: String?){

        viewModelScope.launch(Dispatchers.IO) {
            val vm = shopVm ?: return@launch
            val repository = vm.shopRepository?: return@launch
            repository.updateCartBuyerIdentity(cartId,accessToken).onSuccess { cart ->

                shopVm?.let {
                    if (cart != null){
                        Log.e("KENT_SHOPIFY_SUCCESS", cart.checkoutUrl.toString())
                        it.categoryName = cart.checkoutUrl
                    }
                }
                withContext(Dispatchers.Main) {
                    checkoutVisibility.set(View.GONE)
                    checkoutEnabled.set(true)
                }

                // Posted from the IO coroutine after the main-thread update has finished.
                EventBus.getDefault().post(ShopCartDetailFragment.LocalUpdateEvents.CHECKOUT_URL_FROM_PRODUCT_DETAIL)
            }
                .onFailure { error ->
                    Log.e("KENT_SHOPIFY_ERROR", error.message ?: "Unknown error")

                    withContext(Dispatchers.Main) {
                        checkoutVisibility.set(View.GONE)
                    }
                }
        }
    }

}
