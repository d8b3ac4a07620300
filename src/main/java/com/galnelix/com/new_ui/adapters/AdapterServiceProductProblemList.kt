/*
 * Shows each problem type's description as a tappable row, one row per Instype with no extra rows.
 * A tap reports the problem's code and description to the hosting context, which must implement
 * UpdateProblem, and then tells the owning fragment "Close".
 */
package com.galnelix.com.new_ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.beans.Instype
import com.galnelix.com.databinding.ItemProblemListBinding
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProblems
import com.galnelix.com.new_ui.interfaces.UpdateProblem

class AdapterServiceProductProblemList(
    private val context: Context?,
    private val problemList: ArrayList<Instype>,
    fragmentServiceRequestProblems: FragmentServiceRequestProblems
) : RecyclerView.Adapter<AdapterServiceProductProblemList.MyViewHolder>() {
    val fragment: FragmentServiceRequestProblems

    init {
        this.fragment = fragmentServiceRequestProblems
    }

    inner class MyViewHolder(val binding: ItemProblemListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemProblemListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val instype = problemList[position]
        // The row shows Desc, and the click below captures this same Instype, so the values
        // reported always match the tapped row.
        binding.txtTitle.setText(instype.Desc)

        binding.txtTitle.setOnClickListener(object : View.OnClickListener {
            // Casting context to UpdateProblem throws if it is null or does not implement the
            // interface. The update is sent before the fragment is told to close.
            override fun onClick(view: View) {
                (context as UpdateProblem).updateProblem(instype.Code, instype.Desc)
                fragment.selectProblem("Close")
            }
        })

    }

    override fun getItemCount(): Int {
        return problemList.size
    }
}
