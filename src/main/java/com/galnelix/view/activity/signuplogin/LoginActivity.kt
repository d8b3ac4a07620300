/*
 * Runs a phone-number login screen: the user types a number, the screen checks its length as they
 * type, and on continue the view model is asked to log in with the stored number. onCreate wires
 * everything in a fixed order: notification permission, any pending video link, input checks,
 * click handlers, then observers, all through the nullable binding. The text watcher and clear
 * button only restyle the field and button, while the continue button relies on the view model's
 * own phone check and number. Login results arrive on a state flow collected in the lifecycle
 * scope and either open verification for that number or show an error.
 */
package com.galnelix.view.activity.signuplogin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnelix.R
import com.galnelix.com.utils.AppUtils2
import com.galnelix.com.view.auth.activity.VerificationActivityKT
import com.galnelix.remote.Status
import com.galnelix.view.activity.ShopHiltActivity
import com.galnelix.viewmodel.activity.signuplogin.LoginVM
import databinding.LoginBinding
import databinding.TextFieldBinding
import app.events.Event
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import notification.AssertionUtils

class LoginActivity : ShopHiltActivity<LoginBinding,LoginVM>() {


    override fun createViewModel(): LoginVM {
       // Scoping the provider to this activity keeps the same view model across configuration
       // changes, so the phone number and login state survive a rotation.
       return ViewModelProvider(this).get(LoginVM::class.java)
    }

    // Data binding variable id of the view model
    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below Android 13 the check always reports false, so the request call is still made, but
        // it sends no runtime request on those versions.
        if (hasNotificationPermission(this@LoginActivity)) {
            Log.e("KENT RO","Notification enabled")
        }else{
            // The same request code is matched in onRequestPermissionsResult to show the granted
            // toast.
            requestNotificationPermission(this@LoginActivity,222)
        }
        // The number field tells the view model of each change.
        binding?.let { TextFieldBinding.bind(null, it.edMobileNumber, viewModel::onPhoneTextChanged) }
        // The call order matters: the listeners set up below all reach the views through the
        // binding, and the result collector starts last, after the button that triggers a login is
        // in place.
        checkNotificationVideo()
        setupPhoneInput()
        setClickListeners()
        observeViewModel()
        collectResponse()
    }
    fun hasNotificationPermission(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
           return ActivityCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            false
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK drops the existing task, so login becomes the only
            // activity on the back stack; NEW_TASK also allows starting from a non-activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result is read, which matches the single permission asked for in
        // requestNotificationPermission.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 222) {
                Toast.makeText(this, "Notification Permission Granted Successfully", Toast.LENGTH_SHORT).show()
            }

        }
    }

    fun requestNotificationPermission(activity: Activity, requestCode:Int):Boolean {
        // The return value reflects the permission state before any request, so true means no
        // dialog was shown.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }else{
            false
        }
        if (!hasPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
        }
        return hasPermission
    }


    fun checkNotificationVideo() {
        // A stored URL is opened at most once while the shared opened flag stays true: the
        // preference is overwritten before the viewer starts and the flag is set right after.
        val videoUrl=viewModel.mPreferenceManager.getString("videoUrlFromNotification")
       if (videoUrl!=null){
           val tempClass = AssertionUtils
           if (!tempClass.isVideoOpened()) {
               viewModel.mPreferenceManager.putString("videoUrlFromNotification","")
               startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
               AssertionUtils.setVideoOpened(true)
           }
       }

        binding?.let { binding ->
            binding.layoutMobileNumber.setBackgroundResource(R.drawable.showborderforphone)
            binding.ivClear.visibility=View.GONE

            // This listener runs on every layout pass, so the scroll position follows the
            // keyboard: it scrolls to the continue button's bottom while an input accepts text and
            // back to the top otherwise.
            binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                if (imm.isAcceptingText) {
                    // Keyboard is open
                    binding.scrollView.smoothScrollTo(0, binding.btnContinue.bottom)
                } else {
                    // Keyboard is closed
                    binding.scrollView.smoothScrollTo(0, 0)
                }
            }
        }
    }


    fun setupPhoneInput() {
        binding?.let { binding ->
            // Disable button initially
            binding.btnContinue.isEnabled = false
            binding.btnContinue.alpha = 0.5f
            // Handle phone number focus change

            binding.edMobileNumber.onFocusChangeListener = View.OnFocusChangeListener { _: View?, _: Boolean -> }

            binding.edMobileNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // The clear icon shows for any non-empty text, independent of the validity
                    // styling below.
                    if (s.length > 0) {
                        binding.ivClear.visibility = View.VISIBLE
                    } else {
                        binding.ivClear.visibility = View.GONE
                    }

                    when {
                        // Only exactly ten characters count as complete; for example "98765" (5)
                        // or an 11-character entry falls to the error branch, while 10 enables the
                        // button.
                        s.length == 10 -> {
                            binding.btnContinue.isEnabled = true
                            binding.btnContinue.alpha = 1f
                            binding.edMobileNumber.setTextColor(resources.getColor(R.color.black))
                            binding.tvError.visibility = View.GONE
                            val colorStateList = ContextCompat.getColorStateList(this@LoginActivity, R.color.selector)
                            binding.ivClear.imageTintList = colorStateList
                            binding.layoutMobileNumber.setBackgroundResource(R.drawable.showborderforphone)
                        }
                        // Clearing the field returns to the neutral style with no error text,
                        // unlike a partial entry.
                        s.isEmpty() -> {
                            binding.btnContinue.isEnabled = false
                            binding.btnContinue.alpha = 0.5f
                            binding.edMobileNumber.setTextColor(resources.getColor(R.color.black))
                            binding.tvError.visibility = View.GONE
                            val colorStateList = ContextCompat.getColorStateList(this@LoginActivity, R.color.selector)
                            binding.ivClear.imageTintList = colorStateList
                            binding.layoutMobileNumber.setBackgroundResource(R.drawable.showborderforphone)
                        }
                        else -> {
                            binding.btnContinue.isEnabled = false
                            binding.btnContinue.alpha = 0.5f
                            binding.edMobileNumber.setTextColor(resources.getColor(R.color.error))
                            binding.tvError.visibility = View.VISIBLE
                            val colorStateList = ContextCompat.getColorStateList(
                                this@LoginActivity,
                                R.color.error
                            )
                            binding.ivClear.imageTintList = colorStateList
                            binding.layoutMobileNumber.setBackgroundResource(R.drawable.showborderforphoneerror)
                        }
                    }
                }
            })
        }
    }

    fun setClickListeners() {
        binding?.let { binding ->
            binding.ivClear.setOnClickListener {
                // Clearing the text also fires the watcher's empty branch, which disables the
                // continue button; the styling below repeats that neutral state.
                binding.edMobileNumber.text.clear()
                binding.edMobileNumber.setTextColor(resources.getColor(R.color.black))
                binding.tvError.visibility = View.GONE
                val colorStateList = ContextCompat.getColorStateList(this@LoginActivity, R.color.selector)
                binding.ivClear.imageTintList = colorStateList
                binding.layoutMobileNumber.setBackgroundResource(R.drawable.showborderforphone)
            }

            binding.btnContinue.setOnClickListener {
                // Focus and keyboard are dropped first so the global layout listener scrolls back
                // to the top.
                this@LoginActivity.binding?.edMobileNumber?.clearFocus()
                AppUtils2.hideKeyboard(this@LoginActivity, this@LoginActivity.binding?.edMobileNumber)
                // This check comes from the view model, not from the ten-character watcher, so the
                // button can be enabled while the view model still rejects the number.
                if (viewModel.isPhoneValid()) {
                    if (AppUtils2.isNetworkAvailable(this@LoginActivity)) {
                          // Assumes phoneNumber is non-null whenever isPhoneValid returns true; a
                          // null here throws before any request is made.
                          viewModel.loginUser(viewModel.phoneNumber!!)

                    } else {
                        AppUtils2.showMessage(
                            this@LoginActivity,
                            this@LoginActivity.resources.getString(R.string.internet_error)
                        )
                    }
                } else {
                    binding.edMobileNumber.setTextColor(resources.getColor(R.color.error))
                    binding.tvError.visibility = View.VISIBLE


                    val colorStateList = ContextCompat.getColorStateList(this@LoginActivity, R.color.error)
                    binding.ivClear.imageTintList = colorStateList
                    binding.layoutMobileNumber.setBackgroundResource(R.drawable.showborderforphoneerror)
                }
            }
        }
    }

    fun observeViewModel() {

        viewModel.message.observe(
            this,
            Observer { event: Event<String> ->
                val message = event.getContentIfNotHandled()
                // Only non-null content is shown, so a message already marked handled produces no
                // toast.
                if (message != null) {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            })

        viewModel.finishEvent.observe(this@LoginActivity, Observer<Boolean> {
            // Any emitted value closes the screen; the Boolean payload is not read.
            finish()
        })
    }

    fun collectResponse() {

            lifecycleScope.launch {
                // collectLatest cancels handling of a state still in progress when a newer one
                // arrives; statuses other than ERROR and SUCCESS are ignored.
                viewModel.loginState.collectLatest {
                    when (it.status) {
                        Status.ERROR -> {
                            viewModel.progress.visibility.set(View.GONE)

                            showError(it.message)
                        }

                        Status.SUCCESS -> {
                            // A SUCCESS with null data leaves the progress indicator as it was and
                            // navigates nowhere.
                            it.data?.let {
                                viewModel.progress.visibility.set(View.GONE)

                               // A response status of 1 opens verification with the same number
                               // sent to loginUser; any other status shows the not-found message.
                               if(it.status==1) {
                                   VerificationActivityKT.startActivity(this@LoginActivity,viewModel.phoneNumber!!)

                                }
                                else
                                   AppUtils2.showErrorMessage(this@LoginActivity,getString(R.string.phonenumnotexit))
                            }
                        }

                        else -> {}
                    }
                }

        }

    }

    override fun onResume() {
        super.onResume()
    }

}
