/*
 * A base for fragments that use data binding. onCreateView inflates the layout, and onViewCreated
 * binds the lazily created view model with the fragment as lifecycle owner. Between onAttach and
 * onDetach it holds the host BaseActivity and calls its onFragmentAttached. showApiError posts to
 * the main looper, and the posted task shows one reusable error bottom sheet in the child fragment
 * manager.
 */
package com.galnelix.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.galnelix.R
import com.galnelix.view.dialog.ApiErrorBottomSheetFragment
import base.BaseViewModel

abstract class BaseFragment<T: ViewDataBinding, V : BaseViewModel> : Fragment() {

    /**
     * Set only when the host is a BaseActivity and cleared in onDetach; it is null otherwise.
     */
    var hostActivity: BaseActivity<*, *>? =  null

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var rootView: View

    var binding: T? = null

    abstract fun getLayoutId(): Int

    abstract fun getVariableId(): Int

    abstract fun createViewModel(): V

    private val apiErrorDialog: ApiErrorBottomSheetFragment by lazy {
        ApiErrorBottomSheetFragment.newInstance()
    }

    val viewModel: V by lazy { createViewModel() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>) {
            hostActivity = context
            hostActivity?.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding!!.root
        return rootView
    }

    override fun onDetach() {
        hostActivity = null
        super.onDetach()
    }

    companion object {
        /**
         * Defined in the companion but, being inside the class, it can reach the private
         * apiErrorDialog. It runs later on the main thread, so it checks saved state again.
         * Pending transactions are run first so that isAdded also sees a show committed by an
         * earlier posted call.
         */
        private fun BaseFragment<*, *>.showApiErrorSafely() {
            if (childFragmentManager.isStateSaved) {
                return
            }
            childFragmentManager.executePendingTransactions()
            if (apiErrorDialog.isAdded) {
                return
            }
            apiErrorDialog.isCancelable = true
            apiErrorDialog.setTitle(getString(R.string._txt_error))
            apiErrorDialog.show(childFragmentManager, "Api error BottomSheet")
        }
    }

    fun showApiError() {
        // A first check stops a post when the dialog is already up; calls made before the first
        // post runs all pass it, and the recheck in showApiErrorSafely stops them.
        if (apiErrorDialog.isVisible || apiErrorDialog.isAdded) return
        val fragment = this
        Handler(Looper.getMainLooper()).post {
            fragment.showApiErrorSafely()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.setVariable(getVariableId(), viewModel)
        // The fragment itself, not its view lifecycle, is set as owner, so bound observers follow
        // the fragment's lifecycle.
        binding!!.lifecycleOwner = this
        binding!!.executePendingBindings()
    }
}
