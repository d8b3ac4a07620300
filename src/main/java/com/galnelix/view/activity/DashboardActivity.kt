/*
 * Runs the dashboard screen. onCreate gives the view model its database and preferences, reads
 * stored values, registers the language-screen result handler, starts collecting open-case results
 * and wires the card taps. Each onResume asks the view model for products and open cases. The
 * results come back through openCasesState, and the collector switches productInfoCard between a
 * single-case layout and a count layout. One lazily built bottom sheet lists openCases and is
 * closed on pause or when it reports an item through CaseActionListener.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.galnelix.R
import com.galnelix.com.utils.LogUtils
import com.galnelix.remote.Status
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.view.dialog.BottomsheetFragmentOpenCaseRequestDetailsNew
import com.galnelix.viewmodel.activity.DashboardVM
import app.databinding.ActivityDashboardNeumorphismBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import listeners.CaseActionListener
import app.prefs.SharedPrefsHelper

/**
 * The activity is its own CaseActionListener, so the bottom sheet reports item clicks straight
 * back to onItemClick.
 */
class DashboardActivity : HiltDashboardActivityBase<ActivityDashboardNeumorphismBinding, DashboardVM>(), CaseActionListener {
    /**
     * Holds the activity itself from construction, and Glide and SharedPrefsHelper use it as their
     * Context.
     */
    val context: Context = this@DashboardActivity
    /**
     * The sheet is created on first use and then reused, so every isAdded or isVisible check in
     * this class refers to the same fragment.
     */
    val bottomSheet by lazy { BottomsheetFragmentOpenCaseRequestDetailsNew.newInstance() }
    private val requestCode = 98
    /**
     * Assigned only in registerActivityResult, so a languageLayout tap made before that call would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Becomes the view model's session in onCreate, and it is a separate helper from prefs, which
     * init creates.
     */
    lateinit var preferenceManager: SharedPrefsHelper
    private lateinit var database: AppDatabase
    private lateinit var mBinding: ActivityDashboardNeumorphismBinding
    private var prefs: SharedPrefsHelper? = null

    companion object {
        val launcher get() = this
        /**
         * With CLEAR_TASK and NEW_TASK together, any existing task is cleared, so the dashboard
         * becomes the root of a fresh task.
         */
        fun start(context: Context) {
            Intent(context, DashboardActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_dashboard_neumorphism
    override fun getVariableId(): Int = 2

    /**
     * The item is only logged. The sheet is dismissed only when it is added or visible, which
     * avoids dismissing a fragment that was never shown.
     */
    override fun onItemClick(item: String) {
        Log.e("KENT_LIFECYCLE", "KENT_LIFECYCLE - $item")
        if (bottomSheet.isAdded || bottomSheet.isVisible) {
            bottomSheet.dismiss()
        }
    }


    /**
     * Must run in onCreate, because the Activity Result API throws IllegalStateException when
     * registration happens after the activity is STARTED. Only a RESULT_OK with non-null data
     * triggers syncUserData, and an exception from it is logged instead of crashing the screen.
     */
    fun registerActivityResult() {
        launcher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == RESULT_OK && result.data != null) {
                    try {
                        viewModel.syncUserData()
                    } catch (e: Exception) {
                        LogUtils.logInfo("ERROR", e.message)
                    }
                }
            }
    }

    /**
     * Reads the stored values into the view model and builds the greeting as the welcome string,
     * one space, then the stored profile_name.
     */
    fun init() {
        prefs = SharedPrefsHelper(context)
        // position must be set here, before collectObservers passes it to updateVisibility.
        viewModel.position = prefs!!.getInt("insProductCount")
        viewModel.caseNumber = prefs!!.getString("customer_id")
        // The customer's id and mobile join their labels once the session and id are known.
        viewModel.refreshLabels()
        val welcome = getString(R.string.welcome)
        val text = welcome + " " + "${prefs!!.getString("profile_name")}"
        viewModel.profileName.set(text)
    }

    /**
     * Each tap opens its own screen. footerView and installationRequestCard open the same
     * InstallationRequestActivity. Only languageLayout goes through launcher, so only its result
     * reaches the callback in registerActivityResult.
     */
    fun bindClickListeners() {
        mBinding.footerView.setOnClickListener {
            InstallationRequestActivity.start(this)
        }

        mBinding.languageLayout.setOnClickListener {
            launcher.launch(Intent(this, LanguageNewActivity::class.java))
        }

        mBinding.profileLayout.setOnClickListener {
            MyProfileActivity.start(context = this)
        }

        mBinding.buyAmcCard.setOnClickListener {
            BuyAMCActivity.start(this)
        }
        mBinding.serviceRequestCard.setOnClickListener {
            ServiceRequestActivity.startActivity(context = this@DashboardActivity)
        }
        mBinding.serviceHistoryLayout.setOnClickListener {
            ServiceHistoryActivity.start(context = this@DashboardActivity)
        }
        mBinding.verifyCard.setOnClickListener {
            ScanProductVerificationActivity.start(context = this@DashboardActivity)
        }

        mBinding.installationRequestCard.setOnClickListener {
            InstallationRequestActivity.start(context = this@DashboardActivity)
        }
        mBinding.myProductsCard.setOnClickListener {
            MyProductActivity.start(context = this@DashboardActivity)
        }
        mBinding.productInfoCard.setOnClickListener {
            // Opens the sheet listing the current openCases instead of another activity.
            showOpenCaseSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Caches the base binding. The !! makes a null binding fail here instead of at the first
        // view access.
        mBinding = binding!!
        preferenceManager = SharedPrefsHelper(this)
        database = AppDatabase.getInstance(this)
        // The database and session are handed over before init, so the refreshLabels call there
        // finds them set.
        viewModel.appDatabase = database
        viewModel.session = preferenceManager
        // init precedes collectObservers because updateVisibility reads the position that init
        // loads, and registerActivityResult precedes bindClickListeners so launcher exists before
        // any tap.
        init()
        registerActivityResult()
        collectObservers()
        bindClickListeners()
        Log.e("KENT_LIFECYCLE", "onCreate called")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("KENT_LIFECYCLE", "onDestroy called")
    }

    override fun onPause() {
        super.onPause()
        Log.e("KENT_LIFECYCLE", "onPause called")
        // Dismissing here keeps the sheet from staying attached once the activity is paused.
        if (bottomSheet.isAdded || bottomSheet.isVisible) {
            bottomSheet.dismiss()
        }
    }

    override fun onRestart() {
        super.onRestart()
        Log.e("KENT_LIFECYCLE", "onRestart called")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the open-case card is refreshed after visits
        // to other screens. The results arrive through the flow collected in collectObservers, not
        // as a return value.
        viewModel.getMyProductList(isFromDashboard = true)
        viewModel.loadOpenCases()
        Log.e("KENT_LIFECYCLE", "onResume called")
    }

    override fun onStart() {
        super.onStart()
        Log.e("KENT_LIFECYCLE", "onStart called")
    }

    override fun onStop() {
        super.onStop()
        Log.e("KENT_LIFECYCLE", "onStop called")
    }

    override fun createViewModel(): DashboardVM {
        // Scoped to this activity, so the same DashboardVM survives configuration changes.
        return ViewModelProvider(this)[DashboardVM::class.java]
    }

    fun collectObservers() {
        // Applies the stored position once before any results arrive.
        viewModel.updateVisibility(viewModel.position)
        lifecycleScope.launch {
            // The lifecycleScope coroutine collects until the activity is destroyed, including
            // while it is stopped. Only ERROR and SUCCESS are handled, and other statuses are
            // ignored.
            viewModel.openCasesState.collect { resources ->
                when (resources.status) {
                    Status.ERROR -> {
                        showApiError()
                    }

                    Status.SUCCESS -> {
                        resources.data?.let { response ->
                            when (response.status) {
                                // Example: one case fills the name, case id, description and
                                // image; three cases hide those views and show 3 in
                                // totalCountsText; an empty list hides productInfoCard. A null
                                // result only logs the message and leaves the card as it was.
                                1 -> {
                                    response.result?.let {
                                        Log.e("Open_case", it.toString())
                                        viewModel.openCases.clear()
                                        viewModel.openCases.addAll(it)
                                        if (viewModel.openCases.size > 0) {
                                            mBinding.productInfoCard.visibility = View.VISIBLE
                                            if (viewModel.openCases.size == 1) {
                                                mBinding.productNameText.text =
                                                    it.get(0).productName
                                                // Example: caseNumber 1234 gives "Case id: 1234".
                                                mBinding.productCaseIdText.text =
                                                    "Case id: " + it[0].caseNumber.toString()
                                                // Builds the line as the problem, then " | Status:
                                                // ", then the status, for example "Leak | Status:
                                                // Open".
                                                mBinding.productDescriptionText.text =
                                                    it[0].caseProblem.toString() + " | Status: " + it[0].status.toString()
                                                // The image is loaded only when a URL is present.
                                                // Without one, ivProductImage is cleared.
                                                if (it.get(0).imageUrl != null) {
                                                    Glide
                                                        .with(context)
                                                        .asBitmap()
                                                        .load(it.get(0).imageUrl)
                                                        .placeholder(R.drawable.ic_loader_placeholder)
                                                        .into(mBinding.productImage)
                                                } else {
                                                    Glide.with(context).clear(mBinding.productImage)
                                                }
                                                mBinding.productInfoCard.visibility = View.VISIBLE
                                                mBinding.productImage.visibility = View.VISIBLE
                                                mBinding.caseCountCard.visibility = View.GONE
                                                mBinding.productNameText.visibility = View.VISIBLE
                                                mBinding.productCaseIdText.visibility = View.VISIBLE
                                                mBinding.productDescriptionText.visibility =
                                                    View.VISIBLE
                                                mBinding.multipleProductStatusText.visibility =
                                                    View.GONE
                                            } else if (viewModel.openCases.size > 1) {
                                                mBinding.productInfoCard.visibility = View.VISIBLE
                                                mBinding.productImage.visibility = View.GONE
                                                mBinding.caseCountCard.visibility = View.VISIBLE
                                                mBinding.productNameText.visibility = View.GONE
                                                mBinding.productCaseIdText.visibility = View.GONE
                                                mBinding.productDescriptionText.visibility = View.GONE
                                                mBinding.totalCountsText.text = viewModel.openCases.size.toString()
                                                mBinding.multipleProductStatusText.visibility = View.VISIBLE
                                            } else {
                                                mBinding.productInfoCard.visibility = View.GONE
                                            }
                                        } else {
                                            mBinding.productInfoCard.visibility = View.GONE
                                        }
                                    } ?: run {
                                        Log.e("KENT_RO", response.message)
                                    }
                                }

                                // Code 3 only logs the message, so openCases and the card keep
                                // their previous state.
                                3 -> {
                                    Log.e("KENT_RO_DASHBOARD", response.message)
                                }

                                // Code 4 replaces openCases like code 1 but only switches
                                // visibility. The name, id, description and image keep whatever
                                // was last bound to them.
                                4 -> {
                                    response.result?.let {
                                        Log.e("Open_case", it.toString())
                                        // As with code 1, the list is cleared before adding, so
                                        // the count and the single-or-many choice below reflect
                                        // only this response.
                                        viewModel.openCases.clear()
                                        viewModel.openCases.addAll(it)
                                        if (viewModel.openCases.size > 0) {
                                            mBinding.productInfoCard.visibility = View.VISIBLE
                                            if (viewModel.openCases.size == 1) {
                                                mBinding.productInfoCard.visibility = View.VISIBLE
                                                mBinding.productImage.visibility = View.VISIBLE
                                                mBinding.caseCountCard.visibility = View.GONE
                                                mBinding.productNameText.visibility = View.VISIBLE
                                                mBinding.productCaseIdText.visibility = View.VISIBLE
                                                mBinding.productDescriptionText.visibility =
                                                    View.VISIBLE
                                                mBinding.multipleProductStatusText.visibility =
                                                    View.GONE
                                            } else if (viewModel.openCases.size > 1) {
                                                mBinding.productInfoCard.visibility = View.VISIBLE
                                                mBinding.productImage.visibility = View.GONE
                                                mBinding.caseCountCard.visibility = View.VISIBLE
                                                mBinding.productNameText.visibility = View.GONE
                                                mBinding.productCaseIdText.visibility = View.GONE
                                                mBinding.productDescriptionText.visibility = View.GONE
                                                mBinding.totalCountsText.text = viewModel.openCases.size.toString()
                                                mBinding.multipleProductStatusText.visibility =
                                                    View.VISIBLE
                                            } else {
                                                mBinding.productInfoCard.visibility = View.GONE
                                            }
                                        } else {
                                            mBinding.productInfoCard.visibility = View.GONE
                                        }
                                    } ?: run {
                                        Log.e("KENT_RO", response.message)
                                    }
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }

            }
        }
    }

    /**
     * The list passed to the sheet is the view model's current openCases, as filled by the most
     * recent code 1 or code 4 response.
     */
    fun showOpenCaseSheet() {
        // The sheet is shown only when it is neither visible nor added and the state of
        // supportFragmentManager is not saved. This keeps a second tap from adding the same
        // instance twice.
        if (!bottomSheet.isVisible && !bottomSheet.isAdded && !supportFragmentManager.isStateSaved) {
            // Registers this activity so the sheet's item clicks reach onItemClick, where the
            // sheet is dismissed.
            bottomSheet.setCaseActionListener(this)
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "OpenCaseDataList",
                viewModel.openCases
            )
            // Arguments can only be replaced while the fragment is not added, and the guard above
            // ensures it is not.
            bottomSheet.arguments = bundle
            bottomSheet.show(
                supportFragmentManager,
                "Defect Reason BottomSheet"
            )
        }

    }
}
