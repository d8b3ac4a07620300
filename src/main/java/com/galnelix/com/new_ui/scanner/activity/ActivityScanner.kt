package com.galnelix.com.new_ui.scanner.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.callback.ProgressListener
import com.galnelix.com.databinding.ActivityScannerBinding
import base.BaseActivity2
import camera.CameraScanner
import com.galnelix.com.R
import scanner.OnDetected
import dialog.HeadingDialogFragment
import permissions.PermissionHelper

/**
 * ActivityScanner reads codes from the camera preview
 **/


class ActivityScanner : BaseActivity2() {

    lateinit var binding: ActivityScannerBinding
    private var hasCameraPermission: Boolean = false
    private val context: Context = this
    private val activity: Activity = this
    private var cameraManager: CameraScanner? = null

    /**
     * Nullable but always assigned in onCreate before the !! read, defaulting to false when the
     * extra is absent.
     */
    var fromDashboard: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the View
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        if(intent != null) {
            fromDashboard = intent.getBooleanExtra("fromDashboard",false)
        }
        // show manual entry
        if (fromDashboard!!) {
            // The manual entry option is shown only when the scanner was opened with the
            // fromDashboard extra.
            binding.textView2.visibility = View.VISIBLE
            binding.textView3.visibility = View.VISIBLE
        }else{
            binding.textView2.visibility = View.GONE
            binding.textView3.visibility = View.GONE
        }

        // Check for Camera Permission
        hasCameraPermission = PermissionHelper.hasPermission(this, Manifest.permission.CAMERA)
        // Without permission no scanner is built and hasCameraPermission stays false, so onPause
        // and onResume leave the camera alone. After a grant, recreate() runs onCreate again with
        // the permission present.
        if (hasCameraPermission) {
            // Start Scanner
            startCameraScanner()
        } else {
            // Get Camera Permission
            PermissionHelper.requestPermission(
                activity, Manifest.permission.CAMERA, PermissionCodes.RC_HANDLE_CAMERA_PERM
            )
        }

        binding.cardView.setOnClickListener {
            this.onCloseClick(it)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionCodes.RC_HANDLE_CAMERA_PERM) {
            PermissionHelper.handleResult(grantResults, object : ProgressListener {
                // The permission is checked again before recreating, so only a real grant restarts
                // the activity with the scanner.
                override fun onShow() {
                    // Start Scanner
                    if (PermissionHelper.hasPermission(getActivityContext(), Manifest.permission.CAMERA)) recreate()
                }

                // A refusal closes the scanner without setting a result.
                override fun onHide() {
                    finish() // RESULT CANCELLED
                }
            })
        }
    }


    override fun onPause() {
        super.onPause()
        // cameraManager is non-null whenever hasCameraPermission is true, because both are set
        // together in onCreate before any pause or resume.
        if (hasCameraPermission) {
            cameraManager!!.stop()
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission) {
            cameraManager!!.start(binding.surfaceView)
        }
    }

    /**
     * Starts the camera scanner on the surface view
     */
    private fun startCameraScanner() {
        // START THE SCANNER
        cameraManager = CameraScanner.Config.Builder(
            this,
            binding.surfaceView, //SurfaceView Where Camera Will Open
            object : OnDetected
            {
                override fun onDetected(scanResult: String?) {
                    // When not opened from the dashboard, the scan text is returned under "GET
                    // DATA" with result code 16. The activity finishes 400 ms later, and every
                    // detection in that window sets the result again and posts another finish.
                    if(!intent.getBooleanExtra("fromDashboard",false)) {
                        val data = Intent()
                        data.putExtra("GET DATA", scanResult)
                        setResult(16, data)
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            finish() //Finish the Scanner
                        }, 400)

                    }else{
                        // When opened from the dashboard, the activity stays open and each
                        // detection shows the dialog again.
                        HeadingDialogFragment.newInstance(resources.getString(R.string.part_is_genuine))
                            .show(
                                supportFragmentManager,
                                "DialogWithMessageBottom"
                            )

                    }
                }
            })
            .setFacing(0)
            .setAutoFocusEnabled(true)
            .setPreviewHeight(binding.surfaceView.height)
            .setPreviewWidth(binding.surfaceView.width)
            .build()
    }

    fun getActivityContext():Context{
        return context
    }

    private object PermissionCodes {
        /**
         * Only this code is handled in onRequestPermissionsResult, and other request codes are
         * ignored.
         */
        const val RC_HANDLE_CAMERA_PERM = 100
    }

    private fun onCloseClick(v: View) {
        finish()
    }
}
