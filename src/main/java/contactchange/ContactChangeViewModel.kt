/*
 * Runs a bottom-sheet dialog for changing or verifying the user's contact details, and the network
 * calls behind it. showEditFieldDialog picks a mode by comparing fieldName with string resources.
 * Email verification starts verifyEmail at once. Email editing saves the address to preferences
 * and then calls updateProfile. Phone editing calls sendOtpRequest. Every request goes through
 * ApiRequestManager with this object as the callback, and onResponse routes each reply by request
 * code to otpResponse or to the LiveData flags. Most steps dereference the weak context with !!,
 * so it must still be alive.
 */
package contactchange

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiRequestManager
import app.api.ApiService
import app.databinding.AbstractEmailVerificationBinding
import app.model.CustomerProfile
import app.model.EmailVerifyData
import app.model.EmailVerifyRequest
import app.model.LoginData
import app.model.MobileData
import app.model.CustomerMobileRequest
import app.model.ProfileRequest
import app.prefs.SharedPrefsHelper
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.com.R
import com.galnelix.com.beans.UpdateMobileOtpResponse
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.beans.productdelete.CommanResponse
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

class ContactChangeViewModel(
    private val weakContext: WeakReference<Context>
) : ViewModel(), ResponseCallback {

    /**
     * The dialog writes profile_email here, and updateProfile and verifyEmail read it back. These
     * keys are what connect the dialog to the requests.
     */
    private val preferences = SharedPrefsHelper(weakContext.get())

    /**
     * Holds the last parsed reply to the OTP request; it is set only in onResponse.
     */
    private var otpResponse: UpdateMobileOtpResponse? = null
    /**
     * These codes are passed to sendRequest and matched again in onResponse. The OTP request uses
     * the literal 10990 in both places instead.
     */
    private val verifyEmailRequestCode = 100
    private val updateProfileRequestCode = 103
    val requestCodeEdit = 1001

    /**
     * profileUpdatedLiveData turns true after a successful update. emailVerifiedLiveData turns
     * true after a successful verification and back to false after a successful update.
     * emailLiveData receives the typed phone number.
     */
    val profileUpdatedLiveData = MutableLiveData<Boolean>(false)
    val emailVerifiedLiveData = MutableLiveData<Boolean>(false)
    val emailLiveData = MutableLiveData<String>()

    /**
     * Enables the save button only when the text differs from fieldValue and, for the phone field,
     * has at least 10 characters; a disabled button is drawn at half opacity. Example: with
     * original "9876543210", typing "987654321" keeps it disabled, while "9876543211" enables it.
     */
    class ContactFieldWatcher(
        private val fieldName: String,
        private val viewModel: ContactChangeViewModel,
        private val fieldValue: String,
        private val binding: AbstractEmailVerificationBinding
    ) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Field names are matched against localized string resources, so fieldName must be
            // that same resource text for either branch to run.
            if (fieldName == viewModel.weakContext.get()!!.getString(R.string.phone_number)) {
                if (s.contentEquals(fieldValue)) {
                    binding.btnSaveshare.isEnabled = false
                    binding.btnSaveshare.alpha = 0.5f
                } else {
                    if (s?.length!! < 10) {
                        binding.btnSaveshare.isEnabled = false
                        binding.btnSaveshare.alpha = 0.5f
                    } else {
                        binding.btnSaveshare.isEnabled = true
                        binding.btnSaveshare.alpha = 1f
                    }
                }
            }
            if (fieldName == viewModel.weakContext.get()!!.getString(R.string.email)) {
                if (s.contentEquals(fieldValue)) {
                    binding.btnSaveshare.isEnabled = false
                    binding.btnSaveshare.alpha = 0.5f
                } else {
                    binding.btnSaveshare.isEnabled = true
                    binding.btnSaveshare.alpha = 1f
                }
            }
        }
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    /**
     * Builds and shows a new bottom sheet on each call. The verify_email name shows fieldValue as
     * read-only text and starts verifyEmail. Any other name shows an editable field prefilled with
     * fieldValue, with save disabled until the watcher enables it.
     */
    fun showEditFieldDialog(fieldName: String, fieldValue: String) {
        val dialog: BottomSheetDialog? = weakContext.get()?.let { BottomSheetDialog(it, R.style.SheetDialog) }
        val binding = DataBindingUtil.inflate<AbstractEmailVerificationBinding>(
            LayoutInflater.from(weakContext.get()),
            R.layout.abstract_email_verification,
            null,
            false
        )

        if (fieldName == weakContext.get()!!.getString(R.string.verify_email)) {
            binding.scheduleLinear.visibility = View.GONE
            binding.tvEmailVerification.visibility = View.VISIBLE
            binding.tvSubEmailVerification.visibility = View.VISIBLE
            binding.tvSubEmailVerification.text = fieldValue
            binding.btnSaveshare.text = weakContext.get()!!.getString(R.string.verify)
            binding.selectedFanName.text = fieldName
            verifyEmail()
        } else {
            binding.scheduleLinear.visibility = View.VISIBLE
            binding.tvEmailVerification.visibility = View.GONE
            binding.tvSubEmailVerification.visibility = View.GONE
            binding.editName.setText(fieldValue)

            binding.btnSaveshare.isEnabled = false
            binding.btnSaveshare.alpha = 0.5f
            binding.editName.addTextChangedListener(
                ContactFieldWatcher(fieldName, this, fieldValue, binding)
            )

            // These two lines compare with the literal "Phone Number" rather than the resource, so
            // any other name is titled "Edit Email" and hinted "Email".
            binding.selectedFanName.text = if (fieldName == "Phone Number") "Edit $fieldName" else "Edit Email"
            binding.emailLayout.hint = if (fieldName == "Phone Number") fieldName else "Email"
        }

        if (fieldName == weakContext.get()!!.getString(R.string.name)) {
            binding.btnSaveshare.text = weakContext.get()!!.getString(R.string.btn_save)
            binding.editName.inputType = InputType.TYPE_CLASS_TEXT
        }
        if (fieldName == weakContext.get()!!.getString(R.string.email)) {
            binding.editName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }

        // Serves the email and verify_email modes. For email, the address is saved to preferences
        // before updateProfile runs, because updateProfile reads it from there.
        binding.btnSaveshare.setOnClickListener {
            if (fieldName == weakContext.get()!!.getString(R.string.email)) {
                if (binding.editName.text.toString().isValidEmail()) {
                    preferences.putString("profile_email", binding.editName.text.toString())
                    updateProfile("")
                    dialog!!.dismiss()
                } else {
                    Toast.makeText(
                        weakContext.get(),
                        "  " + weakContext.get()!!.getString(R.string.err_msg_email),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            if (fieldName == weakContext.get()!!.getString(R.string.verify_email)) {
                dialog!!.dismiss()
            }
        }

        // Phone mode replaces the listener set above, since a View keeps only one click listener.
        // The LengthFilter caps input at 10 characters and the watcher needs at least 10, so save
        // is enabled only at exactly 10 characters that differ from the original.
        if (fieldName == weakContext.get()!!.getString(R.string.phone_number)) {
            binding.editName.inputType = InputType.TYPE_CLASS_PHONE
            binding.editName.filters = arrayOf(InputFilter.LengthFilter(10))
            binding.btnSaveshare.setOnClickListener {
                if (binding.editName.text.toString().isValidPhone()) {
                    sendOtpRequest()
                    emailLiveData.value = binding.editName.text.toString()
                    dialog!!.dismiss()
                } else {
                    binding.editName.error = weakContext.get()!!.getString(R.string.enter_the_mobile_number)
                    val errorMessage = weakContext.get()!!.getString(R.string.enter_the_mobile_number)
                    Toast.makeText(weakContext.get(), "  $errorMessage", Toast.LENGTH_LONG).show()
                }
            }
        }

        // dialog is null if the context was already gone when the sheet was built; these !! calls
        // assume it exists.
        binding.imgCross.setOnClickListener { dialog!!.dismiss() }
        dialog!!.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Requests a mobile-change OTP under the method name "RmnChangeOtp". The number sent is the
     * one stored under user_mobile_number, not the text typed in the dialog. The reply returns to
     * onResponse with code 10990.
     */
    private fun sendOtpRequest() {
        val mobileOtpRequest = CustomerMobileRequest()
        val authentication = ApiService.createBaseRequest(weakContext.get(), "RmnChangeOtp")
        val data = MobileData()
        data.setMobile(preferences.getString("user_mobile_number"))
        mobileOtpRequest.setAuthentication(authentication)
        mobileOtpRequest.setData(data)
        val type = RmnOtpRequestType().type
        val res = RmnOtpResponseType().type
        val post = AppUtils.toJson(mobileOtpRequest, type)
        ApiRequestManager.getInstance().sendRequest(post, weakContext.get(), res, 10990, "RmnChangeOtp", this)
    }

    /**
     * Sends name and email read from preferences, with blank Doa, Dob and image fields. The caller
     * must therefore store a new email before calling. The reply arrives with
     * updateProfileRequestCode.
     */
    private fun updateProfile(imageUrl: String) {
        val updateProfileRequest = ProfileRequest()
        val authentication = ApiService.createBaseRequest(weakContext.get(), "UpdateProfileImage")
        val loginData = LoginData()
        val data = CustomerProfile()
        data.setDoa("")
        data.setDob("")
        data.setName(preferences.getString("profile_name"))
        data.setEmail(preferences.getString("profile_email"))
        data.setImageUrl("")
        loginData.setFcmId(preferences.getString("fcm_id"))
        updateProfileRequest.setAuthentication(authentication)
        updateProfileRequest.setData(data)
        val type = ProfileUpdateRequestType().type
        val res = ProfileUpdateResponseType().type
        val post = AppUtils.toJson(updateProfileRequest, type)
        ApiRequestManager.getInstance().sendRequest(post, weakContext.get(), res, updateProfileRequestCode,"UpdateProfileImage", this)
    }

    /**
     * Asks to verify the email stored under profile_email for the stored mobile number. It is
     * called while the verify sheet is being built, so the request goes out before the sheet
     * appears.
     */
    private fun verifyEmail() {
        val verifyEmailRequest = EmailVerifyRequest()
        val authentication = ApiService.createBaseRequest(weakContext.get(), "VerfiyEmailId")
        val verifyEmailData = EmailVerifyData()
        verifyEmailData.setMobile(preferences.getString("user_mobile_number"))
        verifyEmailData.setEmail(preferences.getString("profile_email"))
        verifyEmailRequest.setAuthentication(authentication)
        verifyEmailRequest.setData(verifyEmailData)
        val type = VerifyEmailRequestType().type
        val res = VerifyEmailResponseType().type
        val post = AppUtils.toJson(verifyEmailRequest, type)
        ApiRequestManager.getInstance().sendRequest(post, weakContext.get(), res, verifyEmailRequestCode,"VerfiyEmailId", this)
    }

    override fun onResponse(response: Any?, method: Int,totalTime: Int) {
        if (method == 10990) {
            // Any exception here, such as a null or wrongly typed response, is printed and
            // swallowed, so nothing reaches the user.
            try {
                otpResponse = response as UpdateMobileOtpResponse
                (otpResponse)!!.message
                otpResponse!!.statusCode
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (method == verifyEmailRequestCode) {
            // A ResponseStatus of "1" means success and marks the email verified. Otherwise the
            // server's message is shown as a toast.
            val commonResponse = response as CommanResponse
            if (commonResponse.ResponseStatus == "1") {
                emailVerifiedLiveData.value = true
            } else {
                AppUtils.showToast(weakContext.get(), commonResponse.Message)
            }
        } else if (method == updateProfileRequestCode) {
            val commonResponse = response as CommanResponse
            Log.e("checkResponseStatus", commonResponse.ResponseStatus)
            // Status "1" clears the verified flag and raises profileUpdatedLiveData. Any other
            // status shows the server message as a toast.
            if (commonResponse.ResponseStatus == "1") {
                if (commonResponse.Message.isNotEmpty()) {
                }
                emailVerifiedLiveData.value = false
                profileUpdatedLiveData.value = true
            } else {
                AppUtils.showToast(weakContext.get(), commonResponse.Message)
            }
        }
    }

    // Type tokens for serializing the requests and parsing the responses
    class RmnOtpRequestType : TypeToken<CustomerMobileRequest?>()
    class RmnOtpResponseType : TypeToken<UpdateMobileOtpResponse?>()
    class ProfileUpdateRequestType : TypeToken<ProfileRequest?>()
    /**
     * The update and verify replies both parse as CommanResponse, so onResponse tells them apart
     * only by request code.
     */
    class ProfileUpdateResponseType : TypeToken<CommanResponse?>()
    class VerifyEmailRequestType : TypeToken<EmailVerifyRequest?>()
    class VerifyEmailResponseType : TypeToken<CommanResponse?>()
}
