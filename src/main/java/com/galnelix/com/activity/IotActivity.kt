/*
 * Shows details for an IoT device and switches fl_container between an IoT fragment and a
 * product-detail fragment from two tab-like controls. The underline views vw_iot and
 * vw_product_detail mark the active tab in blue. The intent extras are captured once in setupViews
 * as `arguments` and hold either a "product_detail" parcelable or an "iotData" JSON string. That
 * same Bundle object is handed to whichever fragment is shown. With "iotData", the product tab
 * first matches the device id against the user's saved products before the product fragment can
 * open.
 */
package com.galnelix.com.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.reflect.TypeToken
import com.galnelix.com.R
import com.galnelix.com.beans.IOTResponseData
import com.galnelix.com.beans.ProductDetailsResponse
import com.galnelix.com.fragments.NewIotProductFragment
import com.galnelix.com.fragments.NormalProductFragmentNew
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.UserPerference
import androidx.appcompat.widget.Toolbar

class IotActivity : AppCompatActivity(), View.OnClickListener {
    internal var fragmentManager: FragmentManager? = null
    private var arguments: Bundle? = null
    /**
     * Set only by validateSerialNumber on a match. showNormalProductFragment copies it into the
     * Bundle as "product_detail" when the extras hold "iotData".
     */
    internal var selectedProduct: ProductDetailsResponse.ProductData? = null
    /**
     * Holds only the IoT fragment made by showIotFragment, which onDestroy removes. The product
     * fragment is never stored here.
     */
    internal var currentFragment: Fragment? = null
    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }
    private val bt_iot: View by lazy { findViewById(R.id.bt_iot) }
    private val bt_product_detail: View by lazy { findViewById(R.id.bt_product_detail) }
    private val ll_iot: View by lazy { findViewById(R.id.ll_iot) }
    private val ll_product_details: View by lazy { findViewById(R.id.ll_product_details) }
    private val vw_iot: View by lazy { findViewById(R.id.vw_iot) }
    private val vw_product_detail: View by lazy { findViewById(R.id.vw_product_detail) }

    /**
     * Must run after setContentView, since the lazy view lookups resolve on first access here. It
     * must also run before showIotFragment, which reads arguments and fragmentManager.
     */
    fun setupViews() {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolbar!!.setNavigationOnClickListener { finish() }
        arguments = intent.extras
        fragmentManager = supportFragmentManager
        bt_iot.setOnClickListener(this)
        bt_product_detail.setOnClickListener(this)
        ll_iot.setOnClickListener(this)
        ll_product_details.setOnClickListener(this)
        title=getString(R.string.title_iot_detail)

    }

    // Looks up the IoT device's serial number among the user's saved products
    fun validateSerialNumber(): Boolean {
        // The TypeToken supplies Gson with the generic collection type so the JSON parses into
        // IOTResponseData items. Only the first element's deviceId is used, so the list must hold
        // at least one item. The "iotData" extra must be present, which onClick checks before
        // calling.
        val baseType = object : TypeToken<Collection<IOTResponseData>>() {

        }.type
        val listData = Common.parseJson(arguments!!["iotData"]!!.toString(), baseType) as ArrayList<*>
        val iotSerial = (listData[0] as IOTResponseData).deviceId
        val productList = UserPerference(this).getProductDetails()
        // Returns false when the id is null or empty or the user has no saved products. Matching
        // ignores case and the first hit wins, e.g. deviceId "ab12" selects a saved serialNum
        // "AB12".
        if (iotSerial != null && !iotSerial.isEmpty() && productList != null && productList!!.size > 0) {
            for (i in productList!!.indices) {
                if (productList!![i].serialNum.equals(iotSerial!!, ignoreCase = true)) {
                    selectedProduct = productList!![i]
                    return true
                }
            }
        }
        return false
    }

    override fun onClick(v: View?) {
        val id = v!!.id
        when (id) {
            // Each click on the IoT tab builds a fresh IoT fragment and replaces the current one.
            R.id.bt_iot, R.id.ll_iot -> {
                showIotFragment()
                vw_iot.setBackgroundColor(resources.getColor(R.color.colorBlue))
                vw_product_detail.setBackgroundColor(resources.getColor(R.color.colorWhite))
            }
            R.id.bt_product_detail, R.id.ll_product_details -> {
                // With "product_detail" the product tab opens directly. With "iotData" it opens
                // only after a serial match and otherwise shows a toast. With neither key, or no
                // extras, nothing happens.
                if (arguments != null && arguments!!.containsKey("product_detail")) {
                    showNormalProductFragment()
                } else if (arguments != null && arguments!!.containsKey("iotData")) {
                    //if iot device serial number is found in the list
                    if (validateSerialNumber()) {
                        showNormalProductFragment()
                    } else {
                        Common.showErrorToast(this, "Serial number not found")
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iot)
        setupViews()
        // Starts on the IoT fragment. The underline colours change only from onClick and
        // showNormalProductFragment.
        showIotFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the IoT fragment after super.onDestroy(). A commit after state is saved throws
        // IllegalStateException, which the catch prints and swallows.
        try {
            val fm = fragmentManager
            val fragment = currentFragment
            if (fm != null && fragment != null) {
                val trns = fm.beginTransaction()
                trns.remove(fragment)
                trns.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    internal fun showIotFragment() {

        currentFragment = NewIotProductFragment.create()

        val data = arguments
        // With no extras, no fragment is committed and the container stays empty. Otherwise the
        // fragment receives the activity's extras Bundle itself, not a copy made here.
        if (data != null) {
            if (data.containsKey("product_detail")) {
                data.putParcelable("product_detail", data.getParcelable("product_detail"))
            } else if (data.containsKey("iotData")) {
                data.putString("iotData", data.getString("iotData"))
            }

            currentFragment!!.arguments = data
            val fm = fragmentManager
            val trns = fm!!.beginTransaction()
            trns.replace(R.id.fl_container, currentFragment!!)
            trns.commit()
        }

    }

    internal fun showNormalProductFragment() {
        val fragment: Fragment
        fragment = NormalProductFragmentNew.newInstance()

        val data = arguments
        // The `!!` requires extras, and onClick only calls this when they exist.
        if (data!!.containsKey("product_detail")) {
            data.putParcelable("product_detail", data.getParcelable("product_detail"))
        } else if (data.containsKey("iotData")) {
            // For IoT input the product comes from selectedProduct, so validateSerialNumber must
            // have returned true first. This writes "product_detail" into the shared Bundle, so
            // later product-tab clicks take the first branch in onClick and skip re-validation.
            data.putParcelable("product_detail", selectedProduct)
        }
        fragment.arguments = data
        val fm = fragmentManager
        val trns = fm!!.beginTransaction()
        trns.replace(R.id.fl_container, fragment)
        trns.commit()

        // The product tab is highlighted here rather than in onClick, so a failed serial check
        // leaves the IoT tab marked.
        vw_iot.setBackgroundColor(resources.getColor(R.color.colorWhite))
        vw_product_detail.setBackgroundColor(resources.getColor(R.color.colorBlue))
    }
}
