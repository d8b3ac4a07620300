/*
 * Shows a bottom sheet that lists country codes from a view model, filters them as the user types,
 * and passes the chosen code to a caller-supplied live data before closing. The adapter shares the
 * view model's selectedCountryCode live data, and the fragment observes that same live data to
 * react to a pick. When shown, the sheet is sized to nearly the full screen height and expanded.
 * Back presses reported by the view model also close the sheet.
 */
package com.galnelix.com.view.auth.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.com.R
import com.galnelix.com.beans.CountryCodeRes
import com.galnelix.com.viewModel.auth.SelectCountryCodeFragmentVM
import java.lang.ref.WeakReference
import app.databinding.CountryCodeBinding
import app.auth.countrycode.CountryCodeAdapter
import factory.ViewModelFactory

class SelectCountryCodeFragment : BottomSheetDialogFragment() {
    lateinit var mBinding: CountryCodeBinding
    /**
     * Scoped to this fragment; the factory receives the context wrapped in a weak reference.
     */
    private val viewModel by viewModels<SelectCountryCodeFragmentVM>() {
        ViewModelFactory(WeakReference(context))
    }

    /**
     * The caller must assign this before a country is picked, or the selection is not passed on.
     */
    lateinit var countryCodeModel: MutableLiveData<CountryCodeRes.CountryCode>

    /**
     * Created lazily, so it is first built in onCreateView while a context is attached. It starts
     * with an empty list and is filled later by setCountryCodeList.
     */
    private val adapter: CountryCodeAdapter by lazy {
        CountryCodeAdapter(
            WeakReference(context),
            ArrayList(),
            viewModel.selectedCountryCode
        , viewModel.loading
        )
    }

    private fun onBottomSheetShow(di: DialogInterface) {
        setupBottomSheet(di as BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing is deferred to the show listener because the sheet's container view is looked up
        // only once the dialog is shown.
        dialog.setOnShowListener { di -> onBottomSheetShow(di) }
        return dialog
    }

    /**
     * Needs the fragment to be attached to an Activity; a null context throws at the !! cast.
     */
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    private fun setupBottomSheet(bottomSheet: BottomSheetDialog) {
        // Resource id of the frame that hosts the sheet's content inside the BottomSheetDialog.
        val bottomSheetResId = com.razorpay.R.id.design_bottom_sheet
        val bottomSheet = bottomSheet.findViewById<FrameLayout>(bottomSheetResId)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)

        val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
        // Leaves a 100 px gap at the top; for example, a 2000 px screen gives a 1900 px sheet.
        val height = getScreenHeight() - 100
        // If the frame has no layout params, its height is left unchanged.
        layoutParams?.height = height
        bottomSheet.layoutParams = layoutParams

        // Ensures that the bottom sheet opens to its full height initially
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_select_country_code, container, false)
        mBinding.setViewModel(viewModel)
        mBinding.rvCountryList.adapter = adapter
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe the country code list and bind it to the RecyclerView adapter
        setCountryCodeList()

        // Setup a listener for the search field to filter country codes based on user input
        setupSearchFilter()

        // Observe when a country code is selected, pass it on and close the sheet
        observeCountryCodeSelection()

        // Close the sheet when the view model reports a back press
        observeBackPress()
    }

    private fun observeCountryCodeSelection() {
        // Every emitted value closes the sheet, whether or not a caller receiver was assigned.
        viewModel.selectedCountryCode.observe(this, Observer {
            Log.e("chekData11",it.toString())
            // Checked so that an unset receiver does not throw
            // UninitializedPropertyAccessException.
            if (::countryCodeModel.isInitialized) {
                countryCodeModel.setValue(it)
            }
            dismiss()
        })
    }

    private fun setupSearchFilter() {
        mBinding.inputSearching.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke re-filters the adapter using the whole current text, not just the
                // changed characters.
                adapter.filter.filter(s)
            }
        })
    }

    private fun setCountryCodeList() {
        // Null lists are skipped, so the adapter keeps its previous contents.
        viewModel.countryCodes.observe(this, Observer {
            it?.let {
                Log.e("CheckData1",it.toString())
                adapter.updateCountries(it)
            }
        })
    }

    private fun observeBackPress() {
        Log.e("chekBackPressed1","true")
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed;
        // false values are ignored.
        viewModel.backPressed.observe(viewLifecycleOwner, Observer { shouldClose ->
            if (shouldClose) {
                dismiss()
            }
        })
    }


    companion object {

    }


}
