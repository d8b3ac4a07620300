/*
 * Shows a bottom sheet that pages through the open cases passed in its arguments, with a row of
 * dot indicators under the pager. On view creation it asks the view model for each case's history,
 * shows a progress bar, and after a one-second delay builds the pager and dots from the case list
 * and whatever history the view model holds by then. Each later live-data change rebuilds the
 * pager and dots once that first build has set an adapter, and the page-change callback moves the
 * active dot. The view model's history list is emptied when the view is destroyed.
 */
package com.galnelix.com.new_ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.CaseHistoryAdapter as CaseDetailsAdapter
import app.databinding.TicketSliderBinding as FragmentRequestDetailsBinding
import app.prilerex.PrileRexViewModel as RequestDetailsViewModel
import app.prilerex.PrileRexViewModelFactory as RequestDetailsViewModelFactory
import app.resources.dpToPx
import app.resources.getColor
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.com.R
import com.galnelix.com.beans.CaseHistoryResponse
import com.galnelix.com.beans.OpenCaseInfoList
import com.galnelix.timelineview.model.Orientation
import com.galnelix.timelineview.model.TimelineAttributes as IndicatorStyle
import java.lang.ref.WeakReference
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentRequestDetails : BottomSheetDialogFragment() {
    private lateinit var mBinding: FragmentRequestDetailsBinding
    private lateinit var adapter: CaseDetailsAdapter

    private var openCaseList = arrayListOf<OpenCaseInfoList>()
    private var pageCount = 0

    private lateinit var mAttributes: IndicatorStyle

    companion object {
        /**
         * Stores the list under the key that onCreateView reads back; a dialog shown without this
         * bundle throws on that read.
         */
        fun newInstance(openCaseList: ArrayList<OpenCaseInfoList>): FragmentRequestDetails {
            val dialog = FragmentRequestDetails()
            val bundle = Bundle()
            bundle.putParcelableArrayList("OpenCaseDataList", openCaseList)
            dialog.arguments = bundle
            return dialog
        }

    }

    private var caseHistory = arrayListOf<CaseHistoryResponse>()

    /**
     * Scoped to this fragment, so it outlives each view; the factory holds the context only
     * through a weak reference.
     */
    private val viewModel: RequestDetailsViewModel by viewModels(factoryProducer = {
        RequestDetailsViewModelFactory(WeakReference(requireContext()))
    })

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_request_details,
            container,
            false
        )

        // The !! throws when the arguments or the list are absent. The list must be set here
        // before getData and fetchData, which both read it.
        openCaseList = arguments?.getParcelableArrayList("OpenCaseDataList")!!
        getData()

        mBinding.progressbar.bringToFront()
        mBinding.progressbar.visibility = View.VISIBLE

        // Must run before fetchData's delayed block, which hands mAttributes to the adapter.
        setupDotStyle()

        fetchData()


        // Changes the hosting activity's window, not the dialog's: that window resizes around the
        // keyboard and the keyboard is asked to show.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("DISMISS", "onDestroyView: ")
        // The view model keeps the history list across views, so it is emptied here before a new
        // view fetches again.
        viewModel.getHistory().clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackButton()

        // History that arrives after the pager is built adds its pages and dots.
        viewModel.getLiveData().observe(viewLifecycleOwner) { if (mBinding.vpTickets.adapter != null) setupPager(openCaseList) }
    }

    private fun getData() {
        for (case in openCaseList) {
            // Starts one fetch per case; results land in the view model's history list rather than
            // being returned here.
            viewModel.fetchPrileRex(case.caseId)
        }

        // Only logs the history one second later; nothing waits on this block.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            Log.d("VIEWMODEL_DATA", "getData:" + viewModel.getHistory())
        }
    }

    private fun setupDotStyle() {
        // Converts each size from dp to pixels for the current screen, and uses the same grey in
        // all three colour slots.
        mAttributes = IndicatorStyle(
            dpToPx(12F, requireContext()),
            getColor(R.color.medicine_timing_grey, requireContext()),
            false,
            dpToPx(2F, requireContext()),
            dpToPx(12F, requireContext()),
            dpToPx(2F, requireContext()),
            dpToPx(12F, requireContext()),
            dpToPx(2F, requireContext()),
            dpToPx(1F, requireContext()),
            getColor(R.color.medicine_timing_grey, requireContext()),
            getColor(R.color.medicine_timing_grey, requireContext()),
            0,
            dpToPx(0F, requireContext()),
            dpToPx(0F, requireContext())
        )
        // Set after construction rather than through the constructor.
        mAttributes.orientation = Orientation.VERTICAL

    }


    private fun setupPager(list: ArrayList<OpenCaseInfoList>) {
        // Unregistering and clearing first keep repeated setup calls from stacking a second page
        // callback or a second row of dots.
        mBinding.vpTickets.unregisterOnPageChangeCallback(pageChangeListener)
        mBinding.sliderDots.removeAllViews()
        // The adapter receives the view model's history list itself, so it sees whatever has
        // arrived by this call.
        adapter = CaseDetailsAdapter(requireContext(), list, viewModel.getHistory(), mAttributes)
        mBinding.vpTickets.adapter = adapter
        adapter.notifyDataSetChanged()

        // One dot per adapter item; pageCount also bounds the reset loop in onPageSelected.
        pageCount = adapter.itemCount
        dots = arrayOfNulls(pageCount)

        for (item in 0 until pageCount) {
            dots[item] = ImageView(requireContext())
            dots[item]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_test_dots_in_active
                )
            )
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These margins are in pixels, unlike the dp-converted sizes in setupDotStyle.
            params.setMargins(3, 0, 3, 0)
            mBinding.sliderDots.addView(dots[item], params)
        }

        // Only the first dot starts active, matching the pager's first page; with no items nothing
        // is marked.
        if (Objects.nonNull(dots) && dots.isNotEmpty()) {
            dots[0]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_test_dots_active
                )
            )
        }

        mBinding.vpTickets.registerOnPageChangeCallback(pageChangeListener)

    }

    private fun fetchData() {

        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            // With no cases the pager is hidden, the progress bar keeps showing, and the observer
            // never rebuilds because no adapter is set.
            if (openCaseList.size > 0) {
                mBinding.vpTickets.visibility = View.VISIBLE
                mBinding.sliderDots.visibility = View.VISIBLE
                setupPager(openCaseList)

                // Keeps one page on each side of the current one laid out.
                mBinding.vpTickets.offscreenPageLimit = 1
                // ViewPager2's first child is its internal RecyclerView, reached here to clear its
                // padding and turn off clipping to that padding.
                val recyclerView = mBinding.vpTickets.getChildAt(0) as RecyclerView
                recyclerView.setPadding(0, 0, 0, 0)
                recyclerView.clipToPadding = false

                val context = mBinding.vpTickets.context
                // Replaces the adapter set by setupPager with a new one over the same list and
                // history; the adapter field and the dots still belong to the setupPager build.
                val adapter = CaseDetailsAdapter(context, openCaseList, viewModel.getHistory(), mAttributes)
                mBinding.vpTickets.adapter = adapter
                // The progress bar is hidden only on this path.
                mBinding.progressbar.visibility = View.GONE
            } else {
                mBinding.vpTickets.visibility = View.GONE
            }
        }
    }

    private fun setupBackButton() {
        // If the binding has no such view, no close listener is set and the sheet closes only by
        // other means.
        mBinding.ivCloseProductDetails?.setOnClickListener { dismiss() }
    }

    private var dots = arrayOfNulls<ImageView>(0)

    /**
     * Registered in setupPager after the dots exist, and unregistered there before they are
     * rebuilt, so only one copy is ever attached.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            Log.d("AcmeRO2", "onPageSelected: $position")

            // Example: with three pages and page 2 selected, dots 0 and 1 and the last dot are set
            // inactive, then dots[2] is set active. With one page the loop does not run and only
            // the selected dot is set.
            for (i in 0 until pageCount - 1) {
                dots[i]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_test_dots_in_active
                    )
                )
                dots.last()?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_test_dots_in_active
                    )
                )
            }

            dots[position]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_test_dots_active
                )
            )
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }


}
