/*
 * Binds a mutable list of ReportedProblemListRes rows through the base binding adapter. Each row
 * gets a ReportedProblemViewModel built from the row view's context, the item and the shared
 * selection LiveData. setLiveData must run before rows are bound, because each view model keeps
 * the LiveData reference that is current when it is created.
 */
package app.adapter

import androidx.lifecycle.MutableLiveData
import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import app.items.ReportedProblemViewModel
import com.galnelix.com.R
import app.databinding.ItemReportedProblemNewBinding
import com.galnelix.model.ReportedProblemListRes

class ReportedProblemAdapter(private val items: MutableList<ReportedProblemListRes>) : BaseBindingAdapter() {
    var selectedItem: MutableLiveData<ReportedProblemListRes>? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_reported_problem_new
    }

    /**
     * Returns the new view model, or null when the holder's binding is not an
     * ItemReportedProblemNewBinding.
     */
    override fun createItemBinding(holder: BindingViewHolder, position: Int): Any? {
        var model: ReportedProblemViewModel? = null
        if (holder.binding is ItemReportedProblemNewBinding) {
            val binding = holder.binding as ItemReportedProblemNewBinding
            model =
                ReportedProblemViewModel(holder.view.context, items[position], selectedItem)
            binding.setItem(model)
        }
        return model
    }

    /**
     * A null list empties the adapter, and notifyDataSetChanged rebinds every row.
     */
    fun replaceItems(items: List<ReportedProblemListRes>?) {
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun setLiveData(data: MutableLiveData<ReportedProblemListRes>) {
        selectedItem = data
    }
}
