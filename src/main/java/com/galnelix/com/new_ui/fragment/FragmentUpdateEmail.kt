/*
 * Lets the user change the account email: the submit button validates the typed address and posts
 * a valid one through the profile update request. The reply comes back to onResponse, matched by
 * the request code. On success the email is saved in UserPerference and the host
 * MyProfileActivityKT is updated. Whatever the outcome, the fragment then removes itself from its
 * activity's fragment manager.
 */
package com.galnelix.com.new_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.gson.reflect.TypeToken
import com.galnelix.com.R
import com.galnelix.com.beans.ProfileImageResponse
import com.galnelix.com.databinding.FragmentUpdateEmailBinding
import com.galnelix.com.new_ui.actvity.MyProfileActivityKT
import com.galnelix.com.request.UpdateProfileDataReq
import com.galnelix.com.request.UpdateProfileImageReq
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.AppUtills
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.UserPerference
import com.galnelix.handler.WebServiceHandler

class FragmentUpdateEmail : Fragment(), ResponseParserIF {
    private var binding: FragmentUpdateEmailBinding? = null
    var viewCache: HashMap<*, *>? = null
    /**
     * Tag sent with the request and checked in onResponse, so only replies to this update are
     * handled.
     */
    private val requestCode = 101
    /**
     * Callback from ResponseParser; replies with any other UIid are ignored, and a ResponseStatus
     * of "1" counts as success.
     */
    override fun onResponse(objects: Any?, UIid: Int, count: Int) {
        if (UIid == requestCode) {
            val profileImageResponse = objects as ProfileImageResponse
            if (profileImageResponse.ResponseStatus == "1") {
                val  perference = UserPerference(context)
                val email = binding?.etCompanyaddressss?.text.toString().trim()
                perference.email = email

                // Only a MyProfileActivityKT host gets the new text and an updateEmailVerified(0)
                // call; other hosts get just the toast.
                if (activity is MyProfileActivityKT) {
                    (activity as MyProfileActivityKT).setEmailText(binding?.etCompanyaddressss?.text.toString().trim())
                    (activity as MyProfileActivityKT).updateEmailVerified(0)
                }
                Common.showFilteredToast(context, resources.getString(R.string.email_update_toast))
            } else {
                Common.showFilteredToast(context, profileImageResponse.message)
            }
            // Runs after both branches, so the fragment also closes on failure; requireActivity
            // throws if the fragment is no longer attached.
            val act = requireActivity()
            val fm: FragmentManager = act.supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.remove(this)
            ft.commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpdateEmailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consuming every touch on the root keeps taps from reaching views under this fragment.
        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return true
            }
        })
        binding?.editprofile?.setOnClickListener { activity?.onBackPressed() }

        // The request is sent only after the trimmed text passes every check.
        binding?.btnSubmit?.setOnClickListener {
            val email = binding?.etCompanyaddressss?.text.toString().trim()
            if (validateEmail(email)) {
                sendUpdateRequest()
            }
        }
    }

    private fun validateEmail(email: String): Boolean {
        val  perference = UserPerference(context)

        if (AppUtills.isBlank(email)) {
            binding?.etCompanyaddressss?.error = resources.getString(R.string.blank_error)
            binding?.etCompanyaddressss?.requestFocus()
            return false
        }
        else if (!Common.isValidEmail(email)) {
            binding?.etCompanyaddressss?.error = resources.getString(R.string.in_valid_email_text)
            binding?.etCompanyaddressss?.requestFocus()
            return false
        }
        else if (perference.email.toString().trim() == email.toString().trim()) {
            binding?.etCompanyaddressss?.error = resources.getString(R.string.old_email_text)
            binding?.etCompanyaddressss?.requestFocus()
            return false
        }
        return true
    }

    /**
     * Builds the request for the UpdateProfileImage service: the new email goes with the stored
     * name and image URL and with empty dob and doa, so those profile values are resent alongside
     * it.
     */
    private fun sendUpdateRequest() {
        val  perference = UserPerference(context)

        val updateProfileImageReq = UpdateProfileImageReq()
        val authentication = WebServiceHandler.buildAuthentication(context, "UpdateProfileImage")
        val updateProfileDataReq = UpdateProfileDataReq()
        updateProfileDataReq.doa = ""
        updateProfileDataReq.dob = ""
        updateProfileDataReq.name = perference.profileName
        updateProfileDataReq.email = "" + binding?.etCompanyaddressss?.text.toString().trim()
        updateProfileDataReq.imageUrl = perference.profileUrl
        updateProfileImageReq.authentication = authentication
        updateProfileImageReq.data = updateProfileDataReq
        // Gson type tokens: one serializes the request to JSON, and the other tells ResponseParser
        // to parse the reply as ProfileImageResponse, which onResponse casts back.
        val type = object : TypeToken<UpdateProfileImageReq?>() {}.type
        val retType = object : TypeToken<ProfileImageResponse?>() {}.type
        val apiRequest = Common.toJson(updateProfileImageReq, type)
        // Passing this and requestCode routes the reply to onResponse.
        ResponseParser.getInstance().postRequest(apiRequest, context, retType, requestCode, "UpdateProfileImage", this)
    }

    fun clearViews() {
        viewCache?.clear()
    }

    companion object{
        /**
         * Creates the fragment with the given bundle attached as its arguments.
         */
        fun newInstance(bundle: Bundle): FragmentUpdateEmail {
            val fragment = FragmentUpdateEmail()
            fragment.arguments = bundle // Pass bundle argument
            return fragment
        }
    }
}
