/*
 * Shows four notification-channel switches (App, SMS, Email and WhatsApp), fills them from the
 * server and sends each user toggle back. onViewCreated passes the activity-scoped NotificationVM
 * to this fragment's view model and requests the current settings. It then starts two collectors,
 * one for fetch results and one for update results, and binds the click and check listeners. Both
 * collectors apply results through updateSwitch, which picks a switch by setting name. The shared
 * isSettingFromServer flag stops those programmatic changes from being sent back as new updates.
 */
package com.galnelix.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.galnelix.R
import com.galnelix.com.utils.AppUtils2
import com.galnelix.remote.Resource
import com.galnelix.remote.Status
import com.galnelix.viewmodel.activity.NotificationVM
import com.galnelix.viewmodel.fragment.NotificationSettingNewVM
import app.prefs.SharedPrefsHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.databinding.FragmentNotificationSettingBinding

/**
 * Settings screen whose layout and view model come from the generic Hilt base class; mBinding must
 * be assigned in onViewCreated before any listener or collector touches the switches.
 */
class FragmentNotificationSettingsNew :
    HiltFragmentNotificationSettingsNew<FragmentNotificationSettingBinding, NotificationSettingNewVM>() {
    lateinit var mBinding: FragmentNotificationSettingBinding
    /**
     * Marks which switch was tapped last: each click listener sets its own flag and clears the
     * other three, and each check listener sets the other three to the opposite of the new checked
     * state.
     */
    private var isUserInteractedEmail: Boolean = false
    private var isUserInteractedApp: Boolean = false
    private var isUserInteractedSMS: Boolean = false
    private var isUserInteractedWhatsapp: Boolean = false

    private var isAppNotification: Boolean? = false
    private var isSmsNotification: Boolean? = false
    private var isWhatsAppNotification: Boolean? = false
    private var isEmailNotification: Boolean? = false
    /**
     * True only while updateSwitch is running; every check listener returns at once while it is
     * set.
     */
    private var isSettingFromServer: Boolean = false

    lateinit var loadingDialog: SharedPrefsHelper
    /**
     * Scoped to the host activity, so this instance is shared with the activity and outlives this
     * fragment's own view model.
     */
    private val notificationViewModel: NotificationVM by activityViewModels()
    override fun getVariableId(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification_settings_new
    }

    override fun createViewModel(): NotificationSettingNewVM {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is reused across
        // configuration changes of this fragment only.
        return ViewModelProvider(this)[NotificationSettingNewVM::class.java]
    }

    fun getNotificationVM(): NotificationVM {
        return notificationViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned first because collectObserver, bindClickListeners and bindCheckListeners below
        // all read the switches through mBinding.
        mBinding = this.binding as FragmentNotificationSettingBinding

        loadingDialog = SharedPrefsHelper(context)

        // The shared view model is handed over before the fetch is requested, so it is already set
        // when fetchNotificationSettings runs.
        viewModel.setNotificationVm(getNotificationVM())
        viewModel.fetchNotificationSettings()

        collectObserver()
        bindClickListeners()
        bindCheckListeners()

        // The fetch has already been requested above; the network check here only decides which
        // message is shown.
        if (AppUtils2.isNetworkConnected(context).not()) {
            AppUtils2.showMessage(context, context?.getString(R.string.err_network))
        } else {
            Toast.makeText(requireActivity(), "implemented soon", Toast.LENGTH_SHORT).show()
        }
    }

    /** listeners: fetch + update */
    private fun collectObserver() {
        // ---- get ----
        viewLifecycleOwner.lifecycleScope.launch {
            // Results are matched to switches by name, so their order does not matter. For
            // example, [SMS active, Email inactive] turns tbSmsN on and tbEmail off and leaves App
            // and WhatsApp as they were.
            viewModel.notificationState.collectLatest { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        // A success with no body is dropped without any message.
                        val body = res.data ?: return@collectLatest
                        if (body.status == 1) {
                            val items = body.result.orEmpty()
                            if (items.isNotEmpty()) {
                                items.forEachIndexed { index, content ->
                                    updateSwitch(index, content.name, content.isActive)
                                }
                            } else {
                                // A status of 1 with an empty list, or any other status value,
                                // only shows the resource message.
                                AppUtils2.showMessage(context, res.message)
                            }
                        } else {
                            AppUtils2.showMessage(context, res.message)
                        }
                    }
                    // Errors go to the host activity, and nothing is shown when there is none;
                    // loading and other statuses are ignored.
                    Status.ERROR -> hostActivity?.showError(res.message)
                    else -> {}
                }
            }
        }

        // ---- update ----
        viewLifecycleOwner.lifecycleScope.launch {
            // Handled the same way as the fetch results, because the update response carries the
            // full list of settings.
            viewModel.updateState.collectLatest { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        val body = res.data
                        if (body != null) {
                            if (body.status == 1) {
                                val items = body.result.orEmpty()
                                if (items.isNotEmpty()) {
                                    items.forEachIndexed { index, content ->
                                        updateSwitch(index, content.name, content.isActive)
                                    }
                                } else {
                                    AppUtils2.showMessage(context, res.message)
                                }
                            } else {
                                AppUtils2.showMessage(context, res.message)
                            }
                        }
                    }
                    Status.ERROR -> hostActivity?.showError(res.message)
                    else -> {}
                }
                // Resets to idle after every emission, the idle one included, so the last update
                // result is not left in the state.
                viewModel.updateState.value = Resource.idle()
            }
        }
    }

    /** Turn switches ON/OFF based on API result */
    private fun updateSwitch(index: Int, settingName: String, newValue: Boolean) {
        // Set before any isChecked change so the check listeners skip these writes instead of
        // sending them back to the server.
        isSettingFromServer = true
        // Exact, case-sensitive names that match the strings the check listeners send; an unknown
        // name changes no switch, and the flag is still cleared below.
        when (settingName) {
            "App" -> {

                // Setting isChecked also fires the check listener bound in bindCheckListeners; the
                // listener skips it while isSettingFromServer is set.
                mBinding.tbApp.isChecked = newValue
            }
            "SMS" -> {
                mBinding.tbSmsN.isChecked = newValue

            }

            "Email" -> {
                mBinding.tbEmail.isChecked = newValue

            }

            "WhatsApp" -> {
                mBinding.tbWhatsapp.isChecked= newValue
            }

        }
        // Cleared so that later changes made by the user reach updateNotification again.
        isSettingFromServer = false
    }


    private fun bindClickListeners() {
        // A tap marks this switch as the one last touched and clears the other three marks.
        mBinding.tbEmail.setOnClickListener {
            isUserInteractedEmail = true
            isUserInteractedApp = false
            isUserInteractedSMS = false
            isUserInteractedWhatsapp = false
        }

        mBinding.tbApp.setOnClickListener {
            isUserInteractedApp = true
            isUserInteractedEmail = false
            isUserInteractedSMS = false
            isUserInteractedWhatsapp = false
        }

        mBinding.tbSmsN.setOnClickListener {
            isUserInteractedSMS = true
            isUserInteractedEmail = false
            isUserInteractedApp = false
            isUserInteractedWhatsapp = false
        }

        mBinding.tbWhatsapp.setOnClickListener {
            isUserInteractedWhatsapp = true
            isUserInteractedEmail = false
            isUserInteractedApp = false
            isUserInteractedSMS = false
        }
    }


    private fun bindCheckListeners() {
        // Each check listener sends the switch's own name and its new state to updateNotification,
        // unless updateSwitch is the one changing the switch.
        mBinding.tbEmail.setOnCheckedChangeListener { button, checked ->
            if (isSettingFromServer) return@setOnCheckedChangeListener
            // && binds tighter than ||, so the logged value is Email || (App && SMS && WhatsApp).
            Log.e(
                "CheckChange",
                "isUserInteractedEmail || isUserInteractedApp && isUserInteractedSMS && isUserInteractedWhatsapp " + (isUserInteractedEmail || isUserInteractedApp && isUserInteractedSMS && isUserInteractedWhatsapp)
            )
            // Turning Email off sets the App, SMS and WhatsApp flags to true; turning it on sets
            // them to false.
            isUserInteractedApp = checked.not()
            isUserInteractedSMS = checked.not()
            isUserInteractedWhatsapp = checked.not()
            if (checked) {
                Log.e("Email_updateNotificationAPI", checked.toString())
                // Switching Email off calls updateNotification("Email", false), and the response
                // comes back through updateState.
                viewModel.updateNotification("Email", checked)
            } else {
                Log.e("Email_updateNotificationAPI", checked.toString())
                viewModel.updateNotification("Email", checked)
            }

        }

        mBinding.tbApp.setOnCheckedChangeListener { button, checked ->
            if (isSettingFromServer) return@setOnCheckedChangeListener
            Log.e("App_updateNotificationAPI", checked.toString())
            Log.e(
                "CheckChange",
                "isUserInteractedApp || isUserInteractedEmail && isUserInteractedSMS && isUserInteractedWhatsapp " + (isUserInteractedApp || isUserInteractedEmail && isUserInteractedSMS && isUserInteractedWhatsapp)
            )
            // Same pattern as Email: the other three flags take the opposite of the new App state.
            isUserInteractedEmail = checked.not()
            isUserInteractedSMS = checked.not()
            isUserInteractedWhatsapp = checked.not()

            if (checked) {
                viewModel.updateNotification("App", checked)
            } else {

                viewModel.updateNotification("App", checked)
            }


        }

        mBinding.tbSmsN.setOnCheckedChangeListener { button, checked ->
            if (isSettingFromServer) return@setOnCheckedChangeListener
            Log.e("Sms_updateNotificationAPI", checked.toString())
            Log.e(
                "CheckChange",
                "isUserInteractedSMS || isUserInteractedApp && isUserInteractedEmail && isUserInteractedWhatsapp4" + (isUserInteractedSMS || isUserInteractedApp && isUserInteractedEmail && isUserInteractedWhatsapp)
            )
            // Turning SMS off, for example, sets the Email, App and WhatsApp flags to true, then
            // sends updateNotification("SMS", false).
            isUserInteractedEmail = checked.not()
            isUserInteractedApp = checked.not()
            isUserInteractedWhatsapp = checked.not()
            if (checked) {
                viewModel.updateNotification("SMS", checked)
            } else {

                viewModel.updateNotification("SMS", checked)
            }


        }

        mBinding.tbWhatsapp.setOnCheckedChangeListener { button, checked ->
            if (isSettingFromServer) return@setOnCheckedChangeListener
            Log.e("Whatsapp_updateNotificationAPI", checked.toString())
            Log.e(
                "CheckChange",
                "isUserInteractedWhatsapp || isUserInteractedApp && isUserInteractedSMS && isUserInteractedEmail " + (isUserInteractedWhatsapp || isUserInteractedApp && isUserInteractedSMS && isUserInteractedEmail)
            )
            // The other three flags take the opposite of the new WhatsApp state before the update
            // is sent under the name "WhatsApp".
            isUserInteractedEmail = checked.not()
            isUserInteractedApp = checked.not()
            isUserInteractedSMS = checked.not()
            if (checked) {
                viewModel.updateNotification("WhatsApp", checked)
            } else {

                viewModel.updateNotification("WhatsApp", checked)
            }


        }

    }

    companion object
}
