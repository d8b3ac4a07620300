/*
 * Shows a bottom sheet that warns before account deletion and, on confirmation, asks the view
 * model to delete the account for the stored mobile number. Title, warning visibility and mobile
 * are set through setters and live only in fields, so they must be set on this instance before it
 * is shown; title and visibility are applied once the view exists. A coroutine in lifecycleScope
 * collects the view model's deleteResultFlow. A success with status 1 opens the success screen and
 * closes the sheet, and statuses 2 and 3 show the server message. An error opens a shared error
 * sheet through a deferred, state-checked show.
 */
package com.galnelix.view.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.R
import app.databinding.DeleteWarningBottomsheetBinding
import com.galnelix.com.utils.AppUtils
import com.galnelix.model.DeleteAccountReqModel
import com.galnelix.remote.Resource
import com.galnelix.remote.Status
import com.galnelix.view.activity.DashboardActivity
import com.galnelix.view.activity.ShowSuccessActivity
import com.galnelix.viewmodel.dialog.DeleteWarningBottomsheetVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteWarningBottomsheetFragment : HiltDeleteWarningBottomSheet() {
    companion object {

        fun newInstance(): DeleteWarningBottomsheetFragment {
            return DeleteWarningBottomsheetFragment()
        }
    }



    private lateinit var binding: DeleteWarningBottomsheetBinding
    private lateinit var viewModel: DeleteWarningBottomsheetVM
    private var title: String = ""

    /**
     * Applied to the warning text in setClickListeners, and stays visible when setVisibility is
     * never called.
     */
    private var visibility = View.VISIBLE
    /**
     * Sent as the only field of the delete request, and stays empty unless setMobile is called
     * before delete is tapped.
     */
    private var mobile = ""


    fun setMobile(mob: String) {
        this.mobile = mob
    }

    fun setVisibility(visibility: Int) {
        this.visibility = visibility
    }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Created on first use and reused for every error, which lets showApiErrorDialog check whether
     * this same instance is already attached.
     */
    val apiErrorDialog: ApiErrorBottomSheetFragment by lazy {
        ApiErrorBottomSheetFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.delete_warning_bottomsheet, container, false)
        // Scoped to this fragment, so the view model and its flow last as long as the sheet; the
        // customer id read from its resource helper is handed back to it as the selected id.
        viewModel = ViewModelProvider(this)[DeleteWarningBottomsheetVM::class.java]
        binding.setViewModel(viewModel)
        val selectedCustomerId = viewModel.resourceHelper.getString("customer_id")
        viewModel.setSelectedId(selectedCustomerId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        collectObservers()
    }

    private fun collectObservers() {
        lifecycleScope.launch {
            viewModel.deleteResultFlow.collectLatest { response ->
                when (response.status) {
                    Status.SUCCESS -> {
                        viewModel.progressState.visibility.set(View.GONE)
                        response.data?.let {
                            when (it.status) {
                                // Status 1 is the only code that leaves the sheet: it opens the
                                // success screen tagged DELETE_ACCOUNT and dismisses. Any code
                                // other than 1, 2 or 3 is ignored.
                                1 -> {
                                    Log.e("KENT_RO",it.message)
                                    ShowSuccessActivity.start(requireActivity(),"DELETE_ACCOUNT")
                                    dismiss()
                                }

                                2,
                                3,
                                ->
                                    AppUtils.showToast(
                                        requireActivity(),
                                        it.message
                                    )

                            }

                        }
                    }
                    Status.ERROR -> {
                        viewModel.progressState.visibility.set(View.GONE)
                        showApiErrorDialog()


                    }

                    else -> {}
                }
            }
        }
        // This is set after the collector is launched; the loading state falls into the empty else
        // branch, so nothing is shown for it.
        viewModel.deleteResultFlow.value = Resource.loading()
    }

    private fun setClickListeners() {
        binding.tvTitle.text = title
        // This takes a View visibility constant.
        binding.tvWarningInfo.visibility = visibility
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            // Cancel opens the dashboard but, unlike the close icon, does not dismiss the sheet.
            DashboardActivity.start(requireActivity())
        }
        binding.btnDelete.setOnClickListener { onDeleteClicked(it) }
    }
    private fun onDeleteClicked(v: View) {
        // The request is sent only when a network is available; otherwise a toast is shown and the
        // view model is not called.
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            val model = DeleteAccountReqModel(mobile)
            viewModel.deleteAccount(model)

        } else {
            AppUtils.showToast(
                requireActivity(),
                "No Internet Connection"
            )
        }

    }
    private fun showApiErrorDialog() {
        // The lazy dialog is a single instance, so this returns early instead of adding it a
        // second time while it is still attached.
        if (apiErrorDialog.isVisible || apiErrorDialog.isAdded)
            return

        // Posting to the main looper defers the show until the current collection step has
        // finished.
        Handler(Looper.getMainLooper()).post {
            showApiErrorIfSafe()
        }
    }

    private fun showApiErrorIfSafe() {
        // Showing a dialog fragment commits a transaction, which throws once state has been saved,
        // so the error is dropped in that case.
        if (childFragmentManager.isStateSaved)
            return

        apiErrorDialog.apply {
            isCancelable = true
            setTitle(this@DeleteWarningBottomsheetFragment.getString(R.string._txt_error))
            show(this@DeleteWarningBottomsheetFragment.childFragmentManager, "Api error BottomSheet")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
