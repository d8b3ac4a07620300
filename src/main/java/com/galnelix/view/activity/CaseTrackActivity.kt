/*
 * Shows the tracking screen for one service case: it reads the case id, type flag and list
 * position from the launch intent, asks the view model to fetch the case track, and collects the
 * view model's flow in the lifecycle scope. A successful response with status 1 fills in the
 * product image, name, request id, warranty status, address and visit date. It also builds a
 * vertical timeline of status steps and lists the case's products. onCreate must set mBinding and
 * run init before reading the intent, because the header text uses the binding and the timeline
 * uses the attributes that init creates.
 */
package com.galnelix.view.activity

import app.adapter.CaseTrackAdapter
import app.adapter.ServiceHistoryAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.CaseTrackStatus
import com.galnelix.com.new_version.dataClasses.resonseClasses.DisplayDataWrapper
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseTrackAPIRes
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseTrackResModel
import com.galnelix.model.ServiceHistoryProductListItemModel
import com.galnelix.remote.Status
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.Orientation
import com.galnelix.timelineview.model.TimeLineModel
import com.galnelix.viewmodel.activity.CaseTrackVM
import app.databinding.CaseTrackBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper
import com.galnelix.timelineview.model.TimelineAttributes
import app.resources.dpToPx
import app.resources.getColor
import app.events.AppHelper

class CaseTrackActivity : HiltCaseTrackActivityBase<CaseTrackBinding, CaseTrackVM>() {

    private lateinit var mBinding: CaseTrackBinding
    private var prefHelper: SharedPrefsHelper? = null


    companion object {
        /**
         * Puts the three values under the same keys that getDataFromIntent reads back.
         * FLAG_ACTIVITY_NEW_TASK lets a caller that holds a non-activity context start the screen.
         */
        fun start(
            context: Context,
            caseId: String,
            caseType: Boolean,
            casePosition: Int
        ) {
            val bundle = Bundle().apply {
                putString("case_id", caseId)
                putBoolean("case_type", caseType)
                putInt("case_position", casePosition)
            }
            val intent = Intent(context, CaseTrackActivity::class.java)
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Filled from the intent. When caseType is true the NCR title is shown; when false the
     * in-warranty title is shown.
     */
    private var caseId: String? = ""
    private var caseType: Boolean = false
    private var casePosition: Int = 0

    /**
     * The activity itself, used as the Context for strings, colors, preferences and Glide.
     */
    private val context: Context = this

    /**
     * The rows that buildTimeline appends to; CaseTrackAdapter receives this same list object.
     */
    private val timeLineItems: ArrayList<TimeLineModel> = ArrayList()
    /**
     * One adapter instance, created empty on first use and reused for every product list.
     */
    private val productListAdapter: ServiceHistoryAdapter by lazy { ServiceHistoryAdapter(ArrayList()) }


    /**
     * Assigned in init. buildTimeline reads it, so init must run before any response is bound.
     */
    private lateinit var mAttributes: TimelineAttributes
    private var caseModel: OpenCaseTrackResModel? = null

    override fun createViewModel(): CaseTrackVM {
        return ViewModelProvider(this).get(CaseTrackVM::class.java)
    }


    override fun getLayoutId(): Int = R.layout.case_track

    override fun getVariableId(): Int = 2

    fun getProductAdapter(): ServiceHistoryAdapter {
        return productListAdapter
    }

    private fun getDataFromIntent() {
        val intent: Intent? = this.intent
        intent?.let {
            // The intent must carry case_id, which start always puts. Every occurrence of the text
            // "null" is then removed, so "null4521" becomes "4521".
            caseId = intent.getStringExtra("case_id")!!
            if (caseId!!.contains("null")) {
                caseId = caseId!!.replace("null", "")
            }
            caseType = intent.getBooleanExtra("case_type", false)
            casePosition = intent.getIntExtra("case_position", 0)
        }
        Log.e(
            "KentRO", "getDataFromIntent: " +
                    " caseId $caseId type $caseType pos $casePosition"
        )
        // The fetch is requested before collectObservers subscribes to the result flow.
        caseId?.let { viewModel.fetchCaseTrack(it) }

        if (caseType) {
            mBinding.header.titleView.text = context.getString(R.string.txt_ncr)
        } else {
            mBinding.header.titleView.text = context.getString(R.string.txt_in_warrenty)
        }
    }

    /**
     * A null list leaves the views as they are. An empty list hides the list with GONE and the
     * heading with INVISIBLE, so the heading keeps its space. A non-empty list replaces the
     * adapter's items.
     */
    private fun showProducts(productList: List<ServiceHistoryProductListItemModel>?) {
        if (productList != null) {
            mBinding.rvProductList.adapter = getProductAdapter()
            if (productList.isNotEmpty()) {
                mBinding.rvProductList.visibility = View.VISIBLE
                mBinding.tvProducts.visibility = View.VISIBLE
                getProductAdapter().replaceItems(productList)
            } else {
                mBinding.rvProductList.visibility = View.GONE
                mBinding.tvProducts.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Each row's message is "label,details", where the details are the display strings or "name -
     * code" lines, one per line. The date is formatted only when the datestamp is not null, empty
     * or blank.
     */
    private fun buildTimeline(statusList: MutableList<CaseTrackStatus>, isNCR: Boolean, caseStatus: String?) {
        var message = ""
        var formattedDate = ""
        val displayDataBuilder = StringBuilder()

        // A case with exactly one status gets a single COMPLETED row and never gets the extra
        // Closed step.
        if (statusList.size == 1) {
            val statusLabel = statusList[0].status

            statusList[0].displayData?.let { displayData ->
                when (displayData) {
                    is DisplayDataWrapper.StringDisplayData -> {
                        displayData.stringList.forEach { str ->
                            displayDataBuilder.append(str)
                            displayDataBuilder.append("\n")
                        }
                    }
                    is DisplayDataWrapper.ProductDisplayData -> {
                        displayData.productList.forEach { product ->
                            displayDataBuilder.append("${product.productName} - ${product.productCode}\n")
                        }
                    }
                    else -> {
                        displayDataBuilder.append("Unexpected displayData type or null\n")
                    }
                }
            }
            val dateStamp = statusList[0].datestamp

            if (!dateStamp.isNullOrEmpty() && AppHelper.isNotBlank(dateStamp)) {
                formattedDate = AppHelper.formatUtcTimestamp(dateStamp.toString())
                message = "$statusLabel,$displayDataBuilder"
            } else if (AppHelper.isNotBlank(statusLabel)) {
                message = "$statusLabel,$displayDataBuilder"
            }
            timeLineItems.add(
                TimeLineModel(
                    message,
                    formattedDate,
                    OrderStatus.COMPLETED
                )
            )
        } else {

            // An approved NCR case gets a final "Closed" step
            if (isNCR && caseStatus == "Approved") {
                // The added step holds one empty string and an empty datestamp, so its row shows
                // "Closed" with details that are only a line break and no date. The list is a copy
                // made in bindCaseDetails, so the response model is not changed.
                val customData = DisplayDataWrapper.StringDisplayData(listOf(""))
                statusList.add(CaseTrackStatus("Closed", 6, customData, ""))
            }
            // With two server steps on an approved NCR case, this loop sees three entries, and the
            // added Closed step becomes the last one.
            statusList.forEachIndexed { index, statusItem ->

                val statusLabel = statusItem.status

                val displayDataBuilder = StringBuilder()
                statusItem.displayData?.let { displayData ->
                    when (displayData) {
                        is DisplayDataWrapper.StringDisplayData -> {
                            displayData.stringList.forEach { str ->
                                displayDataBuilder.append(str)
                                displayDataBuilder.append("\n")
                            }
                        }

                        is DisplayDataWrapper.ProductDisplayData -> {
                            displayData.productList.forEach { product ->
                                displayDataBuilder.append("${product.productName} - ${product.productCode}\n")
                            }
                        }

                        else -> {
                            displayDataBuilder.append("Unexpected displayData type or null\n")
                        }
                    }
                }
                val dateStamp = statusItem.datestamp
                var message = ""
                var formattedDate = ""

                if (!dateStamp.isNullOrEmpty() && AppHelper.isNotBlank(dateStamp)) {
                    formattedDate = AppHelper.formatUtcTimestamp(dateStamp.toString())
                    message = "$statusLabel,$displayDataBuilder"
                } else if (AppHelper.isNotBlank(statusLabel)) {
                    message = "$statusLabel,$displayDataBuilder"
                }

                // Only the last entry is COMPLETED and every earlier one is ACTIVE; for example,
                // three entries give ACTIVE, ACTIVE, COMPLETED.
                if (index == statusList.size - 1) {
                    timeLineItems.add(
                        TimeLineModel(
                            message,
                            formattedDate,
                            OrderStatus.COMPLETED
                        )
                    )
                } else {
                    timeLineItems.add(
                        TimeLineModel(
                            message,
                            formattedDate,
                            OrderStatus.ACTIVE
                        )
                    )
                }
            }
        }


        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A new adapter is made on each call. It also receives statusList, including any added
        // Closed step, next to the matching rows.
        val mTimelineAdapter =
            CaseTrackAdapter(mBinding.rvStatusList.context, timeLineItems, mAttributes, statusList)
        mBinding.rvStatusList.apply {
            this.layoutManager = layoutManager
            adapter = mTimelineAdapter
        }
        mBinding.rvStatusList.adapter?.notifyDataSetChanged()


    }

    private fun bindCaseDetails(openCaseTrack: OpenCaseTrackResModel?) {
        // When the model or its imageUrl is null, the default placeholder drawable is loaded
        // instead.
        openCaseTrack?.imageUrl?.let {
            Glide.with(context)
                .asBitmap()
                .load(it)
                .into(mBinding.ivProductImg)
        } ?: Glide.with(context)
            .asBitmap()
            .load(R.drawable.product_default_placeholder)
            .into(mBinding.ivProductImg)
        if (openCaseTrack?.productName != null) {
            mBinding.tvProductName.text = openCaseTrack.productName

            mBinding.tvProductName.visibility = View.VISIBLE
        } else {
            mBinding.tvProductName.visibility = View.GONE
        }
        // The row shows only when caseID is non-null, but the text it shows is the service-request
        // label followed by caseNumber.
        if (openCaseTrack?.caseID != null) {
            mBinding.tvRequestId.text =
                context.getString(R.string.txt_service_req) + openCaseTrack.caseNumber
        } else {
            mBinding.tvRequestId.visibility = View.GONE
        }

        if (openCaseTrack?.warrantyStatus != null) {
            mBinding.tvStatus.text =
                openCaseTrack.warrantyStatus
        } else {
            mBinding.tvStatus.visibility = View.GONE
        }

        // The timeline is built only when the model has a non-empty status list. A copy is passed
        // so that buildTimeline can append to it.
        if (openCaseTrack?.statusList != null && openCaseTrack.statusList.isNotEmpty()) {
            buildTimeline(
                openCaseTrack.statusList.toMutableList(), openCaseTrack.isNCR,
                openCaseTrack.status
            )
        }

        // Produces "address1 address2, city, state- pincode". Kotlin string templates render a
        // null part as the text null.
        mBinding.tvInstallationAddress.text = "${openCaseTrack?.address1} " +
                "${openCaseTrack?.address2}, " +
                "${openCaseTrack?.city}, " +
                "${openCaseTrack?.state}- " +
                "${openCaseTrack?.pincode}"

        // A null visitDate, or a null model, sets the text to null, which leaves the view empty.
        mBinding.tvTrackDateTime.text = openCaseTrack?.visitDate?.let {
            AppHelper.formatTimestampRange(
                it
            )
        }

    }


    /**
     * Sends the stored customer_id to the view model and builds the timeline drawing attributes,
     * with every size converted from dp to pixels for this device.
     */
    private fun init() {
        prefHelper = SharedPrefsHelper(context)
        viewModel.updateCustomerId(prefHelper!!.getString("customer_id"))
        val circleWidth = dpToPx(12f, context)
        val circleColor = getColor(R.color.user_purple, context)
        val lineWidth = dpToPx(2f, context)
        val markLeftPadding = dpToPx(12f, context)
        val markRightPadding = dpToPx(2f, context)
        val timeMonthWidth = dpToPx(12f, context)
        val timeMonthRightPadding = dpToPx(2f, context)
        val lineColor = getColor(R.color.user_purple, context)
        val startLineColor = getColor(R.color.user_purple, context)
        val date_size = dpToPx(1f, context)
        val date_margin_start = dpToPx(0f, context)
        val date_margin_end = dpToPx(0f, context)
        // The arguments are positional, so their order must match the TimelineAttributes
        // constructor.
        mAttributes = TimelineAttributes(
            circleWidth,
            circleColor,
            false,
            lineWidth,
            markLeftPadding,
            markRightPadding,
            timeMonthWidth,
            timeMonthRightPadding,
            date_size,
            lineColor,
            startLineColor,
            0,
            date_margin_start,
            date_margin_end
        )
        // Matches the vertical LinearLayoutManager that buildTimeline sets on the status list.
        mAttributes.orientation = Orientation.VERTICAL


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base class supplies the binding. It must be non-null here, and it is cast to the
        // screen's own binding type.
        mBinding = binding!! as CaseTrackBinding

        init()
        // The products heading stays hidden until showProducts receives a non-empty list.
        mBinding.tvProducts.visibility = View.INVISIBLE
        getDataFromIntent()
        collectObservers()
        setupBackButton()
    }

    private fun setupBackButton() {
        mBinding.header.backButton.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(it: View?) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun collectObservers() {
        lifecycleScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives.
            // Statuses other than ERROR and SUCCESS are ignored.
            viewModel.getCaseTrackFlow().collectLatest { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        resource.message?.let { Log.e("KENT_RO", it) }
                        showApiError()
                    }
                    Status.SUCCESS -> {
                        val response: OpenCaseTrackAPIRes? =
                            resource.data
                        // Only a response whose status is 1 and whose result is non-null updates
                        // the screen; any other successful response changes nothing.
                        if (response?.status == 1) {
                            if (response.result != null) {
                                Log.e("Cases", response.result.toString())
                                caseModel = response.result
                                // The case details and timeline are bound first, then the product
                                // list taken from the same result.
                                bindCaseDetails(caseModel)
                                showProducts(caseModel?.products)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

    }
}
