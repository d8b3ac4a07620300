/*
 * Shows AMC information with a button that leads to the AMC purchase list. onViewCreated keeps the
 * binding, sets the toolbar title on the view model, then attaches the click listener. The
 * overrides at the end give the binding variable id, the layout and a view model tied to this
 * fragment.
 */
package com.galnelix.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FacilitiesBenefitsBinding
import com.galnelix.BR
import com.galnelix.R
import com.galnelix.viewmodel.fragment.BuyAmcInformationViewModel

class BuyAmcInformationFragment : HiltBuyAmcInformationFragment<FacilitiesBenefitsBinding, BuyAmcInformationViewModel>() {

    private lateinit var mBinding: FacilitiesBenefitsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is kept for the click listener; the !! throws if the base class has not set
        // it by now.
        mBinding = binding!!
        //initialize
        viewModel.toolbarState.title.set(getString(R.string.what_is_amc))
        //setup click listeners
        setupClickListeners()
    }

    private fun setupClickListeners() {
        mBinding.buyAmcButton.setOnClickListener {
            // The generated directions class supplies the navigation action to the AMC list
            // screen.
            val action = BuyAmcInformationDirections.actionToBuyAMCListFragment()
            // The nav controller is found from this fragment, so the move to the list happens
            // inside the fragment's navigation graph.
            NavHostFragment.findNavController(this).navigate(action)
        }
    }

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.facilities_benefits

    override fun createViewModel(): BuyAmcInformationViewModel = ViewModelProvider(this).get(BuyAmcInformationViewModel::class.java)

    companion object
}
