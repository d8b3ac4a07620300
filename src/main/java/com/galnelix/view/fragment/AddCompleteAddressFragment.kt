/*
 * Runs a form that collects a contact name, mobile number, flat, street, landmark and a label
 * chip, then sends them as an AddressReqModel to its own view model to be saved or updated. The
 * mode comes from the activity-scoped ManageAddressActivityVM. Its addressLine value decides
 * whether the form is filled from the address picked for editing or from stored session values,
 * and whether submit calls updateAddress or submitAddress. Both view models come from the
 * activity, so their state outlives this fragment and is shared with other screens of that
 * activity. onViewCreated must set up the binding, the activity view model and the session helper
 * before initViews registers observers, builds the chips and starts collecting save results. After
 * a successful save, the fragment either goes to the address list or hands the new address back
 * through addressRequestEvent and finishes the activity.
 */
package com.galnelix.view.fragment

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.chip.Chip
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.DeviceUtils
import com.galnelix.model.AddressReqModel
import com.galnelix.remote.Resource
import com.galnelix.remote.Status
import com.galnelix.viewmodel.activity.ManageAddressActivityVM
import com.galnelix.viewmodel.fragment.AddCompleteAddressVM
import app.databinding.AddCompleteAddressBinding
import app.prefs.SharedPrefsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class AddCompleteAddressFragment :
    HiltAddCompleteAddressFragment<AddCompleteAddressBinding, AddCompleteAddressVM>() {
    /**
     * Non-null copy of the base class binding, assigned in onViewCreated. Every listener and
     * observer below reads it, so none may run before onViewCreated.
     */
    private lateinit var mBinding: AddCompleteAddressBinding
    /**
     * Created in onViewCreated. Reads go through ?., and the observers turn a missing value into
     * an empty string.
     */
    private var sessionManager: SharedPrefsHelper? = null
    /**
     * onDestroy checks isInitialized because the fragment can be destroyed without onViewCreated
     * ever having run.
     */
    private lateinit var activityViewModel: ManageAddressActivityVM
    /**
     * addChips makes one Chip per label. In EDIT mode a label is preselected only when it equals
     * the stored "ChipLabel" string exactly.
     */
    private val chipOptions = listOf("Home", "Work", "Other")

    override fun createViewModel(): AddCompleteAddressVM {
        // Scoped to the activity rather than the fragment. Field values and result flows therefore
        // survive leaving and reopening this screen, which is why observeApiResults and the
        // observers reset them.
        return ViewModelProvider(requireActivity()).get(AddCompleteAddressVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.add_complete_address
    }

    // Binding variable id for the view model
    override fun getVariableId(): Int {
        return 2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = binding!!
        // Same activity-scoped store that holds the mode, customer id, coordinates and the address
        // picked on other screens.
        activityViewModel = ViewModelProvider(requireActivity()).get(ManageAddressActivityVM::class.java)
        sessionManager = SharedPrefsHelper(requireActivity())
        // Listeners and the preference helper must exist before initViews, because its observers
        // can fire immediately with values LiveData already holds.
        setClickListeners()
        initViews()

    }
    override fun onDestroy() {
        super.onDestroy()
        if (::activityViewModel.isInitialized) {
            // LiveData redelivers its last value to a new observer. Clearing it here means the
            // next visit's observeCurrentAddress sees null and only logs, instead of refilling the
            // form from this visit's pick.
            activityViewModel.manageAddressModel.value = null // Clear the value when fragment is destroyed
        }
    }


    private fun setClickListeners() {
        mBinding.apply {
            tvChange.setOnClickListener {
                // Opens searchFragment. The typed field values live in the activity-scoped view
                // model rather than in the views.
                NavHostFragment.findNavController(this@AddCompleteAddressFragment).navigate(R.id.searchFragment)
            }
            llMakeDefault.setOnClickListener {
                // The whole row flips the default flag. The value is later sent as isDefault and
                // passed to setDefault.
                if (viewModel.cbRememberMe.get()) {
                    viewModel.cbRememberMe.set(false)
                } else {
                    viewModel.cbRememberMe.set(true)
                }
            }
            ivEraseFirstName.setOnClickListener{
                viewModel.firstName.set("")
            }
            ivEraseLastName.setOnClickListener{
                viewModel.lastName.set("")
            }
            ivEraseMobileNumber.setOnClickListener{
                viewModel.mobileNumber.set("")
            }
            btnSubmit.setOnClickListener {
                Log.e("KENT_RO","CLICKED")
                // Mode decides the request. EDIT reuses the picked address's id and pincode and
                // calls updateAddress. INSTALLATION_ADDRESS and every other mode send a null id,
                // take the pincode from locality and call submitAddress.
                var addressModel: AddressReqModel? = null

                if (activityViewModel.addressLine=="EDIT") {
                    // In EDIT mode nothing is sent unless an address was picked for editing.
                    if (activityViewModel.selectedAddress.value != null) {
                        Log.e("isDefault_",viewModel.cbRememberMe.get().toString())
                        // let runs only when customerId is non-null. Without it no request is
                        // built, setDefault is not called and nothing is sent.
                        addressModel = activityViewModel.customerId?.let {

                            // Called inside let, so the activity learns the default flag only when
                            // a request is actually built, and before it is sent.
                            activityViewModel.setDefault(viewModel.cbRememberMe.get())
                            AddressReqModel(
                                addressID = activityViewModel.selectedAddress.value!!.id,
                                addressLine1 = viewModel.flatName.get().toString(),
                                addressLine2 = viewModel.streetName.get().toString(),
                                customerID = it,
                                landmark = viewModel.landMarkName.get().toString(),
                                latitude = activityViewModel.latitude,
                                longitude = activityViewModel.longitude,
                                pincode = activityViewModel.selectedAddress.value!!.pincode,
                                isDefault = viewModel.cbRememberMe.get(),
                                firstName = viewModel.firstName.get().toString(),
                                lastName = viewModel.lastName.get().toString(),
                                mobileNumber = viewModel.mobileNumber.get().toString(),
                                customLabel = viewModel.selectedChip
                            )
                        }
                        if (addressModel != null) {
                            viewModel.updateAddress(addressModel)
                        }
                    }
                } else if(activityViewModel.addressLine=="INSTALLATION_ADDRESS"){
                    // Same fields as the EDIT branch, except addressID is null and the pincode
                    // comes from activityViewModel.locality.
                    addressModel = activityViewModel.customerId?.let {

                        activityViewModel.setDefault(viewModel.cbRememberMe.get())
                        AddressReqModel(
                            addressID = null,
                            addressLine1 = viewModel.flatName.get().toString(),
                            addressLine2 = viewModel.streetName.get().toString(),
                            customerID = it,
                            landmark = viewModel.landMarkName.get().toString(),
                            latitude = activityViewModel.latitude,
                            longitude = activityViewModel.longitude,
                            pincode = activityViewModel.locality.toString(),
                            isDefault = viewModel.cbRememberMe.get(),
                            firstName = viewModel.firstName.get().toString(),
                            lastName = viewModel.lastName.get().toString(),
                            mobileNumber = viewModel.mobileNumber.get().toString(),
                            customLabel = viewModel.selectedChip
                        )
                    }
                    if (addressModel != null) {
                        // Kept on the view model so the success handler in observeApiResults can
                        // set the returned id on it and pass it back.
                        viewModel.addressModel = addressModel
                        Log.e("KENT_ADDRESS",viewModel.addressModel.toString())
                        viewModel.submitAddress(addressModel)
                    }
                }
                else {
                    // Any addressLine other than EDIT or INSTALLATION_ADDRESS, including ADD,
                    // builds the same new-address request.
                    addressModel = activityViewModel.customerId?.let {

                        activityViewModel.setDefault(viewModel.cbRememberMe.get())
                        AddressReqModel(
                            addressID = null,
                            addressLine1 = viewModel.flatName.get().toString(),
                            addressLine2 = viewModel.streetName.get().toString(),
                            customerID = it,
                            landmark = viewModel.landMarkName.get().toString(),
                            latitude = activityViewModel.latitude,
                            longitude = activityViewModel.longitude,
                            pincode = activityViewModel.locality.toString(),
                            isDefault = viewModel.cbRememberMe.get(),
                            firstName = viewModel.firstName.get().toString(),
                            lastName = viewModel.lastName.get().toString(),
                            mobileNumber = viewModel.mobileNumber.get().toString(),
                            customLabel = viewModel.selectedChip
                        )
                    }
                    if (addressModel != null) {
                        viewModel.addressModel = addressModel
                        Log.e("KENT_ADDRESS",viewModel.addressModel.toString())
                        viewModel.submitAddress(addressModel)
                    }
                }
                // Runs on every click, including when no request was built.
                AppUtils.hideKeyboard(requireActivity())
            }
        }
    }

    private fun observeApiResults() {
        // The view model is shared by every visit of this screen, so the result of an earlier save
        // is cleared before this visit starts listening.
        viewModel.addAddressResult.value = Resource.idle()
        viewModel.updateAddressResult.value = Resource.idle()
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        // collectLatest cancels handling of an earlier emission when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addAddressResult.collectLatest {
                when (it.status) {
                    Status.ERROR -> {
                        showApiError()
                    }

                    Status.SUCCESS -> {
                        // A success without data is ignored: no toast, no navigation, and the
                        // progress indicator is left unchanged.
                        it.data?.let { responseBody ->

                            viewModel.progressState.visibility.set(View.GONE)
                            Toast.makeText(
                                requireActivity(),
                                responseBody.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.e("KENT_ADDRESS", viewModel.addressModel.toString())
                            // shouldNavigateBack picks between two outcomes. One returns to the
                            // address list. The other hands the saved address to whoever started
                            // the activity and closes it.
                            if (activityViewModel.shouldNavigateBack) {
                                Log.e("KENT_ADDRESS", viewModel.addressModel.toString())
                                NavHostFragment.findNavController(this@AddCompleteAddressFragment).navigate(R.id.listAddressFragment)
                            } else {
                                // Both values are needed to report back. If either is null, the
                                // toast shows but the screen stays open.
                                if (viewModel.addressModel != null && activityViewModel.addressId != null) {
                                    Log.e("KENT_ADDRESS", "${viewModel.addressModel}, ${activityViewModel.addressId}")
                                    // The response's result becomes the new address id before the
                                    // model is handed on. For example, a result of 57 sets
                                    // addressID to 57 on the stored request.
                                    viewModel.addressModel!!.addressID = responseBody.result
                                    activityViewModel.addressRequestEvent?.onAddressSelected(viewModel.addressModel, activityViewModel.addressLabel, activityViewModel.addressId!!)
                                    requireActivity().finish()
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Updates go only through the EDIT branch. On success with data, the screen always
            // returns to the address list.
            viewModel.updateAddressResult.collectLatest {
                when (it.status) {
                    Status.ERROR -> {
                        showApiError()
                    }

                    Status.SUCCESS -> {
                        it.data?.let { responseBody ->

                            viewModel.progressState.visibility.set(View.GONE)
                            Toast.makeText(
                                requireActivity(),
                                responseBody.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            NavHostFragment.findNavController(this@AddCompleteAddressFragment).navigate(R.id.listAddressFragment)
                        }
                    }

                    else -> {}
                }
            }
        }
    }
    /**
     * Blocking Geocoder lookup, called only inside withContext(Dispatchers.IO). A null list or any
     * exception leaves strAdd as "", so the body never returns null. Each address line is followed
     * by a newline: lines "A" and "B" give "A\nB\n".
     */
    private fun getAddressFromLocation(
        latitude: Double,
        longitude: Double
    ): String? {
        var strAdd = ""
        try {
            val geocoder = Geocoder(requireActivity(), Locale.getDefault())
            // Look up a single address for the given coordinates
            val addresses: List<Address>? = geocoder.getFromLocation(
                latitude,
                longitude,
                1
            )
            if (addresses != null) {

                // maxResults is 1, so only the first entry is read.
                val returnedAddress = addresses[0]
                val strReturnedAddress = StringBuilder("")
                // getMaxAddressLineIndex is the last valid index, hence the inclusive range. If it
                // is -1, the range is empty and the result is "".
                for (i in 0..returnedAddress.getMaxAddressLineIndex()) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
                }
                strAdd = strReturnedAddress.toString()
                Log.w(
                    "My Current loction address",
                    strReturnedAddress.toString()
                )
            } else {
                Log.w(
                    "My Current loction address",
                    "No Address returned!"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.w(
                "My Current loction address",
                "Canont get Address!"
            )
        }
        return strAdd
    }
    private fun onChipSelected(chip: Chip) {
        // Remember the selected chip label
        viewModel.selectedChip = chip.text.toString()

        // Highlight the selected chip
        chip.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        chip.setChipBackgroundColorResource(R.color.colorBaseText)
        chip.setChipStrokeColorResource(R.color.colorBaseText)

        // Reset the other chips to the default style
        mBinding.chipGroupAddress.children.forEach { view ->
            if (view is Chip && view != chip) {
                view.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorBaseText
                    )
                )
                view.setChipBackgroundColorResource(R.color.white)
                view.setChipStrokeColorResource(R.color.colorBaseText)
            }
        }
        // Set after selectedChip changes, so the view model's isChipSelected() sees the new label.
        if (viewModel.isChipSelected()){
            viewModel.chipSelected.set(true)
        }else{
            viewModel.chipSelected.set(false)
        }
    }
    private fun addChips(){
        // Label saved in preferences under "ChipLabel", or null if none was saved. It only matters
        // in EDIT mode.
        var lastChipValue=sessionManager?.getString("ChipLabel")
       Log.e("lastChipValue",lastChipValue.toString())
        // A single converted size drives the chip's shape. For example, if pxToDp returns 20, the
        // vertical padding is 20, the start and end padding are 40f, and the corner radius is 60f.
        val padding = DeviceUtils.pxToDp(50, requireActivity())
        val horizontalPadding =  padding.times(2).toFloat() // Calculate padding for left and right
        val selectedTextColor = ContextCompat.getColor(requireActivity(), R.color.white)
        val defaultTextColor = ContextCompat.getColor(requireActivity(), R.color.colorBaseText)

        chipOptions.forEach { label ->
            val chip = Chip(ContextThemeWrapper(requireActivity(), R.style.Widget_App_ChipStyle), null, 0)
            chip.setPadding(0, padding, 0, padding)
            chip.chipStartPadding=horizontalPadding
            chip.chipEndPadding=horizontalPadding
            chip.text = label


            // Every chip starts with the unselected style. Only the matching label in EDIT mode is
            // restyled below.
            chip.setTextColor(defaultTextColor)
            chip.setChipBackgroundColorResource(R.color.white)
            chip.setChipStrokeColorResource(R.color.colorBaseText)
            chip.setChipStrokeWidthResource(R.dimen.one)
            chip.chipCornerRadius=padding.times(3).toFloat()
            // Outside EDIT mode every chip starts unselected, and selectedChip is cleared.
            if (activityViewModel.addressLine=="EDIT"){
                if (label==lastChipValue){
                    // The label equals lastChipValue here, so lastChipValue is non-null at this
                    // point.
                    viewModel.selectedChip=lastChipValue!!
                    chip.setTextColor(selectedTextColor)
                    chip.setChipBackgroundColorResource(R.color.colorBaseText)
                    chip.setChipStrokeColorResource(R.color.colorBaseText)
                }else{
                    chip.setTextColor(defaultTextColor)
                    chip.setChipBackgroundColorResource(R.color.white)
                    chip.setChipStrokeColorResource(R.color.colorBaseText)
                }
            } else {
                // Runs once per chip. With three labels it clears selectedChip and chipSelected
                // three times, leaving the same result.
                viewModel.selectedChip = ""
                viewModel.chipSelected.set(false)
            }

            // Select this chip when clicked
            chip.setOnClickListener { onChipSelected(chip) }

            // Add the chip to the ChipGroup
            mBinding.chipGroupAddress.addView(chip)

        }
    }

    private fun initViews(){
        // The toolbar title lives on the activity view model, so it is set again on each view
        // creation.
        activityViewModel.toolbarState.title.set(getString(R.string.add_new_address))
        // Observers are registered before addChips. A value LiveData already holds is delivered
        // once the view lifecycle is started, not during this call.
        observeCurrentAddress()
        observeEditCurrentAddress()
        observeApiResults()
        addChips()
        // Validation messages from the view model go straight to the TextInputLayouts. A null
        // value clears the shown error.
        viewModel.firstNameError.observe(viewLifecycleOwner) { mBinding.tilFirstName.error = it }
        viewModel.lastNameError.observe(viewLifecycleOwner) { mBinding.tilLastName.error = it }
        viewModel.mobileError.observe(viewLifecycleOwner) { mBinding.tilMobileNumber.error = it }
    }
    private fun observeCurrentAddress() {
        // In ADD and INSTALLATION_ADDRESS modes, each non-null value resets the form. The title
        // and address text come from the model, the names and mobile come from session preferences
        // (or "" when missing), flat, street and landmark are cleared, and default is unchecked.
        // Other modes ignore the value.
        activityViewModel.manageAddressModel.observe(viewLifecycleOwner) { addressLine2 ->
            when {
                addressLine2 != null -> {
                    // Check mode and handle accordingly
                    when (activityViewModel.addressLine) {
                        "ADD" -> {
                            Log.e("new_value_fromADD", addressLine2.address.toString())
                            viewModel.tvAddressTitle.set(addressLine2.addressTitle)
                            viewModel.tvAddressInfo.set(addressLine2.address)
                            // Prefills the contact from the stored user profile. The user can
                            // still edit or erase these fields.
                            viewModel.mobileNumber.set(sessionManager?.getString("user_mobile_number") ?: "")
                            viewModel.firstName.set(sessionManager?.getString("user_first_name") ?: "")
                            viewModel.lastName.set(sessionManager?.getString("user_last_name") ?: "")
                            viewModel.flatName.set("")
                            viewModel.streetName.set("")
                            viewModel.landMarkName.set("")
                            viewModel.cbRememberMe.set(false)
                        }
                        "INSTALLATION_ADDRESS" -> {
                            Log.e("new_value_fromInstallation", addressLine2.address.toString())
                            viewModel.tvAddressTitle.set(addressLine2.addressTitle)
                            viewModel.tvAddressInfo.set(addressLine2.address)
                            viewModel.mobileNumber.set(sessionManager?.getString("user_mobile_number") ?: "")
                            viewModel.firstName.set(sessionManager?.getString("user_first_name") ?: "")
                            viewModel.lastName.set(sessionManager?.getString("user_last_name") ?: "")
                            viewModel.flatName.set("")
                            viewModel.streetName.set("")
                            viewModel.landMarkName.set("")
                            viewModel.cbRememberMe.set(false)
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    Log.e("new_value_fromADD", "manageAddressModel is null")
                }
            }
        }
    }


    private fun observeEditCurrentAddress() {
        // Fills the form from the picked address, but only in EDIT mode. The same observer does
        // nothing in other modes.
        activityViewModel.selectedAddress.observe(viewLifecycleOwner) { addressLine2 ->
            if (activityViewModel.addressLine=="EDIT") {
                    Log.e("Edit_address", addressLine2.address1.toString())
                viewModel.firstName.set(addressLine2.firstName)
                viewModel.lastName.set(addressLine2.lastName)
                viewModel.mobileNumber.set(addressLine2.mobileNumber)
                viewModel.flatName.set(addressLine2.address1)
                viewModel.streetName.set(addressLine2.address2)
                viewModel.landMarkName.set(addressLine2.landmark)
                // The checkbox state starts from the saved isDefault value, so submitting
                // unchanged resends it.
                viewModel.cbRememberMe.set(addressLine2.isDefault)


                // The shown address text is replaced by the geocoded lines from the saved
                // coordinates. The work runs off the main thread and is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    val address = withContext(Dispatchers.IO) {
                        getAddressFromLocation(addressLine2.latitude, addressLine2.longitude)
                    }
                    // getAddressFromLocation returns "" on failure, so this can set an empty text.
                    address?.let {
                        viewModel.tvAddressInfo.set(it)
                    }
                }

            }
        }
    }



}
