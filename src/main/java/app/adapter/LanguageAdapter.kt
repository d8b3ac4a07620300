/*
 * Shows a single-choice list of LanguageItem rows, keeping the rows in a list the adapter owns and
 * tracking one selected position. setLanguages replaces the list contents, stores the listener and
 * the initial position, and redraws. Until selectItem first changes the selection, bind takes the
 * selected position from initialPosition when row 0 is bound. After that, each row's check mark
 * comes only from its item's isSelected flag. A tap calls selectItem, which moves that flag,
 * redraws all rows and reports the new position to the listener.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import app.R
import app.databinding.LinearItemBindingBase
import app.base.BaseBindingAdapter
import com.galnelix.com.utils.BindingViewHolder
import entity.LanguageItem
import app.prefs.SharedPrefsHelper

class LanguageAdapter(private val context: Context, private val langList: MutableList<LanguageItem>) :

    BaseBindingAdapter() {

    private var listener: SelectionListener? = null
    /**
     * Set by selectItem and not cleared by setLanguages, so once it is true bind ignores
     * initialPosition for good.
     */
    private var selectionChanged = false
    private var initialPosition = -1
    /**
     * Stays -1 until row 0 is bound or selectItem runs.
     */
    private var selectedPosition = -1
    private var helper: SharedPrefsHelper? = null

    init {
        helper = SharedPrefsHelper(this.context)
    }

    interface SelectionListener {
        fun onSelected(position: Int)
    }

    fun selectItem(position: Int) {
        if (position != selectedPosition) {
            selectionChanged = true
            // The old row's flag is cleared before the new one is set, and the listener hears of
            // the change only after the redraw has been requested.
            langList[selectedPosition].isSelected = false
            langList[position].isSelected = true
            selectedPosition = position
            notifyDataSetChanged()
            listener?.onSelected(position)
        }
    }

    override fun getItemCount() = langList.size

    /**
     * A null list leaves the adapter empty; the same listener and initial position still take
     * effect.
     */
    fun setLanguages(list: List<LanguageItem>?, listener: SelectionListener?, initialPosition: Int) {
        this.listener = listener
        this.initialPosition = initialPosition
        this.langList.clear()
        list?.let { this.langList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun bind(holder: BindingViewHolder, position: Int): Any? {
        val binding = holder.binding
        if (binding is LinearItemBindingBase) {
            Log.e("ACME_APP", initialPosition.toString())
            with(binding) {
                titleText.text = langList[position].title
                subtitleText.text = langList[position].subtitle
                titleText.isChecked = langList[position].isSelected
                if (selectionChanged) {
                    titleText.isChecked = langList[position].isSelected
                } else {
                    // Until the user picks an item, the first row reflects the initial selection
                    if (holder.adapterPosition == 0) {
                        // Example: with initialPosition -1, row 0 is checked and selectedPosition
                        // becomes 0. With initialPosition 2, row 0 is unchecked and
                        // selectedPosition becomes 2, while row 2 shows its own isSelected flag.
                        if (initialPosition == -1) {
                            titleText.isChecked = true
                            selectedPosition = 0
                        } else if (initialPosition == 0) {
                            titleText.isChecked = true
                            selectedPosition = initialPosition
                        } else {
                            titleText.isChecked = false
                            selectedPosition = initialPosition
                        }
                    } else {
                        Log.e("ACME_APP", titleText.isChecked.toString())
                    }
                }
                // Reads adapterPosition at click time, so a recycled or moved row selects its
                // current position; a tap while the list is being rebound (no position) is skipped.
                itemLayout.setOnClickListener { if (holder.adapterPosition >= 0) selectItem(holder.adapterPosition) }
                // Rows are recycled, so both branches must set visibility. With 3 items, only
                // position 2 hides its view.
                if (position == langList.size - 1) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            }
        }
        // Returns null for every position.
        return null
    }

    @LayoutRes
    override fun getLayoutId(viewType: Int) = R.layout.item_selection_language_new

}
