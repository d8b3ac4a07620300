/*
 * Each row inflates checked_item and gets a CommonItemClickHandler built from that row's
 * DBCommonModel and the live data stored by setLiveData. The binding type is CheckedItemBinding,
 * imported under the alias ItemBottomsheetCommonBinding; any other binding yields null from bind.
 * replaceItems refills the list in place and redraws all rows.
 */
package app.adapter

import androidx.lifecycle.MutableLiveData

import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder

import com.galnelix.com.R
import app.databinding.CheckedItemBinding as ItemBottomsheetCommonBinding
import com.galnelix.model.DBCommonModel
import com.galnelix.viewmodel.common.CommonItemClickHandler

/************************************************
 * ? Common BottomSheetFragment Adapter
 ***********************************************/
class CommonSheetAdapter(
    private val items: MutableList<DBCommonModel>,
) : BaseBindingAdapter() {
    /**
     * Null until setLiveData runs; handlers created before then get null.
     */
    private var liveData: MutableLiveData<DBCommonModel>? = null

    override fun getLayoutId(position: Int): Int {
        return R.layout.checked_item
    }

    override fun bind(holder: BindingViewHolder, position: Int): Any? {
        return (holder.binding as? ItemBottomsheetCommonBinding)?.let { binding ->
            CommonItemClickHandler(items[position], liveData).also { binding.setViewModel(it) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clears and refills the list passed to the constructor; a null argument leaves no rows.
     */
    fun replaceItems(newItems: List<DBCommonModel>?) {
        items.clear()
        if (newItems != null) {
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    fun setLiveData(data: MutableLiveData<DBCommonModel>) {
        this.liveData = data
    }
}
