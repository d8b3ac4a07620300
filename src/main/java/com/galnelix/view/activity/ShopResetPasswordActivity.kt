/*
 * Lets a user ask for a password-reset email for the address stored under the "profile_email"
 * preference, shown in an email field that cannot be edited. The reset button calls the view
 * model. The result comes back as a ShopResetPasswordEvent on the default EventBus, which this
 * activity joins in onCreate and leaves in onDestroy. Success opens a dialog whose Close button
 * finishes the screen, while failure shows a toast.
 */
package com.galnelix.view.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galnelix.BR
import com.galnelix.R
import com.galnelix.com.utils.AppUtils2
import com.galnelix.shop.ShopClient
import com.galnelix.shop.ShopRepositoryImpl
import com.galnelix.viewmodel.activity.ActivityShopResetPasswordVM
import databinding.ShopResetPasswordBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopResetPasswordActivity : ShopHiltActivity<ShopResetPasswordBinding, ActivityShopResetPasswordVM>() {

    /**
     * The two outcomes of a reset request, received from the default EventBus by updateEvents.
     */
    enum class ShopResetPasswordEvent {
        PASSWORD_RESET_SUCCESS,
        PASSWORD_RESET_FAILURE
    }

    lateinit var mBinding: ShopResetPasswordBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ShopResetPasswordActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun bindClickListeners() {
        mBinding.header.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The request is handed to the view model; its result comes back only as an event.
        mBinding.btnResetPassword.setOnClickListener { viewModel.resetPassword() }
        mBinding.btnCancel.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun init() {
        // The stored email fills both the observable input field and the EditText; if it is null,
        // both are left unset.
        viewModel.email = viewModel.preferenceManager.getString("profile_email")
        if (viewModel.email!=null){
            viewModel.emailInput.set(viewModel.email)
            mBinding.etEmail.setText(viewModel.email)
        }
        // The field is locked even when no email was found, so the user cannot type a different
        // address.
        mBinding.etEmail.isEnabled = false
        mBinding.etEmail.isFocusable = false
        mBinding.etEmail.clearFocus()
    }

    private fun showResetDialog() {
        AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Reset Password")
                .setMessage("We will send you an email to reset your \npassword.")
                .setPositiveButton("Close") { dialog, which -> finish() }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration needs at least one @Subscribe method in this class, which updateEvents
        // provides. It is paired with unregister in onDestroy so the bus does not keep a reference
        // to this activity after it is destroyed.
        EventBus.getDefault().register(this)
        mBinding = binding!!
        if (viewModel.preferenceManager.getString("shopKey") != null) {
            viewModel.shopClient = ShopClient.getGraphClient(this)
            viewModel.shopRepository = ShopRepositoryImpl(viewModel.shopClient!!)
        }
        init()
        bindClickListeners()
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the UI can be changed here even when
     * an event is posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateEvents(updateEvent: ShopResetPasswordEvent) {
        // Both outcomes hide the loading indicator before showing their result.
        when (updateEvent) {
            ShopResetPasswordEvent.PASSWORD_RESET_SUCCESS -> {
                viewModel.loadingVisibility.set(View.GONE)
                showResetDialog()
            }
            ShopResetPasswordEvent.PASSWORD_RESET_FAILURE -> {
                viewModel.loadingVisibility.set(View.GONE)
                AppUtils2.showToast(this, "Something went wrong")
            }
        }
    }

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.shop_reset_password

    override fun createViewModel() = ViewModelProvider(this).get(ActivityShopResetPasswordVM::class.java)
}
