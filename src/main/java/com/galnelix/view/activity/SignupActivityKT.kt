/*
 * Sign-up screen that collects a first name, last name and email for a mobile number, sends them
 * through the view model, and on a successful response stores the returned customer details in
 * preferences and opens the dashboard. Callers launch it with start, which passes the number and
 * an OTP response as string extras. onCreate decodes those extras to prefill and lock fields,
 * wires the erase and save buttons, then begins collecting the view model's sign-up state. Taps on
 * save are throttled through a shared last-click timestamp. Email errors arrive through the view
 * model's errorMessage live data, which is reset to null when the activity is destroyed.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.galnelix.R
import com.galnelix.com.beans.signupRequestModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.OTPResponseModel
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.remote.Status
import com.galnelix.viewmodel.activity.SignUpVM
import app.databinding.SignUpBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper

/**
 * Relies on the base class for binding and viewModel, built from getLayoutId, getVariableId and
 * createViewModel.
 */
class SignupActivityKT : HiltSignupActivityBase<SignUpBinding, SignUpVM>() {
    private lateinit var context: Context
    private lateinit var prefs: SharedPrefsHelper

    /**
     * Decoded from the "data" extra in populateFields; when it stays null, every field starts
     * empty and editable.
     */
    private var otpResponse: OTPResponseModel? = null

    /**
     * Non-null copy of the base binding, taken at the top of onCreate; being lateinit, any use
     * before that assignment throws.
     */
    private lateinit var mBinding: SignUpBinding

    // Data-binding variable id of the view model
    override fun getVariableId() = 2

    override fun getLayoutId() = R.layout.sign_up

    companion object {
        val signupRequest = signupRequestModel()
        /**
         * The model is serialized with Gson so it can travel as a string extra; a null model
         * becomes the JSON text "null", which Gson decodes back to null in populateFields.
         */
        fun start(
            context: Context,
            userMobileNumber: String,
            model: OTPResponseModel?
        ) {
            val starter = Intent(context, SignupActivityKT::class.java)
            starter.putExtra("userMobileNumber", userMobileNumber)
            starter.putExtra("data", Gson().toJson(model))
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the base class has not created the binding by the time super.onCreate returns.
        mBinding = binding!!
        prefs = SharedPrefsHelper(this)
        this.context = this

        // Needs mBinding already set, because it enables or disables the input views directly.
        populateFields()
        init()
        // A policy built with no options detects nothing and applies no penalty, replacing any VM
        // policy set earlier in the process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        mBinding.ivEraseFirstName.setOnClickListener {
            clearFirstName(it)
        }
        mBinding.ivEraseLastName.setOnClickListener {
            clearLastName(it)
        }
        mBinding.ivEraseEmailId.setOnClickListener {
            clearEmail(it)
        }

        mBinding.btnSave.setOnClickListener {
            onSubmitClick(it)
        }
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        collectResponse()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.errorMessage.setValue(null)
    }

    // Functions to clear the text of the input fields
    private fun clearFirstName(view: View) {
        viewModel.firstName.set("")
    }

    private fun clearLastName(view: View) {
        viewModel.lastName.set("")
    }

    private fun clearEmail(view: android.view.View) {
        viewModel.email.set("")
    }

    /**
     * collectLatest drops work on an older emission when a newer one arrives. ERROR shows the API
     * error, and SUCCESS branches on the response status. Statuses 1 and 2 store the same keys and
     * open the dashboard, but only when both the mobile number and the result are non-null. Any
     * other status, including a null response, shows a toast. Other resource statuses are ignored.
     */
    private fun collectResponse() {
        lifecycleScope.launch {
            viewModel.signUpState.collectLatest { resource ->
                if (resource.status == Status.ERROR) {
                    showApiError()
                }
                if (resource.status == Status.SUCCESS) {
                    val response = resource.data
                    val status = response?.status
                    when (status) {
                        1 -> {
                            // The phone number only gates this branch; all stored values come from
                            // the result. For first name "Ann" and last name "Lee", profile_name
                            // becomes "Ann Lee", and a null part is written as the text "null".
                            viewModel.selectedValue?.let { phone ->
                                resource.data?.result?.let {
                                    viewModel.preferences.putString(
                                        "customer_id",
                                        it.customerID
                                    )
                                    viewModel.preferences.putString(
                                        "profile_name",
                                        "${it.customerFirstName} ${it.customerLastName}"
                                    )
                                    viewModel.preferences.putString(
                                        "user_first_name",
                                        it.customerFirstName
                                    )
                                    viewModel.preferences.putString(
                                        "user_last_name",
                                        it.customerLastName
                                    )
                                    viewModel.preferences.putString(
                                        "profile_email",
                                        it.customerEmail
                                    )
                                    viewModel.preferences.putString(
                                        "profile_email",
                                        it.customerEmail
                                    )
                                    DashboardActivity.start(this@SignupActivityKT)
                                }
                            }
                        }

                        2 -> {
                            // Same gate and same stored keys as status 1.
                            viewModel.selectedValue?.let {
                                resource.data?.result?.let {
                                    viewModel.preferences.putString(
                                        "customer_id",
                                        it.customerID
                                    )
                                    viewModel.preferences.putString(
                                        "profile_name",
                                        "${it.customerFirstName} ${it.customerLastName}"
                                    )
                                    viewModel.preferences.putString(
                                        "user_first_name",
                                        it.customerFirstName
                                    )
                                    viewModel.preferences.putString(
                                        "user_last_name",
                                        it.customerLastName
                                    )
                                    viewModel.preferences.putString(
                                        "profile_email",
                                        it.customerEmail
                                    )
                                    viewModel.preferences.putString(
                                        "profile_email",
                                        it.customerEmail
                                    )
                                    DashboardActivity.start(this@SignupActivityKT)
                                }
                            }
                        }
                        else -> {
                            // In case we get any response other than status = 1 or 2
                            AppUtils.showToast(
                                this@SignupActivityKT,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun init() {
        // The observer follows the activity lifecycle, so it stops receiving messages once the
        // activity is destroyed.
        viewModel.errorMessage.observe(this) { showEmailError(it) }
    }

    /**
     * A non-null message marks the email field with that error and, on Android 10 (API 29) and
     * above, sets its cursor error colour to dark_blue; a null message removes the error.
     */
    private fun showEmailError(message: String?) {
        if (message != null) {
            mBinding.editTextEmail.error = message
            val colors: ColorStateList = ColorStateList.valueOf(resources.getColor(R.color.dark_blue))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mBinding.editTextEmail.setCursorErrorColor(colors)
            }
        } else {
            mBinding.editTextEmail.error = null
        }
    }

    private fun populateFields() {

        // The "data" extra is parsed only when present; without it, otpResponse keeps its previous
        // value, which is null on first creation.
        val extras = intent.extras
        if (extras != null && extras.containsKey("data")) {
            val strdata = extras.getString("data", "")
            otpResponse = Gson().fromJson(
                strdata,
                OTPResponseModel::class.java
            )
        }

        intent?.let { viewModel.selectedValue = it.getStringExtra("userMobileNumber") }


        // Non-empty first or last names from the OTP response are shown read-only so they cannot
        // be edited; empty ones are cleared and left editable. The email field stays editable in
        // both branches and takes the response's email as is.
        otpResponse?.let { model ->

            if (!model.customerFirstName.isNullOrEmpty()) {
                mBinding.etFirstName.isEnabled = false
                viewModel.firstName.set(model.customerFirstName)
            } else {
                mBinding.etFirstName.isEnabled = true
                viewModel.firstName.set("")
            }

            if (!model.customerLastName.isNullOrEmpty()) {
                mBinding.etLastName.isEnabled = false
                viewModel.lastName.set(model.customerLastName)
            } else {
                mBinding.etLastName.isEnabled = true
                viewModel.lastName.set("")
            }

            if (!model.customerEmail.isNullOrEmpty()) {
                mBinding.editTextEmail.isEnabled = true
                viewModel.email.set(model.customerEmail)
            } else {
                mBinding.editTextEmail.isEnabled = true
                viewModel.email.set(model.customerEmail)
            }
        } ?: run {

            viewModel.firstName.set("")
            viewModel.lastName.set("")
            viewModel.email.set("")

            mBinding.etFirstName.isEnabled = true
            mBinding.etLastName.isEnabled = true
            mBinding.editTextEmail.isEnabled = true
        }
    }


    private fun onSubmitClick(view: View) {
        // DebounceUtils.lastClickTime is shared state, and taps within 2000 ms of the last
        // accepted one are dropped. Example: a tap accepted at t=10000 means a tap at 11500 is
        // ignored (1500 < 2000) and a tap at 12000 is accepted. The timestamp is updated before
        // validation, so even a rejected form starts a new window.
        if (System.currentTimeMillis() - DebounceUtils.lastClickTime < 2000) {
            return
        } else {
            DebounceUtils.lastClickTime = System.currentTimeMillis()
        }
        val fname: String = viewModel.firstName.get().toString().trim()
        val lname: String = viewModel.lastName.get().toString().trim()
        val emailId: String = viewModel.email.get().toString().trim()
        // Only input that passes both the form check and the email check reaches the network
        // check. When selectedValue is null, no request is sent even when online.
        if (viewModel.isFormValid() &&
            viewModel.isValidEmail(viewModel.email.get().toString().trim())
        ) {
            try {
                if (AppUtils.isNetworkAvailable(this)) {
                    viewModel.selectedValue?.let { phone ->
                        viewModel.signUp(
                            userMobileNumber = phone,
                            userFirstName = fname,
                            userLastName = lname,
                            userEmail = emailId
                        )
                    }
                } else {
                    AppUtils.showErrorMessage(
                        context,
                        resources.getString(R.string.no_internet)
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The view model is scoped to this activity, so it lives across configuration changes and is
     * cleared when the activity finishes.
     */
    override fun createViewModel(): SignUpVM {
        return ViewModelProvider(this).get(SignUpVM::class.java)
    }
}
