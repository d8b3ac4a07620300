/*
 * Shows a bottom sheet that pages through the open cases passed in the fragment arguments, with a
 * row of dot indicators and a timeline-style track for each case. Selecting a page asks the view
 * model to load that case's track. observeViewModel collects the results, appends each successful
 * track to the view model's trackedModels and pushes the list to the CaseListAdapter. The page
 * callback, the observer and the lifecycle hooks share lastProcessedPosition, the dots and
 * trackedModels, and the view-destroy and stop hooks reset them. onCreateView must run
 * setupAttributes before building the adapter, and the listener must be set before the view is
 * created.
 */
package com.galnelix.view.dialog

import app.adapter.CaseListAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.galnelix.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseResModel
import com.galnelix.com.new_version.dataClasses.resonseClasses.OpenCaseTrackResModel
import com.galnelix.remote.Status
import com.galnelix.timelineview.model.Orientation
import com.galnelix.timelineview.model.TimeLineModel
import com.galnelix.viewmodel.dialog.BottomsheetOpenCaseRequestDetailsNewVM
import app.databinding.BottomsheetOpenCaseRequestDetailsNewBinding
import com.galnelix.timelineview.extensions.dpToPx
import com.galnelix.timelineview.extensions.getColor
import java.util.Objects
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.CaseActionListener
import com.galnelix.timelineview.model.TimelineAttributes

class BottomsheetFragmentOpenCaseRequestDetailsNew : HiltOpenCaseRequestBottomSheet() {

    companion object {
        fun newInstance() = BottomsheetFragmentOpenCaseRequestDetailsNew()
    }

    private lateinit var adapter: CaseListAdapter
    private var dotCount = 0
    private lateinit var mBinding: BottomsheetOpenCaseRequestDetailsNewBinding
    private lateinit var mAttributes: TimelineAttributes
    private var listener: CaseActionListener? = null
    private lateinit var mViewModel: BottomsheetOpenCaseRequestDetailsNewVM
    private var trackModel: OpenCaseTrackResModel? = null
    private var openCaseList: ArrayList<OpenCaseResModel> = ArrayList()
    private val timeLineList: ArrayList<TimeLineModel> = ArrayList()
    /**
     * A single lazily created instance is reused, so the isAdded and isVisible checks always refer
     * to the same dialog.
     */
    private val apiErrorDialog: ApiErrorBottomSheetFragment by lazy { ApiErrorBottomSheetFragment.newInstance() }

    /**
     * -1 means no page has been handled yet, so the first selection, including page 0, always
     * triggers a load.
     */
    private var lastProcessedPosition = -1

    /**
     * Loads track data for the page that becomes current and moves the active dot to it. The
     * position guard skips repeated callbacks for the same page, so a re-delivered selection does
     * not append a second copy of that case's track. For example, with three cases, selecting page
     * 2 requests openCaseList[2].caseID and lights only the third dot.
     */
    private var pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            Log.e("Kent_RO_LIST_POsition", "position :$position -- lastProcessedPosition: $lastProcessedPosition")
            if (position != lastProcessedPosition) {
                lastProcessedPosition = position
                Log.e("Kent_RO_LIST_POsition", position.toString())
                mViewModel.loadCaseTrack(openCaseList[position].caseID)
                updateIndicators(position)
            }

        }
    }
    private fun showErrorDialog() {
        // Showing a dialog after the state is saved would throw, so in that case the error is
        // silently skipped; so is an error posted while the dialog is already added.
        if (!childFragmentManager.isStateSaved && !apiErrorDialog.isAdded) {
            apiErrorDialog.apply {
                isCancelable = true
                setTitle(this@BottomsheetFragmentOpenCaseRequestDetailsNew.getString(R.string._txt_error))
                showNow(this@BottomsheetFragmentOpenCaseRequestDetailsNew.childFragmentManager, "Api error BottomSheet")
            }
        }

    }

    /**
     * This checks only before posting. The posted runnable goes through showErrorDialog, which
     * checks again. Because showNow adds the first dialog synchronously, several errors posted in
     * the same pass still produce one dialog. Posting also defers the show until the current
     * collector callback has returned.
     */
    fun showErrorDialogDelayed() {
        if (!apiErrorDialog.isVisible && !apiErrorDialog.isAdded) {
            Handler(Looper.getMainLooper()).post {
                showErrorDialog()
            }
        }
    }

    /**
     * Builds the shared timeline styling handed to the adapter. Sizes are given in dp and
     * converted to pixels for the current context, and every color is pay_blue. mAttributes is
     * lateinit, so this must run before the adapter is constructed.
     */
    fun setupAttributes(){
        val blue = R.color.pay_blue
        mAttributes = TimelineAttributes(
            12F.dpToPx(requireContext()),
            blue.getColor(requireContext()),
            false,
            2F.dpToPx(requireContext()),
            12F.dpToPx(requireContext()),
            2F.dpToPx(requireContext()),
            12F.dpToPx(requireContext()),
            2F.dpToPx(requireContext()),
            1F.dpToPx(requireContext()),
            blue.getColor(requireContext()),
            blue.getColor(requireContext()),
            0,
            0F.dpToPx(requireContext()),
            0F.dpToPx(requireContext())
        )


        mAttributes.orientation = Orientation.VERTICAL // set Orientation to be Horizontal or Vertical.
    }

    /**
     * Starts empty, and dotCount stays 0 until setupIndicators runs, so updateIndicators does
     * nothing before then.
     */
    private var dotViews = arrayOfNulls<ImageView>(0)

    /**
     * Creates one inactive dot per adapter item, counted from adapter.itemCount rather than the
     * argument. It then marks the first dot active, because the pager starts on page 0. Each call
     * appends new dots to sliderDots.
     */
    fun setupIndicators(list: ArrayList<OpenCaseResModel>) {
        // The callback is detached while the dots are rebuilt and attached again at the end. This
        // also keeps repeated calls from registering it more than once.
        mBinding.vpTickets.unregisterOnPageChangeCallback(pageChangeCallback)
        adapter.notifyDataSetChanged()
        dotCount = adapter.itemCount
        Log.e("index", adapter.itemCount.toString())
        dotViews =arrayOfNulls(dotCount)
        for (i in 0 until dotCount) {
            dotViews[i] = ImageView(requireContext())
            dotViews[i]?.let {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.non_active_dot
                    )
                )
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These margins are plain pixels, unlike the dp-converted timeline sizes.
            params.setMargins(3, 0, 3, 0)

            mBinding.sliderDots.addView(dotViews[i], params)
        }

        // With zero items the array is empty and no dot is highlighted.
        if (Objects.nonNull(dotViews) && dotViews.isNotEmpty()) {
            dotViews[0]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.active_indicator_round
                )
            )
        }



        mBinding.vpTickets.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Builds the indicators and registers the page callback only when there is at least one case.
     * With an empty list, only the pager is hidden and no track is ever requested.
     */
    fun updateListVisibility() {
        if (openCaseList.size > 0) {
            mBinding.vpTickets.visibility = View.VISIBLE
            mBinding.sliderDots.visibility = View.VISIBLE
            setupIndicators(openCaseList)
        } else {
            mBinding.vpTickets.visibility = View.GONE
        }
    }

    /**
     * Redraws every dot and makes only the one at position active. A position outside 0 until
     * dotCount leaves all dots inactive.
     */
    private fun updateIndicators(position: Int) {
        for (i in 0 until dotCount) {
            dotViews[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (i == position) R.drawable.active_indicator_round else R.drawable.non_active_dot
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("KENT_LIFECYCLE", "onAttach Fragment called")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("KENT_LIFECYCLE", "onCreate Fragment called")    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_open_case_request_details_new, container, false)
        // The view model is scoped to this fragment, so it and its trackedModels outlive a
        // destroyed view while the fragment remains, which is why onDestroyView clears the list.
        mViewModel = ViewModelProvider(this).get(BottomsheetOpenCaseRequestDetailsNewVM::class.java)
        mViewModel.authToken = mViewModel.resourceHelper.getString(
            "customer_id"
        )
        val arguments = arguments
        // The case list is a required argument; if it is missing, !! throws NullPointerException
        // and the sheet cannot open.
        openCaseList = arguments?.getParcelableArrayList<OpenCaseResModel>("OpenCaseDataList")!!
        setupAttributes()
        Log.e("List_Size", "Size of openCaseList: ${openCaseList.size}")

        // The listener is read only here. setCaseActionListener must therefore be called before the view is
        // created, or the adapter keeps a null listener.
        adapter = CaseListAdapter(requireContext(), openCaseList, mViewModel.trackedModels.toMutableList(), mAttributes, listener)
        mBinding.vpTickets.adapter = adapter
        observeViewModel()
        mBinding.progressBar.bringToFront()
        // The progress bar stays visible until the first successful track result arrives; errors
        // leave it showing.
        mBinding.progressBar.visibility = View.VISIBLE
        updateListVisibility()
        // Keeps the soft keyboard visible and resizes the host activity's window around it; the
        // mode is set on the activity's window and is not restored here.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        Log.e("KENT_LIFECYCLE", "onCreateView Fragment called")
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("KENT_LIFECYCLE", "onDestroy Fragment called")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("DISMISS", "onDestroyView: ")
        // Resetting this makes the first page selection on a recreated view load again. Clearing
        // trackedModels keeps the new adapter, which copies the list when it is built, from
        // starting with tracks from the old view.
        lastProcessedPosition = -1
        mViewModel.trackedModels.clear()
        Log.e("KENT_LIFECYCLE", "onDestroyView Fragment called")
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("KENT_LIFECYCLE", "onDetach Fragment called")
    }

    override fun onPause() {
        super.onPause()
        Log.e("KENT_LIFECYCLE", "onPause Fragment called")
    }
    override fun onResume() {
        super.onResume()
        Log.e("KENT_LIFECYCLE", "onResume Fragment called")
    }
    override fun onStart() {
        super.onStart()
        Log.e("KENT_LIFECYCLE", "onStart Fragment called")
    }

    override fun onStop() {
        super.onStop()
        // Resetting this makes the page reselected after a restart reload. trackedModels is kept
        // here, so the reloaded track is appended to those already collected.
        lastProcessedPosition = -1
        Log.e("KENT_LIFECYCLE", "onStop Fragment called")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("KENT_LIFECYCLE", "onViewCreated Fragment called")
        setupClickListeners()
    }

    /**
     * Collects track results in the fragment's lifecycleScope, which ends at onDestroy, not at
     * onDestroyView. collectLatest cancels any unfinished handling of an earlier result, though
     * the handler here never suspends.
     */
    fun observeViewModel() {
        lifecycleScope.launch {
            mViewModel.caseTrackFlow.collectLatest { resource ->
                when (resource.status) {
                    // An error neither adds a track nor hides the progress bar.
                    Status.ERROR -> {
                        showErrorDialogDelayed()
                    }

                    Status.SUCCESS -> {
                        // pageIndex counts every successful response, while pageSize grows only
                        // when the response status is 1 and a result is present. For example, two
                        // successes, one of them with status 0, raise pageIndex by 2 and pageSize
                        // by 1.
                        mViewModel.pageIndex += 1
                        Log.e("count",mViewModel.pageIndex.toString())
                        resource.data?.let {
                            if(it.status==1){
                                if (it.result != null) {
                                    Log.e("Cases",it.result.toString())
                                    trackModel = it.result
                                    trackModel?.let { model -> mViewModel.trackedModels.add(model) }
                                    mViewModel.pageSize += 1
                                    Log.e("count2",mViewModel.pageSize.toString())
                                }
                            }
                        }

                        mBinding.progressBar.isGone=true
                        Log.e("KENT_RO_O",mViewModel.trackedModels.size.toString())
                        Log.e("KENT_RO_O",mViewModel.trackedModels.toString())
                        // The adapter receives a snapshot copy of trackedModels, so later
                        // additions reach it only through the next updateData call.
                        // notifyDataSetChanged then redraws every page.
                        adapter.updateData(openCaseList, mViewModel.trackedModels.toList())

                        adapter.notifyDataSetChanged()
                        Log.e("KENT_RO",adapter.toString())

                    }

                    else -> {}
                }
            }
        }
    }
    fun setCaseActionListener(listener: CaseActionListener){
        this.listener = listener
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    fun setupClickListeners() {
        // The close view is nullable in the binding; when it is absent, no close handler is set.
        // This runs from onViewCreated, after mBinding has been assigned.
        mBinding.ivCloseProductDetails?.setOnClickListener { dismiss() }
    }
}
