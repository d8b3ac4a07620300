/*
 * Collects a customer's first name, last name and email for signup, sends them with the mobile
 * number through SignUpVM, and acts on the result. start puts the mobile number and a
 * Gson-serialized OTP response into the intent. onCreate binds the text fields, then reads those
 * extras back into the view model, prefilling the name fields and disabling their input layouts
 * when an OTP response is present. The signup button validates the form, checks connectivity and
 * calls signUpUser. collectResponse shows errors on the email field and, on a success whose status
 * is 1 or 2, stores the customer's details in preferences and opens the dashboard.
 */
package com.galnelix.view.activity.signuplogin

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
import com.galnelix.com.utils.ClickThrottle
import com.galnelix.com.utils.AppUtils2
import com.galnelix.model.SignupResModel
import com.galnelix.remote.Status
import com.galnelix.view.activity.ShopHiltActivity
import com.galnelix.view.activity.dashboard.DashboardActivity
import com.galnelix.viewmodel.activity.signuplogin.SignUpVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import databinding.ActivitySignupBinding
import databinding.TextFieldBinding

class SignupActivity : ShopHiltActivity<ActivitySignupBinding, SignUpVM>() {

    /**
     * Non-null copy of the base binding, set in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivitySignupBinding

    companion object {
        /**
         * Held in the companion, so one instance is shared by every SignupActivity for the life of
         * the process; nothing in this class reads or writes it.
         */
        var signupRequest = signupRequestModel()

        fun start(
            context: Context,
            userMobileNumber: String,
            otpResponse: OTPResponseModel?
        ) {
            // The extras keys userMobileNumber and data must match the ones read in
            // populateFromIntent.
            val starter = Intent(context, SignupActivity::class.java)
            starter.putExtra("userMobileNumber", userMobileNumber)
            // Gson serializes a null otpResponse as the string null, which populateFromIntent
            // parses back into a null model.
            starter.putExtra("data", Gson().toJson(otpResponse))
            context.startActivity(starter)
        }
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_signup
    }

    override fun createViewModel(): SignUpVM {
        // A ViewModelProvider scoped to this activity returns the same SignUpVM across
        // configuration changes and creates it only on the first request.
        val factory = ViewModelProvider(this)
        return factory[SignUpVM::class.java]
    }

    override fun onBackPressed() {
        // Back always leads to the login screen: LoginActivity is started and this activity
        // finished before the default back handling runs.
        LoginActivity.start(this)
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the base class has not filled binding by this point, so this must stay
        // after super.onCreate.
        mBinding = binding!!
        // The name and email fields are two-way bound to the view model.
        TextFieldBinding.bind(viewModel.firstName, mBinding.etFirstName, viewModel::onFirstNameChanged)
        TextFieldBinding.bind(viewModel.lastName, mBinding.etLastName, viewModel::onLastNameChanged)
        TextFieldBinding.bind(viewModel.email, mBinding.etEmail, viewModel::onEmailChanged)

        configureStrictMode()
        // Runs after mBinding is assigned because it enables or disables the input layouts
        // directly.
        populateFromIntent()
        setClickListeners()
        collectResponse()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets errorMessage so that an error set on this screen is not delivered again to the
        // next observer of the same LiveData.
        viewModel.errorMessage.value = null
    }

    private fun collectResponse() {
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active. A non-null message is shown on the email layout, and null clears it.
        viewModel.errorMessage.observe(this) {

            if (it != null) {
                mBinding.emailInput.error = it
              val parsedColor = resources.getColor(R.color.dark_blue)
              val colorState = ColorStateList.valueOf(parsedColor)

                // setCursorErrorColor needs API 29 (Q), so older devices keep the default cursor
                // colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mBinding.emailInput.setCursorErrorColor(colorState)
                }
            } else {
                mBinding.emailInput.error = null
            }

        }
        // lifecycleScope cancels this collection when the activity is destroyed, and collectLatest
        // drops work on an older state if a newer one arrives mid-block.
        lifecycleScope.launch {
            viewModel.signUpState.collectLatest {
                // ERROR and SUCCESS both hide the progress indicator; any other status leaves it
                // unchanged.
                if (it.status == Status.ERROR) {
                    viewModel.progress.visibility.set(View.GONE)
                    showError(
                        it.message
                    )
                }
                if (it.status == Status.SUCCESS) {
                    viewModel.progress.visibility.set(View.GONE)
                    // The response's own status picks the branch. 1 and 2 both save the customer
                    // and open the dashboard; any other value, including null data or a null
                    // status, shows the generic error.
                    when (it.data?.status) {
                        1 -> {
                            // Nothing is saved and no navigation happens when the mobile number or
                            // result is null. The cast throws ClassCastException if result is not
                            // a SignupResModel.
                            if (viewModel.mobileNumber != null && it.data?.result != null) {
                                viewModel.mPreferenceManager.putString(
                                    "customer_id",
                                    (it.data?.result as SignupResModel).customerID
                                )
                                viewModel.mPreferenceManager.putString(
                                    "user_first_name",
                                    (it.data?.result as SignupResModel).customerFirstName
                                )
                                viewModel.mPreferenceManager.putString(
                                    "user_last_name",
                                    (it.data?.result as SignupResModel).customerLastName
                                )

                                // The display name joins first and last name with one space, so
                                // Ana and Lee are stored as "Ana Lee".
                                viewModel.mPreferenceManager.putString(
                                    "profile_user_name",
                                    (it.data?.result as SignupResModel).customerFirstName + " " + (it.data?.result as SignupResModel).customerLastName
                                )
                                viewModel.mPreferenceManager.putString(
                                    "profile_email",
                                    (it.data?.result as SignupResModel).customerEmail
                                )
                                viewModel.mPreferenceManager.putString(
                                    "profile_email",
                                    (it.data?.result as SignupResModel).customerEmail
                                )
                                DashboardActivity.start(this@SignupActivity)
                            }
                        }

                        2 -> {
                            if (viewModel.mobileNumber != null && it.data?.result != null) {
                                viewModel.mPreferenceManager.putString(
                                    "customer_id",
                                    (it.data?.result as SignupResModel).customerID
                                )
                                // Unlike status 1, this branch stores the joined name under
                                // profile_name instead of profile_user_name.
                                viewModel.mPreferenceManager.putString(
                                    "profile_name",
                                    (it.data?.result as SignupResModel).customerFirstName + " " + (it.data?.result as SignupResModel).customerLastName
                                )
                                viewModel.mPreferenceManager.putString(
                                    "user_first_name",
                                    (it.data?.result as SignupResModel).customerFirstName
                                )
                                viewModel.mPreferenceManager.putString(
                                    "user_last_name",
                                    (it.data?.result as SignupResModel).customerLastName
                                )
                                viewModel.mPreferenceManager.putString(
                                    "profile_email",
                                    (it.data?.result as SignupResModel).customerEmail
                                )
                                viewModel.mPreferenceManager.putString(
                                    "profile_email",
                                    (it.data?.result as SignupResModel).customerEmail
                                )
                                DashboardActivity.start(this@SignupActivity)

                            }
                        }

                        else -> AppUtils2.showErrorMessage(
                            this@SignupActivity,
                            getString(R.string.something_went_wrong)
                        )
                    }

                }
            }
        }
    }

    /**
     * Restores the extras written by start. A missing data key leaves otpResponse as it was, and
     * the string null yields a null model.
     */
    private fun populateFromIntent() {
        val bundleData = intent.extras
        if (bundleData != null) {
            if (bundleData.containsKey("data")) {
                val otpResponse =
                    bundleData.getString("data", "")
                viewModel.otpResponse =
                    Gson().fromJson(otpResponse, OTPResponseModel::class.java)
            }
        }
        if (intent != null) {
            viewModel.mobileNumber = intent.getStringExtra("userMobileNumber")
        }
        // With an OTP response, the name fields are filled from it and their layouts disabled.
        // First name is set to GONE and last name to INVISIBLE, which keeps its space. Email stays
        // editable and is prefilled with whatever the response holds.
        if (viewModel.otpResponse != null) {

            mBinding.firstNameInput.isEnabled = false
            viewModel.firstName.set(viewModel.otpResponse!!.customerFirstName)
            viewModel.firstNameVisibility.set(View.GONE)
            mBinding.lastNameInput.isEnabled = false
            viewModel.lastNameVisibility.set(View.INVISIBLE)
            viewModel.lastName.set(viewModel.otpResponse!!.customerLastName)
            viewModel.emailVisibility.set(View.GONE)
            if (!viewModel.otpResponse!!.customerEmail.isNullOrEmpty()) {
                mBinding.emailInput.isEnabled = true
                viewModel.email.set(viewModel.otpResponse!!.customerEmail)
            } else {
                mBinding.emailInput.isEnabled = true
                viewModel.email.set(viewModel.otpResponse!!.customerEmail)
            }

        } else {
            // Without an OTP response the form starts empty and every field is editable.
            viewModel.emailVisibility.set(View.GONE)
            viewModel.firstName.set("")
            viewModel.lastName.set("")
            viewModel.email.set("")
            mBinding.firstNameInput.isEnabled = true
            mBinding.lastNameInput.isEnabled = true
            mBinding.emailInput.isEnabled = true
        }
    }

    private fun setClickListeners() {
        // Each clear button resets only the view-model value of its field.
        mBinding.clearFirstNameButton.setOnClickListener {
            viewModel.firstName.set("")
        }

        mBinding.clearLastNameButton.setOnClickListener {
            viewModel.lastName.set("")
        }

        mBinding.clearEmailButton.setOnClickListener {
            viewModel.email.set("")
        }

        mBinding.signupButton.setOnClickListener { view ->
                // Ignore clicks that follow the previous one within two seconds
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 2000L) {
                // The time is stamped before validation, so a rejected attempt still starts the
                // two-second window. For example, clicks at 0 and 1500 ms send only the first,
                // while a click at 2000 ms passes.
                ClickThrottle.lastClickTime = System.currentTimeMillis()
                // Values are trimmed before they are sent, so " Ana " goes out as "Ana".
                val firstName = viewModel.firstName.get().toString().trim()
                val lastName = viewModel.lastName.get().toString().trim()
                val email = viewModel.email.get().toString().trim()
                // A failed form or email check just ends the click here; this method shows no
                // message for it.
                if (viewModel.isFormValid()) {
                    if (viewModel.isEmailValid(
                            viewModel.email.get().toString().trim()
                        )
                    ) {
                        try {
                            if (AppUtils2.isNetworkConnected(this)) {
                                // signUpUser is skipped without notice when no mobile number came
                                // with the intent.
                                viewModel.mobileNumber?.let { it1 ->
                                    viewModel.signUpUser(
                                        it1, firstName, lastName, email
                                    )
                                }
                            } else {
                                AppUtils2.showMessage(
                                    this,
                                    resources.getString(R.string.pls_check_internet_connection)
                                )
                            }
                        } catch (e: Exception) {
                            // An exception from the connectivity check or from starting the
                            // request is printed, and the click is otherwise dropped.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private fun configureStrictMode() {
        // Installs an empty VM policy, so no VM violations are detected
        val policy = StrictMode.VmPolicy.Builder().build()
        // setVmPolicy replaces the process-wide VM policy, so the change affects every component
        // in the process, not just this activity.
        StrictMode.setVmPolicy(policy)
    }

}
