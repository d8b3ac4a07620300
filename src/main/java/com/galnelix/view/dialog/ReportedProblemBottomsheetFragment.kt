/*
 * Lists reported problems in a bottom sheet, with the query taken from the view model's
 * contextHolder under "customer_id". Callers set the title, the divider visibility and a shared
 * selection LiveData before showing the sheet. onViewCreated applies these settings, starts
 * loadReportedProblems and collects problemListFlow. A successful body with status 1 or 4 and a
 * non-empty result replaces the adapter's items. An error shows an ApiErrorBottomSheetFragment as
 * a child dialog.
 */
package com.galnelix.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.ReportedProblemAdapter
import app.databinding.ReportedProblemListBinding
import com.galnelix.R
import com.galnelix.model.ReportedProblemListRes
import com.galnelix.remote.Status
import com.galnelix.viewmodel.dialog.ReportedProblemListBottomsheetVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReportedProblemBottomsheetFragment : HiltReportedProblemBottomSheet() {

    private lateinit var viewModel: ReportedProblemListBottomsheetVM
    private lateinit var binding: ReportedProblemListBinding

    /**
     * Holds a new ArrayList copy of the last non-empty result and is handed to replaceItems.
     */
    private var problems = arrayListOf<ReportedProblemListRes>()
    /**
     * Lazy, so setSelectedItem, which may run before any view exists, and setupViews share one
     * adapter instance.
     */
    private val adapter by lazy {
        ReportedProblemAdapter(ArrayList())
    }

    private var selectedItem: MutableLiveData<ReportedProblemListRes> = MutableLiveData()
    private var title: String = ""
    private var visibility: Int = View.VISIBLE
    private var itemId: String? = null
    private var dataList = listOf<ReportedProblemListRes>()
    /**
     * One error sheet per fragment, created on the first error and reused for later ones.
     */
    private val apiErrorDialog by lazy { ApiErrorBottomSheetFragment.newInstance() }

    private fun showApiErrorView() {
        // Showing a fragment that is already added throws an IllegalStateException, so the sheet
        // is shown only when it is neither visible nor added.
        if (!apiErrorDialog.isVisible && !apiErrorDialog.isAdded) {
            // Posting defers the show to a later turn of the main loop, and the saved-state check
            // runs at that later time because committing after state is saved throws.
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                if (!childFragmentManager.isStateSaved) {
                    apiErrorDialog.isCancelable = true
                    apiErrorDialog.setTitle(getString(R.string._txt_error))
                    apiErrorDialog.show(childFragmentManager, "Api error BottomSheet")
                }
            }

        }
    }

    fun setItemId(id : String){
        itemId = id
    }

    fun setTitle(title : String){
        this.title = title
    }

    fun setVisibility(visibility: Int){
        this.visibility = visibility
    }

    /**
     * Replaces the field and passes the same LiveData to the adapter. Because the adapter is lazy,
     * this call creates it if it does not exist yet.
     */
    fun setSelectedItem(selectedItem: MutableLiveData<ReportedProblemListRes>) {
        this.selectedItem = selectedItem
        adapter.setLiveData(selectedItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.reported_problem_list, container, false)
        // Scoped to this fragment, so the view model is kept across configuration changes but
        // cleared when the sheet is removed.
        viewModel = ViewModelProvider(this).get(ReportedProblemListBottomsheetVM::class.java)
        binding.setViewModel(viewModel)
        // Must be set before loadReportedProblems, which onViewCreated calls after this method
        // returns.
        viewModel.problemQuery = viewModel.contextHolder.getString("customer_id")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the adapter before loading starts, so results always have a list to land in.
        setupViews()
        viewModel.loadReportedProblems()
        collectObservers()
    }

    private fun setupViews() {
        binding.titleText.text = title
        // Takes a View visibility constant such as View.GONE and defaults to visible.
        binding.divider.visibility = visibility
        setViewListeners()
        binding.addressList.adapter = adapter
    }

    private fun setViewListeners() {
        binding.closeImage.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun collectObservers() {
        // Uses the fragment's lifecycleScope, so collection runs until the fragment is destroyed
        // rather than until its view is destroyed.
        lifecycleScope.launch {
            viewModel.problemListFlow.collectLatest { response ->
                when(response.status){
                    // The loading state leaves the view unchanged.
                    Status.LOADING -> {}
                    Status.SUCCESS -> {
                        //success code
                        response.data?.let { baseResponse ->
                            // status codes for which the result list is shown
                            when(baseResponse.status){
                                1, 4 -> baseResponse.result?.let { result ->
                                    if(result.isNotEmpty()){
                                        // An ArrayList of three items is copied into a new
                                        // ArrayList of three items, while a List of any other
                                        // runtime type becomes an empty list.
                                        problems = (result as? ArrayList<ReportedProblemListRes>)?.toCollection(ArrayList()) ?: ArrayList()
                                        adapter.replaceItems(problems)
                                    }
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        showApiErrorView()
                    }
                }
            }
        }
    }
    companion object {
        fun newInstance(): ReportedProblemBottomsheetFragment {
            return ReportedProblemBottomsheetFragment()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
