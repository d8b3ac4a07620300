/*
 * Shows the signed-in customer's saved addresses and lets the user add, edit or delete them. On
 * view creation it copies the customer id from shared preferences into the activity-scoped view
 * model, asks ManageAddressVM to load the list, then starts two flow collectors and the click
 * listeners. The list and delete results arrive as Resource states, and the status code in each
 * response body decides which layout and title are shown; a successful delete reloads the list.
 * Add and edit reach addressFragment through the shared activity view model (addressLine set to
 * "ADD" or "EDIT", plus selectedAddress), and a delete request is built only after a confirmation
 * dialog.
 */
package com.galnelix.view.fragment

import app.adapter.AddressListAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.model.DeleteAddressReqModel
import com.galnelix.model.UserAddressListResModel
import com.galnelix.remote.Resource
import com.galnelix.remote.Status
import com.galnelix.viewmodel.activity.ManageAddressActivityVM
import com.galnelix.viewmodel.fragment.ManageAddressVM
import dbutils.clearData
import app.databinding.AbstractManageAddressBinding
import helper.ConfirmDialogHelper
import helper.DialogCallback
import listeners.ProductSelectListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.prefs.SharedPrefsHelper

/**
 * Implements ProductSelectListener so that delete and edit clicks in the adapter come back through
 * onProductSelected.
 */
class ManageAddressFragment : HiltManageAddressFragment<AbstractManageAddressBinding, ManageAddressVM>(), ProductSelectListener<UserAddressListResModel> {

    private lateinit var mBinding : AbstractManageAddressBinding
    /**
     * Null until onViewCreated creates it from the hosting activity.
     */
    private var preferenceHelper: SharedPrefsHelper? = null
    /**
     * Scoped to the activity, so customerId, addressLine and selectedAddress remain available after
     * navigating to addressFragment.
     */
    private val activityViewModel by activityViewModels<ManageAddressActivityVM>()

    companion object {}

    // Data binding variable id of the view model
    override fun getVariableId(): Int = 2

    override fun getLayoutId(): Int = R.layout.fragment_manage_address

    /**
     * Scoped to this fragment, so the list and delete state is lost when the fragment is
     * destroyed, unlike the fields kept in activityViewModel.
     */
    override fun createViewModel(): ManageAddressVM = ViewModelProvider(this)[ManageAddressVM::class.java]

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Caches the base class's binding; the !! throws if the base class has not created it
        // before this point.
        mBinding = binding!!

        preferenceHelper = SharedPrefsHelper(requireActivity())
        // Store the saved customer id in the activity ViewModel
        activityViewModel.customerId = preferenceHelper!!.getString("customer_id")

        // With no stored customer id, no list request is made and the screen stays in its initial
        // state.
        activityViewModel.customerId?.let {
            // Passes the current addressLine mode along with the request; it is null on a first
            // open because the back handler clears it.
            viewModel.loadAddressList("Customer", it, extra = activityViewModel.addressLine)
        }

        // The adapter is attached before the collectors start, so the first list result has
        // somewhere to go.
        initViews()
        collectObservers()
        setupListeners()
    }

    private fun setupListeners() {
        // Back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Clears the shared mode before the activity finishes.
            activityViewModel.addressLine = null
            requireActivity().finish()

        }


        mBinding.btnAddNewAddress.setOnClickListener {
            // Tells addressFragment, through the activity view model, that it opens in add mode.
            activityViewModel.addressLine = "ADD"
            NavHostFragment.findNavController(this@ManageAddressFragment).navigate(R.id.addressFragment)
        }
    }

    private fun collectObservers() {

        // ----------- ADDRESS LIST OBSERVER ----------
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addressListState.collect { state ->

                when (state.status) {

                    // Applies the same visibility pair as a non-empty list while the request runs.
                    Status.LOADING -> {
                        viewModel.listVisibility.set(View.GONE)
                        viewModel.addressVisibility.set(View.VISIBLE)

                    }

                    Status.SUCCESS -> {
                        val body = state.data
                        if (body != null) {
                            viewModel.loadingState.visibility.set(View.GONE)

                            when (body.status) {

                                // Codes 1 and 4 are handled alike: a non-empty result fills the
                                // adapter under the saved-address title, and an empty or missing
                                // result switches to the enter-address layout.
                                1 -> {
                                    val response = body.result
                                    if (!response.isNullOrEmpty()) {
                                        viewModel.listVisibility.set(View.GONE)
                                        viewModel.addressVisibility.set(View.VISIBLE)
                                        viewModel.titleResId.set(R.string.select_saved_address)
                                        addressAdapter.replaceItems(response)
                                    } else {
                                        viewModel.listVisibility.set(View.VISIBLE)
                                        viewModel.addressVisibility.set(View.GONE)
                                        viewModel.titleResId.set(R.string.enter_delivery_address)
                                    }
                                }

                                // Code 3 clears local data through clearData, logging the stored
                                // list size before and after, and then shows the enter-address
                                // layout.
                                3 -> {
                                    viewModel.dataRepository.getAddressListFromDB { list ->
                                        Log.e("OfflineDb", list.size.toString())
                                    }
                                    clearData(viewModel.dataRepository)
                                    viewModel.dataRepository.getAddressListFromDB { list ->
                                        Log.e("OfflineDb", list.size.toString())
                                    }

                                    viewModel.listVisibility.set(View.VISIBLE)
                                    viewModel.addressVisibility.set(View.GONE)
                                    viewModel.titleResId.set(R.string.enter_delivery_address)
                                }

                                4 -> {
                                    val response = body.result!!
                                    if (response.isNotEmpty()) {
                                        viewModel.listVisibility.set(View.GONE)
                                        viewModel.addressVisibility.set(View.VISIBLE)
                                        viewModel.titleResId.set(R.string.select_saved_address)

                                        addressAdapter.replaceItems(response)
                                    } else {
                                        viewModel.listVisibility.set(View.VISIBLE)
                                        viewModel.addressVisibility.set(View.GONE)
                                        viewModel.titleResId.set(R.string.enter_delivery_address)
                                    }
                                }

                            }
                        }
                    }

                    // Unlike the delete observer, this branch leaves loadingState as it is.
                    Status.ERROR -> {
                        showApiError()
                    }

                    else -> {}
                }
            }

            viewModel.addressListState.value = Resource.idle()
        }

       // ----------- DELETE ADDRESS OBSERVER ----------
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteState.collect { state ->

                if (state.status == Status.SUCCESS) {
                    viewModel.loadingState.visibility.set(View.GONE)
                    val body = state.data
                    if (body != null) {

                        when (body.status) {

                            // Code 1 shows the message and reloads the list for the same customer,
                            // so the deleted row disappears; codes 2 and 3 only show the message,
                            // and any other code does nothing.
                            1 -> {
                                AppUtils.showToast(requireActivity(), body.message)
                                activityViewModel.customerId?.let {
                                    viewModel.loadAddressList("Customer",
                                        it, true)
                                }
                            }

                            2, 3 -> AppUtils.showToast(requireActivity(), body.message)
                        }
                    }

                    // Resets to idle once the result is handled, so the same result is not acted
                    // on again.
                    viewModel.deleteState.value = Resource.idle()
                } else if (state.status == Status.ERROR) {
                    viewModel.loadingState.visibility.set(View.GONE)
                    showApiError()
                    viewModel.deleteState.value = Resource.idle()
                }
            }

            viewModel.deleteState.value = Resource.idle()
        }
    }

    private fun initViews() {
        // Sets the title on the activity's shared toolbar state, not on a view in this fragment.
        activityViewModel.toolbarState.title.set(getString(R.string.delivery_address))
        mBinding.rvAddressList.adapter = addressAdapter
        addressAdapter.setDeleteCallback(this@ManageAddressFragment)
        addressAdapter.setEditCallback(this@ManageAddressFragment)
        // Gives the adapter the view model's address LiveData, which is what it reads beyond the
        // items passed through replaceItems.
        addressAdapter.setAddressLiveData(viewModel.addressListLiveData)
        // A no-op observer bound to the view lifecycle, so the LiveData has an active observer
        // while the view exists.
        viewModel.addressListLiveData.observe(viewLifecycleOwner) { }
    }

    /**
     * One adapter per fragment instance, created on first use in initViews and kept across view
     * recreation.
     */
    private val addressAdapter: AddressListAdapter by lazy { AddressListAdapter(arrayListOf()) }

    /**
     * getId is the position used for the delete; fromClickKey selects the action, and keys other
     * than "DELETE" or "EDIT" are ignored.
     */
    override fun onProductSelected(
        model: UserAddressListResModel?,
        getId: Int,
        fromClickKey: String
    ) {
        if (fromClickKey == "DELETE") {
            model?.let {
                Log.e("delete_address_id", it.toString())
                // postValue applies on the main thread later, so selectedAddress is updated before
                // the user can tap the dialog's confirm button.
                activityViewModel.selectedAddress.postValue(it)
            }

            confirmDelete(getId)

        } else if (fromClickKey == "EDIT") {
            model?.let {
                activityViewModel.selectedAddress.postValue(it)
                // Edit mode plus the posted address lets addressFragment prefill the form; the
                // label is saved to preferences only when it is non-null.
                activityViewModel.addressLine = "EDIT"
                it.customLabel?.let { label ->
                    preferenceHelper?.putString("ChipLabel", label)
                }
            }
            // Navigation happens even when model is null, and addressFragment then reads whatever
            // selectedAddress already holds.
            NavHostFragment.findNavController(this@ManageAddressFragment).navigate(R.id.addressFragment)
        }
    }

    /**
     * pos is kept only for the view model's selectedIndex; the address itself is read from
     * activityViewModel.
     */
    fun confirmDelete(pos: Int) {
        ConfirmDialogHelper.show(
            activity = requireActivity(),
            title = getString(R.string.delete_address_title),
            message = getString(R.string.delete_address_message),
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.no),


            cancelable = true,
            canceledOnTouchOutside = true,
            object : DialogCallback<Any> {
                // Runs when the dialog reports success. The address id comes from selectedAddress
                // and the customer id from the activity view model, and nothing is sent if either
                // is missing.
                override fun onSuccess(body: Any) {
                    activityViewModel.selectedAddress.value?.let {
                        Log.e("delete_detail_address", activityViewModel.customerId+" "+it.id)
                        activityViewModel.customerId?.let { it1 ->
                            val request =  DeleteAddressReqModel(
                                addressID = it.id,
                                customerID = it1)
                            // Records the adapter position in the view model before the request is
                            // sent.
                            viewModel.selectedIndex = pos
                            viewModel.deleteAddress(request)
                        }
                    }
                }
            }
        )
    }
}
