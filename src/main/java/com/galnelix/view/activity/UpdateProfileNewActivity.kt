/*
 * Lets the user view and change their profile name, mobile number and email, and start account
 * deletion. onCreate fills the fields from shared preferences and the launching intent's extras.
 * It then wires the clicks and starts collecting the view model's loginFlow, mobileChangeFlow and
 * emailChangeFlow. Phone and email edits go through one bottom sheet built by showEditDialog,
 * whose save button sends a change request and stores the new value in viewModel.userName; a
 * status 1 reply posts that value to statusMessage, and observeUpdatedData opens the OTP screen
 * with it. That screen's result comes back through onActivityResult, which can reopen the phone
 * sheet.
 */
package com.galnelix.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.AbstractEmailVerificationBinding
import app.databinding.UpdateProfileBinding
import app.prefs.SharedPrefsHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.view.auth.activity.VerificationActivityKT
import com.galnelix.model.RegisterEmailChangeReqModel
import com.galnelix.model.RegisterMobNoChangeReqModel
import com.galnelix.view.dialog.UpdateNameDialogFragment
import com.galnelix.viewmodel.activity.UpdateProfileNewVM
import contactchange.isValidEmail
import contactchange.isValidPhone
import listeners.ItemClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpdateProfileNewActivity : HiltUpdateProfileNewActivityBase<UpdateProfileBinding, UpdateProfileNewVM>() {
    /**
     * Holds the sheet built by the latest showEditDialog call, so the change-flow collectors can
     * dismiss it after a successful reply; each new call replaces it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Starting values from the launching intent; showEditDialog receives them as the old value
     * that the edited text must differ from.
     */
    private var userMobileNumber: String? = null
    private var userEmail: String? = null
    private var userName: String? = null
    private val requestCode = 1
    private lateinit var mBinding: UpdateProfileBinding
    /**
     * Created in onCreate, and every use below dereferences it with !!, so nothing may read it
     * before onCreate runs.
     */
    var prefs: SharedPrefsHelper? = null
    override fun getLayoutId(): Int {
        return R.layout.update_profile
    }

    override fun getVariableId(): Int {
        return 2
    }

    override fun createViewModel(): UpdateProfileNewVM {
        return ViewModelProvider(this)[UpdateProfileNewVM::class.java]
    }

    /**
     * Acts only on results that carry viewModel.mobileRequestCode, the code observeUpdatedData
     * uses to start the OTP screen. With RESULT_OK and IS_EDIT true, the phone sheet reopens with
     * the number from the intent so the user can enter a new one; every other outcome is only
     * logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == viewModel.mobileRequestCode) {
            if (resultCode == RESULT_OK) {
                val isEdit = data?.getBooleanExtra("IS_EDIT", false)
                if(isEdit!!){
                    Log.d("RESULT", "onActivityResult:$isEdit")
                    showEditDialog(getString(R.string.demo_number), userMobileNumber.toString())
                }else {
                    Log.d("RESULT", "onActivityResult:$isEdit")
                }

            } else {
                Log.d("RESULT", "onActivityResult:")
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is lateinit, so it must be set here, after super.onCreate, before any listener
        // or observer below reads it.
        mBinding=binding!!
        prefs= SharedPrefsHelper(this)
        val profileName = prefs!!.getString("profile_name")
        viewModel.userId = prefs!!.getString("customer_id").toString()
        mBinding.nameText.setText(profileName)
        // The !! makes extras a precondition: starting this screen with no extras throws here.
        val bundle = intent.extras!!
        // Set before the observer below is attached; LiveData still delivers the latest value to
        // that observer once the activity starts, so the email section is built from this flag.
        viewModel.busyState.value = bundle.getBoolean("emailVerifyStatus")
        userMobileNumber = bundle.getString("user_mobile_number")
        mBinding.phoneText.setText(userMobileNumber)

        userEmail = bundle.getString("emailID")
        mBinding.emailText.setText(userEmail)
        userName = bundle.getString("user_name")

        // when success
        viewModel.loginSuccess.observe(this, Observer { success ->
            if (success) {
                // On success the email is read back from prefs instead of reusing the typed text,
                // so the field shows the stored address.
                userEmail = prefs!!.getString("profile_email")
                mBinding.emailText.setText(userEmail)
            }
        })
        // INVISIBLE views take no clicks, so the listener set on this button further down does not
        // fire; the phone sheet opens through onActivityResult instead.
        mBinding.editPhoneButton.visibility = View.INVISIBLE

        // busyState false -> email not verified
        viewModel.busyState.observe(this) {
            // The email click listeners are attached only in this branch, so an already verified
            // address gets no email edit handler from this screen.
            if (!it) {
                mBinding.verifyEmailText.visibility = View.VISIBLE
                mBinding.emailView.visibility = View.VISIBLE
                // Sends the email now in the field as a change request; keeping it in
                // viewModel.userName lets a status 1 reply open the OTP screen for this address.
                mBinding.verifyEmailText.setOnClickListener{

                    val emailChangeReqModel = RegisterEmailChangeReqModel(
                        viewModel.userId,
                        mBinding.emailText.text.toString().trim()
                    )
                    viewModel.userName = mBinding.emailText.text.toString().trim()
                    viewModel.submitEmailChange(emailChangeReqModel)

                }
                mBinding.emailConstantLayout.setOnClickListener{
                    showEditDialog(getString(R.string.st_email_id), userEmail.toString())
                }
                mBinding.editEmailButton.setOnClickListener{
                    showEditDialog(getString(R.string.st_email_id), userEmail.toString())
                }
                mBinding.verifyEmailText.text= getString(R.string.email_verify)
                mBinding.emailVerifyIcon.setImageResource(R.drawable.unverify_icon)

            }
        }


        // Restores the content and title, then leaves through the dispatcher, which finishes the
        // screen when no other back callback is enabled.
        mBinding.header.backButton.setOnClickListener {
                mBinding.contentLayout.visibility = View.VISIBLE
                mBinding.header.titleView.text= getString(R.string.title_edit_profile)
                onBackPressedDispatcher.onBackPressed()
        }
        mBinding.deleteLayout.setOnClickListener {
            // Account deletion starts with viewModel.login on the shown number; the loginFlow
            // collector below carries it on.
            viewModel.login(mBinding.phoneText.text.toString())
        }
        // Collected in lifecycleScope, so collection runs until the activity is destroyed, also
        // while it is in the background; collectLatest cancels work on an older value when a newer
        // one arrives.
        this.lifecycleScope.launch {
            viewModel.loginFlow.collectLatest {
                when (it.status) {
                    com.galnelix.remote.Status.ERROR -> {
                        showApiError()
                    }

                    com.galnelix.remote.Status.LOADING -> {
                    }

                    com.galnelix.remote.Status.SUCCESS -> {
                        if (it.data != null) {
                            // Only status 1 opens the verification screen in DELETE_ACCOUNT mode
                            // for the shown number; any other status shows a generic error toast,
                            // and a null body does nothing.
                            if (it.data.status == 1) {
                                VerificationActivityKT.startActivityWithScreen(
                                    this@UpdateProfileNewActivity, mBinding.phoneText.text.toString(), "DELETE_ACCOUNT",
                                    )
                            } else {
                                AppUtils.showToast(
                                    this@UpdateProfileNewActivity,
                                    getString(R.string.some_thing_went_wrong)
                                )
                            }

                        }
                    }


                }
            }
        }
        mBinding.header.titleView.text= getString(R.string.title_edit_profile)
        mBinding.editNameButton.setOnClickListener{
            // The name has its own dialog, which sends it and stores user_first_name/user_last_name.
            UpdateNameDialogFragment.newInstance().apply {
                oldFirstName = prefs!!.getString("user_first_name")
                oldLastName = prefs!!.getString("user_last_name")
                callback = object : ItemClickListener<String> {
                    override fun onItemClick(item: String?, position: Int, fromClickKey: String) {
                        // The new full name goes where this screen and Profile read it.
                        val name = "$item $fromClickKey"
                        mBinding.nameText.setText(name)
                        // For example, item Ana and fromClickKey Ruiz store Ana Ruiz under both
                        // keys; onCreate reads profile_name back on the next launch.
                        prefs!!.putString("profile_name", name)
                        prefs!!.putString("profile_user_name", name)
                    }
                }
            }.show(supportFragmentManager, "UpdateNameDialogFragment")
        }
        mBinding.editPhoneButton.setOnClickListener{
            showEditDialog(getString(R.string.demo_number), userMobileNumber.toString())
        }
        // Registered once in onCreate; each value posted to statusMessage, from either change
        // flow, opens the OTP screen.
        observeUpdatedData()

//        mobileChangeFlow
        this.lifecycleScope.launch {
            viewModel.mobileChangeFlow.collectLatest {
                when (it.status) {
                    // An error leaves any open sheet in place, since only a status 1 success
                    // dismisses it.
                    com.galnelix.remote.Status.ERROR -> {
                        if (it.data != null)
                            showApiError()
                        else
                            showApiError()

                    }

                    com.galnelix.remote.Status.LOADING -> {
                    }

                    com.galnelix.remote.Status.SUCCESS -> {

                        // A success with a status other than 1, or with no body, shows nothing and
                        // keeps the sheet open.
                        it.data?.let { response ->
                            if (response.status == 1) {
                                Toast.makeText(
                                    this@UpdateProfileNewActivity,
                                    response.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Posting here starts the OTP screen through observeUpdatedData.
                                viewModel.statusMessage.postValue(viewModel.userName)
                                bottomSheetDialog?.dismiss()

                            }
                        }
                    }
                }
            }
        }
//        emailChangeFlow
        this.lifecycleScope.launch {
            viewModel.emailChangeFlow.collectLatest {
                when (it.status) {
                    com.galnelix.remote.Status.ERROR -> {
                        if (it.data != null)
                            showApiError()
                        else
                            showApiError()
                    }

                    com.galnelix.remote.Status.LOADING -> {
                    }

                    com.galnelix.remote.Status.SUCCESS -> {
                        it.data?.let { response ->
                            when (response.status) {
                                1 -> {
                                    if (it.data != null) {
                                        Toast.makeText(
                                            this@UpdateProfileNewActivity,
                                            it.data.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // viewModel.userName holds the email just submitted, so
                                        // observeUpdatedData sends it with isEmail true.
                                        viewModel.statusMessage.postValue(viewModel.userName)
                                        bottomSheetDialog?.dismiss()

                                    }
                                }

                                2 -> {
                                }
                                3 -> {
                                    if (it.data != null) {
                                        Toast.makeText(
                                            this@UpdateProfileNewActivity,
                                            it.data.message,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * Builds the OTP screen's extras from the posted value: updateNumber is the new value, and
     * oldMobNumber is viewModel.emailAddress, which showEditDialog sets to the value being edited.
     */
    private fun observeUpdatedData() {
        viewModel.statusMessage.observe(this) {
            val intent =Intent(this,UpdateNumberOTPNewActivity::class.java)
            intent.putExtra("updateNumber",it)
            if (it.matches(Regex("[0-9]+"))) {
                intent.putExtra("isEmail",false)
            } else{

                intent.putExtra("isEmail",true)

            }
            intent.putExtra("oldMobNumber",viewModel.emailAddress)
            // The result returns to onActivityResult under this same request code.
            startActivityForResult(intent, viewModel.mobileRequestCode)
        }

    }
    /**
     * Picks its mode by comparing type with string resources: verify_email shows a read-only
     * verification message, and any other type shows an editable field prefilled with value. The
     * email and phone types then get their own input type and save handler, and every call builds
     * a new dialog stored in bottomSheetDialog.
     */
    fun showEditDialog(type: String, value: String) {
        bottomSheetDialog = BottomSheetDialog(this, R.style.BckDialog)
        val shareFanBinding: AbstractEmailVerificationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.abstract_email_verification, null, false
        )
        if (type.contentEquals(getString(R.string.verify_email))) {
            shareFanBinding.scheduleLinear.visibility = View.GONE
            shareFanBinding.tvEmailVerification.visibility = View.VISIBLE
            shareFanBinding.tvSubEmailVerification.visibility = View.VISIBLE
            shareFanBinding.tvSubEmailVerification.text = value
            shareFanBinding.btnSaveshare.text= getString(R.string.verify)
            shareFanBinding.selectedFanName.text= type

        } else {
            shareFanBinding.scheduleLinear.visibility = View.VISIBLE
            shareFanBinding.tvEmailVerification.visibility = View.GONE
            shareFanBinding.tvSubEmailVerification.visibility = View.GONE
            // Kept in the view model so observeUpdatedData can pass the old value to the OTP
            // screen as oldMobNumber.
            viewModel.emailAddress =value
            shareFanBinding.editName.setText(value)
            // Save starts disabled and dimmed because the field still holds the old value; the
            // watcher below enables it.
            shareFanBinding.btnSaveshare.isEnabled=false
            shareFanBinding.btnSaveshare.alpha=0.5f

            shareFanBinding.editName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Phone save is enabled only when the text does not contain the old number and
                    // has at least 10 characters. With old 9876543210, typing 987654321 stays
                    // disabled for length, 9876543211 enables it, and retyping 9876543210 disables
                    // it again.
                    if(type==getString(R.string.demo_number)) {
                        if (!s!!.contains(value)) {
                            if (s.length >= 10) {
                                shareFanBinding.btnSaveshare.isEnabled = true
                                shareFanBinding.btnSaveshare.alpha=1.0f
                            } else {
                                shareFanBinding.btnSaveshare.isEnabled = false
                                shareFanBinding.btnSaveshare.alpha=0.5f
                            }

                        } else {
                            shareFanBinding.btnSaveshare.isEnabled = false
                            shareFanBinding.btnSaveshare.alpha=0.5f

                        }
                    }
                    // Email save is enabled as soon as the text no longer contains the old
                    // address; the format is checked only on click.
                    if(type==getString(R.string.st_email_id)) {
                        if (s!!.contains(value)) {
                            shareFanBinding.btnSaveshare.isEnabled = false
                            shareFanBinding.btnSaveshare.alpha=0.5f
                        } else {
                            shareFanBinding.btnSaveshare.isEnabled = true
                            shareFanBinding.btnSaveshare.alpha=1.0f

                        }
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // A type equal to the literal Phone Number gets the title Edit Phone Number and a
            // Phone Number hint; any other type gets Edit Email and an Email hint.
            if(type=="Phone Number"){
                shareFanBinding.selectedFanName.text= "Edit $type"
            }
            else
                shareFanBinding.selectedFanName.text= "Edit Email"

            shareFanBinding.emailLayout.hint= if(type=="Phone Number")type else "Email"

        }
        if(type.equals(getString(R.string.name))){
            shareFanBinding.btnSaveshare.text= getString(R.string.save)
            shareFanBinding.editName.inputType = InputType.TYPE_CLASS_TEXT

        }
        if(type.equals(getString(R.string.st_email_id))){
            shareFanBinding.editName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        }
        // Serves the email and verify_email types; for the phone type this listener is replaced
        // below, since setOnClickListener keeps only the last listener.
        shareFanBinding.btnSaveshare.setOnClickListener {
            if(type.equals(getString(R.string.st_email_id))) {
                // An invalid address only shows a toast and keeps the sheet open; a valid one is
                // sent and the sheet closes at once, without waiting for the reply.
                if (shareFanBinding.editName.text.toString().isValidEmail()) {

                    // The new email is written to prefs once its OTP is verified. loginSuccess
                    // later reads it back from there.
                    if (viewModel.userId != null) {
                        val emailChangeReqModel = RegisterEmailChangeReqModel(
                            viewModel.userId,
                            shareFanBinding.editName.text.toString()
                        )
                        viewModel.userName = shareFanBinding.editName.text.toString()
                        viewModel.submitEmailChange(emailChangeReqModel)

                    }
                    bottomSheetDialog!!.dismiss()
                } else {

                    Toast.makeText(this@UpdateProfileNewActivity, "  " + getString(R.string.email_valid),Toast.LENGTH_LONG).show()
                }
            }
            if (type.contentEquals(getString(R.string.verify_email)))
                bottomSheetDialog!!.dismiss()

        }

        if(type.equals(getString(R.string.demo_number))) {
            shareFanBinding.editName.inputType = InputType.TYPE_CLASS_PHONE
            // The 10-character cap meets the watcher's 10-character minimum, so phone save can
            // only be enabled at exactly 10 characters.
            shareFanBinding.editName.filters =arrayOf( InputFilter.LengthFilter(10))
            shareFanBinding.btnSaveshare.setOnClickListener {
                if (shareFanBinding.editName.text.toString().isValidPhone()) {
                val mNumber=shareFanBinding.editName.text.toString()
                // The request carries the new number first and the old one second; this handler
                // does not close the sheet, which only a status 1 reply in mobileChangeFlow does.
                val mobNoChange = RegisterMobNoChangeReqModel(mNumber, value)
                viewModel.userName = shareFanBinding.editName.text.toString()
                viewModel.submitMobileChange(mobNoChange)

            }else{
                shareFanBinding.editName.error= getString(R.string.mobile_valid)
                Toast.makeText(
                    this@UpdateProfileNewActivity,
                    "  " + getString(R.string.mobile_valid),
                    Toast.LENGTH_LONG
                ).show()

            }}

        }

        // The cross closes the sheet without sending anything.
        shareFanBinding.imgCross.setOnClickListener { view: View? -> bottomSheetDialog!!.dismiss() }
        bottomSheetDialog!!.setContentView(shareFanBinding.root)
        bottomSheetDialog!!.show()

    }

    companion object
}
