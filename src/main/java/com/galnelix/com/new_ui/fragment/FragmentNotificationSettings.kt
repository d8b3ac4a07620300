/*
 * Shows a screen of notification preferences: four channel switches (email, app, SMS, WhatsApp)
 * and three topic checkboxes (service request, special offers, AMC). Each preference has its own
 * boolean field in the fragment. Those fields are filled from the server list in
 * notificationLiveData and are flipped by user clicks. refreshToggles then copies all seven fields
 * into the views. Each click sends the new value through viewModel.updateStatus as "1" or "0", and
 * updateLiveData reports whether the change was accepted.
 */
package com.galnelix.com.new_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.NotificationSettingsBinding
import app.prefs.SharedPrefsHelper
import app.viewmodel.notification.NotificationViewModel
import app.viewmodel.notification.NotificationViewModelFactory
import com.galnelix.com.R
import com.galnelix.com.utils.AppUtils
import java.lang.ref.WeakReference

class FragmentNotificationSettings : Fragment() {

    /**
     * The view model is created lazily by the factory on first access. That first access is in
     * onCreateView, when the binding receives it, so the fragment is attached and context is the
     * host at that point.
     */
    private val viewModel: NotificationViewModel by viewModels {
        NotificationViewModelFactory(
            WeakReference(
                context
            )
        )
    }
    /**
     * Set in onCreateView. Every handler and refreshToggles reads it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var mBinding: NotificationSettingsBinding
    private var adapter: SharedPrefsHelper? = null

    /**
     * These seven flags hold the last known state of each preference. refreshToggles copies them
     * into the views. Before any server data arrives they are all false.
     */
    private var emailEnabled = false
    private var appEnabled = false
    private var smsEnabled = false
    private var whatsappEnabled = false
    private var serviceRequestEnabled = false
    private var specialOffersEnabled = false
    private var amcEnabled = false

    companion object {
        /**
         * The bundle becomes the fragment's arguments. This class never reads them.
         */
        fun newInstance(bundle: Bundle) = FragmentNotificationSettings().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notification_settings,
            container,
            false
        )
        mBinding.viewModel = viewModel
        adapter = SharedPrefsHelper(context)

        // Only a ResponseStatus of "1" counts as success. Every branch ends in refreshToggles, so
        // the views always end up matching the flags, even after an error.
        viewModel.notificationLiveData.observe(viewLifecycleOwner) { response ->
            if (response.ResponseStatus == "1") {
                val list = response.notificationDataModel
                // When the list is null or empty, a toast shows the message and the views are
                // refreshed from the current flags. On a first load that unchecks all seven
                // controls.
                if (list == null || list.size <= 0) {
                    AppUtils.showToast(context, response.message)
                    refreshToggles()
                    return@observe
                }
                for (settings in list) {
                    // A null Name or status throws at the !!, which stops applying the rest of the
                    // list.
                    applySetting(settings.Name!!, settings.status!!)
                }
                refreshToggles()
            } else {
                AppUtils.showToast(context, response.message)
                refreshToggles()
            }
        }

        // On success the flags were already changed by the click handler, so refreshToggles
        // re-applies them and also updates the checkbox tints. On failure only a toast appears,
        // and the flag and the view keep the clicked value.
        viewModel.updateLiveData.observe(viewLifecycleOwner) { response ->
            if (response.ResponseStatus == "1") {
                refreshToggles()
            } else {
                AppUtils.showToast(context, response.message)
            }
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When offline, the fetch is skipped, so the flags stay at their false defaults.
        if (!AppUtils.isConnected(context)) {
            AppUtils.showToast(
                context,
                context?.getString(R.string.action_settings)
            )
        } else {
            viewModel.fetchNotifications()
        }
        // Listeners are attached only when the device is online at this point. A tap on a control
        // while offline changes the view but sends no request and leaves the flag as it was.
        if (!AppUtils.isConnected(context)) {
            AppUtils.showToast(
                context,
                context?.getString(R.string.action_settings)
            )
        } else {
            bindClickListeners()
        }
    }

    private fun onEmailSwitchClick(view: View) {
        // A CompoundButton toggles itself before its click listener runs, so isChecked here is
        // already the new state. For example, tapping an unchecked switch gives true, which sends
        // "1".
        if (mBinding.emailSwitch.isChecked) {
            emailEnabled = true
            viewModel.updateStatus("IsEmail", "1")
        } else {
            emailEnabled = false
            viewModel.updateStatus("IsEmail", "0")
        }
    }

    private fun onAppSwitchClick(view: View) {
        if (mBinding.appSwitch.isChecked) {
            appEnabled = true
            viewModel.updateStatus("IsApp", "1")
        } else {
            appEnabled = false
            viewModel.updateStatus("IsApp", "0")
        }
    }

    private fun onSmsSwitchClick(view: View) {
        if (mBinding.smsSwitch.isChecked) {
            smsEnabled = true
            viewModel.updateStatus("IsSMS", "1")
        } else {
            smsEnabled = false
            viewModel.updateStatus("IsSMS", "0")
        }
    }

    private fun onWhatsappSwitchClick(view: View) {
        if (mBinding.whatsappSwitch.isChecked) {
            whatsappEnabled = true
            viewModel.updateStatus("IsWhatsapp", "1")
        } else {
            whatsappEnabled = false
            viewModel.updateStatus("IsWhatsapp", "0")
        }
    }

    private fun onServiceRequestSwitchClick(view: View) {
        // The checkboxes also change their tint: colorAccent when checked and toggle_off when
        // unchecked. The switches keep their default look.
        if (mBinding.serviceRequestCheckBox.isChecked) {
            val activeColor = resources.getColorStateList(R.color.colorAccent)
            mBinding.serviceRequestCheckBox.buttonTintList = activeColor
            serviceRequestEnabled = true
            viewModel.updateStatus("IsServiceRequest", "1")
        } else {
            val inactiveColor = resources.getColorStateList(R.color.toggle_off)
            mBinding.serviceRequestCheckBox.buttonTintList = inactiveColor
            serviceRequestEnabled = false
            viewModel.updateStatus("IsServiceRequest", "0")
        }
    }

    private fun onSpecialOffersSwitchClick(view: View) {
        if (mBinding.specialOffersCheckBox.isChecked) {
            val activeColor = resources.getColorStateList(R.color.colorAccent)
            mBinding.specialOffersCheckBox.buttonTintList = activeColor
            specialOffersEnabled = true
            viewModel.updateStatus("IsSpecialOffers", "1")
        } else {
            val inactiveColor = resources.getColorStateList(R.color.toggle_off)
            mBinding.specialOffersCheckBox.buttonTintList = inactiveColor
            specialOffersEnabled = false
            viewModel.updateStatus("IsSpecialOffers", "0")
        }
    }

    private fun onAmcSwitchClick(view: View) {
        if (mBinding.amcCheckBox.isChecked) {
            val activeColor = resources.getColorStateList(R.color.colorAccent)
            mBinding.amcCheckBox.buttonTintList = activeColor
            amcEnabled = true
            viewModel.updateStatus("IsAMC", "1")
        } else {
            val inactiveColor = resources.getColorStateList(R.color.toggle_off)
            mBinding.amcCheckBox.buttonTintList = inactiveColor
            amcEnabled = false
            viewModel.updateStatus("IsAMC", "0")
        }
    }

    // Maps a server-side setting key to its local flag; "yes" means enabled
    private fun applySetting(key: String, value: String) {
        // The comparison ignores case, so "YES" and "yes" both enable the setting. "no", "1" or
        // any other text disables it.
        val enabled = "yes".equals(value, ignoreCase = true)
        // A key that matches none of the seven names is ignored and leaves every flag unchanged.
        when (key) {
            "IsEmail" -> emailEnabled = enabled
            "IsApp" -> appEnabled = enabled
            "IsSMS" -> smsEnabled = enabled
            "IsWhatsapp" -> whatsappEnabled = enabled
            "IsServiceRequest" -> serviceRequestEnabled = enabled
            "IsSpecialOffers" -> specialOffersEnabled = enabled
            "IsAMC" -> amcEnabled = enabled
        }
    }

    /**
     * The flags are written to the views first, and the tints are then chosen from the resulting
     * checked state. That keeps each checkbox's color in step with its value, whatever path set
     * the flag.
     */
    private fun refreshToggles() {
        mBinding.emailSwitch.isChecked = emailEnabled
        mBinding.appSwitch.isChecked = appEnabled
        mBinding.smsSwitch.isChecked = smsEnabled
        mBinding.whatsappSwitch.isChecked = whatsappEnabled
        mBinding.serviceRequestCheckBox.isChecked = serviceRequestEnabled
        mBinding.specialOffersCheckBox.isChecked = specialOffersEnabled
        mBinding.amcCheckBox.isChecked = amcEnabled

        if (mBinding.amcCheckBox.isChecked) {
            val activeColor = resources.getColorStateList(R.color.colorAccent)
            mBinding.amcCheckBox.buttonTintList = activeColor
        } else {
            val inactiveColor = resources.getColorStateList(R.color.toggle_off)
            mBinding.amcCheckBox.buttonTintList = inactiveColor
        }

        if (mBinding.serviceRequestCheckBox.isChecked) {
            val activeColor = resources.getColorStateList(R.color.colorAccent)
            mBinding.serviceRequestCheckBox.buttonTintList = activeColor
        } else {
            val inactiveColor = resources.getColorStateList(R.color.toggle_off)
            mBinding.serviceRequestCheckBox.buttonTintList = inactiveColor
        }

        if (mBinding.specialOffersCheckBox.isChecked) {
            val activeColor = resources.getColorStateList(R.color.colorAccent)
            mBinding.specialOffersCheckBox.buttonTintList = activeColor
        } else {
            val inactiveColor = resources.getColorStateList(R.color.toggle_off)
            mBinding.specialOffersCheckBox.buttonTintList = inactiveColor
        }
    }

    /**
     * These are click listeners rather than checked-change listeners. Setting isChecked from code,
     * as refreshToggles does, therefore does not fire them, and a refresh never sends an update
     * request.
     */
    private fun bindClickListeners() {
        mBinding.emailSwitch.setOnClickListener { view -> onEmailSwitchClick(view) }
        mBinding.appSwitch.setOnClickListener { view -> onAppSwitchClick(view) }
        mBinding.smsSwitch.setOnClickListener { view -> onSmsSwitchClick(view) }
        mBinding.whatsappSwitch.setOnClickListener { view -> onWhatsappSwitchClick(view) }
        mBinding.serviceRequestCheckBox.setOnClickListener { view -> onServiceRequestSwitchClick(view) }
        mBinding.specialOffersCheckBox.setOnClickListener { view -> onSpecialOffersSwitchClick(view) }
        mBinding.amcCheckBox.setOnClickListener { view -> onAmcSwitchClick(view) }
    }
}
