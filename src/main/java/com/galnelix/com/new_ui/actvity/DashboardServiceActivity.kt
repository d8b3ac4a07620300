/*
 * Shows the user's service cases. onCreate posts a "ServiceHistory" request built from the stored
 * profile mobile number and an empty case id, and ResponseParser calls back onResponse with the
 * parsed ServiceHistoryResponse. A non-"0" status with at least one case fills caseList, swaps the
 * empty-text view for the list and binds an AdapterServiceHistory. A "0" status or an empty list
 * only shows a toast. Tapping a case calls back onCaseClick, which opens CaseHistoryActivityKT for
 * that case id at most once per two seconds.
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
import com.galnelix.com.request.ProductHistoryReqData
import com.galnelix.com.request.ProductHistoryRequest
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.AppLogger
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.AppConstants
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler

class DashboardServiceActivity : AppCompatActivity(), ResponseParserIF, AdapterServiceHistory.CallbackInterface {

    lateinit var binding: ActivityServiceHistoryKtBinding
    var serviceHistoryResponse: ServiceHistoryResponse? = null
    lateinit var adapter: AdapterServiceHistory
    var callback: AdapterServiceHistory.CallbackInterface? = null
    var lastClickTime: Long = 0
    var filterText: String = ""
    /**
     * The value 3 is passed to the adapter unchanged, and setupRecyclerView force-unwraps it, so
     * setting it to null would throw there.
     */
    var layoutType: Int? = 3
    /**
     * Tags the history request so onResponse can match its reply; the onResponse parameter of the
     * same name shadows it, hence this.requestId there.
     */
    val requestId: Int = 100
    private var caseList: ArrayList<CaseData> = ArrayList()

    private val context: Context = this

    override fun onResponse(response: Any?, requestId: Int, statusCode: Int) {
        // Drops replies that arrive after the activity is gone, so no toast or view update uses a
        // dead context.
        if (!Common.isActivityAlive(context)) return

        try {
            if (requestId == this.requestId && response is ServiceHistoryResponse) {
                serviceHistoryResponse = response

                // "0" is the failure status carrying a server message; any other status, null
                // included, goes to the list branch.
                when (serviceHistoryResponse?.responseStatus) {
                    "0" -> {
                        Toast.makeText(context, serviceHistoryResponse?.message, Toast.LENGTH_SHORT).show()
                        return
                    }
                    else -> {
                        // A null casesAll makes this !! chain throw, and the catch below only logs
                        // it.
                        if (serviceHistoryResponse!!.casesAll.size > 0) {
                            caseList = serviceHistoryResponse?.casesAll!!
                            // This branch only runs with at least one case, so here the text view
                            // always ends GONE and the list VISIBLE.
                            binding.textView.visibility = if (caseList.size > 0) View.GONE else View.VISIBLE
                            binding.recyclerView.visibility = if (caseList.size > 0) View.VISIBLE else View.GONE
                            setupRecyclerView()
                        } else {

                            Toast.makeText(context, resources.getString(R.string.noCasesFound), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }

            // Checked apart from the history request, so it runs for any reply tagged 404; the
            // response is read as a Throwable, and any other type gives a null toast message.
            when (requestId) {
                404 -> Toast.makeText(context, (response as? Throwable)?.message, Toast.LENGTH_LONG).show()
            }

        } catch (e: Exception) {
            AppLogger.logInfo("Error", e.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceHistoryKtBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cardView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        // filterText is still empty here, so the first load sends an empty caseId.
        loadServiceHistory(filterText)
    }

    override fun onPause() {
        super.onPause()
    }

    fun loadServiceHistory(caseId: String?) {
        val request = ProductHistoryRequest()
        val auth = WebServiceHandler.buildAuthentication(context, "ServiceHistory")
        val productReqData = ProductHistoryReqData()

        productReqData.mobile = UserPerference(context).profileMobile

        // Fall back to an empty caseId when it is missing or not valid
        if (caseId != null && AppHelper.isValid(caseId)) {
            productReqData.caseId = caseId
        } else {
            productReqData.caseId = ""
        }

        // Send empty serial number
        productReqData.serialNumber = ""

        // Construct the request object
        request.authentication = auth
        request.data = productReqData

        // Convert request to JSON
        val type = object : TypeToken<ProductHistoryRequest?>() {}.type
        // The Gson target type for the reply, which lets the parser produce the
        // ServiceHistoryResponse that onResponse checks with is.
        val cityListType = object : TypeToken<ServiceHistoryResponse?>() {}.type
        val requestParam: String = Common.toJson(request, type)

        // The reply comes back later through onResponse, tagged with requestId 100.
        ResponseParser.getInstance().postRequest(requestParam, context, cityListType, requestId, "ServiceHistory", this)
    }

    override fun onCaseClick(prodList: ArrayList<CaseData>, position: Int) {
        // Debounce on elapsed realtime: taps at 5000 ms and 6500 ms open the case screen only
        // once.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return

        lastClickTime = SystemClock.elapsedRealtime()
        val bundle = Bundle()
        // Only the case id, a false "type" flag and the position go to the next screen; prodList
        // is indexed directly, so position must be within its size.
        bundle.putString(AppConstants.extraDataKey, prodList[position].caseId)
        bundle.putBoolean("type", false)
        bundle.putInt("position", position)
        val intent = Intent(context, CaseHistoryActivityKT::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun setupRecyclerView() {
        callback = this
        binding.recyclerView.setHasFixedSize(true)
        // A new adapter is built on each successful reply around the current caseList, with this
        // activity as its click callback.
        adapter = AdapterServiceHistory(this, caseList, layoutType!!, callback!!)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}
