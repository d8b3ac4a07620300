/*
 * Shows a bottom sheet listing the problems passed to newInstance and reports the chosen one to
 * the hosting context. The list travels in the arguments Bundle under "problemList", is read back
 * once the view exists, and goes to a vertical RecyclerView adapter along with this fragment. The
 * host must implement ItemClickListener, which is checked on attach. selectProblem closes the
 * sheet and then forwards the chosen string to that host.
 */
package com.galnelix.com.new_ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnelix.com.R
import com.galnelix.com.beans.Instype
import com.galnelix.com.databinding.FragmentServiceRequestProblemBinding
import com.galnelix.com.new_ui.adapters.AdapterServiceProductProblemList
import com.galnelix.com.new_ui.interfaces.ItemClickListener

class FragmentServiceRequestProblems : BottomSheetDialogFragment() {
    private var listener: ItemClickListener? = null
    private var binding: FragmentServiceRequestProblemBinding? = null

    companion object {
        fun newInstance(problemList: ArrayList<Instype>): FragmentServiceRequestProblems {
            val fragment = FragmentServiceRequestProblems()

            // Supply the problem list as an argument.
            val args = Bundle()
            // Instype must be Parcelable for this, and the key must match the one read in
            // setupRecyclerView.
            args.putParcelableArrayList("problemList", problemList)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ItemClickListener fails here at attach time, not later on
        // a click.
        if (context is ItemClickListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement ItemClickListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentServiceRequestProblemBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDetach() {
        super.onDetach()
        // After detach the listener is null, so a late selectProblem call only dismisses and
        // reports nothing.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    fun selectProblem(item: String) {
        // The state-loss variant lets the dismissal go ahead even after the host has saved its
        // state.
        dismissAllowingStateLoss()
        listener?.onItemClick(item)
    }

    fun setupRecyclerView() {
        val problemList =
            arguments?.getParcelableArrayList<Instype>("problemList")!!
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = AdapterServiceProductProblemList(context, problemList, this)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogThemeCustomStyle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    private var viewCache: HashMap<*, *>? = null
}
