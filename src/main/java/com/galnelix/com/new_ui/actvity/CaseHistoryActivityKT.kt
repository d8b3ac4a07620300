/*
 * Shows one service case's product details and its status timeline, fetched from the server by
 * case id. onCreate builds the timeline styling into mAttributes, reads the case id and buy flag
 * from the launching intent, and calls caseDetailRequest, which posts the request with this
 * activity as the callback. The reply arrives in onResponse, which passes a successful
 * CaseHistoryResponse to showCaseDetails. That method fills the header views and, when statuses
 * exist, calls buildTimeline to turn them into TimeLineModel rows for the RecyclerView.
 * mAttributes must be set before any response is handled, and onCreate ensures this by building it
 * before sending the request.
 */
package com.galnelix.com.new_ui.actvity

import app.events.AppHelper

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.galnelix.com.R
import com.galnelix.com.beans.CaseHistoryResponse
import com.galnelix.com.beans.CaseStatusList
import com.galnelix.com.databinding.ActivityCaseHistoryBinding
import com.galnelix.com.new_ui.adapters.CaseHistoryDetailAdapter
import com.galnelix.com.new_ui.utils.FileUtils
import com.galnelix.com.request.CaseHistoryReqData
import com.galnelix.com.request.CaseHistoryRequest
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.AppLogger
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.AppConstants
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import app.resources.dpToPx
import com.galnelix.timelineview.extensions.getColor
import com.galnelix.timelineview.model.OrderStatus
import com.galnelix.timelineview.model.Orientation
import com.galnelix.timelineview.model.TimeLineModel
import com.galnelix.timelineview.model.TimelineAttributes

class CaseHistoryActivityKT : AppCompatActivity(), ResponseParserIF {

    /**
     * Nullable, so view access goes through safe calls; onCreate sets it before any request is
     * sent.
     */
    var binding: ActivityCaseHistoryBinding?=null

    val context: Context = this
    /**
     * Sent with the request and checked in onResponse, so only replies to this activity's own case
     * request are handled.
     */
    val requestCode = 100
    /**
     * Taken from the boolean "type" extra; when true, the new-buy title is used instead of the
     * complaint-details title.
     */
    var isBuyType=false
    lateinit var mAttributes :TimelineAttributes
    var caseHistoryResponse: CaseHistoryResponse? = null
    /**
     * buildTimeline appends to this list and nothing clears it, so a second successful response
     * adds its rows after the first set.
     */
    val timeLineModels: ArrayList<TimeLineModel> = ArrayList()
    /**
     * Starts empty and is replaced from the intent extra in onCreate.
     */
    var caseId: String = ""

    override fun onResponse(result: Any?, requestCode: Int, responseCode: Int) {
        // Replies that arrive after Common.isActivityAlive reports the activity gone are dropped
        // before any view is touched.
        if(!Common.isActivityAlive(context))
            return
        try {
            if (requestCode==this.requestCode&&result is CaseHistoryResponse) {
                caseHistoryResponse = result
                // ResponseStatus "0" shows the server message briefly, "1" shows the case, and any
                // other value, including null, shows the message as a long toast.
                if ("0".equals(caseHistoryResponse!!.ResponseStatus, ignoreCase = false)) {

                    Toast.makeText(
                        context,
                        caseHistoryResponse!!.message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else if ("1".equals(caseHistoryResponse?.ResponseStatus, ignoreCase = false)) {
                    showCaseDetails(caseHistoryResponse!!)
                } else {
                    Toast.makeText(
                        context,
                        caseHistoryResponse!!.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (ex: java.lang.Exception) {
            // Any exception while handling the reply, including one from the view updates in
            // showCaseDetails, is logged and swallowed, so the screen stays as it was.
            AppLogger.logInfo("Error", ex.message)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaseHistoryBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Marker size, paddings and line widths are given in dp and converted to pixels; dash and
        // gap sizes of 0 dp convert to zero.
        val mDimension: Int = dpToPx(12f, context)
        val mIsMarkerInCenter = false

        val mMarkerPaddingLeft: Int = dpToPx(2f, context)
        val mMarkerPaddingTop: Int = dpToPx(12f, context)
        val mMarkerPaddingRight: Int = dpToPx(2f, context)
        val mMarkerPaddingBottom: Int = dpToPx(12f, context)

        val lineWidth = dpToPx(2f, context)
        val lineStartColor: Int = getColor(R.color.color_timeline_line,context)
        val lineEndColor: Int = getColor(R.color.color_timeline_line,context)

        val lineWidthDPv2 = dpToPx(1.0f,context)
        val dashSize = dpToPx(0.0f,context)
        val gapSize = dpToPx(0.0f,context)
         val orientation = Orientation.VERTICAL
         val markerStartColor: Int = getColor(R.color.color_timeline_line,context)

        // The marker colour and both line colours come from the same colour resource, so markers
        // and line are drawn in one colour.
        mAttributes =TimelineAttributes(
            mDimension,
            markerStartColor,
            mIsMarkerInCenter,
            mMarkerPaddingLeft,
            mMarkerPaddingTop,
            mMarkerPaddingRight,
            mMarkerPaddingBottom,
            lineWidth,
            lineWidthDPv2,
            lineStartColor,
            lineEndColor,
            0,
            dashSize,
            gapSize)
        mAttributes.orientation = orientation

        val intent = intent
        if (intent != null) {
            // The intent must carry AppConstants.extraDataKey as a string; if it is absent,
            // getStringExtra returns null and the !! throws during onCreate.
            caseId = intent.getStringExtra(AppConstants.extraDataKey)!!
            // A literal "null" id becomes an empty string, which then reaches caseDetailRequest as
            // an empty case id.
            if(caseId.equals("null"))
                caseId = caseId.replace("null", "")
            isBuyType = intent.getBooleanExtra("type",false)
            intent.getIntExtra("position", 0)
            caseDetailRequest(caseId)
        }
        // The card acts as the screen's back control.
        binding?.cardView?.setOnClickListener {
             onBackPressed()
        }
    }
    /**
     * Builds the request body from the stored profile mobile and the case id, serializes it to
     * JSON with explicit Gson types, and posts it. The reply comes back asynchronously through
     * onResponse, tagged with requestCode.
     */
    fun caseDetailRequest(caseId: String?) {
        val caseHistoryRequest = CaseHistoryRequest()
        caseHistoryRequest.authentication =
            WebServiceHandler.buildAuthentication(context, "PrileRex")
        val caseHistoryReqData = CaseHistoryReqData()
        val profileMobile = UserPerference(context).profileMobile
        caseHistoryReqData.mobile = profileMobile
        // An id that is null or fails AppHelper.isValidString is sent as an empty string rather
        // than left unset.
        if (caseId != null && AppHelper.isValidString(caseId)) caseHistoryReqData.caseId =
            caseId else caseHistoryReqData.caseId = ""
        caseHistoryRequest.data = caseHistoryReqData

        // The anonymous TypeToken subclasses keep the generic types, so Common.toJson can
        // serialize the request and the parser can build a CaseHistoryResponse.
        val baseType = object : TypeToken<CaseHistoryRequest?>() {}.type
        val baseTypeRes = object : TypeToken<CaseHistoryResponse?>() {}.type
        val requestJson = Common.toJson(caseHistoryRequest, baseType)
        ResponseParser.getInstance().postRequest(
            requestJson, context, baseTypeRes, requestCode, "PrileRex",
            this
        )
    }
    /**
     * Each status becomes one row whose text is the status, a comma, then every displayData item
     * followed by a newline. For example, status "Open" with items "A" and "B" gives
     * "Open,A\nB\n". mAttributes must already be set, because it is handed to the adapter.
     */
    fun buildTimeline(statusList: ArrayList<CaseStatusList>) {
        val size = statusList.size
        // A single status is always marked COMPLETED.
        if (size == 1) {
            val message = StringBuilder()
            val status = statusList[0].Status
            if (statusList[0].displayData != null && statusList[0].displayData!!.size > 0) for (dataStatus in statusList[0].displayData!!) {
                message.append(dataStatus.toString()).append("\n")
            }
            var date = ""
            var `val`: String = ""
            // The row text is set when a valid date is present or, without one, only when the
            // status passes AppHelper.isValidString; otherwise the text and the date stay empty
            // strings.
            if (statusList[0].date != null && !statusList[0].date!!.isEmpty()
                && AppHelper.isValidString(statusList[0].date.toString())) {
                // The source and target date patterns are passed to AppHelper.reformatDate, and
                // the target pattern contains a line break between day-month and time.
                date = AppHelper.reformatDate(
                    statusList[0].date.toString(), "dd-MM-yyyy HH:mm:ss", "dd-MMM\nHH:mm")
                `val` = status + "," + message
            } else {
                if (AppHelper.isValidString(status)) {
                    `val` = status + "," + message
                }
            }
            timeLineModels.add(TimeLineModel(`val`, date, OrderStatus.COMPLETED))
        } else {
            for (i in 0 until size) {
                val message = StringBuilder()
                val status = statusList[i].Status
                if (statusList[i].displayData != null && statusList[i].displayData!!.size > 0) for (dataStatus in statusList[i].displayData!!) {
                    message.append(dataStatus.toString()).append("\n")
                }
                var date = ""
                var `val`: String = ""
                if (statusList[i].date != null && !statusList[i].date!!.isEmpty()
                    && AppHelper.isValidString(statusList[i].date.toString())) {
                    date = AppHelper.reformatDate(
                        statusList[i].date.toString(), "dd-MM-yyyy HH:mm:ss", "dd-MMM\nHH:mm"
                    )
                    `val` = status + "," + message
                } else {
                    if (AppHelper.isValidString(status)) {
                        `val` = status + "," + message
                    }
                }
                // Only the last status is COMPLETED and every earlier one is ACTIVE, so three
                // statuses give ACTIVE, ACTIVE, COMPLETED.
                if (i == statusList.size - 1) {
                    timeLineModels.add(
                        TimeLineModel(
                            `val`, date, OrderStatus.COMPLETED
                        )
                    )
                } else {
                    timeLineModels.add(
                        TimeLineModel(
                            `val`,
                            date, OrderStatus.ACTIVE
                        )
                    )
                }
            }
        }
        // A fresh layout manager and adapter are attached on each call, both over the shared
        // timeLineModels list.
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerView?.setLayoutManager(mLayoutManager)
        val caseHistoryDetailAdapter = CaseHistoryDetailAdapter(context, timeLineModels,mAttributes)
        binding?.recyclerView?.setAdapter(caseHistoryDetailAdapter)
        if(binding?.recyclerView?.getAdapter()!=null)
            binding?.recyclerView?.getAdapter()!!.notifyDataSetChanged()
    }

    /**
     * Called only when ResponseStatus is "1".
     */
    fun showCaseDetails(caseResponse: CaseHistoryResponse) {

        if(isBuyType)
            binding?.textView1?.text=context.getString(R.string.new_buy)
        else binding?.textView1?.text=context.getString(R.string.complaint_details)
        // A null productImage falls back to the ic_no_image drawable; binding!! assumes onCreate
        // has already inflated the binding.
        if (caseResponse.productImage != null) {
            Glide.with(context).asBitmap().load(caseResponse.productImage).into(binding!!.imageView)
        } else Glide.with(context).asBitmap().load(R.drawable.ic_no_image).into(binding!!.imageView)

        // Each optional field either fills its TextView or hides it with GONE.
        if (caseResponse.productName != null) binding?.textView2?.text = caseResponse.productName else binding?.textView2?.setVisibility(View.GONE)
        if (caseResponse.serialNo != null) binding?.textView4?.text = caseResponse.serialNo else binding?.textView4?.setVisibility(View.GONE)
        // The complaint-id label string is joined directly to caseid, with no separator added
        // here.
        if (caseResponse.caseid != null) binding?.textView3?.text = context.getString(R.string.txt_complaint_id) + caseResponse.caseid else binding?.textView3?.setVisibility(View.GONE)
        if (caseResponse.warrantyStatus != null) binding?.textView5?.text = caseResponse.warrantyStatus else binding?.textView5?.setVisibility(View.GONE)
        // A null or empty statusList skips buildTimeline, leaving timeLineModels and the
        // RecyclerView unchanged.
        if (caseResponse.statusList != null && caseResponse.statusList!!.size > 0) buildTimeline(
            caseResponse.statusList!!
        )
    }


}
