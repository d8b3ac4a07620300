/*
 * Hosts the customer care screen: it binds a ContactViewModel to the layout, shows each toast
 * message the view model emits, and wires the header back button to the system back dispatcher.
 * The activity also implements CancelListener itself, with an empty onCancel.
 */
package com.galnelix.com.activity

import android.content.Context
import base.BaseActivity2
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.ContactUsBinding
import app.callback.CancelListener
import com.galnelix.com.R
import app.contact.ContactViewModel
import contact.CustomerCareViewModelFactory
import java.lang.ref.WeakReference

class CustomerCareActivity : BaseActivity2(), CancelListener {
    private lateinit var mBinding: ContactUsBinding
    /**
     * The view model is created lazily on first access through a factory holding only a weak
     * reference to this activity, so the factory does not keep the activity alive.
     */
    private val viewModel by viewModels<ContactViewModel> {
        CustomerCareViewModelFactory(WeakReference(this))
    }
    private var listener: CancelListener? = null
    private var context: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_customercare)
        mBinding.setViewModel(viewModel)
        // Observing with the activity as owner delivers messages only while it is at least
        // started; a message is shown only when getContentIfNotHandled returns non-null.
        viewModel.toastMessage.observe(this) { message ->
            message.getContentIfNotHandled()?.let { msg ->
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
        }
        try {
            listener = context as CancelListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ProductClicks")
        }
        listener?.onCancel()

        mBinding.header2.backButton.setOnClickListener{view -> handleBackClick(view)}
        mBinding.header2.titleView.text = getString(R.string.customer_care)
    }

    private fun handleBackClick(view: View) {
        // Going through the dispatcher runs any enabled back callbacks first and falls back to the
        // default back behaviour otherwise, instead of finishing directly.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCancel() {

    }
}
