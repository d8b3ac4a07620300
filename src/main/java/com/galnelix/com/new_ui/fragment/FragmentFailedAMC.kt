/*
 * Shows a failed-AMC status screen that removes itself when its back card is tapped. onCreateView
 * inflates fragment_failed_amc through DataBindingUtil into the binding, which onViewCreated uses
 * to wire that tap.
 */
package com.galnelix.com.new_ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.galnelix.com.R
import app.databinding.AmcStatusBinding as FragmentFailedAmcBinding
import app.auth.label.LabelViewModel as FailedAmcViewModel
import app.auth.label.LabelViewModelFactory as FailedAmcViewModelFactory
import java.lang.ref.WeakReference

class FragmentFailedAMC : Fragment() {
  companion object

  private var binding: FragmentFailedAmcBinding? = null
  private val viewModel: FailedAmcViewModel by viewModels {
    // The factory gets the context wrapped in a WeakReference, read when the view model is first
    // accessed.
    FailedAmcViewModelFactory(WeakReference(context))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater,R.layout.fragment_failed_amc , container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.backCard?.setOnClickListener {
      // Removal goes through the activity's supportFragmentManager, and commit applies it
      // asynchronously.
      requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }
  }
}
