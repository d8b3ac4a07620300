/*
 * Takes QR code data from the launching intent, lets the user pick one of their products from a
 * bottom sheet, and on submit hands the code to the view model for verification. Results arriving
 * on the view model's addSparePartState flow are routed by their code to a success, product-verify
 * or not-verified screen. Each such route then sets loadingLive, whose observer finishes this
 * activity. Picking a product fills view model fields and loads its image, which runs on an IO
 * coroutine and switches to the main thread for Glide.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.utils.AppUtils2
import com.galnelix.com.utils.ContextUtils
import com.galnelix.remote.Status
import com.galnelix.view.dialog.InstallationMyProductListBottomsheetFragment
import com.galnelix.viewmodel.activity.KentVerifyVM
import app.prefs.SharedPrefsHelper
import app.events.AppHelper
import listeners.MyProductSelectListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.databinding.VerifyProductBinding

/**
 * Implements MyProductSelectListener so the product bottom sheet can report the chosen product
 * back through onMyProductSelected.
 */
class KentVerifyActivity : KentVerifyHiltActivity<VerifyProductBinding, KentVerifyVM>(),
    MyProductSelectListener<MyProductResModel> {

    lateinit var mBinding: VerifyProductBinding
    private var fromDashboard: Boolean? = false
    private val context: Context = this


    private var prefs: SharedPrefsHelper? = null

    /**
     * Created once on first use and reused for every showing, which is why showProductList checks
     * isAdded before showing it again.
     */
    private val productListBottomSheet by lazy {
        InstallationMyProductListBottomsheetFragment.newInstance()
    }

    override fun getVariableId() = 2

    override fun getLayoutId() = R.layout.activity_kent_verify

    /**
     * Routes back presses through the dispatcher, so any registered back callbacks receive the
     * event.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun createViewModel(): KentVerifyVM =
        ViewModelProvider(this).get(KentVerifyVM::class.java)

    /**
     * Filled by readQrCodeData during onCreate, before the submit listener exists, so submit
     * always sends the intent's value, or an empty string when the extra was absent.
     */
    private var qrCodeData: String = ""

    /**
     * Reads mBinding, so it must run after onCreate assigns it; the item card stays hidden until
     * onMyProductSelected shows it.
     */
    private fun init() {

        mBinding.header.titleView.text =
            getString(R.string.text_submit_invoice)
        mBinding.itemCard.visibility = View.GONE
        prefs = SharedPrefsHelper(context)
        // The customer id read here is later given to the bottom sheet as its selected id in
        // showProductList.
        viewModel.customerId = prefs!!.getString("customer_id")


    }

    private fun setClickListeners() {
        mBinding.header.backButton.setOnClickListener {
            // Opens the dashboard instead of popping this screen; this activity only finishes
            // through the loadingLive observer.
            DashboardActivity.start(this)
        }
        mBinding.productText.setOnClickListener {
            showProductList()
        }
        mBinding.submitButton.setOnClickListener {
            // Checks connectivity first, then that the product text is valid after trimming. Only
            // when both pass is the stored QR code sent for verification; the product text itself
            // is not sent here.
            if (AppUtils2.isNetworkAvailable(this)) {
                if (AppHelper.isValidString(mBinding.productText.text.toString().trim())) {
                    viewModel.verifyQrCode(qrCodeData)
                } else {
                    AppUtils2.showToast(this,resources.getString(R.string.text_invalid_serial_number))
                }
            } else {
                AppUtils2.showToast(this,resources.getString(R.string.text_no_internet))
            }
        }
    }

    private fun observeViewModel() {
        // Every text change re-evaluates isProductSelected, so btnBuyLayout is true whenever the
        // text differs from the select-product prompt.
        mBinding.productText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isProductSelected()) {
                    viewModel.btnBuyLayout.set(true)
                } else {
                    viewModel.btnBuyLayout.set(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Finishes on any emitted value, whatever it is; each navigation branch below sets it to
        // true so the new screen replaces this one.
        viewModel.loadingLive.observe(this) {
            finish()
        }

        // Tied to the activity's lifecycle, and collectLatest cancels handling of an older result
        // when a newer one arrives.
        lifecycleScope.launch {
            viewModel.addSparePartState.collectLatest { result ->
                when (result.status) {
                    // Errors show their message; other statuses fall to the empty else branch and
                    // change nothing.
                    Status.ERROR -> showError(result.message)
                    Status.SUCCESS -> {
                        // If data, its result, or the product under code 3 is null, nothing
                        // navigates and this screen stays open.
                        result.data?.result?.let { result ->
                            when (result.code) {
                                1 -> {
                                    // Code 1 is the only route to the success screen.
                                    ShowSuccessActivity.start(
                                        this@KentVerifyActivity,
                                        "SCAN_SUCCESSFUL"
                                    )
                                    viewModel.loadingLive.value = true
                                }

                                2 -> {
                                    navigateToScanNotVerify("2")
                                }

                                3 -> {
                                    // Code 3 forwards the product's names and image along with the
                                    // scanned QR data to the product-verify screen.
                                    result.product?.let { serial ->
                                        ProductVerifyActivity.start(
                                            this@KentVerifyActivity,
                                            serial.insProductName,
                                            serial.spareName,
                                            qrCodeData,
                                            serial.spareImage
                                        )
                                        viewModel.loadingLive.value = true
                                    }

                                }

                                4 -> {
                                    navigateToScanNotVerify("4")
                                }

                                5 -> {
                                    navigateToScanNotVerify("5")
                                }

                                else -> {
                                    // Codes other than 1 to 5 go to the not-verified screen with
                                    // the fixed reason "network error".
                                    ScanProductNotVerifyActivity.start(
                                        this@KentVerifyActivity,
                                        viewModel.scannedCode,
                                        "network error"
                                    )
                                    viewModel.loadingLive.value = true
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first because every later step reads mBinding; this throws if the base class
        // has not created the binding yet.
        mBinding = binding!!
        init()
        mBinding.header.subtitleView.visibility = View.GONE
        mBinding.header.rightButton.visibility = View.GONE
        // Read before setClickListeners runs, so submit never uses an unread qrCodeData.
        readQrCodeData()
        observeViewModel()
        setClickListeners()
    }

    override fun onPause() {
        AppHelper.getMixpanel()?.flush()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Check if the activity was opened from the dashboard
        fromDashboard = intent.getBooleanExtra("fromDashboard", false)
    }


    fun readQrCodeData() {
        // getStringExtra returns null when the extra is absent, and qrCodeData then falls back to
        // the empty string, so qrCodeData is never a Kotlin null.
        qrCodeData = intent.getStringExtra("qr_code_data").orEmpty()
    }

    companion object Launcher {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity context. A null
         * qrCodeData ends up as an empty string after readQrCodeData.
         */
        fun start(context: android.content.Context, qrCodeData: String?) {
            val intent = android.content.Intent(context, KentVerifyActivity::class.java).apply {
                putExtra("qr_code_data", qrCodeData) // Pass QR code data
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * A null product is ignored. Otherwise the view model's id, name and selected-product fields
     * are overwritten, so choosing again replaces the earlier choice.
     */
    override fun onMyProductSelected(productModel: MyProductResModel?, position: Int, fromClickKey: String) {
        productModel?.let { product ->
            viewModel.selectedProduct = product
            viewModel.productId = product.productCode
            viewModel.tvProductName.set(product.productName)
            viewModel.sparePartId = product.insProductId
            viewModel.txtProduct.set(product.productName.toString())

            // Load image
            if (product.image.isNullOrEmpty()) {
                // A null or empty image still goes through loadImageUri as an empty Uri and meets
                // the same URL check there.
                loadImageUri(mBinding.productImage,Uri.parse(""))
            }else {
                loadImageUri(mBinding.productImage,Uri.parse(product.image))
            }
            mBinding.itemCard.visibility = View.VISIBLE

            // The list is refreshed only while the sheet is attached and visible.
            if (productListBottomSheet.isAdded && productListBottomSheet != null && productListBottomSheet.isVisible) {
                productListBottomSheet.refreshProducts()
            }
        }
    }
    fun showProductList() {
        // Returns early when the sheet is already showing, or when the activity's state is saved,
        // since a fragment transaction committed after that throws IllegalStateException.
        if (productListBottomSheet.isAdded || productListBottomSheet.isVisible || supportFragmentManager.isStateSaved) {
            return
        }
        productListBottomSheet.setTitle(getString(R.string.txt_select_product))
        viewModel.customerId?.let { productListBottomSheet.setSelectedId(it) }
        productListBottomSheet.setListener(this)
        productListBottomSheet.setVisibility(View.VISIBLE)
        productListBottomSheet.show(supportFragmentManager, "Defect Reason BottomSheet")
    }

    private fun isProductSelected(): Boolean {
        // The prompt string doubles as the "nothing chosen" marker, so a product whose name equals
        // the prompt text counts as not selected.
        return mBinding.productText.text.toString() != (getString(R.string.txt_select_product))
    }
    /**
     * The reason string repeats the result code, for example code 4 passes "4", and then this
     * activity closes through loadingLive.
     */
    fun navigateToScanNotVerify(reason: String) {
        ScanProductNotVerifyActivity.start(
            this@KentVerifyActivity,
            viewModel.scannedCode,
            reason
        )
        viewModel.loadingLive.value = true
    }

    /**
     * Runs on an IO coroutine. Backticks are stripped before the URL check, so a string wrapped in
     * backticks is checked and loaded without them. Any string that fails the check, or a null
     * uri, gets the placeholder set on the main thread.
     */
    fun loadImageUri(imageView: ImageView,uri: Uri?) {
        GlobalScope.launch(Dispatchers.IO) {
            Log.e("THREAD_KENT","Thread Name: ${Thread.currentThread().name}")
            if (uri != null) {
                val imageUrlString = uri.toString().replace("`","")
                val imageUri = Uri.parse(imageUrlString)

                if (ContextUtils.isValidUrl(imageUrlString)) {
                    loadImage(imageView,imageUri)
                } else {
                    withContext(Dispatchers.Main) {
                        imageView.setImageResource(R.drawable.placeholder_product_details)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    imageView.setImageResource(R.drawable.placeholder_product_details)
                }
            }
        }
    }

    /**
     * Builds the options off the main thread and switches to Main only for the Glide call, because
     * Glide's into must run there. The application context means the request is not bound to this
     * activity's lifecycle. The timeout is 6000 milliseconds.
     */
    private suspend fun loadImage(imageView: ImageView, imageUrl: Uri?) {
        Log.e("THREAD_KENT","Thread Name: ${Thread.currentThread().name}")
        // Use applicationContext instead of activity context
        val appContext = imageView.context.applicationContext

        // Loading options with placeholder, error image and timeout
        val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
            .placeholder(R.drawable.placeholder_product_details)
            .error(R.drawable.placeholder_product_details)
            .timeout(6000)

        // Create a listener to log potential issues
        val listener = GlideLoadListener()

        withContext(Dispatchers.Main) {
            // Use the application context for Glide operations
            try {
                // A null imageUrl falls back to loading the placeholder drawable itself.
                Glide.with(appContext)
                    .load(imageUrl ?: R.drawable.placeholder_product_details)
                    .apply(requestOptions)
                    .listener(listener)
                    .into(imageView)
            } catch (e: Exception) {
                // A thrown exception is logged and the placeholder is set directly, so the image
                // view never keeps a stale picture from this failure.
                Log.e("GlideError", "Exception: ${e.message}", e)
                imageView.setImageResource(R.drawable.placeholder_product_details)
            }
        }
    }

    /**
     * Only logs; it does not change what Glide displays.
     */
    private class GlideLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Log the full exception details
            Log.e("GlideError", "Load failed", e)

            // Log specific root causes if available
            e?.rootCauses?.forEach { cause ->
                Log.e("GlideError", "Root cause: ${cause.message}", cause)
            }

            // Returning false lets Glide go on to show the error drawable set in requestOptions.
            return false
        }

        /**
         * Returning false lets Glide set the loaded drawable on the image view itself.
         */
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Drawable successfully loaded
            return false
        }
    }
}
