/*
 * Shows the signed-in customer's products as selectable rows so that a service or installation
 * request can be started for some of them. onCreate reads the "purpose" extra, sets up the header
 * and list, and defaults the family to water purifier. For SERVICE_REQUEST it asks the view model
 * for the customer's products. The collector in collectObservers stores them in myProducts, picks
 * the first family present in a fixed order, and turns that family's products into
 * selectedProducts rows for the adapter. The category sheet, the add-product dialog and the
 * adapter report back through the listener methods at the top, and these rebuild or edit
 * selectedProducts. viewModel.selectedProducts holds the list reported through onSelectionChanged;
 * it decides whether a category pick needs confirmation and whether Proceed starts the next
 * screen.
 */
package com.galnelix.view.activity.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.utils.AppUtils2
import com.galnelix.enum_.ProductFamily
import com.galnelix.model.DBCommonModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.GetAllProductResModel
import com.galnelix.model.MultipleInsProductModel
import com.galnelix.remote.Resource
import com.galnelix.remote.Status
import com.galnelix.view.activity.ServiceRequestActivity
import com.galnelix.view.adapter.MyProductListNewAdapterNew
import com.galnelix.view.dialog.AddNewProductDialogFragment
import com.galnelix.view.dialog.DeleteCategoryBottomSheetFragment
import com.galnelix.view.fragment.BottomSheetCheckedCommonFragment
import com.galnelix.view.activity.ShopHiltActivity
import com.galnelix.viewmodel.activity.service.ServiceRequestNewVM

import databinding.ActivityServiceRequestNewBinding

import listeners.ItemClickListener
import listeners.ModelSelectionListener
import listeners.MultiProductListener
import listeners.ProductEditListener
import listeners.ProductModelCallback

import java.util.ArrayList

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements five listener interfaces so that the adapter, the category sheet and the bottom-sheet
 * dialogs it creates can call back into it with a model, a position and a string click key. Each
 * handler acts only on the keys it checks for.
 */
class ServiceRequestNewActivity :
        ShopHiltActivity<ActivityServiceRequestNewBinding, ServiceRequestNewVM>(),
        MultiProductListener<MultipleInsProductModel>, ProductModelCallback<MultipleInsProductModel>,
        ProductEditListener<MultipleInsProductModel>, ItemClickListener<DBCommonModel>,
        ModelSelectionListener<DBCommonModel> {
    /**
     * Copies the reported list into the view model and sets visibilityFlag to match it. For
     * example, choosing two rows sets the flag to true, and clearing them again to an empty list
     * sets it to false.
     */
    override fun onSelectionChanged(list: MutableList<MultipleInsProductModel>, fromClickKey: String) {
        list?.let { safeList ->
            Log.e("KENT_LIST", "${safeList.size}")

            // This is a plain reference assignment, so the view model and the caller share one
            // list object. onItemClick later reads this list to decide whether a category pick can
            // apply at once.
            viewModel.selectedProducts = safeList
            if (safeList.isNotEmpty()) {
                viewModel.visibilityFlag.set(true)
            } else {
                viewModel.visibilityFlag.set(false)
            }
        }
    }

    /**
     * Handles a category pick coming from the category sheet (through the live-data observer in
     * collectObservers) or from the delete-category dialog. Both use the key
     * PRODUCT_CATEGORY_SELECTED, and any other key is ignored.
     */
    override fun onItemClick(product: DBCommonModel?, pos: Int, fromClickKey: String) {
        if (product != null && fromClickKey == "PRODUCT_CATEGORY_SELECTED") {
            Log.e("category", "${product.value}")
            Log.e("category", product.value)

            // When rows are already chosen, switching family would discard them, so a warning
            // dialog is shown instead of applying the pick. With nothing chosen, the pick applies
            // at once.
            if (viewModel.selectedProducts.isNullOrEmpty()) {
                // productCategory is what buildProductCategoryList compares against to mark this
                // entry the next time the sheet opens. productFamilyValue is handed to the
                // add-product dialog.
                productCategory = product.value
                productFamilyValue = product.value
                viewModel.selectedProductFamily = productFamilyValue

                // Stores the title here, whereas setupPurposeView and the product collector store
                // a family value in the same field.
                viewModel.selectedFamilyName.set(product.title)
                showProductsOfFamily(product.value)

                // Dismiss bottom sheet
                if (showProductCategoryListBottomSheet != null && showProductCategoryListBottomSheet.isAdded && showProductCategoryListBottomSheet.isVisible) {
                    showProductCategoryListBottomSheet.dismiss()
                }
            } else {
                showDeleteCategoryDialog(product, viewModel.selectedProducts)
            }

        }
    }

    /**
     * Applies a category change for the key PRODUCT_CATEGORY_CHANGED without checking the current
     * selection first. It then clears the adapter's selection, so no rows from the previous family
     * stay chosen.
     */
    override fun onModelSelected(product: DBCommonModel?, pos: Int, fromClickKey: String) {
        if (product != null && fromClickKey == "PRODUCT_CATEGORY_CHANGED") {
            Log.e("category", "${product.value}")
            Log.e("category", product.value)
            productCategory = product.value
            productFamilyValue = product.value
            viewModel.selectedProductFamily = productFamilyValue

            viewModel.selectedFamilyName.set(product.title)
            showProductsOfFamily(product.value)

            // Runs after showProductsOfFamily has already pushed the new family's rows into the
            // adapter.
            myProductAdapter.clearSelection()
            // Dismiss bottom sheet
            if (showProductCategoryListBottomSheet != null && showProductCategoryListBottomSheet.isAdded && showProductCategoryListBottomSheet.isVisible) {
                showProductCategoryListBottomSheet.dismiss()
            }

        }
    }

    /**
     * Reopens the add-product dialog for an existing row. It passes the row, its position and the
     * click key so that openAddProductDialog can prefill the dialog through setModel,
     * setFromClickKey and setPosition.
     */
    override fun onEdit(product: MultipleInsProductModel, pos: Int, fromClickKey: String) {
        if (product != null) {
            Log.e("KENT_LIST", "$product -- $pos")

            openAddProductDialog(
                    purpose,
                    product,
                    pos,
                    fromClickKey
            )
        }
    }

    /**
     * Applies a result to selectedProducts according to fromClickKey. EDIT_ALL_PRODUCT_ITEM
     * replaces the row at pos, DELETE_ALL_PRODUCT_ITEM removes the row, and any other key appends
     * the product. family is checked against "SERVICE_REQUEST" to choose whether the
     * add-new-product view is shown, and it is also passed to the adapter.
     */
    override fun onProductItemAction(
            product: MultipleInsProductModel?,
            pos: Int,
            fromClickKey: String,
            family: String?
    ) {
        // Runs for every call, including one with a null product.
        AppUtils2.hideKeyboard(this)
        if (product != null) {
            if (fromClickKey == "EDIT_ALL_PRODUCT_ITEM") {
                Log.e("KENT_LIST", "$product -- $pos")
                Log.e("KENT_LIST", "${selectedProducts.size}")
                Log.e("KENT_LIST", "${selectedProducts.get(pos)}")
                // A pos of -1 (the default from openAddProductDialog) or any index past the end
                // skips the replacement. The adapter is still refreshed afterwards.
                if (pos > -1 && pos < selectedProducts.size) {
                    selectedProducts[pos] = product
                    // Copies the edited serial number onto every row in the view model's list. For
                    // example, if two rows are chosen and the edited serial is "X", both rows end
                    // up with "X".
                    if (viewModel.selectedProducts != null && viewModel.selectedProducts!!.isNotEmpty()) {
                        viewModel.selectedProducts?.forEach {
                            it.serialNumber = product.serialNumber
                        }
                    }
                }
                Log.e("KENT_LIST", "${selectedProducts.get(pos)}")
                Log.e("KENT_LIST", "${selectedProducts.size}")
                // runOnUiThread runs the block at once when called on the main thread and posts it
                // otherwise. Adapter updates must happen on the main thread.
                runOnUiThread {
                    onProductAddedToAdapter(family)
                }
            } else if (fromClickKey == "DELETE_ALL_PRODUCT_ITEM") {
                Log.e("KENT_LIST", "$product -- $pos")
                Log.e("KENT_LIST", "${selectedProducts}")
                Log.e("KENT_LIST", "${selectedProducts.size}")
                // remove deletes the first element that equals product. If there is no such
                // element, the list stays the same.
                selectedProducts.remove(product)
                // A non-empty list hides the drop-down and shows the rows. An empty list does the
                // reverse, and the add-new-product view comes back only for SERVICE_REQUEST.
                if (selectedProducts.isNotEmpty()) {
                    viewModel.itemCommonDropDownViewVM.visibility.set(View.GONE)
                    viewModel.visibility.set(View.VISIBLE)
                } else {
                    viewModel.itemCommonDropDownViewVM.visibility.set(View.VISIBLE)
                    if (family == "SERVICE_REQUEST") {
                        viewModel.itemCommonAddNewProductVM.visibility.set(View.VISIBLE)
                    } else {
                        viewModel.itemCommonAddNewProductVM.visibility.set(View.GONE)
                    }
                    viewModel.visibility.set(View.GONE)
                }
                myProductAdapter.removeSelectedAt(pos)
                Log.e("KENT_LIST", "${selectedProducts.size}")
                runOnUiThread {
                    onProductRemovedFromAdapter(family)
                }
            } else {
                Log.e("KENT_LIST", product.toString())
                Log.e("KENT_LIST", "${selectedProducts.size}")
                // Appends at the end. onProductInsertedToAdapter then notifies and scrolls to the
                // new last index.
                selectedProducts.add(product)
                if (selectedProducts.isNotEmpty()) {
                    viewModel.itemCommonDropDownViewVM.visibility.set(View.GONE)
                    viewModel.visibility.set(View.VISIBLE)
                } else {
                    viewModel.itemCommonDropDownViewVM.visibility.set(View.VISIBLE)
                    if (family == "SERVICE_REQUEST") {
                        viewModel.itemCommonAddNewProductVM.visibility.set(View.VISIBLE)
                    } else {
                        viewModel.itemCommonAddNewProductVM.visibility.set(View.GONE)
                    }
                    viewModel.visibility.set(View.GONE)
                }
                Log.e("KENT_LIST", "${selectedProducts.size}")
                runOnUiThread {
                    onProductInsertedToAdapter(product, family)
                }
            }
        }
    }

    /**
     * Pushes the whole list into the adapter and notifies an insertion at the last index. It then
     * scrolls so that the last row sits at the top. For example, with 3 rows it notifies position
     * 2 and scrolls to 2 with offset 0.
     */
    fun onProductAddedToAdapter(family: String?) {
        myProductAdapter.setData(selectedProducts, family)
        Log.d("KENT_LIST", "Data set in adapter, notifying item inserted")

        myProductAdapter.notifyItemInserted(selectedProducts.size - 1)

        // The scroll is posted 300 ms later on the main looper, after the adapter update above has
        // been handed off. The binding is checked again at that point because the activity may
        // have been torn down.
        Handler(Looper.getMainLooper()).postDelayed({
            if (this@ServiceRequestNewActivity.binding != null) {
                Log.d(
                        "RecyclerView",
                        "Attempting to scroll to position with offset: ${selectedProducts.size - 1}-- ${this@ServiceRequestNewActivity.binding?.recyclerView?.layoutManager as? LinearLayoutManager}"
                )
                (this@ServiceRequestNewActivity.binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        selectedProducts.size - 1,
                        0
                )
            }
        }, 300L)
        Log.d("KENT_LIST", "After scroll to position with offset, notifying item inserted")
    }

    /**
     * Same pattern as onProductAddedToAdapter, but it reports a removal at the new last index. For
     * example, going from 3 rows to 2 notifies removal at 1 and then scrolls to 1.
     */
    fun onProductRemovedFromAdapter(family: String?) {
        myProductAdapter.setData(selectedProducts, family)
        Log.d("KENT_LIST", "Data set in adapter, notifying item inserted")
        myProductAdapter.notifyItemRemoved(selectedProducts.size - 1)


        Handler(Looper.getMainLooper()).postDelayed({
            if (this@ServiceRequestNewActivity.binding != null) {
                Log.d(
                        "RecyclerView",
                        "Attempting to scroll to position with offset: ${selectedProducts.size - 1}-- ${this@ServiceRequestNewActivity.binding?.recyclerView?.layoutManager as? LinearLayoutManager}"
                )
                (this@ServiceRequestNewActivity.binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        selectedProducts.size - 1,
                        0
                )
            }
        }, 300L)
        Log.d("KENT_LIST", "After scroll to position with offset, notifying item inserted")
    }

    /**
     * Uses updateItems with the new product instead of setData, then notifies an insertion at the
     * last index. For example, after the fourth row is added it notifies position 3 and scrolls
     * there 300 ms later.
     */
    fun onProductInsertedToAdapter(product: MultipleInsProductModel, family: String?) {
        myProductAdapter.updateItems(selectedProducts, product, family)
        Log.d("KENT_LIST", "Data set in adapter, notifying item inserted")
        myProductAdapter.notifyItemInserted(selectedProducts.size - 1)

        Handler(Looper.getMainLooper()).postDelayed({
            if (this@ServiceRequestNewActivity.binding != null) {
                Log.d(
                        "RecyclerView",
                        "Attempting to scroll to position with offset: ${selectedProducts.size - 1}-- ${this@ServiceRequestNewActivity.binding?.recyclerView?.layoutManager as? LinearLayoutManager}"
                )
                (this@ServiceRequestNewActivity.binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        selectedProducts.size - 1,
                        0
                )
            }
        }, 300L)
        Log.d("KENT_LIST", "After scroll to position with offset, notifying item inserted")
    }

    /**
     * Created on first access, which is in init. It starts with an empty list until a family's
     * rows are pushed in.
     */
    private val myProductAdapter: MyProductListNewAdapterNew by lazy {
        MyProductListNewAdapterNew(ArrayList())
    }

    /**
     * A single sheet instance is reused for every opening, which is why showCategoryPicker and the
     * dismiss calls check isAdded and isVisible.
     */
    private val showProductCategoryListBottomSheet: BottomSheetCheckedCommonFragment by lazy {
        BottomSheetCheckedCommonFragment.newInstance()
    }

    /**
     * Read from the intent extra "purpose" in init. It selects the header and visibility in
     * setupPurposeView, is passed as the adapter's family argument, and is set as the dialogs'
     * callback tag.
     */
    var purpose: String? = null
    /**
     * Only this class can assign it. It starts as the water purifier title and later takes the
     * value of each picked category.
     */
    var productCategory: String = ""
        private set
    var productFamilyValue: String = ""
    /**
     * The full product list from the last successful response that had a non-empty result.
     * showProductsOfFamily filters it again on each family change.
     */
    private var myProducts: MutableList<MyProductResModel> = ArrayList()
    /**
     * Copy of the full catalogue from allProductsState. It is filtered into
     * filteredOfflineProducts only when that state delivers, using the family current at that
     * moment.
     */
    private var offlineProducts: ArrayList<GetAllProductResItem> = arrayListOf()
    private var filteredOfflineProducts: List<GetAllProductResItem> = emptyList()
    /**
     * Set from findFirstAvailableFamily. It is null when none of the four listed families occurs
     * among the products.
     */
    private var selectedFamily: ProductFamily? = null
    /**
     * The rows currently given to the adapter. showProductsOfFamily and the product collector
     * assign a new list object to it instead of refilling the old one.
     */
    private var selectedProducts: MutableList<MultipleInsProductModel> = ArrayList()
    /**
     * Assigned in init and assigned again in setupPurposeView.
     */
    lateinit var layoutManager: LinearLayoutManager


    /**
     * init has to run first because it reads the purpose that setupPurposeView switches on. Click
     * listeners and flow collectors are attached only after the list is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setupPurposeView(purpose)
        setupClickListeners()
        collectObservers()
    }


    /**
     * Hides the keyboard every time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        AppUtils2.hideKeyboard(this)
    }

    fun init() {
        // The customer id is read from preferences under "customer_id" before any request is made.
        viewModel.customerId = viewModel.getPrefs().getString("customer_id")
        intent.extras?.let {
            if (it.containsKey("purpose")) {
                purpose = it.getString("purpose")
            }
        }
        // If binding is null, none of the header or list setup runs.
        binding?.apply {
            includeHeader.titleText.text = getString(R.string.service_request)
            includeHeader.rightButton.visibility = View.GONE
            includeHeader.leftButton.visibility = View.GONE
            includeHeader.titleText.text = getString(R.string.service_request)
            layoutManager = LinearLayoutManager(this@ServiceRequestNewActivity)
            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size, so it can skip relayout of itself on item changes.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = myProductAdapter
            recyclerView.layoutManager = layoutManager
            myProductAdapter.setEditCallback(this@ServiceRequestNewActivity)
            myProductAdapter.setSelectionCallback(this@ServiceRequestNewActivity)

        }
    }

    /**
     * Resets the family to water purifier, then sets the header and visibility for the known
     * purposes. Only SERVICE_REQUEST also requests the customer's products. Any other purpose
     * keeps the service_request title set in init.
     */
    private fun setupPurposeView(purpose: String?) {
        viewModel.selectedFamilyName.set(ProductFamily.WATER_PURIFIER.value)
        productCategory = ProductFamily.WATER_PURIFIER.title
        productFamilyValue = ProductFamily.WATER_PURIFIER.value

        viewModel.selectedProductFamily = productFamilyValue

        // Update title based on purpose
        when (purpose) {
            "INSTALLATION_REQUEST" -> {
                binding?.includeHeader?.titleText?.text = getString(R.string.installation_request)
                viewModel.itemCommonDropDownViewVM.visibility.set(View.VISIBLE)
                viewModel.itemCommonAddNewProductVM.visibility.set(View.GONE)
                viewModel.visibility.set(View.GONE)
            }

            "SERVICE_REQUEST" -> {
                binding?.includeHeader?.titleText?.text = getString(R.string.service_request)
                viewModel.itemCommonDropDownViewVM.visibility.set(View.VISIBLE)
                viewModel.itemCommonAddNewProductVM.visibility.set(View.VISIBLE)
                // The result arrives later through myProductsState, which collectObservers
                // handles.
                refreshViewModel()
            }
        }

        // Sets up the list a second time with a fresh LinearLayoutManager, replacing the one
        // created in init.
        binding?.apply {
            layoutManager = LinearLayoutManager(this@ServiceRequestNewActivity)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = myProductAdapter
            recyclerView.layoutManager = layoutManager
            myProductAdapter.setEditCallback(this@ServiceRequestNewActivity)
            myProductAdapter.setSelectionCallback(this@ServiceRequestNewActivity)
        }
    }

    private fun setupClickListeners() {
        binding?.apply {
            includeHeader.backButton.setOnClickListener { v: View -> onBackClicked(v) }
            includeCategory.categoryButton.setOnClickListener { v: View -> onCategoryClicked(v) }
            includeAddProduct.addProductButton.setOnClickListener { v: View -> onAddProductClicked(v) }
            addProductFab.setOnClickListener { v: View -> onAddProductFabClicked(v) }
            proceedButton.setOnClickListener { v: View -> onProceedClicked(v) }
        }
    }

    /**
     * Starts the next screen only when viewModel.selectedProducts is not null. No product data is
     * passed in this call.
     */
    private fun onProceedClicked(view: View) {
        viewModel.selectedProducts?.let { safeList ->
            ServiceRequestActivity.startActivity(this)
        }
    }

    /**
     * Opens the dialog with no product, position -1 and no key. As a result, setModel,
     * setFromClickKey and setPosition are all skipped.
     */
    private fun onAddProductFabClicked(view: View) {
        openAddProductDialog(
                purpose = purpose
        )
    }

    /**
     * Same call as the floating button, made from the add-product row.
     */
    private fun onAddProductClicked(view: View) {
        openAddProductDialog(
                purpose = purpose
        )
    }

    private fun onCategoryClicked(view: View) {
        showCategoryPicker()
    }

    /**
     * Goes through the dispatcher, so any registered back callbacks run before the default back
     * behaviour.
     */
    private fun onBackClicked(view: View) {
        this@ServiceRequestNewActivity.onBackPressedDispatcher.onBackPressed()
    }


    /**
     * Attaches three observers: the category pick, the customer's products and the full product
     * catalogue. All are tied to this activity's lifecycle.
     */
    private fun collectObservers() {
        // The category sheet hands its pick on through the view model's live data.
        viewModel.commonModelLiveData.observe(this) { onItemClick(it, it.position, "PRODUCT_CATEGORY_SELECTED") }
        // collectLatest cancels the block still handling an older value when a new one is emitted.
        lifecycleScope.launch {
            viewModel.myProductsState.collectLatest { resource: Resource<out MyProductAPIRes> ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { res ->
                            when (res.status) {
                                // Only statuses 1 and 4 are handled. Any other status, or an empty
                                // result, leaves the progress indicator unchanged.
                                1, 4 -> {
                                    res.result?.takeIf { it.isNotEmpty() }?.let { result: List<MyProductResModel> ->
                                        if (result.isNotEmpty()) {
                                            viewModel.visibility.set(View.VISIBLE)
                                            viewModel.itemCommonDropDownViewVM.visibility.set(View.GONE)
                                            myProducts.clear()
                                            res.result?.let {
                                                myProducts.addAll(
                                                        it
                                                )
                                            }
                                            // For example, if the products carry the families SHA
                                            // and WATER_SOFTERNER, the softener family is chosen
                                            // because it comes earlier in the list.
                                            selectedFamily = findFirstAvailableFamily(myProducts)
                                            selectedFamily?.let { family: ProductFamily ->
                                                viewModel.selectedFamilyName.set(family.value)
                                                productFamilyValue = family.value
                                            }

                                            // Keeps only the first family group in priority order.
                                            // For the SHA/softener example above, only the
                                            // softener products become rows.
                                            val grouped: List<MyProductResModel>? =
                                                    groupProductsForAdapter(myProducts)
                                            grouped?.also { safe ->
                                                if (safe.isNotEmpty()) {
                                                    Log.e("KENT_MY_PRODUCT", "${safe.size}")
                                                    selectedProducts.clear()
                                                    // Each product becomes one row with item count "1"
                                                    // and an empty invoice number. The address joins the
                                                    // non-empty parts with ", ". For example, address1
                                                    // "A1", address2 empty, city "C" and pincode "P"
                                                    // give "Installed At: A1, C, P". Because the first
                                                    // part is never null, every address starts with
                                                    // "Installed At:".
                                                    selectedProducts = safe.mapIndexed { _, it ->
                                                        MultipleInsProductModel.Builder()
                                                                .productCode(it.productCode)
                                                                .serialNumber(it.serialNumber)
                                                                .itemCount("1")
                                                                .invNo("")
                                                                .purchaseDate(it.purchaseDate)
                                                                .installedProductId(it.insProductId)
                                                                .isSerializedProduct(it.isSerialized)
                                                                .productName(it.productName)
                                                                .productImgUrl(it.image)
                                                                .productAssociatedCustomerName(it.contactName)
                                                                .productAssociatedCustomerMobNo(it.contactNumber)
                                                                .productAssociatedAddress(
                                                                        listOfNotNull(
                                                                                it.address1?.takeIf { str -> str.isNotEmpty() }
                                                                                        ?.let { num -> "Installed At: $num" }
                                                                                        ?: "Installed At:",
                                                                                it.address2?.takeIf { str -> str.isNotEmpty() },
                                                                                it.city?.takeIf { str -> str.isNotEmpty() },
                                                                                it.state?.takeIf { str -> str.isNotEmpty() },
                                                                                it.pincode?.takeIf { str -> str.isNotEmpty() }
                                                                        ).takeIf { it.isNotEmpty() }?.joinToString(", ") ?: ""
                                                                )
                                                                .isFromScreen("ServiceRequestNewActivity")
                                                                .productAssociatedAddressID(it.addressID)
                                                                .productAssociatedFamily(it.productFamily)
                                                                .build()
                                                    } as MutableList<MultipleInsProductModel>
                                                    // Passes purpose as the adapter's family argument.
                                                    myProductAdapter.setData(selectedProducts, purpose)
                                                } else {
                                                    // Hides the list and shows the drop-down and
                                                    // add-new-product views when no rows can be built.
                                                    viewModel.visibility.set(View.GONE)
                                                    viewModel.itemCommonDropDownViewVM.visibility.set(View.VISIBLE)
                                                    viewModel.itemCommonAddNewProductVM.visibility.set(View.VISIBLE)
                                                }
                                            } ?: run {
                                                viewModel.visibility.set(View.GONE)
                                                viewModel.itemCommonDropDownViewVM.visibility.set(View.VISIBLE)
                                                viewModel.itemCommonAddNewProductVM.visibility.set(View.VISIBLE)
                                            }
                                        } else {
                                            viewModel.visibility.set(View.GONE)
                                            viewModel.itemCommonDropDownViewVM.visibility.set(View.VISIBLE)
                                            viewModel.itemCommonAddNewProductVM.visibility.set(View.VISIBLE)
                                        }

                                        // Progress is hidden only on this path: a handled status
                                        // with a non-empty result.
                                        viewModel.progressState.visibility.set(View.GONE)
                                    }
                                }
                            }
                        }
                    }

                    // An error shows the message but does not change the progress visibility.
                    Status.ERROR -> showError(resource.message)
                    Status.LOADING -> viewModel.progressState.visibility.set(View.VISIBLE)
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            // Stores the full catalogue and keeps the part matching the current family. That
            // filtered part is what the add-product dialog receives through setAllProductList.
            viewModel.allProductsState.collectLatest { resource: Resource<out GetAllProductResModel> ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { res ->
                            Log.e("offLine_list", "${res.status}")
                            when (res.status) {
                                1, 4 -> {
                                    res.result?.takeIf { it.isNotEmpty() }?.let { result: List<GetAllProductResItem> ->
                                        offlineProducts = (result as? ArrayList<GetAllProductResItem>)
                                                ?.toCollection(ArrayList()) ?: ArrayList()
                                        filteredOfflineProducts = filterOfflineProductsByFamily(
                                                offlineProducts,
                                                productFamilyValue
                                        )
                                        Log.e("offLine_list", "${filteredOfflineProducts}")

                                        viewModel.progressState.visibility.set(View.GONE)
                                    }
                                }
                            }
                        }
                    }

                    Status.ERROR -> showError(resource.message)
                    Status.LOADING -> viewModel.progressState.visibility.set(View.VISIBLE)
                    else -> {}
                }
            }
        }
    }

    /**
     * Uses exact, case-sensitive string equality on productFamily. An empty family therefore
     * matches only products whose family is an empty string.
     */
    fun filterMyProductsByFamily(products: List<MyProductResModel>, family: String): List<MyProductResModel> {
        return products.filter { product ->
            product.productFamily == family
        }
    }

    /**
     * Uses the same exact equality as filterMyProductsByFamily, applied to catalogue items.
     */
    fun filterOfflineProductsByFamily(products: List<GetAllProductResItem>, family: String): List<GetAllProductResItem> {
        return products.filter { product ->
            product.productFamily == family
        }
    }

    /**
     * Returns the products of the first family, in the order listed below, that has at least one
     * product. It returns an empty list when none match. For example, products from OTHER and SHA
     * return only the SHA products.
     */
    private fun groupProductsForAdapter(list: List<MyProductResModel>): List<MyProductResModel> {
        val desiredFamilies = listOf(
                ProductFamily.WATER_PURIFIER,
                ProductFamily.WATER_SOFTERNER,
                ProductFamily.SHA,
                ProductFamily.OTHER
        )

        val groups = desiredFamilies.mapNotNull { family ->
            list.filter { it.productFamily == family.value }.takeIf { it.isNotEmpty() }
        }
        return groups.firstOrNull() ?: emptyList()
    }

    /**
     * Marks the entry whose value equals productCategory, ignoring case, as enabled, and all other
     * entries as not enabled. For example, after picking SHA, only the SHA entry is enabled.
     */
    fun buildProductCategoryList(): List<DBCommonModel> {
        val productCategoryList = DBCommonModel.getProductCategoryList()
        val selectedCategory = productCategory
        productCategoryList.forEach { item ->
            item.enable = item.value.equals(selectedCategory, ignoreCase = true)
        }
        return productCategoryList
    }

    /**
     * Opens the sheet only when it is not already attached. The sheet receives
     * commonModelLiveData, so a pick comes back through the observer in collectObservers and not
     * by a direct call.
     */
    private fun showCategoryPicker() {
        if (!showProductCategoryListBottomSheet.isAdded && !showProductCategoryListBottomSheet.isVisible) {

            showProductCategoryListBottomSheet.setTitle(getString(R.string.txt_select_category))
            showProductCategoryListBottomSheet.setItems(buildProductCategoryList())
            showProductCategoryListBottomSheet.setSelectedItem(viewModel.commonModelLiveData)
            showProductCategoryListBottomSheet.setVisibility(View.VISIBLE)
            showProductCategoryListBottomSheet.show(supportFragmentManager, "Add quantity BottomSheet")
        }
    }

    /**
     * Uses the same priority order as groupProductsForAdapter. It returns null when no product's
     * family string matches any of the four values.
     */
    fun findFirstAvailableFamily(products: List<MyProductResModel>): ProductFamily? {
        val desiredFamilies = listOf(
                ProductFamily.WATER_PURIFIER,
                ProductFamily.WATER_SOFTERNER,
                ProductFamily.SHA,
                ProductFamily.OTHER
        )
        return desiredFamilies.firstOrNull { family ->
            products.any { it.productFamily == family.value }
        }
    }

    // Rebuilds the selected product list from the customer's products of the given family
    fun showProductsOfFamily(productFamily: String) {
        // An empty result clears the rows and shows the drop-down. The add-new-product view is
        // shown only for SERVICE_REQUEST.
        val list = filterMyProductsByFamily(myProducts, productFamily)
        if (list.isNotEmpty()) {
            Log.e("KENT_LIST", "${list.size}")
            selectedProducts.clear()
            selectedProducts = list.map {
                MultipleInsProductModel.Builder()
                        .productCode(it.productCode)
                        .serialNumber(it.serialNumber)
                        .itemCount("1")
                        .invNo("")
                        .purchaseDate(it.purchaseDate)
                        .installedProductId(it.insProductId)
                        .isSerializedProduct(it.isSerialized)
                        .productName(it.productName)
                        .productImgUrl(it.image)
                        .productAssociatedCustomerName(it.contactName)
                        .productAssociatedCustomerMobNo(it.contactNumber)
                        .productAssociatedAddress(
                                listOfNotNull(
                                        it.address1?.takeIf { str -> str.isNotEmpty() }
                                                ?.let { num -> "Installed At: $num" }
                                                ?: "Installed At:",
                                        it.address2?.takeIf { str -> str.isNotEmpty() },
                                        it.city?.takeIf { str -> str.isNotEmpty() },
                                        it.state?.takeIf { str -> str.isNotEmpty() },
                                        it.pincode?.takeIf { str -> str.isNotEmpty() }
                                ).takeIf { it.isNotEmpty() }?.joinToString(", ") ?: ""
                        )
                        .isFromScreen("ServiceRequestNewActivity")
                        .productAssociatedAddressID(it.addressID)
                        .productAssociatedFamily(it.productFamily)
                        .build()
            } as MutableList<MultipleInsProductModel>
            // Shows the list and hides the drop-down once rows exist.
            viewModel.visibility.set(View.VISIBLE)
            viewModel.itemCommonDropDownViewVM.visibility.set(View.GONE)
            myProductAdapter.setData(selectedProducts, purpose)
        } else {
            Log.e("KENT_LIST", "${list.size}")
            selectedProducts.clear()
            // Pushes the now-empty list so that the previous family's rows disappear from the
            // adapter.
            myProductAdapter.setData(selectedProducts, purpose)
            viewModel.visibility.set(View.GONE)
            viewModel.itemCommonDropDownViewVM.visibility.set(View.VISIBLE)
            if (purpose == "SERVICE_REQUEST") {
                viewModel.itemCommonAddNewProductVM.visibility.set(View.VISIBLE)
            } else {
                viewModel.itemCommonAddNewProductVM.visibility.set(View.GONE)
            }
        }
    }

    /**
     * Builds a new dialog each time. It carries the current family, the filtered catalogue,
     * purpose as callback tag, and this activity as listener.
     */
    private fun openAddProductDialog(
            purpose: String?,
            product: MultipleInsProductModel? = null,
            pos: Int = -1,
            from: String? = null
    ) {
        val bottomSheetDialog =
                AddNewProductDialogFragment.newInstance().apply {
                    setIsFromScreen("ServiceRequestNewActivity")
                    setProductFamily(productFamilyValue)
                    setAllProductList(filteredOfflineProducts)
                    setCallbackTag(purpose)
                    setListener(this@ServiceRequestNewActivity)
                    // The edit fields are set only when both a product and a click key are given.
                    // Otherwise the dialog opens in its plain mode.
                    product?.let { safeProduct ->
                        from?.let { from ->
                            setModel(safeProduct)
                            setFromClickKey(from)
                            setPosition(pos)
                        }
                    }
                }
        // Skips showing once the activity's state has been saved, because show commits a fragment
        // transaction and that commit would throw at that point.
        if (!bottomSheetDialog.isAdded && !bottomSheetDialog.isVisible && !supportFragmentManager.isStateSaved) {
            bottomSheetDialog.show(supportFragmentManager, "Add Product BottomSheet")
        }
    }

    /**
     * Warns before a category switch that would drop the chosen rows. The category and the key
     * PRODUCT_CATEGORY_SELECTED are passed back through this activity's listener methods.
     */
    private fun showDeleteCategoryDialog(category: DBCommonModel, list: List<MultipleInsProductModel>?) {
        val bottomSheetDialog = DeleteCategoryBottomSheetFragment.newInstance()

        // The tag lookup keeps a second warning sheet from opening while one is already in the
        // fragment manager.
        if (
            !bottomSheetDialog.isAdded
            && !bottomSheetDialog.isVisible
            && !supportFragmentManager.isStateSaved
            && supportFragmentManager.findFragmentByTag("Delete Product Category BottomSheet") == null
        ) {
            bottomSheetDialog.apply {
                title = this@ServiceRequestNewActivity.getString(R.string.txt_warning)
                this.model = category
                this.purpose = this@ServiceRequestNewActivity.purpose
                fromClickKey = "PRODUCT_CATEGORY_SELECTED"
                setListener(this@ServiceRequestNewActivity)
                visibility = View.VISIBLE
            }

            if (!bottomSheetDialog.isAdded && !bottomSheetDialog.isVisible) {
                bottomSheetDialog.show(supportFragmentManager, "Delete Product Category BottomSheet")
            }
        }
    }

    /**
     * Starts loading the customer's products; the response reaches the collector on
     * myProductsState.
     */
    fun refreshViewModel() {
        viewModel.getMyProductList()
    }

    /**
     * The view model is scoped to this activity, so it outlives configuration changes.
     */
    override fun createViewModel(): ServiceRequestNewVM {
        return ViewModelProvider(this)[ServiceRequestNewVM::class.java]
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_request_new
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity Context. The
         * purpose extra set here is the one init reads.
         */
        fun start(context: Context, purpose: String) {
            val intent = Intent(context, ServiceRequestNewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("purpose", purpose)
            context.startActivity(intent)
        }
    }

}
