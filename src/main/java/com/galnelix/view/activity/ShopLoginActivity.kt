/*
 * Shop login screen that binds the password field and buttons to ActivityShopLoginVM and prefills
 * the view model's email and shopDomain from preferences. It creates the shop client and
 * repository only when a "shopKey" preference exists. Results arrive as ShopLoginUpdateEvent
 * values on EventBus, handled on the main thread: a valid login closes this screen and opens
 * ShopActivity, while an invalid one hides the progress indicator and shows a toast. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.galnelix.view.activity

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
import com.galnelix.viewmodel.activity.ActivityShopLoginVM
import databinding.ActivityShopLoginBinding
import databinding.TextFieldBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopLoginActivity : ShopHiltActivity<ActivityShopLoginBinding, ActivityShopLoginVM>() {

    private lateinit var mBinding: ActivityShopLoginBinding

    /**
     * Posted on EventBus and received by updateEvents only while this activity is registered.
     */
    enum class ShopLoginUpdateEvent {
        VALID_LOGIN,
        INVALID_LOGIN
    }

    private fun bindClickListeners() {
        mBinding.header.ivBack.setOnClickListener(::onBackClick)
        mBinding.btnLogin.setOnClickListener(::onLoginClick)
        mBinding.tvResetPassword.setOnClickListener(::onResetPasswordClick)
    }

    override fun getVariableId() = BR.shopLoginVM

    override fun getLayoutId() = R.layout.activity_shop_login

    override fun createViewModel() = ViewModelProvider(this).get(ActivityShopLoginVM::class.java)

    fun init() {
        viewModel.toolbarState.title.set(getString(R.string.menu_shop))
        viewModel.email = viewModel.preferenceManager.getString("profile_email")
        viewModel.shopDomain = viewModel.preferenceManager.getString("customer_id")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        // binding is expected to be set by the base class's onCreate; the non-null assertion
        // throws if it is not.
        mBinding = binding!!
        // The password field is two-way bound to the view model's emailText.
        TextFieldBinding.bind(viewModel.emailText, mBinding.etPassword, viewModel::onEmailTextChanged)
        init()
        // Without a "shopKey" preference, shopifyClient and shopRepository are not assigned here,
        // so login() runs with whatever the view model already holds.
        if (viewModel.preferenceManager.getString("shopKey") != null)
        {
            viewModel.shopifyClient = ShopClient.getGraphClient(this)
            val acctClient = viewModel.shopifyClient!!
            viewModel.shopRepository = ShopRepositoryImpl(acctClient)
        }
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN lets this handler change views and start activities whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateEvents(updateEvent: ShopLoginUpdateEvent) {
        when (updateEvent) {
            ShopLoginUpdateEvent.VALID_LOGIN -> {
                viewModel.progressVisibility.set(View.GONE)
                // Finishing before starting ShopActivity keeps the login screen off the back
                // stack; the finishing context can still launch the next screen.
                finish()
                ShopActivity.start(this)
            }
            ShopLoginUpdateEvent.INVALID_LOGIN -> {
                viewModel.progressVisibility.set(View.GONE)
                AppUtils2.showToast(this, "Invalid Password")
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ShopLoginActivity::class.java)
            // Needed when the given context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onLoginClick(view: View) {
        viewModel.login()
    }

    private fun onResetPasswordClick(view: View) {
        ShopResetPasswordActivity.start(this)
    }
}
