/*
 * Shows a result screen after a request, payment, scan or account-deletion flow, then sends the
 * user on. The companion start() packs the caller's values into intent extras. onCreate reads them
 * into fields before updateUiForScreen uses fromScreen to pick the texts, the animation and which
 * views are visible. For most request types it also checks whether caseMessage contains "Case
 * Inserted". The back-home button's label then decides whether a tap opens the dashboard or clears
 * the session and local data and opens the login screen. onBackPressed does the same clearing when
 * fromScreen is "DELETE_ACCOUNT".
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import app.databinding.ShowSuccessHeaderBinding
import app.maintenance.DatabaseClearer
import app.prefs.SharedPrefsHelper
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.new_ui.actvity.ApiClient
import com.galnelix.roomdbnew.AppDatabase
import com.galnelix.viewmodel.common.ShowSuccessMessageVM

/**
 * Supplies the layout, binding variable and view model to its generic base through the three
 * overrides below, and uses the base's binding and viewModel in onCreate and the branches.
 */
class ShowSuccessActivity : HiltShowSuccessActivityBase<ShowSuccessHeaderBinding, ShowSuccessMessageVM>() {

    private lateinit var mBinding: ShowSuccessHeaderBinding
    /**
     * Holds the isFromScreen extra and selects the branch in updateUiForScreen and onBackPressed;
     * a value matching no branch leaves the layout's own texts untouched.
     */
    private var fromScreen: String = ""
    /**
     * Filled from the caseID extra; most branches test only whether it is null, while
     * INSTALLATION_REQUEST also falls back to its value when the message has no colon.
     */
    private var caseId: String? = null
    private var caseMessage: String? = null
    /**
     * Read only by the INSTALLATION_REQUEST fallback branch, where a null value keeps caseMessage
     * from being shown.
     */
    private var caseProduct: String? = null

    /**
     * Both are created in onCreate; the logout paths reach them through ?. and let, so the
     * clearing steps are skipped if either is still null.
     */
    var sessionManager: SharedPrefsHelper? = null
    var database: AppDatabase? = null

    companion object {
        /**
         * The extra keys written here must match those read in readIntentExtras; optional
         * arguments left null are stored as null extras and read back as null.
         */
        fun start(
            context: Context,
            fromWhichView: String,
            caseId: String? = null,
            caseMessage: String? = null,
            caseProduct: String? = null
        ) {
            val intent = Intent(context, ShowSuccessActivity::class.java)
            intent.putExtra("isFromScreen", fromWhichView)
            intent.putExtra("caseID", caseId)
            intent.putExtra("caseMessage", caseMessage)
            intent.putExtra("caseProduct", caseProduct)
            // NEW_TASK lets callers start this screen from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = 2131558482

    override fun getVariableId(): Int = 2

    override fun createViewModel(): ShowSuccessMessageVM =
        ViewModelProvider(this).get(ShowSuccessMessageVM::class.java)

    /**
     * super.onCreate runs first so the base has a binding to cast; binding!! throws if it is still
     * null. Extras are read before updateUiForScreen because every branch depends on them, and the
     * listener is attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = binding!! as ShowSuccessHeaderBinding
        sessionManager = SharedPrefsHelper(this)
        database = AppDatabase.getDatabase(this)
        readIntentExtras()
        // Makes the animation loop forever; which animation plays is chosen per branch through
        // viewModel.lottieImage.
        mBinding.successAnimation.repeatCount = LottieDrawable.INFINITE
        updateUiForScreen()
        setupListeners()
    }

    private fun readIntentExtras() {
        // getStringExtra gives null for a missing key, and toString turns that into the text
        // "null", which matches no branch below.
        fromScreen = intent.getStringExtra("isFromScreen").toString()
        caseId = intent.getStringExtra("caseID")
        caseMessage = intent.getStringExtra("caseMessage")
        caseProduct = intent.getStringExtra("caseProduct")
    }

    private fun updateUiForScreen() {
        // There is no else branch. In the request branches, if caseMessage is null, neither the
        // "Case Inserted" path nor the fallback runs, so only the layout defaults are shown.
        when (fromScreen) {
            "SERVICE_REQUEST" -> {
                val message = caseMessage
                if (message != null && message.contains("Case Inserted")) {
                    mBinding.successText.text = getString(2131952637)
                    mBinding.backHomeButton.text = getString(2131952509)
                    viewModel.lottieImage.set(2131886080)
                    mBinding.screenHeader.titleView.text = getString(2131952629)
                    // Takes the text after the first colon, e.g. "Case Inserted: 123456-12345"
                    // gives "123456-12345"; with no colon substringAfter returns the whole
                    // message. The local caseId shadows the field, which the next check reaches
                    // through this.caseId.
                    val caseId = message.substringAfter(":").trim()
                    mBinding.requestText.visibility = View.VISIBLE
                    if (this.caseId != null && caseId != null) {
                        mBinding.requestText.text = "Case Id $caseId is registered successfully."
                    }
                    mBinding.serviceHistoryText.visibility = View.INVISIBLE
                } else if (caseMessage != null) {
                    // Case ids look like 123456-12345
                    val caseIdPattern = Regex("\\b\\d{6}-\\d{5}\\b")
                    // find returns the first match or null; the \b anchors reject digits run into
                    // longer numbers, so "1234567-12345" gives null. The match itself is not
                    // displayed, it only decides whether the whole message is.
                    val matchResult = caseIdPattern.find(caseMessage!!)
                    val caseId = matchResult?.value
                    mBinding.successText.text = getString(2131952517)
                    mBinding.backHomeButton.text = getString(2131952509)
                    viewModel.lottieImage.set(2131886082)
                    mBinding.screenHeader.titleView.text = getString(2131952629)
                    if (caseId != null) {
                        mBinding.requestText.text = caseMessage
                    }
                    mBinding.requestText.visibility = View.VISIBLE
                    // The view is hidden, yet it still gets the link text. LinkMovementMethod is
                    // what lets the anchor built from the HTML respond to taps.
                    mBinding.serviceHistoryText.visibility = View.GONE
                    mBinding.serviceHistoryText.isClickable = true
                    mBinding.serviceHistoryText.movementMethod = LinkMovementMethod.getInstance()
                    val html =
                        "<a href='http://www.google.com'> Google </a>"
                    mBinding.serviceHistoryText.text = Html.fromHtml(html)
                }
            }

            "INSTALLATION_REQUEST" -> {
                val message = caseMessage
                if (message != null && message.contains("Case Inserted")) {
                    // Split only to count the colons: two or more parts mean the message carries
                    // an id after "Case Inserted".
                    val parts = message.split(":")
                    // The text after the first colon when there is one, so it matches the id shown
                    // in the built message. Otherwise the caseID extra, or "" if that is absent.
                    val caseId = if (parts.size > 1) message.substringAfter(":").trim() else this.caseId ?: ""
                    // Always the text after the first colon, used for the displayed sentence,
                    // while caseId above is the text searched for when bolding.
                    val caseIdOnly = message.substringAfter(":").trim()
                    mBinding.successText.text = getString(2131952637)
                    mBinding.backHomeButton.text = getString(2131952509)
                    viewModel.lottieImage.set(2131886080)
                    mBinding.screenHeader.titleView.text = getString(2131952225)
                    if (this.caseId != null && caseIdOnly != null) {
                        val fullMessage = "Case Id $caseIdOnly is registered successfully."
                        // Example: for "Case Inserted: 123456-12345" the sentence is "Case Id
                        // 123456-12345 is registered successfully.", so startIndex is 8 and
                        // endIndex 20, covering the 12 characters of the id. indexOf gives -1 when
                        // caseId is not in the sentence.
                        val startIndex = fullMessage.indexOf(caseId)
                        val endIndex = startIndex + caseId.length
                        val spannable = SpannableString(fullMessage)
                        // Bold the case id only when it occurs in the message
                        if (startIndex >= 0) {
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Unlike the other "Case Inserted" paths, requestText is only made visible
                        // when the caseID extra is present.
                        mBinding.requestText.visibility = View.VISIBLE
                        mBinding.requestText.text = spannable
                    }
                    mBinding.serviceHistoryText.visibility = View.INVISIBLE
                } else if (caseMessage != null) {
                    val caseIdPattern = Regex("\\b\\d{6}-\\d{5}\\b")
                    val matchResult = caseIdPattern.find(caseMessage!!)
                    val extractedCaseId = matchResult?.value
                    mBinding.successText.text = getString(2131952517)
                    mBinding.backHomeButton.text = getString(2131952509)
                    viewModel.lottieImage.set(2131886082)
                    mBinding.screenHeader.titleView.text = getString(2131952225)
                    mBinding.requestText.visibility = View.VISIBLE
                    // Here the message is shown only if it contains an id in the 6-5 digit form
                    // and a product was passed to start().
                    if (extractedCaseId != null && caseProduct != null) {
                        mBinding.requestText.text = caseMessage
                    }
                    mBinding.serviceHistoryText.visibility = View.GONE
                    mBinding.serviceHistoryText.isClickable = true
                    mBinding.serviceHistoryText.movementMethod = LinkMovementMethod.getInstance()
                    val html =
                        "<a href='http://www.google.com'> Google </a>"
                    mBinding.serviceHistoryText.text = Html.fromHtml(html)
                }
            }

            "DELETE_ACCOUNT" -> {
                // The header back button is hidden, so leaving this screen goes through the button
                // below or the system back handling in onBackPressed.
                mBinding.screenHeader.backButton.visibility = View.INVISIBLE
                mBinding.successText.text = getString(2131952494)
                mBinding.requestText.visibility = View.VISIBLE
                mBinding.requestText.text =
                    "We’re sorry to see you go. If you ever decide to\n join us again, you will need to create a new account."
                // onBackHomeClicked routes on whether this label contains "Home", so the text set
                // here decides whether a tap ends the session.
                mBinding.backHomeButton.text = getString(2131952511)
                mBinding.backHomeButton.visibility = View.VISIBLE
                viewModel.lottieImage.set(2131886080)
                mBinding.screenHeader.titleView.text = getString(2131952530)
                mBinding.serviceHistoryText.visibility = View.INVISIBLE
            }

            "UN_INSTALLATION_REQUEST" -> {
                val message = caseMessage
                if (message != null && message.contains("Case Inserted")) {
                    mBinding.successText.text = getString(2131952637)
                    mBinding.backHomeButton.text = getString(2131952509)
                    viewModel.lottieImage.set(2131886080)
                    mBinding.screenHeader.titleView.text = getString(2131952646)
                    mBinding.requestText.visibility = View.VISIBLE
                    // Same colon split as in SERVICE_REQUEST; the sentence is shown only when the
                    // caseID extra was passed.
                    val caseId = message.substringAfter(":").trim()
                    if (this.caseId != null && caseId != null) {
                        mBinding.requestText.text = "Case Id $caseId is registered successfully."
                    }
                    mBinding.serviceHistoryText.visibility = View.INVISIBLE
                } else if (caseMessage != null) {
                    val caseIdPattern = Regex("\\b\\d{6}-\\d{5}\\b")
                    val matchResult = caseIdPattern.find(caseMessage!!)
                    val caseId = matchResult?.value
                    mBinding.successText.text = getString(2131952517)
                    mBinding.backHomeButton.text = getString(2131952509)
                    viewModel.lottieImage.set(2131886082)
                    mBinding.screenHeader.titleView.text = getString(2131952646)
                    mBinding.requestText.visibility = View.VISIBLE
                    if (caseId != null) {
                        mBinding.requestText.text = caseMessage
                    }
                    mBinding.serviceHistoryText.visibility = View.GONE
                    mBinding.serviceHistoryText.isClickable = true
                    mBinding.serviceHistoryText.movementMethod = LinkMovementMethod.getInstance()
                    val html =
                        "<a href='http://www.google.com'> Google </a>"
                    mBinding.serviceHistoryText.text = Html.fromHtml(html)
                }
            }

            "RE_INSTALLATION_REQUEST" -> {
                val message = caseMessage
                if (message != null && message.contains("Case Inserted")) {
                    mBinding.successText.text = getString(2131952637)
                    mBinding.backHomeButton.text = getString(2131952509)
                    viewModel.lottieImage.set(2131886080)
                    mBinding.screenHeader.titleView.text = getString(2131952607)
                    // Same colon split as the other request types, shown only when the caseID
                    // extra is present.
                    val caseIdOnly = message.substringAfter(":").trim()
                    mBinding.requestText.visibility = View.VISIBLE
                    if (this.caseId != null && caseIdOnly != null) {
                        mBinding.requestText.text = "Case Id $caseIdOnly is registered successfully."
                    }
                    mBinding.serviceHistoryText.visibility = View.INVISIBLE
                } else if (caseMessage != null) {
                    val caseIdPattern = Regex("\\b\\d{6}-\\d{5}\\b")
                    val matchResult = caseIdPattern.find(caseMessage!!)
                    val caseIdOnly = matchResult?.value
                    mBinding.successText.text = getString(2131952517)
                    mBinding.backHomeButton.text = getString(2131952509)
                    viewModel.lottieImage.set(2131886082)
                    mBinding.screenHeader.titleView.text = getString(2131952607)
                    mBinding.requestText.visibility = View.VISIBLE
                    if (caseIdOnly != null) {
                        mBinding.requestText.text = caseMessage
                    }
                    mBinding.serviceHistoryText.visibility = View.GONE
                    mBinding.serviceHistoryText.isClickable = true
                    mBinding.serviceHistoryText.movementMethod = LinkMovementMethod.getInstance()
                    val html =
                        "<a href='http://www.google.com'> Google </a>"
                    mBinding.serviceHistoryText.text = Html.fromHtml(html)
                }
            }

            "BUY_AMC_INSTALLATION_REQUEST" -> {
                val message = caseMessage
                if (message != null && message.contains("Case Inserted")) {
                    val caseId = message.split(":").firstOrNull()
                    mBinding.successText.text = getString(2131952639)
                    mBinding.backHomeButton.text = getString(2131952509)
                    viewModel.lottieImage.set(2131886080)
                    mBinding.screenHeader.titleView.text = getString(2131951707)
                    mBinding.requestText.visibility = View.VISIBLE
                    // This path shows fixed resource text instead of a sentence built with the
                    // case id.
                    mBinding.requestText.text = getString(2131952513)
                    mBinding.serviceHistoryText.visibility = View.INVISIBLE
                } else if (caseMessage != null) {
                    val caseIdPattern = Regex("\\b\\d{6}-\\d{5}\\b")
                    val matchResult = caseIdPattern.find(caseMessage!!)
                    val caseIdOnly = matchResult?.value
                    mBinding.successText.text = getString(2131952517)
                    mBinding.backHomeButton.text = getString(2131952509)
                    viewModel.lottieImage.set(2131886082)
                    mBinding.screenHeader.titleView.text = getString(2131951707)
                    mBinding.requestText.visibility = View.VISIBLE
                    if (caseIdOnly != null) {
                        mBinding.requestText.text = caseMessage
                    }
                    // Unlike the other fallback branches, the link view is left visible here, so
                    // its anchor can be tapped.
                    mBinding.serviceHistoryText.visibility = View.VISIBLE
                    mBinding.serviceHistoryText.isClickable = true
                    mBinding.serviceHistoryText.movementMethod = LinkMovementMethod.getInstance()
                    val html =
                        "<a href='http://www.google.com'> Google </a>"
                    mBinding.serviceHistoryText.text = Html.fromHtml(html)
                }
            }

            "paymentSuccessful" -> {
                // This branch and DELETE_ACCOUNT read no case extras. This one does not set
                // lottieImage, so the animation is whatever the view model already holds.
                mBinding.successText.text = getString(2131952639)
                mBinding.requestText.visibility = View.VISIBLE
                mBinding.requestText.text = getString(2131951914)
                mBinding.backHomeButton.text = getString(2131952509)
                mBinding.screenHeader.titleView.text = getString(2131951702)
                mBinding.serviceHistoryText.visibility = View.INVISIBLE
            }

            "SCAN_SUCCESSFUL" -> {
                // Fixed text; both secondary text views are removed from the layout rather than
                // only hidden.
                mBinding.successText.text = "Spare Mapped to Product Successfully"
                mBinding.requestText.visibility = View.GONE
                mBinding.backHomeButton.text = getString(2131952509)
                mBinding.backHomeButton.visibility = View.VISIBLE
                viewModel.lottieImage.set(2131886080)
                mBinding.screenHeader.titleView.text = getString(2131952706)
                mBinding.serviceHistoryText.visibility = View.GONE
            }
        }
    }

    private fun setupListeners() {
        // The lambda's view argument is passed on; the handler reads the label from the binding,
        // not from it.
        mBinding.backHomeButton.setOnClickListener { onBackHomeClicked(it) }
    }

    /**
     * The check is case-sensitive. A label with "Home" starts the dashboard and leaves this
     * activity open. Any other label clears the stored session and local tables, starts the login
     * screen in a fresh task and finishes this activity. If sessionManager is null, only finish
     * runs.
     */
    private fun onBackHomeClicked(view: View) {
        val text = mBinding.backHomeButton.text
        if (text.contains("Home")) {
            DashboardActivity.start(this@ShowSuccessActivity)
        } else {
            sessionManager?.apply {
                clear()
                AppUtils.logout(this@ShowSuccessActivity)
                database?.let {
                    // Runs only when database was created in onCreate; the repository deletes
                    // below go through the view model whether or not it was.
                    DatabaseClearer(it).scheduleClear()
                }
                viewModel.dataRepository.deleteAllCaseHistoryData()
                viewModel.dataRepository.deleteAllReportedProblemList()
                viewModel.dataRepository.deleteUserProfileFromDB()
                viewModel.dataRepository.deleteAllProductListFromDB()
                viewModel.dataRepository.deleteAllAddressList()
                viewModel.dataRepository.deleteMyProducts()
                viewModel.dataRepository.deleteAllCaseTrackData()
                Log.e("ACME_APP", "${sessionManager!!.getString("customer_id")}")
                sessionManager!!.clear()
                // The API client's session is cleared before the login screen starts, after the
                // preferences and local tables.
                ApiClient.getInstance().clearSession()
                // flags is assigned first, replacing any flags, then CLEAR_TASK is added;
                // CLEAR_TASK takes effect only with NEW_TASK and removes the activities already in
                // the task, so back cannot return to them.
                startActivity(Intent(this@ShowSuccessActivity, LoginActivityKT::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            }
            finish()
        }
    }

    /**
     * Only for DELETE_ACCOUNT does system back repeat the button's logout steps before finishing.
     * For every other screen, and afterwards for this one too, the default back handling runs.
     */
    override fun onBackPressed() {
        if (fromScreen == "DELETE_ACCOUNT") {

            sessionManager?.apply {
                clear()
                AppUtils.logout(this@ShowSuccessActivity)
                database?.let {
                    DatabaseClearer(it).scheduleClear()
                }
                viewModel.dataRepository.deleteAllCaseHistoryData()
                viewModel.dataRepository.deleteAllReportedProblemList()
                viewModel.dataRepository.deleteUserProfileFromDB()
                viewModel.dataRepository.deleteAllProductListFromDB()
                viewModel.dataRepository.deleteAllAddressList()
                viewModel.dataRepository.deleteMyProducts()
                viewModel.dataRepository.deleteAllCaseTrackData()
                Log.e("ACME_APP", "${sessionManager!!.getString("customer_id")}")
                sessionManager!!.clear()
                ApiClient.getInstance().clearSession()
                startActivity(Intent(this@ShowSuccessActivity, LoginActivityKT::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
            }
            finish()
        }
        super.onBackPressed()
    }


}
