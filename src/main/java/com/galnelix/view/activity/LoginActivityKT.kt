/*
 * Runs the mobile-number login screen. setupInputValidation watches the number field and enables
 * loginButton only when the text is exactly 10 characters long; any other non-zero length turns
 * the field, warning text and search card red. A click is debounced, checked with
 * viewModel.isMobileValid() and for a network connection, then handed to viewModel.login. The
 * loginState flow, collected in collectResponse, then either opens VerificationActivityKT with the
 * same number or shows a toast. onCreate must assign mBinding before setupViews runs, because all
 * the view code reads that field.
 */
package com.galnelix.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.api.ApiService
import app.databinding.ActivityLoginNeumorphismBinding
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.UserLoginData
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.DebounceUtils
import com.galnelix.com.view.auth.activity.VerificationActivityKT
import com.galnelix.remote.Status
import com.galnelix.viewmodel.activity.LoginVM
import kotlinx.coroutines.launch

/**
 * The base LoginHiltActivity supplies binding and viewModel; the activity is also its own click
 * listener for loginButton.
 */
class LoginActivityKT : LoginHiltActivity<ActivityLoginNeumorphismBinding, LoginVM>() , View.OnClickListener {

    /**
     * Sent back under the "key" extra by onBackPressed.
     */
    private val resultCode =1025
    /**
     * Assigned in setupViews, so reading it before onCreate reaches that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper : ApiService<Any>
    /**
     * Assigned in onCreate before setupViews; same lateinit rule as helper.
     */
    lateinit var adapter: SharedPrefsHelper
    /**
     * Stays null until setupViews sets it to this activity.
     */
    var context : Context?=null
    /**
     * Non-null copy of the base class binding, taken in onCreate so later code needs no null
     * checks.
     */
    lateinit var mBinding: ActivityLoginNeumorphismBinding

    override fun getLayoutId(): Int =R.layout.activity_login_neumorphism
    override fun getVariableId(): Int =2

    /**
     * ViewModelProvider(this) scopes LoginVM to this activity, so the same instance survives
     * configuration changes.
     */
    override fun createViewModel(): LoginVM {
        return ViewModelProvider(this).get(LoginVM::class.java)
    }

    /**
     * Called once from onCreate after mBinding is set; it starts the card and clear icon in the
     * neutral, empty-field look.
     */
    private fun setupViews() {
        context = this
            helper = ApiService<Any>(this)
        mBinding.loginButton.setOnClickListener(this)

        mBinding.searchCard?.setBackgroundResource(R.drawable.otp_normal_border)
        mBinding.searchImage?.visibility = View.GONE
        setupInputValidation()

            // Keyboard auto-scroll
                mBinding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
                    // Inside the listener lambda, this still means the activity, because Kotlin
                    // lambdas do not rebind this.
                    val activity = this
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // This runs on every global layout pass, including keyboard show and hide.
                    // While the keyboard accepts text it keeps loginButton in view, otherwise it
                    // returns to the top.
                    if (imm.isAcceptingText)
                        // loginButton.bottom is the button's bottom edge in its parent's
                        // coordinates, used here as the scroll y.
                        activity.mBinding.scrollView.smoothScrollTo(0, activity.mBinding.loginButton.bottom);  // Scroll to loginButton
                    else
                        activity.mBinding.scrollView.smoothScrollTo(0, 0);  // Scroll to Top of the scrollView
                }
        // End

        mBinding.searchImage.setOnClickListener {
            // The search image acts as a clear button that puts the field, text colour, warning
            // and card back into the neutral state.
            val activity = this
            // Clearing the text triggers afterTextChanged with length 0, which also disables
            // loginButton.
            activity.mBinding.mobileNumberEdit.text?.clear()
            activity.mBinding.mobileNumberEdit.setTextColor(activity.resources.getColor(R.color.textColor))
            activity.mBinding.warningText.visibility= View.GONE

            // gray tint
            val tintGray = ContextCompat.getColorStateList(activity, R.color.grayOk)
            activity.mBinding.searchImage.imageTintList = tintGray
            activity.mBinding.searchCard?.setBackgroundResource(R.drawable.otp_normal_border)
        }
    }

    /**
     * Sorts the field into three states on every edit: exactly 10 characters is valid, empty is
     * neutral, and any other length is an error.
     */
    private fun setupInputValidation() {
            // Initially disable the button
                mBinding.loginButton.isEnabled = false
                // loginButton stays disabled until the text reaches exactly 10 characters.
                mBinding.loginButton.alpha = 0.5f
        mBinding.mobileNumberEdit.onFocusChangeListener =
            View.OnFocusChangeListener { view, b -> }
        // Add a TextWatcher to monitor text changes

                mBinding.mobileNumberEdit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable) {
                            // The clear icon follows only emptiness: it shows for any non-empty
                            // text, whatever the length check below decides.
                            if(s.isNotEmpty()) mBinding.searchImage.visibility = View.VISIBLE else mBinding.searchImage.visibility = View.GONE
                            // if text becomes 10 then enable button
                            if (s.length == 10) {
                                // Reached only at exactly 10 characters; for example, typing the
                                // tenth digit enables the button at full opacity and restores
                                // neutral styling.
                                mBinding.loginButton.isEnabled = true
                                mBinding.loginButton.alpha = 1f

                                // Requesting and then clearing focus leaves the field unfocused
                                // once the number is complete.
                                mBinding.mobileNumberEdit.requestFocus()
                                mBinding.mobileNumberEdit.clearFocus() // remove focus
                                mBinding.mobileNumberEdit.setTextColor(
                                    resources.getColor(
                                        R.color.textColor
                                    )
                                )
                                mBinding.warningText.visibility = View.GONE

                                // normal tint
                                                            val tintGray = ContextCompat.getColorStateList(this@LoginActivityKT, R.color.grayOk)
                                                            mBinding.searchImage.imageTintList = tintGray
                                                             mBinding.searchCard?.setBackgroundResource(R.drawable.otp_normal_border)

                            } else if (s.length == 0) {
                                // Empty text counts as neutral rather than an error, so the button
                                // is disabled but no warning appears.
                                mBinding.loginButton.isEnabled = false
                                mBinding.loginButton.alpha = 0.5f

                                mBinding.mobileNumberEdit.requestFocus()
                                mBinding.mobileNumberEdit.clearFocus() // remove focus
                                mBinding.mobileNumberEdit.setTextColor(
                                    resources.getColor(
                                        R.color.textColor
                                    )
                                )
                                mBinding.warningText.visibility = View.GONE

                                // normal tint
                                                            val tintGray = ContextCompat.getColorStateList(this@LoginActivityKT, R.color.grayOk)
                                                            mBinding.searchImage.imageTintList = tintGray
                                                             mBinding.searchCard?.setBackgroundResource(R.drawable.otp_normal_border)

                            } else {

                                // Any other length, for example 9 or 11 characters, disables the
                                // button and shows the same red warning state that onClick applies
                                // when isMobileValid() fails.
                                mBinding.loginButton.isEnabled = false
                                mBinding.loginButton.alpha = 0.5f
                                mBinding.mobileNumberEdit.setTextColor(
                                    resources.getColor(
                                        R.color.red
                                    )
                                )
                                mBinding.warningText.visibility = View.VISIBLE

                               // red tint
                                                            val tintRed = ContextCompat.getColorStateList(this@LoginActivityKT, R.color.red)
                                                            mBinding.searchImage.imageTintList = tintRed
                                                             mBinding.searchCard?.setBackgroundResource(R.drawable.otp_border_red)

                            }
                        }
                    })
            }

            /**
             * Reuses the launching intent, so the caller gets RESULT_OK with resultCode under
             * "key" even when the user just backs out.
             */
            override fun onBackPressed() {
                val intent = intent
                intent.putExtra("key", resultCode)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            /**
             * The non-null assertion throws if the view is ever null; only the R.id.cont branch
             * does anything.
             */
            override fun onClick(v: View?) {
                when(v!!.id){
                    R.id.cont -> {
                        // Debounce: clicks within 5000 ms of the last accepted one are dropped.
                        // For example, with lastClickTime at 0, a click at 3000 ms returns and one
                        // at 5000 ms proceeds.
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - DebounceUtils.lastClickTime < 5000) {
                            return
                        }
                        // The timestamp lives in DebounceUtils rather than in this activity, and
                        // it is set before validation, so a failed attempt also starts the
                        // 5-second window.
                        DebounceUtils.lastClickTime = System.currentTimeMillis()
                        AppUtils.hideKeyboard(this@LoginActivityKT)
                        // The view model makes the final check here; the 10-character test in the
                        // TextWatcher only gates the button.
                        if (viewModel.isMobileValid()) {
                            if (AppUtils.isNetworkAvailable(this@LoginActivityKT)) {
                                // isMobileValid() has passed at this point, and the non-null
                                // assertion relies on mobileInput then being non-null.
                                viewModel.login(viewModel.mobileInput!!)
                            } else {
                                // When offline, no login call is made and the user only sees the
                                // offline message.
                                AppUtils.showErrorMessage(
                                    this@LoginActivityKT,
                                    resources.getString(R.string.offline)
                                )
                            }
                        } else {
                                    // On failed validation the field gets the same red styling as
                                    // the TextWatcher's error branch.
                                    mBinding.mobileNumberEdit.setTextColor(
                                        resources.getColor(
                                            R.color.red
                                        )
                                    )
                                    mBinding.warningText.visibility = View.VISIBLE
                                  
                                   // red tint
                                                                val tintRed = ContextCompat.getColorStateList(this@LoginActivityKT, R.color.red)
                                                                mBinding.searchImage.imageTintList = tintRed
                                                                 mBinding.searchCard?.setBackgroundResource(R.drawable.otp_border_red)
                        }
                    }
                }
            }

            /**
             * The order matters: mBinding is set first, then the observers are registered, then
             * setupViews and collectResponse use both.
             */
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                mBinding = binding!!
                adapter = SharedPrefsHelper(this)
                // A toast appears only when getContentIfNotHandled returns a non-null message.
                viewModel.messageLive.observe(this) { event ->
                    val message = event.getContentIfNotHandled()
                        if (message != null) {
                            Toast.makeText(this@LoginActivityKT, message, Toast.LENGTH_SHORT).show()
                        }
                }
                // Any emission on loginEnabledLive closes the activity, whatever value it carries.
                viewModel.loginEnabledLive.observe(this) {
                    finish()
                }

                setupViews()

                // Started last, once the views and observers are in place.
                collectResponse()

            }

    @SuppressLint("StringFormatInvalid")
    private fun collectResponse(){
        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.loginState.collect {
                when (it.status) {
                    // Errors go to showApiError from the base class; statuses other than ERROR and
                    // SUCCESS are ignored.
                    Status.ERROR -> {
                        showApiError()
                    }
                    Status.SUCCESS -> {
                        if (it.data != null) {
                            // The data is cast to UserLoginData; a status other than 1 means the
                            // number was not accepted, so a toast is shown and the screen stays
                            // open.
                            if ((it.data as UserLoginData).status != 1) {
                                AppUtils.showToast(
                                    this@LoginActivityKT,
                                    getString(R.string.mobile_no_not_match)
                                )
                            } else {
                                // Passes the same mobileInput that was sent to login, asserting it
                                // is still non-null.
                                VerificationActivityKT.startActivity(
                                    this@LoginActivityKT,
                                    viewModel.mobileInput!!
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
