/*
 * Shows the request-installation screen, which receives a list of addresses from whoever starts it
 * through `start` and hands that list to a view model shared with the layout through data binding.
 * `onCreate` inflates the binding, attaches the view model and loads the list from the intent,
 * then sets the header title and back action.
 */
package com.galnelix.com.view.requestInstallation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.galnelix.com.R
import com.galnelix.com.beans.AddressList
import com.galnelix.com.viewModel.requestInstallation.RequestInstallationViewModel2
import app.databinding.ActivityRequestInstallationBinding
import java.lang.ref.WeakReference
import java.util.ArrayList
import viewmodelfactories.InstallationViewModelFactory

class RequestInstallationActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityRequestInstallationBinding
    /**
     * Created lazily on first access through the factory, which receives only a weak reference to
     * this activity.
     */
    private val _viewModel: RequestInstallationViewModel2 by viewModels {
        InstallationViewModelFactory(
            WeakReference(
                this
            )
        )
    }
    private var addressList: ArrayList<AddressList>? = null

    companion object {
        /**
         * The extra key "addressList" must match the key read in `loadAddressList`.
         */
        fun start(context: Context, addressList: ArrayList<AddressList>) {
            val starter = Intent(context, RequestInstallationActivity::class.java).apply {
                putExtra("addressList", addressList)
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before `setViewModel` and `bindViews` touch it, so inflation
        // comes first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_request_installation)
        mBinding.setViewModel(_viewModel)
        loadAddressList()
        bindViews()
    }

    private fun loadAddressList() {
        // Yields null when the extra is absent, and that null is passed on to the view model
        // unchanged.
        addressList = intent.getParcelableArrayListExtra("addressList")
        _viewModel.setAddressList(addressList)
    }

    private fun bindViews() {
        mBinding.headerLayout.titleView.text = getString(R.string.text_request_installation)
        mBinding.headerLayout.backButton.setOnClickListener {
            finish()
        }
    }


}
