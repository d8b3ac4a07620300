/*
 * Collects one product entry (the product, a serial number or purchase date, an invoice image and
 * a quantity) and returns it to the calling activity as a MultipleProductModel. onCreate reads the
 * caller's screen name and any products added earlier from the intent extras, then wires click
 * listeners and LiveData observers. Picks from the product sheet, the quantity sheet, the date
 * picker and returned activity results all write into fields of AddProductNewVM, which holds the
 * shared state. Submitting builds the model from those fields and posts it to productResult, whose
 * observer sets the result and finishes the activity.
 */
package com.galnelix.view.activity

import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CalendarView
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.galnelix.R
import com.galnelix.com.new_ui.scanner.activity.ActivityScanner
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.utils.AppUtils
import com.galnelix.model.DBCommonModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.MultipleProductModel
import com.galnelix.view.dialog.InstallationProductListBottomsheetFragment
import com.galnelix.view.fragment.BottomSheetCheckedCommonFragment
import com.galnelix.viewmodel.activity.AddProductNewVM
import app.databinding.AddProductBinding
import androidx.documentfile.provider.DocumentFile
import app.events.AppHelper
import app.image.ImageUtils
import listeners.MyProductSelectListener
import listeners.ProductSelectListener
import java.util.Calendar

/**
 * Implements both selection listeners so the product bottom sheet can call back with either a
 * catalogue item or one of the customer's own products.
 */
class AddProductNewActivity :
    HiltAddProductNewActivityBase<AddProductBinding, AddProductNewVM>(),
    ProductSelectListener<GetAllProductResItem>, MyProductSelectListener<MyProductResModel> {

    /**
     * Typed view of the base binding, assigned in onCreate; every listener and observer reads it,
     * so none of them may run before onCreate.
     */
    private lateinit var mBinding: AddProductBinding
    /**
     * Screen name from the "isFromScreen" extra; it decides which product lists the sheet offers
     * and whether invoice upload is hidden. It is null when the extra is absent, and then no
     * branch in onCreate or showProductListBottomSheet matches.
     */
    private var fromScreen: String? = null
    /**
     * Products the caller has already added, decoded from the intent; it stays empty without that
     * extra, and submit uses it only for the address check.
     */
    var productList: List<MultipleProductModel> = ArrayList()

    /**
     * One lazily created sheet is reused for every opening, so its flags and callbacks keep the
     * values set on earlier openings.
     */
    private val productListBottomSheet by lazy { InstallationProductListBottomsheetFragment.newInstance() }
    private val quantityListBottomSheet by lazy { BottomSheetCheckedCommonFragment.newInstance() }
    /**
     * Last quantity value picked; getFilteredQuantityList marks the matching quantity item as
     * enabled.
     */
    var searchText:String=""

    override fun getVariableId(): Int = 2

    override fun getLayoutId(): Int = 2131558429

    override fun createViewModel(): AddProductNewVM {
        // Scoped to this activity, so the form state in the ViewModel survives configuration
        // changes.
        return ViewModelProvider(this)[AddProductNewVM::class.java]

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = binding as AddProductBinding
        mBinding.header.titleView.setText(getString(2131952595))
        fromScreen = intent?.getStringExtra("isFromScreen")


        val productModelListJson = intent?.getStringExtra("productModelList")

        // Deserialize JSON list back to List<MultipleProductModel>
        if (productModelListJson != null) {
            // The anonymous TypeToken subclass captures the full generic type, so Gson builds
            // MultipleProductModel elements rather than untyped maps.
            val productModelListType = object : TypeToken<List<MultipleProductModel>>() {}.type
            val productModelList: List<MultipleProductModel> =
                Gson().fromJson(productModelListJson, productModelListType)
            productList=productModelList
        }

        // On the four request screens the invoice-upload row is hidden; any other value, including
        // null, leaves the ViewModel's visibility as it is.
        when (fromScreen) {
            "Service Request",
            "Installation Request",
            "Re-Installation Request",
            "UnInstallationReInstallation Request" -> {
                viewModel.tvUploadInvoiceVis.set(View.GONE)
            }

        }
        // Listeners come first and observers second; observeViewModel also seeds noOfProductsEmpty
        // from the current serial text.
        setupClickListeners()
        observeViewModel()

    }

    private fun setupClickListeners() {
        mBinding.tilProduct.setOnClickListener {
            AppUtils.hideKeyboard(this)
            showProductListBottomSheet()
        }

        mBinding.header.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        mBinding.tilPurchaseDate.setOnClickListener {
            AppUtils.hideKeyboard(this)
            // The date picker opens only when automatic date and time is on and the device runs
            // API 26 or higher; with auto time off, an alert is shown instead.
            if (AppUtils.isAutoTimeEnabled(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    showDatePicker()
                }
            } else {
                AppUtils.showAutoDateTimeAlert(this)
            }
        }
        mBinding.tilUploadInvoice.setOnClickListener {
            AppHelper.showPhotoPickerSheet(this, this)

        }
        // Launched with request code 100; onActivityResult reads the scanned serial only when this
        // request returns result code 16.
        mBinding.ivScanSerialNo.setOnClickListener {
            val intent = Intent(this, ActivityScanner::class.java)
            intent.putExtra("fromDashboard", false)

            startActivityForResult(intent, 100)
        }

        mBinding.tilNoOfProducts.setOnClickListener {
            showQuantityListBottomSheet()
        }

        // Builds the entry only when its address fits the earlier ones. Example: productList holds
        // one entry with address ID 5; a ViewModel addressId of 5 posts the model, 7 shows the
        // mismatch warning, and an empty productList always posts.
        mBinding.btnSubmit.setOnClickListener {
            Log.e("ID_NEW", "previousAddressId: "+viewModel.addressId)
            var serialNumber = ""
            var isoDate: String? = null
            // The comparison is on nullable values, so a null addressId matches any earlier entry
            // whose productAssociatedAddressID is also null.
            val hasMatchingAddressId = productList.any { it.productAssociatedAddressID ==viewModel.addressId }

            if(hasMatchingAddressId){
                // A serialized product carries the serial number and a null date; any other
                // product carries an empty serial and the purchase date converted to ISO form.
                if (viewModel.isSerialized) {
                    serialNumber = viewModel.tvSerialNo.get().toString()
                } else {
                    isoDate = AppHelper.convertDateToIso(viewModel.tvPurchaseDate.get().toString())
                }
                  val productModel =
                    MultipleProductModel(
                        viewModel.productCode,
                        serialNumber,
                        isoDate,
                        viewModel.tvUploadInvoice.get().toString(),
                        viewModel.tvNoOfProduct.get().toString(),
                        viewModel.insProductId,
                        viewModel.isSerialized, viewModel.productName, viewModel.productImage, viewModel.address,
                        productAssociatedAddressID = viewModel.addressId
                    )
                // Posting here triggers the productResult observer, which returns the model and
                // closes the activity.
                viewModel.productResult.setValue(productModel)
            }else{
                // The first product added has no earlier address to match, so it is accepted as
                // is.
                if(productList.isEmpty()){
                    if (viewModel.isSerialized) {
                        serialNumber = viewModel.tvSerialNo.get().toString()
                    } else {
                        isoDate = AppHelper.convertDateToIso(viewModel.tvPurchaseDate.get().toString())
                    }
                    val productModel =
                        MultipleProductModel(
                            viewModel.productCode,
                            serialNumber,
                            isoDate,
                            viewModel.tvUploadInvoice.get().toString(),
                            viewModel.tvNoOfProduct.get().toString(),
                            viewModel.insProductId,
                            viewModel.isSerialized, viewModel.productName, viewModel.productImage, viewModel.address,
                            productAssociatedAddressID = viewModel.addressId
                        )
                    viewModel.productResult.setValue(productModel)
                    Log.e("APP_JSON", viewModel.productResult.toString()+" -- model :"+productModel)


                }else{
                    // On a mismatch nothing is posted and the form stays open for changes.
                    AppUtils.showErrorMessage(this,"Warning: Address Mismatch")

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Image results arrive with RESULT_OK under request codes 1111 and 1122; the scanner
            // is handled separately by its own result code 16 with request code 100.
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    1111 -> {
                        val imgUri = data?.getStringExtra("data")
                        val uri = Uri.parse(imgUri)

                        if (uri != null) {
                            if (imgUri != null) {
                                // The display name is cut from the string form of the returned URI
                                // by two getSplitPart calls; the bitmap is then loaded from the
                                // parsed URI itself.
                                val fileName =
                                    AppHelper.getSplitPart(
                                        AppHelper.getSplitPart(
                                            imgUri,
                                            "///",
                                            1
                                        ),
                                        "/",
                                        8
                                    )
                                viewModel.tvUploadInvoice.set(fileName)
                            }
                            viewModel.imageBitmap = ImageUtils.loadBitmap(this, uri)
                        }
                    }

                    1122 -> {
                        // The picked document's name is shown as the invoice text, and the bitmap
                        // is decoded from the MediaStore DATA path of the same URI.
                        var file = data!!.data?.let { DocumentFile.fromSingleUri(this, it) }
                        viewModel.tvUploadInvoice.set(file!!.getName().toString())
                        val selectedImage = data.data
                        val filePathColumn =
                            arrayOf(MediaStore.Images.Media.DATA)
                        var cursor: Cursor? = null
                        if (selectedImage != null) {
                            cursor =
                                contentResolver.query(
                                    selectedImage,
                                    filePathColumn,
                                    null,
                                    null,
                                    null
                                )
                        }
                        // use closes the cursor after the first row is read, even if decoding
                        // fails.
                        cursor!!.use {
                            it.moveToFirst()
                            val columnIndex = it.getColumnIndex(filePathColumn[0])
                            val picturePath = it.getString(columnIndex)
                            val myBitmap = BitmapFactory.decodeFile(picturePath)
                            viewModel.imageBitmap = myBitmap
                        }
                    }

                }
            } else if (resultCode == 16 && requestCode == 100) {
                // Result of the serial number scanner
                viewModel.tvSerialNo.set(data?.getStringExtra("GET DATA").toString().trim())
            }
        } catch (e: Exception) {
            // Any exception in either branch, including the non-null assertions, ends up here;
            // fields already set before the failing step keep their new values.
            AppUtils.showErrorMessage(this, "Error Occurred while Scanning")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    private fun observeViewModel() {
        // Seeds the flag from the serial text. While the flag is true, the quantity field is
        // enabled and cleared; while it is false, the quantity is set to "1". Example: serial
        // "ABC" makes the flag false and the quantity "1".
        viewModel.noOfProductsEmpty.setValue(mBinding.tilSerialNo.text?.isEmpty())
        viewModel.noOfProductsEmpty.observe(this) { isEmpty ->
            Log.e("APP_isNoOfProductsEmpty", isEmpty.toString())
            mBinding.tvNoOfProducts.isEnabled = isEmpty
            if (isEmpty) {
                viewModel.tvNoOfProduct.set("")
            } else {
                viewModel.tvNoOfProduct.set("1")
            }
        }

        // Remembers the picked value in searchText so the next opening marks it, shows it as the
        // quantity, and closes the sheet if it is on screen.
        viewModel.quantitySelected.observe(this) { selectedItem ->


            val selectedQuantity = selectedItem as DBCommonModel?
            Log.e("quantity", selectedQuantity!!.value.toString())
            Log.e("quantity", selectedQuantity.value)
            searchText= selectedQuantity.value
            viewModel.tvNoOfProduct.set(selectedQuantity.value)
            if (quantityListBottomSheet.isAdded && quantityListBottomSheet.isVisible) {
                quantityListBottomSheet.dismiss()
            }
        }

        // Keeps both the ISO form, for submission, and the display form, and clears any earlier
        // error on the date field.
        viewModel.dateSelected.observe(this) { formattedDate ->
            viewModel.isoDate = AppHelper.convertDateToIso(formattedDate)
            viewModel.tvPurchaseDate.set(formattedDate)

            mBinding.tvPurchaseDate.error = null
            mBinding.tvPurchaseDate.clearFocus()
        }
        // The only place in this activity that sets a result: the model goes back under
        // "addProductModel" with RESULT_OK, and the activity finishes.
        viewModel.productResult.observe(this) { model ->
            val returnIntent = Intent().apply {
                putExtra("addProductModel", model)
            }
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        // A new catalogue pick invalidates any serial entered for the previous product.
        viewModel.selectedProduct.observe(this) { selectedItem ->
            if (selectedItem != null) {
                viewModel.tvSerialNo.set("")
                Log.e("defect", selectedItem.toString())
            }
        }
        // The customer's product supplies the address ID that submit compares against productList;
        // onMyProductSelected itself does not set it.
        viewModel.selectedMyProduct.observe(this) { selectedItem ->
            if (selectedItem != null) {
                viewModel.addressId =selectedItem.addressID
                Log.e("APP_ADDRESS_ID", viewModel.addressId.toString())
            }
        }

    }

    /**
     * Enables only the items whose value equals searchText, ignoring case, and disables all
     * others. Example: with searchText "2", only the item "2" is enabled. The list is fetched
     * fresh on every call.
     */
    private fun getFilteredQuantityList(): List<DBCommonModel> {
        val list = DBCommonModel.getQuantityList()
        searchText.let { query ->
            list.forEach { item ->
                item.enable = item.value.equals(query, ignoreCase = true)
            }
        }
        return list
    }
    /**
     * A catalogue pick clears the serial number and quantity and re-enables serial entry and
     * scanning. It also clears the insProductId, addressId and address an earlier pick of the
     * customer's own product set.
     */
    override fun onProductSelected(
        model: GetAllProductResItem?,
        position: Int,
        fromClickKey: String
    ) {
        model?.let {
            viewModel.productCode = model.productCode
            viewModel.productName = model.productName
            if (model.image != null) {
                viewModel.productImage = model.image!!
            }
            viewModel.isSerialized = model.isSerialized
            viewModel.insProductId = null
            viewModel.addressId = null
            viewModel.address = null
            mBinding.tvNoOfProducts.isEnabled = true
            // Serialized products hide the purchase-date row, because submit sends the serial
            // instead of a date for them.
            if (model.isSerialized) {
                viewModel.rvPurchaseDateVis.set(View.GONE)
            } else {
                viewModel.rvPurchaseDateVis.set(View.VISIBLE)
            }
            viewModel.tvSerialNo.set("")
            mBinding.tvSerialNo.hint = getString(2131952546)
                mBinding.tvSerialNo.isEnabled = true
                mBinding.ivScanSerialNo.isEnabled = true
                mBinding.ivScanSerialNo.setColorFilter(
                    resources.getColor(2131099766),
                    PorterDuff.Mode.SRC_IN
                )


            viewModel.tvProduct.set(model.productName)
            // Both branches clear the quantity; only whether it stays editable differs.
            if (viewModel.isEditable) {
                viewModel.quantityEditable.set(true)
                viewModel.tvNoOfProduct.set("")
            } else {
                viewModel.quantityEditable.set(false)
                viewModel.tvNoOfProduct.set("")
            }


            // The sheet is dismissed only while it is attached and visible.
            if (productListBottomSheet.isAdded && productListBottomSheet.isVisible) {
                productListBottomSheet.dismiss()
            }
        }

    }

    private fun showProductListBottomSheet() {
        // Showing a dialog fragment after state is saved would throw, and the isAdded check stops
        // the shared instance from being added twice.
        if (!productListBottomSheet.isVisible && !productListBottomSheet.isAdded
            && !supportFragmentManager.isStateSaved
        ) {
            productListBottomSheet.title = getString(R.string.txt_select_product)
            // customerId is passed only when the ViewModel holds one; otherwise the sheet keeps
            // its earlier value.
            viewModel.customerId?.let { productListBottomSheet.customerId = it }

                // Service and re-installation screens offer both the catalogue and the customer's
                // products with both callbacks; installation offers only the catalogue. Other
                // screen names leave the show flags as they were.
                when (fromScreen) {
                    "Service Request",
                    "Re-Installation Request",
                    "UnInstallationReInstallation Request" -> {
                        productListBottomSheet.showMyProducts = true
                        productListBottomSheet.showAllProducts = true
                        productListBottomSheet.setAllProductSelection(viewModel.selectedProduct)
                        productListBottomSheet.setMyProductSelection(viewModel.selectedMyProduct)
                        productListBottomSheet.allProductCallback = this
                        productListBottomSheet.myProductCallback = this
                    }

                    "Installation Request" -> {
                        productListBottomSheet.showMyProducts = false
                        productListBottomSheet.showAllProducts = true
                        productListBottomSheet.setAllProductSelection(viewModel.selectedProduct)
                        productListBottomSheet.allProductCallback = this
                    }
                }

            // The catalogue callback is set on every opening, including for screen names that
            // match neither branch.
            productListBottomSheet.allProductCallback = this
            productListBottomSheet.headerVisibility = View.VISIBLE
            productListBottomSheet.show(
                supportFragmentManager,
                "Defect Reason BottomSheet"
            )
        }
    }
    private fun showQuantityListBottomSheet() {
        // Opens only when the shared quantity sheet is not already attached.
        if (!quantityListBottomSheet.isAdded && !quantityListBottomSheet.isVisible) {
            quantityListBottomSheet.setTitle(getString(R.string.txt_product_quantity_))
            quantityListBottomSheet.setItems(getFilteredQuantityList())
            // Hands over the quantitySelected LiveData, which the observer in observeViewModel
            // reacts to.
            quantityListBottomSheet.setSelectedItem(viewModel.quantitySelected)
            quantityListBottomSheet.setVisibility(View.VISIBLE)
            quantityListBottomSheet.show(
                supportFragmentManager,
                "Add quantity BottomSheet"
            )
        }
    }

    private fun showDatePicker() {
        val bottomSheetDialog = BottomSheetDialog(this, 2132017654)
        val bottomSheetView = LayoutInflater.from(this).inflate(2131558499, null)

        // Defaults to now, so pressing select without touching the calendar picks today.
        var selectedDateInMillis = System.currentTimeMillis()  // Default to current date
        val calendarView = bottomSheetView.findViewById<CalendarView>(R.id.calendarView)
        val btnSelectDate = bottomSheetView.findViewById<Button>(R.id.btnSelectDate)
        val ivCancel = bottomSheetView.findViewById<ImageView>(R.id.ivCancel)

        // Set the calendar to allow only current date and past dates
        val currentDateInMillis = System.currentTimeMillis()
        // maxDate blocks future purchase dates; today and earlier stay selectable.
        calendarView.maxDate = currentDateInMillis

        // Update selected date whenever the user picks a date
        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val selectedCalendar = Calendar.getInstance()
            // CalendarView reports zero-based months, as Calendar expects; the time of day stays
            // at the current time.
            selectedCalendar.set(year, month, dayOfMonth)

            // Store the selected date in milliseconds
            selectedDateInMillis = selectedCalendar.timeInMillis
        }

        // Set up the cancel button to dismiss the dialog
        ivCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Set up the select date button to format and send the selected date
        btnSelectDate.setOnClickListener {
            // Formatted through the ViewModel and then passed to selectDate once the sheet is
            // closed.
            val formattedDate = viewModel.formatDate(selectedDateInMillis)
            bottomSheetDialog.dismiss()
            viewModel.selectDate(formattedDate)
        }

        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
    }

    /**
     * Fills the form from one of the customer's own products; unlike a catalogue pick, it keeps
     * insProductId and builds the address text.
     */
    override fun onMyProductSelected(
        myProduct: MyProductResModel?,
        position: Int,
        fromClickKey: String
    ) {
        myProduct?.let {
            viewModel.tvProduct.set(myProduct.productName.toString())
            viewModel.productCode = myProduct.productCode
            if (myProduct.productName != null)
                viewModel.productName = myProduct.productName
            viewModel.isSerialized = myProduct.isSerialized
            viewModel.insProductId = myProduct.insProductId
            // A serialized product is fixed at quantity "1" with the quantity field locked; any
            // other product gets an empty, enabled quantity field and a visible purchase date.
            if (myProduct.isSerialized) {
                viewModel.rvPurchaseDateVis.set(View.GONE)
                viewModel.tvNoOfProduct.set("1")
                mBinding.tvNoOfProducts.isEnabled = false
            } else {
                viewModel.rvPurchaseDateVis.set(View.VISIBLE)
                mBinding.tvNoOfProducts.isEnabled = true
                viewModel.tvNoOfProduct.set("")
            }
            if (viewModel.isEditable) {
                viewModel.quantityEditable.set(true)
            } else {
                viewModel.quantityEditable.set(false)
            }
            Log.e("APP_SERAIL_NO", myProduct.serialNumber.toString())
            // Without a recorded serial, typing and scanning stay open; with one, the serial is
            // filled in and both entry and scanning are locked.
            if(myProduct.serialNumber.isNullOrEmpty()){
                viewModel.tvSerialNo.set("")
                mBinding.tvSerialNo.hint = getString(2131952546)
                mBinding.tvSerialNo.isEnabled = true
                mBinding.ivScanSerialNo.isEnabled = true
                mBinding.ivScanSerialNo.setColorFilter(
                    resources.getColor(2131099766),
                    PorterDuff.Mode.SRC_IN
                )

                mBinding.tilSerialNo.setTextColor(resources.getColor(2131099766))


            }else{
                viewModel.tvSerialNo.set(myProduct.serialNumber.toString())
                mBinding.tvSerialNo.hint =
                    getString(2131952547)
                mBinding.tvSerialNo.isEnabled = false
                mBinding.ivScanSerialNo.isEnabled = false
                mBinding.ivScanSerialNo.setColorFilter(
                    resources.getColor(2131099652),
                    PorterDuff.Mode.SRC_IN
                )
                mBinding.tilSerialNo.setTextColor(resources.getColor(2131099738))
            }
            mBinding.tilSerialNo.clearFocus()

            // The address text is the customer name, both address lines, the landmark followed by
            // ", " only when it is non-empty, then city, state, pincode and contact number.
            viewModel.address="${myProduct.customerName} \n${myProduct.address1}, ${myProduct.address2}, ${if (myProduct.landmark.isNullOrEmpty())""else myProduct.landmark+", "} ${myProduct.city}, ${
                myProduct.state} - ${myProduct.pincode} \nContact Number - ${myProduct.contactNumber}"
            // The sheet is closed only while it is attached and visible, as for catalogue picks.
            if (productListBottomSheet.isAdded && productListBottomSheet.isVisible) {
                productListBottomSheet.dismiss()
            }
        }
    }

    companion object

}
