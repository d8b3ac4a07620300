/*
 * Lists problems by name. Tapping one passes its id and name to the hosting context as
 * UpdateProblem, then tells the fragment to close. The list is a val fixed at construction, so
 * showing other problems needs a new adapter.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProblemItemBinding
import entity.Problem
import com.galnelix.com.new_ui.fragment.FragmentServiceRequestProblems
import com.galnelix.com.new_ui.interfaces.UpdateProblem

class ProblemAdapter(
    private val context: Context?, val problemList: List<Problem>,
    internal val fragment: FragmentServiceRequestProblems

) : RecyclerView.Adapter<ProblemAdapter.ProblemViewHolder>()    {

    override fun getItemCount(): Int {
        return problemList.size

    }

    /**
     * Each bind sets a fresh click listener that captures this row's problem, replacing the one a
     * reused holder kept from an earlier row.
     */
    override fun onBindViewHolder(holder: ProblemViewHolder, position: Int) {
        val binding = holder.binding

        val problem = problemList[position]
        binding.tvProblemName.text = problem.name

        // The context must implement UpdateProblem, or this cast throws. updateProblem runs before Close,
        // so the choice is delivered before the fragment goes away.
        binding.rlProducts.setOnClickListener({

            (context as UpdateProblem).updateProblem(problem.id, problem.name)

            fragment.selectProblem("Close")

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ProblemViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ProblemItemBinding.inflate(inflater,parent,false)
        return ProblemViewHolder(binding);
    }



    inner class ProblemViewHolder(val binding: ProblemItemBinding) : RecyclerView.ViewHolder(binding.root)

}
