/*
 * Loads the cases for the customer id held in shared preferences and shows them in a list, opening
 * a case's tracking screen when a row is tapped. onCreate binds the layout, then init hands the
 * stored customer id to the view model and starts loading, while collectObservers reacts to each
 * result on the view model's flow. A successful result first falls back to the empty layout; only
 * a response status of 1 or 4 with a non-null result replaces the cases and rebuilds the adapter.
 * The system back gesture and the header back button both end up finishing the activity.
 */
package com.galnelix.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OpenCaseAdapter
import app.databinding.ActivityServiceHistoryBinding
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.remote.Status
import com.galnelix.viewmodel.activity.ServiceHistoryVM
import kotlinx.coroutines.launch

class ServiceHistoryActivity : HiltServiceHistoryActivityBase<ActivityServiceHistoryBinding, ServiceHistoryVM>(),
    OpenCaseAdapter.OpenCaseCallback {

    override fun getLayoutId(): Int = R.layout.service_history
    override fun getVariableId(): Int = 2

    override fun createViewModel() = ViewModelProvider(this)[ServiceHistoryVM::class.java]

    /**
     * The adapter hands back its list and the tapped index; that row's caseID, false and the same
     * index are passed on to CaseTrackActivity.start.
     */
    override fun onItemSelected(prodList: ArrayList<OpenCaseResModel>, position: Int) {
        CaseTrackActivity.start(
            this@ServiceHistoryActivity,
            prodList[position].caseID,
            false,
            position
        )
    }

    private val context: Context = this
    /**
     * Starts empty and is replaced, never appended to, by each successful load with status 1 or 4.
     */
    private var cases = ArrayList<OpenCaseResModel>()
    private lateinit var adapter: OpenCaseAdapter
    private lateinit var mBinding: ActivityServiceHistoryBinding
    private lateinit var sessionManager: SharedPrefsHelper

    companion object {
        fun start(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an activity, such as
            // the application context.
            Intent(context, ServiceHistoryActivity::class.java).also { intent ->
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    private fun setupAdapter() {
        // A fresh adapter is built over whatever cases holds at the moment of the call, so this
        // must run after cases is reassigned.
        adapter = OpenCaseAdapter(this, cases, this)
        mBinding.serviceHistoryList.layoutManager = LinearLayoutManager(
            context
        )
        mBinding.serviceHistoryList.adapter = adapter
        adapter.notifyDataSetChanged()

    }

    private fun init() {
        sessionManager = SharedPrefsHelper(context)
        // Assigned before loadCases below, so the id is already in place when loading starts.
        viewModel.customerId = sessionManager.getString("customer_id")
        mBinding.header.titleView.text = getString(R.string.caseRegister)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        viewModel.loadCases()
        mBinding.serviceHistoryList.setHasFixedSize(true)
        mBinding.serviceHistoryList.isNestedScrollingEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is lateinit and must be assigned here, because init and the collectors read it.
        mBinding = binding as ActivityServiceHistoryBinding
        init()
        collectObservers()
        setClickListeners()
    }

    private fun onBackClicked(view: View) {
        // Going through the dispatcher reaches the callback registered in init, so the header
        // button finishes the activity just like the system back gesture.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun setClickListeners() {
        mBinding.header.backButton.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun collectObservers() {
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.resultFlow.collect { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        val res = result.data
                        // Both branches show the empty layout, so this is the state left for
                        // status 3, null data, or any status the checks below do not handle.
                        if (res != null && res.status == 3) {
                            mBinding.serviceHistoryList.visibility = View.GONE
                            mBinding.noProductLayout.visibility = View.VISIBLE
                        } else {
                            mBinding.serviceHistoryList.visibility = View.GONE
                            mBinding.noProductLayout.visibility = View.VISIBLE
                        }

                        val items = res?.result

                        // For example, status 1 with three items shows the list with three rows;
                        // status 1 with an empty result keeps the empty layout and builds an
                        // adapter over no rows.
                        if (res != null && res.status == 1) {
                            items?.let {
                                Log.e("Cases", items.toString())
                                // The cast needs the result to be an ArrayList at runtime; any
                                // other list type throws ClassCastException.
                                cases = items as ArrayList<OpenCaseResModel>
                                if (items.isNotEmpty()) {
                                    mBinding.serviceHistoryList.visibility = View.VISIBLE
                                    mBinding.noProductLayout.visibility = View.GONE
                                } else {
                                    mBinding.serviceHistoryList.visibility = View.GONE
                                    mBinding.noProductLayout.visibility = View.VISIBLE
                                }
                                setupAdapter()
                            }
                        }


                        // Status 4 takes exactly the same path as status 1.
                        if (res != null && res.status == 4) {
                            items?.let {
                                Log.e("Cases", items.toString())
                                cases = items as ArrayList<OpenCaseResModel>
                                if (items.isNotEmpty()) {
                                    mBinding.serviceHistoryList.visibility = View.VISIBLE
                                    mBinding.noProductLayout.visibility = View.GONE
                                } else {
                                    mBinding.serviceHistoryList.visibility = View.GONE
                                    mBinding.noProductLayout.visibility = View.VISIBLE
                                }
                                setupAdapter()
                            }
                        }
                    }

                    // Any other status leaves the views as they are.
                    Status.ERROR -> showApiError()

                    else -> {}
                }
            }
        }
    }
}
