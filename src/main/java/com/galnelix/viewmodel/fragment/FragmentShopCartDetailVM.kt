/*
 * Drives the shop cart detail screen by creating a Shopify cart from line inputs, applying the
 * discount code if one is enabled, then attaching the saved customer access token as buyer
 * identity and storing the resulting checkout URL on the shared ShopVM. Each Shopify call runs in
 * viewModelScope on the IO dispatcher and quietly does nothing while shop or its repository is
 * null, so shop must be assigned first. Discount data arrives separately from getDiscountAPI into
 * discountLiveData, while createCartForShop reads the discount field. UI flags are reset on the
 * main thread, and completion is announced through EventBus.
 */
package com.galnelix.viewmodel.fragment

import android.app.Application
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galnelix.com.utils.AppUtils
import com.galnelix.controller.DBController
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.model.shop.ShopDiscountResModel
import com.galnelix.remote.ApiCallback
import com.galnelix.remote.RepositoryImpl
import com.galnelix.remote.ResourceProvider
import com.galnelix.view.fragment.ShopCartDetailFragment
import base.BaseViewModel
import com.galnelix.viewmodel.activity.ShopVM
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class FragmentShopCartDetailVM(
    application: Application,
    private val dbController: DBController,
    private val resourcesProvider: ResourceProvider,
    private val repositoryImpl: RepositoryImpl

) : BaseViewModel(application) {

    // ---------------- SHARED ----------------
    var shop: ShopVM? = null
    /**
     * Read by createCartForShop after a cart is created; while this is null no follow-up call
     * runs, so neither a discount nor buyer identity is applied to the new cart.
     */
    var discount: ShopDiscountResModel? = null

    // ---------------- UI STATE ----------------
    val discountVisibility = ObservableInt(View.GONE)
    val progressVisibility = ObservableInt(View.GONE)
    val cartVisibility = ObservableInt(View.GONE)
    val itemsVisibility = ObservableInt(View.GONE)
    val emptyVisibility = ObservableInt(View.GONE)

    val summaryVisibility = ObservableInt(View.GONE)

    // ---------------- DATA ----------------
    var cartItems: List<ShopCategorySpecificListModel> = emptyList()

    /**
     * Filled only by DiscountResponseCallback; nothing in this class copies it into discount.
     */
    val discountLiveData = MutableLiveData<ShopDiscountResModel?>(null)

    /**
     * Starts true and is set true again after a buyer identity update; this class never sets it to
     * false.
     */
    val checkoutEnabled = ObservableBoolean(true)

    // ---------------- SHOPIFY API ----------------

    fun applyDiscountToCart(cartId: String, discountCode: String) {
        // On success the returned cart's id, not the cartId argument, is passed to the buyer
        // identity update, so the identity lands on the cart the discount call returned.
        viewModelScope.launch(Dispatchers.IO) {
            val shopRepository = shop?.shopRepository ?: return@launch
            val result = shopRepository!!.applyDiscountToCart(cartId, discountCode)

            result.onSuccess { cart ->
                cart?.let {
                    val customerAccessToken =
                        shop?.preferenceManager?.getString("shopCustomerAccessToken")
                    updateCartBuyerIdentityForShop(it.id.toString(), customerAccessToken)
                }
            }

            // A failed discount only hides the discount view; the cart is not given a buyer
            // identity by this path.
            result.onFailure { error ->
                Log.e("KENT_SHOPIFY_ERROR", error.message ?: "Unknown error")
                withContext(Dispatchers.Main) {
                    this@FragmentShopCartDetailVM.discountVisibility.set(View.GONE)
                }
            }
        }
    }

    /**
     * Example: discount enabled with a non-null code leads to applyDiscountToCart and then the
     * identity update; discount disabled goes straight to the identity update; enabled with a null
     * code or null cart id stops after creation.
     */
    fun createCartForShop(cartLineInput: List<Storefront.CartLineInput>) {
        viewModelScope.launch(Dispatchers.IO) {
            val shopRepository = shop?.shopRepository ?: return@launch
            val result = shopRepository!!.createCart(cartLineInput)

            result.onSuccess { cart ->
                if (cart != null) {
                    discount?.let {
                        if (it.isEnable) {
                            cart.id?.let { it1 ->
                                discount?.code?.let { it2 ->
                                    applyDiscountToCart(
                                        it1.toString(),
                                        it2
                                    )
                                }
                            }
                        } else {
                            val customerAccessToken = shop?.preferenceManager?.getString(
                                "shopCustomerAccessToken"
                            )
                            updateCartBuyerIdentityForShop(cart.id.toString(), customerAccessToken)
                        }
                    }
                }
            }

            result.onFailure { error ->
                Log.e("KENT_SHOPIFY_ERROR", error.message ?: "Unknown error")
                withContext(Dispatchers.Main) {
                    this@FragmentShopCartDetailVM.discountVisibility.set(View.GONE)
                }
            }
        }
    }

    /**
     * Bridges the dbController callback into discountLiveData; errors are only logged and leave
     * the previous value in place.
     */
    private class DiscountResponseCallback(
        private val vm: FragmentShopCartDetailVM
    ) : ApiCallback<ShopDiscountResModel> {

        override fun onSuccess(model: ShopDiscountResModel) {
            vm.discountLiveData.value = model
        }

        override fun onError(errorMessage: String) {
            Log.e("LoginResponseCheck_ERROR", "getPost: $errorMessage")
        }
    }

    /**
     * Matches each cart item to a fetched product by productNodeId and copies availableForSale
     * into isAvailableInStock.
     */
    fun fetchProductUsingId(idList: List<ID>) {
        viewModelScope.launch(Dispatchers.IO) {
            val shopRepository = shop?.shopRepository ?: return@launch
            val result = shopRepository.fetchProductsByIds(idList)
            result.onSuccess { products ->
                if (!products.isNullOrEmpty()) {
                    // Each item scans the whole product list, and unmatched items keep their
                    // earlier stock flag; an empty or null result changes nothing. The flags
                    // change on the IO thread without notifying any observer.
                    for (item in cartItems) {
                        val match = products.firstOrNull { product ->
                            product.id == item.productId.productNodeId
                        }
                        match?.let {
                            item.isAvailableInStock = it.availableForSale
                        }
                    }
                }
            }
            result.onFailure { error ->
                Log.e("KENT_SHOPIFY_ERROR", error.message ?: "Unknown error")
            }
        }
    }

    /**
     * The current network state is passed along so dbController can decide how to fetch; the
     * result comes back only through DiscountResponseCallback.
     */
    fun getDiscountAPI() {
        viewModelScope.launch(Dispatchers.IO) {
            dbController.getShopDiscount(
                resourcesProvider.context, AppUtils.isNetworkAvailable(resourcesProvider.context),
                DiscountResponseCallback(this@FragmentShopCartDetailVM)
            )
        }
    }

    fun updateCartBuyerIdentityForShop(cartId: String, accessToken: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val shopRepository = shop?.shopRepository ?: return@launch
            val result = shopRepository!!.updateCartBuyerIdentity(cartId, accessToken)
            // The UI reset and the event below run on every success, even when the returned cart
            // is null and orderId keeps its old value.
            result.onSuccess { cart ->
                shop?.let {
                    if (cart != null) {
                        Log.e("KENT_SHOPIFY_SUCCESS", cart.checkoutUrl.toString())
                        it.orderId = cart.checkoutUrl
                    }
                }
                // withContext suspends until the flags are set, so the event is posted only after
                // the UI state is updated.
                withContext(Dispatchers.Main) {
                    this@FragmentShopCartDetailVM.discountVisibility.set(View.GONE)
                    this@FragmentShopCartDetailVM.checkoutEnabled.set(true)
                }
                EventBus.getDefault().post(
                    ShopCartDetailFragment.LocalUpdateEvents.CHECKOUT_URL_FROM_CART_DETAIL
                )
            }

            result.onFailure { error ->
                Log.e("KENT_SHOPIFY_ERROR", error.message ?: "Unknown error")
                withContext(Dispatchers.Main) {
                    this@FragmentShopCartDetailVM.discountVisibility.set(View.GONE)
                }
            }
        }
    }

}
