// Stand-in for the page-dot indicator library (me.relex:circleindicator), which no registry
// here serves: one dot per page of the ViewPager, the current page's dot selected.
package me.relex.circleindicator

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class CircleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var viewPager: ViewPager? = null

    /** Rebuilds the dots when the pager's adapter changes its page count. */
    val dataSetObserver = object : DataSetObserver() {
        override fun onChanged() = createDots()
    }

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        createDots()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until childCount) getChildAt(i).isSelected = i == position
            }
        })
    }

    private fun createDots() {
        removeAllViews()
        val pager = viewPager ?: return
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in 0 until (pager.adapter?.count ?: 0)) {
            val dot = View(context)
            dot.setBackgroundResource(android.R.drawable.radiobutton_off_background)
            dot.isSelected = i == pager.currentItem
            addView(dot, LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
    }
}
