/*
 * Lets the user edit their first and last name, starting from the values the caller put in
 * oldFirstName and oldLastName. The update button checks that both names are filled in and that a
 * stored customer id exists. If the names are unchanged, the dialog simply closes; otherwise the
 * view model sends an update request. observeFlows watches the view model's updateNameState: an
 * error opens an error sheet, while a success with status 1 saves the trimmed names, passes them
 * to callback and closes the dialog.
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
import com.galnelix.R
import com.galnelix.com.utils.AppUtils2
import com.galnelix.model.ProfileUserNameReqModel
import com.galnelix.remote.Status
import com.galnelix.viewmodel.dialog.UpdateNameDialogFragmentVM
import listeners.ItemClickListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import app.databinding.UpdateNameFragmentBinding

class UpdateNameDialogFragment : BaseDialogFragment() {
    lateinit var binding: UpdateNameFragmentBinding
    lateinit var mViewModel: UpdateNameDialogFragmentVM
    /**
     * These are copied into the view model in onViewCreated, so the caller must set them before
     * the view is created. They are also compared with the edited names to skip the request when
     * nothing changed.
     */
    var oldFirstName:String? = null
    var oldLastName:String? = null

    companion object{
        fun newInstance():UpdateNameDialogFragment{
            return UpdateNameDialogFragment()
        }
    }

    /**
     * On success this gets the trimmed first name, -1 and the trimmed last name, in that order.
     */
    var callback: ItemClickListener<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyleWrapper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.update_name_fragment, container, false)
        // ViewModelProvider(this) scopes the view model to this dialog, not to the hosting
        // activity.
        mViewModel = ViewModelProvider(this)[UpdateNameDialogFragmentVM::class.java]
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The customer id is read again each time the view is created. If it is missing or empty,
        // the update button does nothing.
        mViewModel.customerId = mViewModel.preferenceManager.getString("customer_id")
        mViewModel.firstName.set(oldFirstName)
        mViewModel.lastName.set(oldLastName)
        setClickListeners()
        observeFlows()
    }

    fun setClickListeners(){
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.updateButton.setOnClickListener {
            val firstName = mViewModel.firstName.get()
            val lastName  = mViewModel.lastName.get()
            AppUtils2.hideKeyboard(requireActivity())
            // If the customer id or either name is missing or blank, the click is ignored with no
            // message. The keyboard is hidden first in every case.
            if (!mViewModel.customerId.isNullOrEmpty() && !firstName.isNullOrBlank() && !lastName.isNullOrBlank()){
                val model = ProfileUserNameReqModel(
                    customerID = mViewModel.customerId!!,
                    firstName= "${mViewModel.firstName.get()}".trim(),
                    lastName = "${mViewModel.lastName.get()}".trim()
                )
                Log.e("NAME", "clickListeners: "+oldFirstName+"- "+oldLastName)
                Log.e("NAME", "clickListeners: "+firstName+" "+lastName)
                // Unchanged name: close without calling the API
                if (oldFirstName == firstName && oldLastName == lastName){
                    dismiss()
                }
                else {
                    mViewModel.updateProfileUserName(model)
                }
            }
        }
    }

    fun showApiErrorDialog(message: String?) {
        val apiErrorDialog = ApiErrorBottomSheetFragment.newInstance()
        if (!apiErrorDialog.isAdded && !apiErrorDialog.isVisible) {
            val mainLooper = Looper.getMainLooper()
            val handler = Handler(mainLooper)
            // Posting delays the show until the main thread's queue reaches it. The saved-state
            // check inside therefore runs at that later moment, and the sheet is skipped if state
            // was saved in between.
            handler.post {
                if (!childFragmentManager.isStateSaved) {
                    apiErrorDialog.also {
                        it.isCancelable = true
                        it.setTitle(getString(R.string._txt_error))
                        it.setMessage(message)
                    }.show(childFragmentManager, "Api error BottomSheet")
                }
            }
        }
    }

    fun observeFlows() {

        lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier emission when a newer one arrives.
            // Collection is tied to this fragment's lifecycleScope.
            mViewModel.updateNameState.collectLatest { resource ->
                when (resource.status) {
                    Status.ERROR -> {
                        showApiErrorDialog(resource.message)
                    }
                    Status.SUCCESS -> {
                        resource.data?.let {
                            // Only a response status of 1 counts as success. Any other value
                            // leaves the dialog open and shows nothing.
                            if (it.status == 1){
                                AppUtils2.showMessage(requireActivity(), it.message)
                                // Saved values are trimmed so they match the names that were sent.
                                mViewModel.preferenceManager.putString("user_first_name","${mViewModel.firstName.get()}".trim())
                                mViewModel.preferenceManager.putString("user_last_name","${mViewModel.lastName.get()}".trim())
                                callback?.onItemClick("${mViewModel.firstName.get()}".trim(),-1,"${mViewModel.lastName.get()}".trim())
                                dismiss()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
