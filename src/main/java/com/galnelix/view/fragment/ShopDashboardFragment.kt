/*
 * Shows the shop home screen as a RecyclerView whose adapter gets a preview list plus the category
 * and best-seller lists held in the activity-scoped ShopVM, and turns taps into navigation. When
 * the view is created it sets up the Shopify client if a shop key is stored, registers observers,
 * and fetches products only when online and no categories are loaded yet. It then fills the
 * adapter once the fragment view model's finished signal reports success. A category tap either
 * opens a web-view activity or converts that category's Storefront product edges into list models
 * for the filtered-products screen. The cart badge is recomputed from product counts on resume and
 * whenever the cart screen returns a result, which is also persisted as JSON.
 */
package com.galnelix.view.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.galnelix.R
import com.galnelix.view.BaseFragment
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.ToastUtils
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.model.ShopProductImagesUrlModel
import com.galnelix.model.ShopProductNodeIdModel
import com.galnelix.model.ShopProductVarientModel
import com.galnelix.model.ShopProductsCategoryModel
import com.galnelix.shop.ShopClient
import com.galnelix.shop.ShopRepositoryImpl
import com.galnelix.view.activity.ShopAwardsWebViewActivity
import com.galnelix.view.activity.ShopCertificationsWebViewActivity
import com.galnelix.view.adapter.SampleItemModel
import com.galnelix.view.adapter.ShopDashboardAdapter
import com.galnelix.viewmodel.activity.ShopVM
import com.galnelix.viewmodel.fragment.FragmentShopDashboardVM
import com.shopify.buy3.Storefront
import databinding.FragmentShopDashboardBinding
import handlers.ClickHandler
import listeners.ItemClickListener
import listeners.MyProductSelectListener

/**
 * Acts as the adapter's category and product listener, so every tap on a dashboard row comes back
 * into one of the onItemClick or onMyProductSelected overrides below.
 */
class ShopDashboardFragment
    : BaseFragment<FragmentShopDashboardBinding, FragmentShopDashboardVM>(),
    ItemClickListener<ShopProductsCategoryModel>,
    MyProductSelectListener<ShopCategorySpecificListModel>,
    ClickHandler {

    // Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var mBinding: FragmentShopDashboardBinding
    // Shared with the host activity, so categories, best sellers, products and cart state survive
    // navigation between this activity's fragments.
    private val shopViewModel: ShopVM by activityViewModels()
    // One backing list reused by buildPreviewItems, which clears it on every call, so the adapter
    // receives the same instance each time.
    private val previewItems = arrayListOf<Any>()

    override fun getVariableId() = 2
    override fun getLayoutId(): Int = R.layout.fragment_shop_dashboard
    // Scoped to this fragment but created through the activity's default factory.
    override fun createViewModel(): FragmentShopDashboardVM = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[FragmentShopDashboardVM::class.java]

    // Created on first access in setupRecyclerView and kept for the fragment's lifetime, so a
    // recreated view reattaches this same adapter with its data.
    private val mainAdapter: ShopDashboardAdapter by lazy {
        ShopDashboardAdapter(
            requireActivity(),
            arrayListOf(),
            /*categoryList*/ arrayListOf(),
            arrayListOf()
        )
    }
    // Replaced with a new list on every category tap and passed as an array to the
    // filtered-products destination.
    var filteredProducts = arrayListOf<ShopCategorySpecificListModel>()

    private fun setupListeners() {
        // The callback is tied to this view's lifecycle, so it is removed when the view is
        // destroyed and registered again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The guard stops findNavController from throwing if the callback fires while
                    // the fragment is detached.
                    if (!isAdded || isRemoving){
                        return
                    }
                    // Back on the dashboard destination closes the whole activity instead of
                    // popping the back stack.
                    if (findNavController().currentDestination?.id == R.id.shopDashboardFragment) {
                        requireActivity().finish()
                    }
                }
            })
        mBinding.searchButton.setOnClickListener { onSearchClicked(it) }
        mBinding.searchBox.setOnClickListener { onSearchBoxClicked(it) }
    }

    override fun onClick(v: View?) {
        // Explicitly routes to the ClickHandler default implementation of onClick.
        super<ClickHandler>.onClick(v)
    }

    override fun onResume() {
        super.onResume()
        Log.e("KENT_LI", "ProductDetailShopFragment: onResume")
        shopViewModel.loading.visibility.set(View.VISIBLE)
        shopViewModel.toolbarConfig.startIconVisibility.set(View.VISIBLE)
        // Sums product counts across cart entries, so counts of 2 and 3 give a badge of "5", and a
        // total of 0 hides the badge.
        val cartCount = shopViewModel.filteredList.sumOf { it.productCount }
        if (cartCount > 0) {
            shopViewModel.cartBadgeVisibility.set(View.VISIBLE)
            shopViewModel.cartBadgeText.set(cartCount.toString())
        } else {
            shopViewModel.cartBadgeVisibility.set(View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if BaseFragment has not inflated the binding by this point.
        mBinding = binding!!
        // Must come before loadDataIfOnline, since the fetch it starts may rely on the shared view
        // model.
        viewModel.activityVM = shopViewModel

        // Set up the Shopify client and repository once a shop key is stored
        if (shopViewModel.preferenceManager.getString("shopKey") != null) {
            shopViewModel.shopifyClient = ShopClient.getGraphClient(requireActivity())
            shopViewModel.shopRepository = ShopRepositoryImpl(shopViewModel.shopifyClient!!)
        }

        // Observers and the fetch run before the adapter is attached; the finished observer
        // registered in setupRecyclerView still receives the latest value once it starts
        // observing.
        setupObservers()
        loadDataIfOnline()
        setupRecyclerView()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so detaching it lets the destroyed RecyclerView go.
        mBinding.rvShopDashboard.adapter = null
    }

    private fun onSearchClicked(view: View) {
        Log.e("SEARCH_LIST", shopViewModel.allProducts.size.toString())
        // Clears any typed text, then hands every loaded product to the product-list screen as an
        // array.
        mBinding.etSearch.setText("")
        val action =
            ShopDashboardFragmentDirections.actionShowProductList(shopViewModel.allProducts.toTypedArray())
        findNavController().navigate(action)
    }

    private fun onSearchBoxClicked(view: View) {
        // Unlike the search button, the search box also resets the empty and content views before
        // navigating.
        viewModel.emptyVisibility.set(View.GONE)
        viewModel.contentVisibility.set(View.VISIBLE)
        Log.e("SEARCH_LIST", shopViewModel.allProducts.size.toString())
        mBinding.etSearch.setText("")
        val action =
            ShopDashboardFragmentDirections.actionShowProductList(shopViewModel.allProducts.toTypedArray())
        findNavController().navigate(action)
    }

    // Yields at most two entries, the first category and the first best seller; for example, no
    // categories and three best sellers give a one-item list.
    private fun buildPreviewItems(): ArrayList<Any> {
        previewItems.clear()

        if (shopViewModel.categories.isNotEmpty()) {
            previewItems.add(shopViewModel.categories[0])
        }
        if (shopViewModel.bestSellers.isNotEmpty()) {
            previewItems.add(shopViewModel.bestSellers[0])
        }

        return previewItems
    }

    private fun setupObservers() {
        shopViewModel.toolbarConfig.title.set(getString(R.string.home))
        mBinding.headerView.visibility = View.GONE

        // A null response changes nothing; isEnable true shows the empty view and hides the
        // content.
        shopViewModel.discountResult.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.isEnable) {
                    viewModel.emptyVisibility.set(View.VISIBLE)
                    viewModel.contentVisibility.set(View.GONE)
                } else {
                    viewModel.emptyVisibility.set(View.GONE)
                    viewModel.contentVisibility.set(View.VISIBLE)
                }
            }
        }

        // The cart screen returns its list under this key; it is saved as JSON under
        // "shopCartList" and the badge is recomputed from its counts, while a missing list leaves
        // both untouched.
        setFragmentResultListener("ShopifyCartDetailFragment_REQUEST_KEY") { requestKey, bundle ->
            val cartList = bundle.getParcelableArrayList<ShopCategorySpecificListModel>("cartProductList")
            if (cartList != null) {
                shopViewModel.preferenceManager.putString(
                    "shopCartList",
                    Gson().toJson(cartList)
                )
                val itemCount = cartList.sumOf { it.productCount }
                if (itemCount > 0) {
                    shopViewModel.cartBadgeVisibility.set(View.VISIBLE)
                    shopViewModel.cartBadgeText.set(itemCount.toString())
                } else {
                    shopViewModel.cartBadgeVisibility.set(View.GONE)
                }
            }
        }
    }

    override fun onItemClick(model: ShopProductsCategoryModel?, position: Int, fromClickKey: String) {
        model?.let {
            val categoryTitle = model.categoryTitle
            // Titles are matched exactly; any other title is treated as a product category.
            if (categoryTitle == "Certification") {
                startActivity(Intent(requireActivity(), ShopCertificationsWebViewActivity::class.java))
            } else if (categoryTitle == "Awards & Recognitions") {
                startActivity(Intent(requireActivity(), ShopAwardsWebViewActivity::class.java))
            } else {
                filteredProducts.clear()
                val productNode = model.productList
                // Each product edge becomes one list model, and the first variant supplies the
                // price, compare-at price and SKU, defaulting to "" when absent.
                val list = productNode?.map { edge: Storefront.ProductEdge ->
                    ShopCategorySpecificListModel(
                        edge.node.id,
                        ShopProductNodeIdModel(
                            productNodeId = edge.node.id
                        ),
                        edge.node.title,
                        categoryTitle,
                        edge.node.productType,
                        edge.node.description,
                        edge.node.descriptionHtml,
                        edge.node.images?.edges,
                        edge.node.images?.edges?.map {
                            // Keeps only each image's URL alongside the raw image edges passed
                            // just before.
                            ShopProductImagesUrlModel(
                                it.node?.url
                            )
                        }?.toMutableList(),
                        false,
                        0,
                        "0",
                        ShopProductVarientModel(
                            comparePriceAmount = edge.node.variants?.edges?.get(0)?.node?.compareAtPrice?.amount ?: "",
                            priceAmount = edge.node.variants?.edges?.get(0)?.node?.price?.amount ?: "",
                            serialNumber = edge.node.variants?.edges?.get(0)?.node?.sku ?: ""
                        ),
                        edge.node.variants?.edges?.get(0)?.node,
                        edge.node.variants?.edges?.get(0)?.node?.id,
                        edge.node.availableForSale ?: false,
                    )
                }
                // A category without products navigates with an empty list.
                filteredProducts = ArrayList(list.orEmpty())
                Log.e("SHOPIFY_CATEGORY_N", "filtered list: ${filteredProducts.size}")
                Log.e("SHOPIFY_CATEGORY_N", "filtered list: $filteredProducts")
                val action =
                    ShopDashboardFragmentDirections.actionShowFilteredProducts(
                        filteredProducts = filteredProducts.toTypedArray()
                    )
                // The destination receives a snapshot array, so later changes to filteredProducts
                // do not reach it.
                findNavController().navigate(action)
            }
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // Only a tap reported at position 2 starts the discount request, whose result arrives
        // through the discountResult observer.
        if (position == 2) {
            shopViewModel.getDiscountAPI()
        }
    }

    override fun onMyProductSelected(model: ShopCategorySpecificListModel?, position: Int, fromClickKey: String) {
        // A null model is ignored; otherwise the selected product is passed directly to the detail
        // screen.
        model?.let {
            val action = ShopDashboardFragmentDirections
                .actionShowProductDetail(model)
            findNavController().navigate(action)
        }
    }

    private fun loadDataIfOnline() {
        if (AppUtils.isConnected(requireActivity())) {
            // Skipped when categories are already loaded, so returning to the dashboard reuses the
            // shared data instead of fetching again.
            if (shopViewModel.categories.isEmpty()) {
                viewModel.loadingVisibility.set(View.VISIBLE)
                viewModel.fetchProducts()
            }
        } else {
            // Offline, only a toast is shown and no fetch or retry is scheduled here.
            ToastUtils.showToast(requireActivity(), "No internet connection")
        }
    }

    private fun setupRecyclerView() {
        // Only true refreshes the adapter; false or null leaves its current contents.
        viewModel.finished.observe(viewLifecycleOwner) { isAPISuccess ->
            if (isAPISuccess == true) {
                mainAdapter.updateData(buildPreviewItems(), shopViewModel.categories, shopViewModel.bestSellers)
            }
        }
        mainAdapter.setItemClickListener(this)
        mainAdapter.setProductSelectListener(this)
        mBinding.rvShopDashboard.adapter = mainAdapter
        mBinding.rvShopDashboard.layoutManager = LinearLayoutManager(requireActivity())
    }

    companion object {
        /**
         * Builds a new list of eight placeholder entries on each call.
         */
        fun getSampleItems(): ArrayList<SampleItemModel> = arrayListOf(
            SampleItemModel(R.drawable.image_placeholder, "Charlie Chaplin", "Sir Charles Spencer \"Charlie\" Chaplin, KBE was an English comic actor,....", "2010/2/1"),
            SampleItemModel(R.drawable.image_placeholder, "Mr.Bean", "Mr. Bean is a British sitcom created by Rowan Atkinson and Richard Curtis, and starring Atkinson as the title character.", "2010/2/1"),
            SampleItemModel(R.drawable.image_placeholder, "Jim Carrey", "James Eugene \"Jim\" Carrey is a Canadian-American actor, comedian, impressionist, screenwriter...", "2010/2/1"),
            SampleItemModel(R.drawable.image_placeholder, "Mr.Bean", "Mr. Bean is a British sitcom created by Rowan Atkinson and Richard Curtis, and starring Atkinson as the title character.", "2010/2/1"),
            SampleItemModel(R.drawable.image_placeholder, "Jim Carrey", "James Eugene \"Jim\" Carrey is a Canadian-American actor, comedian, impressionist, screenwriter...", "2010/2/1"),
            SampleItemModel(R.drawable.image_placeholder, "Mr.Bean", "Mr. Bean is a British sitcom created by Rowan Atkinson and Richard Curtis, and starring Atkinson as the title character.", "2010/2/1"),
            SampleItemModel(R.drawable.image_placeholder, "Jim Carrey", "James Eugene \"Jim\" Carrey is a Canadian-American actor, comedian, impressionist, screenwriter...", "2010/2/1"),
            SampleItemModel(R.drawable.image_placeholder, "Mr.Bean", "Mr. Bean is a British sitcom created by Rowan Atkinson and Richard Curtis, and starring Atkinson as the title character.", "2010/2/1"),
        )
    }
}
