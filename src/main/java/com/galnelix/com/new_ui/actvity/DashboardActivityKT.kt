/*
 * Runs the home dashboard: it shows a greeting, a summary card for the user's open service cases,
 * and cards that open the other parts of the app. The activity gets its data only from the
 * CaseViewModel. onCreate and onResume ask the view model to load the profile and open cases.
 * LiveData observers then cache the results in fields and update the bound views. Every card click
 * checks a shared two-second debounce and the profileLoaded flag before it opens its screen.
 * Results from child screens come back through onActivityResult, which can show a message dialog
 * tagged "DialogWithMessage" that onBackPressed later dismisses.
 */
package com.galnelix.com.new_ui.actvity

import app.events.AppHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.caseview.CaseViewModel
import app.caseview.CaseViewModelFactory
import com.galnelix.com.R
import com.galnelix.com.activity.CustomerCareActivity
import com.galnelix.com.beans.OpenCaseInfoList
import com.galnelix.com.beans.ProfileResponse
import com.galnelix.com.new_ui.fragment.FragmentDashboardBottom
import com.galnelix.com.new_ui.fragment.FragmentNotificationSettings
import com.galnelix.com.new_ui.fragment.FragmentRequestDetails
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils
import com.galnelix.com.view.amc.ProductAMCActivity
import com.galnelix.com.view.requestInstallation.activity.RequestInstallationActivity
import com.squareup.picasso.Picasso
import app.databinding.ActivityDashboardNeumorphismBinding as DashboardBinding
import dialog.ContentDialogFragment
import events.ErrorListener
import events.MessageListener
import java.lang.ref.WeakReference
import app.prefs.SharedPrefsHelper

class DashboardActivityKT : BaseApiResponseActivity(), MessageListener, ErrorListener {
    private val context: Context = this
    /**
     * The view model is built lazily by CaseViewModelFactory, which receives the activity through
     * a WeakReference.
     */
    val viewModel: CaseViewModel by viewModels {
        CaseViewModelFactory(WeakReference(this))
    }
    private lateinit var binding: DashboardBinding
    private lateinit var preferenceManager: SharedPrefsHelper
    /**
     * The indicators are read by pageChangeCallback, which needs pageCount and the indicators
     * array to match the pager's pages.
     */
    private var pageCount = 0
    private var indicators: Array<ImageView?> = arrayOf()
    private val requestCode: Int = 98
    /**
     * A single timestamp is shared by every dashboard card, so tapping one card also blocks a tap
     * on any other card for two seconds.
     */
    private var lastClickTime: Long = 0
    /**
     * This list is replaced on each openCaseLiveData emission. It is also handed to
     * FragmentRequestDetails when the summary card is tapped.
     */
    private var openCases = ArrayList<OpenCaseInfoList>()
    private var resumed = false
    /**
     * This flag holds the latest value from openCaseSuccessLiveData. The card handlers open their
     * screens only while it is true.
     */
    private var profileLoaded = false
    /**
     * This field caches the last profile from profileLiveData. The success observer and the
     * profile screen both read it.
     */
    private var profile: ProfileResponse? = null

    // Highlights the indicator of the selected page
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // First every indicator is reset to the unselected drawable: the loop covers all but the
        // last, and the last is set separately. Then the drawable at position is swapped, so
        // exactly one indicator looks selected.
        override fun onPageSelected(position: Int) {
            for (i in 0 until pageCount - 1) {
                indicators[i]?.setImageDrawable(ContextCompat.getDrawable(this@DashboardActivityKT, 2131231385))
                indicators.last()?.setImageDrawable(ContextCompat.getDrawable(this@DashboardActivityKT, 2131231385))
            }
            indicators[position]?.setImageDrawable(ContextCompat.getDrawable(this@DashboardActivityKT, 2131231320))
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_neumorphism)
        preferenceManager =
            SharedPrefsHelper(
                this
            )
        // The profile load is started before the observers are attached. Results still arrive,
        // because LiveData delivers its current value once the activity is started.
        viewModel.loadProfile()
        viewModel.profileLiveData.observe(this)
            { profile ->
                this.profile=profile
            }
        viewModel.openCaseSuccessLiveData.observe(this)
            { isOpenCases ->
                this.profileLoaded=isOpenCases
            }
       // This observer reads the profile cached by the profileLiveData observer, so the profile
       // should be posted before the success flag. On success the image URL and name are saved to
       // preferences, and the greeting is rebuilt as txt_hi, a space, the stored name and a comma.
       viewModel.profileSuccessLiveData.observe(this){isSuccess->
           if(isSuccess==true) {
               profile?.image?.let { preferenceManager.putString("profile_url", it) }
                if (profile?.Name != null) {
                    preferenceManager.putString("profile_name", profile!!.Name)
                }
                binding.nameText.text= StringBuilder(resources.getString(R.string.txt_hi)).append(' ').append(preferenceManager.getString("profile_name")).append(',').toString()
            }

       }
        // There are three layouts. No cases hides the card. One case shows its image, name,
        // problem with status, and case id. More than one hides those fields and shows only the
        // count, for example "3" in totalCountsText. restoreSession runs after every response.
        viewModel.openCaseLiveData.observe(this)
        {response->
             openCases = response?.openCaseInfoLists as ArrayList<OpenCaseInfoList>
                if (openCases.isNotEmpty()) {
                    binding.productInfoCard.visibility = View.VISIBLE
                    if (viewModel.openCaseLiveData != null) {
                        if (openCases.size == 1) {
                            binding.productNameText.visibility = View.VISIBLE
                            binding.productDescriptionText.visibility = View.VISIBLE
                            binding.productCaseIdText.visibility = View.VISIBLE
                            binding.productImage.visibility = View.VISIBLE
                            Picasso.get().load(openCases[0].image).into(binding.productImage)
                            binding.productNameText.text = openCases[0].productName
                            binding.multipleProductStatusText.visibility=View.GONE
                            binding.productDescriptionText.text = openCases[0].caseProblem  + " | " + getString(R.string.txt_status)+": "+openCases[0].status

                            binding.caseCountCard.visibility = View.GONE
                            binding.productCaseIdText.text =
                                getString(R.string.txt_case_id) + " " + openCases[0].getCaseId() +" "
                        } else if (openCases.size > 1) {
                            binding.productNameText.visibility = View.GONE
                            binding.productCaseIdText.visibility = View.GONE
                            binding.productDescriptionText.visibility = View.GONE
                            binding.productImage.visibility = View.GONE
                            binding.totalCountsText.setText(openCases.size.toString())
                            binding.multipleProductStatusText.visibility=View.VISIBLE
                            binding.caseCountCard.visibility = View.VISIBLE
                        } else {
                            binding.productInfoCard.visibility = View.GONE
                        }

                        viewModel.restoreSession()

                    }
                } else {
                    binding.productInfoCard.visibility = View.GONE
                }
           viewModel.restoreSession()

       }
        handleScreenType()

        // The greeting is filled at once from the name stored in preferences by an earlier
        // session, before the new profile arrives. It has no trailing comma until the success
        // observer rewrites it.
        binding.nameText.text = resources.getString(R.string.txt_hi) + " " + preferenceManager.getString("profile_name")

        //clickEvents
        binding.installationRequestCard.setOnClickListener { openRequestInstallation(it) }
        binding.serviceRequestCard.setOnClickListener { openServiceRequest(it) }
        binding.myProductsCard.setOnClickListener { openMyProducts(it) }
        binding.verifyCard.setOnClickListener { openVerifyProduct(it) }
        binding.buyAmcCard.setOnClickListener { openProductAmc(it) }
        binding.serviceHistoryLayout.setOnClickListener { openServiceHistory(it) }
        setupClickListeners()



    }

    /**
     * A dialog is shown only when the launching intent has a screenType extra containing "BuyAMC"
     * or "ProductNotFound". The message comes from the "GET DATA" extra, and showMessageDialog
     * shows nothing if that extra is missing.
     */
    fun handleScreenType() {
        if (intent.hasExtra("screenType")) {
            if (intent.getStringExtra("screenType").contains("BuyAMC") || intent.getStringExtra("screenType").contains("ProductNotFound")) {
                showMessageDialog(intent.extras?.getString("GET DATA"), intent.extras?.getString("caseId"))
            }

        }

    }

    override fun onPause() {
        super.onPause()
        // resumed is only ever set to false in this class, so the check in onResume passes every
        // time.
        resumed = false

    }

    override fun onResume() {
        super.onResume()
        // Each return to the dashboard reloads open cases and the profile, so the summary card
        // shows changes made in child screens.
        if (!this.resumed) {
            viewModel.loadOpenCases()
            viewModel.loadProfile()

        }

    }

    fun setupClickListeners() {
        binding.profileLayout.setOnClickListener { view: View -> openProfile(view) }
        binding.productInfoCard.setOnClickListener { view: View -> openRequestDetails(view) }
        binding.languageLayout.setOnClickListener { view: View -> openLanguage(view) }
    }

    private fun openProfile(view: View) {
        MyProfileActivityKT.setContext(context)
        val intent = Intent(this, MyProfileActivityKT::class.java)
        intent.putExtra("profileResponse", profile)
        startActivity(intent)
    }

    /**
     * The current open-case list is handed to a dialog fragment that shows the case details.
     */
    private fun openRequestDetails(view: View) {
        val itemList = FragmentRequestDetails.newInstance(this.openCases)
        itemList.show(supportFragmentManager, itemList.tag)
    }

    private fun openLanguage(view: View) {
        // The language screen is started with request code 98. Only its resultCode matters below:
        // a result of 91 triggers restoreSession.
        startActivityForResult(Intent(this, LanguageActivityKT::class.java), this.requestCode)
    }

    /**
     * All six card handlers follow the same debounce rule. A tap at 10000 ms after a tap at 8500
     * ms (1500 < 2000) is dropped without updating lastClickTime, so a tap at 10600 ms (2100
     * later) goes through.
     */
    private fun openRequestInstallation(view: View) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 2000) {
            return
        }
        this.lastClickTime = SystemClock.elapsedRealtime()
        // When the open-case flag is not yet true, the tap only reloads profile and open cases,
        // and the user must tap again once they arrive. With no network, a toast is shown and
        // nothing opens.
        if (this.profileLoaded) {
            if (AppUtils.isNetworkAvailable(this.context)) {

                // Nothing opens if the cached profile or its address list is null, but the method
                // still returns.
                profile?.addressList?.let { RequestInstallationActivity.start(this, it) }
                return
            }
            AppUtils.showToast(this.context, resources.getString(R.string.txt_check_net))
            return
        }
        viewModel.loadProfile()
        viewModel.loadOpenCases()
    }

    private fun openServiceRequest(view: View) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 2000) {
            return
        }
        this.lastClickTime = SystemClock.elapsedRealtime()
        if (this.profileLoaded) {
            if (AppUtils.isNetworkAvailable(this.context)) {
                val intent = Intent(this, ServiceRequestKT::class.java)
                intent.putExtra("fromInstallation", false)
                // Request code 103 pairs with the resultCode 19 branch in onActivityResult, which
                // shows the returned "GET DATA" message in a dialog.
                startActivityForResult(intent, 103)
                return
            }
            AppUtils.showToast(this.context, resources.getString(R.string.txt_check_net))
            return
        }
        viewModel.loadProfile()
        viewModel.loadOpenCases()
    }

    private fun openMyProducts(view: View) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 2000) {
            return
        }
        this.lastClickTime = SystemClock.elapsedRealtime()
        if (this.profileLoaded) {
            if (AppUtils.isNetworkAvailable(this.context)) {
                startActivity(Intent(this, MyProductsActivityKT::class.java))
                return
            }
            AppUtils.showToast(this.context, resources.getString(R.string.txt_check_net))
            return
        }
        viewModel.loadProfile()
        viewModel.loadOpenCases()
    }

    private fun openVerifyProduct(view: View) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 2000) {
            return
        }
        this.lastClickTime = SystemClock.elapsedRealtime()
        if (this.profileLoaded) {
            if (AppUtils.isNetworkAvailable(this.context)) {
                // The tracking event uses the class's simple name as its label. This happens
                // before the scan screen starts.
                DashboardActivityKT::class.simpleName?.let { AppHelper.trackEvent(this, "clicked_KentVerify", it) }
                val intent = Intent(this, ScanVerifyPrdActivity::class.java)
                intent.putExtra("fromDashboard", true)
                startActivity(intent)
                return
            }
            AppUtils.showToast(this.context, resources.getString(R.string.txt_check_net))
            return
        }
        viewModel.loadProfile()
        viewModel.loadOpenCases()
    }

    private fun openProductAmc(view: View) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 2000) {
            return
        }
        this.lastClickTime = SystemClock.elapsedRealtime()
        if (this.profileLoaded) {
            if (AppUtils.isNetworkAvailable(this.context)) {
                // The AMC screen is started through its own start helper instead of a local
                // Intent.
                ProductAMCActivity.start(this)
                return
            }
            AppUtils.showToast(this.context, resources.getString(R.string.txt_check_net))
            return
        }
        viewModel.loadProfile()
        viewModel.loadOpenCases()
    }

    private fun openServiceHistory(view: View) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 2000) {
            return
        }
        this.lastClickTime = SystemClock.elapsedRealtime()
        if (this.profileLoaded) {
            if (AppUtils.isNetworkAvailable(this.context)) {
                startActivity(Intent(this, ServiceHistoryActivityKT::class.java))
                return
            }
            AppUtils.showToast(this.context, resources.getString(R.string.txt_check_net))
            return
        }
        viewModel.loadProfile()
        viewModel.loadOpenCases()
    }

    /**
     * No dialog is shown when message is null. The "DialogWithMessage" tag is what onBackPressed looks
     * up.
     */
    fun showMessageDialog(message: String?, caseId: String?) {
        var contentDialogFragment: ContentDialogFragment? = null
        if (message != null) {
            contentDialogFragment = ContentDialogFragment.newInstance(message, "")
        }
        if (contentDialogFragment != null) {
            contentDialogFragment.show(supportFragmentManager, "DialogWithMessage")
        }
    }

    override fun onBackPressed() {
        // If the message dialog is showing, it is dismissed. super.onBackPressed still runs
        // afterwards, so one back press closes the dialog and also does the normal back action.
        val contentDialogFragment: DialogFragment? = supportFragmentManager.findFragmentByTag("DialogWithMessage") as DialogFragment?
        if (contentDialogFragment != null) {
            contentDialogFragment.dismiss()
        }
        super.onBackPressed()
    }

    /**
     * Menu labels are matched against localized strings. A label that matches none of them does
     * nothing.
     */
    override fun onMessage(item: String) {
        if (item == context.getString(R.string.txt_your_request_details)) {
            // This branch creates a FragmentDashboardBottom but neither shows nor attaches it.
            val fragmentDashboardBottom: FragmentDashboardBottom =
                FragmentDashboardBottom.newInstance(Bundle())
            if (fragmentDashboardBottom.isHidden) {
                return
            }
        } else if (item == context.getString(R.string.txt_service_history)) {
            startActivity(Intent(this, ServiceHistoryActivityKT::class.java))
        } else if (item == context.getString(R.string.txt_profile)) {
            MyProfileActivityKT.setContext(context)
            val intent = Intent(this, MyProfileActivityKT::class.java)
            intent.putExtra("profileResponse", profile)
            startActivity(intent)
        } else if (item == context.getString(R.string.txt_language)) {
            startActivityForResult(
                Intent(this, LanguageActivityKT::class.java),
                this.requestCode
            )
        } else if (item == context.getString(R.string.txt_notification)) {
            // The notification settings fragment replaces the inner nav host content. It is added
            // to the back stack so that back returns to the previous fragment.
            supportFragmentManager.beginTransaction().replace(
                R.id.inner_nav_host_fragment,
                FragmentNotificationSettings.newInstance(Bundle())
            ).addToBackStack(null as String?).commit()
        } else {
            if (item == context.getString(R.string.txt_contact_us)) {
                startActivity(Intent(this, CustomerCareActivity::class.java))
            }
        }
    }

    /**
     * The dispatch depends first on resultCode, then on requestCode. 18 with 102, 19 with 103, and
     * 105 with 105 each show the "GET DATA" message in a tagged dialog. 91 calls restoreSession
     * whatever the request code. Any other pairing does nothing.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
        try {
            if (resultCode != 18) {
                if (resultCode != 19) {
                    if (resultCode != 91) {
                        // resultCode 105 is acted on only when requestCode is also 105. A 105
                        // result for any other request is ignored.
                        if (resultCode == 105 && requestCode == 105) {
                            var contentDialogFragment: ContentDialogFragment? = null
                            var message = data?.getStringExtra("GET DATA")
                            if (message != null) {
                                contentDialogFragment = ContentDialogFragment.newInstance(message, "")
                            }
                            contentDialogFragment?.show(supportFragmentManager, "DialogWithMessage")
                        }
                    } else viewModel.restoreSession()
                } else if (requestCode == 103) {
                    var contentDialogFragment: ContentDialogFragment? = null
                    var message = data?.getStringExtra("GET DATA")
                    if (message != null) {
                        contentDialogFragment = ContentDialogFragment.newInstance(message, "")
                    }
                    contentDialogFragment?.show(supportFragmentManager, "DialogWithMessage")
                }
            } else if (requestCode == 102) {
                var contentDialogFragment: ContentDialogFragment? = null
                var message: String? = data?.getStringExtra("GET DATA")
                if (message != null) {
                    contentDialogFragment = ContentDialogFragment.newInstance(message, "")
                }
                contentDialogFragment?.show(supportFragmentManager, "DialogWithMessage")
            }
            return
        } catch (e: Exception) {
            LogUtils.logInfo("ERROR", e.message)
        }
    }

    override fun onError(imageUrl: String) {
    }
}
