/*
 * Shows a splash animation, then picks the next screen from network state, the saved login status,
 * a saved promotion flag and the extras of the launching intent. onCreate starts two sliding
 * animations, and the end listener of leftToRight chains a second slide and then a card rotation.
 * The end of the rotation triggers routing. Routing either opens a screen directly or calls
 * fetchData, whose token reply comes back through onResponse with TOKAN_REQUEST_CODE.
 * routeFromIntent may then send a login request whose reply returns with WEB_REQUEST_CODE. onStart
 * registers a connectivity receiver, which onPause unregisters, and reads any dynamic link, which
 * may set openAmcFlag before it is forwarded to the login screen.
 */
package com.galnelix.com.new_ui.actvity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.galnelix.broadcast.ConnectivityReceiver
import com.galnelix.com.R
import com.galnelix.com.activity.NewPromotionActivity
import com.galnelix.com.databinding.ActivitySplashNeumorphismBinding
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.retrofit.ResponseParser
import com.galnelix.com.utils.AppLogger
import com.galnelix.com.utils.Common
import com.galnelix.com.utils.ServiceConstant
import com.galnelix.com.utils.UserPerference
import com.galnelix.com.utils.UserPerference.LoginStatus
import com.galnelix.handler.WebServiceHandler
import com.galnelix.response.LoginResponse

class SplashActivityKT : BaseActivityKT(), ResponseParserIF, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Set to this activity in onCreate and passed to every network, preference and Intent call
     * below.
     */
    private var context: Context? = null
    private var userPerference: UserPerference? = null
    /**
     * True only after a dynamic link arrives whose URL contains "company.example". It is passed to
     * LoginActivityKT as "isOpenAmcFlag". The link listener runs asynchronously, so a route taken
     * before it fires forwards the default false.
     */
    private var openAmcFlag = false
    private var connectivityReceiver: ConnectivityReceiver? = null
    /**
     * Toggled only by the end listener of leftToRight. False means the next slide end restarts the
     * slides, and true means it starts the card rotation.
     */
    var isAnimating = false
    /**
     * Tracks whether the activity is between onResume and onPause, so a reconnect does not trigger
     * a fetch while the activity is paused.
     */
    private var isResumed = false
    private var alertDialog: AlertDialog? = null
    private lateinit var binding: ActivitySplashNeumorphismBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashNeumorphismBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this@SplashActivityKT
        userPerference = UserPerference(this@SplashActivityKT)

        // Updates the security provider through Google Play services. Both failures are only
        // printed, so the splash continues with the provider already installed.
        try {
            ProviderInstaller.installIfNeeded(this@SplashActivityKT)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }

        // The cast cannot fail here because context was assigned this activity a few lines above.
        startAnimations(context as SplashActivityKT)
    }

    /**
     * Any exception thrown by the base class while handling a result is printed and swallowed, so
     * it cannot crash the splash.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // and the catch absorbs that case.
        try {
            unregisterReceiver(connectivityReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isResumed = false
        super.onPause()
    }

    public override fun onResume() {
        isResumed = true
        super.onResume()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads in fetchDeeplink, routeFromIntent and the
        // rotation handler see the extras of the newest launch.
        setIntent(intent)
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Refetches only when the connection returns while the activity is resumed and a dialog is
     * showing. The dialog is dismissed first, then the token request is sent again.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected && isResumed && alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
            fetchData()
        }
    }

    public override fun onStart() {
        super.onStart()
        // The listener is set before the receiver is registered, so the first connectivity
        // broadcast already reaches this activity.
        ConnectivityReceiver.setListener(this)
        connectivityReceiver = UserPerference.registerConnectivityReceiver(this)
        ServiceConstant.lastActiveTime = System.currentTimeMillis()
        // Runs on every start, so openAmcFlag reflects the dynamic link in the current intent.
        fetchDeeplink()
    }

    private fun fetchDeeplink() {
        val pendingDynamicLinkDataTask = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        // Both listeners are bound to this activity, so the Tasks API drops them when the activity
        // stops and they cannot fire afterwards.
        pendingDynamicLinkDataTask.addOnSuccessListener(this) { data: PendingDynamicLinkData? ->
            if (data != null) {
                val deepLink = data.link
                if (deepLink != null) {
                    Log.e("onSuccess", deepLink.toString())

                    val dynamicDeepLinkStr = deepLink.toString()
                    // Overwrites the flag for each link that has a URL, so a link without that
                    // substring resets the flag to false.
                    openAmcFlag = dynamicDeepLinkStr.contains("company.example")
                }
            }
        }
        pendingDynamicLinkDataTask.addOnFailureListener(this) { e: Exception -> Log.e("onFailure", "getDynamicLink:onFailure", e) }
    }

    /**
     * Offline goes straight to the login screen. Online requests a token, and its reply arrives in
     * onResponse tagged with TOKAN_REQUEST_CODE.
     */
    private fun fetchData() {
        if (Common.isNetworkAvailable(context)) {
            ResponseParser.getInstance().fetchToken(context, this@SplashActivityKT, TOKAN_REQUEST_CODE)
        } else {
            openLoginScreen()
        }
    }

    /**
     * Dispatches on the request code: TOKAN_REQUEST_CODE routes by intent and preferences,
     * WEB_REQUEST_CODE handles the login reply, and 404 opens login with the forwarded extras. Any
     * other code does nothing. Any exception in these branches falls back to openLoginScreen, and
     * nothing runs once the activity is no longer alive.
     */
    override fun onResponse(result: Any?, requestCode: Int, responseCode: Int) {
        if (!Common.isActivityAlive(context)) {
            return
        }
        try {
            if (requestCode == TOKAN_REQUEST_CODE) {
                routeFromIntent()
            } else if (requestCode == WEB_REQUEST_CODE) {
                // A non-null result of another type throws ClassCastException here, and the outer
                // catch then opens the login screen.
                val loginResponse = result as LoginResponse?
                if (loginResponse != null) {
                    // Only the status string "1" counts as success. The credentials saved are the
                    // values requestLogin copied into username and userLabel, which stay empty
                    // strings if requestLogin never ran.
                    if (loginResponse.status == "1") {
                        val pref = UserPerference(context)
                        pref.username = username
                        pref.password = userLabel
                        pref.mobile = username
                        Common.saveLoginResponse(loginResponse, this@SplashActivityKT)

                        // A non-empty product list opens the dashboard, forwarding "iotData" or,
                        // failing that, "screen_name". An empty list opens
                        // ProductNotFoundActivityKT and sets isPromotion, which routeFromIntent
                        // and the rotation handler read on later launches.
                        if (loginResponse.productList.isNotEmpty()) {
                            val intent = Intent(context, DashboardActivityKT::class.java)
                            if (this@SplashActivityKT.intent.hasExtra("iotData")) {
                                intent.putExtra("iotData", this@SplashActivityKT.intent.getStringExtra("iotData"))
                            } else if (this@SplashActivityKT.intent.hasExtra("screen_name")) {
                                intent.putExtra("screen_name", this@SplashActivityKT.intent.getStringExtra("screen_name"))
                            }
                            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the
                            // dashboard cannot return to the splash.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(context, ProductNotFoundActivityKT::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                            pref.isPromotion = true
                        }
                    } else {
                        try {
                            val intent = Intent(this@SplashActivityKT, LoginActivityKT::class.java)
                            // On a failed login, the incoming "item" extra is forwarded under the
                            // different key "iotData", while "screen_name" keeps its own key.
                            intent.putExtra("isOpenAmcFlag", openAmcFlag)
                            if (this@SplashActivityKT.intent.hasExtra("item")) {
                                intent.putExtra("iotData", this@SplashActivityKT.intent.getStringExtra("item"))
                            } else if (this@SplashActivityKT.intent.hasExtra("screen_name")) {
                                intent.putExtra("screen_name", this@SplashActivityKT.intent.getStringExtra("screen_name"))
                            }
                            startActivity(intent)
                            finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            AppLogger.logInfo("ERROR", e.message)
                            openLoginScreen()
                        }
                    }
                } else {
                    openLoginScreen()
                }
            } else if (requestCode == 404) {
                // Handled the same way as a failed login: open LoginActivityKT with the flag and
                // forwarded extras. If starting it throws, openLoginScreen is tried as a fallback.
                try {
                    val intent = Intent(context, LoginActivityKT::class.java)
                    intent.putExtra("isOpenAmcFlag", openAmcFlag)
                    if (this@SplashActivityKT.intent.hasExtra("item")) {
                        intent.putExtra("iotData", this@SplashActivityKT.intent.getStringExtra("item"))
                    } else if (this@SplashActivityKT.intent.hasExtra("screen_name")) {
                        intent.putExtra("screen_name", this@SplashActivityKT.intent.getStringExtra("screen_name"))
                    }
                    startActivity(intent)
                    finish()
                } catch (e: Exception) {
                    AppLogger.logInfo("ERROR", e.message)
                    openLoginScreen()
                }
            }
        } catch (e: Exception) {
            AppLogger.logInfo("Error", e.message)
            openLoginScreen()
        }
    }

    /**
     * Checks run in this order. First, if "screen_name", "web_url" and "title" are all present and
     * non-empty, NewPromotionActivity opens. For example, an intent with a screen name and URL but
     * an empty title skips this branch. Next, if isPromotion is set, a machineCount of 0 or less
     * opens the not-found screen and any higher count opens the dashboard. Otherwise a login
     * request is sent.
     */
    private fun routeFromIntent() {
        if (intent.hasExtra("screen_name") && intent.hasExtra("web_url") && intent.hasExtra("title") && !TextUtils.isEmpty(
                intent.getStringExtra("screen_name")
            ) && !TextUtils.isEmpty(intent.getStringExtra("web_url")) && !TextUtils.isEmpty(intent.getStringExtra("title"))
        ) {
            val intent = Intent(context, NewPromotionActivity::class.java)
            intent.putExtra("screen_name", this@SplashActivityKT.intent.getStringExtra("screen_name"))
            intent.putExtra("web_url", this@SplashActivityKT.intent.getStringExtra("web_url"))
            intent.putExtra("title", this@SplashActivityKT.intent.getStringExtra("title"))
            startActivity(intent)
            finish()
        } else if (userPerference!!.isPromotion) {
            if (userPerference!!.machineCount <= 0) {
                val intent = Intent(context, ProductNotFoundActivityKT::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(context, DashboardActivityKT::class.java)
                if (this@SplashActivityKT.intent.hasExtra("iotData")) {
                    intent.putExtra("iotData", this@SplashActivityKT.intent.getStringExtra("iotData"))
                } else if (this@SplashActivityKT.intent.hasExtra("screen_name")) {
                    intent.putExtra("screen_name", this@SplashActivityKT.intent.getStringExtra("screen_name"))
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        } else {
            requestLogin()
        }
    }

    /**
     * The fallback route for offline, failure and unknown states: a fresh task holding only
     * LoginActivityKT, with no extras forwarded.
     */
    private fun openLoginScreen() {
        val intent = Intent(context, LoginActivityKT::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Filled by requestLogin and written back to preferences when the WEB_REQUEST_CODE reply
     * reports success.
     */
    private var username = ""
    private var userLabel = ""
    /**
     * onResponse tells the token reply (1000) from the login reply (100) by these codes. 404 is
     * also tested there as a literal.
     */
    private val TOKAN_REQUEST_CODE = 1000
    private val WEB_REQUEST_CODE = 100

    private fun requestLogin() {
        // This local shadows the field of the same name and reads the same stored preferences.
        val userPerference = UserPerference(this)
        username = userPerference.username
        userLabel = userPerference.getUsername()
        // The reply comes back to onResponse with WEB_REQUEST_CODE.
        WebServiceHandler<Any?>(context).login(context, WEB_REQUEST_CODE, this)
    }

    /**
     * Timeline: the first slides end and, with isAnimating false, both slides restart with a 900
     * ms duration and the flag becomes true. When the second slide of leftToRight ends, the card
     * rotates for 1000 ms, and the end of that rotation runs the routing below.
     */
    private fun startAnimations(context: Context?) {
        val leftToRight = AnimationUtils.loadAnimation(context, R.anim.left_to_right)
        // fillAfter keeps each image at the end position of its slide instead of snapping back.
        leftToRight.fillAfter = true

        val rightToLeft = AnimationUtils.loadAnimation(context, R.anim.right_to_left)
        rightToLeft.fillAfter = true

        val rotate = AnimationUtils.loadAnimation(context, R.anim.rotation)
        rotate.duration = 1000

        leftToRight.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Alternates between sliding the images in and rotating the card
            override fun onAnimationEnd(animation: Animation) {
                if (isAnimating) {
                    // A hardware layer is enabled for the animated view during the animation.
                    binding.cardView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    binding.cardView.startAnimation(rotate)
                    isAnimating = false
                } else {
                    binding.imageView1.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    binding.imageView1.startAnimation(leftToRight)
                    leftToRight.duration = 900
                    binding.imageView2.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    binding.imageView2.startAnimation(rightToLeft)
                    rightToLeft.duration = 900
                    isAnimating = true
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Routes only when isOtherActivityOpen() is false and isActivityInForeground is
                // true. Otherwise the rotation ends without opening any screen.
                if (!isOtherActivityOpen() && isActivityInForeground) {
                    if (!Common.isNetworkAvailable(context)) {
                        openLoginScreen()
                    } else {
                        val loginStatus = userPerference!!.loginStatus
                        when (loginStatus) {
                            // A saved successful login still goes through the token fetch before
                            // routeFromIntent chooses the screen.
                            LoginStatus.SUCCESSFULlI -> {
                                fetchData()
                            }

                            LoginStatus.UNSUCCESFULL -> {
                                // The same three-extra promotion check as in routeFromIntent,
                                // applied before any network request.
                                if (intent.hasExtra("screen_name") && intent.hasExtra("web_url") && intent.hasExtra("title") && !TextUtils.isEmpty(
                                        intent.getStringExtra("screen_name")
                                    ) && !TextUtils.isEmpty(intent.getStringExtra("web_url")) && !TextUtils.isEmpty(
                                        intent.getStringExtra("title")
                                    )
                                ) {
                                    val intent = Intent(context, NewPromotionActivity::class.java)
                                    intent.putExtra("screen_name", this@SplashActivityKT.intent.getStringExtra("screen_name"))
                                    intent.putExtra("web_url", this@SplashActivityKT.intent.getStringExtra("web_url"))
                                    intent.putExtra("title", this@SplashActivityKT.intent.getStringExtra("title"))
                                    startActivity(intent)
                                    finish()
                                } else if (userPerference!!.isPromotion) {
                                    fetchData()
                                } else {
                                    // Otherwise the user goes to login, with the dynamic link flag
                                    // and the "item" or "screen_name" extra forwarded as in the
                                    // failed-login branch of onResponse.
                                    val intent = Intent(context, LoginActivityKT::class.java)
                                    intent.putExtra("isOpenAmcFlag", openAmcFlag)
                                    if (this@SplashActivityKT.intent.hasExtra("item")) {
                                        intent.putExtra("iotData", this@SplashActivityKT.intent.getStringExtra("item"))
                                    } else if (this@SplashActivityKT.intent.hasExtra("screen_name")) {
                                        intent.putExtra("screen_name", this@SplashActivityKT.intent.getStringExtra("screen_name"))
                                    }
                                    startActivity(intent)
                                    finish()
                                }
                            }

                            // ADD_DEVICE_REQUIRE and every other status open a plain login screen.
                            LoginStatus.ADD_DEVICE_REQUIRE -> {
                                openLoginScreen()
                            }

                            else -> {
                                openLoginScreen()
                            }
                        }
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // Only leftToRight has a listener, so its end events drive the chain while rightToLeft
        // only runs alongside it.
        binding.imageView1.startAnimation(leftToRight)
        binding.imageView2.startAnimation(rightToLeft)

        // Grows the card from zero to full size about its centre over 1800 ms. fillAfter keeps it
        // at full size once the animation ends.
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 1800
        animation.fillAfter = true
        binding.cardView.animation = animation
    }
}
