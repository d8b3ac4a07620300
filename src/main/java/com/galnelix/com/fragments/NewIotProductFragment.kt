/*
 * Shows one device's live readings (TDS in PPM, flow in LPH, efficiencies, pump state, cumulative
 * totals) as a dashboard. initViews first decides which product to show: one passed in the
 * "product_detail" argument, a product list cached in preferences, or a list fetched from the
 * server. validateSerialNumber then matches that list against the device ID in the "iotData"
 * argument and fills the dashboard. While resumed with a product, a Timer requests fresh readings
 * every 60 seconds. Every network result, including the reset-counter reply, returns through
 * onResponse and is dispatched by request code; productData and rootView are shared by all these
 * paths.
 */
package com.galnelix.com.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.reflect.TypeToken
import com.torrelin.com.libraray.DonutProgress_Balance_Filter_Life
import com.galnelix.com.R
import com.galnelix.com.beans.IOTResponse
import com.galnelix.com.beans.IOTResponseData
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.beans.ResetCounterResponse
import com.galnelix.com.request.IotData
import com.galnelix.com.request.ProductListRequest
import com.galnelix.com.request.ProductReqData
import com.galnelix.com.request.ResetCounterRequest
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.FontChangeCrawler
import com.galnelix.com.utils.ProgressBarAnimation
import com.galnelix.com.utils.URLEndPointsConst
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import pl.droidsonroids.gif.GifImageView

/**
 * Implementing ResponseParserIF lets both WebServiceHandler and ResponseParser hand their results
 * back to onResponse.
 */
class NewIotProductFragment : Fragment(), ResponseParserIF {
    /**
     * These three codes are the only way onResponse tells the IoT, reset-counter and product-list
     * replies apart, so each request must pass its matching code.
     */
    private val iotRequestCode = 104
    private val resetCounterRequestCode = 105
    private val productListRequestCode = 100
    private var argumentBundle: Bundle? = null
    /**
     * Stays null until a product is resolved. The reset button, onResume and the polling in
     * postIotData all depend on it being set.
     */
    private var productData: ProductDetailsResponse.ProductData? = null
    private var webServiceHandler: WebServiceHandler<Any?>? = null
    private lateinit var productNameText: TextView
    private lateinit var serialNumberText: TextView
    private lateinit var productImage: ImageView
    private lateinit var progressBar: ProgressBar
    /**
     * Non-null only while polling is scheduled. startRefreshTimer creates a timer only when this
     * is null, so repeated calls never stack two schedules.
     */
    private var refreshTimer: Timer? = null
    private lateinit var rootView: View

    companion object {
        /**
         * The instance gets no arguments here, so initViews sees whatever Bundle the caller
         * attaches afterwards, or none.
         */
        fun create(): NewIotProductFragment {
            return NewIotProductFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The root is inflated with attachToRoot false, so it is not yet inside the activity's content
     * view. That is why initViews applies the font to rootView in a second pass.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.new_iot_product_tab_fragment, container, false)
        val fontChanger = FontChangeCrawler(activity!!.assets)
        fontChanger.applyFontToViews(activity!!.findViewById<ViewGroup>(android.R.id.content))
        initViews()
        return rootView
    }

    /**
     * Must run before anything reads rootView or the lateinit views. It binds the views and then
     * picks the product source.
     */
    private fun initViews() {
        argumentBundle = arguments
        webServiceHandler = WebServiceHandler<Any?>(context)
        val fontChanger = FontChangeCrawler(activity!!.assets)
        fontChanger.applyFontToViews(rootView as ViewGroup)
        productNameText = rootView.findViewById(R.id.tvProductName)
        serialNumberText = rootView.findViewById(R.id.tvSerialNo)
        productImage = rootView.findViewById(R.id.ivProduct)
        progressBar = rootView.findViewById(R.id.progressBar)

        // With a product passed in, only the header is bound here. The dashboard stays empty until
        // onResume sees productData and starts polling with no delay.
        if (argumentBundle != null && argumentBundle!!.containsKey("product_detail")) {
            productData = argumentBundle!!.getParcelable("product_detail")
            bindProductHeader()
        } else {
            // Try to load from preferences
            val userPreference = UserPerference(activity)
            // A non-empty cached list avoids a network round trip. It still goes through the same
            // serial matching as a freshly fetched list.
            val productDetails = userPreference.productDetails
            if (productDetails != null && productDetails.size > 0) {
                validateSerialNumber(productDetails)
            } else {
                // With no cache, the spinner is hidden and the list is fetched. The reply comes
                // back under productListRequestCode, is cached, and then reaches
                // validateSerialNumber.
                progressBar.visibility = View.INVISIBLE
                requestProductList()
            }
        }

        rootView.findViewById<Button>(R.id.btnResetCounter).let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Clicks are ignored until a product is resolved, because the request needs
                    // its serial.
                    if (productData != null) {
                        val resetCounter = ResetCounterRequest()
                        resetCounter.password = "RESET_COUNTER_PASSWORD"
                        resetCounter.serial = productData!!.serialNum.uppercase(Locale.getDefault())
                        // Inside the anonymous listener, plain this would be the OnClickListener,
                        // so the outer fragment is named explicitly as the response receiver.
                        webServiceHandler!!.resetCounter(context, resetCounterRequestCode, resetCounter, this@NewIotProductFragment,"","")
                    }
                }
            })
        }
    }

    /**
     * Called only from the refresh timer's runnable on the main thread. It sends the stored
     * profile mobile and the product serial, and the reply arrives under iotRequestCode.
     */
    private fun postIotData() {
        val iotData = IotData()
        val userPreference = UserPerference(activity)
        iotData.setMobile(userPreference.profileMobile)
        iotData.serial = productData!!.SerialNum.uppercase(Locale.getDefault())
        webServiceHandler!!.sendIotData(
            context,
            iotRequestCode,
            iotData,
            this,
            "NewIotProductFragment",
            "https://iot.example/iot/postdatatoapp"
        )
    }

    /**
     * Builds the authenticated "Products" request for the stored mobile number. It is posted
     * through ResponseParser, which deserializes the reply as ProductDetailsResponse.
     */
    private fun requestProductList() {
        val request = ProductListRequest()
        request.authentication = WebServiceHandler.buildAuthentication(activity, "Products")
        val data = ProductReqData()
        val userPreference = UserPerference(activity)
        data.mobile = userPreference.profileMobile
        request.data = data
        // Anonymous TypeToken subclasses keep the generic type at runtime, which Gson needs both
        // to serialize the request and to parse the reply.
        val token = object : TypeToken<ProductListRequest>() {}
        val responseToken = object : TypeToken<ProductDetailsResponse>() {}
        val json = Common.toJson(request, token.getType())
        val responseParser = ResponseParser.getInstance()
        responseParser.postRequest(json, activity, responseToken.getType(), productListRequestCode, URLEndPointsConst.productsEndpoint, this)
    }

    override fun onResponse(result: Any?, requestCode: Int, screenId: Int) {
        // Results that arrive after the activity is gone, or null results, are dropped, so no view
        // is touched on a dead screen.
        if (!Common.isActivityAlive(context)) return
        if (result == null) return
        
        if (requestCode == iotRequestCode) {
            val data = result as IOTResponse
            // Only the first reading in the reply is shown; an empty list leaves the dashboard as
            // it was.
            if (data.item.isNotEmpty() && data.item.get(0) != null) {
                updateDashboard(data.item.get(0))
            }
        } else if (requestCode == productListRequestCode) {
            val productDetailResponse = result as ProductDetailsResponse
            val productDetailsList = productDetailResponse.inspData
            val userPreference = UserPerference(activity)
            // Caching the list here lets the next initViews take the preferences path instead of
            // fetching again.
            userPreference.setProductDetails(productDetailsList)
            validateSerialNumber(productDetailsList)
        } else if (requestCode == resetCounterRequestCode) {
            // Any reply with a non-null message is treated as a successful reset. The message is
            // shown, both cumulative totals are set to "0", and the water-efficiency donut
            // animates to 100 with its label at "100%".
            val resetCounterResponse = result as ResetCounterResponse
            if (resetCounterResponse.getMessage() != null) {
                Toast.makeText(activity, resetCounterResponse.getMessage(), Toast.LENGTH_LONG).show()
                var tv_cummulative_input = rootView.findViewById<TextView>(R.id.tv_cummulative_input_status)
                tv_cummulative_input.text ="0"
                tv_cummulative_input  = rootView.findViewById<TextView>(R.id.tv_cummulative_output_status)
                tv_cummulative_input.text = "0"
                val donutprogress = rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_water_efficiency)
                donutprogress.setMax(100)
                val percent_pb2: ProgressBarAnimation = ProgressBarAnimation(rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_water_efficiency), 0f, 100f)
                percent_pb2.duration = 1000

                rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_water_efficiency).startAnimation(percent_pb2)
                val tv_water_efficiency_status = rootView.findViewById<TextView>(R.id.tv_water_efficiency_status)
                tv_water_efficiency_status.text ="100%"

            }
        }
    }

    /**
     * A cancelled java.util.Timer cannot be scheduled again, so the field is cleared. That lets
     * onResume create a fresh timer.
     */
    override fun onPause() {
        if (refreshTimer != null) {
            refreshTimer!!.cancel()
            refreshTimer!!.purge()
            refreshTimer = null
        }
        super.onPause()
    }

    override fun onResume() {
        // Delay 0 polls at once on each resume. The 60-second delay is used only when
        // validateSerialNumber has just drawn data from the arguments.
        if (productData != null) {
            startRefreshTimer(0L)
        }
        super.onResume()
    }

    private fun startRefreshTimer(delay: Long) {
        // Handler() binds to the calling thread's looper. Every caller here runs on the main
        // thread, so posted work reaches the UI thread.
        val uiHandler = Handler()
        if (refreshTimer == null) {
            refreshTimer = Timer()
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    // The TimerTask runs on the Timer's own background thread. Posting moves the
                    // network call and any toast onto the main thread, where fragment and view
                    // access is allowed.
                    uiHandler.post(object : Runnable {
                        override fun run() {
                            try {
                                // Each tick without a connection shows the no-internet toast
                                // again, once a minute, until connectivity returns or the fragment
                                // pauses.
                                if (Common.isNetworkAvailable(activity)) {
                                    postIotData()
                                } else {
                                    Common.showErrorToast(activity, resources.getString(R.string.no_internet_error))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
            // The first run comes after delay milliseconds, then one run every 60000 ms, which is
            // one minute.
            refreshTimer!!.schedule(timerTask, delay, 60000)
        }
    }

    /**
     * Does nothing unless the arguments hold a non-null "iotData" entry. That entry is turned into
     * a string and parsed as a JSON list of IOTResponseData, and its first element's deviceId
     * decides which product is shown.
     */
    private fun validateSerialNumber(productDetailsList: List<ProductDetailsResponse.ProductData>?) {
        if (argumentBundle != null && argumentBundle!!.containsKey("iotData")) {
            if (argumentBundle!!.get("iotData") != null) {
                val iotToken = object : TypeToken<Collection<IOTResponseData>>() {}
                val list = Common.parseJson(argumentBundle!!.get("iotData")!!.toString(), iotToken.getType()) as ArrayList<*>
                val iotItem = list.get(0) as IOTResponseData
                val deviceId = iotItem.deviceId
                
                var found = false
                if (productDetailsList != null && !productDetailsList.isEmpty()) {
                    for (data in productDetailsList) {
                        val serialNum = data.serialNum
                        // The match ignores case, so a deviceId of "ab12" selects a product whose
                        // serial is "AB12". An empty or null deviceId never matches.
                        if (deviceId != null && deviceId.isNotEmpty() && serialNum.equals(deviceId, true)) {
                            found = true
                            rootView.findViewById<FrameLayout>(R.id.error_message).visibility = View.GONE
                            productData = data
                            bindProductHeader()
                            // The dashboard is filled at once from the argument data, which is why
                            // the first timed poll waits a full minute.
                            updateDashboard(list.get(0) as IOTResponseData)

                            // Start refresh timer
                            startRefreshTimer(60000)
                            // The first matching product wins; later duplicates with the same
                            // serial are ignored.
                            break
                        }
                    }
                }

                // The error frame is shown when nothing matched, which includes a null or empty
                // product list.
                if (!found && rootView.findViewById<FrameLayout>(R.id.error_message).visibility != View.VISIBLE) {
                    rootView.findViewById<FrameLayout>(R.id.error_message).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Writes every reading into its view and animates each donut from 0 to its value over 1000 ms.
     * Efficiency strings must parse as floats, for example "87.5" animates to 87.5 on a 0–100
     * scale.
     */
    private fun updateDashboard(data: IOTResponseData?) {
        if (data == null) return

        val tds: String? = data.tds
        val outputtds: Int? = data.outputtds
        val tds_efficiency: String? = data.tdsEfficiency
        val lph: Int? = data.lph
        val outputlph: Int? = data.outputlph
        val lph_efficiency: String? = data.flowEfficiency
        val ro_pump: String? = data.pumpstatus
        val balance_filter_life: Int? = data.hours
        val cummulative_input_Data: Int? = data.totalInputWaterConsumed
        val cummulative_output_Data: Int? = data.totalOutputWaterDispensed
        val water_efficiency: String? = data.waterEfficiency

        val tv_input_tds = rootView.findViewById<TextView>(R.id.tv_input_tds_status)
        tv_input_tds.text = tds + " PPM"

        var tv_output_tds = rootView.findViewById<TextView>(R.id.tv_output_tds_status)
        tv_output_tds.text = outputtds.toString() + " PPM"
        var tv_tds_efficiency = rootView.findViewById<TextView>(R.id.tv_tds_efficiency_status)
        tv_tds_efficiency.text = tds_efficiency + "%"
        var tv_input_flow = rootView.findViewById<TextView>(R.id.tv_input_flow_status)
        tv_input_flow.text = lph!!.toString() + " LPH"
        var tv_output_flow = rootView.findViewById<TextView>(R.id.tv_output_flow_status)
        tv_output_flow.text = outputlph!!.toString() + " LPH"
        var tv_flow_efficiency = rootView.findViewById<TextView>(R.id.tv_flow_efficiency_status)
        tv_flow_efficiency.text = lph_efficiency + "%"
        val tv_balance_filter_life = rootView.findViewById<TextView>(R.id.tv_balance_filter_life_status)
        // The filter-life label always shows the fixed resource text. The hours value only drives
        // the donut below.
        tv_balance_filter_life.text = resources.getText(R.string.chemical_filter_life)
        var tv_cummulative_input = rootView.findViewById<TextView>(R.id.tv_cummulative_input_status)
        tv_cummulative_input.text = cummulative_input_Data!!.toString()
        var tv_cummulative_output = rootView.findViewById<TextView>(R.id.tv_cummulative_output_status)
        tv_cummulative_output.text = cummulative_output_Data!!.toString()
        var tv_water_efficiency = rootView.findViewById<TextView>(R.id.tv_water_efficiency_status)
        tv_water_efficiency.text = water_efficiency + "%"
        var donutprogress = rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_tds_efficiency)
        donutprogress.setMax(100)
        val percent_pb = ProgressBarAnimation(rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_tds_efficiency), 0f, tds_efficiency!!.toFloat())
        percent_pb.duration = 1000
        rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_tds_efficiency).startAnimation(percent_pb)
        donutprogress = rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_flow_efficiency)
        donutprogress.setMax(100)
        val percent_pb1 = ProgressBarAnimation(rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_flow_efficiency), 0f, lph_efficiency!!.toFloat())
        percent_pb1.duration = 1000
        rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_flow_efficiency).startAnimation(percent_pb1)
        donutprogress = rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_balance_filter_life)
        // The filter-life donut uses a 0–760 scale with the fixed red text "760", and data.hours
        // is animated onto that scale.
        donutprogress.setMax(760)
        donutprogress.setText("760")
        donutprogress.setTextColor(resources.getColor(R.color.red))
        donutprogress.setTextSize(20f)
        val percent_pb2 = ProgressBarAnimation(rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_balance_filter_life), 0f, balance_filter_life!!.toFloat())
        percent_pb2.duration = 1000
        rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_balance_filter_life).startAnimation(percent_pb2)
        var tv_last_update_time = rootView.findViewById<TextView>(R.id.tv_last_update_time)
        tv_last_update_time.text = data.datetime
        donutprogress = rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_water_efficiency)
        donutprogress.setMax(100)
        val percent_pb3: ProgressBarAnimation = ProgressBarAnimation(rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_water_efficiency), 0f, water_efficiency!!.toFloat())
        percent_pb3.duration = 1000
        rootView.findViewById<DonutProgress_Balance_Filter_Life>(R.id.pb_water_efficiency).startAnimation(percent_pb3)

        //update motor off on
        if (ro_pump == "0") {
            // Only the exact string "0" means the pump is off; any other value, including null,
            // shows the running GIF and "ON".
            rootView.findViewById<GifImageView>(R.id.iv_ro_pump).setImageResource(R.drawable.img_boring_gif_off)
            var tv_ro_pump_status = rootView.findViewById<TextView>(R.id.tv_ro_pump_status)
            tv_ro_pump_status.text = "OFF"
        } else {

            rootView.findViewById<GifImageView>(R.id.iv_ro_pump).setImageResource(R.drawable.img_boring_gif)
            var tv_ro_pump_status = rootView.findViewById<TextView>(R.id.tv_ro_pump_status)
            tv_ro_pump_status.text = "ON"
        }
        //update input flow

        val childCount: Int = rootView.findViewById<LinearLayout>(R.id.ll_input_flow_bar).getChildCount()
        for (i in 0 until childCount) {
            try {
                val view: View? = rootView.findViewById<LinearLayout>(R.id.ll_input_flow_bar).getChildAt(i)
                if (view != null) {
                    if (lph == null || lph != 0) {
                        view.setBackgroundColor(resources.getColor(R.color.purple_kent))
                    } else {
                        view.setBackgroundColor(resources.getColor(R.color.light_gray))
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                break
            }
        }
        // The output bar shows output flow as tenths of input flow, using integer division. For
        // lph 200 and outputlph 150: 15000/200 = 75, then 75*10/100 = 7 segments filled.
        try {
            var filledPercent = 0
            // When either flow is 0, the division is skipped and filledPercent stays 0, so every
            // segment is drawn gray.
            if (lph != 0 && outputlph != 0) {
                filledPercent = (outputlph!! * 100) / lph!!
                filledPercent = (filledPercent * 10) / 100
            }
            if (filledPercent >= 0) {
                val count: Int = rootView.findViewById<LinearLayout>(R.id.ll_output_flow_bar).getChildCount()

                //inverse the empty and filled bar
                val index: Int = count - filledPercent
                for (i in 0 until count) {
                    val view: View? = rootView.findViewById<LinearLayout>(R.id.ll_output_flow_bar).getChildAt(i)
                    if (index <= i) {
                        view!!.visibility = View.VISIBLE
                        view.setBackgroundColor(resources.getColor(R.color.purple_kent))
                    } else {
                        view!!.setBackgroundColor(resources.getColor(R.color.light_gray))
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // A non-empty error string turns the banner red and shows the text. Otherwise the text is
        // cleared and the banner turns light green.
        if (data.errorString != null && data.errorString != "") {
            rootView.findViewById<TextView>(R.id.error).setText("" + data.errorString)
            rootView.findViewById<LinearLayout>(R.id.errorMessageLayout).setBackgroundColor(Color.RED)

        } else {
            rootView.findViewById<TextView>(R.id.error).setText("")
            rootView.findViewById<LinearLayout>(R.id.errorMessageLayout).setBackgroundColor(resources.getColor(R.color.greenlight))
        }
    }

    /**
     * Shows the name, the serial in parentheses and the product image. The spinner is hidden when
     * Picasso succeeds, when it fails, or at once when there is no image URL.
     */
    private fun bindProductHeader() {
        if (productData != null) {
            productNameText.text = productData!!.productName
            serialNumberText.text = "(" + productData!!.serialNum + ")"
        }
        if (productData != null && productData!!.image.isNotEmpty()) {
            Picasso.get().load(productData!!.image)
                .placeholder(R.drawable.product_placeholder)
                .into(productImage, object : Callback {
                    override fun onSuccess() {
                        progressBar.visibility = View.INVISIBLE
                    }

                    override fun onError(e: Exception?) {
                        progressBar.visibility = View.INVISIBLE
                    }
                })
        } else {
            productImage.setImageResource(R.drawable.product_placeholder)
            progressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * Polling is already stopped in onPause, so nothing more is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
