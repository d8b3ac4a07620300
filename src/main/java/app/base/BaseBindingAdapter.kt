package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.com.utils.BindingViewHolder

/**
 * A RecyclerView adapter over data-binding rows. The view type is the position, so a subclass gives
 * each row's layout by getLayoutId (or getItemLayout) and fills its binding in bindItem, bind,
 * createItemBinding or getViewModel, whichever it overrides.
 */
abstract class BaseBindingAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    protected open fun getLayoutId(position: Int): Int = getItemLayout(position)

    protected open fun getItemLayout(viewType: Int): Int =
        throw IllegalStateException("${javaClass.simpleName} gives no row layout")

    protected open fun bindItem(holder: BindingViewHolder, position: Int): Any? = bind(holder, position)

    protected open fun bind(holder: BindingViewHolder, position: Int): Any? = createItemBinding(holder, position)

    protected open fun createItemBinding(holder: BindingViewHolder, position: Int): Any? = getViewModel(holder, position)

    protected open fun getViewModel(holder: BindingViewHolder, position: Int): Any? = null

    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(holder, position)
        holder.executePendingBindings()
    }
}
