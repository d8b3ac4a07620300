/*
 * Shows a mutable list of AmcPriceModel rows, each bound to an AmcPriceViewModel built from that
 * row's model and the live data stored by setLiveData. Each view model takes the liveData value
 * current at bind time, so setLiveData should run before rows are bound. replaceItems refills the
 * list in place and redraws every row.
 */
package app.adapter

import androidx.lifecycle.MutableLiveData

import com.galnelix.com.R
import app.databinding.ItemCheckedTextBinding
import com.galnelix.com.new_version.dataClasses.resonseClasses.AmcPriceModel

import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import app.items.AmcPriceViewModel

/**
 * Every row inflates the same layout. bind only creates a view model when the binding is an
 * ItemCheckedTextBinding, and returns null otherwise.
 */
class AmcPriceAdapter(
    private val items: MutableList<AmcPriceModel>
) : BaseBindingAdapter() {

    /**
     * Null until setLiveData runs, so rows bound earlier get a view model with null live data.
     */
    private var liveData: MutableLiveData<AmcPriceModel>? = null

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_checked_text
    }

    override fun bind(holder: BindingViewHolder, position: Int): Any? {
        return (holder.binding as? ItemCheckedTextBinding)?.let { binding ->
            AmcPriceViewModel(items[position], liveData).also { binding.setViewModel(it) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Refills the constructor's list in place, so the caller's reference sees the change; null
     * leaves the adapter empty.
     */
    fun replaceItems(newItems: List<AmcPriceModel>?) {
        items.clear()
        if (newItems != null) {
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    fun setLiveData(data: MutableLiveData<AmcPriceModel>) {
        this.liveData = data
    }
}
