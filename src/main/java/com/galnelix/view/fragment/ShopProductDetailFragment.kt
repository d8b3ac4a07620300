/*
 * Shows one shop product passed in the fragment arguments: its image pager, price, HTML
 * description and button states that depend on stock, while keeping the activity-wide ShopVM cart
 * in step. onViewCreated copies the product into the screen's own view model, then calls
 * observeViewModel and setupClickListeners, which both rely on mBinding and the pager adapter set
 * just before. The add-to-cart button edits shopViewModel.filteredList in place, stores it as JSON
 * under "shopCartList" and recomputes the header badge. The checkout button instead sends a
 * Storefront cart line to createCartForShop. Cart lists returned by the cart detail screen arrive
 * through a fragment result listener and rewrite the same stored JSON and badge.
 */
package com.galnelix.view.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.galnelix.R
import com.galnelix.view.BaseFragment
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.model.shop.ShopDiscountResModel
import com.galnelix.view.adapter.ProductImagePagerAdapter
import com.galnelix.viewmodel.activity.ShopVM
import com.galnelix.viewmodel.fragment.ShopProductDetailVM
import com.shopify.buy3.Storefront
import databinding.ShopProductDetailBinding

/**
 * Pairs a fragment-scoped ShopProductDetailVM for this screen's fields with the activity-scoped
 * ShopVM that holds the cart list, toolbar and badge.
 */
class ShopProductDetailFragment :
        BaseFragment<ShopProductDetailBinding, ShopProductDetailVM>(){

    /**
     * Scoped to the activity through activityViewModels, so other fragments of the same activity
     * see the same filteredList and badge fields.
     */
    private val shopViewModel: ShopVM by activityViewModels()

    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return 2131558613
    }

    /**
     * Uses the activity's default factory but this fragment as the store owner, so each fragment
     * instance gets its own ShopProductDetailVM rather than a shared one.
     */
    override fun createViewModel(): ShopProductDetailVM {
        return ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(ShopProductDetailVM::class.java)
    }

    /**
     * Assigned in onViewCreated; observeViewModel and setupClickListeners read it, so they must
     * run only after that assignment.
     */
    private lateinit var mBinding: ShopProductDetailBinding

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Recomputes the badge from filteredList each time the screen resumes, so it reflects
     * in-memory cart changes made while this screen was not in front.
     */
    override fun onResume() {
        super.onResume()
        Log.e("KENT_LI", "ProductDetailShopFragment: onResume")

        // Reset cart badge UI with current cart count
        shopViewModel.toolbarConfig.startIconVisibility.set(View.VISIBLE)
        shopViewModel.toolbarConfig.endIconVisibility.set(View.VISIBLE)

        // The badge shows the sum of productCount over all entries, not the number of entries:
        // entries with counts 2 and 3 show 5, and a total of 0 hides the badge.
        var cartCount = 0
        for (cartItem in shopViewModel.filteredList) {
            cartCount += cartItem.productCount
        }

        if (cartCount > 0) {
            // Keep the existing title and show count
            shopViewModel.cartBadgeVisibility.set(View.VISIBLE)
            shopViewModel.cartBadgeText.set(cartCount.toString())
        } else {
            // Hide the entire cart badge if empty
            shopViewModel.cartBadgeVisibility.set(View.GONE)
        }

    }

    override fun onPause() {
        super.onPause()
        Log.e("KENT_LI", "ProductDetailShopFragment: onPause")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = binding as ShopProductDetailBinding
        // shopVm is assigned before getDiscountAPI is called; discount visibility is then driven
        // from shopViewModel.discountResult in observeViewModel.
        viewModel.shopVm = shopViewModel
        // Starts visible and is set to GONE below only when a product argument is present, so
        // without one it stays visible.
        viewModel.checkoutVisibility.set(View.VISIBLE)
        viewModel.getDiscountAPI()
        // An absent "productItem" argument gives null, which skips the whole setup block below; a
        // parcelable of another type makes the cast throw.
        viewModel.categoryListModel =
                (arguments?.getParcelable<Parcelable?>("productItem")
                        as ShopCategorySpecificListModel?)
        val product = viewModel.categoryListModel
        product?.let {
            Log.e("KENT_SHOPIFY_PRODUCTS", "Product Detail Screen: ${product}")
            // Setup image slider
            val imageAdapter = ProductImagePagerAdapter(
                it.productImgUrl
            )
            mBinding.viewPager.adapter = imageAdapter

            shopViewModel.toolbarConfig.title.set(product.productTitle ?: getString(R.string.txt_shop))
            viewModel.checkoutVisibility.set(View.GONE)
            viewModel.productTitle.set(it.productTitle ?: "")
            viewModel.subtitle.set(it.productDescription ?: "")
            // Both amounts must be present, or the text is empty. Each is parsed as a double and
            // truncated to an int, so a compare price of "24.99" and a price of "19.50" are passed
            // on as "24" and "19". Text that is not a number throws.
            mBinding.priceText.text =
                    if (product.varient?.comparePriceAmount != null && product.varient?.priceAmount != null) viewModel.strikethroughPrice(
                            product.varient?.comparePriceAmount!!.toDouble().toInt().toString(),
                            product.varient?.priceAmount!!.toDouble().toInt().toString()
                    )
                    else ""

            // From API 24 the fromHtml overload that takes flags is used; older devices use the
            // single-argument form. A null HTML description gives empty text in both cases.
            mBinding.descriptionText.text =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (product?.productDescriptionHtml != null)
                            Html.fromHtml(
                                    product.productDescriptionHtml,
                                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                            Html.FROM_HTML_MODE_COMPACT or
                                            Html.FROM_HTML_MODE_LEGACY
                            )
                        else ""
                    }
                    else {
                        if (product?.productDescriptionHtml != null) Html.fromHtml(
                                product?.productDescriptionHtml
                        )
                        else ""
                    }

            // isAvailableInStock is nullable, and null is treated like false: both buttons are
            // disabled and the compare-at element is shown.
            if (product.isAvailableInStock == true) {
                viewModel.compareAtVisibility.set(View.GONE)
                viewModel.contentVisibility.set(View.VISIBLE)
                viewModel.cartStatusText.set(getString(2131952530))
                viewModel.checkoutEnabled.set(true)
                viewModel.addToCartEnabled.set(true)
            } else {
                viewModel.compareAtVisibility.set(View.VISIBLE)
                viewModel.contentVisibility.set(View.VISIBLE)
                viewModel.cartStatusText.set(getString(2131952530))
                viewModel.checkoutEnabled.set(false)
                viewModel.addToCartEnabled.set(false)
            }
        }
        observeViewModel()
        setupClickListeners()
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle owner, so the observer goes away with the view; a null
        // discount leaves discountVisibility as it was.
        shopViewModel.discountResult.observe(this@ShopProductDetailFragment.viewLifecycleOwner) { discount: ShopDiscountResModel? ->
          if (discount != null) {
            if (discount.isEnable) {
              viewModel.discountVisibility.set(View.VISIBLE)
            } else {
              viewModel.discountVisibility.set(View.GONE)
            }
          }
        }

        // Setup ViewPager indicator dots
        mBinding.dotsIndicator.setViewPager(mBinding.viewPager)

        // Also observe data set changes to update dots when adapter changes
        val adapter = mBinding.viewPager.adapter
        // The adapter is set in onViewCreated only when a product argument was present; without
        // one, no data set observer is registered here.
        if (adapter != null) {
            adapter.registerDataSetObserver(mBinding.dotsIndicator.dataSetObserver)
        }

        // Add page change callback to handle indicator updates
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Selects only the dot whose child index equals the selected page and clears all
            // others, which relies on the indicator holding one child per page in page order.
            override fun onPageSelected(position: Int) {
                // Update indicator states when pages change
                val childCount: Int = mBinding.dotsIndicator.childCount
                for (i: Int in 0 until childCount) {
                    mBinding.dotsIndicator[i].isSelected = i == position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Listen for cart updates from the cart detail screen
        setFragmentResultListener("ShopifyCartDetailFragment_REQUEST_KEY") { _, bundle ->
                        bundle.getParcelableArrayList<ShopCategorySpecificListModel?>("cartProductList")
                                ?.let {
                                    // Update repository storage
                                    shopViewModel.preferenceManager.putString(
                                            "shopCartList",
                                            Gson().toJson(it)
                                    )
                                    // Update cart badge
                                    var cartCount = 0
                                    // Null entries in the returned list are skipped when summing.
                                    // Only the stored JSON and the badge change here;
                                    // shopViewModel.filteredList keeps its current contents.
                                    for (cartItem in it.filterNotNull()) {
                                        cartCount += cartItem.productCount
                                    }
                                    if (cartCount > 0) {
                                        shopViewModel.cartBadgeVisibility.set(View.VISIBLE)
                                        shopViewModel.cartBadgeText.set(cartCount.toString())
                                    } else {
                                        shopViewModel.cartBadgeVisibility.set(View.GONE)
                                    }
                                }
                }
    }

    companion object


    private fun setupClickListeners() {
        // The callback is tied to the view lifecycle, and isAdded and isRemoving are also
        // checked to ignore back presses after this fragment is gone. Navigation only happens
        // when the current destination is this detail screen (shopCategoryFragment in the shop
        // graph); otherwise back presses are consumed and do nothing.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAdded && !isRemoving) {
                    val destination = this@ShopProductDetailFragment.findNavController().currentDestination
                    if (destination?.id == R.id.shopCategoryFragment) {
                        this@ShopProductDetailFragment.findNavController().popBackStack()
                    }
                }
            }
        })
        // The checkout button goes through onAddToCartClick, which submits a cart line to the
        // shop; the add-to-cart button below only edits the local cart.
        mBinding.checkoutButton.setOnClickListener { view ->
            onAddToCartClick(
                    view
            )
        }
mBinding.addToCartButton.setOnClickListener{view-> addProductToCart(view) }
    }

    private fun onAddToCartClick(view: View) {

        // Does nothing when no product was passed. For an in-stock product, checkoutEnabled is
        // turned off before submitting, so the button cannot send another cart line until it is
        // enabled again.
        viewModel.categoryListModel?.let {
            if (it.isAvailableInStock == true) {
                // Product is in stock, submit the cart line
                viewModel.checkoutVisibility.set(View.VISIBLE)
                viewModel.checkoutEnabled.set(false)
                submitCartLine()
            } else {
                // Product is out of stock, show warning
                showOutOfStockWarning()
            }
        }
    }

    private fun addProductToCart(view: View) {
        viewModel.categoryListModel?.let {
            var currentProductItem = viewModel.categoryListModel
            val cartListTemp = shopViewModel.filteredList
            currentProductItem?.let { currentProduct ->

                val existingItem = cartListTemp.find { item ->
                    item.productTitle == currentProduct.productTitle
                }
                // Cart entries are matched by productTitle alone, so a null title matches another
                // entry that also has a null title.
                if (existingItem != null) {

                    Log.e(
                            "KENT_SHOPIFY_CART_PRODUCT_COUNT",
                            "before counter product count: ${existingItem.productCount}"
                    )
                    // The found entry is changed in place inside filteredList, so every holder of
                    // that list sees the new count without the list being reassigned.
                    existingItem.productCount += 1
                    Log.e(
                            "KENT_SHOPIFY_CART_PRODUCT_COUNT",
                            "after counter product count: ${existingItem.productCount}"
                    )
                } else {

                    // If item doesn't exist, add to cart
                    shopViewModel.filteredList
                            .apply {
                                // The count is reset to 1 before adding because the product object
                                // from the arguments may still carry an older count; it is the
                                // same object held in viewModel.categoryListModel, so later reads of its
                                // productCount see cart changes.
                                currentProduct.productCount = 1
                                add(currentProduct)
                                Log.e(
                                        "KENT_SHOPIFY_CART_PRODUCT_COUNT",
                                        "New product added with count: ${currentProduct.productCount}"
                                )
                            }
                }
                Log.e("KENT_SHOPIFY_CART_PRODUCTS", "Cart Items header: ${shopViewModel.filteredList.size}")

                // save cart data to storage
                shopViewModel.preferenceManager.putString("shopCartList", Gson().toJson(shopViewModel.filteredList))

                // update the cart details badge at header

                var totalCounter = 0
                // Uses the same sum-of-counts rule as onResume: adding a new product with count 1
                // to a cart with counts 2 and 1 shows 4.
                shopViewModel.filteredList.forEach { productItem ->
                    totalCounter += productItem.productCount
                }
                if (totalCounter > 0) {

                    shopViewModel.cartBadgeVisibility.set(View.VISIBLE)
                    shopViewModel.cartBadgeText.set(totalCounter.toString())
                } else {
                    shopViewModel.cartBadgeVisibility.set(View.GONE)
                }
            }
        }
    }

    /**
     * Method to submit cart line for shopify
     */
    private fun submitCartLine() {
        Log.e("CART_PRODUCTS", "${shopViewModel.filteredList.size}")
        val selectedProduct = viewModel.categoryListModel
        // With no product, this stays null and listOfNotNull yields an empty list, so
        // createCartForShop is still called, with no lines.
        var cartItemInput: Storefront.CartLineInput? = null

        selectedProduct?.let { product ->
            Log.e("CART_PRODUCTS", "${"id: ${selectedProduct.varientNode?.id}"}")
            // The quantity is productCount, but a count of zero or less becomes 1: count 0 sends
            // 1, and count 3 sends 3.
            cartItemInput = Storefront.CartLineInput(product.varientNode?.id).apply {
                setQuantity(
                        if (product.productCount > 0) product.productCount
                        else 1
                )
            }
        }
        // Add to cart
        viewModel.createCartForShop(listOfNotNull(cartItemInput))
    }

    // Method to show out of stock warning
    private fun showOutOfStockWarning() {
        // Built on the activity context; the single Ok button only dismisses the dialog, leaving
        // the product and the cart unchanged.
        AlertDialog.Builder(requireActivity())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Warning")
                .setMessage("Please remove out of stock item to continue shopping.")
                .setPositiveButton("Ok") { di, i ->
                    this@ShopProductDetailFragment.dismissDialog(di, i)
                }
                .show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
