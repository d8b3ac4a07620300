/*
 * Shows the signed-in user's profile screen and is also where logout happens. onCreate first fills
 * the name, email and mobile fields from cached preferences, then asks the view model to load the
 * profile, and collectObservers applies each profileState result to the screen and the
 * preferences. The verification flags and mobile number kept in fields are what openEditProfile
 * passes on. Logout starts from a confirmation bottom sheet. When onMessage receives "Proceed" it
 * clears preferences, the image cache and the Room tables, logs out the API client, and opens the
 * login screen in a new task.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnelix.com.activity.CustomerCareActivity
import com.galnelix.com.new_ui.actvity.ApiClient
import com.galnelix.com.new_ui.fragment.ConfirmDialogBottomSheet
import com.galnelix.remote.Status
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.viewmodel.activity.MyProfileVM
import app.databinding.ActivityMyProfileNewBinding
import events.MessageListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.maintenance.DatabaseClearer
import com.galnelix.com.utils.AppUtils

class MyProfileActivity : MyProfileHiltActivity<ActivityMyProfileNewBinding, MyProfileVM>(), MessageListener {
    lateinit var mBinding: ActivityMyProfileNewBinding
    /**
     * Stays false until a successful response with status 1 sets it, so opening edit profile
     * before that response arrives sends false.
     */
    var emailVerified: Boolean = false
    var phoneVerified: Boolean = false
    var mobileNumber = ""
    /**
     * Nullable, so logout skips scheduleClear when this is still null.
     */
    var database: AppDatabase? = null
    override fun getVariableId(): Int = 2

    override fun getLayoutId(): Int = 2131558457

    override fun createViewModel(): MyProfileVM {
        return ViewModelProvider(this).get<MyProfileVM>(MyProfileVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = binding!! as ActivityMyProfileNewBinding
        // Only AppDatabase is stored, for use at logout.
        database = AppDatabase.getInstance(this)
        setupHeader()
        // A null name means no earlier successful load cached one; that fact is passed as
        // loadProfile's last argument.
        val cachedName = viewModel.prefs.getString("profile_user_name")
        val cachedEmail = viewModel.prefs.getString("profile_email")
        if (cachedName != null) {

            viewModel.profileName.set(cachedName)
        }

        // Set even when null, unlike the name, which keeps the view model's own value when nothing
        // is cached.
        viewModel.txtEmail.set(cachedEmail)
        // If the preference is absent, an empty number is shown and passed to edit profile.
        mobileNumber = viewModel.prefs.getString("user_mobile_number") ?: ""
        viewModel.tvMobileNo.set(mobileNumber)
        // Must be set before loadProfile below and before manage address reads customerId.
        viewModel.customerId = viewModel.prefs.getString("customer_id").toString()
        mBinding.tvVersion.text = "Version 4.0.5"
        Log.e("Cust_id", viewModel.customerId.toString())
        // The last argument is true only when no cached name was found, for example after
        // preferences were cleared.
        viewModel.loadProfile("Customer", viewModel.customerId, cachedName == null)
        collectObservers()
        setClickListeners()
    }

    private fun setupHeader() {
        mBinding.header.titleView.text = getString(2131951623)

    }

    /**
     * Each click handler ignores its view argument and only navigates or shows the logout sheet.
     */
    fun setClickListeners() {
        mBinding.header.backButton.setOnClickListener { onBackClick(it) }
        mBinding.rvProfile.setOnClickListener { openEditProfile(it) }
        mBinding.rvManageAddress.setOnClickListener { openManageAddress(it) }
        mBinding.rvNotification.setOnClickListener { openNotifications(it) }
        mBinding.contactUs.setOnClickListener { openCustomerCare(it) }
        mBinding.priceList.setOnClickListener { openPriceList(it) }
        mBinding.rlLogout.setOnClickListener { showLogoutSheet(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The email comes from the displayed text view, not from preferences, so it carries whatever
     * the screen currently shows.
     */
    private fun openEditProfile(view: View) {
        val bundle = Bundle().apply {
            // Reads "profile_user_name", the key the success handler writes.
            putString("user_name", viewModel.prefs.getString("profile_user_name"))
            putBoolean("emailVerifyStatus", emailVerified)
            putBoolean("phoneVerifyStatus", phoneVerified)
            putString("user_mobile_number", mobileNumber)
            putString("emailID", mBinding.tvEmail.text.toString())
        }
        startActivity(Intent(this, UpdateProfileNewActivity::class.java).apply { putExtras(bundle) })

    }

    private fun openManageAddress(view: View) {
        // Passes the customerId that onCreate set, so this depends on onCreate having run first.
        ManageAddressActivity.start(this, viewModel.customerId, true, null)
    }

    private fun openNotifications(view: View) {
        NotificationActivity.start(this)
    }

    private fun openCustomerCare(view: View) {
        startActivity(Intent(this, CustomerCareActivity::class.java))
    }

    private fun openPriceList(view: View) {
        startActivity(Intent(this, PriceListWebViewActivity::class.java))

    }

    /**
     * The sheet gets an empty Bundle; this activity learns the user's choice through onMessage,
     * which it implements as a MessageListener.
     */
    private fun showLogoutSheet(view: View) {
        val fm: FragmentManager = supportFragmentManager
        val newFragment = ConfirmDialogBottomSheet.newInstance(Bundle())
        newFragment.show(fm, newFragment.tag)

    }

    /**
     * Only "Proceed" clears data and navigates; any other message leaves state and screen
     * unchanged.
     */
    override fun onMessage(message: String) {
        if (message == "Cancel") {
            supportFragmentManager
            ConfirmDialogBottomSheet.newInstance(Bundle()).isHidden
        } else if (message == "Proceed") {
            supportFragmentManager
            ConfirmDialogBottomSheet.newInstance(Bundle()).isHidden

            // Clear SharedPreferences
            viewModel.prefs.clear()
            AppUtils.clearImageCache(this)
            // Clear Room DB
            database?.let { DatabaseClearer(it).scheduleClear() }
            // These DAO clears run directly, alongside the clear that DatabaseClearer schedules,
            // one table group per call.
            viewModel.dao().clearProducts()
            viewModel.dao().clearMyProducts()
            viewModel.dao().clearCases()
            viewModel.dao().clearProfile()
            viewModel.dao().clearCaseTrack()
            viewModel.dao().clearAddresses()
            viewModel.dao().clearReportedProblems()
            Log.e("BRAND_RO", viewModel.prefs.getString("customer_id").toString())
            // Clear SharedPreferences
            viewModel.prefs.clear()
            val apiClient = ApiClient.getInstance()
            apiClient?.logout()

            // Navigate to Login screen
            val intent = Intent(this, LoginActivityKT::class.java)
            // NEW_TASK together with CLEAR_TASK removes the current task, so Back from login
            // cannot return to this profile screen or any earlier screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

    }

    // ===================== Handle API States =====================
    fun collectObservers() {
        // The collection is tied to the activity lifecycle, and collectLatest cancels an
        // unfinished handler block when a newer state arrives.
        lifecycleScope.launch {
            viewModel.profileState.collectLatest { response ->
                when (response.status) {

                    Status.SUCCESS -> {
                        val data = response.data
                        // A status of 1 updates the cache and screen, 4 only logs the result, and
                        // any other status or null data shows an "Error" toast.
                        if (data != null && data.status == 1) {
                            // Cache the profile name
                            data.result?.let { res ->
                                viewModel.prefs.putString(
                                    "profile_user_name",
                                    res.name
                                )
                                viewModel.profileName.set(
                                    res.name
                                )
                                // These flags, and the name written above under
                                // "profile_user_name", feed openEditProfile.
                                emailVerified = res.isEmailVerified
                                phoneVerified = res.isPhoneVerified

                                Log.e(
                                    "Profile_data",
                                    data.result.toString()
                                )
                            }
                        } else if (data != null && data.status == 4) {

                            data.result?.let { Log.e("Profile_data", it.toString()) }
                        } else {
                            // ❌ Other API errors
                            Toast.makeText(this@MyProfileActivity, "Error", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }

                    // Status values other than SUCCESS and ERROR fall into the empty else branch
                    // and change nothing.
                    Status.ERROR -> {
                        showApiError()

                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Adds no intent flags, unlike NotificationActivity.start, so the new screen opens in the
         * caller's task.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyProfileActivity::class.java)
            context.startActivity(intent)
        }
    }
}
