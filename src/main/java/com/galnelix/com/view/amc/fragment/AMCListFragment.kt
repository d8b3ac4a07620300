/*
 * Lists AMC products and opens the detail screen for the one tapped. The view model is built by a
 * factory given a weak reference to the context, and it exposes productMasterList. Each emission
 * replaces the adapter's items and attaches the adapter to the recycler view. Clicks come back
 * through OnAmcClickListener and pass the chosen item as a navigation argument.
 */
package com.galnelix.com.view.amc.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galnelix.com.R
import com.galnelix.com.beans.AMCProductMasterList
import amc.factory.AmcSecondaryViewModelFactory
import app.databinding.AmcProductListBinding
import com.galnelix.com.viewModel.amc.AmcProductViewModel
import java.lang.ref.WeakReference

class AMCListFragment : Fragment(), AMCListAdapter.OnAmcClickListener {

    /**
     * Created lazily on first access, so the factory runs when the binding first reads it in
     * onCreateView, not at construction.
     */
    private val viewModel: AmcProductViewModel by viewModels { AmcSecondaryViewModelFactory(WeakReference(context)) }
    private lateinit var mainBinding : AmcProductListBinding
    private lateinit var amcAdapter: AMCListAdapter

    companion object{

    }

    override fun onItemClick(data : AMCProductMasterList) {
        val action = AmcDetailFragmentDirections.actionToAMCDetail(data)
        findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_amc_listing,container,false)
        mainBinding.viewModel = viewModel
        Log.e("checkOnCreate","true")
        return mainBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        amcAdapter = AMCListAdapter(requireContext(), arrayListOf(),this)
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed and a
        // recreated view registers a fresh observer.
        viewModel.productMasterList.observe(viewLifecycleOwner) { list ->
            amcAdapter.setItems(list as ArrayList<AMCProductMasterList>)
            mainBinding.rvAMCProductList.adapter = amcAdapter
        }

    }
}
