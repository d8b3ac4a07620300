/*
 * Presents a non-cancelable prompt that opens an update link when its button is tapped. The
 * factory packs the link, message and two flags into the arguments bundle, and onViewCreated
 * unpacks them into fields before showing the message. Tapping update shows a progress dialog,
 * pauses on a main-thread coroutine, then fires a view intent for the link. The job and progress
 * dialog are kept in fields so onDestroyView can cancel and close them.
 */
package com.galnelix.view.dialog

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.R
import android.widget.Toast
import app.databinding.ProgressOverlayBaseBinding as UpdateWarningBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForceUpdateDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            name: String?,
            isRollback: Boolean,
            isForceupdate: Boolean,
            message: String?
        ): ForceUpdateDialog {
            val args = Bundle().apply {
                // The name argument is stored under "name" and read back in onViewCreated as the
                // link the update button opens.
                putString("name", name)
                putString("message", message)
                putBoolean("isRollback", isRollback)
                putBoolean("isForceUpdate", isForceupdate)
            }
            return ForceUpdateDialog().apply {
                arguments = args
            }
        }
    }
    /**
     * Set here and again in onCreate, so the sheet cannot be dismissed by back press or outside
     * touch.
     */
    init {
        isCancelable = false
    }

    private lateinit var binding: UpdateWarningBinding

    private var url: String? = null
    private var message: String? = null
    private var isRollback: Boolean = false
    private var isForceUpdate: Boolean = false
    private var updateJob: Job? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * The coroutine runs in its own scope rather than the view lifecycle, so it is cancelled here
     * to stop a pending launch after the view is gone.
     */
    override fun onDestroyView() {
        updateJob?.cancel()
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_force_update, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            url = args.getString("name")
            message = args.getString("message")
            isRollback = args.getBoolean("isRollback")
            isForceUpdate = args.getBoolean("isForceUpdate")
        }

        binding.updateMessageText.text = message
        setClickListeners()
    }

    fun getUrl(): String? {
        return url
    }

    private fun setClickListeners() {
        binding.forceUpdateButton.setOnClickListener { onUpdateClicked(it) }
    }


    private fun onUpdateClicked(v: View) {


        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage("Loading...")
        progressDialog.setCancelable(false)
        progressDialog.show()
        this.progressDialog = progressDialog

        // After a 500 ms pause the link is opened; if an app handles it, the sheet is dismissed.
        updateJob = CoroutineScope(Dispatchers.Main).launch {
            delay(500)

            try {
                requireContext()?.apply {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getUrl())))
                }
                dismiss()
            } catch (anfe: ActivityNotFoundException) {
                anfe.printStackTrace()
                Toast.makeText(requireContext(), "No app found to open the update link.", Toast.LENGTH_LONG).show()
                // For a forced update the sheet stays open when no app can handle the link, so the
                // prompt keeps blocking the screen.
                if (!isForceUpdate) dismiss()
            } finally {
                // Runs whether the link opened or not, so the progress dialog closes after each
                // attempt.
                progressDialog.dismiss()
            }
        }
    }
}
