/*
 * Collects a delivery address, prefilling name and mobile from stored user preferences and the
 * address fields from the fragment arguments. Whenever the pincode field holds more than five
 * characters, it asks a web service to verify that pincode and fills city and state from the
 * reply. A verified flag gates submission: a matching successful reply sets it, while shorter
 * input or a failed reply clears it. A debounced button press runs checkFields, passes the trimmed
 * values to the host context through UpdateAddress, and then removes the fragment 800 ms later.
 */
package com.galnelix.com.new_ui.fragment

import app.events.AppHelper

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.galnelix.com.R
import com.galnelix.com.beans.VerifyPincodeResponse
import com.galnelix.com.databinding.FragmentAddAddressBinding
import com.galnelix.com.new_ui.interfaces.UpdateAddress
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler
import java.util.HashMap

class FragmentAddAddress : Fragment(),ResponseParserIF {

    /**
     * Passed with each verifyPincode call and compared in onResponse, so only replies to pincode
     * requests are handled.
     */
    private val pincodeRequestCode = 102
    private var binding: FragmentAddAddressBinding ?= null
    /**
     * Becomes true only when a status "1" reply has a non-empty city and state; checkFields
     * refuses to submit while it is false.
     */
    private var pincodeVerified:Boolean = false
    /**
     * Pincode of the latest request, used to ignore stale replies: if the user types 560001 and
     * then edits it to 560002, a late reply for 560001 no longer matches the field and is dropped.
     */
    private var requestedPincode: String? = null
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    private var viewCache: HashMap<*, *>? = null

    companion object {
        /**
         * Stores the five values under the keys that onViewCreated reads back to prefill the form.
         */
        fun newInstance(pinCode: String?, city: String?, state: String?, flatNo: String?, streetAddress: String?): FragmentAddAddress {
            val fragmentAddAddress = FragmentAddAddress()
            val bundle = Bundle()
            bundle.putString("pincode", pinCode)
            bundle.putString("city", city)
            bundle.putString("state", state)
            bundle.putString("flatNo", flatNo)
            bundle.putString("streetAddress", streetAddress)
            fragmentAddAddress.setArguments(bundle)
            return fragmentAddAddress
        }
    }

    override fun onResponse(responseObject: Any?, requestCode: Int, resultCode: Int) {
        if(requestCode == pincodeRequestCode){
            // Stale-reply guard: it compares the current field text with the pincode recorded by
            // fetchPincodeDetails.
            if (binding?.editText4?.text?.toString() != requestedPincode) {
                return
            }
            val response = responseObject as VerifyPincodeResponse
            // Any status other than "1" clears the flag and shows a toast, with no field error.
            if (response.status == "1") {
                // A success status with an empty city or state still counts as invalid, so it
                // marks the field and clears the flag.
                if (response.city != "" && response.state != "") {
                    binding?.editText5?.setText(response.state)
                    binding?.editText1?.setText(response.city)
                    pincodeVerified = true
                    // The tick icon needs bounds before it goes to setError, or the icon is not
                    // drawn.
                    val dr = context?.let { ContextCompat.getDrawable(it, R.drawable.tick_circle) }
                    dr?.setBounds(0, 0, dr.intrinsicWidth, dr.intrinsicHeight)
                    // The error slot shows a success message here, with the tick icon replacing
                    // the default error icon.
                    binding?.editText4?.setError(resources.getString(R.string.pincode_is_valid), dr)
                    binding?.editText4?.requestFocus()
                } else {
                    binding?.editText4?.setError(resources.getString(R.string.valid_indian_pincode))
                    binding?.editText4?.requestFocus()
                    pincodeVerified = false

                }
            } else {
                // This branch clears pincodeVerified.
                pincodeVerified = false
                Common.showFilteredToast(context, resources.getString(R.string.invalid_pincode))
            }
        }
    }

    /**
     * Records the pincode before the call so that onResponse can tell whether its reply still
     * matches the field.
     */
    fun fetchPincodeDetails(pincode:String?){
        requestedPincode = pincode
        val wsHandler = WebServiceHandler<Any>(activity)
        wsHandler.verifyPincode(context,pincodeRequestCode,pincode,this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentAddAddressBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass has torn down the view.
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val userPerference = UserPerference(context)
        binding?.editText7?.setText(userPerference.profileName.toString().trim())
        binding?.editText2?.setText(userPerference.profileMobile.toString().trim())

        // Prefill the address fields from the arguments
        if (!arguments?.getString("pincode").isNullOrEmpty()) {
            // The text watcher is attached only further down, so setting the pincode text below
            // does not start a second request.
            fetchPincodeDetails(arguments?.getString("pincode"))
        }

        binding?.editText4?.setText(arguments?.getString("pincode"))
        binding?.editText1?.setText(arguments?.getString("city"))
        binding?.editText5?.setText(arguments?.getString("state"))
        binding?.editText3?.setText(arguments?.getString("flatNo"))
        binding?.editText6?.setText(arguments?.getString("streetAddress"))

        binding?.editText4?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Six or more characters trigger a request, and each later edit at that length
                // triggers another one; deleting back to five characters, such as 56000, clears
                // the flag at once.
                if (s.length > 5) {
                    fetchPincodeDetails(s.toString())
                    context?.let { AppHelper.hideKeyboard(it, binding?.editText4!!) }
                } else {
                    pincodeVerified = false
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding?.button?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Taps within 1000 ms of the last accepted tap are ignored; lastClickTime starts
                // at 0, so the first tap passes.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()

                if (!Common.isInternetConnected(context)) {
                    Common.showFilteredToast(context, resources.getString(R.string.no_internet_connection))
                } else {
                    if (checkFields()) {
                        context?.let { AppHelper.hideKeyboard(it, binding?.editText4!!) }
                        // The host context must implement UpdateAddress, because this cast throws
                        // otherwise.
                        val addressListener: UpdateAddress = context as UpdateAddress
                        // Arguments go in the order pincode, city, state, flat number, street
                        // address.
                        addressListener.updateAddress(
                            binding?.editText4?.text.toString().trim(),
                            binding?.editText1?.text.toString().trim(),
                            binding?.editText5?.text.toString().trim(),
                            binding?.editText3?.text.toString().trim(),
                            binding?.editText6?.text.toString().trim()
                        )

                        // Remove this fragment after a short delay
                        val handler = Handler(Looper.getMainLooper())
                        // Removal runs 800 ms after the host has the address. It is skipped if
                        // the fragment is detached by then.
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                if (!isAdded) {
                                    return
                                }
                                // The qualified this is needed because plain this inside the
                                // Runnable refers to the Runnable, not the fragment.
                                val frg: Fragment = this@FragmentAddAddress
                                val fm: FragmentManager = requireActivity().supportFragmentManager
                                val ft: FragmentTransaction = fm.beginTransaction()
                                ft.remove(frg)
                                // Allowing state loss lets the removal commit even if the activity
                                // has already saved its state during the delay.
                                ft.commitAllowingStateLoss()
                            }
                        }, 800)


                    }
                }
            }

        })

    }

    /**
     * Elapsed-realtime timestamp of the last tap that passed the debounce check.
     */
    private var lastClickTime:Long = 0

    /**
     * Checks the fields in order: pincode empty, pincode not verified, city, state, flat number,
     * street address. It stops at the first failure, which gets the error message and focus.
     * Whitespace-only input counts as empty.
     */
    private fun checkFields(): Boolean {
        val pincode = binding?.editText4?.text.toString()
        if (TextUtils.isEmpty(pincode.trim())) {
            binding?.editText4?.setError(getResources().getString(R.string.cannot_be_empty))
            binding?.editText4?.requestFocus()
            return false
        } else if (!pincodeVerified) {
            binding?.editText4?.setError(resources.getString(R.string.valid_indian_pincode))
            binding?.editText4?.requestFocus()
            return false
        }

        val editText1 = binding?.editText1?.text.toString()
        if (TextUtils.isEmpty(editText1.trim())) {
            binding?.editText1?.setError(getResources().getString(R.string.cannot_be_empty))
            binding?.editText1?.requestFocus()
            return false
        }

        val editTextState = binding?.editText5?.text.toString()
        if (TextUtils.isEmpty(editTextState.trim())) {
            binding?.editText5?.setError(getResources().getString(R.string.cannot_be_empty))
            binding?.editText5?.requestFocus()
            return false
        }

        val flatNo = binding?.editText3?.text.toString()
        if (TextUtils.isEmpty(flatNo.trim())) {
            binding?.editText3?.setError(getResources().getString(R.string.cannot_be_empty))
            binding?.editText3?.requestFocus()
            return false
        }

        val address = binding?.editText6?.text.toString()
        if (TextUtils.isEmpty(address.trim())) {
            binding?.editText6?.setError(getResources().getString(R.string.cannot_be_empty))
            binding?.editText6?.requestFocus()
            return false
        }
        return true
    }

    /**
     * Leaves nothing to clear while viewCache is null, because the call is null-safe.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }
}
