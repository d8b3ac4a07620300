/*
 * Runs a camera screen that reads a scanned code, hands it to the view model for verification and
 * routes to a follow-up screen chosen by the result code. Each resume re-checks the camera
 * permission and either asks for it (through rationale or settings dialogs) or starts the camera,
 * which builds a fresh scanner once the preview view has a measured size. Flags shared across
 * lifecycle callbacks keep permission prompts from repeating and keep one scan from being sent
 * more than once. Setting the view model's hasResult makes this screen finish after it has
 * launched the next screen.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import camera.CameraScanner
import scanner.OnDetected
import com.galnelix.remote.Status
import com.galnelix.view.activity.dashboard.DashboardActivity
import com.galnelix.viewmodel.activity.ScanProductVerificationNewVM
import app.prefs.SharedPrefsHelper
import app.events.AppHelper as AnalyticsTracker
import permissions.PermissionHelper
import kotlinx.coroutines.launch
import databinding.ScanProductVerificationNewBinding

class ScanProductVerificationNewActivity :
    ShopHiltActivity<ScanProductVerificationNewBinding, ScanProductVerificationNewVM>() {

    /* ---------------- Companion ---------------- */
    companion object {
        /**
         * Launches the screen as a plain new activity with no extras, so all state comes from
         * preferences and the view model.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, ScanProductVerificationNewActivity::class.java)
            )
        }
    }

    /* ---------------- Fields ---------------- */
    var serial: String? = null
    /**
     * Assigned in init(), which onCreate calls first; reading it earlier would throw because it is
     * lateinit.
     */
    private lateinit var sessionPrefs: SharedPrefsHelper


    /**
     * Set once a permission request or rationale has been shown, so the onResume that follows the
     * system dialog does not ask again; onStop and startCamera clear it.
     */
    private var permissionRequested = false
    /**
     * True between startCamera and the next onPause; while it is true, checkCameraPermission does
     * not rebuild the scanner.
     */
    private var cameraStarted = false
    /**
     * Becomes true after the first scanner is built and is never reset, so later resumes may
     * restart the existing scanner.
     */
    private var scannerReady = false
    private var scanner: CameraScanner? = null
    /**
     * Guards against handling more than one detection per scanner run; it is cleared whenever a
     * scanner starts.
     */
    private var codeDispatched = false
    /* ---------------- Permissions ---------------- */
    fun requestCameraPermission() {
        permissionRequested = true

        // When the user has denied the permission before, a rationale dialog is shown first, and
        // its OK button makes the same request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                android.Manifest.permission.CAMERA
            )
        ) {
            showCameraRationaleDialog()
        } else {
            // Request code 100 must match the check in onRequestPermissionsResult, or the grant
            // would be ignored.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA),
                100
            )
        }
    }

    override fun getLayoutId(): Int = 2131558477
    override fun getVariableId(): Int = 2
    override fun createViewModel(): ScanProductVerificationNewVM {
        return ViewModelProvider(this).get(ScanProductVerificationNewVM::class.java)
    }

    fun init() {
        sessionPrefs = SharedPrefsHelper(this)
        viewModel.sparePartId = sessionPrefs.getString("customer_id")
        ScanProductVerificationNewActivity::class.java.kotlin.simpleName?.let {
            AnalyticsTracker.trackEvent(this, "visit", it)
        }
        // Waits for the first layout pass so the preview has a real width and height before the
        // scanner is sized; the listener removes itself so it runs once.
        binding?.previewView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding?.previewView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                setupCameraPreview()
            }
        })
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        init()
        setClickListeners()
        observeViewModel()
        Log.e("KENT_SCAN_VERIFICATION","onCreate called")
    }
    override fun onStart() {
        super.onStart()
        Log.e("KENT_SCAN_VERIFICATION","onStart called")
    }    
    override fun onResume() {
        super.onResume()
        Log.e("KENT_SCAN_VERIFICATION","onResume called")
        viewModel.scanning = (
            PermissionHelper.hasPermission(
                this,
                android.Manifest.permission.CAMERA
            )
        )
        // Starts the camera or asks for permission, depending on the current grant.
        checkCameraPermission()
        // On a later resume, startCamera has just set cameraStarted again, so a scanner built
        // earlier starts at once, and the layout callback later stops and replaces it.
        if (cameraStarted && scannerReady) {
            codeDispatched = false
            binding?.previewView?.let { scanner?.start(it) }
        }
    }

    override fun onRestart() {
        super.onRestart()
        Log.e("KENT_SCAN_VERIFICATION","onRestart called")
    }

    override fun onPause() {
        // Sends buffered analytics events before the screen goes to the background.
        AnalyticsTracker.getMixpanel()?.flush()
        super.onPause()
        scanner?.stop()
        // Clearing this makes the next onResume call startCamera again, rebuilding the scanner.
        cameraStarted = false
        Log.e("KENT_SCAN_VERIFICATION","onPause called")
    }

    override fun onStop() {
        super.onStop()
        Log.e("KENT_SCAN_VERIFICATION","onStop called")
        // Reset on stop so that returning from the settings screen without a grant prompts again.
        permissionRequested = false
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("KENT_SCAN_VERIFICATION","onDestroy called")
        viewModel.stopScanner()
    }
    /**
     * Camera permission handling
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 100) {
            // An empty result array (an interrupted request) is treated as a denial and leads to
            // the settings dialog.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("KENT_SCAN_VERIFICATION","onRequestPermissionsResult called")
                startCamera()
            } else {
                showSettingsRationaleDialog()
            }
        }
    }
    /**
     * If permission not already Granted then we take permission otherwise start scan
     */
    fun checkCameraPermission() {
        // Writes the result into viewModel.scanning, replacing the value onResume set just before.
        val granted = ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        viewModel.scanning = granted
        Log.e("KENT_SCAN_VERIFICATION","checkCameraPermission called - hasCameraPermission: ${viewModel.scanning}")
        if (viewModel.scanning) {
            if (!cameraStarted) {
                Log.e("KENT_SCAN_VERIFICATION","checkCameraPermission called - $cameraStarted")
                startCamera()
            }
        } else {
            if (!permissionRequested) {
                requestCameraPermission()
            }
        }
    }

    fun showSettingsRationaleDialog() {
        AlertDialog.Builder(this)
            .setTitle("Need Permissions")
            .setMessage(
                "This app needs camera permission to work without problems. " +
                        "Please grant them in the app settings."
            )
            .setPositiveButton("Go to Settings") { _, _ ->
                openAppSettings()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                // Cancelling the settings dialog leads to another dialog whose only button also
                // opens settings.
                showPermissionDeniedDialog()
            }
            .create()
            .show()
    }
    fun showCameraRationaleDialog() {
        AlertDialog.Builder(this)
            .setTitle("Camera Permission Needed")
            .setMessage("This app needs the Camera permission to work properly. Please grant the permission.")
            .setPositiveButton("OK") { _, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.CAMERA),
                    100
                )
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                // Declining the rationale leads to the settings dialog rather than closing the
                // screen.
                showSettingsRationaleDialog()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    fun showPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle("Permission Denied")
            .setMessage("Please allow camera permission from settings to continue.")
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                openAppSettings()
            }
            .create()
            .show()
    }

    /**
     * Marks the camera as started and sets up the preview
     */
    fun startCamera() {
        Log.e("KENT_SCAN_VERIFICATION","startCamera called")
        cameraStarted = true
        // Cleared so that, if permission is later revoked, a new request can be made.
        permissionRequested = false
        setupCameraPreview()
    }

    /**
     * Setup camera preview
     */
    private fun setupCameraPreview() {
        // Does nothing while binding is null. The listener fires on the next layout pass, so a
        // call from both init and startCamera can build the scanner twice, the later build
        // stopping the earlier one.
        binding?.let { binding ->
            binding.previewView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.previewView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val previewWidth = binding.previewView.width
                    val previewHeight = binding.previewView.height

                    // Stops any earlier scanner before it is replaced, so two never run on the
                    // same preview.
                    scanner?.stop()
                    scanner = CameraScanner.Config.Builder(
                        this@ScanProductVerificationNewActivity,
                        binding.previewView,
                        object : OnDetected {
                            override fun onDetected(rawValue: String?) {
                                runOnUiThread {
                                    // Detections can arrive after a code has been handled but
                                    // before stop takes effect; this drops them.
                                    if (codeDispatched) return@runOnUiThread
                                    vibrate()

                                    serial = rawValue
                                    try {
                                        // Strips spaces and keeps what follows the first "=": "SN
                                        // = AB12" becomes "SN=AB12" and then "AB12". With no "=",
                                        // the whole space-free string is kept.
                                        serial = rawValue
                                            ?.replace(" ", "")
                                            ?.substringAfter("=")

                                        Log.e("Kent_SERIAL", serial.toString())
                                        // A null rawValue makes serial null, so this throws; the
                                        // catch only logs it, codeDispatched stays false and the
                                        // scanner keeps running for another read.
                                        viewModel.onQrScanned(serial!!)
                                        // Set only after the view model accepted the serial, so
                                        // any failure above leaves scanning open.
                                        codeDispatched = true
                                        scanner?.stop()
                                    } catch (e: Exception) {
                                        Log.e(
                                            "KENT_SCAN_VERIFICATION",
                                            "onDetected: ${e.message}"
                                        )
                                    }
                                }
                            }
                        }
                    )
                        .setFacing(0)
                        .setAutoFocusEnabled(true)
                        .setPreviewHeight(previewHeight)
                        .setPreviewWidth(previewWidth)
                        .build()
                    scannerReady = true
                    // Cleared for the new scanner so its first detection is handled.
                    codeDispatched = false
                    scanner?.start(binding.previewView)
                }
            })
        }
    }
    /**
     * Vibrate device
     */
    fun vibrate() {
        val vib = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // API 26 and later use VibrationEffect; older versions use the plain duration overload.
        // Both buzz for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vib.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vib.vibrate(200)
        }
    }
    /**
     * Setup click listener
     */
    fun setClickListeners() = binding?.run {
        homeButton.setOnClickListener {
            onHomeButtonClick(it)
        }

        manualButton.setOnClickListener {
            onManualButtonClick(it)
        }
    } ?: Unit

    /**
     * Observe viewModel
     */
    fun observeViewModel() {
        // Finishes this screen whenever hasResult delivers a value, whatever that value is; each
        // result branch below sets it after, or just before, starting the next screen.
        viewModel.hasResult.observe(this) { finish() }
        lifecycleScope.launch {
            viewModel.resultState.collect { state ->
                when (state.status) {
                    Status.SUCCESS -> {
                        val response = state.data
                        // A success with no result object is ignored, leaving the scanner stopped
                        // and the screen open.
                        val result = response?.result ?: return@collect
                        // Codes 2, 4, 5 and 6 go to the not-verified screen with the code as
                        // reason, 1 opens the verify screen, 3 opens the product screen with
                        // details, and any other code is reported as "network error".
                        when (result.code) {
                            1 -> openKentVerifyScreen()
                            2 -> showNotVerified("2")
                            3 -> {
                                val product = result.product
                                ProductVerifyActivity.start(
                                    this@ScanProductVerificationNewActivity,
                                    product.insProductName,
                                    product.spareName,
                                    serial,
                                    product.spareImage
                                )
                                // Only after ProductVerifyActivity has started does this trigger
                                // the finish.
                                viewModel.hasResult.value = true
                            }
                            4 -> showNotVerified("4")
                            5 -> showNotVerified("5")
                            6 -> showNotVerified("6")
                            else -> {
                                viewModel.hasResult.value = true
                                ScanProductNotVerifyActivity.Companion.start(this@ScanProductVerificationNewActivity, serial, "network error")
                            }
                        }
                    }
                    Status.ERROR -> {
                        // Shows the error but does not restart the scanner, which was stopped
                        // after the scan.
                        showError(state.message)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showNotVerified(reason: String) {
        // serial is the last processed scan value and may be null if no scan has completed.
        ScanProductNotVerifyActivity.Companion.start(this, serial, reason)
        viewModel.hasResult.value = true
    }

    private fun openKentVerifyScreen() {
        viewModel.hasResult.value = true
        KentVerifyActivity.start(this, serial)
    }

    fun openAppSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a "package:" URI with this app's package name so the settings page for this app
        // opens directly.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    fun onHomeButtonClick(view: View) {
        // Opens the dashboard while leaving this screen on the back stack.
        DashboardActivity.start(this)
    }

    fun onManualButtonClick(view: View) {
        ScanManualVerificationActivity.start(this)
        // Finishes so that going back from manual entry does not return to the scanner.
        finish()
    }
}
