/*
 * A confirmation screen for an AMC that has been activated or renewed. onCreateView inflates the
 * binding, copies the arguments into fields and calls updateViews at once, so inflating must come
 * first. updateViews picks the activated or renewed headline from fromActivateAmc, fills the
 * product, serial, profile name and date fields, and takes only part 0 of each date string. The
 * booking button finishes the whole host activity.
 */
package com.galnelix.com.new_ui.fragment

import app.events.AppHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galnelix.com.R
import com.galnelix.com.databinding.FragmentSuccessAmcBinding
import com.galnelix.com.utils.UserPerference

class FragmentSuccessActivateAMC : Fragment() {
    private var binding: FragmentSuccessAmcBinding? = null
    private var cache = HashMap<Any, Any?>()
    /**
     * These empty defaults are overwritten when arguments exist; with no arguments, updateViews is
     * never called and the layout keeps its own text.
     */
    private var serialNumber: String? = ""
    private var productCode: String? = ""
    private var productName: String? = ""
    private var fromActivateAmc: Boolean = false
    private var startDate: String? = ""
    private var endDate: String? = ""

    companion object {
        fun newInstance(bundle: Bundle): FragmentSuccessActivateAMC {
            val fragment = FragmentSuccessActivateAMC()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the arguments are read, because updateViews writes into this binding.
        binding = FragmentSuccessAmcBinding.inflate(inflater, container, false)
        // Every string key read here with !! must be present, including the two whose values are
        // discarded, or the !! throws. A missing "fromActivateAmc" reads as false.
        if (arguments != null) {
            arguments?.getString("installedProduct")!!
            serialNumber = arguments?.getString("serialNumber")!!
            productCode = arguments?.getString("productCode")!!
            productName = arguments?.getString("productName")!!
            arguments?.getString("serviceChargeAMCAmount")!!
            fromActivateAmc = arguments?.getBoolean("fromActivateAmc")!!
            // These two dates are not forced with !!, so missing dates do not throw; they are
            // null-checked again in updateViews.
            startDate = arguments?.getString("amcPurchased")
            endDate = arguments?.getString("amcExpiry")
            updateViews()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnBooking?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Finishes the activity instead of popping this fragment, which closes the whole
                // flow.
                activity?.finish()
            }
        })
    }

    fun updateViews() {
        if (fromActivateAmc) {
            binding?.tv28?.setText(resources.getString(R.string.amc_activated))

        } else {
            binding?.tv28?.setText(resources.getString(R.string.amc_renewed))
        }
        val userPerference = UserPerference(context)
        binding?.tv15?.setText(productCode)
        binding?.tv18?.setText(productName)
        binding?.tv1?.setText(userPerference.profileName)
        binding?.tv25?.setText(serialNumber)
        // Asks AppHelper.getSplitPart for part 0 of each date split on a space; a null date skips
        // the call and passes null to setText.
        binding?.tv20?.setText(startDate?.let { AppHelper.getSplitPart(it, " ", 0) })
        binding?.tv12?.setText(endDate?.let { AppHelper.getSplitPart(it, " ", 0) })
    }

    fun clearCache() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
