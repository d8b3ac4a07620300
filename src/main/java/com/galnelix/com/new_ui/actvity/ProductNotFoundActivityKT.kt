/*
 * Shows the signed-in user's profile and routes to installation, service, profile and language
 * screens. Each resume asks ProfileViewModel to fetch the profile. The profileLiveData observer
 * stores the response, caches its image URL in shared preferences, loads the picture and fills the
 * address pager. Four click handlers share one two-second debounce through lastClickTime, and they
 * act only when the stored response has responseStatus "1"; otherwise they trigger another fetch.
 * Results from the installation (102) and service (103) screens come back through
 * onActivityResult, which opens DashboardActivityKT as the root of a new task and finishes this
 * screen.
 */
package com.galnelix.com.new_ui.actvity

import app.adapters.AddressAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galnelix.com.R
import com.galnelix.com.activity.CustomerCareActivity
import com.galnelix.com.beans.ProfileResponse
import com.galnelix.com.new_ui.fragment.FragmentDashboardBottom
import com.galnelix.com.new_ui.fragment.FragmentNotificationSettings
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils
import com.galnelix.com.view.requestInstallation.activity.RequestInstallationActivity
import app.databinding.DashboardBinding
import events.ErrorListener
import events.MessageListener
import app.prefs.SharedPrefsHelper
import app.viewmodel.ProfileViewModel
import app.viewmodel.ProfileViewModelFactory
import java.lang.ref.WeakReference

class ProductNotFoundActivityKT : BaseApiResponseActivity(), MessageListener,
    ErrorListener {
    private val context: Context = this@ProductNotFoundActivityKT
    /**
     * Stays null until profileLiveData first emits; the handlers read responseStatus through a
     * safe call, so a null response counts as not loaded and leads to fetchProfile.
     */
    private var profileResponse: ProfileResponse? = null
    private lateinit var preferenceManager: SharedPrefsHelper
    private val languageRequestCode = 98
    /**
     * Shared by the bottom menu, installation, service and profile handlers, so a tap on any of
     * them blocks all four for 2000 ms. Example: a tap at elapsed 10000 is accepted, one at 11500
     * gives 1500 < 2000 and is ignored, one at 12100 passes.
     */
    private var lastClickTime = 0L
    private lateinit var binding: DashboardBinding
    /**
     * Created lazily through the factory, which is handed a WeakReference to this activity; by
     * viewModels keeps the instance across configuration changes.
     */
    private val viewModel: ProfileViewModel by viewModels {
        ProfileViewModelFactory(
            WeakReference(this),
        )
    }
    /**
     * Mirrors the latest value emitted by successLiveData.
     */
    private var isBusy: Boolean = false

    /**
     * A dialog tagged "DialogWithMessage" absorbs the first back press by being dismissed. The
     * cast throws ClassCastException if a fragment with that tag is not a DialogFragment.
     */
    override fun onBackPressed() {
        val existingDialog = supportFragmentManager.findFragmentByTag("DialogWithMessage")

        if (existingDialog != null) {
            (existingDialog as DialogFragment).dismiss()
            return
        }
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any onError call, because onError loads into binding.profilePic.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_not_found_kt)
        binding.viewModel = viewModel
        preferenceManager = SharedPrefsHelper(context)

        // Built once from the cached "profile_name" preference; the profile observer does not
        // refresh it.
        val welcomeString = "${resources.getString(R.string.welcome)} ${preferenceManager.getString("profile_name")}"
        binding.tvName.text = welcomeString

        viewModel.profileLiveData.observe(this) { response ->
            profileResponse = response
            // The image URL, when present, is stored before it is read back, so the cached value
            // matches the latest response that carried one.
            profileResponse?.image?.let { preferenceManager.putString("profile_url", it) }
            // Loads the picture from the cached URL, so a response without an image still shows
            // the last stored one.
            onError(preferenceManager.getString("profile_url").toString())

            val viewPager = binding.vpRegistration
            // Keeps one page on each side of the current one attached.
            viewPager.setOffscreenPageLimit(1)
            val recyclerView = viewPager.getChildAt(0) as RecyclerView
            // A new adapter replaces the old one on every emission; addressList is passed as null
            // when the response is null.
            viewPager.adapter = AddressAdapter(viewPager.context, profileResponse?.addressList)
        }

        viewModel.successLiveData.observe(this) {
            isBusy = it
        }


        // Shows the cached picture right at creation, before the fetch from onResume completes.
        onError(preferenceManager.getString("profile_url").toString())
        preferenceManager.getString("profile_url")

        binding.cvBottomMenu.setOnClickListener(this::onBottomSheetClick)
        binding.cvInstallationRequest.setOnClickListener(this::onRequestInstallationClick)
        binding.cvServiceRequest.setOnClickListener(this::onServiceRequestClick)
        binding.liProfile.setOnClickListener(this::onProfileClick)
        binding.liLanguage.setOnClickListener(this::onLanguageClick)
    }

    private fun onBottomSheetClick(view: View) {
        if ((SystemClock.elapsedRealtime() - lastClickTime < 2000)) return
        lastClickTime = SystemClock.elapsedRealtime()

        // Gate order is profile status first, then connectivity. A tap before the profile has
        // loaded only starts a fetch, and the user must tap again after the debounce window.
        if (profileResponse?.responseStatus == "1") {
            if (AppUtils.isNetworkAvailable(context)) {
                // fragment.tag is still null before show, so the sheet is added without a tag.
                val fragment = FragmentDashboardBottom.newInstance(Bundle())
                fragment.show(supportFragmentManager, fragment.tag)
            } else AppUtils.showToast(context, resources.getString(R.string.internet_connection_error))
        } else viewModel.fetchProfile()
    }

    private fun onRequestInstallationClick(view: View) {
        if ((SystemClock.elapsedRealtime() - lastClickTime < 2000)) return
        lastClickTime = SystemClock.elapsedRealtime()

        if (profileResponse?.responseStatus == "1") {
            if (AppUtils.isNetworkAvailable(context)) {
                val intent = Intent(this@ProductNotFoundActivityKT, RequestInstallationActivity::class.java)
                // Request code 102 is the one onActivityResult pairs with result code 18.
                intent.putParcelableArrayListExtra("addressList", profileResponse?.addressList)
                startActivityForResult(intent, 102)
            } else AppUtils.showToast(context, resources.getString(R.string.internet_connection_error))
        } else viewModel.fetchProfile()
    }

    private fun onServiceRequestClick(view: View) {
        if ((SystemClock.elapsedRealtime() - lastClickTime < 2000)) return
        lastClickTime = SystemClock.elapsedRealtime()

        if (profileResponse?.responseStatus == "1") {
            if (AppUtils.isNetworkAvailable(context)) {
                val intent = Intent(this@ProductNotFoundActivityKT, ServiceRequestKT::class.java)
                intent.putExtra("fromInstallation", false)
                intent.putExtra("calling_from", "ProductNotFoundActivity")
                // Request code 103 is the one onActivityResult pairs with result code 19.
                startActivityForResult(intent, 103)
            } else AppUtils.showToast(context, resources.getString(R.string.internet_connection_error))
        } else viewModel.fetchProfile()
    }

    private fun onProfileClick(view: View) {
        if ((SystemClock.elapsedRealtime() - lastClickTime < 2000)) return
        lastClickTime = SystemClock.elapsedRealtime()

        if (profileResponse?.responseStatus == "1") {
            if (AppUtils.isNetworkAvailable(context)) {
                MyProfileActivityKT.setContext(context)
                val intent = Intent(this@ProductNotFoundActivityKT, MyProfileActivityKT::class.java)
                // Hands the currently stored response to the profile screen instead of having that
                // screen fetch it again.
                intent.putExtra("profileResponse", profileResponse)
                startActivity(intent)
            } else AppUtils.showToast(context, resources.getString(R.string.internet_connection_error))
        } else viewModel.fetchProfile()
    }

    private fun onLanguageClick(view: View) {
        // Unlike the other handlers, this one skips the debounce and the profile-status check.
        startActivityForResult(Intent(this@ProductNotFoundActivityKT, LanguageActivityKT::class.java), languageRequestCode)
    }

    /**
     * Implements ErrorListener.onError, and here it receives an image URL, which Glide loads into
     * profilePic with R.drawable.prof shown until the load completes.
     */
    override fun onError(imageUrl: String) {
        Glide.with(binding.profilePic)
            .load(imageUrl)
            .placeholder(R.drawable.prof)
            .into(binding.profilePic)
    }

    override fun onResume() {
        // Runs on every resume, including the return from each launched screen, so profile data
        // and the picture refresh after those screens close.
        viewModel.fetchProfile()
        super.onResume()
    }

    override fun onMessage(message: String) {
        // Messages are matched against localized string resources, so a sender must pass the text
        // for the current locale.
        if (message == context.getString(R.string.installation_request)) {
            supportFragmentManager
            val fragment = FragmentDashboardBottom.newInstance(Bundle())
            if (fragment.isHidden) {}
        } else if (message == context.getString(R.string.service_history)) {
            val intent = Intent(this@ProductNotFoundActivityKT, ServiceHistoryActivityKT::class.java)
            startActivity(intent)
        } else if (message == context.getString(R.string.view_profile)) {
            MyProfileActivityKT.setContext(context)
            val intent = Intent(this@ProductNotFoundActivityKT, MyProfileActivityKT::class.java)
            intent.putExtra("profileResponse", profileResponse)
            startActivity(intent)
        } else if (message == context.getString(R.string.language)) {
            val intent = Intent(this@ProductNotFoundActivityKT, LanguageActivityKT::class.java)
            startActivity(intent)
        } else if (message == context.getString(R.string.notification_settings)) {
            // Adding the transaction to the back stack lets a back press return from the settings
            // fragment.
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, FragmentNotificationSettings.newInstance(Bundle()))
                .addToBackStack(null)
                .commit()
        } else if (message == context.getString(R.string.call_us)) {
            val intent = Intent(this@ProductNotFoundActivityKT, CustomerCareActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Switches on resultCode first and then checks requestCode. Only the pairs 18 with 102 and
        // 19 with 103 lead anywhere; every other combination is ignored.
        when (resultCode) {
            18 -> {
                try {
                    if (requestCode == 102) {
                        val intent1 = Intent(context, DashboardActivityKT::class.java)
                        // Here intent is the one that launched this activity, not the returned
                        // data. iotData takes precedence over screen_name, while "GET DATA" and
                        // caseId come from the returned data and are null when data is null.
                        if (intent.hasExtra("iotData")) intent1.putExtra("iotData", intent.getStringExtra("iotData"))
                        else if (intent.hasExtra("screen_name")) intent1.putExtra("screen_name", intent.getStringExtra("screen_name"))
                        intent1.putExtra("screenType", "ProductNotFound")
                        intent1.putExtra("GET DATA", data?.getStringExtra("GET DATA"))
                        intent1.putExtra("caseId", data?.getStringExtra("caseId"))
                        // CLEAR_TASK with NEW_TASK empties the current task, so the dashboard
                        // becomes its root; finish() also ends this activity.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent1)
                        finish()
                    }
                } catch (e: Exception) {
                    // Any exception is logged and swallowed, and this screen stays open.
                    LogUtils.logInfo("ERROR", e.message)
                }
            }
            19 -> {
                try {
                    if (requestCode == 103) {
                        val intent1 = Intent(context, DashboardActivityKT::class.java)
                        // Same hand-off as the 102 branch, reached from the service request
                        // screen.
                        if (intent.hasExtra("iotData")) intent1.putExtra("iotData", intent.getStringExtra("iotData"))
                        else if (intent.hasExtra("screen_name")) intent1.putExtra("screen_name", intent.getStringExtra("screen_name"))
                        intent1.putExtra("screenType", "ProductNotFound")
                        intent1.putExtra("GET DATA", data?.getStringExtra("GET DATA"))
                        intent1.putExtra("caseId", data?.getStringExtra("caseId"))
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent1)
                        finish()
                    }
                } catch (e: Exception) {
                    LogUtils.logInfo("ERROR", e.message)
                }
            }
        }
    }
}
