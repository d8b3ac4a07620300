/*
 * Hosts the notification settings fragment inside a header with a back button. onCreate must
 * create the preferences helper and hand it to the view model before it reads customer_id through
 * viewModel.session, and only then does it load the fragment.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galnelix.R
import com.galnelix.view.fragment.FragmentNotificationSettingsNew
import com.galnelix.viewmodel.activity.NotificationVM
import app.databinding.ActivityNotificationNewBinding
import app.prefs.SharedPrefsHelper

class NotificationActivity : NotificationBaseActivity<ActivityNotificationNewBinding, NotificationVM>() {
    lateinit var mBinding: ActivityNotificationNewBinding
    private var session: SharedPrefsHelper? = null

    override fun getVariableId(): Int = 2

    override fun getLayoutId(): Int = 2131558460

    override fun createViewModel(): NotificationVM {
        return ViewModelProvider(this).get<NotificationVM>(NotificationVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = binding!! as ActivityNotificationNewBinding

        // Init session
        session = SharedPrefsHelper(applicationContext)
        viewModel.setSession(session)

        // Set customerId in ViewModel
        viewModel.setCustomerId(viewModel.session?.getString("customer_id").toString())

        // Load Fragment
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace swaps out any fragment already in the container, so a recreated activity holds
        // one settings fragment rather than two stacked ones.
        transaction.replace(R.id.fragmentContainer, FragmentNotificationSettingsNew())
        transaction.commit()

        // Click listeners
        setClickListeners()
    }

    fun setClickListeners() {
        mBinding.headerLayout.backButton.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NotificationActivity::class.java)
            // NEW_TASK lets callers that are not activities start this screen, for example from an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
