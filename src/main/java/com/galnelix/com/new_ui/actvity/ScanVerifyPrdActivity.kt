/*
 * Runs the camera QR scanner for product verification. onCreate either builds the scanner or asks
 * for camera permission with request code 100. When permission arrives, the activity is recreated
 * so onCreate sees the grant. onResume starts scanning and onPause stops both the scanner and view
 * model polling. Each detected code gets a vibration, has its spaces stripped and goes to
 * VerifyViewModel.checkQrCode. The scanner then stays stopped, and the view model's finishEvent
 * closes the screen. A manual-entry link hands fromDashboard on to ManualVerificationActivity.
 */
package com.galnelix.com.new_ui.actvity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import camera.CameraScanner
import com.galnelix.com.R
import app.events.AppHelper
import permissions.PermissionHelper
import verify.VerifyViewModel
import verify.VerifyViewModelFactory
import base.BaseActivity2
import app.databinding.ScanQrBaseBinding
import app.callback.ProgressListener
import app.api.ApiService
import scanner.OnDetected
import java.lang.ref.WeakReference

class ScanVerifyPrdActivity : BaseActivity2() {

    private val context: Context = this@ScanVerifyPrdActivity
    private val activity: Activity = this@ScanVerifyPrdActivity

    private lateinit var binding: ScanQrBaseBinding
    private var cameraHelper: CameraScanner? = null
    private lateinit var scanHolder: ApiService<Any>
    private var scannedCode: String? = null

    /**
     * Only ever set from getBooleanExtra in onResume, so it is never null when the !! below runs;
     * it defaults to false when the extra is missing.
     */
    private var fromDashboard:Boolean?=false

    private var cameraPermissionGranted = false

    /**
     * Set when onCreate asks for permission, so onResume, which runs again once the permission
     * dialog closes, does not ask a second time.
     */
    private var cameraPermissionRequested = false

    /**
     * The factory receives the activity through a WeakReference.
     */
    private val viewModel by viewModels<VerifyViewModel> {
        VerifyViewModelFactory(
            WeakReference(
                this
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner)
        binding.setPresenter(viewModel)

        scanHolder = ApiService(this)
        // Checked once per creation; after a grant, recreate() runs onCreate again and this
        // becomes true.
        cameraPermissionGranted =
            PermissionHelper.hasPermission(this, Manifest.permission.CAMERA)

        val screenName = ScanVerifyPrdActivity::class.simpleName

        screenName?.let {
            AppHelper.utils.trackEvent(this, "visit", it)
        }

        // startCamera only builds the scanner, and scanning begins in onResume, which always
        // follows onCreate.
        if (cameraPermissionGranted) {
            startCamera()
        } else {
            cameraPermissionRequested = true
            PermissionHelper.requestPermission(activity, Manifest.permission.CAMERA, 100)
        }

        viewModel.finishEvent.observe(this) {
            finish()
        }


        binding.cvBack.setOnClickListener { handleCloseClick(it) }
        binding.tvManually.setOnClickListener { openManualVerification(it) }

    }

    private fun handleCloseClick(view: View) {
        finish()
    }


    private fun openManualVerification(view: View){
        val intent = Intent(
            this@ScanVerifyPrdActivity,
            ManualVerificationActivity::class.java
        )
        intent.putExtra("fromDashboard",fromDashboard)
        startActivity(intent)
        finish()
    }


    private fun startCamera() {

        // Detection may arrive off the main thread, so vibration, the view model call and the stop
        // are posted to the UI thread.
        val callback = object : OnDetected {
            override fun onDetected(code: String?) {
                runOnUiThread {
                    vibrate()
                    setScannedCode(code)
                    // Spaces are removed before checking, e.g. "AB 12 3" is sent as "AB123".
                    val finalCode = code?.replace(" ", "")
                    viewModel.checkQrCode(finalCode!!)
                    // Scanning stays stopped after a detection until onResume calls start() again.
                    cameraHelper?.stop()
                }
            }
        }

        // Preview size comes from the surface's dimensions at the moment the scanner is built.
        cameraHelper =
            CameraScanner.Config.Builder(this, binding.scanSurface, callback)
                .setFacing(0)
                .setAutoFocusEnabled(true) // enable auto-focus
                .setPreviewHeight(binding.scanSurface.height) // set surface height
                .setPreviewWidth(binding.scanSurface.width)
                .build()
    }



    private fun vibrate() {
        val vibrator =
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        // API 26 and later use a 200 ms one-shot effect at default amplitude; older versions use
        // vibrate(long) with the same duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    200,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(200)
        }
    }

    /**
     * Called when leaving the activity
     */
    public override fun onPause() {
        // Flushes queued analytics events before the screen leaves the foreground.
        val mixpanel = AppHelper.utils.currentMixpanel()
        mixpanel?.flush()
        super.onPause()
        viewModel.stopPolling()
        cameraHelper?.stop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 matches the request code passed to requestPermission.
        if (requestCode == 100) {
            PermissionHelper.handleResult(grantResults, object : ProgressListener {
                // When permission is confirmed, recreate() rebuilds the activity so onCreate
                // builds the scanner; onHide closes the screen instead.
                override fun onShow() {
                    if (PermissionHelper.hasPermission(context, Manifest.permission.CAMERA)) {
                        recreate()
                    }

                }

                override fun onHide() {
                    finish()
                }
            })
        }
    }

    public override fun onResume() {
        super.onResume()

        if(intent!=null){
            fromDashboard=intent.getBooleanExtra("fromDashboard",false)
        }

        // Both values leave the "or" title and the manual-entry link visible.
        if(fromDashboard!!){
            binding.titleOr.visibility=View.VISIBLE
            binding.tvManually.visibility=View.VISIBLE
        }else{
            binding.titleOr.visibility=View.VISIBLE
            binding.tvManually.visibility=View.VISIBLE
        }

        if (cameraPermissionGranted) {
            // The scanner is built in the same onCreate that set cameraPermissionGranted to true,
            // so it is non-null here.
            cameraHelper!!.start(binding.scanSurface)
        } else if (!cameraPermissionRequested) {
            PermissionHelper.requestPermission(activity, Manifest.permission.CAMERA, 100)
        }

    }

    private fun setScannedCode(code: String?) {
        scannedCode = code
    }

}
