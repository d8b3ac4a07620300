/*
 * A base for activities that use data binding. onCreate inflates the layout from getLayoutId and
 * sets the lazily created view model into the binding variable from getVariableId. It also offers
 * one reusable error bottom sheet.
 */
package com.galnelix.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galnelix.R
import com.galnelix.view.dialog.ApiErrorBottomSheetFragment
import base.BaseActivity2
import base.BaseViewModel

abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity2() {

    var binding: B? = null

    /**
     * Created on first access, which is initBinding during onCreate, so createViewModel must work
     * at that point.
     */
    val viewModel : VM by lazy { createViewModel() }

    /**
     * One dialog instance is reused for every call to showApiError.
     */
    val apiErrorDialog: ApiErrorBottomSheetFragment by lazy { ApiErrorBottomSheetFragment.newInstance() }

    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int

    abstract fun getVariableId(): Int

    fun showApiError() {
        // Skips the call when this same fragment instance is already shown or added, because
        // adding it twice would throw.
        if (apiErrorDialog.isVisible || apiErrorDialog.isAdded) return

        // Showing the dialog after state is saved would throw, so the error is logged and dropped
        // instead.
        if (supportFragmentManager.isStateSaved) {
            Log.e("BaseActivity", "FragmentManager state already saved, can't show dialog")
            return
        }

        apiErrorDialog.isCancelable = true
        apiErrorDialog.setTitle(getString(R.string._txt_error))
        apiErrorDialog.show(
            supportFragmentManager,
            "Api error BottomSheet"
        )
    }

    fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // The non-null assertion holds because binding was assigned on the line above.
        binding!!.setVariable(getVariableId(), viewModel)
        binding!!.executePendingBindings()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
    }

    open fun onFragmentAttached() {}

    override fun onResume() {
        super.onResume()
    }
}
