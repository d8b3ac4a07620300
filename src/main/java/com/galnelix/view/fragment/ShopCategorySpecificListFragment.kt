/*
 * Shows products passed in through the fragment arguments as a two-column grid, filters them by
 * title as the user types, and opens a detail screen when an item is tapped. onViewCreated reads
 * the "productList" array into products and sets the toolbar title, then calls setupView and
 * setupListeners; both need mBinding, which is assigned first. The activity-scoped ShopVM supplies
 * the toolbar config and cart badge state, plus a discount result that switches this screen's
 * progress and error flags. Each search edit filters the full products list again, so an empty
 * query brings back every item.
 */
package com.galnelix.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.galnelix.R
import com.galnelix.view.BaseFragment
import com.galnelix.com.utils.AppUtils
import com.galnelix.model.ShopCategorySpecificListModel
import com.galnelix.view.adapter.CategoryListAdapter
import com.galnelix.view.adapter.GridSpacingItemDecoration
import com.galnelix.viewmodel.activity.ShopVM
import com.galnelix.viewmodel.fragment.FragmentShopCategorySpecificListVM
import listeners.ItemClickListener
import app.databinding.FragmentShopCategorySpecificListBinding

class ShopCategorySpecificListFragment : BaseFragment<FragmentShopCategorySpecificListBinding, FragmentShopCategorySpecificListVM>(),
    ItemClickListener<ShopCategorySpecificListModel> {

    /**
     * Assigned from binding in onViewCreated, and any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentShopCategorySpecificListBinding
    private val shopViewModel: ShopVM by activityViewModels()
    /**
     * Full, unfiltered list, replaced only in onViewCreated; filterProducts reads it and never
     * changes it, so each query starts from every product.
     */
    var products = listOf<ShopCategorySpecificListModel>()
    /**
     * Lazy, so one adapter lives as long as the fragment instance; it starts empty and setupView
     * gives it the products.
     */
    private val categoryListAdapter by lazy { CategoryListAdapter(ArrayList()) }

    private fun setupListeners() {
        mBinding.ivSearch.setOnClickListener { showSearch() }
        mBinding.ivClear.setOnClickListener { clearSearch() }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, so typing "ab" filters twice, first for "a" and then for
            // "ab". The clear icon shows for any non-empty text, even text made only of spaces,
            // which filterProducts treats as blank and so keeps every product.
            override fun afterTextChanged(editable: Editable?) {
                val searchText = editable.toString()
                filterProducts(searchText)
                val isNotBlank = searchText.isNotEmpty()
                if (isNotBlank) {
                    mBinding.ivClear.visibility = View.VISIBLE
                } else {
                    mBinding.ivClear.visibility = View.GONE
                }
            }

        })

    }

    /**
     * Case-insensitive substring match on productTitle: the query "Tea" keeps "Green tea". A null
     * or blank query keeps all products, and a null title never matches a non-blank query. With no
     * matches the grid is hidden and the no-data text shown, while the adapter keeps its previous
     * list.
     */
    private fun filterProducts(query: String?) {
        val filteredList = mutableListOf<ShopCategorySpecificListModel>()
        val filterPattern = query?.lowercase()

        for (product in products) {
            val name = product.productTitle?.lowercase()
            when {
                filterPattern.isNullOrBlank() -> filteredList.add(product)
                name?.contains(filterPattern) == true -> filteredList.add(product)
            }
        }
        if (filteredList.isNotEmpty()) {
            mBinding.rvProducts.visibility = View.VISIBLE
            mBinding.tvNoData.visibility = View.GONE
            categoryListAdapter.updateList(filteredList)
        } else {
            mBinding.rvProducts.visibility = View.GONE
            mBinding.tvNoData.visibility = View.VISIBLE
        }
    }

    /**
     * Clearing the text fires afterTextChanged with an empty string, which restores the full list
     * and hides the clear icon. The two view model flags end up opposite to how showSearch sets
     * them.
     */
    private fun clearSearch() {
        AppUtils.hideKeyboard(requireActivity())
        mBinding.etSearch.clearFocus()
        mBinding.etSearch.text.clear()
        AppUtils.hideKeyboard(requireActivity())
        mBinding.ivClear.visibility = View.GONE
        viewModel.progressVisibility.set(View.GONE)
        viewModel.errorVisibility.set(View.VISIBLE)
    }

    /**
     * Sets the view model flags opposite to clearSearch and moves focus to the search field.
     */
    private fun showSearch() {
        viewModel.progressVisibility.set(View.VISIBLE)
        viewModel.errorVisibility.set(View.GONE)
        mBinding.etSearch.requestFocus()
    }

    /**
     * The grid uses two columns and 8dp spacing. Setting this fragment as the listener routes item
     * taps to onItemClick. The discount observer is tied to viewLifecycleOwner, so it stops when
     * the view is destroyed. A null result is ignored.
     */
    private fun setupView() {
        val itemSpacing = resources.getDimensionPixelSize(R.dimen.space_8dp)
        mBinding.rvProducts.addItemDecoration(
            GridSpacingItemDecoration(2, itemSpacing, true)
        )
        mBinding.rvProducts.adapter = categoryListAdapter
        categoryListAdapter.setListener(this)
        categoryListAdapter.updateList(products)
        viewModel.emptyVisibility.set(View.GONE)
        shopViewModel.discountResult.observe(viewLifecycleOwner){
            it?.let {
                if (it.isEnable) {
                    viewModel.errorVisibility.set(View.VISIBLE)
                    viewModel.progressVisibility.set(View.GONE)
                } else {
                    viewModel.errorVisibility.set(View.GONE)
                    viewModel.progressVisibility.set(View.VISIBLE)
                }
            }
        }
    }

    override fun getVariableId() = 2

    override fun getLayoutId() = R.layout.fragment_shop_category_specific_list

    override fun createViewModel(): FragmentShopCategorySpecificListVM {
        return ViewModelProvider(this)[FragmentShopCategorySpecificListVM::class.java]
    }

    /**
     * A null model is ignored. Otherwise the tapped model is passed as the navigation argument to
     * the detail destination.
     */
    override fun onItemClick(model: ShopCategorySpecificListModel?, position: Int, fromClickKey: String) {
        model?.let {
            val action = ShopCategoryDirections.actionToCategoryDetail(model)
            findNavController().navigate(action)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("KENT_LI", "ProductDetailShopFragment: onResume")
        shopViewModel.toolbarConfig.startIconVisibility.set(View.VISIBLE)
        shopViewModel.toolbarConfig.endIconVisibility.set(View.VISIBLE)

        // Recomputed on each resume so the badge follows cart changes made on other screens. For
        // example, product counts of 2 and 3 show "5", and a total of zero or an empty list hides
        // the badge.
        val totalCount = shopViewModel.filteredList.sumOf { it.productCount }
        if (totalCount > 0) {
            shopViewModel.cartBadgeVisibility.set(View.VISIBLE)
            shopViewModel.cartBadgeText.set(totalCount.toString())
        } else {
            shopViewModel.cartBadgeVisibility.set(View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = binding!!
        viewModel.emptyVisibility.set(View.VISIBLE)

        val args: Bundle? = arguments
        // Missing arguments or a missing key leave products empty. Each element is cast, so an
        // element of any other type throws ClassCastException.
        val bundleList = args?.getParcelableArray("productList")

        if (bundleList != null) {
            products = bundleList.map { it as ShopCategorySpecificListModel }
        }

        if (products.isNotEmpty()) {
            Log.e("KENT_SHOPIFY_PRODUCTS","Category Specific Screen: ${products.size}")
            Log.e("KENT_SHOPIFY_PRODUCTS","Category Specific Screen: $products")
            // The title comes from the first product only, and a null category leaves the current
            // title unchanged.
            products[0].productCategory?.let { shopViewModel.toolbarConfig.title.set(it) }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            findNavController().navigateUp()
        }
        mBinding.ivClear.visibility = View.GONE
        setupView()
        setupListeners()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back is ignored while the fragment is detached or being removed, and the stack
                // is popped only when this fragment is the current destination.
                if (!isAdded || isRemoving) return  // Check if the fragment is in the right state

                val navController = findNavController()
                if (navController.currentDestination?.id == R.id.shopCategorySpecificListFragment) {
                    navController.popBackStack()
                }
            }
        })
    }

    companion object
}
