/*
 * Shows a screen where the user picks a region (Delhi NCR or rest of India), sees one of their
 * products with its charge and address, and submits it either as a service request or as a payment
 * order. On start it asks BuyAmcViewModel to load AMC data, and the observers in observeViewModel
 * fill the two product lists; the first product of the chosen region's list is copied into the
 * product fields and shown through updateProductDetails. Switching region through the cards or the
 * bottom sheet flips isDelhiNcr and shows or hides the date/time row, which decides what
 * validateInputs demands. Submitting runs a debounce, a network check and validation, then checks
 * the local database for an earlier request before calling the ViewModel. Results come back
 * through serviceResponseLiveData, which finishes with a result and opens SubmitSuccessActivity,
 * or through the Razorpay payment callbacks, which open BuyAmcPaymentSuccessAndFailed.
 */
package com.galnelix.com.new_ui.actvity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.api.ApiService
import base.BaseActivity2
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.com.R
import com.galnelix.com.beans.AMCData
import com.galnelix.com.beans.AMCResponse
import com.galnelix.com.beans.ProfileResponse
import com.galnelix.com.database.DataGenerator
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.database.entity.caserequest
import com.galnelix.com.new_ui.fragment.FragmentAmcProducts
import com.galnelix.com.new_ui.interfaces.ItemClickListener
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import androidx.core.content.ContextCompat as ContextHelper
import app.databinding.AddressSelectionBinding
import dialogs.DataDialogFragment
import events.EventListener
import com.galnelix.com.new_ui.interfaces.UpdateAmcProduct
import app.events.AppHelper
import app.model.OrderData
import app.model.OrderRequest
import app.model.ServiceCreateData
import app.model.ServiceCreateRequest
import app.prefs.SharedPrefsHelper
import scheduling.ScheduleViewModel
import app.amc.purchase.BuyAmcViewModel
import app.amc.purchase.BuyAmcViewModelFactory
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Besides being the screen, the activity is the receiver for four callbacks: updateAmcProduct
 * takes a product choice with a prebuilt address, onItemClick takes a text message, onEvent takes
 * an address, and onPaymentSuccess/onPaymentError come from Razorpay's
 * PaymentResultWithDataListener.
 */
class BuyAmcActivity : BaseActivity2(), UpdateAmcProduct, ItemClickListener, EventListener,
    PaymentResultWithDataListener {

    /**
     * Returns the same activity instance held in context; the observers use it when they need a
     * Context for colors and Glide.
     */
    val activityContext: Context get() = context
    private lateinit var mBinding: AddressSelectionBinding
    /**
     * Created lazily by the viewModels delegate with a factory that holds only a WeakReference to
     * this activity; the first access is the binding assignment in onCreate, after super.onCreate.
     */
    private val viewModel: BuyAmcViewModel by viewModels {
        BuyAmcViewModelFactory(WeakReference(this))
    }
    /**
     * Obtained from this activity's ViewModelProvider, so any component asking that provider for
     * ScheduleViewModel gets this same instance and its LiveData values reach the observers set up
     * in onCreate.
     */
    private lateinit var sharedViewModel: ScheduleViewModel
    /**
     * Set only by the amcResponseLiveData observer; while it is null, tapping the product selector
     * does nothing.
     */
    private var amcResponse: AMCResponse? = null
    /**
     * Current product selection, filled from the first entry of a region list or from
     * updateAmcProduct. productCode holds the entry's serialNumber, productSerial holds its
     * productCode, productDuration holds serviceChargeAMCAmount, and productId and productGroupId
     * both hold installedProduct; the submit methods read these fields.
     */
    private var productId: String? = ""
    private var productCode: String? = ""
    private var productSerial: String? = ""
    private var productTitle: String? = ""
    private var productDuration: String? = ""
    private var productImageUrl: String? = ""
    private var productGroupId: String? = ""

    /**
     * Filled by onEvent from the chosen address; toString() turns a null argument into the text
     * "null".
     */
    private var userName: String = ""
    private var userAddress: String = ""
    private var userState: String = ""
    private var userCity: String = ""
    private var userLocality: String = ""


    /**
     * selectedOption keeps the last dateSelection value and is sent as the visit date in
     * submitAmcRequest; selectedCity keeps the last timeSlotSelection value.
     */
    private var selectedOption: String = ""
    private var selectedCity: String = ""

    /**
     * Nullable, but every write sets true or false and every read uses !!; it starts as true, so
     * Delhi NCR is the default region until the user switches.
     */
    private var isDelhiNcr: Boolean? = true
    /**
     * Replaced wholesale by the active and inactive product observers. onProductSelectorClick
     * casts these lists to ArrayList, so whatever is assigned here must be an ArrayList at
     * runtime.
     */
    private var delhiNcrProducts: List<AMCData> = mutableListOf()
    private var indiaProducts: List<AMCData> = mutableListOf()

    /**
     * elapsedRealtime of the last accepted submit tap, used by onSubmitClick's one-second
     * debounce.
     */
    private var lastClickTime = 0L
    private lateinit var dataHelper: ApiService<*>
    private lateinit var mPreferenceManager: SharedPrefsHelper
    private var profile: ProfileResponse? = null
    private lateinit var mDatabase: KentServiceAppDatabase
    /**
     * Initialised during construction, so it is this activity itself; the database, API helper,
     * Glide and toasts all use it.
     */
    private val context: Context = this

    /**
     * The order matters: the binding must exist before the ViewModel is attached and views are
     * wired, and profile must be read before any handler builds the "Contact Number" line from
     * profile!!.Mobile.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_buy_amc)

        mBinding.viewModel = viewModel

        mDatabase = KentServiceAppDatabase.getInstance(context)
        dataHelper = ApiService<Any>(context)
        mPreferenceManager = SharedPrefsHelper(this)
        // The launching intent must carry "profileResponse"; without it the !! throws here, and
        // later handlers also dereference profile with !!.
        profile = intent.getParcelableExtra<ProfileResponse>("profileResponse")!!

        // Load the data
        viewModel.loadAmcData()

        // Observers are attached after loadAmcData has been called; LiveData hands an observer its
        // latest value when it becomes active, so a result that arrived early still reaches the
        // screen.
        sharedViewModel = ViewModelProvider(this)[ScheduleViewModel::class.java]
        // Puts the chosen date/time into the field and clears any "select date and time" error
        // that validateInputs set on it.
        sharedViewModel.datetimeSelection.observe(this) { msg ->
            mBinding.dateTimeText.setText(msg)
            mBinding.dateTimeText.error = null
            mBinding.dateTimeText.clearFocus()
        }
        // This value becomes the visit date sent by submitAmcRequest.
        sharedViewModel.dateSelection.observe(this) { msg ->
            selectedOption = msg
        }
        sharedViewModel.timeSlotSelection.observe(this) { msg ->
            selectedCity = msg
        }

        // The header's back arrow goes through onBackClick, so it behaves like the system back
        // action.
        mBinding.header.backButton.setOnClickListener { onBackClick(it) }
        mBinding.header.titleView.text = getString(R.string.buy_amc)

        // cardDelhi and cardNonDelhi switch the region. Their "pressed" variants, shown after a
        // switch, only show a feature-upcoming toast. The date/time row opens DataDialogFragment.
        mBinding.cardDelhi.setOnClickListener { onDelhiNcrClick(it) }
        mBinding.cardDelhiPressed.setOnClickListener { onCallClick(it) }
        mBinding.cardNonDelhi.setOnClickListener { onIndiaClick(it) }
        mBinding.cardNonDelhiPressed.setOnClickListener { onChatClick(it) }
        mBinding.selectRegionText.setOnClickListener { onRegionClick(it) }
        mBinding.productNameText.setOnClickListener { onProductSelectorClick(it) }
        mBinding.dateTimeLayout.setOnClickListener { onHelpClick(it) }
        mBinding.proceedButton.setOnClickListener { onSubmitClick(it) }

        // Called last in onCreate, once every view and listener is ready for the values the
        // observers write.
        observeViewModel()

    }


    /**
     * Opens the bottom-sheet region picker; its choices do the same product setup as the region
     * cards.
     */
    private fun onRegionClick(view: View) {
        showRegionPicker()
    }

    /**
     * Acts only after amcResponse has arrived with a non-empty product master list. Which list is
     * offered depends on isDelhiNcr; an empty list for that region shows the ViewModel's confirm
     * dialog instead of a picker. For example, with Delhi NCR chosen and three Delhi NCR products,
     * FragmentAmcProducts opens listing those three.
     */
    private fun onProductSelectorClick(view: View) {
        if (amcResponse != null) {
            if (!amcResponse!!.amcProductMasterList.isNullOrEmpty()) {
                if (isDelhiNcr!!) {
                    val fragmentManager = supportFragmentManager
                    if (delhiNcrProducts.size == 0)
                        viewModel.showConfirmDialog()
                    else {
                        val addressSelection =
                            FragmentAmcProducts.newInstance(delhiNcrProducts as ArrayList<AMCData>)
                        addressSelection.show(fragmentManager, addressSelection.tag)
                    }
                } else {
                    val fragmentManager = supportFragmentManager
                    if (indiaProducts.size == 0)
                        viewModel.showConfirmDialog()
                    else {
                        val addressSelection =
                            FragmentAmcProducts.newInstance(indiaProducts as ArrayList<AMCData>)
                        addressSelection.show(fragmentManager, addressSelection.tag)
                    }
                }
            }
        }

    }

    /**
     * Opens DataDialogFragment under the tag "DialogWithData" when the date/time row is tapped.
     */
    private fun onHelpClick(view: View) {
        val dialog = DataDialogFragment()
        dialog.show(supportFragmentManager, "DialogWithData")
    }

    /**
     * Runs in this order: debounce, network check, validateInputs, then a duplicate check against
     * the local database before any ViewModel request. Failing any of the first three steps ends
     * the tap with no request.
     */
    private fun onSubmitClick(view: View) {
        // Taps less than 1000 ms apart are dropped. A tap at 5000 ms is accepted; one at 5600 ms
        // gives 600 < 1000 and is ignored; one at 6100 ms gives 1100 and goes through. The time is
        // stored before the later checks, so a tap that then fails validation still starts a new
        // window.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }

        // Update the last click time
        lastClickTime = SystemClock.elapsedRealtime()

        // With no network nothing further happens, and this method shows no message of its own.
        if (AppUtils.isNetworkAvailable(context)) {

            // validateInputs shows its own errors, so a false result simply stops here.
            if (validateInputs()) {
                // Delhi NCR with products raises a service request, otherwise an order is placed
                if (isDelhiNcr!!) {
                    // Delhi NCR with no products of its own goes through the order path.
                    // deleteOldAmcRequests is called before findByProductKey, so an entry it has
                    // removed by then no longer counts as an earlier request.
                    if (delhiNcrProducts.size == 0) {
                        viewModel.deleteOldAmcRequests()
                        // The key is productCode, which holds the product's serialNumber. The DAO
                        // returns its result directly, so the query runs on the thread of the
                        // click.
                        val serviceData = mDatabase.amcRequestDao()
                            .findByProductKey(productCode)
                        if (serviceData != null) {

                            val message =
                                resources.getString(R.string.amc_service_requested_already)
                            AppUtils.showErrorMessage(context, message)
                        } else
                            submitServiceRequest()


                    } else {
                        submitAmcRequest()
                    }
                } else {
                    // The rest-of-India region always takes the order path, with the same cleanup
                    // and duplicate check as the Delhi NCR case without products.
                    viewModel.deleteOldAmcRequests()
                    val serviceData = mDatabase.amcRequestDao()
                        .findByProductKey(productCode)
                    if (serviceData != null) {

                        val message =
                            resources.getString(R.string.amc_service_requested_already)
                        AppUtils.showErrorMessage(context, message)
                    } else
                        submitServiceRequest()

                }
            }
        }
    }

    /**
     * Attached to the pressed Delhi NCR card; it only shows the feature-upcoming message.
     */
    private fun onCallClick(view: View) {
        val msg = resources.getString(R.string.feature_upcoming)
        AppUtils.showToast(context, msg)
    }

    /**
     * Attached to the pressed rest-of-India card, with the same feature-upcoming message.
     */
    private fun onChatClick(view: View) {
        val msg = resources.getString(R.string.feature_upcoming)
        AppUtils.showToast(context, msg)
    }

    /**
     * Swaps the card pair so the pressed rest-of-India card and the plain Delhi NCR card show. It
     * hides the date/time row, which makes validateInputs skip the date check, and then selects
     * the first rest-of-India product if there is one.
     */
    private fun onIndiaClick(view: View) {
        mBinding.cardNonDelhi.visibility = View.GONE
        mBinding.cardNonDelhiPressed.visibility = View.VISIBLE
        mBinding.cardDelhi.visibility = View.VISIBLE
        mBinding.cardDelhiPressed.visibility = View.GONE
        mBinding.dateTimeLayout.visibility = View.GONE
        isDelhiNcr = false

        // The first product in the list becomes the selection; the user can pick another later
        // through the product selector.
        if (indiaProducts.size > 0) {
            mBinding.productNameText.setTextColor(
                ContextHelper.getColor(context, R.color.grey_500)
            )
            mBinding.productNameText!!.text = indiaProducts[0].productName
            productId = indiaProducts[0].installedProduct
            productCode = indiaProducts[0].serialNumber
            productSerial = indiaProducts[0].productCode
            productTitle = indiaProducts[0].productName
            productDuration = indiaProducts[0].serviceChargeAMCAmount
            productImageUrl = indiaProducts[0].imageUrl
            productGroupId = indiaProducts[0].installedProduct

            // The address is joined from parts that are not empty. For address1 "A1", empty
            // address2, city "C", state "S" and pincode "P" the result is "A1,\nC, S, P". If city
            // is empty but state is set, the text starts with ", S".
            val fullAddress = StringBuilder()
            if (indiaProducts[0].address1.isNotEmpty()) {
                fullAddress.append(indiaProducts[0].address1)
                fullAddress.append(",")
                fullAddress.append("\n")
            }

            if (indiaProducts[0].address2.isNotEmpty()) {
                fullAddress.append(indiaProducts[0].address2)
                fullAddress.append(",")
                fullAddress.append("\n")
            }

            if (indiaProducts[0].city.isNotEmpty()) {
                fullAddress.append(indiaProducts[0].city)
            }

            if (indiaProducts[0].state.isNotEmpty()) {
                fullAddress.append(", ")
                fullAddress.append(indiaProducts[0].state)
            }

            if (indiaProducts[0].pincode.isNotEmpty()) {
                fullAddress.append(", ")
                fullAddress.append(indiaProducts[0].pincode)
            }

            // "N.A" is used only when all five address parts were empty. The phone line is
            // appended after this check, so it never suppresses the fallback.
            if (fullAddress.toString().isEmpty())
                fullAddress.append("N.A")

            if (profile!!.Mobile.isNotEmpty()) {
                fullAddress.append("\n")
                fullAddress.append("Contact Number ")
                fullAddress.append(profile!!.Mobile)
            }


            // The title, charge amount and image come from the fields just set, so the screen and
            // later submits use the same product.
            updateProductDetails(
                productTitle,
                productDuration,
                productImageUrl,
                fullAddress.toString()
            )

            mBinding.productCard.visibility = View.VISIBLE
        } else {
            viewModel.showConfirmDialog()
            updateProductDetails(resources.getString(R.string.select_your_product), "", "", "")
            mBinding.addressText.text = buildString {
                append("\n")
                append("Contact Number ")
                append(profile!!.Mobile)
            }
            mBinding.productCard.visibility = View.INVISIBLE
        }
    }

    /**
     * Mirrors onIndiaClick for Delhi NCR. It shows the date/time row, so validateInputs will
     * require a date, and selects the first Delhi NCR product.
     */
    private fun onDelhiNcrClick(view: View) {
        mBinding.cardDelhi.visibility = View.GONE
        mBinding.cardDelhiPressed.visibility = View.VISIBLE
        mBinding.cardNonDelhi.visibility = View.VISIBLE
        mBinding.cardNonDelhiPressed.visibility = View.GONE
        mBinding.dateTimeLayout.visibility = View.VISIBLE
        isDelhiNcr = true

        // Same selection and address building as the rest-of-India case, but from
        // delhiNcrProducts[0].
        if (delhiNcrProducts.size > 0) {
            mBinding.productNameText.setTextColor(
                ContextHelper.getColor(context, R.color.grey_500)
            )
            mBinding.productNameText!!.text = delhiNcrProducts[0].productName
            productId = delhiNcrProducts[0].installedProduct
            productCode = delhiNcrProducts[0].serialNumber
            productSerial = delhiNcrProducts[0].productCode
            productTitle = delhiNcrProducts[0].productName
            productDuration = delhiNcrProducts[0].serviceChargeAMCAmount
            productImageUrl = delhiNcrProducts[0].imageUrl
            productGroupId = delhiNcrProducts[0].installedProduct

            val fullAddress = StringBuilder()
            if (delhiNcrProducts[0].address1.isNotEmpty()) {
                fullAddress.append(delhiNcrProducts[0].address1)
                fullAddress.append(",")
                fullAddress.append("\n")
            }

            if (delhiNcrProducts[0].address2.isNotEmpty()) {
                fullAddress.append(delhiNcrProducts[0].address2)
                fullAddress.append(",")
                fullAddress.append("\n")
            }

            if (delhiNcrProducts[0].city.isNotEmpty()) {
                fullAddress.append(delhiNcrProducts[0].city)
            }

            if (delhiNcrProducts[0].state.isNotEmpty()) {
                fullAddress.append(", ")
                fullAddress.append(delhiNcrProducts[0].state)
            }

            if (delhiNcrProducts[0].pincode.isNotEmpty()) {
                fullAddress.append(", ")
                fullAddress.append(delhiNcrProducts[0].pincode)
            }

            if (fullAddress.toString().isEmpty())
                fullAddress.append("N.A")

            if (profile!!.Mobile.isNotEmpty()) {
                fullAddress.append("\n")
                fullAddress.append("Contact Number ")
                fullAddress.append(profile!!.Mobile)
            }

            updateProductDetails(
                productTitle,
                productDuration,
                productImageUrl,
                fullAddress.toString()
            )

            mBinding.productCard.visibility = View.VISIBLE
        } else {
            viewModel.showConfirmDialog()
            mBinding.productNameText.setTextColor(
                ContextHelper.getColor(context, R.color.error_color_material)
            )
            updateProductDetails(resources.getString(R.string.select_your_product), "", "", "")
            mBinding.addressText.text = buildString {
                append("\n")
                append("Contact Number ")
                append(profile!!.Mobile)
            }
            mBinding.productCard.visibility = View.INVISIBLE

        }
    }

    /**
     * Goes through the dispatcher, so any registered back callbacks run before the activity's
     * default back handling.
     */
    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Builds a bottom sheet from bottom_sheet_layout. Choosing a region copies the tapped label
     * into selectRegionText and sets up the product the same way the region cards do, but leaves
     * the card pair's visibility unchanged.
     */
    private fun showRegionPicker() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout)

        // The !! means the layout must contain all three ids; a missing one throws when the sheet
        // is opened.
        val tvSelectDelhiNCR = bottomSheetDialog.findViewById<TextView>(R.id.tv_select_delhi_ncr)!!
        val tvIndia = bottomSheetDialog.findViewById<TextView>(R.id.tv_india)!!
        val ivClose = bottomSheetDialog.findViewById<ImageView>(R.id.ic_close)!!

        // The Delhi NCR choice closes the sheet first, then shows the date/time row and selects
        // the first Delhi NCR product, or the placeholder when that list is empty.
        tvSelectDelhiNCR.setOnClickListener {
            bottomSheetDialog.dismiss()
            mBinding.selectRegionText.text = tvSelectDelhiNCR.text.toString()
            mBinding.dateTimeLayout.visibility = View.VISIBLE
            isDelhiNcr = true

            if (delhiNcrProducts.size > 0) {
                mBinding.productNameText.setTextColor(
                    ContextHelper.getColor(context, R.color.grey_500)
                )
                mBinding.productNameText!!.text = delhiNcrProducts[0].productName
                productId = delhiNcrProducts[0].installedProduct
                productCode = delhiNcrProducts[0].serialNumber
                productSerial = delhiNcrProducts[0].productCode
                productTitle = delhiNcrProducts[0].productName
                productDuration = delhiNcrProducts[0].serviceChargeAMCAmount
                productImageUrl = delhiNcrProducts[0].imageUrl
                productGroupId = delhiNcrProducts[0].installedProduct

                val fullAddress = StringBuilder()
                if (delhiNcrProducts[0].address1.isNotEmpty()) {
                    fullAddress.append(delhiNcrProducts[0].address1)
                    fullAddress.append(",")
                    fullAddress.append("\n")
                }

                if (delhiNcrProducts[0].address2.isNotEmpty()) {
                    fullAddress.append(delhiNcrProducts[0].address2)
                    fullAddress.append(",")
                    fullAddress.append("\n")
                }

                if (delhiNcrProducts[0].city.isNotEmpty()) {
                    fullAddress.append(delhiNcrProducts[0].city)
                }

                if (delhiNcrProducts[0].state.isNotEmpty()) {
                    fullAddress.append(", ")
                    fullAddress.append(delhiNcrProducts[0].state)
                }

                if (delhiNcrProducts[0].pincode.isNotEmpty()) {
                    fullAddress.append(", ")
                    fullAddress.append(delhiNcrProducts[0].pincode)
                }

                if (fullAddress.toString().isEmpty())
                    fullAddress.append("N.A")

                if (profile!!.Mobile.isNotEmpty()) {
                    fullAddress.append("\n")
                    fullAddress.append("Contact Number ")
                    fullAddress.append(profile!!.Mobile)
                }

                updateProductDetails(
                    productTitle,
                    productDuration,
                    productImageUrl,
                    fullAddress.toString()
                )

                mBinding.productCard.visibility = View.VISIBLE
            } else {
                viewModel.showConfirmDialog()
                mBinding.productNameText.setTextColor(
                    ContextHelper.getColor(context, R.color.error_color_material)
                )
                updateProductDetails(resources.getString(R.string.select_your_product), "", "", "")
                mBinding.addressText.text = buildString {
                    append("\n")
                    append("Contact Number ")
                    append(profile!!.Mobile)
                }
                mBinding.productCard.visibility = View.INVISIBLE

            }


        }

        // The rest-of-India choice hides the date/time row and selects the first rest-of-India
        // product, or the placeholder when that list is empty.
        tvIndia.setOnClickListener {
            bottomSheetDialog.dismiss()
            mBinding.selectRegionText.text = tvIndia.text.toString()
            mBinding.dateTimeLayout.visibility = View.GONE
            isDelhiNcr = false

            if (indiaProducts.size > 0) {
                mBinding.productNameText.setTextColor(
                    ContextHelper.getColor(context, R.color.grey_500)
                )
                mBinding.productNameText!!.text = indiaProducts[0].productName
                productId = indiaProducts[0].installedProduct
                productCode = indiaProducts[0].serialNumber
                productSerial = indiaProducts[0].productCode
                productTitle = indiaProducts[0].productName
                productDuration = indiaProducts[0].serviceChargeAMCAmount
                productImageUrl = indiaProducts[0].imageUrl
                productGroupId = indiaProducts[0].installedProduct

                val fullAddress = StringBuilder()
                if (indiaProducts[0].address1.isNotEmpty()) {
                    fullAddress.append(indiaProducts[0].address1)
                    fullAddress.append(",")
                    fullAddress.append("\n")
                }

                if (indiaProducts[0].address2.isNotEmpty()) {
                    fullAddress.append(indiaProducts[0].address2)
                    fullAddress.append(",")
                    fullAddress.append("\n")
                }

                if (indiaProducts[0].city.isNotEmpty()) {
                    fullAddress.append(indiaProducts[0].city)
                }

                if (indiaProducts[0].state.isNotEmpty()) {
                    fullAddress.append(", ")
                    fullAddress.append(indiaProducts[0].state)
                }

                if (indiaProducts[0].pincode.isNotEmpty()) {
                    fullAddress.append(", ")
                    fullAddress.append(indiaProducts[0].pincode)
                }

                if (fullAddress.toString().isEmpty())
                    fullAddress.append("N.A")

                if (profile!!.Mobile.isNotEmpty()) {
                    fullAddress.append("\n")
                    fullAddress.append("Contact Number ")
                    fullAddress.append(profile!!.Mobile)
                }

                updateProductDetails(
                    productTitle,
                    productDuration,
                    productImageUrl,
                    fullAddress.toString()
                )

                mBinding.productCard.visibility = View.VISIBLE
            } else {
                viewModel.showConfirmDialog()
                updateProductDetails(resources.getString(R.string.select_your_product), "", "", "")
                mBinding.addressText.text = buildString {
                    append("\n")
                    append("Contact Number ")
                    append(profile!!.Mobile)
                }
                mBinding.productCard.visibility = View.INVISIBLE

            }

        }

        // Closing the sheet leaves the region and product as they were.
        ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }


    /**
     * Single place that paints a product. It resets the name color to grey and clears any
     * validation error on it, writes the title to both name views and the amount to chargesText,
     * and loads the image with Glide; if loading fails, ic_img_error is shown. A null address or
     * title simply blanks the view.
     */
    private fun updateProductDetails(
        title: String?, chargeAmount: String?,
        imageUrl: String?, address: String?
    ) {
        mBinding.productNameText.setTextColor(
            ContextHelper.getColor(context, R.color.grey_500)
        )
        mBinding.addressText.text = address
        mBinding.productNameText.text = title
        mBinding.productNameText.error = null
        mBinding.productNameText.clearFocus()
        mBinding.productName2Text.text = title
        mBinding.chargesText.text = chargeAmount
        Glide.with(context).asDrawable().load(imageUrl).error(R.drawable.ic_img_error)
            .into(mBinding.productImage)
    }

    /**
     * Attaches all ViewModel observers to this activity's lifecycle, so callbacks arrive only
     * while the activity is at least started and stop when it is destroyed.
     */
    private fun observeViewModel() {

        // Always sets the address name from the "profile_name" preference. When true, the address
        // shows only the phone line; otherwise the product views are refreshed from the current
        // fields, and the address text is left as it is.
        viewModel.hasAmcLiveData.observe(this) { hasAmc ->
            mBinding.addressNameText.text = mPreferenceManager.getString("profile_name")
            if (hasAmc == true) {
                mBinding.addressText.text = ""
                mBinding.addressText.text = buildString {
                    append("\n")
                    append("Contact Number ")
                    append(profile!!.Mobile)
                }
            } else {
                mBinding.productNameText.error = null
                mBinding.productNameText.clearFocus()
                mBinding.productName2Text.text = productTitle
                mBinding.chargesText.text = productDuration
                Glide.with(activityContext).asDrawable().load(productImageUrl).error(R.drawable.ic_img_error)
                    .into(mBinding.productImage)
            }

        }

        // Every emission replaces delhiNcrProducts and, when the list has items, overwrites the
        // selected product fields from its first entry, whichever region is chosen at that moment.
        viewModel.activeProductsLiveData.observe(this) { products ->

            delhiNcrProducts = products
            if (delhiNcrProducts.isNotEmpty()) {

                mBinding.productNameText.setTextColor(
                    ContextHelper.getColor(activityContext, R.color.grey_500)
                )
                mBinding.productNameText!!.text = delhiNcrProducts[0].productName
                productId = delhiNcrProducts[0].installedProduct
                productCode = delhiNcrProducts[0].serialNumber
                productSerial = delhiNcrProducts[0].productCode
                productTitle = delhiNcrProducts[0].productName
                productDuration = delhiNcrProducts[0].serviceChargeAMCAmount
                productImageUrl = delhiNcrProducts[0].imageUrl
                productGroupId = delhiNcrProducts[0].installedProduct

                val fullAddress = StringBuilder()
                if (delhiNcrProducts[0].address1.isNotEmpty()) {
                    fullAddress.append(delhiNcrProducts[0].address1)
                    fullAddress.append(",")
                    fullAddress.append("\n")
                }

                if (delhiNcrProducts[0].address2.isNotEmpty()) {
                    fullAddress.append(delhiNcrProducts[0].address2)
                    fullAddress.append(",")
                    fullAddress.append("\n")
                }

                if (delhiNcrProducts[0].city.isNotEmpty()) {
                    fullAddress.append(delhiNcrProducts[0].city)
                }

                if (delhiNcrProducts[0].state.isNotEmpty()) {
                    fullAddress.append(", ")
                    fullAddress.append(delhiNcrProducts[0].state)
                }

                if (delhiNcrProducts[0].pincode.isNotEmpty()) {
                    fullAddress.append(", ")
                    fullAddress.append(delhiNcrProducts[0].pincode)
                }

                if (fullAddress.toString().isEmpty())
                    fullAddress.append("N.A")

                if (profile!!.Mobile.isNotEmpty()) {
                    fullAddress.append("\n")
                    fullAddress.append("Contact Number ")
                    fullAddress.append(profile!!.Mobile)
                }

                updateProductDetails(
                    productTitle,
                    productDuration,
                    productImageUrl,
                    fullAddress.toString()
                )

                mBinding.productCard.visibility = View.VISIBLE
            } else {
                mBinding.productCard.visibility = View.INVISIBLE
                viewModel.showConfirmDialog()
                mBinding.addressText.text = buildString {
                    append("\n")
                    append("Contact Number ")
                    append(profile!!.Mobile)
                }

            }

        }

        // Only stores the list; the screen shows these products when rest of India is chosen.
        viewModel.inactiveProductsLiveData.observe(this) { products ->
            indiaProducts = products
        }

        viewModel.redirectLiveData.observe(this) {
        }

        // Acts only on a non-null response with ResponseStatus "1"; any other response gets no
        // handling here. The message is returned under "GET DATA" and caseId under "caseId", with
        // an empty caseId when none came back, using result code 106.
        viewModel.serviceResponseLiveData.observe(this) {
            if (it != null && it.ResponseStatus == "1") {
                try {
                    if (!TextUtils.isEmpty(it.caseId)) {
                        val intent = Intent()
                        intent.putExtra("GET DATA", it.message)
                        intent.putExtra("caseId", it.caseId)
                        setResult(106, intent)
                        // finish() only schedules the close, so the startActivity that follows
                        // still opens SubmitSuccessActivity.
                        finish()

                        Intent(this@BuyAmcActivity, SubmitSuccessActivity::class.java).also { srIntent ->
                            startActivity(srIntent)
                        }

                    } else {
                        val intent = Intent()
                        intent.putExtra("GET DATA", it.message)
                        intent.putExtra("caseId", "")
                        setResult(106, intent)
                        finish()

                        Intent(this@BuyAmcActivity, SubmitSuccessActivity::class.java).also { srIntent ->
                            startActivity(srIntent)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while building the result or starting the next screen shows
                    // the error_api message and logs the exception's message.
                    AppUtils.showToast(activityContext, resources.getString(R.string.error_api))
                    LogUtils.logInfo("ERROR", e.localizedMessage)
                }

            }
        }

        // Keeps the full response so onProductSelectorClick can check its product master list.
        viewModel.amcResponseLiveData.observe(this) {
            amcResponse = it
        }

    }


    /**
     * Builds the order used by the payment path. Amount is productDuration (the service charge),
     * IpGuid is productGroupId, mobile comes from the "user_mobile_number" preference, product is
     * productSerial and serial is productCode. The amount is passed to requestOrderId again next
     * to the request.
     */
    private fun submitServiceRequest() {
        val request = OrderRequest()
        val data = OrderData()

        data.setAmount(productDuration)
        data.setIpGuid(productGroupId)
        data.setMobile(mPreferenceManager.getString("user_mobile_number"))

        data.setProduct(productSerial)
        data.setSerial(productCode)

        request.setData(data)

        viewModel.requestOrderId(request, productDuration)
    }

    /**
     * Builds a service request for a selected Delhi NCR product. It uses the fixed problem text
     * "AMC Requested", the selected visit date, empty address fields with IsAddressUpdate "No",
     * and caller details from preferences, plus the authentication block created for
     * "RequestForService".
     */
    private fun submitAmcRequest() {
        val request = ServiceCreateRequest()
        val data = ServiceCreateData()

        data.setReportProblem("AMC Requested")

        // TextUtils.isEmpty is true for both null and "", so with productCode "" and productSerial
        // "X" the serial sent is "X".
        if (TextUtils.isEmpty(productCode)) {
            data.setSerialNumber(productSerial)
        } else {
            data.setSerialNumber(productCode)
        }

        data.setVisitDate(selectedOption)
        data.setRemarks("")

        data.setAddress1("")
        data.setAddress2("")
        data.setPincode("")
        data.setIsAddressUpdate("No")
        data.setMobile(mPreferenceManager.getString("user_mobile_number"))
        data.setCallerNumber(mPreferenceManager.getString("user_mobile_number"))
        data.setCallerName(mPreferenceManager.getString("profile_name"))


        // Attach the authentication for the RequestForService call
        val baseRequest = ApiService.createBaseRequest(context, "RequestForService")
        request.setAuthentication(baseRequest)
        request.setData(data)
        // Old local service requests are cleared before the lookup below, so they no longer count
        // as earlier requests.
        viewModel.deleteOldServiceRequests()
        // The lookup key follows the same rule as the serial number sent: productCode when
        // present, else productSerial. A matching local case shows the already-requested dialog
        // and sends nothing.
        if (!TextUtils.isEmpty(productCode)) {
            val amcData = mDatabase.caseRequestDao().getCaseByPrdSerialNo(productCode)
            if (amcData == null) {
                viewModel.createRequest(request)
                // The local record is written right after createRequest is called, without waiting
                // for its response, so a repeat submit for the same serial shows the dialog.
                saveRequest(productCode)
            } else {
                showAlreadyRequestedDialog()
            }
        } else {
            val amcData = mDatabase.caseRequestDao().getCaseByPrdSerialNo(productSerial)
            if (amcData == null) {
                viewModel.createRequest(request)
                saveRequest(productSerial)
            } else {
                showAlreadyRequestedDialog()
            }
        }


    }


    /**
     * The parameter shadows the productCode field; callers pass whichever serial was used for the
     * request. caseTime is the current time in Date.toString() form.
     */
    private fun saveRequest(productCode: String?) {
        val request = caserequest()
        request.caseTime = Calendar.getInstance().time.toString()
        request.prdserialno = productCode
        DataGenerator.getInstance(mDatabase).insertCaseRequest(request)
    }

    /**
     * A cancelable "Alert" dialog whose OK button only dismisses it; no state changes.
     */
    private fun showAlreadyRequestedDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setTitle("Alert")
        builder.setMessage(resources.getString(R.string.amc_already_requested))

        builder.setPositiveButton(
            "OK"
        ) { dialog, which ->
            dialog.dismiss()
        }

        val alert = builder.create()
        alert.show()
    }



    /**
     * Checks run in order and the first failure returns false. The product must not still be the
     * placeholder title, the date/time must be set while its row is visible (Delhi NCR), and an
     * address name is required while addAddressText is visible.
     */
    private fun validateInputs(): Boolean {

        // Compares the trimmed shown title with select_your_product, the placeholder the region
        // handlers show when a list is empty.
        if (mBinding.productNameText.text.toString()
                .trim() == resources.getString(R.string.select_your_product)
        ) {
            mBinding.productNameText.requestFocus()
            mBinding.productNameText.error = getString(R.string.please_select_product)
            return false
        }

        // A blank date only fails when the date/time row is visible, so rest of India passes
        // without a date.
        if (AppHelper.isBlank(mBinding.dateTimeText.text.toString().trim())) {
            if (mBinding.dateTimeLayout.visibility == View.VISIBLE) {
                mBinding.dateTimeText.requestFocus()
                mBinding.dateTimeText.error = resources.getString(R.string.select_date_and_time)
                return false
            }
        }
        if (mBinding.addAddressText.visibility == View.VISIBLE) {
            if (AppHelper.isBlank(mBinding.addressNameText.text.toString().trim())) {
                AppUtils.showToast(context, resources.getString(R.string.select_address))
                return false
            }
        }

        return true
    }

    /**
     * Copies the chosen product into the selection fields and shows it. The phone line is appended
     * to the caller's StringBuilder in place, so the caller's builder also ends with "Contact
     * Number ..." when profile.Mobile is not empty.
     */
    override fun updateAmcProduct(
        productId: String,
        productCode: String,
        productSerial: String,
        productTitle: String,
        productDuration: String,
        productImageUrl: String,
        productGroupId: String,
        strBuilder: StringBuilder
    ) {
        this.productId = productId
        this.productCode = productCode
        this.productSerial = productSerial
        this.productTitle = productTitle
        this.productDuration = productDuration
        this.productImageUrl = productImageUrl
        this.productGroupId = productGroupId

        val fullAddress: StringBuilder? = strBuilder
        if (profile!!.Mobile.isNotEmpty() && fullAddress != null) {
            fullAddress.append("\n")
            fullAddress.append("Contact Number ${profile!!.Mobile}")
        }

        updateProductDetails(productTitle, productDuration, productImageUrl, "$strBuilder")
    }

    /**
     * Any message other than "Close" is shown back as an error message with " clicked" appended.
     */
    override fun onItemClick(message: String) {
        if (message == "Close") {
            supportFragmentManager
            FragmentAmcProducts.newInstance(amcResponse!!.amcProductMasterList as ArrayList<AMCData>).isHidden
        } else {
            AppUtils.showErrorMessage(context, "$message clicked")
        }
    }

    /**
     * Switches from the add-address layout to the address list and shows the chosen address as
     * "city, locality, addressLine1, state, title". For "C", "L", "A", "S" and "T" that gives "C,
     * L, A, S, T"; a null part prints as "null".
     */
    override fun onEvent(
        title: String?,
        addressLine1: String?,
        state: String?,
        city: String?,
        locality: String?,
        pinCode: String?,
        lat: String?
    ) {

        mBinding.addAddressNewLayout.visibility = View.GONE
        mBinding.addressList.visibility = View.VISIBLE
        mBinding.addressNameText.text = mPreferenceManager.getString("profile_name")
        userName = title.toString()
        userState = state.toString()
        userAddress = addressLine1.toString()
        userCity = city.toString()
        userLocality = locality.toString()
        mBinding.addressText.text = buildString {
            append("$city, ")
            append("$locality, ")
            append("$addressLine1, ")
            append("$state, ")
            append(title)
        }
    }

    /**
     * When productCode is non-empty, the purchase is recorded through viewModel.saveAmcRequest
     * keyed by it. The outcome screen then opens with the thank-you texts and
     * is_payment_failed_key false; this activity stays open under it.
     */
    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        if (productCode != null && productCode!!.isNotEmpty()) {
            viewModel.saveAmcRequest(productCode)
        }
        val title = getString(R.string.txt_thank_you)
        val descriptionText = getString(R.string.txt_your_payment_successful)
        val intent = Intent(this, BuyAmcPaymentSuccessAndFailed::class.java)
        intent.putExtra("title_key", title)
        intent.putExtra("title_desc_key", descriptionText)
        intent.putExtra("is_payment_failed_key", false)
        startActivity(intent)
    }

    /**
     * Clears old AMC requests, shows a short "Payment failed" toast, and opens the same outcome
     * screen with is_payment_failed_key true. If any step throws, the stack trace is printed and
     * the cleanup runs again.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        try {
            viewModel.deleteOldAmcRequests()
            Toast.makeText(context, "Payment failed", Toast.LENGTH_SHORT).show()
            val title = getString(R.string.txt_payment_failed)
            val descriptionText = getString(R.string.txt_your_payment_failed)
            val intent = Intent(this, BuyAmcPaymentSuccessAndFailed::class.java)
            intent.putExtra("title_key", title)
            intent.putExtra("title_desc_key", descriptionText)
            intent.putExtra("is_payment_failed_key", true)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.deleteOldAmcRequests()
        }
    }




}
