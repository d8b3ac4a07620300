/*
 * Lets the user search, by title, a list of shop products handed in through the fragment
 * arguments, and shows the matches in a grid. onViewCreated loads the products, sets the shared
 * toolbar title, then calls setupRecyclerView and setupSearchListeners in that order. The adapter
 * starts with the full list, but the grid stays hidden until the first edit to the search text.
 * Each edit runs filterProducts. Emptying the query pops this screen, and tapping a product opens
 * its detail screen. onResume redraws the cart badge from the activity-scoped ShopVM.
 */
package com.galnelix.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galnelix.R
import com.galnelix.view.BaseFragment
import com.galnelix.com.utils.AppUtils2
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.view.adapter.GridSpacingItemDecoration
import com.galnelix.view.adapter.CategoryListAdapter
import com.galnelix.viewmodel.activity.ShopVM
import com.galnelix.viewmodel.fragment.FragmentShopSearchAllProductListVM
import listeners.ItemClickListener
import databinding.FragmentShopSearchAllProductListBinding
import java.util.Locale

class ShopAllProductSearchListFragment :
    BaseFragment<FragmentShopSearchAllProductListBinding, FragmentShopSearchAllProductListVM>(),
    ItemClickListener<ShopCategorySpecificListModel> {
    companion object

    private lateinit var mBinding: FragmentShopSearchAllProductListBinding
    private val shopViewModel: ShopVM by activityViewModels()

    private val searchAllProductListAdapter by lazy {
        CategoryListAdapter(
            mutableListOf()
        )
    }

    /**
     * Unfiltered source for every search. If the argument is missing it stays empty, so any query
     * shows the no-results view.
     */
    var allProductList: List<ShopCategorySpecificListModel> = emptyList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_search_all_product_list
    }

    override fun createViewModel(): FragmentShopSearchAllProductListVM {
        return ViewModelProvider(this).get(FragmentShopSearchAllProductListVM::class.java)
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding = binding!!
        // Each element is cast to ShopCategorySpecificListModel, so an element of another
        // Parcelable type throws ClassCastException here.
        val productList =
            arguments?.getParcelableArray("allProductList")?.map {
                it as ShopCategorySpecificListModel
            }
        // Without the argument, the list loaded earlier is kept.
        if (productList != null) {
            allProductList = productList
        }
        shopViewModel.toolbarConfig.title.set(getString(R.string.search))

        if (allProductList.isNotEmpty()) {
            Log.e("KENT_SHOPIFY_PRODUCTS", "Search Screen: ${allProductList.size}")
            Log.e("KENT_SHOPIFY_PRODUCTS", "Search Screen: ${allProductList}")
        }

        // The callback is bound to viewLifecycleOwner, so it is removed with the view and never
        // outlives it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            findNavController().navigateUp()
        }
        mBinding.clearButton.visibility = View.GONE
        setupRecyclerView()
        setupSearchListeners()
    }

    fun setupSearchListeners() {
        // Clearing the text here fires afterTextChanged again with an empty query, which reaches
        // the else branch below.
        mBinding.clearButton.setOnClickListener {
            AppUtils2.hideKeyboard(requireActivity())
            mBinding.searchEditText.clearFocus()
            mBinding.searchEditText.text.clear()
            AppUtils2.hideKeyboard(requireActivity())
            mBinding.clearButton.visibility = View.GONE
            mBinding.recyclerView.visibility = View.INVISIBLE
            findNavController().popBackStack()
        }
        mBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs after every edit. It reveals the grid, refilters, and then shows or hides the
            // clear button.
            override fun afterTextChanged(s: Editable?) {
                mBinding.recyclerView.visibility = View.VISIBLE
                val searchText = s.toString()
                filterProducts(searchText)
                if (searchText.isNotEmpty()) {
                    mBinding.clearButton.visibility = View.VISIBLE
                } else {
                    mBinding.clearButton.visibility = View.GONE
                    // An emptied query acts like pressing the clear button
                    mBinding.clearButton.performClick()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Lowercases the query and each title with Locale.ROOT and keeps titles that contain the
     * query. For example, "tea" and "TEA" both match "Green Tea Pack". A null or blank query keeps
     * every product. A product with a null title never matches a non-blank query.
     */
    fun filterProducts(searchText: String?) {
        val queryLower = searchText?.lowercase(Locale.ROOT)
        val filteredList = allProductList.filter { product ->
            val titleLower = product.productTitle?.lowercase(Locale.ROOT)
            when {
                queryLower.isNullOrBlank() -> true
                else -> {
                    titleLower?.contains(queryLower) == true
                }
            }
        }
        // On zero matches the adapter is not updated, so the hidden grid still holds the previous
        // results.
        if (filteredList.isNotEmpty()) {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.noResultsView.visibility = View.GONE
            searchAllProductListAdapter.updateList(filteredList)
        } else {
            mBinding.noResultsView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        }
    }

    fun setupRecyclerView() {
        Log.e("SEARCH_LIST", "${allProductList.size}")
        // Focus and keyboard come first so the user can type at once, since the grid stays
        // invisible until text changes.
        mBinding.searchEditText.requestFocus()
        AppUtils2.showKeyboard(mBinding.searchEditText, requireActivity())
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_item_spacing)
        mBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, spacingInPixels, true)
        )
        mBinding.recyclerView.adapter = searchAllProductListAdapter
        mBinding.recyclerView.visibility = View.INVISIBLE
        searchAllProductListAdapter.setListener(this)
        // Loads the full list up front. afterTextChanged then replaces it with each filtered
        // result.
        searchAllProductListAdapter.updateList(list = allProductList)
    }

    override fun onItemClick(
        model: ShopCategorySpecificListModel?,
        position: Int,
        fromClickKey: String
    ) {
        // A null model is ignored. Otherwise the tapped product is passed as the argument of the
        // generated navigation action.
        model?.let {
            findNavController()
                .navigate(
                    ShopAllProductSearchListFragmentDirections.actionNavigationShopSearchToShopProductDetail(
                        model
                    )
                )
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("KENT_LI", "ProductDetailShopFragment: onResume")
        shopViewModel.toolbarConfig.startIconVisibility.set(View.VISIBLE)
        shopViewModel.toolbarConfig.endIconVisibility.set(View.VISIBLE)
        // The badge shows the summed productCount of shopViewModel.filteredList. For example,
        // counts 2 and 3 show "5". A total of zero, or an empty list, hides the badge.
        val totalBadgeCount = shopViewModel.filteredList.sumOf {
            it.productCount
        }
        if (totalBadgeCount > 0) {
            shopViewModel.cartBadgeVisibility.set(View.VISIBLE)
            shopViewModel.cartBadgeText.set(totalBadgeCount.toString())
        } else {
            shopViewModel.cartBadgeVisibility.set(View.GONE)
        }
    }
}
