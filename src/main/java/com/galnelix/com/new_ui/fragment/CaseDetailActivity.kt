/*
 * Shows one service case by reading a case id from the launching intent, posting a ServiceHistory
 * request and handling the parsed ServiceHistoryResponse in onResponse. A non-empty casesAll list
 * is stored in productData, and populateViews fills the title, image, case number, raised date,
 * engineer and product fields from its first entry, using NA or a dash for blank values. That
 * entry's history is then turned by buildTimeline into TimeLineModel rows for a vertical
 * RecyclerView. The rows are styled by the TimelineAttributes built in onCreate, which is assigned
 * before the request is sent.
 */
package com.galnelix.com.new_ui.fragment

import app.events.AppHelper

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.galnelix.com.R
import com.galnelix.com.beans.CaseData
import com.galnelix.com.beans.ServiceHistoryResponse
import com.galnelix.com.databinding.FragmentCaseDetailBinding
import com.galnelix.com.new_ui.adapters.CaseDetailAdapter
import com.galnelix.com.request.Authentication
import com.galnelix.com.request.CasesHistoryData
import com.galnelix.com.request.ProductHistoryReqData
import com.galnelix.com.request.ProductHistoryRequest
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.AppLogger
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.AppConstants
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.galnelix.timelineview.extensions.dpToPx
import com.galnelix.timelineview.extensions.getColor
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.Orientation
import com.galnelix.timelineview.model.TimeLineModel
import com.galnelix.timelineview.model.TimelineAttributes
import java.lang.reflect.Type

class CaseDetailActivity : AppCompatActivity(), ResponseParserIF {

    /**
     * Set in onCreate; most view access uses safe calls, but populateViews uses !! for the image
     * and case number views, so those run only after inflation.
     */
    var binding: FragmentCaseDetailBinding? = null
  
    /**
     * Read from the type intent extra; true titles the screen as product details, false as case
     * details.
     */
    var typeFlag: Boolean = false
    /**
     * Case id from the intent, with any leading null text stripped, later passed to
     * caseDetailRequest.
     */
    var caseId: String = ""
    /**
     * Tag passed to postRequest and matched in onResponse, so only replies carrying this code are
     * handled.
     */
    private val requestCode = 100

    var serviceHistoryResponse: ServiceHistoryResponse? = null
    /**
     * Holds the cases from the latest successful response; populateViews reads only its first
     * entry.
     */
    private var productData: ArrayList<CaseData> = ArrayList()
    /**
     * Rows shown by the timeline adapter; buildTimeline only appends to this list.
     */
    val timelineItems = ArrayList<TimeLineModel>()
    private lateinit var mAttributes: TimelineAttributes
    /**
     * Captured at construction and used for resources, toasts, preferences and Glide throughout.
     */
    private val context: Context = this

    /**
     * Callback from ResponseParser: code identifies the request, and status is not read here.
     */
    override fun onResponse(obj: Any?, code: Int, status: Int) {
        // Returns before touching any view when Common.isActivityAlive returns false.
        if (!Common.isActivityAlive(context)) return
        try {
            when (code) {
                requestCode -> {
                    if (obj is ServiceHistoryResponse) {

                        this.serviceHistoryResponse = obj
                        // A responseStatus of "0" shows the server's message as a toast and leaves
                        // the screen unpopulated.
                        if (serviceHistoryResponse!!.responseStatus == "0") {
                            Toast.makeText(
                                context, serviceHistoryResponse!!.message, Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // records found in the ArrayList (at least one)
                            if (serviceHistoryResponse!!.casesAll!!.size > 0) {
                                productData.clear()
                                // productData now refers to the response's own list, from which
                                // populateViews reads entry 0.
                                productData =
                                    serviceHistoryResponse!!.casesAll
                                populateViews()
                            } else {
                                // An empty casesAll list leaves the views as inflated and shows
                                // only a record-not-available toast.
                                Toast.makeText(
                                    context,
                                    resources.getString(R.string.recordnotavailable),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            }

        } catch (ex: Exception) {
            // Any exception, including one from a null casesAll reaching the !! above, is only
            // logged, and the screen stays as it was.
            AppLogger.logInfo("Error", ex.message)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCaseDetailBinding.inflate(layoutInflater)

        setContentView( binding?.root)

        // Initialize TimelineAttributes with dp values
        val markerSize = 20f.dpToPx(context) // Example: 20dp
        val markerColor = R.color.green_tick.getColor(context)
        val markerInCenter = true
        val startLineColor = R.color.grey.getColor(context)
        val endLineColor = R.color.grey.getColor(context)
        val lineDashWidth = 2f.dpToPx(context)
        val lineDashGap = 4f.dpToPx(context)
        val markerLeftPadding = 0f.dpToPx(context)
        val markerTopPadding = 0f.dpToPx(context)
        val markerRightPadding = 0f.dpToPx(context)
        val markerBottomPadding = 0f.dpToPx(context)
            val lineWidth = 2f.dpToPx(context)
        val startLinePadding = 2f.dpToPx(context)

        // Arguments are positional, so their order must match the TimelineAttributes constructor;
        // swapping two Float values such as lineDashGap and startLinePadding would still compile.
        mAttributes = TimelineAttributes(
            markerSize,
            markerColor,
            markerInCenter,
            markerLeftPadding,
            markerTopPadding,
            markerRightPadding,
            markerBottomPadding,
            lineWidth,
            lineDashWidth,
            startLineColor,
            endLineColor,
            1,
            lineDashGap,
            startLinePadding
        )
        // Vertical orientation matches the vertical LinearLayoutManager set in buildTimeline.
        mAttributes.orientation = Orientation.VERTICAL

        val intent = intent
        if (intent != null) {
            // The extra must be present, because a missing value makes !! throw before any request
            // is sent.
            caseId = intent.getStringExtra(AppConstants.extraDataKey)!!
            // If the id starts with null, every occurrence of that text is removed, so null123
            // becomes 123.
            if (caseId != null && caseId.startsWith("null")) {
                caseId = caseId.replace("null", "")
            }

            typeFlag = intent.getBooleanExtra("type", false)
            val position = intent.getIntExtra("position", 0)
            // The request is sent only when an intent is present, and its reply is handled in
            // onResponse under requestCode.
            caseDetailRequest(caseId)
        }

        // Tapping the card acts like the back button.
        binding?.cardView?.setOnClickListener {
            onBackPressed()
        }

    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Method used to pass request as per required parameters.
     */
    fun caseDetailRequest(caseId_: String?) {
        // output request for the required auth/data objects
        var caseId: String? = caseId_
        // The local caseId above shadows the property, so the request uses only the parameter;
        // auth and data are attached before serialising.
        val request: ProductHistoryRequest = ProductHistoryRequest()

        //  Building authentication object
        val auth: Authentication =
            WebServiceHandler.buildAuthentication(context, "ServiceHistory")
        // Building request data object
        val data: ProductHistoryReqData = ProductHistoryReqData()
        // The mobile number stored in UserPerference is sent alongside the case id.
        val userPerference: UserPerference = UserPerference(context)
        data.mobile = userPerference.getProfileMobile()

        // A null or blank id is sent as an empty string rather than left unset.
        if (caseId != null && AppHelper.isNotBlank(caseId)) {
            data.setCaseId(caseId)
        } else {
            caseId = ""
            data.setCaseId(caseId)
        }
        // The serial number is always sent empty.
        data.setSerialNumber("")

        request.setAuthentication(auth)
        request.setData(data)

        // The TypeTokens keep the full types for Gson: the first serialises the request, the
        // second tells ResponseParser which class to parse the reply into.
        val baseType: Type = object : TypeToken<ProductHistoryRequest?>() {}.type
        val baseTypeRes: Type = object : TypeToken<ServiceHistoryResponse?>() {}.type

        // converting modal calss object to JSON string
        val json: String = Common.toJson(request, baseType)

        // The parsed reply is delivered to this activity's onResponse, tagged with requestCode
        // 100.
        ResponseParser.getInstance()
            .postRequest(json, context, baseTypeRes, requestCode, "ServiceHistory", this)
    }

    /**
     * Each row's text is the entry's status followed by a newline and its date, reformatted from
     * dd-MM-yyyy HH:mm:ss to dd/MM/yyyy | HH:mm aa when a date is present.
     */
    fun buildTimeline(casesHistoryDataList: ArrayList<CasesHistoryData>){
        // A single entry is marked COMPLETED on its own.
        if (casesHistoryDataList.size == 1) {
            var completeStatus: String? = casesHistoryDataList[0].status
            val dateTime = casesHistoryDataList[0].dateTime

            if (dateTime != null && !dateTime.isEmpty() && AppHelper.isNotBlank(dateTime)) {
                val afterFormatDate = AppHelper.reformatDate(dateTime,"dd-MM-yyyy HH:mm:ss","dd/MM/yyyy | HH:mm aa")
                completeStatus = completeStatus + "\n" + afterFormatDate
            } else if (completeStatus != null && AppHelper.isNotBlank(completeStatus)) {
                completeStatus = completeStatus.toString()
            } else {
                completeStatus = ""
            }
            timelineItems.add(
                TimeLineModel(
                    completeStatus!!, "", OrderStatus.COMPLETED
                )
            )
        } else {
            var i = 0
            val n: Int = casesHistoryDataList.size
            while (i < n) {
                var completeStatus: String? = casesHistoryDataList[i].status
                val dateTime  = casesHistoryDataList[i].dateTime

                if (dateTime != null && !dateTime.isEmpty() && AppHelper.isNotBlank(dateTime)) {
                    val afterFormatDate = AppHelper.reformatDate(dateTime,"dd-MM-yyyy HH:mm:ss","dd/MM/yyyy | HH:mm aa")
                    completeStatus = "$completeStatus\n$afterFormatDate"
                } else if (completeStatus != null && AppHelper.isNotBlank(completeStatus)) {
                    completeStatus = completeStatus.toString()
                } else {
                    completeStatus = ""
                }
                // Only the last entry is COMPLETED and earlier ones ACTIVE, so three entries give
                // ACTIVE, ACTIVE, COMPLETED.
                if (i == casesHistoryDataList.size - 1) {
                    timelineItems.add(
                        TimeLineModel(
                            completeStatus!!, "", OrderStatus.COMPLETED
                        )
                    )
                } else {
                    timelineItems.add(
                        TimeLineModel(
                            completeStatus!!, "", OrderStatus.ACTIVE
                        )
                    )
                }
                i++
            }
        }
        // Set the LinearLayoutManager with vertical orientation
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        // A new adapter is created on each call, wrapping the shared timelineItems list and the
        // styles from onCreate.
        binding?.recyclerView?.adapter = CaseDetailAdapter(context, timelineItems, mAttributes)
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    fun populateViews() {
        if (typeFlag != null && typeFlag) {
            binding?.textView8?.text = context.getString(R.string.product_details)
        } else {
            binding?.textView8?.text = context.getString(R.string.case_details)
        }

        // Only the first case is shown; this runs only after onResponse has checked that the list
        // is non-empty.
        val caseData: CaseData = productData[0]
        // Without a productImage, a default shopping-bag drawable is loaded into the same view.
        if (caseData.productImage != null) {
            Glide.with(context).asBitmap().load(caseData.productImage).into(binding!!.imageView)
        } else {
            Glide.with(context).asBitmap()
                .load(R.drawable.ic_baseline_shopping_bag_24)
                .into(binding!!.imageView)
        }
// Set Case no
        var caseno: String? = null
        caseno = caseData.getCaseId()
        if (caseno != null && AppHelper.isNotBlank(caseno)) {
            // The case number is appended to the caseno label text, and NA is used when it is
            // blank.
            binding!!.textView5.text =context.getString(R.string.caseno) + caseno
        } else {
            caseno = "NA"
            binding!!.textView5.text = context.getString(R.string.caseno) + caseno
        }
        // Set Case booked date
        binding?.textView7?.text =context.getString(R.string.raisedOn)

        var rdate:String? = null
        rdate = caseData.rdate
        if (rdate != null && AppHelper.isNotBlank(rdate)){
            // The raised date uses the same dd/MM/yyyy | HH:mm aa style as the timeline; a blank
            // date shows a dash instead.
            val afterFormatDate = AppHelper.reformatDate(caseData.rdate,"dd-MM-yyyy HH:mm:ss","dd/MM/yyyy | HH:mm aa")
            rdate = afterFormatDate
            binding?.textView6?.text = rdate
        }else{
            rdate = "-"
            binding?.textView6?.text = rdate
        }

        // Set engineers name, NA when the server sends none
        var pname:String? = null
        binding?.textView4?.text =context.getString(R.string.engName)
        pname = caseData.enginnername
        if (pname != null && AppHelper.isNotBlank(pname)) {
            binding?.textView3?.text = pname
        } else {
            pname = "NA"
            binding?.textView3?.text = pname
        }
// Set engineers number
        var enginnerno:String? = null
        binding?.textView2?.text = context.getString(R.string.engcontact)
        enginnerno= caseData.enginnercontact
        if (enginnerno != null && AppHelper.isNotBlank(enginnerno)) {
            binding?.textView1?.text = enginnerno
        } else {
            enginnerno = "NA"
            binding?.textView1?.text =  enginnerno
        }
//----------------------------------------------------------------------
        // Set Case book product name
        var saleNumber:String? = null
        saleNumber = caseData.pname
        // textView9 shows caseData.pname, or NA when it is blank.
        if (saleNumber != null && AppHelper.isNotBlank(saleNumber)) {
            binding?.textView9?.text =saleNumber
        } else {
            saleNumber = "NA"
            binding?.textView9?.text=saleNumber
        }
//----------------------------------------------------------------------
        //Build timeline
        val casesHistoryDataList = caseData.casesHistoryData
        // A null or empty history hides the header and builds no timeline, so the RecyclerView
        // gets no adapter here.
        if (casesHistoryDataList != null && casesHistoryDataList.size > 0) {
            binding?.textView10?.text =context.getString(R.string.timelineHeader)
            buildTimeline(casesHistoryDataList) //to get Status from case data list
        } else {
            // Timeline header hidden when the server sends no status
            binding?.textView10?.visibility = View.GONE
        }
    }
}
