/*
 * Shows a list of product records in data-bound rows, giving each bound row its own view model
 * built from the record at its position and from the context held through a weak reference.
 * Tapping a row looks up the record at that position in the current list and passes it to the
 * listener given to the constructor, while updateData swaps in a new list and redraws every row.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.base.BaseBindingAdapter
import app.databinding.ItemAmcListBinding as ItemAmcListViewBinding
import com.galnelix.com.R
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel
import com.galnelix.com.utils.BindingViewHolder
import com.galnelix.viewmodel.adapter.ItemAMCListViewModel
import java.lang.ref.WeakReference

class AmcListAdapter(
    private val context: Context?,
    private var dataList: ArrayList<MyProductResModel>,
    private val amcClick: AmcClickListener
) : BaseBindingAdapter() {

    /**
     * Both fields are overwritten on every bind, so they only ever refer to the most recently
     * bound row.
     */
    private var binding: ItemAmcListViewBinding? = null
    private var viewModel: ItemAMCListViewModel? = null


    override fun getLayoutId(position: Int): Int {
        return R.layout.item_amc_list_view
    }

    /**
     * Only a binding of the AMC item type gets a view model and a click handler, and any other
     * binding type yields null.
     */
    override fun createItemBinding(holder: BindingViewHolder, position: Int): Any? {
        val bind = holder.binding

        if (bind is ItemAmcListViewBinding) {
            binding = bind
            viewModel = ItemAMCListViewModel(
                WeakReference(context),
                dataList[position]
            )
            binding?.setViewModel(viewModel)


            return binding?.root?.setOnClickListener {
                onItemClick(position, it)
            }
        } else {
            return null
        }
    }


    override fun getItemCount(): Int {
        return dataList.size
    }


    fun updateData(
        dataList: ArrayList<MyProductResModel>
    ) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    /**
     * The position is captured when the row is bound, and the record is read from dataList only
     * when the click happens.
     */
    private fun onItemClick(position: Int, view: View) {

        val dataResponse = dataList[position]
        amcClick.onAmcItemClick(dataResponse)

    }

    interface AmcClickListener {
        fun onAmcItemClick(
            item: MyProductResModel
        )
    }
}
