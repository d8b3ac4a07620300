/*
 * Shows the AMC information layout and, when its buy button is tapped, navigates to the AMC list
 * through the generated navigation action. The click listener is set in onViewCreated, after
 * onCreateView has inflated the binding it reads.
 */
package com.galnelix.com.view.amc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galnelix.com.R
import app.databinding.ContentBaseBinding

class AMCInFormationFragment : Fragment() {

    private lateinit var mBinding : ContentBaseBinding

    companion object{

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_amc_information,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListener()
    }

    private fun setupClickListener() {
        mBinding.buyAmcButton.setOnClickListener { view ->
            navigateToAmcList(view)
        }
    }

    private fun navigateToAmcList(view: View) {
        val action = AmcListFragmentDirections.actionToAmcList()
        findNavController().navigate(action)
    }


}
