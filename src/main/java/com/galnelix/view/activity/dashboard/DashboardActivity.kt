/*
 * Runs the customer dashboard. It sends taps on its tiles to other screens, shows a card for the
 * user's open service cases, and starts the shop sign-in handoff. onCreate registers the activity
 * with EventBus, asks Firebase for a messaging token, copies the stored shop details into
 * DashboardVM and loads the discount and products. It then wires the result launcher, the
 * collectors and the click listeners. Each onResume reloads the open cases, which openCaseFlow
 * draws into the card. A shop tap loads the profile, whose collector posts
 * ShopCredentialUpdateEvent values that updateEvents turns into loading-indicator changes and
 * navigation.
 */
package com.galnelix.view.activity.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.AppUtils2
import com.galnelix.remote.Status
import com.galnelix.shop.ShopClient
import com.galnelix.shop.ShopRepositoryImpl
import com.galnelix.view.activity.BuyAMCActivity
import com.galnelix.view.activity.LanguageNewActivity
import com.galnelix.view.activity.MyProductActivity
import com.galnelix.view.activity.MyProfileActivity
import com.galnelix.view.activity.ScanProductVerificationNewActivity
import com.galnelix.view.activity.ServiceHistoryActivity
import com.galnelix.view.activity.ShopActivity
import com.galnelix.view.activity.ShopLoginActivity
import com.galnelix.view.activity.UpdateProfileNewActivity
import com.galnelix.view.activity.service.ServiceRequestNewActivity
import com.galnelix.view.dialog.BottomsheetFragmentOpenCaseRequestDetailsNew
import com.galnelix.view.dialog.ShopEmailSheet
import com.galnelix.viewmodel.activity.dashboard.DashboardVM
import com.shopify.buy3.GraphClient
import com.galnelix.view.activity.ShopHiltActivity
import databinding.ActivityDashboardBinding
import helper.ActivityHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.CaseActionListener
import listeners.ProfileEditListener
import notification.AssertionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is bound to ActivityDashboardBinding and DashboardVM through ShopHiltActivity. As a
 * CaseActionListener it lets the open-case sheet report back, and as a ProfileEditListener it lets
 * the shop email sheet send the user to the profile editor.
 */
class DashboardActivity : ShopHiltActivity<ActivityDashboardBinding, DashboardVM>(), CaseActionListener, ProfileEditListener
{
    // Copied from the base class binding in onCreate. Reading it before that point throws
    // UninitializedPropertyAccessException.
    private lateinit var mBinding: ActivityDashboardBinding
    // Stays null until setupActivityResult runs. onLanguageClick launches through a safe call, so
    // a launch attempted earlier does nothing.
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    // Rebuilt on every successful profile response, and the shop repository is then created from
    // it.
    private var graphClient: GraphClient? = null

    // Sent as the emailVerifyStatus and phoneVerifyStatus extras by navigateToProfile. Both start
    // false.
    var emailVerified = false
    var phoneVerified = false

    // Keeps the last email sheet shown. showShopEmailSheet checks it to avoid stacking a second
    // sheet while one is added, and navigateToProfile dismisses it.
    var shopEmailSheet: ShopEmailSheet?=null

    // These values travel over EventBus to updateEvents, which maps each one to a
    // loading-indicator change and, for most, a screen to open. The profile collector posts
    // NULL_EMAIL_CUSTOMER_NOT_CREATED, PROGRES_VISIBLE and PROGRESS_INVISIBLE. The others are
    // handled the same way from whatever posts them.
    enum class ShopCredentialUpdateEvent {
        NULL_EMAIL_CUSTOMER_NOT_CREATED,
        CUSTOMER_NOT_EXIST_IN_ADMIN_LIST,
        CUSTOMER_CREATED_LOGIN_SUCCESS,
        CUSTOMER_CREATED_LOGIN_FAIL,
        VALID_SHOP_CUSTOMER_LOGIN,
        INVALID_SHOP_CUSTOMER_LOGIN,
        CUSTOMER_PASSWORD_MISMATCHED,
        PROGRESS_INVISIBLE,
        PROGRES_VISIBLE
    }

    // Callback for the asynchronous Firebase token request. On success it stores the token in the
    // view model and in preferences under fcm_token, then calls updateFcmToken with "Customer". On
    // failure it logs only when the exception has a message, and it never retries.
    private fun onTokenComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val token = task.result
            // The field must be set first, because the putString on the next line reads the token
            // back from viewModel.firebaseToken.
            viewModel.firebaseToken = token
            viewModel.preferenceManager.putString("fcm_token", viewModel.firebaseToken)
            viewModel.updateFcmToken("Customer")
        } else {
            val errorMessage = task.exception?.message
            if (errorMessage != null) {
                Log.e("Token retrieval failed:", errorMessage)
            }
        }
    }

    // Must be called from onCreate, because AndroidX requires registerForActivityResult before the
    // activity reaches STARTED and throws otherwise. Only a RESULT_OK result that carries data
    // leads to viewModel.logout(). Any exception from logout is logged and not rethrown, so a
    // failed logout leaves the dashboard running.
    private fun setupActivityResult() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    try {
                        viewModel.logout()
                    } catch (e: Exception) {
                        Log.e("ERROR", e.message.toString())
                    }
                }
            }
    }

    // Sets list visibility from the stored index first, then starts two collectors in
    // lifecycleScope and one LiveData observer. All three stop with the activity's lifecycle. Each
    // collector reacts to SUCCESS and ERROR and ignores any other status.
    private fun collectObservers() {
        viewModel.updateListVisibility(viewModel.index)
        // Open Case API
        lifecycleScope.launch {
            // Only response status 1 or 4 with a non-null result changes the card. Status 3 only
            // logs the message, and any other status is ignored, so the card keeps what it last
            // showed.
            viewModel.openCaseFlow.collectLatest { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { response ->
                            if (response.status == 1 || response.status == 4) {
                                val dataList = response.result
                                val message = response.message
                                if (dataList != null) {
                                    Log.e("Open_case", "list- $dataList -- size: ${dataList.size}")
                                    // The list is cleared before refilling so it mirrors only the
                                    // latest response. openCaseSheet hands this same list to the
                                    // bottom sheet.
                                    viewModel.openCaseList.clear()
                                    viewModel.openCaseList.addAll(dataList)

                                    // Case count picks the layout. One case shows the image,
                                    // product name, case number and problem line. Three cases hide
                                    // those views and show the multiple-case view with the count
                                    // text "3". An empty list hides the whole card.
                                    if (viewModel.openCaseList.size > 0) {
                                        mBinding.openCaseLayout.visibility = View.VISIBLE

                                        if (viewModel.openCaseList.size == 1) {
                                            mBinding.openCaseProductName.text = dataList[0].productName
                                            // For caseNumber 42 the text becomes "Case id: 42".
                                            // The problem line joins caseProblem and status with "
                                            // | Status: " between them.
                                            mBinding.openCaseNumber.text = "Case id: " + dataList[0].caseNumber
                                            mBinding.openCaseProblem.text =
                                                dataList[0].caseProblem.toString() + " | Status: " + dataList[0].status

                                            // With no image URL, the image view is cleared.
                                            if (dataList[0].imageUrl != null) {
                                                // Loaded as a bitmap with the placeholder shown
                                                // until it arrives. Glide's clear in the else branch
                                                // also cancels any load still pending on that view,
                                                // so an earlier case's image cannot appear later.
                                                Glide.with(this@DashboardActivity).asBitmap()
                                                    .load(dataList[0].imageUrl)
                                                    .placeholder(R.drawable.ic_placeholder_with_bg)
                                                    .into(mBinding.openCaseImage)
                                            } else {
                                                Glide.with(this@DashboardActivity).clear(mBinding.openCaseImage)
                                            }

                                            // Every view's visibility is set explicitly, because
                                            // an earlier emission may have left the multiple-case
                                            // layout showing.
                                            mBinding.openCaseLayout.visibility = View.VISIBLE
                                            mBinding.openCaseImage.visibility = View.VISIBLE
                                            mBinding.openCaseMultipleView.visibility = View.GONE
                                            mBinding.openCaseProductName.visibility = View.VISIBLE
                                            mBinding.openCaseNumber.visibility = View.VISIBLE
                                            mBinding.openCaseProblem.visibility = View.VISIBLE
                                            mBinding.openCaseCountLayout.visibility = View.GONE
                                        } else if (viewModel.openCaseList.size > 1) {
                                            // With several cases the single-case details are
                                            // hidden, and only the count and the multiple-case
                                            // view stay visible.
                                            mBinding.openCaseLayout.visibility = View.VISIBLE
                                            mBinding.openCaseImage.visibility = View.GONE
                                            mBinding.openCaseMultipleView.visibility = View.VISIBLE
                                            mBinding.openCaseProductName.visibility = View.GONE
                                            mBinding.openCaseNumber.visibility = View.GONE
                                            mBinding.openCaseProblem.visibility = View.GONE
                                            mBinding.openCaseCount.text =
                                                viewModel.openCaseList.size.toString()
                                            mBinding.openCaseCountLayout.visibility = View.VISIBLE
                                        } else {
                                            mBinding.openCaseLayout.visibility = View.GONE
                                        }
                                    } else {
                                        mBinding.openCaseLayout.visibility = View.GONE
                                    }
                                } else {
                                    Log.e("KENT_RO", message)
                                }
                            } else if (response.status == 3) {
                                Log.e("KENT_RO_DASHBOARD", response.message)
                            }
                        }
                    }

                    // On error only showApiError runs, so the card keeps whatever the previous
                    // success drew.
                    Status.ERROR -> {
                        showApiError()
                    }

                    else -> {
                    }
                }
            }
        }

        // Get Customer Profile Updates
        lifecycleScope.launch {
            // A status 1 response with a result saves each name only when it is non-null, and
            // saves the email unconditionally. It then builds the shop client and repository and
            // chooses the next step. A null email posts NULL_EMAIL_CUSTOMER_NOT_CREATED, which
            // opens the email sheet. An email with a known customerId shows loading and calls
            // loadShopCustomerAdmin.
            viewModel.profileFlow.collectLatest { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val response = resource.data
                        if (response != null && response.status == 1) {
                            val dataObject = response.result
                            if (dataObject != null) {
                                dataObject.firstName?.let { firstName ->
                                    viewModel.preferenceManager.putString("user_first_name", firstName)
                                }
                                dataObject.lastName?.let { lastName ->
                                    viewModel.preferenceManager.putString("user_last_name", lastName)
                                }
                                // shopEmail is read back from preferences rather than taken from
                                // dataObject, so the null check below tests whatever the
                                // preference store returns.
                                viewModel.preferenceManager.putString("profile_email", dataObject.email)
                                viewModel.shopEmail = viewModel.preferenceManager.getString("profile_email")

                                // Initialise Shopify SDK for Graph Client
                                graphClient = ShopClient.getGraphClient(this@DashboardActivity)
                                // The repository is replaced only when getGraphClient returns a
                                // client. Otherwise the previous repository stays in the view
                                // model.
                                graphClient?.let {client->
                                    viewModel.shopRepository = ShopRepositoryImpl(client)
                                }

                                if (viewModel.shopEmail==null){
                                    // Prompt user to update email
                                    EventBus.getDefault().post(ShopCredentialUpdateEvent.NULL_EMAIL_CUSTOMER_NOT_CREATED)
                                }else{
                                    // Loading is set here directly and also posted as
                                    // PROGRES_VISIBLE. updateEvents then sets the same value again
                                    // on the main thread.
                                    if (viewModel.customerId!=null){
                                        viewModel.loadingState.visibility.set(View.VISIBLE)
                                        EventBus.getDefault().post(ShopCredentialUpdateEvent.PROGRES_VISIBLE)
                                        // Trigger shop customer login/create flow
                                        viewModel.loadShopCustomerAdmin(viewModel.shopEmail!!)
                                    }
                                }

                                Log.e("Profile_data", "${response.result}")
                            }
                        } else {
                            // A null response or a status other than 1 shows its message, or
                            // "Error" when there is none. It then hides the loading indicator that
                            // onCustomerClick turned on.
                            val message = response?.message ?: "Error"
                            Toast.makeText(this@DashboardActivity, message, Toast.LENGTH_SHORT)
                                .show()

                            EventBus.getDefault().post(ShopCredentialUpdateEvent.PROGRESS_INVISIBLE)
                        }
                    }
                    Status.ERROR -> {
                        showApiError()
                    }
                    else -> {
                    }
                }
            }
        }

        // Enable/Disable Discount Banner
        viewModel.discountLiveData.observe(this) { result ->
            if (result!=null){
                // An enabled discount shows the banner and a disabled one hides it. A null result
                // leaves bannerVisibility unchanged.
                if (result.isEnable){
                    viewModel.bannerVisibility.set(View.VISIBLE)
                }else{
                    viewModel.bannerVisibility.set(View.GONE)
                }
            }
        }
    }

    // Created on first use and reused for the life of this activity. The isAdded and isVisible
    // checks in openCaseSheet, onItemClick and onPause all depend on there being this single
    // instance.
    private val openCaseRequestDetailsNew: BottomsheetFragmentOpenCaseRequestDetailsNew by lazy {
        BottomsheetFragmentOpenCaseRequestDetailsNew.newInstance()
    }

    // Shows the sheet only when it is neither visible nor added and the fragment manager has not
    // saved its state. Showing after onSaveInstanceState would throw IllegalStateException.
    // Arguments are rebuilt from the current openCaseList under "OpenCaseDataList" each time, and
    // they are replaced only while the fragment is detached.
    private fun openCaseSheet(){
        if (!openCaseRequestDetailsNew.isVisible && openCaseRequestDetailsNew.isAdded.not() && supportFragmentManager.isStateSaved.not()) {
            openCaseRequestDetailsNew.setCaseActionListener(this@DashboardActivity)
            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList of Parcelable items, so openCaseList has
            // to keep that type.
            bundle.putParcelableArrayList("OpenCaseDataList", viewModel.openCaseList)
            openCaseRequestDetailsNew.arguments = bundle
            openCaseRequestDetailsNew.show(supportFragmentManager, "Defect Reason BottomSheet")
        }
    }

    // Does nothing while the activity is finishing or destroyed, or while the last sheet is still
    // added. Otherwise it creates a new cancelable sheet whose listener is the given
    // ProfileEditListener, here this activity, so the sheet's edit action reaches onProfileEdit.
    // Exceptions from show are logged and swallowed.
    private fun showShopEmailSheet(context: ProfileEditListener) {
        if (!this@DashboardActivity.isFinishing && !this@DashboardActivity.isDestroyed) {
            try {
                // Check if dialog is already added
                if (shopEmailSheet?.isAdded == true) {
                    Log.e("DialogManager", "Shop Email Required BottomSheet is already added or visible")
                    return
                } else {
                    shopEmailSheet = ShopEmailSheet()
                    shopEmailSheet?.isCancelable = true
                    shopEmailSheet?.setListener(context) // Set listener

                    shopEmailSheet?.show(supportFragmentManager, "Shop Email Required BottomSheet")
                }
            } catch (ex: Exception) {
                Log.e("BaseActivity", "Exception: ${ex.message}")
            }
        } else {
            Log.e("BaseActivity", "Activity is not in a state to show dialog")
        }
    }

    // Called back by the open-case sheet. The item is only logged, and the sheet is dismissed when
    // it is added or visible.
    override fun onItemClick(item: String) {
        Log.e("KENT_LIFECYCLE", "KENT_LIFECYCLE - $item")
        if (openCaseRequestDetailsNew.isAdded || openCaseRequestDetailsNew.isVisible) {
            openCaseRequestDetailsNew.dismiss()
        }
    }

    // Loads customerId and insProductCount from preferences, and loads products only when the view
    // model's index is 0. A stored notification video URL is handled only while AssertionUtils
    // reports it not yet shown. The URL is opened with ACTION_VIEW, and the shown flag is then
    // marked.
    private fun init() {
        viewModel.customerId = viewModel.preferenceManager.getString("customer_id")
        viewModel.insProductCount = viewModel.preferenceManager.getInt("insProductCount")

        if (viewModel.index == 0) {
            viewModel.loadMyProducts(true)
        }

        viewModel.preferenceManager.getString("videoUrlFromNotification")?.let { url ->
            Log.e(
                "KENT_NOTIFY",
                "videoUrl: $url -- ${AssertionUtils.isShown()}"
            )
            if (AssertionUtils.isShown().not()) {
                // The stored URL is overwritten with an empty string before launch, so it is used
                // up whether or not any app can open it.
                viewModel.preferenceManager.putString("videoUrlFromNotification", "")
                val videoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // resolveActivity returning null means no app handles the URI. Skipping
                // startActivity then avoids ActivityNotFoundException.
                if (videoIntent.resolveActivity(packageManager) != null) {
                    startActivity(videoIntent)
                }

                AssertionUtils.markShown(true)
            }
        }
    }

    // Builds the extras for UpdateProfileNewActivity. user_name is the stored first and last name
    // joined by a space, alongside the two verification flags, the stored mobile number and
    // shopEmail. The item argument is not used. After the new screen starts, any email sheet that
    // led here is dismissed.
    private fun navigateToProfile(item: String) {
        val mBundle = Bundle()
        val fName = viewModel.preferenceManager!!.getString("user_first_name")
        val lNam = viewModel.preferenceManager!!.getString("user_last_name")
        mBundle.putString("user_name", "$fName $lNam")
        mBundle.putBoolean("emailVerifyStatus", emailVerified)
        mBundle.putBoolean("phoneVerifyStatus", phoneVerified)
        mBundle.putString("user_mobile_number", viewModel.preferenceManager.getString("user_mobile_number"))
        mBundle.putString("emailID", viewModel.shopEmail)
        startActivity(Intent(this, UpdateProfileNewActivity::class.java).apply { putExtras(mBundle) })

        shopEmailSheet?.dismiss()
    }

    override fun onProfileEdit(item: String) {
        navigateToProfile(item)
    }

    // Registers with EventBus before the collectors start, so events they post are received. The
    // token request is asynchronous, so the log that follows shows firebaseToken as it was before
    // the callback runs.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mBinding = binding!!

        // 1 Generate Firebase Fcm Token for Notification
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onTokenComplete(task)
        }
        Log.e("KENT_UPDATE_TOKEN", "firebaseToken: " + viewModel.firebaseToken)

        // 2 Fetch shop email and password from local preferences
        viewModel.shopEmail = viewModel.preferenceManager!!.getString("profile_email")
        Log.e("KENT_SHOP_EMAIL", viewModel.shopEmail.toString())
        // The stored mobile number serves as the shop password.
        viewModel.shopPassword = viewModel.preferenceManager!!.getString("user_mobile_number")
        viewModel.shopFirstName = viewModel.preferenceManager.getString("user_first_name")
        viewModel.shopLastName = viewModel.preferenceManager.getString("user_last_name")

        ActivityHelper.init(this@DashboardActivity)

        // 3 Get Discount
        viewModel.loadDiscount()

        // Handle notification click and show video
        init()

        // Registration comes first, then the collectors, then the listeners. The listeners need
        // both mBinding and the launcher already in place.
        setupActivityResult()
        collectObservers()
        setupClickListeners()
    }

    companion object {
        /**
         * The url is put on the intent as the extra "videoUrlFromNotification". init reads the
         * preference with that same key, not this extra. FLAG_ACTIVITY_CLEAR_TASK takes effect
         * only together with FLAG_ACTIVITY_NEW_TASK. NEW_TASK also lets a non-activity context
         * start this screen.
         */
        fun start(context: Context, url: String? = null) {
            val intent = Intent(context, DashboardActivity::class.java)
            intent.putExtra("videoUrlFromNotification", url)

            // Start a fresh task with the dashboard as its root
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        }
    }

    // Pairs with the register call in onCreate. Events keep arriving while the activity is paused
    // or stopped, until this point.
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Dismissing here, before the state is saved, keeps the sheet from being left open. It also
    // avoids a dismiss after onSaveInstanceState.
    override fun onPause() {
        super.onPause()
        if (openCaseRequestDetailsNew.isAdded || openCaseRequestDetailsNew.isVisible) {
            openCaseRequestDetailsNew.dismiss()
        }
    }

    // Runs on every return to the screen, so names and open cases refresh after any launched
    // screen closes. Without a network the cases are not reloaded, and the card keeps its last
    // state.
    override fun onResume() {
        super.onResume()

        // 1 Fetch shop name from local preferences
        viewModel.shopFirstName = viewModel.preferenceManager.getString("user_first_name")
        viewModel.shopLastName = viewModel.preferenceManager.getString("user_last_name")
        Log.e("KENT_LIFECYCLE", "${viewModel.shopFirstName} ${viewModel.shopLastName}")

        // 2 Check if internet is available
        if (AppUtils.isNetworkAvailable(this)){
            viewModel.loadOpenCases()
        }else{
            AppUtils2.showToast(this, getString(R.string.no_internet))
        }
    }

    override fun getVariableId(): Int = 2

    override fun getLayoutId(): Int =  R.layout.activity_dashboard

    // ViewModelProvider scoped to this activity returns the same DashboardVM across configuration
    // changes.
    override fun createViewModel(): DashboardVM = ViewModelProvider(this).get(DashboardVM::class.java)

    // ThreadMode.MAIN delivers each event on the main thread, whatever thread posted it, so views
    // can be changed and activities started here. Every branch except
    // CUSTOMER_NOT_EXIST_IN_ADMIN_LIST and PROGRES_VISIBLE hides the loading indicator.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateEvents(updateEvent: ShopCredentialUpdateEvent) {
        when (updateEvent) {
            // Login Success
            ShopCredentialUpdateEvent.VALID_SHOP_CUSTOMER_LOGIN -> {
                viewModel.loadingState.visibility.set(View.GONE)
                ShopActivity.start(this@DashboardActivity) // Proceed to ShopActivity
            }

            // Login Failed
            ShopCredentialUpdateEvent.INVALID_SHOP_CUSTOMER_LOGIN -> {
                viewModel.loadingState.visibility.set(View.GONE)
                ShopLoginActivity.start(this@DashboardActivity) // Proceed to ShopLoginActivity
            }

            // A password mismatch is handled like a failed login and leads to the shop login
            // screen.
            ShopCredentialUpdateEvent.CUSTOMER_PASSWORD_MISMATCHED -> {
                viewModel.loadingState.visibility.set(View.GONE)
                ShopLoginActivity.start(this@DashboardActivity) // Proceed to ShopLoginActivity
            }

            // Create Customer success
            ShopCredentialUpdateEvent.CUSTOMER_CREATED_LOGIN_SUCCESS -> {
                viewModel.loadingState.visibility.set(View.GONE)
                ShopActivity.start(this@DashboardActivity) // Proceed to ShopActivity
            }

            //Customer isn't created
            ShopCredentialUpdateEvent.CUSTOMER_NOT_EXIST_IN_ADMIN_LIST -> {
                // Loading stays visible while createShopCredential runs. Only a later event in
                // this method hides it.
                viewModel.loadingState.visibility.set(View.VISIBLE)
                viewModel.createShopCredential()
            }

            // Create Customer failed
            ShopCredentialUpdateEvent.CUSTOMER_CREATED_LOGIN_FAIL -> {
                viewModel.loadingState.visibility.set(View.GONE)
                ShopLoginActivity.start(this@DashboardActivity) // Proceed to ShopLoginActivity
            }

            // The email sheet uses this activity as its listener, so choosing to edit the profile
            // opens UpdateProfileNewActivity through onProfileEdit.
            ShopCredentialUpdateEvent.NULL_EMAIL_CUSTOMER_NOT_CREATED -> {
                viewModel.loadingState.visibility.set(View.GONE)
                showShopEmailSheet(this@DashboardActivity) // Prompt profile update
            }

            ShopCredentialUpdateEvent.PROGRESS_INVISIBLE -> {
                viewModel.loadingState.visibility.set(View.GONE)
            }

            ShopCredentialUpdateEvent.PROGRES_VISIBLE -> {
                viewModel.loadingState.visibility.set(View.VISIBLE)
            }
        }
    }

    // shopView and shopBannerView both start the shop flow through onCustomerClick. Tapping the
    // open-case card opens the case sheet.
    private fun setupClickListeners() {
        mBinding.productsView.setOnClickListener { onProductsClick(it) }
        mBinding.languageView.setOnClickListener { onLanguageClick(it) }
        mBinding.profileView.setOnClickListener { onProfileClick(it) }

        mBinding.shopView.setOnClickListener { onCustomerClick(it) }
        mBinding.shopBannerView.setOnClickListener { onCustomerClick(it) }

        mBinding.buyAmcView.setOnClickListener { onBuyAmcClick(it) }
        mBinding.serviceRequestView.setOnClickListener { onServiceClick(it) }
        mBinding.serviceHistoryView.setOnClickListener { onHistoryClick(it) }
        mBinding.scanProductView.setOnClickListener { onScanClick(it) }
        mBinding.installationView.setOnClickListener { onInstallationClick(it) }
        mBinding.myProductsView.setOnClickListener { onMyProductsClick(it) }
        mBinding.openCaseLayout.setOnClickListener { openCaseSheet() }
    }

    // Starts the same screen in the same "INSTALLATION_REQUEST" mode as onInstallationClick.
    internal fun onProductsClick(view: View) {
        ServiceRequestNewActivity.start(this, "INSTALLATION_REQUEST")
    }

    // Launched through resultLauncher, so a RESULT_OK result with data from the language screen
    // triggers viewModel.logout().
    internal fun onLanguageClick(view: View) {
        val intent = Intent(this@DashboardActivity, LanguageNewActivity::class.java)
        if (intent.resolveActivity(packageManager) != null) {
            resultLauncher?.launch(intent)
        }
    }

    internal fun onProfileClick(view: View) {
        ActivityHelper.init(this@DashboardActivity)
        MyProfileActivity.start(this@DashboardActivity)
    }

    // Entry point of the shop flow. It shows loading and requests the "Customer" profile, and the
    // reply is handled by the profileFlow collector. customerId must be non-null here, or the
    // non-null assertion throws.
    internal fun onCustomerClick(view: View) {
        if (AppUtils.isNetworkAvailable(this)){
            viewModel.loadingState.visibility.set(View.VISIBLE)
            viewModel.loadProfile("Customer", viewModel.customerId!!)
        }else{
            AppUtils2.showToast(this, getString(R.string.no_internet))
        }
    }

    internal fun onInstallationClick(view: View) {
        ServiceRequestNewActivity.start(this, "INSTALLATION_REQUEST")
    }

    internal fun onMyProductsClick(view: View) {
        MyProductActivity.start(this@DashboardActivity)
    }

    internal fun onBuyAmcClick(view: View) {
        BuyAMCActivity.start(this@DashboardActivity)
    }

    // "SERVICE_REQUEST" opens ServiceRequestNewActivity in service mode rather than installation
    // mode.
    internal fun onServiceClick(view: View) {
        ServiceRequestNewActivity.start(this, "SERVICE_REQUEST")
    }

    internal fun onHistoryClick(view: View) {
        ServiceHistoryActivity.start(this)
    }

    internal fun onScanClick(view: View) {
        ScanProductVerificationNewActivity.start(this)
    }
}
