/*
 * Shows the signed-in user's profile screen: name, mobile and email come from a ProfileResponse
 * passed in the launching intent and from shared preferences, while address fields and the
 * email-verified flag are filled from LoginViewModel observers. Taps open notification settings or
 * the address form as fragments over the content area, launch the profile editor or customer care,
 * or start logout through a confirmation bottom sheet. The MessageListener and EventListener
 * callbacks bring logout choices and edited address values back in, and onEvent stores addresses
 * in preferences before asking the view model to save them. Back handling restores the hidden
 * content and title after a fragment closes.
 */
package com.galnelix.com.new_ui.actvity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galnelix.com.R
import com.galnelix.com.activity.CustomerCareActivity
import com.galnelix.com.beans.ProfileResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.new_ui.fragment.ConfirmDialogBottomSheet
import com.galnelix.com.new_ui.fragment.FragmentAddAddress
import com.galnelix.com.new_ui.fragment.FragmentNotificationSettings
import com.galnelix.view.activity.LoginActivityKT
import app.databinding.ActivityMyProfileBinding
import app.entity.InstallationData
import login.LoginViewModel
import login.LoginViewModelFactory
import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.AppUtils
import events.EventListener
import events.MessageListener
import java.lang.ref.WeakReference

class MyProfileActivityKT : BaseApiResponseActivity() , MessageListener, EventListener {
    private lateinit var binding: ActivityMyProfileBinding
    private lateinit var preferenceManager: SharedPrefsHelper

    /**
     * The factory is handed only a WeakReference to this activity rather than a strong reference.
     */
    private val viewModel: LoginViewModel by viewModels {
        LoginViewModelFactory(WeakReference(this))
    }
    /**
     * Read once from the launching intent in onCreate; bindProfileData requires it to be non-null.
     */
    private var profileResponse: ProfileResponse? = null // To store the new response
    private var database: KentServiceAppDatabase? = null

    private val activity: Activity = this

    private var userProfile: InstallationData? = null

    /**
     * pinCode, city, state and the two address lines hold the latest address, filled by
     * observeProfile or by onEvent after an edit, and are passed to FragmentAddAddress as its
     * starting values.
     */
    var pinCode:String =""
    var city:String=""
    var state:String=""
    private var address1:String=""
    private var address2:String=""
    /**
     * Only ever assigned true or false, so the non-null assertion in onEditProfileClick cannot
     * throw.
     */
    private var emailVerified:Boolean?=false
    private var mobileNumber:String=""

    private val context: Context = this

    private fun getUserProfile(): InstallationData? {
        return userProfile
    }

    private fun setUserProfile(userProfile: InstallationData?) {
        this.userProfile = userProfile
    }

    private fun setAddress1(address1: String) {
        this.address1 = address1
    }

    private fun setAddress2(address2: String) {
        this.address2 = address2
    }

    companion object {

        /**
         * Static and lateinit: reading it before setContext has been called throws
         * UninitializedPropertyAccessException.
         */
        lateinit var dashboardContext: Context

        fun setContext(context: Context) {
            dashboardContext = context
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile)
        setContentView(binding.root)
        binding.setViewModel(viewModel)
        preferenceManager = SharedPrefsHelper(this@MyProfileActivityKT)
        database = KentServiceAppDatabase.getInstance(this@MyProfileActivityKT)
        binding.tvVersion.text = "Version 4.0.5"

        // Starts the profile load, then subscribes in observeProfile to the profile data the view
        // model publishes.
        viewModel.loadProfile()
        observeProfile()

        // A toast is shown only when getContentIfNotHandled returns non-null content.
        viewModel.getMessageEvent().observe(this) { event ->
            event.getContentIfNotHandled()?.let { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }


        // bindProfileData, called just below, asserts this extra is present, so the activity must
        // be started with a ProfileResponse under the profileResponse key.
        profileResponse = intent?.getParcelableExtra("profileResponse")
        viewModel.profileReload()
        bindProfileData()
        // These preference reads run after bindProfileData and overwrite the name, mobile and
        // email it set from the intent; only mobileNumber falls back to an empty string when the
        // key is missing.
        binding.tvProfileName.text = preferenceManager.getString("profile_name")
        binding.tvMobileNo.text = preferenceManager.getString("user_mobile_number")
        mobileNumber = preferenceManager.getString("user_mobile_number") ?: ""
        binding.tvEmail.text = preferenceManager.getString("profile_email")

        binding.header.backButton.setOnClickListener {
            onBackClick(it)
        }
        binding.rlLogout.setOnClickListener {
            onLogoutClick(it)
        }
        binding.header.titleView.text = getString(R.string.my_profile)

        binding.rvProfile.setOnClickListener {
            onEditProfileClick(it)
        }
        binding.rvNotification.setOnClickListener {
            onNotificationsClick(it)
        }
        binding.contactUs.setOnClickListener{
            onCustomerCareClick(it)
        }
        binding.btnVerifyEmail.setOnClickListener {
            onNoOpClick(it)
        }
        binding.rvManageAddress.setOnClickListener {
            onAddAddressClick(it)
        }


    }

    /**
     * Re-reads the stored email and reloads the profile each time the screen returns to the
     * foreground, so values changed while another screen was on top are shown.
     */
    override fun onResume() {
        super.onResume()
        binding.tvEmail.text = preferenceManager.getString("profile_email")
        viewModel.profileReload()
    }


    private fun bindProfileData() {

        val profileResponse = profileResponse!!

        binding.tvProfileName.text = profileResponse.name
        binding.tvMobileNo.text = profileResponse.mobile
        mobileNumber = profileResponse.mobile.toString()
        setEmailText(profileResponse.email)



        // Applies the flag from the intent at once; the observer below then overrides it with each
        // status the view model publishes.
        updateEmailVerified(profileResponse.isEmailVerify)
        if(profileResponse.isEmailVerify == 0){
            viewModel.profileReload()
        }else{
            viewModel.profileReload()

        }

        viewModel.getEmailVerifyStatus().observe(this) { data ->
            updateEmailVerified(data.toInt())
        }
    }

    /**
     * Restores the profile content and title hidden by onNotificationsClick before handing Back to
     * the dispatcher.
     */
    private fun onBackClick(view: View) {
        binding.liContent.visibility = View.VISIBLE
        binding.header.titleView.text = getString(R.string.my_profile)
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onNoOpClick(view: View) {
        // Verify email button has no action here

    }

    override fun onMessage(item: String) {

        // Only Proceed changes any state; other strings, Cancel included, leave the session as it
        // is.
        if (item == "Cancel") {
            val myDialogFragment = ConfirmDialogBottomSheet.newInstance(Bundle())
            val isFragment0Visible = myDialogFragment.isHidden
        } else if(item == "Proceed"){
            val myDialogFragment = ConfirmDialogBottomSheet.newInstance(Bundle())
            val isFragment0Visible = myDialogFragment.isHidden

            // Logout wipes preferences, app data, every database table and the API session before
            // leaving the screen.
            preferenceManager.clear()
            AppUtils.clearAppData(context)
            database!!.clearAllTables()
            ApiClient.getInstance()?.clearSession()
            // NEW_TASK together with CLEAR_TASK clears the existing task, so after logout Back
            // cannot return to this or earlier screens.
            val intent = Intent(context, LoginActivityKT::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

    }

    private fun onNotificationsClick(view: View) {
        // The fragment is added over the frame rather than replacing it, and liContent is hidden
        // so only the settings show; the back-stack entry lets Back remove it, after which
        // onBackPressed restores the content.
        binding.liContent.visibility = View.GONE
        binding.header.titleView.text = getString(R.string.notification)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.frameLayout, FragmentNotificationSettings.newInstance(Bundle()))
            .addToBackStack(null)
            .commit()
    }

    private fun onCustomerCareClick(view: View) {
        startActivity(Intent(this@MyProfileActivityKT, CustomerCareActivity::class.java))
    }

    /**
     * Passes the displayed email text, not the stored preference, so the editor starts from what
     * the user currently sees.
     */
    private fun onEditProfileClick(view: View) {
        val bundle = Bundle()
        bundle.putString("profileName",preferenceManager.getString("profile_name") )
        bundle.putBoolean("emailVerifyStatus",emailVerified!! )
        bundle.putString("mprofile",mobileNumber )
        bundle.putString("emailID",binding.tvEmail.text.toString() )
        val intent = Intent(this, UpdateProfileActivityKT::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Only a status of exactly 1 counts as verified; 0 or any other value shows the verify button
     * and the unverified icon.
     */
    fun updateEmailVerified(emailStatus: Int) {
        if(emailStatus == 1){
            binding.btnVerifyEmail.visibility = View.GONE
            binding.ivEmailVerify.setImageResource(R.drawable.baseline_verified_24)
            emailVerified = true
        }else{
            binding.btnVerifyEmail.visibility = View.VISIBLE
            binding.ivEmailVerify.setImageResource(R.drawable.rectangle_4371)
            emailVerified = false
        }
    }

    private fun onLogoutClick(view: View) {
        val fm = supportFragmentManager
        val myDialogFragment = ConfirmDialogBottomSheet.newInstance(Bundle())
        myDialogFragment.show(fm, myDialogFragment.tag)


    }

    /**
     * Copies each emitted profile into the address fields; a null profile or null field becomes
     * the text "null" through toString, and that text is what showAddAddressFragment later passes
     * on.
     */
    private fun observeProfile() {
        viewModel.getProfileData().observe(this@MyProfileActivityKT) { data ->
            setUserProfile(data)
            Log.d("KentRO", "onCreate: " + getUserProfile()?.getAddress1() +
                    getUserProfile()?.getCity())
            setAddress1(getUserProfile()?.getAddress1().toString())
            setAddress2(getUserProfile()?.getAddress2().toString())
            city = getUserProfile()?.getCity().toString()
            state = getUserProfile()?.getState().toString()
            pinCode = getUserProfile()?.getPincode().toString()
        }
    }
    private fun onAddAddressClick(view: View) {

        showAddAddressFragment()
    }
    /**
     * Null arguments are skipped when writing preferences, so earlier stored values stay, yet the
     * fields below are still set, with a null becoming the text "null"; saveAddress runs only
     * after all fields are updated.
     */
    override fun onEvent(
        newPinCode: String?,
        newCity: String?,
        newState: String?,
        newAddress1: String?,
        newAddress2: String?,
        firstExtra: String?,
        secondExtra: String?
    ) {
        if(newAddress1 != null) {
            preferenceManager.putString("user_address1", newAddress1)
        }
        if(newAddress2 != null){
            preferenceManager.putString("user_address2", newAddress2)
        }
        if(newCity != null) {
            preferenceManager.putString("user_city", newCity)
        }
        if(newState != null ){
            preferenceManager.putString("user_state", newState)
        }

        if(newPinCode != null){
            preferenceManager.putString("user_pin_code", newPinCode)
        }

        pinCode = newPinCode.toString()
        state = newState.toString()
        city = newCity.toString()
        setAddress1(newAddress1.toString())
        setAddress2(newAddress2.toString())
        viewModel.saveAddress()
    }

    /**
     * Uses replace rather than add, unlike the notification screen, and leaves liContent visible;
     * the back-stack entry lets Back restore the previous frame contents.
     */
    fun showAddAddressFragment() {
        val newFragment: Fragment = FragmentAddAddress.newInstance(pinCode,city,state,address1,address2)

        // Replace the existing fragment with the new fragment
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameLayout, newFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Runs for system Back as well, so any fragment closed this way leaves the profile content
     * visible and the title reset.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        binding.liContent.visibility = View.VISIBLE
        binding.header.titleView.text = getString(R.string.my_profile)
    }
    fun setEmailText(email: String){
        binding.tvEmail.text = email
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Hides the keyboard when a touch ends outside the focused EditText; the event is dispatched
     * first so views still receive it, and the focus is read again afterwards because the tap may
     * have moved it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Get the current focused view
        val currentFocusedView = currentFocus
        val retValue = super.dispatchTouchEvent(event)
        if (currentFocusedView is EditText) {
            val currentFocusedView = currentFocus!!
            val outRect = IntArray(2)
            currentFocusedView.getLocationOnScreen(outRect)
            // Converts the screen touch into the parent's coordinates: with the field at screen x
            // 100 and left 20, a touch at rawX 50 gives 50 + 20 - 100 = -30, which is left of 20,
            // so the keyboard is hidden.
            val originalX = event.rawX + currentFocusedView.left - outRect[0]
            val originalY = event.rawY + currentFocusedView.top - outRect[1]
            if (event.action == MotionEvent.ACTION_UP
                && (originalX < currentFocusedView.left || originalX >= currentFocusedView.right
                        || originalY < currentFocusedView.top || originalY > currentFocusedView.bottom)
            ) {

                val input =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                input.hideSoftInputFromWindow(
                    window.currentFocus!!.windowToken,
                    0
                )
                return retValue
            }
        }
        return retValue
    }
}
