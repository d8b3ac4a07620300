/*
 * Shows the profile's number, email and name taken from the launching intent's extras, and sends
 * every edit tap to the view model's showEditFieldDialog with a field label and the current value.
 * Three LiveData streams drive the screen. emailVerifiedLiveData switches the email row between
 * its verified and pending looks. profileUpdatedLiveData reloads the email from preferences.
 * emailLiveData starts the OTP screen for a result, and an IS_EDIT result reopens the number
 * dialog. onCreate must seed emailVerifiedLiveData from the extras before setupViews runs, because
 * setupViews unwraps that value with !!.
 */
package com.galnelix.com.new_ui.actvity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.galnelix.com.R
import databinding.UpdateProfileBinding
import app.prefs.SharedPrefsHelper as PreferenceManager
import java.lang.ref.WeakReference
import contactchange.ContactChangeViewModel as ProfileViewModel
import contactchange.ContactChangeViewModelFactory as ProfileViewModelFactory

class UpdateProfileActivityKT : AppCompatActivity() {

    private val context: Context = this
    private val activity: Activity = this

    private lateinit var mBinding: UpdateProfileBinding

    /**
     * The view model is created lazily on first access (its binding to the layout in onCreate),
     * and its factory gets a WeakReference to this activity rather than a strong one.
     */
    private val viewModel: ProfileViewModel by viewModels {
        ProfileViewModelFactory(WeakReference(this))
    }


    private val defaultValue = 1

    private var profileNumber: String? = null

    private var email: String? = null

    private var profileName: String? = null

    private lateinit var mPreferenceManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_update_profile_kt)

        setContentView(mBinding.root)

        mPreferenceManager = PreferenceManager(this)


        mBinding.viewModel = viewModel


        val extras = intent.extras
        // The activity must be started with extras, because extras!! throws without them; a
        // missing emailVerifyStatus key reads as false, so the screen opens in the
        // pending-verification state.
        viewModel.emailVerifiedLiveData.value = extras!!.getBoolean("emailVerifyStatus")

        profileNumber = extras.getString("mprofile")

        email = extras.getString("emailID")

        profileName = extras.getString("profileName")

        // Despite the callee's name, this is driven by profileUpdatedLiveData: each true emission
        // refreshes the cached email from preferences.
        viewModel.profileUpdatedLiveData.observe(this) {
            isVisible ->
            onEmailVerifiedChanged(this, isVisible)
        }

        // LiveData delivers the current value once the activity is started, so an unverified start
        // runs this block after setupViews has already applied the same pending state. A later
        // false emission sets it again. A true emission changes nothing here, so the pending views
        // stay until setupViews runs again.
        viewModel.emailVerifiedLiveData.observe(this) { isVerified ->
            if (!isVerified) {
                mBinding.apply {
                    tvVerifyEmailOrOpenGmailApp.visibility = View.VISIBLE
                    tvPendingVerification.visibility = View.VISIBLE
                    tvVerifyEmailOrOpenGmailApp.setOnClickListener {
                        this@UpdateProfileActivityKT.viewModel.showEditFieldDialog(
                            getString(R.string.verify_email),
                            email.toString()
                        )
                    }
                    vEmail.setOnClickListener {
                        this@UpdateProfileActivityKT.viewModel.showEditFieldDialog(
                            getString(R.string.st_email_id),
                            email.toString()
                        )
                    }
                    tvEmail.setOnClickListener {
                        this@UpdateProfileActivityKT.viewModel.showEditFieldDialog(
                            getString(R.string.st_email_id),
                            email.toString()
                        )
                    }
                    tvVerifyEmailOrOpenGmailApp.text = getString(R.string.open_gmail_app)
                    ivNextEmail.setImageResource(R.drawable.ic_baseline_mark_unread_chat_alt_24)
                }
            }
        }

        mBinding.back.title.text = getString(R.string.profile)

        mBinding.back.back.setOnClickListener { onCancelClicked(this, it) }

        // Runs after the extras are read, so the three text rows and the verification branch see
        // the intent's values.
        setupViews()

        mBinding.vName.setOnClickListener { onNameClicked(this, it) }
        mBinding.vPhoneNumber.setOnClickListener { onNumberClicked(this, it) }


        observeNumberUpdate()



    }

    // Shows the progress indicator and leaves the screen.
    private fun onCancelClicked(activity: UpdateProfileActivityKT, view: View) {
        activity.mBinding.pbProfileProgress.visibility = View.VISIBLE
        activity.mBinding.back.title.text = activity.getString(R.string.profile)
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * profileName is nullable, and toString() on null yields the text "null", so a missing
     * profileName extra opens the dialog with that text.
     */
    private fun onNameClicked(activity: UpdateProfileActivityKT, view: View) {
        activity.viewModel.showEditFieldDialog(
            activity.getString(R.string.name),
            activity.profileName.toString()
        )
    }

    private fun onNumberClicked(activity: UpdateProfileActivityKT, view: View) {
        activity.viewModel.showEditFieldDialog(
            activity.getString(R.string.demo_number),
            activity.profileNumber.toString()
        )
    }



    private fun onEmailClicked(activity: UpdateProfileActivityKT, view: View) {
        activity.viewModel.showEditFieldDialog(
            activity.getString(R.string.st_email_id),
            activity.email.toString()
        )
    }

    /**
     * Only true acts: it reads "profile_email" from preferences into the email field, so every
     * later email dialog gets the new address, and it shows that address in the row. False leaves
     * the field and the view untouched.
     */
    private fun onEmailVerifiedChanged(activity: UpdateProfileActivityKT, isVerified: Boolean) {
        if (isVerified) {

            activity.email = activity.mPreferenceManager.getString("profile_email")
            activity.mBinding.tvEmailValue.text = activity.email

        }
    }

    private fun onVerifyEmailClicked(activity: UpdateProfileActivityKT, view: View) {
        activity.viewModel.showEditFieldDialog(
            activity.getString(R.string.verify_email),
            activity.email.toString()
        )
    }

    private fun onEmailRowClicked(activity: UpdateProfileActivityKT, view: View) {
        activity.viewModel.showEditFieldDialog(
            activity.getString(R.string.st_email_id),
            activity.email.toString()
        )
    }

    /**
     * The verified branch hides both pending views, shows the arrow icon and makes only tvEmail
     * clickable. The unverified branch shows the pending label, relabels the verify button as the
     * Gmail prompt, switches to the mail icon and wires three click targets.
     */
    fun setupViews() {
        mBinding.tvMobileNumberValue.text = profileNumber
        mBinding.tvEmailValue.text = email
        mBinding.tvNameValue.text = profileName

        // Safe to unwrap only because onCreate assigns this LiveData from the extras before
        // calling here.
        val emailVerified = viewModel.emailVerifiedLiveData.value!!
        if (emailVerified) {
            mBinding.ivNextEmail.setImageResource(R.drawable.ic_right_arrow)
            mBinding.tvVerifyEmailOrOpenGmailApp.visibility = View.GONE
            mBinding.tvPendingVerification.visibility = View.GONE
            mBinding.tvEmail.setOnClickListener { onEmailClicked(this, it) }
        } else {
            mBinding.tvVerifyEmailOrOpenGmailApp.visibility = View.VISIBLE
            mBinding.tvPendingVerification.visibility = View.VISIBLE
            mBinding.tvVerifyEmailOrOpenGmailApp.setOnClickListener {
                onVerifyEmailClicked(this, it)
            }
            mBinding.vEmail.setOnClickListener { onEmailRowClicked(this, it) }
            mBinding.tvEmail.setOnClickListener { onEmailClicked(this, it) }
            mBinding.tvVerifyEmailOrOpenGmailApp.text = getString(R.string.open_gmail_app)
            mBinding.ivNextEmail.setImageResource(R.drawable.ic_baseline_mark_unread_chat_alt_24)
        }
    }

    /**
     * Each emailLiveData value is passed to the OTP screen as the "updateNumber" extra. The view
     * model's requestCodeEdit is used so onActivityResult can tell this result apart.
     */
    fun observeNumberUpdate() {
        viewModel.emailLiveData.observe(this) {
            val intent = Intent(this, UpdateNumberOTPActivityKT::class.java)
            intent.putExtra("updateNumber", it)
            startActivityForResult(intent, viewModel.requestCodeEdit)
        }
    }

    /**
     * Only results carrying requestCodeEdit are handled. With RESULT_OK, an IS_EDIT of true
     * reopens the number dialog with the current profileNumber, and an IS_EDIT of false is only
     * logged. Any other result code is logged without data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == viewModel.requestCodeEdit) {
            if (resultCode == RESULT_OK) {
                val isEdit = data?.getBooleanExtra("IS_EDIT", false)
                if (isEdit!!) {
                    Log.d("RESULT", "onActivityResult:$isEdit")
                    viewModel.showEditFieldDialog(
                        getString(R.string.demo_number),
                        profileNumber.toString()
                    )
                } else {
                    Log.d("RESULT", "onActivityResult:$isEdit")
                }

            } else {
                Log.d("RESULT", "onActivityResult:")
            }
        }
    }



}
