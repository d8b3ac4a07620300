/*
 * Runs a camera scan screen that reads a product code, sends it to ScanProductVerificationVM to be
 * checked, and opens a result screen chosen by the response code. onCreate calls init, which
 * checks camera permission, builds the CameraScanner when permission is held, and starts
 * collecting viewModel.resultFlow. onResume starts the scanner and onPause stops it, along with
 * the view model's scanning. Each detection stops the camera until a reply arrives, and an empty
 * or failed reply restarts it while the screen is resumed. Any value set on loadingLive finishes
 * this screen, and the navigation paths use this to close it behind the screen they open.
 */
package com.galnelix.view.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callback.ProgressListener
import app.events.AppHelper
import camera.CameraScanner
import com.galnelix.R
import com.galnelix.remote.Status
import com.galnelix.viewmodel.activity.ScanProductVerificationVM
import app.databinding.AbstractScanProductVerificationBinding
import permissions.PermissionHelper
import scanner.OnDetected
import app.prefs.SharedPrefsHelper
import kotlinx.coroutines.launch

class ScanProductVerificationActivity :
    BaseVmBindingActivity<AbstractScanProductVerificationBinding, ScanProductVerificationVM>() {

    private lateinit var mBinding: AbstractScanProductVerificationBinding
    /**
     * Stays null until startCamera runs, which happens only when camera permission was held during
     * init.
     */
    private var scanner: CameraScanner? = null
    var scannedCode: String? = null
    private var busy: Boolean? = false
    val context: Context = this
    private val activity: Activity = this
    private var prefs: SharedPrefsHelper? = null
    /**
     * Read once in init; after a grant, recreate() runs init again so this becomes true.
     */
    private var cameraGranted = false
    /**
     * Set when init has already asked for permission, so the first onResume does not ask a second
     * time.
     */
    private var cameraRequested = false
    // ================= LIFECYCLE =================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind before init(), because startCamera() reads mBinding.surfaceView.
        mBinding = binding!!
        init()
        observeState()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()

        // The scanner exists whenever cameraGranted is true, because both are set in the same init
        // call.
        if (cameraGranted) {
            scanner!!.start(mBinding.surfaceView)
        } else if (!cameraRequested) {
            PermissionHelper.requestPermission(activity, Manifest.permission.CAMERA, 100)
        }
    }

    override fun onPause() {
        // Pending analytics events are flushed before the screen leaves the foreground.
        AppHelper.utils.getMixpanel()?.flush()
        super.onPause()
        viewModel.stopScanning()
        scanner?.stop()
    }

    // ================= SETUP =================
    private fun setupClickListeners() {
        mBinding.cvBack.setOnClickListener {
            DashboardActivity
                .start(this)
        }
        mBinding.tvManually.setOnClickListener {
            ScanManualVerificationActivity.start(this)
        }
    }

    private fun navigateToVerify() {
        // Setting loadingLive makes the observer in observeState finish this screen, so it closes
        // behind the verify screen.
        viewModel.loadingLive.value = true
        // The code that was verified, with spaces and any URL around "sc=" removed, is registered.
        KentVerifyActivity.start(
            this,
            viewModel.qrValue
        )
    }

    private fun navigateToNotVerify(code:String) {
        // Passes the raw scanned text, not the cleaned code, together with the reason code; for
        // example, response code 4 opens the not-verified screen with "4".
        ScanProductNotVerifyActivity.start(this, scannedCode, code)
        viewModel.loadingLive.value = true
    }
    // ================= INIT =================
    fun init() {
        prefs = SharedPrefsHelper(context)
        // The view model is told the scan source from the stored customer_id preference before any
        // code is verified.
        viewModel.scanSource = prefs!!.getString("customer_id")
        cameraGranted = PermissionHelper.hasPermission(
            this,
            Manifest.permission.CAMERA
        )
        val activityName = ScanProductVerificationActivity::class.java
            .kotlin
            .simpleName
        if (activityName != null) {
            // Records a visit event named after this class's simple name.
            AppHelper.utils.trackEvent(
                this,
                "visit",
                activityName
            )
        }
        if (cameraGranted) {
            startCamera()
        } else {
            cameraRequested = true
            // The request code 100 must match the check in onRequestPermissionsResult, or the
            // grant is never handled.
            PermissionHelper.requestPermission(
                activity,
                Manifest.permission.CAMERA,
                100
            )
        }

        // The collector lives until the activity is destroyed. A SUCCESS whose data or result is
        // null, or an error, restarts the scanner.
        lifecycleScope.launch {
            viewModel.resultFlow
                .collect { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            if (result.data != null && result.data.result != null) {
                                // Codes 2, 4 and 5 share the not-verified screen and differ only
                                // in the reason string; every other code falls to the
                                // network-error path.
                                when (result.data.result!!.code) {
                                    1 -> {
                                        navigateToVerify()
                                    }

                                    2 -> {
                                        navigateToNotVerify("2")
                                    }

                                    3 -> {
                                        // Code 3 opens the product screen with product details
                                        // from the response and the raw scanned text.
                                        val product = result.data.result!!.product
                                        ProductVerifyActivity.start(
                                            this@ScanProductVerificationActivity,
                                            product.insProductName,
                                            product.spareName,
                                            scannedCode,
                                            product.spareImage
                                        )
                                        viewModel.loadingLive.value = true
                                    }

                                    4 -> {
                                        navigateToNotVerify("4")
                                    }

                                    5 -> {
                                        navigateToNotVerify("5")
                                    }

                                    else -> {
                                        viewModel.loadingLive.value = true
                                        ScanProductNotVerifyActivity.start(
                                            this@ScanProductVerificationActivity,
                                            scannedCode,
                                            "network error"
                                        )
                                    }
                                }
                            } else {
                                restartScanner()
                            }
                        }

                        // A LOADING status, or any other status, reaches the empty branch and
                        // changes nothing.
                        Status.ERROR -> {
                            showApiError()
                            restartScanner()

                        }

                        else -> {
                        }
                    }
                }
        }

    }
    // ================= CAMERA =================
    private fun startCamera() {
        val view =
            mBinding.surfaceView
        // The callback may arrive off the main thread, so all its work is posted with
        // runOnUiThread.
        val onDetected: OnDetected =
            object : OnDetected {
                override fun onDetected(result: String?) {
                    runOnUiThread {
                        vibrate()
                        scannedCode = result
                        // Only spaces are removed; for example, "AB 12 C" is sent as "AB12C",
                        // while scannedCode keeps "AB 12 C".
                        val cleanCode =
                            result?.replace(" ", "")
                        viewModel.verifyQrCode(
                            cleanCode!!
                        )
                        // Stopping here prevents further detections from sending duplicate
                        // requests while one is pending; restartScanner or onResume starts the
                        // camera again.
                        scanner?.stop()
                    }
                }
            }
        // The preview size is taken from the surface view's current width and height when the
        // scanner is built.
        scanner = CameraScanner.Config.Builder(
            this,
            view,
            onDetected
        )
            .setFacing(0)
            .setAutoFocusEnabled(true)
            .setPreviewHeight(
                mBinding.surfaceView.height
            )
            .setPreviewWidth(
                mBinding.surfaceView.width
            )
            .build()
    }


    /**
     * The check is needed because onPause has already stopped the camera; if the reply arrives
     * after that, onResume restarts it instead.
     */
    private fun restartScanner() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            scanner?.start(mBinding.surfaceView)
        }
    }

    /**
     * Vibrates for 200 ms. API 26 and later use VibrationEffect, and older versions use the plain
     * duration overload.
     */
    private fun vibrate() {
        val vibrator =
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            vibrator.vibrate(200)
        }
    }

    // ================= PERMISSION =================
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )

        if (requestCode == 100) {
            // On onShow, the activity is recreated if the camera permission is now held, so init
            // builds the scanner. onHide closes the screen.
            PermissionHelper.handleResult(grantResults, object : ProgressListener {
                override fun onShow() {
                    if (PermissionHelper.hasPermission(
                            context,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        recreate()
                    }
                }

                override fun onHide() {
                    finish()
                }
            })
        }
    }

    // ================= COMPANION =================
    companion object {
        /**
         * Opens this screen with no extras; all of its state comes from preferences and permission
         * checks made in init.
         */
        fun start(
            context: Context
        ) {
            context.startActivity(
                Intent(
                    context,
                    ScanProductVerificationActivity::class.java
                )
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.abstract_scan_product_verification
    override fun getVariableId(): Int = 2

    override fun createViewModel(): ScanProductVerificationVM =
        ViewModelProvider(this).get(ScanProductVerificationVM::class.java)

    private fun observeState() {
        // Every emitted value finishes the activity, whether it is true or false; the navigation
        // helpers rely on this to close the scanner.
        viewModel.loadingLive.observe(this, { e -> finish() })
    }
}
