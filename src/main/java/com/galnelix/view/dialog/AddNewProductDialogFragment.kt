/*
 * Shows a bottom-sheet styled dialog that lets the user add a product or edit one already chosen,
 * then hands the result back as a MultipleInsProductModel through a ProductModelCallback. The
 * caller configures it through the setters before showing it, and setupForm reads them once to
 * choose edit mode (a model and a click key are set) or add mode with fresh defaults. Product,
 * quantity, serial number and purchase date come from child sheets, the scanner activity and a
 * calendar sheet, and each writes into fields of the data-bound AddNewProductDialogFragmentVM.
 * Changes that can affect validity recompute submitEnabled from isFormValid. Save builds a new
 * model from those fields, while delete sends back the model it was given.
 */
package com.galnelix.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CalendarView
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.R
import com.galnelix.com.utils.AppUtils2
import com.galnelix.enum_.ProductFamily
import com.galnelix.model.DBCommonModel
import com.galnelix.model.GetAllProductResItem
import com.galnelix.model.MultipleInsProductModel
import com.galnelix.com.new_ui.scanner.activity.ActivityScanner as NewScannerActivity
import com.galnelix.view.activity.ServiceRequestActivity
import com.galnelix.viewmodel.dialog.AddNewProductDialogFragmentVM

import app.events.AppHelper

import listeners.ProductSelectListener
import listeners.ModelSelectionListener
import listeners.MyProductSelectListener
import listeners.ProductModelCallback

import java.util.Calendar

import databinding.AddNewProductBinding

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import shared.AddressSelectionViewModel

/**
 * Implements the three selection listeners so the product-list sheet and quantity sheet can call
 * back into this dialog as their listener.
 */
class AddNewProductDialogFragment : BaseDialogFragment()
    ,ProductSelectListener<GetAllProductResItem>,
    ModelSelectionListener<MultipleInsProductModel>,
    MyProductSelectListener<DBCommonModel>{

    private lateinit var binding: AddNewProductBinding
    private lateinit var mViewModel: AddNewProductDialogFragmentVM

    /**
     * Activity-scoped, so values written by other screens in the same activity (purchase date,
     * product name, remarks) reach this dialog through its LiveData.
     */
    private var sharedViewModel: AddressSelectionViewModel? = null

    /**
     * Read only in onProductSelected, where it picks the activity-specific handling of a product
     * with no name.
     */
    private var fromScreen:String?=null
    private var productFamily:String?=null
    /**
     * Stored as the view model's productType and passed back unchanged with every listener
     * callback.
     */
    private var callbackTag:String?=null
    /**
     * setupForm switches to edit mode for any non-null key with a model, but onSaveClick only
     * sends an edit when the key equals "EDIT_ALL_PRODUCT_ITEM" exactly.
     */
    private var fromClickKey:String?=null
    private var productModel:MultipleInsProductModel?=null
    /**
     * Position of the edited item in the caller's list. It is sent back on edit and delete, while
     * an add always reports -1.
     */
    private var selectedIndex:Int=-1
    /**
     * Copied into a new ArrayList each time the product picker opens, so the sheet never holds
     * this reference.
     */
    private var productList:List<GetAllProductResItem> = emptyList()
    /**
     * One instance is created lazily and reused on every open, so the isAdded/isVisible guards in
     * showQuantityBottomSheet keep it from being shown twice.
     */
    private val quantityBottomSheet by lazy { QuantityBottomSheetFragment.newInstance() }
    private var quantityValue:String?=""
    /**
     * Assigned in setupForm. If it were still null, the scan button would do nothing.
     */
    private var scannerLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * When no listener is set, save and delete still dismiss the dialog but report nothing.
     */
    private var listener: ProductModelCallback<MultipleInsProductModel>? = null

    fun setListener(list:ProductModelCallback<MultipleInsProductModel>){listener = list}

    fun setAllProductList(allProductList: List<GetAllProductResItem>){productList = allProductList}

    fun setFromClickKey(_fromClickKey: String){fromClickKey = _fromClickKey}

    fun setIsFromScreen(_isFromScreen: String){fromScreen = _isFromScreen}

    fun setModel(_model: MultipleInsProductModel){productModel = _model}

    fun setPosition(position: Int){selectedIndex = position}

    fun setProductFamily(family: String?){productFamily = family}

    fun setCallbackTag(tag: String?){callbackTag = tag}


    companion object{
        /**
         * Takes no arguments. All configuration comes through the setters, which must run before
         * the dialog is shown.
         */
        fun newInstance() =AddNewProductDialogFragment()

    }


    /**
     * Focus is cleared before and after super.onCancel and the keyboard hidden, so the soft
     * keyboard does not stay up when the sheet is cancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        binding.etPricePerProduct.clearFocus()
        super.onCancel(dialog)
        binding.etPricePerProduct.clearFocus()
        AppUtils2.hideKeyboard(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SelectionAddressBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= DataBindingUtil.inflate(inflater,
            R.layout.add_new_product,container,false)
        // Scoped to this fragment, so each dialog instance gets its own form state, while
        // sharedViewModel is scoped to the host activity.
        mViewModel =ViewModelProvider(this)[AddNewProductDialogFragmentVM::class.java]

        sharedViewModel = ViewModelProvider(requireActivity()).get(AddressSelectionViewModel::class.java)

        binding.mViewModel =mViewModel
        return binding.root
    }

    /**
     * Hides the keyboard on both sides of super.onDismiss so it closes whether or not the activity
     * still has a focused view afterwards.
     */
    override fun onDismiss(dialog: DialogInterface) {
        binding.etPricePerProduct.clearFocus()
        AppUtils2.hideKeyboard(requireActivity())

        super.onDismiss(dialog)

        AppUtils2.hideKeyboard(requireActivity())

    }

    override fun onStart() {
        super.onStart()
        // On each touch-down, compares the raw screen position with the bottom-sheet container's
        // visible rectangle and dismisses on a touch outside it. If the container is not found,
        // the rectangle stays empty and every touch-down counts as outside.
        dialog?.window?.decorView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val bottomSheetRect = android.graphics.Rect()
                val bottomSheet = (dialog?.findViewById<View>(com.razorpay.R.id.design_bottom_sheet))
                bottomSheet?.getGlobalVisibleRect(bottomSheetRect)
                if (!bottomSheetRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    hideKeyboardOnOutsideTouch(event)
                    dismiss()
                }
            }
            // Returning false leaves the event unconsumed, so normal touch handling still runs.
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupForm reads the setters and registers the scanner launcher, and the
        // observers are attached afterwards. The descriptionLive observer can therefore overwrite
        // the quantity that setupForm set once the view lifecycle starts.
        mViewModel.code=mViewModel.preferenceManager.getString("customer_id")
        setupForm()
        initLayout()

        bindClickListeners()
        observeViewModel()

        setupInsets()
    }

    private fun setupForm() {
        // Removes the delete button's shadow by zeroing its elevation and dropping its outline.
        binding.btnDelete.elevation = 0f
        binding.btnDelete.outlineProvider=null
        mViewModel.productFamily=productFamily
        mViewModel.productType=callbackTag

        binding.etPricePerProduct.setOnFocusChangeListener { v, hasFocus ->
           onFocusChanged(v,hasFocus)
        }
        val item=productModel
        // Edit mode needs both a click key and a model. Otherwise the form falls through to
        // add-mode defaults.
        if (fromClickKey!=null && item!=null){
            if (item.isSerializedProduct){
                // Products of the SHA family show the extra dealer, purchase-date and invoice
                // fields.
                if (item.productAssociatedFamily==ProductFamily.SHA.value){
                    mViewModel.extraVisibility.set(View.VISIBLE)
                }else{
                    mViewModel.extraVisibility.set(View.GONE)
                }
                // A missing serial number becomes an empty field rather than null, so the serial
                // field starts blank.
                if (item.serialNumber.isNullOrEmpty()){
                    mViewModel.descriptionField.set("")
                }else{
                    mViewModel.descriptionField.set(item.serialNumber)
                }
                mViewModel.isReady=item.isSerializedProduct
            }else{
                if (item.productAssociatedFamily==ProductFamily.SHA.value){
                    mViewModel.extraVisibility.set(View.VISIBLE)
                }else{
                    mViewModel.extraVisibility.set(View.GONE)
                }
                // In this form totalField holds the dealer name, priceField the purchase date in
                // display form and unitField the invoice number. onSaveClick reads them back the
                // same way.
                mViewModel.totalField.set(item.dealerName)
                item.purchaseDate?.let { mViewModel.priceField.set(formatDate(it)) }
                mViewModel.unitField.set(item.invNo)
            }


            mViewModel.progressVisibility.set(View.VISIBLE)
            mViewModel.dialogTitleResId.set(R.string.edit_product)
            mViewModel.titleResId.set(R.string.update)
            // Copies the product identity into view-model fields that onSaveClick reads back:
            // allProductId goes to selectedIndex, productCode to unit, productName to supplier,
            // itemCount to category, image URL to brand, address ID to size and family to color.
            mViewModel.selectedIndex=item.allProductId
            mViewModel.unit=item.productCode
            mViewModel.supplier=item.productName
            mViewModel?.category =item.itemCount
            mViewModel.brand=item.productImgUrl
            mViewModel.size=item.productAssociatedAddressID
            mViewModel.color=item.productAssociatedFamily
            mViewModel.isReady=item.isSerializedProduct

            mViewModel.nameField.set(item.productName)
            mViewModel.quantityField.set(item.itemCount)

            // submitEnabled always mirrors isFormValid after the fields are filled. The same check
            // repeats after every change below.
            if (mViewModel.isFormValid()){
                mViewModel.submitEnabled.set(true)
            }else{
                mViewModel.submitEnabled.set(false)
            }
        }else{
            mViewModel.progressVisibility.set(View.GONE)
            mViewModel.dialogTitleResId.set(R.string.add_new_product)
            mViewModel.titleResId.set(R.string.add_product)
            mViewModel.nameField.set("")
            // The displayed quantity and category both start at "1". category is the value that is
            // actually sent as itemCount.
            mViewModel.quantityField.set("1")
            mViewModel.category ="1"
            mViewModel.descriptionField.set("")

            mViewModel.totalField.set("")
            mViewModel.priceField.set("")
            mViewModel.unitField.set("")
            // In add mode the extra fields depend on the family passed by the caller, because no
            // product has been picked yet.
            if (productFamily==ProductFamily.SHA.value){
                mViewModel.extraVisibility.set(View.VISIBLE)
            }else{
                mViewModel.extraVisibility.set(View.GONE)
            }
            if (mViewModel.isFormValid()){
                mViewModel.submitEnabled.set(true)
            }else{
                mViewModel.submitEnabled.set(false)
            }
        }

        // Registration has to happen before the fragment reaches STARTED, and onViewCreated meets
        // that. Results arrive in onScannerResult.
        scannerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onScannerResult(result)
        }
    }

    /**
     * Keeps the text after the first "=" of the scanned value. For example, "a=b" gives "b" and
     * "abc" (no "=") gives "abc" unchanged. "abc=" gives an empty string, so the whole "abc=" is
     * kept. Validity is recomputed on every OK result, even without data.
     */
    private fun onScannerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val receivedValue: String? = result.data?.getStringExtra("GET DATA")
            receivedValue?.let {
                try {
                    val newValue: String? =
                        it.substringAfter("=")
                    if (newValue.isNullOrEmpty()) {
                        mViewModel.descriptionField.set(it)
                    } else {
                        mViewModel.descriptionField.set(newValue.toString())
                    }
                } catch (e: Exception) {
                    Log.e("error", "${e.message}")
                }
            }

            if (mViewModel.isFormValid()){
                mViewModel.submitEnabled.set(true)
            }else{
                mViewModel.submitEnabled.set(false)
            }
        }
    }

    /**
     * Hides the keyboard whenever the price field loses focus.
     */
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) AppUtils2.hideKeyboard(requireActivity())
    }

    private fun observeViewModel() {
        // Seeds descriptionLive with the field's current text, so the observer runs once the view
        // lifecycle starts and sets the quantity and hint for that text.
        mViewModel.descriptionLive.value = binding.etPricePerProduct.text.toString()
        mViewModel.descriptionLive.observe(viewLifecycleOwner, Observer { value ->
            onNoOfProductsEmptyChanged(value)
        })

        // Fires after onDateSelected from the calendar sheet. The server-format date goes to hint,
        // the displayed date to priceField, and any earlier error on the date field is cleared.
        mViewModel.selectedDateLive.observe(this, Observer {
            mViewModel.hint=AppHelper.toServerDate(it)
            mViewModel.priceField.set(it)
            binding.tilPrice.error = null
            binding.tilPrice.clearFocus()


        })

        // Listen for date updates
        sharedViewModel?.purchaseDate?.observe(this) { dateMillis ->
            mViewModel.priceField.set(AppHelper.toDisplayDate(dateMillis))
            binding.tilPrice.error = null
            binding.tilPrice.clearFocus()
        }

        // The same product name is stored both as productName and as searchText.
        sharedViewModel?.productName?.observe(this) { productName ->
            mViewModel.productName=productName
            mViewModel.searchText=productName
        }


        sharedViewModel?.remarks?.observe(this) { remarks ->
            mViewModel.remarks=remarks
        }
    }

    private fun bindClickListeners() {
        // Each button delegates to a named handler below.
        binding.btnCancel.setOnClickListener { v->onCancelClick(v) }
        binding.btnProductPicker.setOnClickListener{v->onProductPickerClick(v) }
        binding.btnScan.setOnClickListener { v->onScanClick(v) }
        binding.btnPurchase.setOnClickListener {v-> onPurchaseDateClick(v) }
        binding.btnQuantity.setOnClickListener { v->onQuantityClick(v) }
        binding.btnSubmit.setOnClickListener { v->onSaveClick(v) }
        binding.btnDelete.setOnClickListener{ v->onDeleteClick(v) }
    }

    private fun setupInsets() {
        // Without a window, such as before the dialog is created, no inset handling is installed.
        val window = dialog?.window ?: return

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the keyboard height above the system bars, never below zero. For
            // example, an IME bottom of 900 with a bar of 120 gives 780. With the keyboard hidden,
            // 0 − 120 is coerced to 0.
            val rawHeight = (imeInsets.bottom - navInsets.bottom).coerceAtLeast(0)

            val minHeight = 0
            val targetHeight = if (rawHeight > minHeight) rawHeight else minHeight

            binding.root.setPadding(0, 0, 0, targetHeight)

            insets
        }

        // On Android R and later the window draws edge to edge, so the inset listener above does
        // the resizing. Earlier versions rely on adjustResize instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            @Suppress("DEPRECATION")
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }


    private fun onCancelClick(view: View) = dismiss()

    private fun onProductPickerClick(view: View) =showProductListBottomSheet()

    private fun onScanClick(view: View) {
        // Opens the scanner with "fromDashboard" set to false. The result comes back through
        // scannerLauncher.
        val intent = Intent(requireActivity(), NewScannerActivity::class.java).apply {
            putExtra("fromDashboard", false)
        }
        scannerLauncher?.launch(intent)
    }

    private fun onPurchaseDateClick(view: View) {
        Log.e("PURCHASE_DATE","${AppUtils2.isNetworkAvailable(requireActivity())}")
        AppUtils2.hideKeyboard(requireActivity())
        // The date picker needs network. With network on a device below Android O, the click does
        // nothing.
        if (AppUtils2.isNetworkAvailable(requireActivity())){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showDatePicker()
            }
        }else{
            AppUtils2.showNoInternetDialog(requireActivity())

        }
    }

    private fun onQuantityClick(view: View) =showQuantityBottomSheet()

    private fun onSaveClick(view: View) {
        AppUtils2.hideKeyboard(requireActivity())
        // Both branches build the same model. Edit sends the key "EDIT_ALL_PRODUCT_ITEM" with
        // selectedIndex, and add sends "ALL_PRODUCT_MODEL" with position -1.
        if (fromClickKey=="EDIT_ALL_PRODUCT_ITEM"){
            val serialnumber: String
            val date: String
            val dealer: String
            val inventor: String
            // Only SHA-family products send a purchase date, dealer and invoice number. Other
            // families send empty strings for these.
            if (mViewModel.color== ProductFamily.SHA.value){
                // A null field becomes the text "null" through the string template. Only an empty
                // string maps to "".
                val descriptionValue = "${mViewModel.descriptionField.get()}"
                serialnumber = descriptionValue.takeIf { it.isNotEmpty() } ?: ""
                // Converts the displayed date back to server format before sending.
                date=AppHelper.toServerDate("${mViewModel.priceField.get()}")
                dealer="${mViewModel.totalField.get()}".takeIf { it.isNotEmpty() }?:""
                inventor="${mViewModel.unitField.get()}".takeIf { it.isNotEmpty() }?:""
            }else{
                val descriptionValue = "${mViewModel.descriptionField.get()}"
                serialnumber = descriptionValue.takeIf { it.isNotEmpty() } ?: ""
                date=""
                dealer=""
                inventor=""
            }
            val request=MultipleInsProductModel.Builder()
                .allProductId(mViewModel.selectedIndex)
                .productCode(mViewModel.unit)
                .serialNumber(serialnumber)
                .purchaseDate(date)
                .itemCount(mViewModel?.category?:"")
                .isSerializedProduct(mViewModel.isReady)
                .dealerName(dealer)
                .invNo(inventor)
                .productName(mViewModel.supplier)
                .productImgUrl(mViewModel.brand)
                .isFromScreen("EDIT_ALL_PRODUCT_ITEM")
                .productAssociatedAddressID(mViewModel?.size?:"")
                .productAssociatedFamily(mViewModel.color)
                .isSelected(true)
                .build()

            // The caller receives the edited model, its original position and callbackTag, then
            // the dialog closes.
            listener?.onProductItemAction(request, selectedIndex, "EDIT_ALL_PRODUCT_ITEM",callbackTag)
            AppUtils2.hideKeyboard(requireActivity())
             dismiss()
        }else{
            val serialnumber: String
            val date: String
            val dealer: String
            val inventor: String
            if (mViewModel.color== ProductFamily.SHA.value){
                val descriptionValue = "${mViewModel.descriptionField.get()}"
                serialnumber = descriptionValue.takeIf { it.isNotEmpty() } ?: ""
                date=AppHelper.toServerDate("${mViewModel.priceField.get()}")
                dealer="${mViewModel.totalField.get()}".takeIf { it.isNotEmpty() }?:""
                inventor="${mViewModel.unitField.get()}".takeIf { it.isNotEmpty() }?:""
            }else{
                val descriptionValue = "${mViewModel.descriptionField.get()}"
                serialnumber = descriptionValue.takeIf { it.isNotEmpty() } ?: ""
                date=""
                dealer=""
                inventor=""
            }
            val request=MultipleInsProductModel.Builder()
                .allProductId(mViewModel.selectedIndex)
                .productCode(mViewModel.unit)
                .serialNumber(serialnumber)
                .purchaseDate(date)
                .itemCount(mViewModel?.category?:"")
                .isSerializedProduct(mViewModel.isReady)
                .dealerName(dealer)
                .invNo(inventor)
                .productName(mViewModel.supplier)
                .productImgUrl(mViewModel.brand)
                .isFromScreen("ALL_PRODUCT_MODEL")
                .productAssociatedAddressID(mViewModel?.size)
                .productAssociatedFamily(mViewModel.color)
                .isSelected(true)
                .build()
            listener?.onProductItemAction(request, -1, "ALL_PRODUCT_MODEL",callbackTag)
            AppUtils2.hideKeyboard(requireActivity())
            dismiss()
        }
    }

    /**
     * Delete sends the model originally passed in, not the current form values. With no model the
     * click does nothing.
     */
    private fun onDeleteClick(view: View) {
        val model=productModel
        if (model!=null){
            listener?.onProductItemAction(model,selectedIndex,"DELETE_ALL_PRODUCT_ITEM",callbackTag)
            dismiss() }
    }

    /**
     * Driven by descriptionLive. Non-empty text disables the details field and fixes the quantity
     * at "1". Empty text restores the model's itemCount in edit mode or "1" otherwise, and
     * switches the hint to the number-of-products label.
     */
    private fun onNoOfProductsEmptyChanged(it: String) {
        Log.e("KENT_RO_isNoOfProductsEmpty",it.toString())
        binding.tilProductDetails.setEnabled(it.isNotEmpty().not())
        if (it.isNotEmpty()){
            mViewModel.quantityField.set("1")
            binding.tilProductNo.hint=  getString(R.string.quantity)
        }else{
            val modelProduct=productModel
            if (modelProduct!=null){
                mViewModel.quantityField.set(modelProduct.itemCount)
            }else{
                mViewModel.quantityField.set("1")
            }

            binding.tilProductNo.hint=  getString(R.string.no_of_products)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 100 with result code 16. A missing extra becomes the text
        // "null" before trimming. Launcher-based scans go to onScannerResult instead.
        if (resultCode == 16 && requestCode == 100) { //scan qr code
            try {
                mViewModel.descriptionField.set("${data?.getStringExtra("GET DATA")}".trim().toString())
            } catch (e: Exception) {
                AppUtils2.showToast(requireActivity(),"Error Occurred while Scanning")
            }
        }
    }

    /**
     * Called by the product-list sheet, which registers this dialog as its callback. It copies the
     * product identity into the same view-model fields that setupForm fills in edit mode.
     */
    override fun onProductSelected(
        model: GetAllProductResItem?,
        position: Int,
        fromClickKey: String
    ) {
        if (model!=null){
            mViewModel.color=model.productFamily
            mViewModel.unit=model.productCode
            mViewModel.supplier=model.productName
            mViewModel.selectedIndex=model.id
            model.image?.let { mViewModel.brand=it }
            mViewModel.isReady=model.isSerialized



            binding.tilProductDetails.isEnabled = true
            // For serialized products the purchase-date button is enabled only for SHA. For
            // non-serialized products it is always enabled.
            if (model.isSerialized){
                if (model.productFamily==ProductFamily.SHA.value){
                    mViewModel.extraVisibility.set(View.VISIBLE)
                    binding.btnPurchase.isEnabled = true
                }else{
                    mViewModel.extraVisibility.set(View.GONE)
                    binding.btnPurchase.isEnabled = false
                }
                mViewModel.quantityField.set("1")

            }else{
                if (model.productFamily==ProductFamily.SHA.value){
                    mViewModel.extraVisibility.set(View.VISIBLE)
                }else{
                    mViewModel.extraVisibility.set(View.GONE)
                }

                mViewModel.quantityField.set("1")
                binding.btnPurchase.isEnabled = true
            }
            // A new product clears the serial number and resets quantity and category to "1". It
            // also re-enables the quantity and scan controls and tints the scan icon red.
            mViewModel.descriptionField.set("")
            mViewModel.category ="1"
            binding.tilProductNo.hint=  getString(R.string.no_of_products)
            binding.tilProductNo.isEnabled=true
            binding.btnScan.isEnabled=true
            val enabledColor = ContextCompat.getColor(requireActivity(), R.color.red_color)
            binding.btnScan.setColorFilter(enabledColor, android.graphics.PorterDuff.Mode.SRC_IN)

            if (!model.productName.isNullOrEmpty()){
                AppUtils2.hideKeyboard(requireActivity())
                mViewModel.nameField.set(model.productName)
            }else{
                AppUtils2.hideKeyboard(requireActivity())
                // When the product has no name, only ServiceRequestNewActivity reacts, clearing
                // its selectedProduct. INSTALLATION_REQUEST and any other screen do nothing.
                when(fromScreen){
                    "INSTALLATION_REQUEST"->{

                    }


                    "ServiceRequestNewActivity"-> {
                        (activity as? ServiceRequestActivity)?.viewModel?.selectedProduct = null

                    }

                }
            }
            // The quantity is forced to "1" whichever way validity turns out.
            if (mViewModel.isFormValid()){
                mViewModel.submitEnabled.set(true)
                mViewModel.quantityField.set("1")
            }else{
                mViewModel.submitEnabled.set(false)
                    mViewModel.quantityField.set("1")

            }
        }
    }

    override fun onMyProductSelected(model: DBCommonModel?, position: Int, fromClickKey: String) {
        if (model!=null){
            // Called by the quantity sheet. The chosen value goes to quantityField for display and
            // to category for sending.
            if (fromClickKey=="COUNT_VALUE_BY_CHANGE"){
                Log.e("quantity",model.value.toString()) //count
                Log.e("quantity",model.value) //count
                quantityValue=model.value
                mViewModel?.quantityField?.set(model.value)
                mViewModel.category =model.value
            }else{
                Log.e("quantity",model.value.toString()) //count
                Log.e("quantity",model.value) //count
                quantityValue=model.value
                mViewModel?.quantityField?.set(model.value)
                mViewModel.category =model.value
                // For any key other than COUNT_VALUE_BY_CHANGE, the quantity sheet closes after
                // 600 ms if it is still added and visible. The check skips a sheet that is already
                // gone.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (quantityBottomSheet.isAdded() && quantityBottomSheet.isVisible()){
                        quantityBottomSheet.dismiss()
                    }
                },600)
            }
        }
    }

    override fun onModelSelected(
        model: MultipleInsProductModel?,
        position: Int,
        fromClickKey: String
    ) {
        // Any non-null model closes this dialog.
        if (model!=null){
            dismiss()
        }
    }

    /**
     * Turns yyyy-MM-dd into dd/MM/yyyy. An unparsable input logs the error and returns an empty
     * string, which leaves the date field blank.
     */
    private fun formatDate(inputDate: String): String {
        return try {
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val date = LocalDate.parse(inputDate, inputFormatter)
            date.format(outputFormatter)
        } catch (e: Exception) {
            Log.e("KENT_PARSE", "${e.message}")
            ""
        }
    }



    private fun initLayout() {
    }

    private fun hideKeyboardOnOutsideTouch(event: MotionEvent) {
        // Does nothing without an activity or a focused view. Focus is dropped only when the touch
        // lands outside that view.
        val activity = activity ?: return
        val currentFocusedView = activity.currentFocus ?: return

        // Check if the touch is outside the currently focused view
        val viewRect = android.graphics.Rect()
        currentFocusedView.getGlobalVisibleRect(viewRect)
        if (!viewRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            currentFocusedView.clearFocus()
            AppUtils2.hideKeyboard(activity)
        }
    }

    private fun showProductListBottomSheet() {
        // Any earlier sheet with this tag is removed and the removal run at once, so the tag check
        // below passes for the new sheet.
        val existingFragment = childFragmentManager.findFragmentByTag("Products List BottomSheet")
        if (existingFragment != null) {
            childFragmentManager.beginTransaction()
                .remove(existingFragment)
                .commit()
            childFragmentManager.executePendingTransactions()
        }
        val productList = InstallationProductListBottomsheetFragment.newInstance()
        // Skipped after state has been saved, because showing a fragment then would throw. A new
        // sheet is built on every open.
        if (!productList.isAdded &&
            !productList.isVisible &&
            !childFragmentManager.isStateSaved &&
            childFragmentManager.findFragmentByTag("Products List BottomSheet") == null
        ) {
            productList.title=getString(R.string.txt_select_product)
            productList.showAllProducts=true
            productList.productFamily= productFamily
            // The sheet gets the caller's family filter, a copy of the product list and this
            // dialog as its callback.
            productList.allProducts=ArrayList(this.productList)
            productList.allProductCallback=this
            productList.footerVisibility=View.VISIBLE
            if (!productList.isAdded && !productList.isVisible) {
                productList
                    .show(childFragmentManager, "Products List BottomSheet")
            }
        }
    }
    private fun showQuantityBottomSheet() {
        // The guard keeps the shared sheet from being added twice when the button is tapped
        // repeatedly.
        if (!quantityBottomSheet.isAdded && !quantityBottomSheet.isVisible){
            quantityBottomSheet.setTitle(this.getString(R.string.txt_product_quantity_))
            quantityBottomSheet.setListener(this)
            quantityBottomSheet.setFooterVisibility(View.VISIBLE)
            quantityBottomSheet.show(childFragmentManager, "Add quantity BottomSheet")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    @RequiresApi(Build.VERSION_CODES.O)
    private fun showDatePicker() {
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetTheme)

        val bottomSheetView: View = LayoutInflater.from(requireActivity())
            .inflate(R.layout.date_picker, null)
        // If the user confirms without touching the calendar, the selection defaults to the
        // current moment.
        var selectedDateInMillis: Long = System.currentTimeMillis()
        val calendarView: CalendarView = bottomSheetView.findViewById<CalendarView>(R.id.calendarView)
        val btnConfirm: Button = bottomSheetView.findViewById<Button>(R.id.btnSelectDate)
        val ivClose: ImageView = bottomSheetView.findViewById<ImageView>(R.id.ivCancel)

        // Dates after today cannot be picked.
        calendarView.maxDate = System.currentTimeMillis()
        calendarView.setOnDateChangeListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // CalendarView gives a zero-based month, as Calendar.set expects. The time of day
            // stays at the current time.
            calendar.set(year, month, dayOfMonth)
            selectedDateInMillis = calendar.timeInMillis
        }
        ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // The selection is formatted by the view model and passed to onDateSelected, which reaches
        // the selectedDateLive observer. The close icon dismisses without changing the date.
        btnConfirm.setOnClickListener {
            val formattedDate = mViewModel.formatDateMillis(selectedDateInMillis)
            bottomSheetDialog.dismiss()
            mViewModel.onDateSelected(formattedDate)
        }
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
    }
}
