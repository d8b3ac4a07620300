/*
 * Shows the shop cart screen. The cart arrives as a parcelable list in the arguments and a
 * discount request starts at once. When the discount LiveData emits, the list is bound to
 * CartListAdapter and the compare, discount, payable and count texts are filled. The adapter
 * reports edits through the CartListener callbacks, which recompute the same totals and save the
 * list as JSON under "shopCartList" through the activity-scoped ShopVM. Checkout builds Storefront
 * cart lines from ShopVM.filteredList. An EventBus event then opens the checkout web view, and
 * onSuccess empties the stored cart.
 */
package com.galnelix.view.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.galnelix.R
import com.galnelix.view.BaseFragment
import com.galnelix.com.utils.AppUtils2
import com.galnelix.com.utils.ToastUtils
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.view.activity.ShopCheckoutWebViewActivity
import com.galnelix.view.adapter.CartListAdapter
import com.galnelix.viewmodel.activity.ShopVM
import com.galnelix.viewmodel.fragment.FragmentShopCartDetailVM
import com.shopify.buy3.Storefront
import listeners.CartListener
import helper.ResultCallback
import listeners.ItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import databinding.FragmentShopCartDetailBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the adapter's click and cart listener and as the checkout web view's result callback, so
 * all three paths update the same binding and view models.
 */
class ShopCartDetailFragment :
    BaseFragment<FragmentShopCartDetailBinding, FragmentShopCartDetailVM>(),
    ItemClickListener<ShopCategorySpecificListModel>, CartListener, ResultCallback<String> {
    /**
     * Posted on the default EventBus to choose which value held in ShopVM is handed to
     * ShopCheckoutWebViewActivity.
     */
    enum class LocalUpdateEvents {
        CHECKOUT_URL_FROM_PRODUCT_DETAIL, CHECKOUT_URL_FROM_CART_DETAIL
    }

    /**
     * Scoped to the activity, so filteredList, cartIds, orderId, categoryName and the toolbar
     * state are shared with the activity and outlive this fragment.
     */
    private val shopViewModel: ShopVM by activityViewModels()
    /**
     * Built lazily from an empty list inside the discount observer; updateList fills it later.
     */
    private val cartListAdapter by lazy { CartListAdapter(arrayListOf()) }
    /**
     * Set in onViewCreated; the cart callbacks and click handlers read it, so they must not run
     * before the view exists.
     */
    private lateinit var mBinding: FragmentShopCartDetailBinding

    override fun getVariableId(): Int = 2
    override fun getLayoutId(): Int = R.layout.fragment_shop_cart_detail
    /**
     * The owner is this fragment, so this view model lives as long as the fragment, while ShopVM
     * lives with the activity.
     */
    override fun createViewModel(): FragmentShopCartDetailVM =
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[FragmentShopCartDetailVM::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding = binding!! as FragmentShopCartDetailBinding
        // Starts the discount request before the shop reference is set. The screen stays in its
        // discount/loading state until discountLiveData emits.
        viewModel.getDiscountAPI()
        viewModel.shop = shopViewModel
        viewModel.discountVisibility.set(View.VISIBLE)
        shopViewModel.toolbarConfig.title.set(getString(R.string.shop_my_cart))
        shopViewModel.toolbarConfig.backVisibility.set(View.GONE)
        shopViewModel.toolbarConfig.actionVisibility.set(View.GONE)
        shopViewModel.toolbarConfig.endIconVisibility.set(View.GONE)
        // A missing or empty argument leaves viewModel.cartItems unchanged, so a retained view
        // model keeps its earlier items.
        val receivedList =
            arguments?.getParcelableArrayList<ShopCategorySpecificListModel>("myListKey")
        if (!receivedList.isNullOrEmpty()) {
            viewModel.cartItems = receivedList
        }
        Log.e("KENT_SHOPIFY_PRODUCTS", "Category Specific Screen: " + receivedList?.size)
        Log.e("KENT_SHOPIFY_PRODUCTS", "Category Specific Screen: " + receivedList)
        // Nothing is drawn until discount data arrives, and a null emission is ignored. A
        // non-empty cart shows the list and summary; an empty cart shows only the empty layout.
        viewModel.discountLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                viewModel.discount = data
                if (!viewModel.cartItems.isNullOrEmpty()) {
                    Log.e("KENT_SHOPIFY_PRODUCTS", "Category Specific Screen: " + viewModel.cartItems!!.size)
                    Log.e("KENT_SHOPIFY_PRODUCTS", "Category Specific Screen: " + viewModel.cartItems)
                    viewModel.discountVisibility.set(View.GONE)
                    viewModel.itemsVisibility.set(View.VISIBLE)
                    viewModel.emptyVisibility.set(View.GONE)
                    viewModel.progressVisibility.set(View.GONE)
                    viewModel.summaryVisibility.set(View.VISIBLE)
                    viewModel.cartVisibility.set(View.VISIBLE)
                    mBinding.cartRecyclerView.adapter = cartListAdapter
                    cartListAdapter.setItemClickListener(this)
                    cartListAdapter.setCartChangeListener(this)
                    // The discount's isEnable flag is passed along so the adapter knows whether
                    // the discount applies.
                    cartListAdapter.updateList(viewModel.cartItems, viewModel.discount?.isEnable)
                    // Counts units, not lines. For example, in-stock items with counts 2 and 3
                    // plus an out-of-stock item with count 4 give 5.
                    val availableCount = viewModel.cartItems
                        ?.filter { it.isAvailableInStock == true }
                        ?.sumOf { it.productCount }

                    mBinding.compareTotalText.text = "\u20B9 ${getCompareTotal(viewModel.cartItems).toInt()}"
                    // The singular or plural label follows the number of list entries, while the
                    // number shown is the unit count.
                    if (viewModel.cartItems!!.size == 1) {
                        mBinding.itemCountText.text =
                            getString(R.string.total_display) + " (" + availableCount + " item)"
                    } else {
                        mBinding.itemCountText.text =
                            getString(R.string.total_display) + " (" + availableCount + " items)"
                    }

                    // toInt() truncates rather than rounds, so 499.99 is shown as 499.
                    mBinding.discountText.text = "- \u20B9 ${getDiscountAmount(viewModel.cartItems).toInt()}"
                    mBinding.payableText.text = "\u20B9 ${getPayableTotal(viewModel.cartItems).toInt()}"
                    if (viewModel.cartItems != null && viewModel.cartItems!![0] != null) {
                        viewModel.checkoutEnabled.set(true)
                    }
                } else {
                    viewModel.discountVisibility.set(View.GONE)
                    viewModel.itemsVisibility.set(View.GONE)
                    viewModel.emptyVisibility.set(View.VISIBLE)
                    viewModel.progressVisibility.set(View.GONE)
                    viewModel.cartVisibility.set(View.GONE)
                    viewModel.summaryVisibility.set(View.GONE)
                }
            }
        }


        if (AppUtils2.isInternetAvailable(requireActivity())) {
            lifecycleScope.launch(Dispatchers.Main) {
                syncProductIds()
            }
        } else {
            ToastUtils.showToast(requireActivity(), "No internet connection")
        }
        setupClickListeners()
    }

    override fun onItemClick(
        model: ShopCategorySpecificListModel?, position: Int, fromClickKey: String
    ) {

    }

    /**
     * Sums comparePriceAmount times productCount over in-stock items only, and a missing or
     * unparsable price counts as 0. For example, compare "1000" with count 2, plus any
     * out-of-stock lines, gives 2000.0.
     */
    private fun getCompareTotal(list: List<ShopCategorySpecificListModel>?): Double {
        var total = 0.0
        list?.filter { it.isAvailableInStock == true }
            ?.forEach { item ->
                val compare = item.varient?.comparePriceAmount?.toDoubleOrNull() ?: 0.0
                total += compare * item.productCount
            }
        return total
    }

    /**
     * Uses the same in-stock filter and zero fallback as getCompareTotal, but reads priceAmount
     * instead.
     */
    private fun getPriceTotal(list: List<ShopCategorySpecificListModel>?): Double {
        var total = 0.0
        list?.filter { it.isAvailableInStock == true }
            ?.forEach { item ->
                val price = item.varient.priceAmount?.toDoubleOrNull() ?: 0.0
                total += price * item.productCount
            }
        return total
    }

    /**
     * Compare total minus price total: 2000 − 1500 gives 500. A compare price that falls back to 0
     * can make this negative.
     */
    private fun getDiscountAmount(list: List<ShopCategorySpecificListModel>?): Double {
        return getCompareTotal(list) - getPriceTotal(list)
    }

    /**
     * compare − (compare − price) reduces to the price total: 2000 − 500 = 1500.
     */
    private fun getPayableTotal(list: List<ShopCategorySpecificListModel>?): Double {
        return getCompareTotal(list) - getDiscountAmount(list)
    }

    /**
     * A null or empty list is ignored here, so emptying the cart is handled only by
     * onCartItemsChanged. viewModel.cartItems is not touched, only the shared filteredList and the
     * stored JSON.
     */
    override fun onCartListUpdated(
        list: List<ShopCategorySpecificListModel>?,
        fromClickKey: String
    ) {
        if (list.isNullOrEmpty()) return

        shopViewModel.filteredList.clear()
        shopViewModel.filteredList.addAll(list)
        // Writes the whole shared list as JSON, replacing any earlier value under this key.
        shopViewModel.preferenceManager.putString("shopCartList", Gson().toJson(shopViewModel.filteredList))
        mBinding.emptyCartLayout.visibility = View.GONE
        mBinding.cartRecyclerView.visibility = View.VISIBLE
        mBinding.priceDetailsLayout.visibility = View.VISIBLE
        viewModel.cartVisibility.set(View.VISIBLE)
        mBinding.compareTotalText.text = "\u20B9 ${getCompareTotal(list).toInt()}"
        val availableCount =
            list.filter { it.isAvailableInStock == true }.sumOf { it.productCount }
        if (list.size == 1) {
            mBinding.itemCountText.text =
                getString(R.string.total_display) + " (" + availableCount + " item)"
        } else {
            mBinding.itemCountText.text =
                getString(R.string.total_display) + " (" + availableCount + " items)"
        }
        mBinding.discountText.text = "- \u20B9 ${getDiscountAmount(list).toInt()}"
        mBinding.payableText.text = "\u20B9 ${getPayableTotal(list).toInt()}"
        if (list[0] != null) {
            viewModel.checkoutEnabled.set(true)
        }
    }

    override fun onCartItemsChanged(
        list: List<ShopCategorySpecificListModel>?,
        fromClickKey: String
    ) {
        // Null is ignored. An empty list stores "[]" under "shopCartList" and switches to the
        // empty layout without changing summaryVisibility.
        if (list == null) return

        if (list.isEmpty()) {
            shopViewModel.filteredList.clear()
            shopViewModel.preferenceManager.putString("shopCartList", Gson().toJson(shopViewModel.filteredList))
            mBinding.cartRecyclerView.visibility = View.GONE
            mBinding.priceDetailsLayout.visibility = View.GONE
            viewModel.cartVisibility.set(View.GONE)
            mBinding.emptyCartLayout.visibility = View.VISIBLE
        } else {
            mBinding.emptyCartLayout.visibility = View.GONE
            mBinding.cartRecyclerView.visibility = View.VISIBLE
            mBinding.priceDetailsLayout.visibility = View.VISIBLE
            viewModel.cartVisibility.set(View.VISIBLE)
            mBinding.compareTotalText.text = "\u20B9 ${getCompareTotal(list).toInt()}"
            val availableCount =
                list.filter { it.isAvailableInStock == true }.sumOf { it.productCount }
            if (list.size == 1) {
                mBinding.itemCountText.text =
                    getString(R.string.total_display) + " (" + availableCount + " item)"
            } else {
                mBinding.itemCountText.text =
                    getString(R.string.total_display) + " (" + availableCount + " items)"
            }
            shopViewModel.filteredList.clear()
            shopViewModel.filteredList.addAll(list)
            shopViewModel.preferenceManager.putString("shopCartList", Gson().toJson(shopViewModel.filteredList))
            mBinding.discountText.text = "- \u20B9 ${getDiscountAmount(list).toInt()}"
            mBinding.payableText.text = "\u20B9 ${getPayableTotal(list).toInt()}"
            if (list[0] != null) {
                viewModel.checkoutEnabled.set(true)
            }
        }
    }


    /**
     * Wires the two buttons and a back handler. The handler is tied to viewLifecycleOwner, so it
     * is removed when the view is destroyed.
     */
    private fun setupClickListeners() {
        mBinding.continueShoppingButton.setOnClickListener {
            onCartConfirmClick(it)
        }
        mBinding.checkoutButton.setOnClickListener {
            onCheckoutButtonClick(it)
        }
        //Check back event
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Skips the work while the fragment is detached or being removed, where
                    // findNavController would throw.
                    if (!isAdded || isRemoving) return
                    val currentId = findNavController().currentDestination?.id
                    // Only pops when this fragment is the current destination. Otherwise the
                    // enabled callback still consumes the press without navigating.
                    if (currentId == R.id.shopCartDetailFragment) {
                        // Hands viewModel.cartItems back under "cartProductList" with the shared
                        // request key before popping.
                        val result = bundleOf("cartProductList" to ArrayList(viewModel.cartItems))
                        setFragmentResult(
                            "ShopifyCartDetailFragment_REQUEST_KEY", result
                        )
                        findNavController().popBackStack()
                    }
                }
            })
    }

    /**
     * Sends the same result as back, then clears the shared cartIds and navigates to shop home
     * through an action instead of popping.
     */
    private fun onCartConfirmClick(view: View) {
        val result = bundleOf("cartProductList" to ArrayList(viewModel.cartItems))
        setFragmentResult(
            "ShopifyCartDetailFragment_REQUEST_KEY",
            result
        )
        shopViewModel.cartIds.clear()
        findNavController().navigate(R.id.action_shopCartDetailFragment_to_shopHomeFragment)
    }

    private fun onCheckoutButtonClick(view: View) {
        // A null isAvailableInStock counts as in stock. One in-stock item plus one item marked
        // false shows the dialog instead of checking out.
        val isOutOfStockItemRemoved = viewModel.cartItems?.isNotEmpty() == true &&
                viewModel.cartItems?.any { it.isAvailableInStock == false } == true
        Log.d("_AfterDelList", "isOutOfStockItemRemoved:$isOutOfStockItemRemoved")
        if (isOutOfStockItemRemoved) {
            showOutOfStockDialog()
        } else {
            viewModel.discountVisibility.set(View.VISIBLE)
            // Disables checkout while the cart is created. The cart render paths here set it back
            // to true.
            viewModel.checkoutEnabled.set(false)
            updateShopifyCart()
        }
    }

    private fun updateShopifyCart() {
        // Lines come from ShopVM.filteredList, not viewModel.cartItems. Each line carries the
        // variant node id with productCount as its quantity.
        val lineItems = shopViewModel.filteredList.map { item ->
            Storefront.CartLineInput(item.varientNodeID).apply {
                quantity = item.productCount
            }
        }
        viewModel.createCartForShop(lineItems)
    }

    private fun syncProductIds() {
        // A null cart returns early and an empty one does nothing. mapNotNull drops items whose
        // productNodeId is null before the fetch.
        val cart = viewModel.cartItems ?: return
        if (cart.isNotEmpty()) {
            val productIds = cart.mapNotNull { item ->
                item.productId.productNodeId
            }
            Log.e("KENT_CART_Shopify", productIds.size.toString())
            viewModel.fetchProductUsingId(productIds)
        }
    }

    /**
     * Delivered on the main thread, so requireActivity and starting the activity run there.
     * Because registration spans onCreate to onDestroy, an event can arrive while the view is
     * destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateEvents(localUpdateEvents: LocalUpdateEvents) {
        when (localUpdateEvents) {
            // Passes shopViewModel.categoryName without a result callback, so a finished checkout
            // from this path does not call onSuccess.
            LocalUpdateEvents.CHECKOUT_URL_FROM_PRODUCT_DETAIL -> {
                if (!shopViewModel.categoryName.isNullOrEmpty()) {
                    ShopCheckoutWebViewActivity.start(
                        requireActivity(),
                        shopViewModel.categoryName!!
                    )
                } else {
                    Log.e(
                        "CHECK_URL",
                        "CHECKOUT_URL_FROM_PRODUCT_DETAIL: " + shopViewModel.categoryName
                    )
                }
            }

            // Only the cart-detail path passes this fragment as the listener, so
            // onSuccess can clear the cart.
            LocalUpdateEvents.CHECKOUT_URL_FROM_CART_DETAIL -> {
                // A null or empty orderId is only logged and no web view opens.
                if (!shopViewModel.orderId.isNullOrEmpty()) {
                    ShopCheckoutWebViewActivity.start(
                        requireActivity(),
                        shopViewModel.orderId!!,
                        this
                    )
                } else {
                    Log.e(
                        "CHECK_URL",
                        "CHECKOUT_URL_FROM_CART_DETAIL: " + shopViewModel.orderId
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Checkout result: removes the "shopCartList" key entirely rather than writing "[]", clears
     * the shared list and shows the empty state. viewModel.cartItems and the adapter contents are
     * left as they are.
     */
    override fun onSuccess(result: String?) {
        shopViewModel.filteredList.clear()
        shopViewModel.preferenceManager.remove("shopCartList")
        viewModel.discountVisibility.set(View.GONE)
        viewModel.itemsVisibility.set(View.GONE)
        viewModel.emptyVisibility.set(View.VISIBLE)
        viewModel.progressVisibility.set(View.GONE)
        viewModel.cartVisibility.set(View.GONE)
        viewModel.summaryVisibility.set(View.GONE)
    }

    /**
     * Registering here rather than in onViewCreated keeps exactly one registration per fragment
     * instance. EventBus throws if the same subscriber registers twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the bus stops holding this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The OK button only dismisses the dialog; removing the out-of-stock items is left to the cart
     * list itself.
     */
    private fun showOutOfStockDialog() {
        AlertDialog.Builder(requireActivity())
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle("Warning")
            .setMessage("Please remove out of stock item to continue shopping.")
            .setPositiveButton(
                "Ok"
            ) { di, i -> onDialogOkClick(di, i) }.show()
    }

    private fun onDialogOkClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object
}
