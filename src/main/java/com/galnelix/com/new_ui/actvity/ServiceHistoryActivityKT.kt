/*
 * Shows a user's service history, fetched from the server, as a list of cases in a RecyclerView,
 * or shows one case when started in type 2 mode. onCreate reads the case key, type, position and
 * serial number from the launching Intent, then either calls showSingleCase or sends the request
 * through requestServiceHistory. The reply comes back asynchronously to onResponse under
 * requestCode 100, which stores it in serviceHistoryResponse and caseList and rebuilds the adapter
 * with setupRecyclerView. A tap on a case reaches onCaseClick through the adapter callback and
 * opens CaseHistoryActivityKT for that case.
 */
package com.galnelix.com.new_ui.actvity

import app.events.AppHelper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken
import com.galnelix.com.R
import com.galnelix.com.beans.CaseData
import com.galnelix.com.beans.ServiceHistoryResponse
import com.galnelix.com.databinding.ActivityServiceHistoryKtBinding
import com.galnelix.com.new_ui.adapters.AdapterServiceHistory
import com.galnelix.com.new_ui.utils.FileUtils
import com.galnelix.com.request.Authentication
import com.galnelix.com.request.ProductHistoryReqData
import com.galnelix.com.request.ProductHistoryRequest
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.AppLogger
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.AppConstants
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.mixpanel.android.mpmetrics.MixpanelAPI

import java.lang.reflect.Type

class ServiceHistoryActivityKT: AppCompatActivity(),ResponseParserIF,
    AdapterServiceHistory.CallbackInterface {
    /**
     * Inflated in onCreate; being lateinit, any access before that throws.
     */
    lateinit var binding: ActivityServiceHistoryKtBinding

    /**
     * Set only in onResponse, when the returned data is a ServiceHistoryResponse.
     */
    var serviceHistoryResponse: ServiceHistoryResponse? = null

    /**
     * A new adapter is created on every setupRecyclerView or showSingleCase call instead of
     * updating the old one.
     */
    lateinit var historyAdapter: AdapterServiceHistory
    /**
     * Elapsed-realtime timestamp of the last accepted case tap, used by onCaseClick to ignore
     * repeat taps.
     */
    private var lastClickTime: Long = 0
    /**
     * Holds the string "null" for a moment when the extra is missing, until onCreate clears it.
     */
    var caseKey:String=""
    /**
     * Defaults to 1, drops to 0 when no case key arrives, and a "type" extra overrides both;
     * passed to the adapter with !!.
     */
    var type:Int?=1
    var position:Int?=1
    /**
     * Sent as the request's serialNumber, so it may go out null or empty.
     */
    var serialNo:String?=""
    val context: Context = this

    /**
     * Tags the history request so that onResponse handles only replies carrying this code.
     */
    val requestCode = 100

    /**
     * Replaced by the response's casesAll list itself, not a copy, so the adapter and this field
     * share one list.
     */
    var caseList: ArrayList<CaseData> = ArrayList()

    override fun onResponse(data: Any?, RequestCode: Int, ResponseCode: Int) {
        // Late replies that arrive after the activity is gone are dropped before any view is
        // touched.
        if (!Common.isActivityAlive(context)) {
            return
        }
        try {
            if (RequestCode == requestCode) {

                if (data == null) {
                    return
                }

                if (data is ServiceHistoryResponse) {
                    serviceHistoryResponse = data
                    // A responseStatus of "0" marks a failed request; the server's message is
                    // shown as a toast and the list is left as it was.
                    if (serviceHistoryResponse!!.responseStatus == "0") {
                        val msg: String? = serviceHistoryResponse!!.message
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    } else {
                        if (serviceHistoryResponse!!.casesAll.size > 0) {
                            caseList=serviceHistoryResponse!!.casesAll
                            if (caseList.size <= 0) {
                                binding.textView.visibility = View.VISIBLE
                                binding.recyclerView.setVisibility(View.GONE)
                                setupRecyclerView()
                            } else {
                                // A non-empty list hides the empty-state text and shows the
                                // RecyclerView.
                                binding.textView.visibility = View.GONE
                                binding.recyclerView.setVisibility(View.VISIBLE)
                                setupRecyclerView()
                            }
                        }else{
                            // An empty casesAll only shows a toast; caseList and the views keep
                            // their earlier state.
                            Toast.makeText(context, resources.getString(R.string.text_no_data),
                                Toast.LENGTH_LONG).show()
                        }
                    }


                } else {
                    return
                }
            }

        } catch (e: Exception) {
            // Any exception raised while handling the reply, including from the !! accesses, is
            // logged and swallowed.
            AppLogger.logInfo("Error", e.message)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityServiceHistoryKtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Records a "visit" event under the class's simple name.
        val screenName = ServiceHistoryActivityKT::class.simpleName
        if (screenName != null) AppHelper.trackEvent(
            this,
            "visit",
            screenName
        )
        if (intent != null) {

            // getStringExtra returns null for a missing extra, and toString turns that into the
            // text "null", so the next check catches the missing case.
            caseKey = intent?.getStringExtra(AppConstants.extraDataKey).toString()
            if (caseKey.equals("null")) {
                // For a missing key this leaves caseKey as "", and type falls to 0 unless a "type"
                // extra follows.
                caseKey=caseKey.replace("null","")
                type = 0
            }
            // The extras are read only when present, so the earlier defaults (type 1 or 0,
            // position 1, serialNo "") stay otherwise.
            if (intent?.hasExtra("type")!!) {
                type = intent?.getIntExtra("type", 0)
            }
            if (intent?.hasExtra("position")!!) {
                position = intent?.getIntExtra("position", 0)
            }
            if (intent?.hasExtra("serialNo")!!) {
                serialNo = intent?.getStringExtra("serialNo")
            }
        }
//       go back
        binding.cardView.setOnClickListener{
            // The card acts as the screen's back button.
            onBackPressed()
        }

        // Type 2 shows a single case from caseList without a request. showSingleCase indexes
        // caseList directly, so it runs only when position is within its size; otherwise the
        // history is requested.
        if (type == 2 && position != null && position!! in caseList.indices) {

            showSingleCase(caseList, position!!)
        } else {
            requestServiceHistory(caseKey)
        }
    }

    override fun onPause() {
        val api: MixpanelAPI?
        api = AppHelper.getMixpanel()
        // Flushes queued Mixpanel events before the screen goes to the background; a null instance
        // is skipped.
        api?.flush()
        super.onPause()

    }

    /**
     * Builds a ProductHistoryRequest with authentication tagged "ServiceHistory" and the profile
     * mobile, case id and serial number, serializes it to JSON and posts it; this activity is
     * passed as the listener, so the result arrives later in onResponse.
     */
    fun requestServiceHistory(caseId: String?) {
        val request = ProductHistoryRequest()
        val authentication: Authentication =
            WebServiceHandler.buildAuthentication(context, "ServiceHistory")

        val reqData = ProductHistoryReqData()
        reqData.mobile = UserPerference(context).profileMobile

        // A null case id, or one AppHelper.isValidString rejects, is sent as an empty string
        // rather than left unset.
        if (caseId != null && AppHelper.isValidString(caseId)) {
            reqData.caseId = caseId
        } else {
            reqData.caseId = ""
        }

        reqData.serialNumber = serialNo

        request.authentication = authentication
        request.data = reqData

        // TypeTokens keep the full generic type for Gson, one for the outgoing request and one for
        // parsing the reply.
        val typeReq = object : TypeToken<ProductHistoryRequest>() {

        }.type
        val responseType = object : TypeToken<ServiceHistoryResponse>() {

        }.type

        val data = Common.toJson(request, typeReq)
        ResponseParser.getInstance().postRequest(
            data, context, responseType,
            requestCode, "ServiceHistory", this
        )

    }

    override fun onCaseClick(model: ArrayList<CaseData>, position: Int) {
        // Taps within 1500 ms of the last accepted one are ignored; for example, with
        // lastClickTime at 10000, a tap at 11000 is dropped and one at 11600 opens the case.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        val bundle = Bundle()
        // The tapped case's id is passed under the same extraDataKey that onCreate reads.
        bundle.putString(AppConstants.extraDataKey, model[position].caseId)
        // Stored as a boolean, so a reader calling getIntExtra("type", …) would get its default
        // value instead.
        bundle.putBoolean("type", false)
        bundle.putInt("position", position)
        val intent = Intent(context, CaseHistoryActivityKT::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * switchCheck must be a valid index into mArraylist, or the lookup throws
     * IndexOutOfBoundsException.
     */
    fun showSingleCase(mArraylist: ArrayList<CaseData>, switchCheck: Int) {
        val arrayList =
            ArrayList<CaseData>()
        arrayList.clear()
            val caseData = mArraylist[switchCheck]
            caseData.CaseId = mArraylist[switchCheck].caseId
            caseData.CloseDate = mArraylist[switchCheck].CloseDate
            caseData.status = mArraylist[switchCheck].status
            caseData.productCode = mArraylist[switchCheck].productCode
            caseData.pname = mArraylist[switchCheck].pname
            caseData.serial = mArraylist[switchCheck].serial
            caseData.rdate = mArraylist[switchCheck].rdate
            caseData.createdby = mArraylist[switchCheck].createdby
            caseData.problem = mArraylist[switchCheck].problem
            caseData.closeDate = mArraylist[switchCheck].closeDate
            caseData.invalue = mArraylist[switchCheck].invalue
            caseData.enginnername = mArraylist[switchCheck].enginnername
            caseData.enginnercontact = mArraylist[switchCheck].enginnercontact
            caseData.isfreeservice = mArraylist[switchCheck].isfreeservice
            caseData.prefredvisitdate = mArraylist[switchCheck].prefredvisitdate
            caseData.contactname = mArraylist[switchCheck].contactname
            caseData.contactnumber = mArraylist[switchCheck].contactnumber
            caseData.remarks = mArraylist[switchCheck].remarks
            caseData.address1 = mArraylist[switchCheck].address1
            caseData.address2 = mArraylist[switchCheck].address2
            caseData.landmark = mArraylist[switchCheck].landmark
            caseData.city = mArraylist[switchCheck].city
            caseData.state = mArraylist[switchCheck].state
            caseData.state = mArraylist[switchCheck].state
            caseData.pincode = mArraylist[switchCheck].pincode
            caseData.active = mArraylist[switchCheck].active
            caseData.sort = mArraylist[switchCheck].sort
            caseData.productImage = mArraylist[switchCheck].productImage
            caseData.casesHistoryData = mArraylist[switchCheck].casesHistoryData
            arrayList.add(caseData)
        // The adapter gets a new one-element list that holds the same CaseData object found at
        // switchCheck.
        val packagesTemp: ArrayList<CaseData> = ArrayList()
        packagesTemp.add(mArraylist[switchCheck])
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setNestedScrollingEnabled(false)
        historyAdapter =
            AdapterServiceHistory(this, packagesTemp, type!!, this)
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                context
            )
        )
        binding.recyclerView.setAdapter(historyAdapter)
        historyAdapter.notifyDataSetChanged()
    }
    fun setupRecyclerView() {
        // The size is fixed against content changes and nested scrolling is off, so the list
        // scrolls with its parent layout.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setNestedScrollingEnabled(false)

        // The adapter is built over caseList itself, so later changes to that list show up after a
        // notify call.
        historyAdapter =
            AdapterServiceHistory(this, caseList, type!!, this)
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                context
            )
        )
        binding.recyclerView.setAdapter(historyAdapter)
        historyAdapter.notifyDataSetChanged()
    }

}
