/*
 * Shows a bottom sheet listing the user's installation addresses, fed from two sources: a local
 * database callback that switches empty, list and add-button visibility through the view model's
 * observable fields, and the view model's addressListFlow, whose successful results replace the
 * adapter's items. The host sets title, header visibility, source tag, the selection live data and
 * an address callback through setters. Title and header visibility are read once in setupViews
 * during onViewCreated, so they must be set before the sheet's view is created. The manage button
 * opens ManageAddressActivity and relays its selection to the stored callback, and flow errors
 * raise an error sheet.
 */
package com.galnelix.view.dialog

import app.adapter.InstallationAddressListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnelix.R
import com.galnelix.model.AddressReqModel
import com.galnelix.model.UserAddressListResModel
import com.galnelix.remote.Status
import com.galnelix.view.activity.ManageAddressActivity
import com.galnelix.viewmodel.dialog.InstallationAddressListBottomsheetVM
import app.databinding.InstallationAddressListBottomsheetBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.AddressClickListener

class InstallationAddressBottomsheetFragment : HiltInstallationAddressBottomSheet() {
    companion object {
        fun newInstance(): InstallationAddressBottomsheetFragment = InstallationAddressBottomsheetFragment()
    }

    private lateinit var binding: InstallationAddressListBottomsheetBinding
    private lateinit var viewModel: InstallationAddressListBottomsheetVM
    /**
     * Starts empty and is filled only through replaceItems, which swaps in the whole list on each
     * successful status 1 or 4 response.
     */
    val adapter by lazy { InstallationAddressListAdapter(arrayListOf()) }
    private var addressCallback: AddressClickListener<AddressReqModel>? = null
    private var selectedId: String? = null
    private var title: String = ""
    private var headerVisibility: Int = View.VISIBLE
    private var sourceTag: String? = null
    var addresses: List<UserAddressListResModel> = emptyList()
    /**
     * One lazily created instance is reused for every error, which lets postApiError check whether
     * it is already added before showing it again.
     */
    private val apiErrorDialog by lazy { ApiErrorBottomSheetFragment.newInstance() }
    var addressList = arrayListOf<UserAddressListResModel>()
    private var selectedItem = MutableLiveData<UserAddressListResModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout using data binding
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.installation_address_list_bottomsheet, container, false
            )
        viewModel = ViewModelProvider(this)[InstallationAddressListBottomsheetVM::class.java]
        binding.setViewModel(viewModel)
        // The value the view model's resourceHelper returns for "customer_id" serves as the
        // customer id for loadAddresses and as the id handed to ManageAddressActivity.
        viewModel.selectedAddressId = viewModel.resourceHelper.getString("customer_id")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Toggle empty/list/button visibility whenever the address list changes
        viewModel.dataRepository.getAddressListFromDB {
            addresses = it
            if (addresses.isNotEmpty()) {
                viewModel.emptyVisibility.set(View.GONE)
                viewModel.listVisibility.set(View.VISIBLE)
                viewModel.addButtonVisibility.set(View.VISIBLE)
            } else {
                viewModel.emptyVisibility.set(View.VISIBLE)
                viewModel.listVisibility.set(View.GONE)
                viewModel.addButtonVisibility.set(View.GONE)
            }
        }
        // Checked right after the database callback is registered; if that callback has not yet
        // delivered a non-empty list, the remote load runs, and it is skipped when no customer id
        // is present.
        if (addresses.isEmpty()) {
            viewModel.selectedAddressId?.let { customerId ->
                viewModel.loadAddresses("Customer", customerId)
            }
        }
        collectObservers()
        binding.ivClose.setOnClickListener{
            onCancelClick(it)
        }
        binding.btnSubmit.setOnClickListener{
            onCloseClick(it)
        }
        binding.btnManageAddress.setOnClickListener{
            onConfirmClick(it)
        }
    }

    /**
     * Handles a click on the close icon.
     * Dismisses the dialog without performing any action.
     */
    fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Handles a click on the submit button.
     * Dismisses the dialog.
     */
    fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Handles a click on the manage address button.
     * Starts ManageAddressActivity if a selected address ID exists,
     * then dismisses the dialog.
     */
    fun onConfirmClick(view: View) {
        // With no selectedAddressId the activity is not started, but the sheet is still dismissed
        // below.
        viewModel.selectedAddressId?.let { selectedId ->
            ManageAddressActivity.start(
                requireActivity(),
                selectedId,
                false,
                sourceTag,
                object : AddressClickListener<AddressReqModel> {
                    override fun onAddressSelected(
                        data: AddressReqModel?,
                        action: String?,
                        cityAndState: String
                    ) {
                        // The listener reads addressCallback when the selection arrives, so with
                        // no callback set the selection is dropped.
                        addressCallback?.onAddressSelected(data, action, cityAndState)
                    }
                }
            )
        }
        dismiss()
    }

    private fun collectObservers() {
        // Runs in the fragment's lifecycleScope, so collection continues until the fragment itself
        // is destroyed; collectLatest cancels handling of a previous emission when a newer one
        // arrives.
        lifecycleScope.launch {
            viewModel.addressListFlow.collectLatest { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val responseData = resource.data
                        val status = resource.data?.status
                        // Only status 1 and 4 are handled and any other value is ignored; status 1
                        // replaces the items without touching visibility, while status 4 also sets
                        // the views directly.
                        when (status) {
                            1 -> {
                                val addressListResponse = responseData?.result
                                if(addressListResponse!=null) {
                                    // A result that is not an ArrayList fails the safe cast and
                                    // leaves the adapter with an empty list.
                                    addressList = (addressListResponse as? ArrayList<UserAddressListResModel>)
                                        ?.toCollection(ArrayList()) ?: ArrayList()
                                    adapter.replaceItems(addressList)
                                }
                            }

                            4 -> {
                                val addressListResponse = responseData?.result
                                if (addressListResponse != null) {
                                    // For example, a result of three addresses shows the list and
                                    // the submit button, while an empty result shows the no-data
                                    // text and makes submit INVISIBLE, which keeps its layout
                                    // space.
                                    if(addressListResponse.isNotEmpty()) {
                                        binding.tvNoData.visibility = View.GONE
                                        binding.rvAddressList.visibility = View.VISIBLE
                                        binding.btnSubmit.visibility = View.VISIBLE
                                        addressList =
                                            (addressListResponse as? ArrayList<UserAddressListResModel>)
                                                ?.toCollection(ArrayList()) ?: ArrayList()
                                        adapter.replaceItems(addressList)
                                    }else{
                                        binding.tvNoData.visibility = View.VISIBLE
                                        binding.rvAddressList.visibility = View.GONE
                                        binding.btnSubmit.visibility = View.INVISIBLE
                                    }
                                }
                            }
                        }
                    }

                    Status.ERROR -> {
                        postApiError()

                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun setupViews() {
        // Applies whatever setTitle and setHeaderVisibility stored before the view was created,
        // and attaches the shared adapter to the recycler view.
        binding.tvTitle.text = title
        binding.viewLine.visibility = headerVisibility
        binding.rvAddressList.adapter = adapter
    }

    fun postApiError() {
        // Skips showing the sheet again while the error sheet is already added or visible, so
        // repeated ERROR emissions do not stack dialogs.
        if (!apiErrorDialog.isVisible && !apiErrorDialog.isAdded) {
            // The show is posted to the main looper, and isStateSaved is checked at the moment it
            // runs, because showing a fragment after its state has been saved throws an
            // IllegalStateException.
            Handler(Looper.getMainLooper()).post {

                if (!childFragmentManager.isStateSaved) {
                    apiErrorDialog.isCancelable = true
                    apiErrorDialog.setTitle(getString(R.string._txt_error))
                    apiErrorDialog.show(childFragmentManager, "Api error BottomSheet")
                }
            }
        }
    }


    /**
     * The callback receives whatever ManageAddressActivity reports through the listener built in
     * onConfirmClick.
     */
    fun setAddressCallback(callback: AddressClickListener<AddressReqModel>) {
        addressCallback = callback
    }

    fun setSelectedId(selectedId: String) {
        this.selectedId = selectedId
    }
    /**
     * Passed unchanged to ManageAddressActivity.start when the manage button is clicked.
     */
    fun setSourceTag(source: String?) {
        this.sourceTag = source
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setHeaderVisibility(visibility: Int) {
        this.headerVisibility = visibility
    }
    /**
     * The same live data object is passed to the adapter, so the host and the adapter share the
     * selection state.
     */
    fun setSelectedItem(selectedItem: MutableLiveData<UserAddressListResModel>) {
        this.selectedItem = selectedItem
        adapter.setSelectedAddress(selectedItem) // pass the live data to adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
