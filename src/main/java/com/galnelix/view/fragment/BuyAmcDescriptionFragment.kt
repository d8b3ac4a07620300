/*
 * Shows the AMC description screen through a generic base class typed by its binding and view
 * model. onViewCreated runs the base setup first, keeps the binding, sets the description title,
 * then calls three setup hooks that are empty for now. The three overrides supply the binding
 * variable id, the layout and the view model.
 */
package com.galnelix.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.AmcProductItemBinding
import com.galnelix.BR
import com.galnelix.R
import com.galnelix.viewmodel.fragment.BuyAmcDescriptionViewModel

class BuyAmcDescriptionFragment : HiltBuyAmcDescriptionFragment<AmcProductItemBinding, BuyAmcDescriptionViewModel>() {

    private lateinit var mBinding: AmcProductItemBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must follow super.onViewCreated; the !! throws if the binding is still null at this
        // point.
        mBinding = binding!!
        viewModel.description.title.set(getString(R.string.what_is_amc))
        setupViews()
        setupObservers()
        setupListeners()
    }

    private fun setupViews() {

    }

    private fun setupObservers() {

    }

    private fun setupListeners() {

    }


    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.amc_product_item
    }

    override fun createViewModel(): BuyAmcDescriptionViewModel {
        // ViewModelProvider(this) ties the view model to this fragment, so it is kept across
        // configuration changes and is not shared with other screens.
        return ViewModelProvider(this).get(BuyAmcDescriptionViewModel::class.java)
    }

    companion object
}
